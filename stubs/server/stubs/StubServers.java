// Stand-ins for the two servers the app talks to, which can't be had here: the push-topic server
// (CNP, R.string.cnp_baseurl) and the news site (R.string.urlToSite) with its article JSON endpoint.
// Their data comes from stubs/data.json and from what clients send; the site's pages and images
// are the files in stubs/site.
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StubServers {
    public static final int SITE_PORT = 8765;
    public static final int CNP_PORT = 8766;

    private static final Gson GSON = new Gson();

    private final JsonObject data;
    private final Path siteDir;
    /** The topics each device subscribed with its last PUT, by device token. */
    public final Map<String, JsonElement> subscriptions = new ConcurrentHashMap<>();
    private HttpServer site;
    private HttpServer cnp;

    public StubServers(Path stubsDir) throws IOException {
        this.data = JsonParser.parseString(Files.readString(stubsDir.resolve("data.json"))).getAsJsonObject();
        this.siteDir = stubsDir.resolve("site");
    }

    public static void main(String[] args) throws IOException {
        new StubServers(Path.of(args.length > 0 ? args[0] : "stubs")).start();
        System.out.println("site on http://localhost:" + SITE_PORT + "/, CNP on http://localhost:" + CNP_PORT + "/");
    }

    public StubServers start() throws IOException {
        site = HttpServer.create(new InetSocketAddress("localhost", SITE_PORT), 0);
        site.createContext("/json", this::article);
        site.createContext("/", this::siteFile);
        cnp = HttpServer.create(new InetSocketAddress("localhost", CNP_PORT), 0);
        cnp.createContext("/v2/topics/list", this::topicList);
        cnp.createContext("/v2/topics/subscribed/", this::subscription);
        site.start();
        cnp.start();
        return this;
    }

    public void stop() {
        site.stop(0);
        cnp.stop(0);
    }

    /** GET /json?teaser=<id>: the article's items. */
    private void article(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String id = query != null && query.startsWith("teaser=") ? query.substring("teaser=".length()) : "";
        JsonElement items = data.getAsJsonObject("articles").get(id);
        if (items == null) {
            error(exchange, 404, "not_found", "No article " + id);
            return;
        }
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        send(exchange, 200, answer);
    }

    private void siteFile(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Path file = siteDir.resolve(path.equals("/") ? "index.html" : path.substring(1)).normalize();
        if (!file.startsWith(siteDir) || !Files.isRegularFile(file)) {
            error(exchange, 404, "not_found", "No page " + path);
            return;
        }
        byte[] body = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", file.toString().endsWith(".png") ? "image/png" : "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    /** POST /v2/topics/list with {"applicationId": ..}: the topics held for that application. */
    private void topicList(HttpExchange exchange) throws IOException {
        JsonObject request = readBody(exchange);
        String applicationId = request != null && request.has("applicationId") ? request.get("applicationId").getAsString() : null;
        JsonElement topics = applicationId == null ? null : data.getAsJsonObject("topics").get(applicationId);
        if (!"POST".equals(exchange.getRequestMethod()) || topics == null) {
            error(exchange, 404, "unknown_application", "No topics for " + applicationId);
            return;
        }
        request.add("topics", topics);
        send(exchange, 200, request);
    }

    /** PUT stores the device's topics and answers them; DELETE removes the device. */
    private void subscription(HttpExchange exchange) throws IOException {
        String token = exchange.getRequestURI().getPath().substring("/v2/topics/subscribed/".length());
        switch (exchange.getRequestMethod()) {
            case "PUT" -> {
                JsonObject request = readBody(exchange);
                if (token.isEmpty() || request == null || !request.has("topics")) {
                    error(exchange, 400, "bad_request", "A device token and topics are needed");
                    return;
                }
                subscriptions.put(token, request.get("topics"));
                send(exchange, 200, request);
            }
            case "DELETE" -> {
                if (subscriptions.remove(token) == null) {
                    error(exchange, 404, "unknown_device", "No subscription for " + token);
                    return;
                }
                send(exchange, 200, GSON.toJsonTree(token));
            }
            default -> error(exchange, 405, "method_not_allowed", exchange.getRequestMethod());
        }
    }

    private static JsonObject readBody(HttpExchange exchange) {
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement body = JsonParser.parseReader(reader);
            return body.isJsonObject() ? body.getAsJsonObject() : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static void error(HttpExchange exchange, int status, String code, String message) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
        send(exchange, status, body);
    }

    private static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
