/*
 * Stand-in for the app's content server (not the real backend). It serves the API the
 * app's ApiService calls, under /api/, from the data file stubs/server/content.json (relative to
 * the working directory; system property "contentserver.data" overrides it), and serves
 * placeholder.png (beside the data file) for every /images/ path.
 *
 * Success answers {"data": ...}; a failure answers a non-2xx status with
 * {"errors":[{"title": ..., "description": ...}]}. Texts come in the language of the request's
 * Accept-Language header (a bare code such as "ro"), else English.
 *
 * Start: java -cp <classes>:<gson jar> contentserver.ContentServer [port]   (default 8086)
 */
package contentserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ContentServer {
    public static final int DEFAULT_PORT = 8086;
    public static final String DATA_PROPERTY = "contentserver.data";
    public static final String DEFAULT_DATA = "stubs/server/content.json";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<Map<String, String>> contactMessages = new ArrayList<>();
    private final Content content;
    private final byte[] placeholder;
    private final HttpServer http;
    private final ExecutorService workers;

    private ContentServer(Content content, byte[] placeholder, int port) throws IOException {
        this.content = content;
        this.placeholder = placeholder;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/", this::handleApi);
        http.createContext("/images/", this::handleImage);
        http.createContext("/", exchange -> sendError(exchange, ApiError.notFound("The path " + exchange.getRequestURI().getPath())));
        workers = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "content-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(workers);
        http.start();
    }

    /** Reads the data file and serves it on 127.0.0.1; port 0 takes a free port. */
    public static ContentServer start(int port) {
        Path data = Paths.get(System.getProperty(DATA_PROPERTY, DEFAULT_DATA));
        try {
            Path image = data.resolveSibling("placeholder.png");
            if (!Files.exists(image)) image = Paths.get(DEFAULT_DATA).resolveSibling("placeholder.png");
            return new ContentServer(Content.load(data), Files.readAllBytes(image), port);
        } catch (IOException e) {
            throw new UncheckedIOException("Content server could not start (data " + data.toAbsolutePath() + ")", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        workers.shutdownNow();
    }

    /** What contactUs has received so far, oldest first: maps with email, message and subscription ("true"/"false"). */
    public List<Map<String, String>> contactMessages() {
        synchronized (contactMessages) {
            List<Map<String, String>> copy = new ArrayList<>();
            for (Map<String, String> message : contactMessages) copy.add(new LinkedHashMap<>(message));
            return copy;
        }
    }

    public static void main(String[] args) {
        ContentServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Content server on http://127.0.0.1:" + server.port() + "/api/");
        try {
            Thread.currentThread().join(); // serve until killed
        } catch (InterruptedException e) {
            server.stop();
        }
    }

    // ---- requests ---------------------------------------------------------------------------

    private void handleApi(HttpExchange exchange) throws IOException {
        try {
            if (!exchange.getRequestMethod().equals("GET")) {
                throw new ApiError(405, "Method not allowed", "Only GET is served.");
            }
            String path = exchange.getRequestURI().getPath().substring("/api/".length()).replaceAll("/+$", "");
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String lang = language(exchange.getRequestHeaders().getFirst("Accept-Language"));
            JsonElement data = route(path, query);
            JsonObject body = new JsonObject();
            body.add("data", new Render(lang, "http://127.0.0.1:" + port(), content.languages()).apply(data));
            if (path.equals("categories")) body.add("settingsItemList", new JsonArray()); // HomeResponse's second list; no settings are served
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
        } catch (ApiError e) {
            sendError(exchange, e);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendError(exchange, new ApiError(500, "Server error", String.valueOf(e)));
        }
    }

    private JsonElement route(String path, Map<String, String> query) {
        String[] parts = path.split("/");
        String endpoint = parts[0];
        if (parts.length == 2) {
            String id = parts[1];
            switch (endpoint) {
                case "categories": return content.category(id);
                case "places": return content.place(id);
                case "categoryPlaces": return content.categoryPlace(id);
                case "paths": return content.path(id);
                case "legends": return content.legend(id);
                case "blogs": return content.blog(id);
                case "events": return content.event(id);
                default: break;
            }
        } else if (parts.length == 1) {
            switch (endpoint) {
                case "languages": return content.languageList();
                case "categories": return content.homeCategories();
                case "blogs": return content.blogList();
                case "events": return content.eventPage(integer(query, "page", 0));
                case "nearme": return content.nearMe(coordinate(query, "latitude", 90), coordinate(query, "longitude", 180));
                case "search": return content.search(query.get("text"));
                case "aboutUs": return content.page("aboutUs");
                case "terms": return content.page("terms");
                case "confidentiality": return content.page("privacy");
                case "contactUs": return contactUs(query);
                case "partners": return content.partners();
                case "regions": return content.regions();
                case "checkouts": return content.checkouts(query.containsKey("region") ? integer(query, "region", 0) : null);
                default: break;
            }
        }
        throw ApiError.notFound("The endpoint /api/" + path);
    }

    private JsonElement contactUs(Map<String, String> query) {
        String email = query.getOrDefault("email", "").trim();
        String message = query.getOrDefault("message", "").trim();
        if (email.isEmpty()) throw ApiError.badRequest("An email address is required.");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw ApiError.badRequest("The email address " + email + " is not valid.");
        if (message.isEmpty()) throw ApiError.badRequest("A message is required.");
        Map<String, String> received = new LinkedHashMap<>();
        received.put("email", email);
        received.put("message", message);
        received.put("subscription", String.valueOf(Boolean.parseBoolean(query.get("subscription"))));
        synchronized (contactMessages) {
            contactMessages.add(received);
        }
        JsonObject answer = new JsonObject();
        answer.add("message", content.text("contactUsThanks"));
        return answer;
    }

    private void handleImage(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        if (!method.equals("GET") && !method.equals("HEAD")) {
            sendError(exchange, new ApiError(405, "Method not allowed", "Images are served to GET."));
        } else if (exchange.getRequestURI().getPath().length() <= "/images/".length()) {
            sendError(exchange, ApiError.notFound("An image name"));
        } else {
            send(exchange, 200, "image/png", placeholder);
        }
    }

    // ---- helpers ----------------------------------------------------------------------------

    /** The first language of the header if the content has it (e.g. "ro", "hu-HU,hu;q=0.9"), else "en". */
    private String language(String header) {
        if (header == null) return "en";
        String lang = header.split("[,;]")[0].trim().split("[-_]")[0].toLowerCase(Locale.ROOT);
        return content.languages().contains(lang) ? lang : "en";
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> map = new LinkedHashMap<>();
        if (rawQuery == null) return map;
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.putIfAbsent(key, value);
        }
        return map;
    }

    private static int integer(Map<String, String> query, String key, int absent) {
        String value = query.get(key);
        if (value == null) return absent;
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("The parameter " + key + " must be a whole number, not \"" + value + "\".");
        }
    }

    private static double coordinate(Map<String, String> query, String key, double limit) {
        String value = query.get(key);
        if (value == null || value.isBlank()) throw ApiError.badRequest("The parameter " + key + " is required.");
        try {
            double number = Double.parseDouble(value.trim());
            if (Math.abs(number) <= limit) return number;
        } catch (NumberFormatException e) {
            // reported below
        }
        throw ApiError.badRequest("The parameter " + key + " must be a number between -" + (int) limit + " and " + (int) limit + ", not \"" + value + "\".");
    }

    private void sendError(HttpExchange exchange, ApiError error) throws IOException {
        JsonObject entry = new JsonObject();
        entry.addProperty("title", error.title);
        entry.addProperty("description", error.getMessage());
        JsonArray errors = new JsonArray();
        errors.add(entry);
        JsonObject body = new JsonObject();
        body.add("errors", errors);
        send(exchange, error.status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(status, head ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) out.write(body);
        }
    }
}
