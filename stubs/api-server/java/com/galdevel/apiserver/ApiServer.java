// The replacement of the app's REST server (https://api.app.example) for runs and tests: a small
// HTTP server on 127.0.0.1 that keeps its data in memory (see Store) and serves the endpoints of
// the app's Retrofit interfaces in com.galdevel.app.api (see Routes).
package com.galdevel.apiserver;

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
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer implements HttpHandler {

    /** Answers a request; the result is sent as JSON (byte[] as is, null as an empty 204). */
    public interface Handler {
        Object handle(Request request) throws Fail;
    }

    /** An HTTP error answer, with an optional JSON body. */
    public static class Fail extends Exception {
        final int status;
        final Object body;

        public Fail(int status, Object body) {
            super("HTTP " + status);
            this.status = status;
            this.body = body;
        }
    }

    /** What a handler gets: path parameters, query and form fields, the JSON body and the caller. */
    public static class Request {
        final HttpExchange exchange;
        final String[] path;
        final Map<String, String> params = new HashMap<>();
        JsonObject json = new JsonObject();
        byte[] body = new byte[0];
        String contentType = "";
        final Store store;

        Request(HttpExchange exchange, String[] path, Store store) {
            this.exchange = exchange;
            this.path = path;
            this.store = store;
        }

        /** The n-th group of the route's pattern, as a number. */
        public int id(int n) {
            return Integer.parseInt(path[n]);
        }

        public String path(int n) {
            return path[n];
        }

        /** A query, form or JSON body field, or null. */
        public String param(String name) {
            if (params.containsKey(name)) {
                return params.get(name);
            }
            JsonElement e = json.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public int intParam(String name, int fallback) {
            String v = param(name);
            return v == null || v.isEmpty() ? fallback : (int) Double.parseDouble(v);
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The signed-in account's id, from the token the app's ApiClient sends, or null. */
        public Integer caller() {
            return store.accountOfToken(Routes.token(this));
        }

        /** As caller(), but a request without a valid token gets 401. */
        public int account() throws Fail {
            Integer id = caller();
            if (id == null) {
                throw new Fail(401, null);
            }
            return id;
        }
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;
    final Store store;

    ApiServer(int port, Store store) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.setExecutor(Executors.newCachedThreadPool());
        Routes.register(this);
    }

    /** Starts a server with the seed data on the given port (0: a free one). */
    public static ApiServer start(int port) throws IOException {
        ApiServer apiServer = new ApiServer(port, Store.seeded());
        apiServer.server.start();
        return apiServer;
    }

    public static void main(String[] args) throws IOException {
        ApiServer apiServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("api-server listening on " + apiServer.url());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL, without a trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** The verify code last sent by SMS to the phone and not yet used, or null. */
    public String sentCode(String phone) {
        synchronized (store) {
            return store.codes.get(phone);
        }
    }

    /** The push device tokens registered for the account, empty if none. */
    public Set<String> deviceTokens(int accountId) {
        synchronized (store) {
            Set<String> tokens = store.deviceTokens.get(accountId);
            return tokens == null ? new HashSet<String>() : new HashSet<>(tokens);
        }
    }

    public void stop() {
        server.stop(0);
    }

    /** Adds a route; the pattern is a regular expression over the whole path. */
    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pattern), handler));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object result;
        try {
            result = dispatch(exchange);
        } catch (Fail fail) {
            status = fail.status;
            result = fail.body;
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 400;
            result = null;
        }
        byte[] bytes = result == null ? null
                : result instanceof byte[] ? (byte[]) result : GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
        if (bytes != null && !(result instanceof byte[])) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        }
        if (bytes == null && status == 200) {
            status = 204;
        }
        exchange.sendResponseHeaders(status, bytes == null ? -1 : bytes.length);
        if (bytes != null) {
            OutputStream out = exchange.getResponseBody();
            out.write(bytes);
        }
        exchange.close();
    }

    private Object dispatch(HttpExchange exchange) throws Fail, IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        boolean pathFound = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) {
                continue;
            }
            pathFound = true;
            if (!route.method.equals(method)) {
                continue;
            }
            String[] groups = new String[m.groupCount() + 1];
            for (int i = 0; i <= m.groupCount(); i++) {
                groups[i] = m.group(i);
            }
            Request request = new Request(exchange, groups, store);
            parseQuery(exchange.getRequestURI().getRawQuery(), request.params);
            readBody(request);
            System.out.println("api-server: " + method + " " + exchange.getRequestURI());
            synchronized (store) {
                return route.handler.handle(request);
            }
        }
        throw new Fail(pathFound ? 405 : 404, null);
    }

    private static void readBody(Request request) throws IOException {
        InputStream in = request.exchange.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        request.body = out.toByteArray();
        String type = request.exchange.getRequestHeaders().getFirst("Content-Type");
        request.contentType = type == null ? "" : type;
        String text = new String(request.body, StandardCharsets.UTF_8);
        if (request.contentType.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(text, request.params);
        } else if (request.contentType.startsWith("application/json") && !text.trim().isEmpty()) {
            JsonElement json = JsonParser.parseString(text);
            if (json.isJsonObject()) {
                request.json = json.getAsJsonObject();
            }
        }
    }

    private static void parseQuery(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }
}
