// Part of the SampleOx stub backend (stubs/server): a stand-in for the real data API, which can't
// be had here. Scores computes every result, score, leaderboard and palate statistic from the
// ratings the Store keeps, in the shapes the app's parsers read (JsonTastingEvent,
// PalateScoreDeserializer, TastingHistoryDeserializer, JsonLeaderboard, Gson's SeasonStat).
//
// The stub's scoring rules:
// - A description or combo rating of a brand with a baseline is "verified": each rated (non-custom)
//   flavour that is in the baseline is correct. Scale steps don't have to match to be correct.
// - Palate score of a rating: 10 points per correct flavour, out of 10 per baseline flavour.
// - Style (product property) score, over the user's ratings of brands of that style, oldest first:
//   experience = 10 per rating + 5 per correct flavour; recognition = correct / baseline flavours;
//   consistency = correct / rated flavours (verified ratings only). Levels at 100 and 250
//   experience. Badges: first rating of a style, a level reached, all baseline flavours found.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Scores {

    static final int POINTS_PER_CORRECT = 10;
    static final int XP_PER_RATING = 10;
    static final int XP_PER_CORRECT = 5;
    static final int[] LEVEL_XP = {100, 250, 500};

    private final Store store;

    Scores(Store store) {
        this.store = store;
    }

    /** What one rating scored against its brand's baseline. */
    static final class Eval {
        int rated, verified, correct, baselineSize;
        final Set<String> correctIds = new LinkedHashSet<>();
        boolean described;
    }

    Eval eval(Store.Rating r) {
        Eval e = new Eval();
        e.described = r.described();
        if (!e.described) return e;
        Store.Brand b = brandOf(r);
        Set<String> rated = new LinkedHashSet<>();
        for (Store.RatedFlavor f : r.flavors) if (!f.custom) rated.add(f.flavorId);
        e.rated = rated.size();
        if (b != null && !b.baseline.isEmpty()) {
            e.baselineSize = b.baseline.size();
            e.verified = e.rated;
            for (String id : rated) if (b.baseline.containsKey(id)) e.correctIds.add(id);
            e.correct = e.correctIds.size();
        }
        return e;
    }

    Store.Brand brandOf(Store.Rating r) {
        Store.Tasting t = store.tastings.get(r.tastingId);
        return t == null ? null : store.brands.get(t.brandId);
    }

    // ---------------------------------------------------------------------------------------
    // Style scores: walked over a user's ratings, oldest first
    // ---------------------------------------------------------------------------------------

    static final class StyleState {
        String styleId, styleName, styleImage, productId;
        int samples, xp, correct, baseline, verifiedRated;
        final Set<String> discovered = new LinkedHashSet<>();
        /** baseline flavour id -> {timesSeen, timesCorrect} */
        final Map<String, int[]> flavorCounts = new LinkedHashMap<>();
        final List<Store.Rating> ratings = new ArrayList<>();
        final JsonArray badges = new JsonArray();

        int level() {
            int level = 1;
            for (int i = 0; i < LEVEL_XP.length - 1; i++) if (xp >= LEVEL_XP[i]) level = i + 2;
            return level;
        }

        double recognition() {
            return baseline == 0 ? 0.0 : (double) correct / baseline;
        }

        double consistency() {
            return verifiedRated == 0 ? 0.0 : (double) correct / verifiedRated;
        }

        JsonObject score() {
            return scoreJson(xp, recognition(), consistency());
        }

        JsonObject maxScore() {
            return scoreJson(Math.max(LEVEL_XP[level() - 1], xp), 1.0, 1.0);
        }
    }

    /** One rating's effect on its style's score. */
    static final class RatingScore {
        Eval eval;
        StyleState style;
        JsonObject before, after, counts;
        int level;
        JsonArray badges = new JsonArray();
    }

    /** A user's style states (by style id) and each rating's score (by rating id). */
    static final class History {
        final Map<String, StyleState> styles = new LinkedHashMap<>();
        final Map<String, RatingScore> byRating = new HashMap<>();
        int badgeCount;
    }

    History walk(String userId) {
        History h = new History();
        for (Store.Rating r : store.ratingsOf(userId)) {
            Store.Brand b = brandOf(r);
            if (b == null || b.styleId == null) continue;
            StyleState s = h.styles.get(b.styleId);
            if (s == null) {
                s = new StyleState();
                s.styleId = b.styleId;
                s.styleName = b.styleName;
                s.styleImage = b.styleImage;
                s.productId = b.productId;
                h.styles.put(b.styleId, s);
            }
            Eval e = eval(r);
            RatingScore rs = new RatingScore();
            rs.eval = e;
            rs.style = s;
            rs.before = s.score();
            int levelBefore = s.level();
            boolean first = s.samples == 0;

            s.samples++;
            s.ratings.add(r);
            s.xp += XP_PER_RATING + XP_PER_CORRECT * e.correct;
            if (e.baselineSize > 0) {
                s.correct += e.correct;
                s.baseline += e.baselineSize;
                s.verifiedRated += e.verified;
                s.discovered.addAll(e.correctIds);
                for (String id : b.baseline.keySet()) {
                    int[] c = s.flavorCounts.computeIfAbsent(id, k -> new int[2]);
                    c[0]++;
                    if (e.correctIds.contains(id)) c[1]++;
                }
            }
            rs.after = s.score();
            rs.level = s.level();
            if (first) rs.badges.add(badge("first_style", "First " + s.styleName, "You rated your first " + s.styleName + "."));
            if (rs.level > levelBefore) rs.badges.add(badge("level_" + rs.level, s.styleName + " level " + rs.level, "You reached level " + rs.level + " in " + s.styleName + "."));
            if (e.baselineSize > 0 && e.correct == e.baselineSize) rs.badges.add(badge("perfect_match", "Perfect match", "You found every flavour of " + b.name + "."));
            s.badges.addAll(rs.badges);
            h.badgeCount += rs.badges.size();
            JsonObject counts = new JsonObject();
            counts.addProperty("rated", e.rated);
            counts.addProperty("verified", e.verified);
            counts.addProperty("correct", e.correct);
            rs.counts = counts;
            h.byRating.put(r.ratingId, rs);
        }
        return h;
    }

    private static JsonObject badge(String type, String title, String subtitle) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("title", title);
        o.addProperty("subtitle", subtitle);
        return o;
    }

    static JsonObject scoreJson(int xp, double recognition, double consistency) {
        JsonObject o = new JsonObject();
        o.addProperty("experiencePoints", xp);
        o.addProperty("recognition", recognition);
        o.addProperty("consistency", consistency);
        return o;
    }

    JsonObject productPropertyJson(StyleState s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.styleId);
        o.addProperty("name", s.styleName);
        if (s.styleImage != null) o.addProperty("image", s.styleImage);
        o.addProperty("archived", false);
        return o;
    }

    /** productScore of one rating (parseProductScore), or null for a hedonic rating. */
    JsonObject productScoreJson(RatingScore rs) {
        if (rs == null || !rs.eval.described) return null;
        JsonObject o = new JsonObject();
        o.add("productProperty", productPropertyJson(rs.style));
        o.add("counts", rs.counts);
        o.add("score", rs.after);
        o.add("scoreDelta", scoreJson(
            rs.after.get("experiencePoints").getAsInt() - rs.before.get("experiencePoints").getAsInt(),
            rs.after.get("recognition").getAsDouble() - rs.before.get("recognition").getAsDouble(),
            rs.after.get("consistency").getAsDouble() - rs.before.get("consistency").getAsDouble()));
        o.addProperty("level", rs.level);
        o.add("badgesReceived", rs.badges);
        return o;
    }

    /** palateScore (parsePalateScore) over some evaluations; null when none was verified. */
    static JsonObject palateScoreJson(List<Eval> evals) {
        int rated = 0, correct = 0, baseline = 0;
        for (Eval e : evals) {
            if (e.baselineSize == 0) continue;
            rated += e.rated;
            correct += e.correct;
            baseline += e.baselineSize;
        }
        if (baseline == 0) return null;
        JsonObject o = new JsonObject();
        o.addProperty("totalRated", rated);
        o.addProperty("totalCorrect", correct);
        o.addProperty("score", (double) POINTS_PER_CORRECT * correct);
        o.addProperty("percent", 100.0 * correct / baseline);
        o.addProperty("maxScore", (double) POINTS_PER_CORRECT * baseline);
        return o;
    }

    // ---------------------------------------------------------------------------------------
    // events/{id}/results
    // ---------------------------------------------------------------------------------------

    JsonObject eventResults(Store.Event ev, String userId, String ratingId) {
        History h = walk(userId);
        JsonArray results = new JsonArray();
        List<Eval> evals = new ArrayList<>();
        for (Store.Tasting t : ev.tastings) {
            List<Store.Rating> all = store.ratingsOfTasting(t.id);
            for (Store.Rating mine : all) {
                if (!mine.userId.equals(userId)) continue;
                RatingScore rs = h.byRating.get(mine.ratingId);
                Eval e = rs != null ? rs.eval : eval(mine);
                evals.add(e);
                JsonObject o = new JsonObject();
                o.addProperty("ratingId", mine.ratingId);
                o.addProperty("type", t.type);
                o.addProperty("tastingId", t.id);
                if (!"hedonic".equals(t.type)) {
                    o.add("ratedFlavors", ratedFlavorResults(t, all, mine));
                    JsonObject ps = palateScoreJson(List.of(e));
                    if (ps != null) o.add("palateScore", ps);
                    JsonObject prs = productScoreJson(rs);
                    if (prs != null) o.add("productScore", prs);
                }
                if (!"description".equals(t.type)) o.add("preferences", preferences(all, mine));
                results.add(o);
            }
        }
        JsonObject out = new JsonObject();
        out.add("event", store.eventJson(ev, userId));
        out.add("tastingResults", results);
        Store.Rating asked = ratingId == null ? null : store.ratings.get(ratingId);
        if (asked != null && asked.userId.equals(userId) && asked.eventId.equals(ev.id)) {
            JsonObject prs = productScoreJson(h.byRating.get(asked.ratingId));
            if (prs != null) out.add("productScore", prs);
        }
        JsonObject ps = palateScoreJson(evals);
        if (ps != null) out.add("palateScore", ps);
        if (ev.leaderboard) out.add("leaderboard", leaderboard(ev));
        return out;
    }

    /** Hedonic counts for the 9 steps (0 = like extremely ... 8 = dislike extremely). */
    private JsonArray preferences(List<Store.Rating> all, Store.Rating mine) {
        int[] counts = new int[9];
        for (Store.Rating r : all) if (r.hedonic != null && r.hedonic >= 0 && r.hedonic < 9) counts[r.hedonic]++;
        JsonArray a = new JsonArray();
        for (int v = 0; v < 9; v++) {
            JsonObject o = new JsonObject();
            o.addProperty("value", v);
            o.addProperty("count", counts[v]);
            o.addProperty("isMyRating", mine.hedonic != null && mine.hedonic == v);
            a.add(o);
        }
        return a;
    }

    /**
     * Counts per flavour (and per scale step for scale and colour flavours) over every rating of
     * the tasting, plus the baseline's flavours, in the map's order. Custom flavours are left out.
     */
    private JsonArray ratedFlavorResults(Store.Tasting t, List<Store.Rating> all, Store.Rating mine) {
        String mapId = store.flavorMapIdOf(t);
        Map<String, JsonObject> index = store.flavorIndex.get(mapId);
        Store.Brand brand = store.brands.get(t.brandId);
        Map<String, Integer> baseline = brand == null ? Map.of() : brand.baseline;
        // flavour id -> (step -> count); step null for flavours without a scale
        Map<String, Map<Integer, Integer>> counts = new HashMap<>();
        for (Store.Rating r : all) {
            for (Store.RatedFlavor f : r.flavors) {
                if (f.custom) continue;
                counts.computeIfAbsent(f.flavorId, k -> new HashMap<>()).merge(step(mapId, f), 1, Integer::sum);
            }
        }
        Map<String, Set<Integer>> my = new HashMap<>();
        for (Store.RatedFlavor f : mine.flavors) {
            if (!f.custom) my.computeIfAbsent(f.flavorId, k -> new HashSet<>()).add(step(mapId, f));
        }
        JsonArray a = new JsonArray();
        if (index == null) return a;
        for (String flavorId : index.keySet()) {
            Map<Integer, Integer> c = counts.get(flavorId);
            boolean inBaseline = baseline.containsKey(flavorId);
            if (c == null && !inBaseline) continue;
            if (c == null) c = Map.of();
            String type = store.flavorDataType(mapId, flavorId);
            JsonObject o = new JsonObject();
            o.addProperty("flavorId", flavorId);
            if ("scale".equals(type) || "color".equals(type)) {
                Integer baseStep = baseline.get(flavorId);
                Set<Integer> steps = new java.util.TreeSet<>();
                for (Integer s : c.keySet()) if (s != null) steps.add(s);
                if (baseStep != null) steps.add(baseStep);
                JsonArray sr = new JsonArray();
                for (Integer s : steps) {
                    JsonObject so = new JsonObject();
                    so.addProperty("value", s);
                    so.addProperty("count", c.getOrDefault(s, 0));
                    so.addProperty("isInBaseline", inBaseline && s.equals(baseStep));
                    so.addProperty("isMyRating", my.getOrDefault(flavorId, Set.of()).contains(s));
                    sr.add(so);
                }
                o.add("scaleResults", sr);
            } else {
                int total = 0;
                for (int n : c.values()) total += n;
                o.addProperty("count", total);
                o.addProperty("isInBaseline", inBaseline);
                o.addProperty("isMyRating", my.containsKey(flavorId));
            }
            a.add(o);
        }
        return a;
    }

    /** The scale step of a rated flavour, null for a flavour without a scale. */
    private Integer step(String mapId, Store.RatedFlavor f) {
        String type = store.flavorDataType(mapId, f.flavorId);
        if (!"scale".equals(type) && !"color".equals(type)) return null;
        return f.value == null ? -1 : f.value;
    }

    /** Sum of palate points per taster over the event's verified ratings; equal scores share a rank. */
    private JsonObject leaderboard(Store.Event ev) {
        Map<String, Integer> points = new LinkedHashMap<>();
        for (Store.Tasting t : ev.tastings) {
            for (Store.Rating r : store.ratingsOfTasting(t.id)) {
                Eval e = eval(r);
                if (e.baselineSize == 0) continue;
                points.merge(r.userId, POINTS_PER_CORRECT * e.correct, Integer::sum);
            }
        }
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(points.entrySet());
        entries.sort((x, y) -> Integer.compare(y.getValue(), x.getValue()));
        JsonArray scores = new JsonArray();
        for (Map.Entry<String, Integer> en : entries) {
            int rank = 1;
            for (Map.Entry<String, Integer> other : entries) if (other.getValue() > en.getValue()) rank++;
            Store.User u = store.users.get(en.getKey());
            JsonObject uo = new JsonObject();
            uo.addProperty("id", en.getKey());
            if (u != null && u.name != null) uo.addProperty("name", u.name);
            uo.addProperty("isAnonymous", u == null || u.anonymous);
            JsonObject so = new JsonObject();
            so.add("user", uo);
            so.addProperty("score", (double) en.getValue());
            so.addProperty("rank", rank);
            scores.add(so);
        }
        JsonObject o = new JsonObject();
        o.add("scores", scores);
        return o;
    }

    // ---------------------------------------------------------------------------------------
    // palates/*
    // ---------------------------------------------------------------------------------------

    /** palates/stats in SeasonStat's field names. */
    JsonObject stats(String userId) {
        History h = walk(userId);
        List<Store.Rating> mine = store.ratingsOf(userId);
        Set<String> discovered = new HashSet<>();
        int xp = 0;
        for (StyleState s : h.styles.values()) {
            discovered.addAll(s.discovered);
            xp += s.xp;
        }
        JsonObject o = new JsonObject();
        o.addProperty("ratingCount", mine.size());
        o.addProperty("flavorsDiscoveredCount", discovered.size());
        o.addProperty("totalExperience", xp);
        o.addProperty("tastingHistoryCount", mine.size());
        o.addProperty("totalBadges", h.badgeCount);
        JsonArray products = new JsonArray();
        for (Store.Product p : store.products.values()) {
            int count = 0;
            for (Store.Rating r : mine) {
                Store.Brand b = brandOf(r);
                if (b != null && p.id.equals(b.productId)) count++;
            }
            JsonObject po = new JsonObject();
            po.addProperty("id", p.id);
            po.addProperty("name", p.name);
            if (p.image != null) po.addProperty("image", p.image);
            JsonObject ps = new JsonObject();
            ps.add("product", po);
            ps.addProperty("ratingCount", count);
            products.add(ps);
        }
        o.add("products", products);
        return o;
    }

    /** palates/products/{product}: the user's scores per style of that product. Null for an unknown product. */
    JsonObject productStyles(String userId, String productId) {
        Store.Product p = store.products.get(productId);
        if (p == null) return null;
        History h = walk(userId);
        JsonArray scores = new JsonArray();
        Map<String, Store.Event> events = new LinkedHashMap<>();
        for (StyleState s : h.styles.values()) {
            if (!productId.equals(s.productId)) continue;
            JsonObject o = new JsonObject();
            o.add("productProperty", productPropertyJson(s));
            o.addProperty("samplesTastedCount", s.samples);
            o.addProperty("flavorsDiscoveredCount", s.discovered.size());
            o.add("score", s.score());
            o.add("maxScore", s.maxScore());
            JsonArray fc = new JsonArray();
            for (Map.Entry<String, int[]> en : s.flavorCounts.entrySet()) {
                JsonObject f = new JsonObject();
                f.addProperty("flavorId", en.getKey());
                String name = flavorName(en.getKey());
                if (name != null) f.addProperty("flavorName", name);
                f.addProperty("timesSeen", en.getValue()[0]);
                f.addProperty("timesCorrect", en.getValue()[1]);
                fc.add(f);
            }
            o.add("flavorCounts", fc);
            JsonArray refs = new JsonArray();
            for (Store.Rating r : s.ratings) {
                refs.add(ref(r));
                events.putIfAbsent(r.eventId, store.events.get(r.eventId));
            }
            o.add("tastings", refs);
            o.addProperty("level", s.level());
            o.add("badgesReceived", s.badges);
            scores.add(o);
        }
        JsonArray ev = new JsonArray();
        for (Store.Event e : events.values()) ev.add(store.eventJson(e, userId));
        JsonObject out = new JsonObject();
        out.add("scores", scores);
        out.add("events", ev);
        out.addProperty("brandPropertyKey", p.propertyKey);
        return out;
    }

    private String flavorName(String flavorId) {
        for (Map<String, JsonObject> index : store.flavorIndex.values()) {
            JsonObject f = index.get(flavorId);
            if (f != null) return Store.str(f, "name");
        }
        return null;
    }

    static JsonObject ref(Store.Rating r) {
        JsonObject o = new JsonObject();
        o.addProperty("ratingId", r.ratingId);
        o.addProperty("tastingId", r.tastingId);
        o.addProperty("eventId", r.eventId);
        return o;
    }

    /** palates/history: the user's ratings, newest first, one page of them with their events. */
    JsonObject history(String userId, int offset, int limit) {
        List<Store.Rating> mine = store.ratingsOf(userId);
        List<Eval> evals = new ArrayList<>();
        for (Store.Rating r : mine) evals.add(eval(r));
        java.util.Collections.reverse(mine);
        int from = Math.max(0, Math.min(offset, mine.size()));
        int to = Math.max(from, Math.min(mine.size(), from + Math.max(0, limit)));
        JsonArray refs = new JsonArray();
        Map<String, Store.Event> events = new LinkedHashMap<>();
        for (Store.Rating r : mine.subList(from, to)) {
            refs.add(ref(r));
            events.putIfAbsent(r.eventId, store.events.get(r.eventId));
        }
        JsonArray ev = new JsonArray();
        for (Store.Event e : events.values()) ev.add(store.eventJson(e, userId));
        JsonObject o = new JsonObject();
        o.add("events", ev);
        o.add("tastings", refs);
        o.addProperty("total", mine.size());
        JsonObject ps = palateScoreJson(evals);
        if (ps != null) o.add("palateScore", ps);
        return o;
    }
}
