// The SampleOx stub backend (stubs/server): a small working replacement for the real backend,
// which can't be had here. One JDK HTTP server on localhost:8480 serves both the auth API (Volley
// UsersRemote) and the data API (Retrofit SampleOxAPI) under /api/, with only the endpoints the
// app calls. Every answer is computed from the state in Store (seeded from stubs/server/seed.json).
//
// From tests in the same JVM: StubServer.start() (idempotent), StubServer.lastCode(email) for an
// e-mailed code, setAccessTokenLifetime / expireAccessTokens to exercise 401 -> refresh,
// revokeRefreshTokens to make the refresh fail, reset() to go back to the seed.
// Standalone: java -cp <gson>:<classes> stubserver.StubServer [--port N] [--token-lifetime SECONDS] [--seed FILE]
// Codes that would be e-mailed are printed to stdout as "CODE <email> <code>".
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

public final class StubServer {

    public static final int DEFAULT_PORT = 8480;

    // The stub's own error codes; the app tells only 21 (DomainErrorCode.PWND_PASSWORD) apart.
    static final int E_INVALID_REQUEST = 1;
    static final int E_CREDENTIALS = 2;
    static final int E_CODE = 3;
    static final int E_EMAIL_TAKEN = 4;
    static final int E_NOT_FOUND = 5;
    static final int E_FORBIDDEN = 6;
    static final int E_UNAUTHORIZED = 7;
    static final int E_PWNED_PASSWORD = 21;

    private static final Object LOCK = new Object();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer server;
    private static int port;
    private static String seedPath;
    private static Store store;
    private static Scores scores;
    private static boolean verbose = Boolean.getBoolean("stubserver.verbose");

    private StubServer() {
    }

    // ---------------------------------------------------------------------------------------
    // Control (tests in the same JVM, and main)
    // ---------------------------------------------------------------------------------------

    /** Starts the server on port 8480 (or -Dstubserver.port); does nothing if it is running. */
    public static void start() {
        start(Integer.getInteger("stubserver.port", DEFAULT_PORT));
    }

