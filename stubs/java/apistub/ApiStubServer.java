// Stand-in for the app's backend server: the REST API v3 (APIServices), LocationAPIClient's upload,
// the Mobile Connect sign-in page and the media files its data names. An in-memory HTTP server on
// 127.0.0.1, fed by apistub/data.json from the class path; it replaces the remote backend.
package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Paths: /api/v3/{en|tr}/... (APIServices, answers in that language), /location/users/{userId}/locations
 * (LocationAPIClient), /media/{name}.png|.wav (generated pictures and tones), /pages/{name} (plain pages
 * for the links in its data). Start with {@link #start(int)} or main(port).
 */
public class ApiStubServer {
    private static final String SECRET = "YOUR_API_SECRET";
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int PAGE = 10, HOME_PAGE = 4, MONTH = 30 * 24 * 3600;

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final JsonObject data;
    private final String base;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    // address (phone number, card number or e-mail) -> {code, user id, content id}: what a user would receive
    private final Map<String, String[]> sent = new HashMap<>();
    // content id -> user id -> {rating, review, createdAt}
    private final Map<String, Map<String, JsonObject>> ratings = new HashMap<>();
    private final Map<String, byte[]> media = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).apiUrl());
    }

    public static ApiStubServer start(int port) throws IOException {
        return new ApiStubServer(port);
    }

    private ApiStubServer(int port) throws IOException {
        try (Reader in = new InputStreamReader(ApiStubServer.class.getResourceAsStream("/apistub/data.json"), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(in).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        http.createContext("/", ex -> {
            try {
                handle(ex);
            } finally {
                ex.close();
            }
        });
        http.setExecutor(executor);
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return base;
    }

    /** The value for the system property piri.api.url. */
    public String apiUrl() {
        return base + "/api/v3/";
    }

    /** The value for the system property piri.location.api.url. */
    public String locationUrl() {
        return base + "/location/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS code or reset token sent to a phone number, card number or e-mail, still unused; else null. */
    public synchronized String lastCode(String address) {
        String[] s = sent.get(address);
        return s == null ? null : s[0];
    }

    /** Creates a member (or, with a null e-mail, a guest) and signs it in: {user id, access token}. */
    public synchronized String[] createUser(String email, String password) {
        User u = newUser(email != null, "en");
        u.email = email;
        u.password = password;
        u.passwordStatus = password != null ? 2 : u.passwordStatus;
        return new String[]{u.id, issue(u)};
    }

    /** Sets a field of the config it serves to a JSON text; returns the field's earlier text, to put back. */
    public synchronized String setConfigForTests(String name, String json) {
        JsonElement old = data.getAsJsonObject("config").remove(name);
        data.getAsJsonObject("config").add(name, new JsonParser().parse(json));
        return old == null ? "null" : old.toString();
    }

    /** How many location uploads a user has sent. */
    public synchronized int locationCount(String userId) {
        User u = users.get(userId);
        return u == null ? 0 : u.locations.size();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        String[] seg = path.replaceFirst("^/+", "").split("/");
        String lang = seg.length > 2 && seg[2].equals("tr") ? "tr" : "en";
        try {
            if (path.startsWith("/media/")) {
                String name = seg[seg.length - 1];
                byte[] body = media.computeIfAbsent(name, n -> n.endsWith(".wav") ? wav(n) : n.endsWith(".png") ? png(n) : null);
                if (body == null)
                    throw new ApiError(404, "NotFound");
                send(ex, 200, name.endsWith(".wav") ? "audio/wav" : "image/png", body);
                return;
            }
            if (path.startsWith("/pages/")) {
                send(ex, 200, "text/html; charset=utf-8", ("<html><body><h1>" + path.substring(7) + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonElement out;
            synchronized (this) {
                if (path.startsWith("/api/v3/") && seg.length > 3 && (seg[2].equals("en") || seg[2].equals("tr"))) {
                    Req r = new Req(ex, lang, Arrays.copyOfRange(seg, 3, seg.length));
                    if (r.is("GET", "auth/mobileconnect/url") || r.is("GET", "auth/mobileconnect/confirm")) {
                        mobileConnect(r);
                        return;
                    }
                    if (!SECRET.equals(r.header("x-secret")))
                        throw new ApiError(403, "InvalidSecret");
                    out = fields(api(r), r.header("x-fields"));
                } else if (seg.length == 4 && path.startsWith("/location/users/") && seg[3].equals("locations")) {
                    out = location(new Req(ex, lang, Arrays.copyOfRange(seg, 1, seg.length)));
                } else {
                    throw new ApiError(404, "NotFound");
                }
            }
            sendJson(ex, 200, finish(out, lang));
        } catch (ApiError e) {
            JsonObject err = new JsonObject();
            err.addProperty("status", 0);
            err.addProperty("data", e.code);
            JsonObject messages = data.getAsJsonObject("messages");
            err.add("message", messages.has(e.code) ? messages.getAsJsonObject(e.code).get(lang) : new JsonPrimitive(e.code));
            sendJson(ex, e.status, err);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, error(e.toString()));
        }
    }

    private static JsonObject error(String message) {
        JsonObject err = new JsonObject();
        err.addProperty("status", 0);
        err.addProperty("message", message);
        return err;
    }

    private static void sendJson(HttpExchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0)
            ex.getResponseBody().write(body);
    }

    private static final class ApiError extends RuntimeException {
        final int status;
        final String code;

        ApiError(int status, String code) {
            super(code);
            this.status = status;
            this.code = code;
        }
    }

    private final class Req {
        final HttpExchange ex;
        final String method, lang, token;
        final String[] seg;
        final Map<String, String> query = new HashMap<>();
        final JsonElement body;
        String[] args = new String[0];

        Req(HttpExchange ex, String lang, String[] seg) throws IOException {
            this.ex = ex;
            this.lang = lang;
            this.seg = seg;
            method = ex.getRequestMethod();
            token = header("x-access-token");
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null)
                for (String pair : raw.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            try {
                body = text.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(text);
            } catch (RuntimeException e) {
                throw new ApiError(400, "InvalidRequest");
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** Matches the method and a path pattern where * stands for one segment, kept in args. */
        boolean is(String m, String pattern) {
            String[] p = pattern.split("/");
            if (!m.equals(method) || p.length != seg.length)
                return false;
            List<String> found = new ArrayList<>();
            for (int i = 0; i < p.length; i++) {
                if (p[i].equals("*"))
                    found.add(seg[i]);
                else if (!p[i].equals(seg[i]))
                    return false;
            }
            args = found.toArray(new String[0]);
            return true;
        }

        String q(String name) {
            return query.get(name);
        }

        Double qd(String name) {
            return q(name) == null || q(name).isEmpty() ? null : Double.valueOf(q(name));
        }

        int page() {
            return q("page") == null || q("page").isEmpty() ? 0 : Integer.parseInt(q("page"));
        }

        JsonObject obj() {
            if (!body.isJsonObject())
                throw new ApiError(400, "InvalidRequest");
            return body.getAsJsonObject();
        }

        String s(String name) {
            return str(obj(), name);
        }

        /** Like s, but a missing or empty value is a bad request. */
        String need(String name) {
            String v = s(name);
            if (v == null || v.isEmpty())
                throw new ApiError(400, "MissingFields");
            return v;
        }

        /** The signed-in user; an absent or unknown access token answers 401 InvalidAccessToken. */
        User user() {
            User u = token == null ? null : users.get(tokens.get(token));
            if (u == null)
                throw new ApiError(401, "InvalidAccessToken");
            return u;
        }

        /** The signed-in user, who must be the one the path names. */
        User self() {
            User u = user();
            if (!u.id.equals(args[0]))
                throw new ApiError(403, "Forbidden");
            return u;
        }

        /** The signed-in user if a token is sent (an unknown one answers 401), else null. */
        User viewer() {
            return token == null || token.isEmpty() ? null : user();
        }
    }

    // ---------------------------------------------------------------- routes

    private JsonElement api(Req r) {
        if (!r.seg[0].equals("auth") && !r.is("GET", "config"))
            r.viewer();
        if (r.is("GET", "config"))
            return ok(data.get("config"));
        if (r.is("GET", "home/showcase"))
            return ok(showcase());
        if (r.is("GET", "home/categories"))
            return ok(categories(r, r.page()));
        if (r.is("GET", "home")) {
            JsonArray all = r.page() <= 1 ? showcase() : new JsonArray();
            all.addAll(categories(r, r.page()));
            return ok(all);
        }
        if (r.is("GET", "cities"))
            return ok(data.get("cities"));
        if (r.is("GET", "cities/*")) {
            JsonObject v = copy(find("cities", r.args[0]));
            v.add("content", contents(c -> r.args[0].equals(str(c, "city")), r.viewer()));
            return ok(v);
        }
        if (r.is("GET", "guides/*")) {
            JsonObject v = copy(find("guides", r.args[0]));
            v.add("content", contents(c -> c.getAsJsonArray("creators").contains(new JsonPrimitive(r.args[0])), r.viewer()));
            return ok(v);
        }
        if (r.is("GET", "stories/*")) {
            JsonObject[] cs = story(r.args[0]);
            return ok(story(cs[0], cs[1]));
        }
        if (r.is("GET", "content/nearest")) {
            if (r.qd("lat") == null || r.qd("long") == null)
                throw new ApiError(400, "MissingFields");
            JsonArray out = new JsonArray();
            for (JsonObject c : nearest(r.qd("lat"), r.qd("long")))
                out.add(similar(c));
            return ok(out);
        }
        if (r.is("GET", "content/*"))
            return ok(content(find("contents", r.args[0]), r.viewer(), true));
        if (r.is("GET", "content/*/ratings")) {
            List<JsonObject> list = new ArrayList<>(ratings.getOrDefault(str(find("contents", r.args[0]), "id"), Collections.emptyMap()).values());
            list.sort(Comparator.comparingLong((JsonObject o) -> o.get("createdAt").getAsLong()).reversed());
            return ok(GSON.toJsonTree(list));
        }
        if (r.is("GET", "search"))
            return ok(search(r));
        if (r.seg[0].equals("auth"))
            return auth(r);
        if (r.seg[0].equals("users") && r.seg.length > 1 && r.seg[1].equals("actions"))
            return actions(r, r.user());
        if (r.seg[0].equals("users"))
            return users(r);
        if (r.seg[0].equals("purchases") || r.is("POST", "subscription") || r.is("POST", "promos/consume"))
            return purchases(r, r.user());
        throw new ApiError(404, "NotFound");
    }

    private JsonElement auth(Req r) {
        if (r.is("POST", "auth/signup")) {
            r.need("email");
            r.need("password");
            if (byEmail(r.s("email")) != null)
                throw new ApiError(409, "EmailInUse");
            User u = newUser(true, r.lang);
            update(u, r);
            return authed(u);
        }
        if (r.is("POST", "auth/signin")) {
            User u = byEmail(r.need("email"));
            if (u == null || !r.need("password").equals(u.password))
                throw new ApiError(401, "InvalidCredentials");
            touch(u, r);
            return authed(u);
        }
        if (r.is("POST", "auth/facebook")) {
            String facebookId = r.need("facebookId"), email = r.s("email");
            User u = users.values().stream().filter(x -> facebookId.equals(x.facebookId)).findFirst().orElse(null);
            if (u == null && email != null)
                u = byEmail(email);
            if (u == null && r.s("userId") != null && users.containsKey(r.s("userId")) && users.get(r.s("userId")).roles.contains("guest"))
                u = users.get(r.s("userId"));
            if (u == null)
                u = newUser(true, r.lang);
            facebook(u, r);
            if (u.email == null)
                u.email = email;
            if (r.s("contentLanguagePreference") != null)
                u.contentLanguagePreference = r.s("contentLanguagePreference");
            return authed(u);
        }
        if (r.is("POST", "auth/anonymous")) {
            User u = newUser(false, r.lang);
            u.contentLanguagePreference = r.s("contentLanguagePreference");
            touch(u, r);
            return authed(u);
        }
        if (r.is("POST", "auth/forgot")) {
            User u = byEmail(r.need("email"));
            if (u == null)
                throw new ApiError(404, "UserNotFound");
            deliver(u.email, "piri://password/", new String[]{code(32), u.id, null});
            return ok(null);
        }
        if (r.is("POST", "auth/reset")) {
            String token = r.need("token"), password = r.need("password");
            Map.Entry<String, String[]> e = sent.entrySet().stream().filter(x -> x.getValue()[0].equals(token) && x.getValue()[2] == null).findFirst().orElse(null);
            if (e == null)
                throw new ApiError(400, "InvalidResetToken");
            sent.remove(e.getKey());
            User u = users.get(e.getValue()[1]);
            u.password = password;
            u.passwordStatus = 2;
            return ok(null);
        }
        throw new ApiError(404, "NotFound");
    }

    private JsonElement users(Req r) {
        if (r.is("GET", "users/*") || r.is("GET", "users/*/startsession"))
            return userResponse(r.self());
        if (r.is("PUT", "users/*")) {
            User u = r.self();
            update(u, r);
            return userResponse(u);
        }
        if (r.is("POST", "users/*/password")) {
            User u = r.self();
            if (u.password != null)
                throw new ApiError(409, "PasswordExists");
            if (!r.need("password").equals(r.s("passwordConfirm")))
                throw new ApiError(400, "PasswordMismatch");
            u.password = r.s("password");
            u.passwordStatus = 2;
            return userResponse(u);
        }
        if (r.is("PUT", "users/*/password")) {
            User u = r.self();
            if (u.password == null || !u.password.equals(r.s("currentPassword")))
                throw new ApiError(400, "WrongPassword");
            if (!r.need("newPassword").equals(r.s("newPasswordConfirm")))
                throw new ApiError(400, "PasswordMismatch");
            u.password = r.s("newPassword");
            return userResponse(u);
        }
        if (r.is("PUT", "users/*/facebook")) {
            User u = r.self();
            String facebookId = r.need("facebookId");
            if (users.values().stream().anyMatch(x -> x != u && facebookId.equals(x.facebookId)))
                throw new ApiError(409, "FacebookInUse");
            facebook(u, r);
            return authed(u);
        }
        if (r.is("GET", "users/*/purchases/content")) {
            User u = r.self();
            return ok(contents(c -> u.purchases.contains(str(c, "id")), u, true));
        }
        if (r.is("GET", "users/*/campaigns")) {
            r.self();
            return ok(data.get("campaigns"));
        }
        if (r.is("GET", "users/*/campaigns/invitation")) {
            User u = r.self();
            JsonObject v = new JsonObject();
            int target = data.getAsJsonObject("invitation").get("target").getAsInt();
            v.addProperty("credit", credit(u));
            v.addProperty("target", target);
            v.addProperty("link", u.invitationLink);
            v.addProperty("isCampaignConsumable", consumable(u));
            return ok(v);
        }
        if (r.is("GET", "users/*/campaigns/*")) {
            r.self();
            return ok(find("campaigns", r.args[1]));
        }
        throw new ApiError(404, "NotFound");
    }

    private JsonElement actions(Req r, User u) {
        if (r.is("POST", "users/actions/listened/content") || r.is("POST", "users/actions/listened/stories")) {
            boolean stories = r.seg[3].equals("stories");
            if (!r.body.isJsonArray())
                throw new ApiError(400, "InvalidRequest");
            for (JsonElement e : r.body.getAsJsonArray()) {
                String id = str(e.getAsJsonObject(), stories ? "storyId" : "contentId");
                if (id == null || (stories ? storyOrNull(id) == null : findOrNull("contents", id) == null))
                    continue;
                Map<String, Integer> log = stories ? u.listenedStories : u.listenedContents;
                int status = Math.max(e.getAsJsonObject().has("status") ? e.getAsJsonObject().get("status").getAsInt() : 1, log.getOrDefault(id, 0));
                log.remove(id);
                log.put(id, status);
            }
            return ok(null);
        }
        if (r.is("GET", "users/actions/listened/latest")) {
            JsonArray completed = new JsonArray(), paused = new JsonArray();
            List<String> ids = new ArrayList<>(u.listenedContents.keySet());
            Collections.reverse(ids);
            for (String id : ids)
                if (u.listenedContents.get(id) == 2)
                    completed.add(content(find("contents", id), u, false));
            ids = new ArrayList<>(u.listenedStories.keySet());
            Collections.reverse(ids);
            for (String id : ids)
                if (u.listenedStories.get(id) == 1) {
                    JsonObject[] cs = story(id);
                    paused.add(story(cs[0], cs[1]));
                }
            JsonObject v = new JsonObject();
            v.add("completed", completed);
            v.add("paused", paused);
            return ok(v);
        }
        if (r.is("POST", "users/actions/watched/ad")) {
            u.ads.add(r.obj());
            return ok(null);
        }
        if (r.is("GET", "users/actions/favorites")) {
            List<String> ids = new ArrayList<>(u.favorites);
            JsonArray out = new JsonArray();
            for (String id : ids)
                out.add(content(find("contents", id), u, true));
            return ok(out);
        }
        if (r.is("POST", "users/actions/favorites")) {
            u.favorites.add(str(find("contents", r.need("contentId")), "id"));
            return ok(null);
        }
        if (r.is("DELETE", "users/actions/favorites")) {
            u.favorites.remove(str(find("contents", r.need("contentId")), "id"));
            return ok(null);
        }
        if (r.is("POST", "users/actions/rating")) {
            String id = str(find("contents", r.need("contentId")), "id");
            int rating = r.obj().has("rating") ? r.obj().get("rating").getAsInt() : 0;
            if (rating < 1 || rating > 5)
                throw new ApiError(400, "InvalidRequest");
            JsonObject v = new JsonObject();
            v.addProperty("rating", rating);
            v.addProperty("review", r.s("review"));
            v.addProperty("createdAt", now());
            ratings.computeIfAbsent(id, k -> new LinkedHashMap<>()).put(u.id, v);
            return ok(null);
        }
        throw new ApiError(404, "NotFound");
    }

    private JsonElement purchases(Req r, User u) {
        if (r.is("POST", "purchases/turkcell")) {
            JsonObject c = vendorContent(r, "turkcell");
            deliver(r.need("phoneNo"), "", new String[]{code(6), u.id, str(c, "id")});
            return ok(null);
        }
        if (r.is("POST", "purchases/turkcellConfirm")) {
            JsonObject c = vendorContent(r, "turkcell");
            checkCode(r.need("phoneNo"), r.need("smsCode"), u, c);
            u.phone = r.s("phoneNo");
            return grant(u, c);
        }
        if (r.is("POST", "purchases/isbank")) {
            JsonObject c = vendorContent(r, "isbank");
            String card = r.need("creditCardNumber");
            String[] pending = sent.get(card);
            if (pending == null || !pending[1].equals(u.id) || !pending[2].equals(str(c, "id"))) {
                // The bank sends its SMS code when the card is first used for this purchase.
                deliver(card, "", new String[]{code(6), u.id, str(c, "id")});
                throw new ApiError(400, "SmsCodeSent");
            }
            checkCode(card, r.s("validationToken"), u, c);
            return grant(u, c);
        }
        if (r.is("POST", "purchases/inapp") || r.is("POST", "purchases/inapp/discount")) {
            JsonObject c = find("contents", r.need("contentId"));
            JsonObject validation = r.obj().getAsJsonObject("validation");
            String token = validation == null ? null : str(validation, "token"), product = validation == null ? null : str(validation, "productId");
            if (token == null || token.isEmpty())
                throw new ApiError(400, "MissingFields");
            unredeemed(token);
            JsonObject vendor = vendor(c, "inapp", "paid");
            if (r.seg.length == 3) {
                String code = r.s("promotionCode");
                JsonObject promo = code == null ? null : findPromo(code);
                vendor = vendor(c, "piri", "discount");
                if (promo != null && u.promos.contains(str(promo, "code")) && "discount".equals(str(promo, "type")))
                    vendor = promo.getAsJsonObject("discount");
                else if (vendor == null || !Objects.equals(str(vendor, "campaignType"), r.s("campaignType")) || !consumable(u))
                    throw new ApiError(400, "NotEligible");
            }
            if (vendor == null || !str(vendor, "androidPriceTier").equals(product))
                throw new ApiError(400, "InvalidProduct");
            if (str(vendor, "campaignType") != null)
                u.iyfUsed = true;
            u.purchaseTokens.add(token);
            return grant(u, c);
        }
        if (r.is("POST", "purchases/free")) {
            JsonObject c = find("contents", r.need("contentId"));
            JsonObject vendor = vendor(c, "piri", "free");
            if (vendor == null)
                throw new ApiError(400, "NotAvailable");
            if (str(vendor, "campaignType") != null) {
                if (!str(vendor, "campaignType").equals(r.s("campaignType")) || !consumable(u))
                    throw new ApiError(400, "NotEligible");
                u.iyfUsed = true;
            }
            return grant(u, c);
        }
        if (r.is("POST", "subscription")) {
            JsonObject validation = r.obj().getAsJsonObject("validation");
            String token = validation == null ? null : str(validation, "token"), product = validation == null ? null : str(validation, "subscriptionId");
            if (token == null || token.isEmpty())
                throw new ApiError(400, "MissingFields");
            unredeemed(token);
            JsonArray tiers = data.getAsJsonObject("config").getAsJsonObject("subscriptions").getAsJsonArray("android").deepCopy();
            JsonObject promo = r.s("promotionCode") == null ? null : findPromo(r.s("promotionCode"));
            if (promo != null && u.promos.contains(str(promo, "code")) && "subscription".equals(str(promo, "type")))
                tiers.addAll(promo.getAsJsonObject("subscriptions").getAsJsonArray("android"));
            boolean known = false;
            for (JsonElement t : tiers)
                known |= str(t.getAsJsonObject(), "priceTier").equals(product);
            if (!known)
                throw new ApiError(400, "InvalidProduct");
            u.purchaseTokens.add(token);
            subscribe(u, product, MONTH);
            return userResponse(u);
        }
        if (r.is("POST", "promos/consume")) {
            JsonObject promo = findPromo(r.need("promocode"));
            if (promo == null)
                throw new ApiError(404, "InvalidPromoCode");
            if (u.promos.contains(str(promo, "code")))
                throw new ApiError(409, "PromoCodeUsed");
            String type = str(promo, "type");
            if (type.equals("free")) {
                JsonObject c = find("contents", r.need("contentId"));
                if (str(promo, "content") != null && !str(promo, "content").equals(str(c, "id")))
                    throw new ApiError(400, "NotEligible");
                u.purchases.add(str(c, "id"));
            } else if (type.equals("free_subscription")) {
                subscribe(u, "promo-" + str(promo, "code"), promo.get("days").getAsInt() * 24 * 3600);
            }
            u.promos.add(str(promo, "code"));
            JsonObject v = copy(promo);
            v.remove("code");
            v.add("user", userJson(u));
            return ok(v);
        }
        throw new ApiError(404, "NotFound");
    }

    private JsonElement location(Req r) {
        User u = users.get(r.seg[1]);
        if (u == null)
            throw new ApiError(404, "NotFound");
        if (r.token != null && !u.id.equals(tokens.get(r.token)))
            throw new ApiError(401, "InvalidAccessToken");
        if (!r.method.equals("POST") || !r.obj().has("geo"))
            throw new ApiError(400, "InvalidRequest");
        u.locations.add(r.obj());
        return ok(null);
    }

    /** The page a browser opens for Mobile Connect, and its answer: a redirect into the app with a token. */
    private void mobileConnect(Req r) throws IOException {
        if (r.seg[2].equals("url")) {
            String token = r.q("campaignToken") == null ? "" : r.q("campaignToken").replaceAll("[^A-Za-z0-9_-]", "");
            String page = "<html><body><form action=\"confirm\" method=\"get\">Mobile Connect<br>"
                    + "<input name=\"phone\" type=\"tel\"><input type=\"hidden\" name=\"campaignToken\" value=\"" + token + "\">"
                    + "<button type=\"submit\">OK</button></form></body></html>";
            send(r.ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            return;
        }
        String phone = r.q("phone"), target = "piri://mobileconnect_error";
        if (phone != null && !phone.trim().isEmpty()) {
            User u = users.values().stream().filter(x -> phone.trim().equals(x.phone)).findFirst().orElse(null);
            if (u == null) {
                u = newUser(true, r.lang);
                u.phone = phone.trim();
            }
            referral(u, r.q("campaignToken"));
            target = "piri://mobileconnect/" + issue(u) + "/" + u.id;
        }
        r.ex.getResponseHeaders().set("Location", target);
        r.ex.sendResponseHeaders(302, -1);
    }

    // ---------------------------------------------------------------- users

    static final class User {
        String id, language, contentLanguagePreference, birthdate, email, firstname, lastname, agreementVersion,
                facebookId, phone, invitationLink;
        int createdAt, updatedAt, passwordStatus, status = 1;
        boolean subscribeStatus;
        List<String> roles = new ArrayList<>();
        List<String> vendors = new ArrayList<>();
        JsonObject subscription;
        transient String password, facebookToken, deviceInfo, referredBy;
        transient boolean iyfUsed;
        transient Set<String> favorites = new LinkedHashSet<>(), purchases = new LinkedHashSet<>(), promos = new HashSet<>(),
                purchaseTokens = new HashSet<>();
        transient Map<String, Integer> listenedContents = new LinkedHashMap<>(), listenedStories = new LinkedHashMap<>();
        transient List<JsonObject> ads = new ArrayList<>(), locations = new ArrayList<>();
    }

    private User newUser(boolean member, String lang) {
        User u = new User();
        u.id = "u" + (users.size() + 1);
        u.roles.add(member ? "member" : "guest");
        u.passwordStatus = member ? 1 : 0;
        u.language = lang;
        u.createdAt = u.updatedAt = (int) now();
        u.invitationLink = "pages/invite/" + u.id;
        users.put(u.id, u);
        return u;
    }

    private User byEmail(String email) {
        return users.values().stream().filter(u -> email.equalsIgnoreCase(u.email)).findFirst().orElse(null);
    }

    /** A new access token; the user's earlier tokens end (as when signed in on another device). */
    private String issue(User u) {
        tokens.values().removeIf(u.id::equals);
        String token = code(40);
        tokens.put(token, u.id);
        return token;
    }

    /** Applies a UserRequest; a guest given an e-mail and a password becomes a member. */
    private void update(User u, Req r) {
        String email = r.s("email");
        if (email != null && !email.equalsIgnoreCase(u.email) && byEmail(email) != null)
            throw new ApiError(409, "EmailInUse");
        u.email = email != null ? email : u.email;
        u.firstname = or(r.s("firstname"), u.firstname);
        u.lastname = or(r.s("lastname"), u.lastname);
        u.birthdate = or(r.s("birthdate"), u.birthdate);
        u.language = or(r.s("language"), u.language);
        u.agreementVersion = or(r.s("agreementVersion"), u.agreementVersion);
        u.contentLanguagePreference = or(r.s("contentLanguagePreference"), u.contentLanguagePreference);
        if (r.s("subscribeStatus") != null)
            u.subscribeStatus = r.obj().get("subscribeStatus").getAsBoolean();
        if (r.obj().has("vendors") && r.obj().get("vendors").isJsonArray())
            for (JsonElement v : r.obj().getAsJsonArray("vendors"))
                if (!u.vendors.contains(v.getAsString()))
                    u.vendors.add(v.getAsString());
        if (r.s("password") != null) {
            u.password = r.s("password");
            u.passwordStatus = 2;
        }
        if (u.email != null && u.password != null)
            u.roles = new ArrayList<>(Collections.singletonList("member"));
        u.updatedAt = (int) now();
        touch(u, r);
    }

    /** Keeps the device the request came from and the inviter's campaign token. */
    private void touch(User u, Req r) {
        u.deviceInfo = or(r.header("x-device-info"), u.deviceInfo);
        referral(u, r.s("campaignToken"));
    }

    private void facebook(User u, Req r) {
        u.facebookId = r.need("facebookId");
        u.facebookToken = r.need("token");
        u.roles = new ArrayList<>(Collections.singletonList("member"));
        if (u.password == null)
            u.passwordStatus = 1;
        touch(u, r);
    }

    private void referral(User u, String inviter) {
        if (u.referredBy == null && inviter != null && users.containsKey(inviter) && !inviter.equals(u.id))
            u.referredBy = inviter;
    }

    private int credit(User u) {
        return (int) users.values().stream().filter(x -> u.id.equals(x.referredBy) && x.roles.contains("member")).count();
    }

    private boolean consumable(User u) {
        return !u.iyfUsed && credit(u) >= data.getAsJsonObject("invitation").get("target").getAsInt();
    }

    private void subscribe(User u, String id, int seconds) {
        u.subscription = new JsonObject();
        u.subscription.addProperty("subscriptionId", id);
        u.subscription.addProperty("status", 1);
        u.subscription.addProperty("expiresAt", now() + seconds);
    }

    private JsonObject userJson(User u) {
        return GSON.toJsonTree(u).getAsJsonObject();
    }

    private JsonObject authed(User u) {
        JsonObject v = new JsonObject();
        v.addProperty("token", issue(u));
        v.add("user", userJson(u));
        return ok(v);
    }

    private JsonObject userResponse(User u) {
        JsonObject v = ok(userJson(u));
        v.addProperty("time", now());
        return v;
    }

    // ---------------------------------------------------------------- purchases

    private JsonObject vendorContent(Req r, String vendor) {
        JsonObject c = find("contents", r.need("contentId"));
        if (vendor(c, vendor, null) == null)
            throw new ApiError(400, "NotAvailable");
        return c;
    }

    private static JsonObject vendor(JsonObject c, String name, String type) {
        for (JsonElement e : c.getAsJsonArray("paymentVendors")) {
            JsonObject v = e.getAsJsonObject();
            if (name.equals(str(v, "name")) && (type == null || type.equals(str(v, "type"))))
                return v;
        }
        return null;
    }

    private void checkCode(String address, String code, User u, JsonObject c) {
        String[] pending = sent.get(address);
        if (pending == null || !pending[0].equals(code) || !pending[1].equals(u.id) || !pending[2].equals(str(c, "id")))
            throw new ApiError(400, "InvalidSmsCode");
        sent.remove(address);
    }

    /** Keeps a code as sent to an address and shows the message on standard output. */
    private void deliver(String address, String prefix, String[] pending) {
        sent.put(address, pending);
        System.out.println("apistub: message to " + address + ": " + prefix + pending[0]);
    }

    /** A store's purchase token is redeemed once, for any user. */
    private void unredeemed(String token) {
        if (users.values().stream().anyMatch(x -> x.purchaseTokens.contains(token)))
            throw new ApiError(409, "PurchaseTokenUsed");
    }

    private JsonObject grant(User u, JsonObject c) {
        u.purchases.add(str(c, "id"));
        return userResponse(u);
    }

    private JsonObject findPromo(String code) {
        for (JsonElement e : data.getAsJsonArray("promos"))
            if (str(e.getAsJsonObject(), "code").equalsIgnoreCase(code.trim()))
                return e.getAsJsonObject();
        return null;
    }

    // ---------------------------------------------------------------- catalogue

    private JsonArray showcase() {
        JsonObject v = new JsonObject();
        v.addProperty("id", "showcase");
        v.addProperty("type", "promotion");
        v.add("content", data.get("showcase"));
        JsonArray out = new JsonArray();
        out.add(v);
        return out;
    }

    /** The home categories of one page; with a position, page 1 starts with the contents nearest to it. */
    private JsonArray categories(Req r, int page) {
        User u = r.viewer();
        String lang = r.q("language");
        List<JsonObject> all = new ArrayList<>();
        if (r.qd("lat") != null && r.qd("long") != null) {
            JsonObject near = new JsonObject();
            near.addProperty("id", "nearby");
            near.addProperty("type", "content");
            near.add("title", data.getAsJsonObject("messages").get("Nearby"));
            JsonArray items = new JsonArray();
            for (JsonObject c : nearest(r.qd("lat"), r.qd("long")))
                items.add(str(c, "id"));
            near.add("items", items);
            all.add(near);
        }
        for (JsonElement e : data.getAsJsonArray("categories"))
            all.add(e.getAsJsonObject());
        JsonArray out = new JsonArray();
        for (int i = (Math.max(page, 1) - 1) * HOME_PAGE; i < Math.min(all.size(), Math.max(page, 1) * HOME_PAGE); i++) {
            JsonObject v = copy(all.get(i));
            String type = str(v, "type");
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement item : v.getAsJsonArray("items"))
                items.add(item);
            if (type.equals("content") && lang != null)
                items.sort(Comparator.comparing((JsonElement e) -> !lang.equals(str(find("contents", e.getAsString()), "language"))));
            JsonArray content = new JsonArray();
            for (JsonElement item : items) {
                if (!item.isJsonPrimitive())
                    content.add(item);
                else if (type.equals("content"))
                    content.add(content(find("contents", item.getAsString()), u, true));
                else if (type.equals("city"))
                    content.add(find("cities", item.getAsString()));
                else if (type.equals("story")) {
                    JsonObject[] cs = story(item.getAsString());
                    content.add(story(cs[0], cs[1]));
                }
            }
            v.remove("items");
            v.add("content", content);
            out.add(v);
        }
        return out;
    }

    private JsonArray search(Req r) {
        User u = r.viewer();
        String keyword = norm(r.q("keyword") == null ? "" : r.q("keyword"));
        boolean tags = "tag".equals(r.q("fields")) || "tags".equals(r.q("fields"));
        int page = r.page(), size = page == 0 ? HOME_PAGE : PAGE, from = Math.max(page - 1, 0) * size;
        JsonArray out = new JsonArray();
        for (String type : (r.q("filter") == null || r.q("filter").isEmpty() ? "content,story,city,guide" : r.q("filter")).split(",")) {
            List<JsonElement> hits = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray(type.equals("city") ? "cities" : type.equals("guide") ? "guides" : "contents")) {
                JsonObject o = e.getAsJsonObject();
                boolean tagged = false;
                for (JsonElement t : o.has("tags") ? o.getAsJsonArray("tags") : new JsonArray())
                    tagged |= tags ? norm(str(t.getAsJsonObject(), "en")).equals(keyword) || norm(str(t.getAsJsonObject(), "tr")).equals(keyword)
                            : norm(allText(t)).contains(keyword);
                if (type.equals("content") && (tagged || !tags && norm(allText(o.get("title"))).contains(keyword)))
                    hits.add(content(o, u, false));
                else if (type.equals("story"))
                    for (JsonElement s : o.getAsJsonArray("stories"))
                        if (tags ? tagged : norm(allText(s.getAsJsonObject().get("title"))).contains(keyword))
                            hits.add(story(o, s.getAsJsonObject()));
                if ((type.equals("city") || type.equals("guide")) && !tags && norm(allText(o.get("name"))).contains(keyword))
                    hits.add(o);
            }
            if (hits.size() > from) {
                JsonObject section = new JsonObject();
                section.addProperty("type", type);
                section.addProperty("totalResultCount", hits.size());
                JsonArray result = new JsonArray();
                hits.subList(from, Math.min(hits.size(), from + size)).forEach(result::add);
                section.add("result", result);
                out.add(section);
            }
        }
        return out;
    }

    private JsonArray contents(java.util.function.Predicate<JsonObject> which, User u) {
        return contents(which, u, false);
    }

    private JsonArray contents(java.util.function.Predicate<JsonObject> which, User u, boolean main) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("contents"))
            if (which.test(e.getAsJsonObject()))
                out.add(content(e.getAsJsonObject(), u, main));
        return out;
    }

    /** A content as MainContent (main: creators as guides) or SearchContent (creators as names), for a user. */
    private JsonObject content(JsonObject c, User u, boolean main) {
        JsonObject v = copy(c);
        v.remove("city");
        v.remove("similar");
        v.add("location", location(c));
        JsonArray stories = new JsonArray(), creators = new JsonArray(), similar = new JsonArray();
        double duration = 0;
        for (JsonElement s : c.getAsJsonArray("stories")) {
            stories.add(story(c, s.getAsJsonObject()));
            duration += s.getAsJsonObject().get("duration").getAsDouble();
        }
        for (JsonElement g : c.getAsJsonArray("creators")) {
            JsonObject guide = find("guides", g.getAsString());
            creators.add(main ? guide : guide.get("name"));
        }
        for (JsonElement id : c.getAsJsonArray("similar"))
            similar.add(similar(find("contents", id.getAsString())));
        v.add("stories", stories);
        v.add("creators", creators);
        v.add("similarContent", similar);
        v.addProperty("duration", duration);
        Map<String, JsonObject> given = ratings.getOrDefault(str(c, "id"), Collections.emptyMap());
        JsonObject rating = new JsonObject();
        rating.addProperty("average", given.values().stream().mapToInt(x -> x.get("rating").getAsInt()).average().orElse(0));
        rating.addProperty("userCount", given.size());
        v.add("rating", rating);
        if (u != null) {
            v.addProperty("isPurchased", u.purchases.contains(str(c, "id")));
            v.addProperty("isFavorited", u.favorites.contains(str(c, "id")));
            if (given.containsKey(u.id))
                v.add("userRating", given.get(u.id));
        }
        return v;
    }

    private JsonObject similar(JsonObject c) {
        JsonObject v = new JsonObject();
        for (String k : new String[]{"id", "tierId", "type", "title", "thumbnailUrl", "language"})
            v.add(k, c.get(k));
        v.add("location", location(c));
        return v;
    }

    private JsonObject story(JsonObject c, JsonObject s) {
        JsonObject v = copy(s);
        v.add("contentId", c.get("id"));
        v.add("contentTierId", c.get("tierId"));
        v.add("type", c.get("type"));
        v.add("contentType", c.get("type"));
        v.add("contentTitle", c.get("title"));
        v.add("contentLocation", location(c));
        if (!v.has("thumbnailUrl"))
            v.add("thumbnailUrl", c.get("thumbnailUrl"));
        return v;
    }

    /** ContentLocation: the city's name pair with its id, and its country's name pair. */
    private JsonObject location(JsonObject c) {
        JsonObject city = find("cities", str(c, "city")), v = new JsonObject(), name = city.getAsJsonObject("name").deepCopy();
        name.add("id", city.get("id"));
        v.add("city", name);
        v.add("country", city.get("countryName"));
        return v;
    }

    /** {content, story} for a story id; 404 if none. */
    private JsonObject[] story(String id) {
        JsonObject[] cs = storyOrNull(id);
        if (cs == null)
            throw new ApiError(404, "NotFound");
        return cs;
    }

    private JsonObject[] storyOrNull(String id) {
        for (JsonElement c : data.getAsJsonArray("contents"))
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("stories"))
                if (id.equals(str(s.getAsJsonObject(), "id")))
                    return new JsonObject[]{c.getAsJsonObject(), s.getAsJsonObject()};
        return null;
    }

    /** Contents within 100 km of a point, nearest first (a content lies at its first story). */
    private List<JsonObject> nearest(double lat, double lon) {
        List<JsonObject> out = new ArrayList<>();
        Map<JsonObject, Double> km = new HashMap<>();
        for (JsonElement e : data.getAsJsonArray("contents")) {
            JsonArray point = e.getAsJsonObject().getAsJsonArray("stories").get(0).getAsJsonObject().getAsJsonObject("location").getAsJsonArray("centerPoint");
            double dLat = Math.toRadians(point.get(1).getAsDouble() - lat), dLon = Math.toRadians(point.get(0).getAsDouble() - lon);
            double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(point.get(1).getAsDouble())) * Math.pow(Math.sin(dLon / 2), 2);
            km.put(e.getAsJsonObject(), 12742 * Math.asin(Math.sqrt(a)));
            if (km.get(e.getAsJsonObject()) <= 100)
                out.add(e.getAsJsonObject());
        }
        out.sort(Comparator.comparing(km::get));
        return out;
    }

    private JsonObject find(String list, String id) {
        JsonObject o = findOrNull(list, id);
        if (o == null)
            throw new ApiError(404, "NotFound");
        return o;
    }

    /** By id, or for contents also by tier id (some purchase screens send the tier id as contentId). */
    private JsonObject findOrNull(String list, String id) {
        for (JsonElement e : data.getAsJsonArray(list))
            if (id.equals(str(e.getAsJsonObject(), "id")) || id.equals(str(e.getAsJsonObject(), "tierId")))
                return e.getAsJsonObject();
        return null;
    }

    // ---------------------------------------------------------------- JSON

    private static JsonObject ok(JsonElement data) {
        JsonObject v = new JsonObject();
        v.addProperty("status", 1);
        if (data != null)
            v.add("data", data);
        return v;
    }

    private static JsonObject copy(JsonObject o) {
        JsonObject v = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet())
            v.add(e.getKey(), e.getValue());
        return v;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String or(String value, String fallback) {
        return value != null ? value : fallback;
    }

    /** Both languages of a text: a plain string, an en/tr pair or a _en/_tr text. */
    private static String allText(JsonElement e) {
        if (e == null || e.isJsonNull())
            return "";
        if (!e.isJsonObject())
            return e.getAsString();
        StringBuilder b = new StringBuilder();
        for (String k : new String[]{"en", "tr", "_en", "_tr"})
            if (e.getAsJsonObject().has(k))
                b.append(e.getAsJsonObject().get(k).getAsString()).append(' ');
        return b.toString();
    }

    private static String norm(String s) {
        return s == null ? "" : s.replace('İ', 'I').replace('ı', 'i').toLowerCase(Locale.ROOT).trim();
    }

    /** With an x-fields header, each data object keeps only the named fields. */
    private static JsonElement fields(JsonElement out, String header) {
        if (header == null || header.trim().isEmpty() || !out.getAsJsonObject().has("data"))
            return out;
        List<String> keep = Arrays.asList(header.split(","));
        JsonElement d = out.getAsJsonObject().get("data").deepCopy();
        out.getAsJsonObject().add("data", d);
        for (JsonElement item : d.isJsonArray() ? d.getAsJsonArray() : Collections.singletonList(d))
            if (item.isJsonObject())
                item.getAsJsonObject().entrySet().removeIf(e -> !keep.contains(e.getKey()));
        return out;
    }

    /** A copy for sending: _en/_tr texts become the language's string, relative media/ and pages/ URLs absolute. */
    private JsonElement finish(JsonElement e, String lang) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("_en"))
                return o.get("_" + lang);
            JsonObject v = new JsonObject();
            for (Map.Entry<String, JsonElement> x : o.entrySet())
                v.add(x.getKey(), finish(x.getValue(), lang));
            return v;
        }
        if (e.isJsonArray()) {
            JsonArray v = new JsonArray();
            for (JsonElement x : e.getAsJsonArray())
                v.add(finish(x, lang));
            return v;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && (e.getAsString().startsWith("media/") || e.getAsString().startsWith("pages/")))
            return new JsonPrimitive(base + "/" + e.getAsString());
        return e;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String code(int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++)
            b.append(RANDOM.nextInt(10));
        return b.toString();
    }

    // ---------------------------------------------------------------- media

    /** A 160x120 PNG of one plain colour taken from the name. */
    private static byte[] png(String name) {
        int w = 160, h = 120, rgb = 0x606060 + (name.hashCode() & 0x5f5f5f);
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < h; y++) {
                    z.write(0);
                    for (int x = 0; x < w; x++) {
                        z.write(rgb >> 16);
                        z.write(rgb >> 8);
                        z.write(rgb);
                    }
                }
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] body) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(body);
        out.writeInt(body.length);
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.writeInt((int) crc.getValue());
    }

    /** A 3-second 16-bit mono 8 kHz WAV sine tone whose pitch comes from the name. */
    private static byte[] wav(String name) {
        int rate = 8000, n = rate * 3;
        double hz = 330 + Math.floorMod(name.hashCode(), 330);
        ByteBuffer b = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n * 2).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n * 2);
        for (int i = 0; i < n; i++)
            b.putShort((short) (Math.sin(2 * Math.PI * hz * i / rate) * 8000));
        return b.array();
    }
}
