package com.galvinex.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the app's backend service, which can't be had here: a small HTTP server on this machine
 * that answers the app's requests ({@code api-auth/...}, {@code api-teacher/...}, ...) in the envelope
 * the app reads ({@code {"code": 200, "msg": ..., "data": ...}}; any other code is a failure with its
 * message). Its data is held in memory ({@link State}), loaded from the seed file shipped next to it,
 * {@code stubs/server/seed.json}; every answer is computed from that data and from what the app sent,
 * and writes change what later reads return. Each request is logged on one line.
 *
 * <p>It listens where the app's setting {@code BASE_URL} points (system property or environment
 * variable; by default {@code http://localhost:8088/}), the same setting the app's presenters read.
 */
public final class StubServer {
    /** Set (to the address) while a server of this JVM listens, whichever class loader started it. */
    private static final String RUNNING = "galvinex.stub.server.running";

    private static StubServer running;

    private final State state;
    private final String prefix;
    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private HttpServer http;

    /** An endpoint's work: the data of a success answer, or a {@link Fail}. */
    public interface Handler {
        Object handle(Request request, State state);
    }

    /** A failure answer: the envelope's code and message. */
    public static final class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final class Route {
        final String method;
        final String pattern;
        final boolean signedIn;
        final Handler handler;

        Route(String method, String pattern, boolean signedIn, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.signedIn = signedIn;
            this.handler = handler;
        }
    }

    private StubServer(State state, String prefix) {
        this.state = state;
        this.prefix = prefix;
        AuthApi.register(this);
        TeacherApi.register(this);
        IncomeApi.register(this);
        ProfileApi.register(this);
        MessageApi.register(this);
        CatalogApi.register(this);
        UploadApi.register(this);
        OrderApi.register(this);
        AppVersionApi.register(this);
        ImCloudApi.register(this);
        CourseApi.register(this);
        CourseListApi.register(this);
        HomeworkApi.register(this);
        LiveApi.register(this);
        StyleApi.register(this);
        AddressApi.register(this);
    }

    /**
     * Starts the server once per JVM on the {@code BASE_URL} setting. A second call, also from a copy of
     * this class in another class loader (Robolectric loads classes anew for each test), finds it running.
     */
    public static synchronized void start() {
        if (running != null || System.getProperty(RUNNING) != null) return;
        URI base = URI.create(setting("BASE_URL", "http://localhost:8088/"));
        int port = base.getPort() < 0 ? 80 : base.getPort();
        String prefix = base.getPath() == null || base.getPath().isEmpty() ? "/" : base.getPath();
        try {
            StubServer server = new StubServer(State.load(seedFile()), prefix.endsWith("/") ? prefix : prefix + "/");
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName(base.getHost()), port), 0);
            server.http.createContext("/", server::serve);
            server.http.start();
            running = server;
            System.setProperty(RUNNING, base.toString());
            System.out.println("[stub-server] listening on " + base + " (seed " + seedFile() + ")");
        } catch (BindException e) {
            throw new IllegalStateException("BASE_URL " + base + ": the port is taken by another program", e);
        } catch (IOException e) {
            throw new IllegalStateException("stub server: " + e, e);
        }
    }

    /** The data of the server this class loader started (for tests that check what a request stored). */
    public static synchronized State state() {
        if (running == null) throw new IllegalStateException("the stub server was not started by this class loader");
        return running.state;
    }

    /** The seed file: {@code stubs/server/seed.json} under the project directory. */
    static Path seedFile() {
        String dir = System.getProperty("basedir", System.getProperty("user.dir"));
        return Path.of(dir, "stubs", "server", "seed.json");
    }

    void get(String path, Handler handler) {
        routes.add(new Route("GET", path, true, handler));
    }

    void post(String path, Handler handler) {
        routes.add(new Route("POST", path, true, handler));
    }

    /** An endpoint that needs no signed-in user. */
    void open(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        path = path.startsWith(prefix) ? path.substring(prefix.length()) : path.replaceFirst("^/", "");
        String body;
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        try (InputStream in = exchange.getRequestBody()) {
            // an upload's bytes are kept one char each
            boolean multipart = contentType != null && contentType.startsWith("multipart/");
            body = new String(in.readAllBytes(), multipart ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
        }
        Integer user = state.userOf(exchange.getRequestHeaders().getFirst("Authorization"));
        Request request = new Request(method, path, exchange.getRequestURI().getRawQuery(),
                contentType, body, user);
        JsonObject envelope = new JsonObject();
        int status = 200;
        Route route = null;
        try {
            route = find(request);
            if (route == null) {
                status = 404;
                throw new Fail(404, "no such endpoint: " + method + " " + path);
            }
            if (route.signedIn && user == null) throw new Fail(401, "请重新登录");
            Object data = route.handler.handle(request, state);
            if (data instanceof byte[]) {
                // a stored file, sent as it is
                byte[] file = (byte[]) data;
                String type = URLConnection.guessContentTypeFromName(path);
                exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
                exchange.sendResponseHeaders(200, file.length);
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write(file);
                }
                System.out.println("[stub-server] " + method + " /" + path + " -> " + file.length + " bytes");
                return;
            }
            envelope.addProperty("code", 200);
            envelope.addProperty("msg", "操作成功");
            envelope.add("data", gson.toJsonTree(data));
        } catch (Fail fail) {
            // a stored file that isn't there is answered as a file server does, with the HTTP status
            if (route != null && route.pattern.startsWith("files/")) status = fail.code;
            envelope.addProperty("code", fail.code);
            envelope.addProperty("msg", fail.getMessage());
            envelope.add("data", null);
        } catch (RuntimeException e) {
            envelope.addProperty("code", 500);
            envelope.addProperty("msg", "服务器错误: " + e);
            envelope.add("data", null);
        }
        byte[] out = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
        String query = exchange.getRequestURI().getQuery();
        System.out.println("[stub-server] " + method + " /" + path + (query == null ? "" : "?" + query)
                + " user=" + user + " -> " + envelope.get("code") + " " + envelope.get("msg").getAsString());
    }

    private Route find(Request request) {
        for (Route route : routes) {
            Map<String, String> params = new HashMap<>();
            if (route.method.equals(request.method) && Request.match(route.pattern, request.path, params)) {
                request.pathParams.putAll(params);
                return route;
            }
        }
        return null;
    }

    static String setting(String name, String def) {
        String value = System.getProperty(name);
        if (value == null || value.isEmpty()) value = System.getenv(name);
        return value == null || value.isEmpty() ? def : value;
    }
}
