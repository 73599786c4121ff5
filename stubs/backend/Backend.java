/*
 * Stand-in for the agency-banking backend, which can't be had: a small working server on the
 * JDK's HttpServer. It answers every call the app's HttpHelper and RemoteClient make, keeping its
 * state in memory, seeded from seed.json beside this file, and doing the real work from its input
 * (credentials, PINs, codes, balances, records of what was done).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * The server: routes {@code /api/<name>} to the handler registered under that name, with the JSON
 * body (and any query parameters) as input. Modules register their handlers and keep their own
 * state, which {@link #reset()} brings back to the seed.
 */
public final class Backend {

    /** Answers one call; the result is sent as JSON. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A part of the backend: registers its handlers once and reloads its state on reset. */
    public interface Module {
        void reset(Store store, JsonObject seed);
    }

    /** Thrown by a handler to answer with the usual failure envelope. */
    public static final class Failure extends RuntimeException {
        final String code;

        public Failure(String code, String description) {
            super(description);
            this.code = code;
        }
    }

    static final Gson gson = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final List<Module> modules = new ArrayList<>();
    private Store store;

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/api/", this::serveApi);
        modules.add(new AuthApi(this));
        modules.add(new DashboardApi(this));
        modules.add(new MessagesApi(this));
        modules.add(new DepositApi(this));
        modules.add(new WithdrawalApi(this));
        modules.add(new BillsApi(this));
        modules.add(new AccountOpeningApi(this));
        modules.add(new ThriftApi(this));
        modules.add(new OnboardingApi(this));
        reset();
    }

    /** Starts a backend on the port (0 for a free one) with the seed's state. */
    public static Backend start(int port) throws IOException {
        Backend backend = new Backend(port);
        backend.server.start();
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized Store store() {
        return store;
    }

    /** This backend's module of that class, whose state it keeps. */
    public <T extends Module> T module(Class<T> type) {
        for (Module module : modules) if (type.isInstance(module)) return type.cast(module);
        throw new IllegalArgumentException("No module " + type.getName());
    }

    /** Forgets everything that was done and goes back to the seed. */
    public synchronized void reset() {
        JsonObject seed = loadSeed();
        store = new Store(seed);
        for (Module module : modules) module.reset(store, seed);
    }

    public void route(String name, Handler handler) {
        routes.put(name, handler);
    }

    /** For calls that are not under /api/, such as image uploads. */
    public void context(String path, HttpHandler handler) {
        server.createContext(path, handler);
    }

    static JsonObject loadSeed() {
        InputStream in = Backend.class.getResourceAsStream("seed.json");
        if (in == null) throw new IllegalStateException("backend/seed.json is not on the class path");
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void serveApi(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/api/".length());
        Object reply;
        int status = 200;
        Handler handler = routes.get(name);
        if (handler == null) {
            status = 404;
            reply = Reply.fail("404", "No such service: " + name);
        } else {
            try {
                Call call = new Call(this, body(exchange), exchange.getRequestHeaders().getFirst("Authorization"));
                synchronized (this) {
                    reply = handler.handle(call);
                }
            } catch (Failure failure) {
                reply = Reply.fail(failure.code, failure.getMessage());
            } catch (Exception e) {
                status = 500;
                reply = Reply.fail("96", "System error: " + e);
            }
        }
        send(exchange, status, gson.toJson(reply));
    }

    static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(bytes);
        }
        String text = bytes.toString(StandardCharsets.UTF_8);
        JsonObject body = new JsonObject();
        if (!text.isBlank()) {
            JsonElement parsed = JsonParser.parseString(text);
            if (parsed.isJsonObject()) body = parsed.getAsJsonObject();
        }
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    body.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return body;
    }

    /** Runs the backend on its own: {@code backend.Backend [port]}, 8080 by default. */
    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + backend.url());
    }
}
