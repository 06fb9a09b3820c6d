// Part of the SampleOx stub backend (stubs/server): a stand-in for the real auth and data APIs,
// which can't be had here. Store keeps the server's state (tenants, users, tokens, codes, brands,
// events, flavour maps, ratings), loads it from seed.json, and writes the JSON shapes the app's
// parsers read (SessionDataResponse, TastingEventDeserializer, JsonFlavorMaps).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {

    static final String KIOSK_FEATURE = "ox.kiosk.enabled";

    static final class Tenant {
        String id, name, image;
        List<String> features = new ArrayList<>();
    }

    static final class Membership {
        String tenantId;
        boolean isAdmin, isOwner;
    }

    static final class User {
        String id, email, name, organization, password;
        boolean anonymous, globalAdmin;
        List<Membership> memberships = new ArrayList<>();
        /** Set for a kiosk taster: the tenant whose kiosk registered it. */
        String kioskTenantId;
    }

    static final class Product {
        String id, name, image, propertyKey;
    }

    static final class Brand {
        String id, name, image, flavorMapId, productId, styleId, styleName, styleImage;
        /** Reference description: flavour id -> scale step index (null for flavours without a scale). */
        LinkedHashMap<String, Integer> baseline = new LinkedHashMap<>();
    }

    static final class Tasting {
        String id, eventId, type, brandId, flavorMapId;
        int ordinal;
        boolean suspended;
        JsonObject properties;
    }

    static final class Event {
        String id, name, location, tenantId, imageUrl, joinCode;
        boolean isPublic, kiosk, featured, restricted, allowEditRatings = true, leaderboard, tenantPublicPage;
        Instant start, end;
        List<Tasting> tastings = new ArrayList<>();

        boolean notStarted(Instant now) {
            return start != null && end != null && start.isAfter(now);
        }

        boolean expired(Instant now) {
            return start != null && end != null && end.isBefore(now);
        }
    }

    static final class RatedFlavor {
        String flavorId, category, map, name;
        boolean custom;
        Integer value;
    }

    static final class Rating {
        String ratingId, tastingId, eventId, userId, type, createdAt, comment;
        Instant created;
        long seq;
        Integer hedonic;
        List<RatedFlavor> flavors = new ArrayList<>();

        boolean described() {
            return !"hedonic".equals(type);
        }
    }

    static final class AccessToken {
        String userId;
        Instant expires;
    }

    static final class RefreshToken {
        String userId;
        boolean revoked;
    }

    static final class PendingCode {
        String code, purpose, userId;
    }

    final Instant startedAt = Instant.now().truncatedTo(ChronoUnit.SECONDS);
    final Set<String> appKeys = new HashSet<>();
    final Set<String> breached = new HashSet<>();
    final Map<String, Tenant> tenants = new LinkedHashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Product> products = new LinkedHashMap<>();
    final Map<String, Brand> brands = new LinkedHashMap<>();
    final Map<String, Event> events = new LinkedHashMap<>();
    final Map<String, Tasting> tastings = new HashMap<>();
    final Map<String, JsonObject> flavorMaps = new LinkedHashMap<>();
    /** map id -> (flavour id -> flavour JSON), flavours of every level, in map order. */
    final Map<String, LinkedHashMap<String, JsonObject>> flavorIndex = new HashMap<>();
    final Map<String, Rating> ratings = new LinkedHashMap<>();
    final Map<String, AccessToken> accessTokens = new HashMap<>();
    final Map<String, RefreshToken> refreshTokens = new HashMap<>();
    final Map<String, PendingCode> pendingCodes = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();

    Duration accessTokenLifetime = Duration.ofHours(1);
    private long ratingSeq;
    private final SecureRandom random = new SecureRandom();

    // ---------------------------------------------------------------------------------------
    // Seed
    // ---------------------------------------------------------------------------------------

    Store(String seedJson) {
        JsonObject seed = JsonParser.parseString(seedJson).getAsJsonObject();
        for (JsonElement k : arr(seed, "appKeys")) appKeys.add(k.getAsString());
        String extraKey = System.getProperty("stubserver.appKey");
        if (extraKey != null && !extraKey.isEmpty()) appKeys.add(extraKey);
        for (JsonElement p : arr(seed, "breachedPasswords")) breached.add(p.getAsString());

        for (JsonElement e : arr(seed, "tenants")) {
            JsonObject o = e.getAsJsonObject();
            Tenant t = new Tenant();
            t.id = str(o, "id");
            t.name = str(o, "name");
            t.image = str(o, "image");
            for (JsonElement f : arr(o, "features")) t.features.add(f.getAsString());
            tenants.put(t.id, t);
        }
        for (JsonElement e : arr(seed, "users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = str(o, "id");
            u.email = str(o, "email");
            u.password = str(o, "password");
            u.name = str(o, "name");
            u.organization = str(o, "organization");
            u.globalAdmin = bool(o, "isGlobalAdmin", false);
            for (JsonElement m : arr(o, "memberships")) {
                JsonObject mo = m.getAsJsonObject();
                Membership ms = new Membership();
                ms.tenantId = str(mo, "tenantId");
                ms.isAdmin = bool(mo, "isAdmin", false);
                ms.isOwner = bool(mo, "isOwner", false);
                u.memberships.add(ms);
            }
            users.put(u.id, u);
        }
        for (JsonElement e : arr(seed, "products")) {
            JsonObject o = e.getAsJsonObject();
            Product p = new Product();
            p.id = str(o, "id");
            p.name = str(o, "name");
            p.image = str(o, "image");
            p.propertyKey = str(o, "propertyKey");
            products.put(p.id, p);
        }
        for (JsonElement e : arr(seed, "flavorMaps")) {
            JsonObject map = e.getAsJsonObject();
            String mapId = str(map, "id");
            flavorMaps.put(mapId, map);
            LinkedHashMap<String, JsonObject> index = new LinkedHashMap<>();
            indexFlavors(arr(map, "flavors"), index);
            flavorIndex.put(mapId, index);
        }
        for (JsonElement e : arr(seed, "brands")) {
            JsonObject o = e.getAsJsonObject();
            Brand b = new Brand();
            b.id = str(o, "id");
            b.name = str(o, "name");
            b.image = str(o, "image");
            b.flavorMapId = str(o, "flavorMapId");
            b.productId = str(o, "productId");
            JsonObject style = o.getAsJsonObject("style");
            b.styleId = str(style, "id");
            b.styleName = str(style, "name");
            b.styleImage = str(style, "image");
            for (JsonElement f : arr(o, "baseline")) {
                JsonObject fo = f.getAsJsonObject();
                b.baseline.put(str(fo, "flavorId"), fo.has("value") ? fo.get("value").getAsInt() : null);
            }
            brands.put(b.id, b);
        }
        for (JsonElement e : arr(seed, "events")) {
            JsonObject o = e.getAsJsonObject();
            Event ev = new Event();
            ev.id = str(o, "id");
            ev.name = str(o, "name");
            ev.location = str(o, "location");
            ev.tenantId = str(o, "tenantId");
            ev.imageUrl = str(o, "imageUrl");
            ev.joinCode = str(o, "joinCode");
            ev.isPublic = bool(o, "public", false);
            ev.kiosk = bool(o, "kiosk", false);
            ev.featured = bool(o, "featured", false);
            ev.restricted = bool(o, "restricted", false);
            ev.allowEditRatings = bool(o, "allowEditRatings", true);
            ev.leaderboard = bool(o, "leaderboard", false);
            ev.tenantPublicPage = bool(o, "isTenantPublicPage", false);
            if (o.has("startInDays")) ev.start = startedAt.plus(Duration.ofDays(o.get("startInDays").getAsLong()));
            if (o.has("endInDays")) ev.end = startedAt.plus(Duration.ofDays(o.get("endInDays").getAsLong()));
            for (JsonElement te : arr(o, "tastings")) {
                JsonObject to = te.getAsJsonObject();
                Tasting t = new Tasting();
                t.id = str(to, "id");
                t.eventId = ev.id;
                t.type = str(to, "type");
                t.brandId = str(to, "brandId");
                t.flavorMapId = str(to, "flavorMapId");
                t.ordinal = to.has("ordinal") ? to.get("ordinal").getAsInt() : ev.tastings.size() + 1;
                t.suspended = bool(to, "suspended", false);
                t.properties = to.getAsJsonObject("properties");
                ev.tastings.add(t);
                tastings.put(t.id, t);
            }
            events.put(ev.id, ev);
        }
        int n = 0;
        for (JsonElement e : arr(seed, "ratings")) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("ratingId")) o.addProperty("ratingId", "seed-rating-" + (++n));
            putRating(str(o, "type"), o, str(o, "userId"));
        }
    }

    private static void indexFlavors(JsonArray flavors, Map<String, JsonObject> index) {
        for (JsonElement e : flavors) {
            JsonObject f = e.getAsJsonObject();
            index.put(str(f, "id"), f);
            indexFlavors(arr(f, "children"), index);
        }
    }

    // ---------------------------------------------------------------------------------------
    // Lookups
    // ---------------------------------------------------------------------------------------

    User userByEmail(String email) {
        if (email == null) return null;
        for (User u : users.values()) {
            if (!u.anonymous && u.kioskTenantId == null && u.email != null && u.email.equalsIgnoreCase(email.trim())) return u;
        }
        return null;
    }

    Membership membership(User u, String tenantId) {
        if (u == null || tenantId == null) return null;
        for (Membership m : u.memberships) if (m.tenantId.equals(tenantId)) return m;
        return null;
    }

    /** The map a tasting uses: its own, else its brand's. */
    String flavorMapIdOf(Tasting t) {
        if (t.flavorMapId != null && !t.flavorMapId.isEmpty()) return t.flavorMapId;
        Brand b = brands.get(t.brandId);
        return b == null ? null : b.flavorMapId;
    }

    /** Data type of a flavour in a map ("none", "single", "scale", "color"), or null if unknown. */
    String flavorDataType(String mapId, String flavorId) {
        JsonObject f = flavor(mapId, flavorId);
        return f == null ? null : str(f.getAsJsonObject("data"), "type");
    }

    JsonObject flavor(String mapId, String flavorId) {
        Map<String, JsonObject> index = mapId == null ? null : flavorIndex.get(mapId);
        return index == null ? null : index.get(flavorId);
    }

    /** A user's ratings, oldest first. */
    List<Rating> ratingsOf(String userId) {
        List<Rating> list = new ArrayList<>();
        for (Rating r : ratings.values()) if (r.userId.equals(userId)) list.add(r);
        list.sort(RATING_ORDER);
        return list;
    }

    List<Rating> ratingsOfTasting(String tastingId) {
        List<Rating> list = new ArrayList<>();
        for (Rating r : ratings.values()) if (r.tastingId.equals(tastingId)) list.add(r);
        list.sort(RATING_ORDER);
        return list;
    }

    static final Comparator<Rating> RATING_ORDER =
        Comparator.comparing((Rating r) -> r.created).thenComparingLong(r -> r.seq);

    // ---------------------------------------------------------------------------------------
    // Users, tokens, codes
    // ---------------------------------------------------------------------------------------

    User newAnonymousUser() {
        User u = new User();
        u.id = UUID.randomUUID().toString();
        u.anonymous = true;
        users.put(u.id, u);
        return u;
    }

    /** Issues a new token pair for the user and answers with SessionDataResponse's shape. */
    JsonObject session(User u) {
        String access = token();
        String refresh = token();
        AccessToken at = new AccessToken();
        at.userId = u.id;
        at.expires = Instant.now().plus(accessTokenLifetime);
        accessTokens.put(access, at);
        RefreshToken rt = new RefreshToken();
        rt.userId = u.id;
        refreshTokens.put(refresh, rt);
        JsonObject o = new JsonObject();
        o.addProperty("accessToken", access);
        o.addProperty("refreshToken", refresh);
        o.add("user", userJson(u));
        return o;
    }

    JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        if (u.email != null) o.addProperty("email", u.email);
        if (u.name != null) o.addProperty("name", u.name);
        if (u.organization != null) o.addProperty("organization", u.organization);
        o.addProperty("isAnonymous", u.anonymous);
        o.addProperty("isGlobalAdmin", u.globalAdmin);
        JsonArray ms = new JsonArray();
        for (Membership m : u.memberships) {
            Tenant t = tenants.get(m.tenantId);
            if (t == null) continue;
            JsonObject mo = new JsonObject();
            mo.add("tenant", tenantJson(t));
            mo.addProperty("isAdmin", m.isAdmin);
            mo.addProperty("isOwner", m.isOwner);
            ms.add(mo);
        }
        o.add("memberships", ms);
        return o;
    }

    private String token() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    String newCode(String email, String purpose, String userId) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        PendingCode pc = new PendingCode();
        pc.code = code;
        pc.purpose = purpose;
        pc.userId = userId;
        pendingCodes.put(purpose + ":" + email.trim().toLowerCase(Locale.ROOT), pc);
        lastCodes.put(email.trim().toLowerCase(Locale.ROOT), code);
        return code;
    }

    PendingCode pendingCode(String email, String purpose) {
        return email == null ? null : pendingCodes.get(purpose + ":" + email.trim().toLowerCase(Locale.ROOT));
    }

    void dropCode(String email, String purpose) {
        pendingCodes.remove(purpose + ":" + email.trim().toLowerCase(Locale.ROOT));
    }

    // ---------------------------------------------------------------------------------------
    // Ratings
    // ---------------------------------------------------------------------------------------

    /**
     * Stores (or replaces, by ratingId) one rating in the upload shape of the app's
     * Hedonic/Description/ComboRatingRequest. Returns an error text, or null when stored.
     */
    String putRating(String type, JsonObject o, String userId) {
        String ratingId = str(o, "ratingId");
        Tasting t = tastings.get(str(o, "tastingId"));
        if (ratingId == null || ratingId.isEmpty()) return "A rating has no ratingId";
        if (t == null) return "Unknown tasting " + str(o, "tastingId");
        if (!t.type.equals(type)) return "Tasting " + t.id + " is a " + t.type + " tasting, not " + type;
        Rating old = ratings.get(ratingId);
        if (old != null && !old.userId.equals(userId)) return "Rating " + ratingId + " belongs to another user";
        Event ev = events.get(t.eventId);
        if (old != null && !ev.allowEditRatings) return "Ratings of this event can't be edited";
        Rating r = new Rating();
        r.ratingId = ratingId;
        r.tastingId = t.id;
        r.eventId = t.eventId;
        r.userId = userId;
        r.type = type;
        r.createdAt = str(o, "createdAt");
        r.created = parseInstant(r.createdAt);
        if (r.created == null) {
            r.created = Instant.now().truncatedTo(ChronoUnit.SECONDS);
            r.createdAt = r.created.toString();
        }
        r.seq = old != null ? old.seq : ++ratingSeq;
        r.comment = str(o, "comment");
        if ("hedonic".equals(type)) r.hedonic = intOrNull(o, "value");
        if ("combo".equals(type)) r.hedonic = intOrNull(o, "hedonicValue");
        if (!"description".equals(type) && (r.hedonic == null || r.hedonic < 0 || r.hedonic > 8)) {
            return "A hedonic value from 0 to 8 is required";
        }
        if (r.described()) {
            for (JsonElement fe : arr(o, "ratedFlavors")) {
                JsonObject fo = fe.getAsJsonObject();
                RatedFlavor f = new RatedFlavor();
                f.flavorId = str(fo, "flavorId");
                f.custom = bool(fo, "custom", false);
                f.category = str(fo, "category");
                f.map = str(fo, "map");
                f.name = str(fo, "name");
                f.value = intOrNull(fo, "value");
                if (f.flavorId == null) return "A rated flavour has no flavorId";
                r.flavors.add(f);
            }
        }
        ratings.put(ratingId, r);
        return null;
    }

    // ---------------------------------------------------------------------------------------
    // JSON for the app's parsers
    // ---------------------------------------------------------------------------------------

    JsonObject tenantJson(Tenant t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("name", t.name);
        if (t.image != null) o.addProperty("image", t.image);
        JsonArray fs = new JsonArray();
        for (String f : t.features) fs.add(f);
        o.add("features", fs);
        return o;
    }

    /** An event as parseTastingEvent reads it, each tasting carrying the viewer's own ratings. */
    JsonObject eventJson(Event ev, String viewerId) {
        JsonObject o = new JsonObject();
        o.addProperty("id", ev.id);
        o.addProperty("restricted", ev.restricted);
        if (ev.name != null) o.addProperty("name", ev.name);
        if (ev.location != null) o.addProperty("location", ev.location);
        o.addProperty("featured", ev.featured);
        o.addProperty("allowEditRatings", ev.allowEditRatings);
        if (ev.imageUrl != null) o.addProperty("imageUrl", ev.imageUrl);
        o.add("tenant", tenantJson(tenants.get(ev.tenantId)));
        o.addProperty("isTenantPublicPage", ev.tenantPublicPage);
        o.addProperty("leaderboard", ev.leaderboard);
        if (ev.start != null) o.addProperty("start", ev.start.toString());
        if (ev.end != null) o.addProperty("end", ev.end.toString());
        JsonArray ts = new JsonArray();
        for (Tasting t : ev.tastings) ts.add(tastingJson(t, viewerId));
        o.add("tastings", ts);
        return o;
    }

    private JsonObject tastingJson(Tasting t, String viewerId) {
        Brand b = brands.get(t.brandId);
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("type", t.type);
        JsonObject bo = new JsonObject();
        bo.addProperty("id", b.id);
        bo.addProperty("name", b.name);
        if (b.image != null) bo.addProperty("image", b.image);
        if (b.flavorMapId != null) bo.addProperty("flavorMapId", b.flavorMapId);
        bo.addProperty("hasDescriptionBaseline", !b.baseline.isEmpty());
        o.add("brand", bo);
        o.add("properties", t.properties);
        if (!"hedonic".equals(t.type)) {
            // Always named on the tasting: the app syncs only the maps that tastings name.
            String mapId = flavorMapIdOf(t);
            JsonObject map = mapId == null ? null : flavorMaps.get(mapId);
            if (map != null) {
                o.addProperty("flavorMapId", mapId);
                o.addProperty("flavorMapVersion", map.get("version").getAsInt());
            }
        }
        o.addProperty("ordinal", t.ordinal);
        o.addProperty("suspended", t.suspended);
        JsonArray rs = new JsonArray();
        if (viewerId != null) {
            for (Rating r : ratingsOfTasting(t.id)) if (r.userId.equals(viewerId)) rs.add(ratingJson(r));
        }
        o.add("ratings", rs);
        return o;
    }

    JsonObject ratingJson(Rating r) {
        JsonObject o = new JsonObject();
        o.addProperty("ratingId", r.ratingId);
        o.addProperty("createdAt", r.createdAt);
        User u = users.get(r.userId);
        JsonObject uo = new JsonObject();
        uo.addProperty("id", r.userId);
        if (u != null && u.name != null) uo.addProperty("name", u.name);
        uo.addProperty("isAnonymous", u == null || u.anonymous);
        o.add("user", uo);
        if ("hedonic".equals(r.type)) o.addProperty("value", r.hedonic);
        if ("combo".equals(r.type)) o.addProperty("hedonicValue", r.hedonic);
        if (!"description".equals(r.type) && r.comment != null) o.addProperty("comment", r.comment);
        if (r.described()) {
            JsonArray fs = new JsonArray();
            for (RatedFlavor f : r.flavors) {
                JsonObject fo = new JsonObject();
                fo.addProperty("flavorId", f.flavorId);
                fo.addProperty("custom", f.custom);
                if (f.name != null) fo.addProperty("name", f.name);
                if (f.value != null) fo.addProperty("value", f.value);
                fs.add(fo);
            }
            o.add("ratedFlavors", fs);
        }
        return o;
    }

    // ---------------------------------------------------------------------------------------
    // Small JSON helpers
    // ---------------------------------------------------------------------------------------

    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean bool(JsonObject o, String key, boolean def) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return def;
        return o.get(key).getAsBoolean();
    }

    /** An int, also from a string such as the app's "2"; null when absent, null, "null" or not a number. */
    static Integer intOrNull(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null) return null;
        try {
            return Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static JsonArray arr(JsonObject o, String key) {
        if (o == null || !o.has(key) || !o.get(key).isJsonArray()) return new JsonArray();
        return o.getAsJsonArray(key);
    }

    static Instant parseInstant(String s) {
        if (s == null) return null;
        try {
            return java.time.OffsetDateTime.parse(s).toInstant();
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}