    public static void start(int onPort) {
        synchronized (LOCK) {
            if (server != null) return;
            if (store == null) reload();
            try {
                HttpServer s = HttpServer.create(new InetSocketAddress("localhost", onPort), 0);
                s.createContext("/", StubServer::handle);
                s.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "stubserver");
                    t.setDaemon(true);
                    return t;
                }));
                s.start();
                server = s;
                port = s.getAddress().getPort();
            } catch (IOException e) {
                throw new IllegalStateException("StubServer: can't listen on localhost:" + onPort, e);
            }
            System.out.println("STUB listening on http://localhost:" + port + "/api/");
        }
    }

    public static void stop() {
        synchronized (LOCK) {
            if (server == null) return;
            server.stop(0);
            server = null;
        }
    }

    public static int port() {
        synchronized (LOCK) {
            return port;
        }
    }

    /** Drops every change since start: state goes back to the seed (the server keeps running). */
    public static void reset() {
        synchronized (LOCK) {
            Duration lifetime = store == null ? null : store.accessTokenLifetime;
            reload();
            if (lifetime != null) store.accessTokenLifetime = lifetime;
        }
    }

    /** The last code "e-mailed" to this address (registration or password reset), or null. */
    public static String lastCode(String email) {
        synchronized (LOCK) {
            return store == null || email == null ? null : store.lastCodes.get(email.trim().toLowerCase(Locale.ROOT));
        }
    }

    /** Lifetime of access tokens issued from now on. */
    public static void setAccessTokenLifetime(Duration lifetime) {
        synchronized (LOCK) {
            if (store == null) reload();
            store.accessTokenLifetime = lifetime;
        }
    }

    /** Every access token issued so far expires now: the next call with one gets a 401. */
    public static void expireAccessTokens() {
        synchronized (LOCK) {
            if (store == null) return;
            Instant now = Instant.now();
            for (Store.AccessToken t : store.accessTokens.values()) t.expires = now;
        }
    }

    public static boolean expireAccessToken(String accessToken) {
        synchronized (LOCK) {
            Store.AccessToken t = store == null ? null : store.accessTokens.get(accessToken);
            if (t == null) return false;
            t.expires = Instant.now();
            return true;
        }
    }

    /** Every refresh token issued so far is revoked: tokens/refresh with one fails with 401. */
    public static void revokeRefreshTokens() {
        synchronized (LOCK) {
            if (store == null) return;
            for (Store.RefreshToken t : store.refreshTokens.values()) t.revoked = true;
        }
    }

    public static boolean revokeRefreshToken(String refreshToken) {
        synchronized (LOCK) {
            Store.RefreshToken t = store == null ? null : store.refreshTokens.get(refreshToken);
            if (t == null) return false;
            t.revoked = true;
            return true;
        }
    }

    /** Ids of the ratings the server holds for a user, oldest first. */
    public static List<String> ratingIds(String userId) {
        synchronized (LOCK) {
            List<String> ids = new ArrayList<>();
            if (store != null) for (Store.Rating r : store.ratingsOf(userId)) ids.add(r.ratingId);
            return ids;
        }
    }

    public static void main(String[] args) throws Exception {
        int onPort = Integer.getInteger("stubserver.port", DEFAULT_PORT);
        Duration lifetime = null;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--port": onPort = Integer.parseInt(args[++i]); break;
                case "--token-lifetime": lifetime = Duration.ofSeconds(Long.parseLong(args[++i])); break;
                case "--seed": seedPath = args[++i]; break;
                default:
                    System.err.println("usage: StubServer [--port N] [--token-lifetime SECONDS] [--seed FILE]");
                    System.exit(2);
            }
        }
        verbose = true;
        if (lifetime != null) setAccessTokenLifetime(lifetime);
        start(onPort);
        new CountDownLatch(1).await();
    }

    private static void reload() {
        store = new Store(readSeed());
        String seconds = System.getProperty("stubserver.tokenLifetimeSeconds");
        if (seconds != null) store.accessTokenLifetime = Duration.ofSeconds(Long.parseLong(seconds));
        scores = new Scores(store);
    }

    /** seed.json from --seed / -Dstubserver.seed, else stubs/server/seed.json above the working directory, else the class path. */
    private static String readSeed() {
        try {
            String explicit = seedPath != null ? seedPath : System.getProperty("stubserver.seed");
            if (explicit != null) return Files.readString(Paths.get(explicit));
            for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
                Path p = dir.resolve("stubs/server/seed.json");
                if (Files.isRegularFile(p)) return Files.readString(p);
            }
            for (String name : new String[]{"/stubserver/seed.json", "/seed.json"}) {
                try (InputStream in = StubServer.class.getResourceAsStream(name)) {
                    if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("StubServer: can't read the seed", e);
        }
        throw new IllegalStateException("StubServer: seed.json not found (set -Dstubserver.seed=PATH)");
    }

    // ---------------------------------------------------------------------------------------
    // HTTP
    // ---------------------------------------------------------------------------------------

    /** An error answer: {message, errorCode} with an HTTP status. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status, errorCode;

        ApiError(int status, String message, int errorCode) {
            super(message);
            this.status = status;
            this.errorCode = errorCode;
        }
    }

    private static final class Request {
        String method;
        List<String> path = new ArrayList<>();
        Map<String, String> query = new HashMap<>();
        Headers headers;
        JsonObject body;
    }

    private static void handle(HttpExchange ex) {
        int status;
        JsonElement answer;
        String method = ex.getRequestMethod();
        String rawPath = ex.getRequestURI().getRawPath();
        try {
            Request req = new Request();
            req.method = method;
            req.headers = ex.getRequestHeaders();
            if (!rawPath.startsWith("/api/")) throw new ApiError(404, "Not found", E_NOT_FOUND);
            for (String seg : rawPath.substring(5).split("/")) {
                if (!seg.isEmpty()) req.path.add(URLDecoder.decode(seg.replace("+", "%2B"), StandardCharsets.UTF_8));
            }
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    String k = eq < 0 ? pair : pair.substring(0, eq);
                    String v = eq < 0 ? "" : pair.substring(eq + 1);
                    req.query.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
                }
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (!text.isEmpty() && !text.equals("null")) {
                try {
                    JsonElement e = JsonParser.parseString(text);
                    if (!e.isJsonObject()) throw new ApiError(400, "The body must be a JSON object", E_INVALID_REQUEST);
                    req.body = e.getAsJsonObject();
                } catch (com.google.gson.JsonParseException e) {
                    throw new ApiError(400, "The body is not JSON", E_INVALID_REQUEST);
                }
            }
            synchronized (LOCK) {
                answer = route(req);
            }
            status = answer == null ? 204 : 200;
        } catch (ApiError e) {
            status = e.status;
            JsonObject o = new JsonObject();
            o.addProperty("message", e.getMessage());
            o.addProperty("errorCode", e.errorCode);
            answer = o;
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            status = 500;
            JsonObject o = new JsonObject();
            o.addProperty("message", "Stub server error: " + e);
            o.addProperty("errorCode", E_INVALID_REQUEST);
            answer = o;
        }
        if (verbose) System.out.println("REQ " + method + " " + rawPath + " -> " + status);
        try {
            if (answer == null) {
                ex.sendResponseHeaders(status, -1);
            } else {
                byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                ex.sendResponseHeaders(status, bytes.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(bytes);
                }
            }
        } catch (IOException ignored) {
            // the client went away
        } finally {
            ex.close();
        }
    }

    /** Answers one request; null means 204 No Content. Runs under LOCK. */
    private static JsonElement route(Request r) {
        List<String> p = r.path;
        String m = r.method;
        String route = m + " " + String.join("/", p);
        switch (route) {
            case "POST tokens": return login(r);
            case "POST tokens/unregistered": return loginAnonymous(r);
            case "POST tokens/refresh": return refresh(r);
            case "POST users/register": return register(r);
            case "POST users/verify": return verify(r);
            case "POST users/forgotpassword": return forgotPassword(r);
            case "POST users/resetpassword": return resetPassword(r);
            case "PUT users/current": return updateProfile(r);
            case "POST users/current/password": return changePassword(r);
            case "PUT users/kiosk": return kioskUsers(r);
            case "GET events/kiosk": return kioskEvents(r);
            case "GET events/public": return publicEvents(r);
            case "GET events/search": return searchEvents(r);
            case "POST flavormaps/retrieve": return flavorMaps(r);
            case "PUT hedonictastings/ratings": return putRatings(r, "hedonic");
            case "PUT descriptiontastings/ratings": return putRatings(r, "description");
            case "PUT combotastings/ratings": return putRatings(r, "combo");
            case "GET palates/stats": return scores.stats(user(r).id);
            case "GET palates/history": return scores.history(user(r).id, intParam(r, "offset", 0), intParam(r, "limit", 20));
            case "GET palates/history/count": return historyCount(r);
            default: break;
        }
        if (m.equals("GET") && p.size() == 3 && p.get(0).equals("events") && p.get(1).equals("joincodes")) return eventByJoinCode(r, p.get(2));
        if (m.equals("GET") && p.size() == 2 && p.get(0).equals("events")) return event(r, p.get(1));
        if (m.equals("GET") && p.size() == 3 && p.get(0).equals("events") && p.get(2).equals("results")) return results(r, p.get(1));
        if (m.equals("GET") && p.size() == 3 && p.get(0).equals("palates") && p.get(1).equals("products")) return productStyles(r, p.get(2));
        throw new ApiError(404, "No such endpoint: " + m + " /api/" + String.join("/", p), E_NOT_FOUND);
    }

    // ---------------------------------------------------------------------------------------
    // Auth API
    // ---------------------------------------------------------------------------------------

    private static JsonElement login(Request r) {
        String email = need(r, "email");
        String password = need(r, "password");
        Store.User u = store.userByEmail(email);
        if (u == null || !password.equals(u.password)) throw new ApiError(400, "Invalid e-mail or password", E_CREDENTIALS);
        return store.session(u);
    }

    private static JsonElement loginAnonymous(Request r) {
        String key = need(r, "key");
        if (!store.appKeys.contains(key)) throw new ApiError(403, "Unknown application key", E_FORBIDDEN);
        return store.session(store.newAnonymousUser());
    }

    private static JsonElement refresh(Request r) {
        Store.RefreshToken t = store.refreshTokens.get(need(r, "refreshToken"));
        if (t == null || t.revoked) throw new ApiError(401, "Invalid refresh token", E_UNAUTHORIZED);
        Store.User u = store.users.get(t.userId);
        if (u == null) throw new ApiError(401, "Invalid refresh token", E_UNAUTHORIZED);
        return store.session(u);
    }

    /** Sends a code for the e-mail; users/verify then makes the caller's anonymous user a registered one. */
    private static JsonElement register(Request r) {
        Store.User caller = user(r);
        String email = need(r, "email").trim();
        if (!email.contains("@")) throw new ApiError(400, "Invalid e-mail address", E_INVALID_REQUEST);
        if (store.userByEmail(email) != null) throw new ApiError(409, "An account with this e-mail already exists", E_EMAIL_TAKEN);
        String code = store.newCode(email, "register", caller.anonymous ? caller.id : null);
        mail(email, code);
        return null;
    }

    private static JsonElement verify(Request r) {
        String email = need(r, "email").trim();
        String code = need(r, "code");
        String name = need(r, "name");
        String password = need(r, "password");
        Store.PendingCode pc = store.pendingCode(email, "register");
        if (pc == null || !pc.code.equals(code.trim())) throw new ApiError(400, "Invalid or expired code", E_CODE);
        if (store.userByEmail(email) != null) throw new ApiError(409, "An account with this e-mail already exists", E_EMAIL_TAKEN);
        checkNewPassword(r, password);
        Store.User u = pc.userId == null ? null : store.users.get(pc.userId);
        if (u == null || !u.anonymous) u = store.newAnonymousUser();
        u.anonymous = false;
        u.email = email;
        u.name = name.trim();
        u.password = password;
        store.dropCode(email, "register");
        return store.session(u);
    }

    private static JsonElement forgotPassword(Request r) {
        String email = need(r, "email").trim();
        Store.User u = store.userByEmail(email);
        if (u == null) throw new ApiError(404, "No account with this e-mail", E_NOT_FOUND);
        mail(email, store.newCode(email, "reset", u.id));
        return null;
    }

    private static JsonElement resetPassword(Request r) {
        String email = need(r, "email").trim();
        String password = need(r, "password");
        String code = need(r, "code");
        Store.PendingCode pc = store.pendingCode(email, "reset");
        if (pc == null || !pc.code.equals(code.trim())) throw new ApiError(400, "Invalid or expired code", E_CODE);
        Store.User u = store.users.get(pc.userId);
        if (u == null) throw new ApiError(404, "No account with this e-mail", E_NOT_FOUND);
        checkNewPassword(r, password);
        u.password = password;
        store.dropCode(email, "reset");
        return store.session(u);
    }

    private static JsonElement updateProfile(Request r) {
        Store.User u = user(r);
        String name = need(r, "name").trim();
        if (name.isEmpty()) throw new ApiError(400, "A name is required", E_INVALID_REQUEST);
        u.name = name;
        return store.session(u);
    }

    private static JsonElement changePassword(Request r) {
        Store.User u = user(r);
        if (u.anonymous) throw new ApiError(403, "Log in to change the password", E_FORBIDDEN);
        String current = need(r, "currentPassword");
        String next = need(r, "newPassword");
        if (!current.equals(u.password)) throw new ApiError(400, "The current password is wrong", E_CREDENTIALS);
        checkNewPassword(r, next);
        u.password = next;
        return null;
    }

    private static void checkNewPassword(Request r, String password) {
        if (password.isEmpty()) throw new ApiError(400, "A password is required", E_INVALID_REQUEST);
        boolean check = r.body.has("checkPwnedPassword") ? r.body.get("checkPwnedPassword").getAsBoolean() : true;
        if (check && store.breached.contains(password)) {
            throw new ApiError(400, "This password has appeared in a data breach", E_PWNED_PASSWORD);
        }
    }

    private static void mail(String email, String code) {
        System.out.println("CODE " + email + " " + code);
        System.out.flush();
    }

    // ---------------------------------------------------------------------------------------
    // Data API
    // ---------------------------------------------------------------------------------------

    private static JsonElement publicEvents(Request r) {
        Store.User u = user(r);
        return page(listedEvents(null), u, r);
    }

    private static JsonElement searchEvents(Request r) {
        Store.User u = user(r);
        String q = r.query.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
        return page(listedEvents(q), u, r);
    }

    /** Public events that have not ended, featured first; with a query, those matching it. */
    private static List<Store.Event> listedEvents(String query) {
        Instant now = Instant.now();
        List<Store.Event> featured = new ArrayList<>();
        List<Store.Event> others = new ArrayList<>();
        for (Store.Event ev : store.events.values()) {
            if (!ev.isPublic || ev.expired(now)) continue;
            if (query != null && !query.isEmpty() && !matches(ev, query)) continue;
            (ev.featured ? featured : others).add(ev);
        }
        featured.addAll(others);
        return featured;
    }

    private static boolean matches(Store.Event ev, String q) {
        List<String> texts = new ArrayList<>();
        texts.add(ev.name);
        texts.add(ev.location);
        texts.add(store.tenants.get(ev.tenantId).name);
        for (Store.Tasting t : ev.tastings) {
            Store.Brand b = store.brands.get(t.brandId);
            texts.add(b.name);
            texts.add(b.styleName);
        }
        for (String s : texts) if (s != null && s.toLowerCase(Locale.ROOT).contains(q)) return true;
        return false;
    }

    private static JsonElement page(List<Store.Event> list, Store.User u, Request r) {
        int offset = Math.max(0, intParam(r, "offset", 0));
        int limit = Math.max(0, intParam(r, "limit", 20));
        JsonArray events = new JsonArray();
        for (int i = offset; i < Math.min(list.size(), offset + limit); i++) events.add(store.eventJson(list.get(i), u.id));
        JsonObject o = new JsonObject();
        o.addProperty("total", list.size());
        o.add("events", events);
        return o;
    }

    private static JsonElement kioskEvents(Request r) {
        Store.User u = user(r);
        Store.Tenant t = kioskTenant(r, u);
        JsonArray events = new JsonArray();
        for (Store.Event ev : store.events.values()) {
            if (ev.kiosk && ev.tenantId.equals(t.id)) events.add(store.eventJson(ev, u.id));
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", events.size());
        o.add("events", events);
        return o;
    }

    private static JsonElement kioskUsers(Request r) {
        Store.User u = user(r);
        Store.Tenant t = kioskTenant(r, u);
        if (r.body == null) throw new ApiError(400, "A body is required", E_INVALID_REQUEST);
        for (JsonElement e : Store.arr(r.body, "users")) {
            JsonObject o = e.getAsJsonObject();
            String id = Store.str(o, "id");
            if (id == null || id.isEmpty()) throw new ApiError(400, "A kiosk user has no id", E_INVALID_REQUEST);
            Store.User k = store.users.get(id);
            if (k != null && k.kioskTenantId == null) throw new ApiError(409, "User " + id + " is not a kiosk user", E_INVALID_REQUEST);
            if (k == null) {
                k = new Store.User();
                k.id = id;
                k.anonymous = true;
                store.users.put(id, k);
            }
            k.kioskTenantId = t.id;
            k.email = Store.str(o, "email");
            k.name = Store.str(o, "name");
            k.organization = Store.str(o, "organization");
        }
        return null;
    }

    /** The NorvoNix-Tenant header's tenant, which must have kiosk mode and the caller as an admin. */
    private static Store.Tenant kioskTenant(Request r, Store.User u) {
        String id = r.headers.getFirst("NorvoNix-Tenant");
        if (id == null || id.isEmpty()) throw new ApiError(400, "The NorvoNix-Tenant header is required", E_INVALID_REQUEST);
        Store.Tenant t = store.tenants.get(id);
        Store.Membership m = store.membership(u, id);
        if (t == null || m == null || !m.isAdmin) throw new ApiError(403, "Not an admin of this organisation", E_FORBIDDEN);
        if (!t.features.contains(Store.KIOSK_FEATURE)) throw new ApiError(403, "Kiosk mode is not enabled for this organisation", E_FORBIDDEN);
        return t;
    }

    private static JsonElement event(Request r, String id) {
        Store.User u = user(r);
        Store.Event ev = store.events.get(id);
        if (ev == null) throw new ApiError(404, "No such event", E_NOT_FOUND);
        return store.eventJson(ev, u.id);
    }

    private static JsonElement eventByJoinCode(Request r, String code) {
        Store.User u = user(r);
        boolean allowInactive = "true".equalsIgnoreCase(r.query.get("allowInactive"));
        Instant now = Instant.now();
        for (Store.Event ev : store.events.values()) {
            if (ev.joinCode == null || !ev.joinCode.equalsIgnoreCase(code.trim())) continue;
            if (!allowInactive && (ev.notStarted(now) || ev.expired(now))) throw new ApiError(404, "The event is not active", E_NOT_FOUND);
            return store.eventJson(ev, u.id);
        }
        throw new ApiError(404, "No event with this join code", E_NOT_FOUND);
    }

    private static JsonElement results(Request r, String id) {
        Store.User u = user(r);
        Store.Event ev = store.events.get(id);
        if (ev == null) throw new ApiError(404, "No such event", E_NOT_FOUND);
        return scores.eventResults(ev, u.id, r.query.get("ratingId"));
    }

    private static JsonElement productStyles(Request r, String productId) {
        Store.User u = user(r);
        JsonObject o = scores.productStyles(u.id, productId);
        if (o == null) throw new ApiError(404, "No such product", E_NOT_FOUND);
        return o;
    }

    private static JsonElement historyCount(Request r) {
        JsonObject o = new JsonObject();
        o.addProperty("count", store.ratingsOf(user(r).id).size());
        return o;
    }

    private static JsonElement flavorMaps(Request r) {
        user(r);
        JsonArray maps = new JsonArray();
        JsonArray unknown = new JsonArray();
        if (r.body == null) throw new ApiError(400, "A body is required", E_INVALID_REQUEST);
        for (JsonElement e : Store.arr(r.body, "ids")) {
            JsonObject map = store.flavorMaps.get(e.getAsString());
            if (map != null) maps.add(map);
            else unknown.add(e.getAsString());
        }
        JsonObject o = new JsonObject();
        o.add("flavorMaps", maps);
        o.add("mapIdsToRemove", unknown);
        return o;
    }

    /**
     * Stores the uploaded ratings, each for its userId: the caller, a kiosk taster or anonymous
     * user the server knows (a kiosk upload, or ratings kept offline from an earlier session).
     */
    private static JsonElement putRatings(Request r, String type) {
        Store.User u = user(r);
        if (r.body == null) throw new ApiError(400, "A body is required", E_INVALID_REQUEST);
        for (JsonElement e : Store.arr(r.body, "ratings")) {
            JsonObject o = e.getAsJsonObject();
            String userId = Store.str(o, "userId");
            if (userId == null || userId.isEmpty()) userId = u.id;
            Store.User owner = store.users.get(userId);
            if (owner == null) throw new ApiError(400, "Unknown user " + userId, E_INVALID_REQUEST);
            if (!owner.id.equals(u.id) && !owner.anonymous) throw new ApiError(403, "Can't rate for another account", E_FORBIDDEN);
            String error = store.putRating(type, o, userId);
            if (error != null) throw new ApiError(400, error, E_INVALID_REQUEST);
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------
    // Helpers
    // ---------------------------------------------------------------------------------------

    /** The caller of a Bearer-authenticated call; 401 for a missing, unknown or expired token. */
    private static Store.User user(Request r) {
        String auth = r.headers.getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ") || auth.substring(7).trim().isEmpty()) {
            throw new ApiError(401, "A bearer token is required", E_UNAUTHORIZED);
        }
        Store.AccessToken t = store.accessTokens.get(auth.substring(7).trim());
        if (t == null) throw new ApiError(401, "Invalid token", E_UNAUTHORIZED);
        if (!t.expires.isAfter(Instant.now())) throw new ApiError(401, "The token has expired", E_UNAUTHORIZED);
        Store.User u = store.users.get(t.userId);
        if (u == null) throw new ApiError(401, "Invalid token", E_UNAUTHORIZED);
        return u;
    }

    private static String need(Request r, String key) {
        String v = r.body == null ? null : Store.str(r.body, key);
        if (v == null) throw new ApiError(400, "Missing field: " + key, E_INVALID_REQUEST);
        return v;
    }

    private static int intParam(Request r, String key, int def) {
        String v = r.query.get(key);
        if (v == null) return def;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "Bad number: " + key, E_INVALID_REQUEST);
        }
    }
}
