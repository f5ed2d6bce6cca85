package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the portal server that ApiService calls (the real one can't be had here). It serves
 * the app's nine calls on 127.0.0.1 from a JSON data file (articles, teams, service entries, switch
 * records), keeps users and sessions in memory, and serves the images the records name from a
 * folder. Every answer is {"code": 1 or 0, "msg": "...", "data": ...}; a page past the end is an
 * empty list. Paths in the data file that start with '/' (the images) go out as URLs of this server.
 */
public class PortalServer {
    /** The page sizes of articleslistmore and kefulist, which take no limit. */
    private static final int MORE_PAGE_SIZE = 10;
    private static final int SERVICE_PAGE_SIZE = 10;
    private static final String SESSION_COOKIE = "PHPSESSID";

    private final JsonObject data;
    private final Path imageDir;
    private final HttpServer server;
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();

    public PortalServer(Path dataFile, Path imageDir, int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            this.data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        this.imageDir = imageDir;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/images/")) {
                serveImage(exchange, path.substring("/images/".length()));
                return;
            }
            Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
            if ("POST".equals(exchange.getRequestMethod())) {
                params.putAll(query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            }
            JsonObject answer;
            switch (path) {
                case "/portal/index/articleslist":
                    answer = articles(params);
                    break;
                case "/portal/index/articleslistmore":
                    answer = articlesMore(params);
                    break;
                case "/portal/index/Schedulelist":
                    answer = ok("", data.getAsJsonArray("teams"));
                    break;
                case "/portal/index/kefulist":
                    answer = ok("", page(data.getAsJsonArray("services"), intParam(params, "page"), SERVICE_PAGE_SIZE));
                    break;
                case "/portal/index/switchfun_v2":
                    answer = switchRecord(params);
                    break;
                case "/portal/User/register":
                    answer = register(params);
                    break;
                case "/portal/User/login":
                    answer = login(exchange, params);
                    break;
                case "/portal/User/ucenter":
                    answer = userCenter(exchange);
                    break;
                default:
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    return;
            }
            String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
            send(exchange, 200, "application/json; charset=utf-8", absoluteUrls(answer.deepCopy(), host).toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject articles(Map<String, String> params) {
        int category = intParam(params, "categoryid");
        JsonArray inCategory = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("articles")) {
            JsonObject article = element.getAsJsonObject();
            if (article.get("category").getAsInt() == category) {
                JsonObject news = article.deepCopy();
                news.remove("category");
                news.remove("more");
                inCategory.add(news);
            }
        }
        return ok("", page(inCategory, intParam(params, "page"), intParam(params, "limit")));
    }

    private JsonObject articlesMore(Map<String, String> params) {
        JsonArray all = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("articles")) {
            JsonObject article = element.getAsJsonObject().deepCopy();
            article.remove("category");
            all.add(article);
        }
        return ok("", page(all, intParam(params, "page"), MORE_PAGE_SIZE));
    }

    /**
     * updateUrl goes out only to an app older than the record's version.
     */
    private JsonObject switchRecord(Map<String, String> params) {
        for (JsonElement element : data.getAsJsonArray("switches")) {
            JsonObject record = element.getAsJsonObject();
            if (record.get("switchfun").getAsString().equals(params.get("switchfun"))) {
                JsonObject sw = new JsonObject();
                sw.add("status", record.get("status"));
                sw.add("address", record.get("address"));
                sw.add("isforce", record.get("isforce"));
                if (compareVersions(params.getOrDefault("appversion", ""), record.get("version").getAsString()) < 0) {
                    sw.add("updateUrl", record.get("updateUrl"));
                }
                return ok("", sw);
            }
        }
        return fail("unknown switch");
    }

    private JsonObject register(Map<String, String> params) {
        String name = params.getOrDefault("username", "");
        String password = params.getOrDefault("password", "");
        if (name.isEmpty()) {
            return fail("user name is empty");
        }
        if (password.isEmpty()) {
            return fail("password is empty");
        }
        JsonObject user = new JsonObject();
        user.addProperty("user_login", name);
        user.addProperty("address", "");
        user.addProperty("joinday", LocalDate.now().toString());
        user.addProperty("password", password);
        if (users.putIfAbsent(name, user) != null) {
            return fail("user name is taken");
        }
        return ok("registered", null);
    }

    private JsonObject login(HttpExchange exchange, Map<String, String> params) {
        JsonObject user = users.get(params.getOrDefault("username", ""));
        if (user == null) {
            return fail("no such user");
        }
        if (!user.get("password").getAsString().equals(params.get("password"))) {
            return fail("wrong password");
        }
        String session = UUID.randomUUID().toString();
        sessions.put(session, user.get("user_login").getAsString());
        exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + session + "; Path=/");
        return ok("login success", null);
    }

    private JsonObject userCenter(HttpExchange exchange) {
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String cookie : cookies.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                String name = pair.length == 2 && pair[0].equals(SESSION_COOKIE) ? sessions.get(pair[1]) : null;
                if (name != null) {
                    JsonObject user = users.get(name).deepCopy();
                    user.remove("password");
                    return ok("", user);
                }
            }
        }
        return fail("not logged in");
    }

    private void serveImage(HttpExchange exchange, String name) throws IOException {
        Path file = imageDir.resolve(name).normalize();
        if (!file.startsWith(imageDir.normalize()) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "image/png", Files.readAllBytes(file));
    }

    /**
     * Pages count from 1; a page past the end is empty.
     */
    private static JsonArray page(JsonArray all, int page, int size) {
        JsonArray slice = new JsonArray();
        for (int i = Math.max(page - 1, 0) * size; size > 0 && i < all.size() && slice.size() < size; i++) {
            slice.add(all.get(i));
        }
        return slice;
    }

    /**
     * Dotted numbers, compared part by part: 1.9 is older than 1.10.
     */
    private static int compareVersions(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length ? number(left[i]) : 0;
            int r = i < right.length ? number(right[i]) : 0;
            if (l != r) {
                return Integer.compare(l, r);
            }
        }
        return 0;
    }

    private static int number(String part) {
        return part.matches("\\d+") ? Integer.parseInt(part) : 0;
    }

    private static JsonElement absoluteUrls(JsonElement element, String host) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                if (value.isJsonPrimitive() && value.getAsString().startsWith("/")) {
                    entry.setValue(new JsonPrimitive(host + value.getAsString()));
                } else {
                    absoluteUrls(value, host);
                }
            }
        } else if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                absoluteUrls(item, host);
            }
        }
        return element;
    }

    private static JsonObject ok(String msg, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 1);
        answer.addProperty("msg", msg);
        answer.add("data", data);
        return answer;
    }

    private static JsonObject fail(String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static int intParam(Map<String, String> params, String name) {
        String value = params.get(name);
        return value == null || !value.matches("-?\\d+") ? 0 : Integer.parseInt(value);
    }

    /**
     * Form or query parameters; as on a PHP portal, a name given twice keeps its last value.
     */
    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            params.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length == 2 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
