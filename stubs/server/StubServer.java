/*
 * Stand-in for the servers the app talks to (the event API, the viewer's REST API, the analytics
 * endpoint and the push WebSocket), which can't be had here. A small working replacement on this
 * machine (127.0.0.1): HTTP(S) routes registered by each part (server/<Part>Routes.java), answered
 * from the data folder stubs/server/data/ read at request time, a WebSocket that pushes what the code
 * listens for, and every request kept so that what is posted can be read back.
 */
package server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;

public class StubServer {

    /** Answers one request. */
    public interface Handler {
        Response handle(Request request) throws IOException;
    }

    /** One part of a multipart body. */
    public static class Part {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] data;

        Part(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }

        public String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /** A request as it came in; kept by the server. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        /** Header names in lower case. */
        public final Map<String, List<String>> headers;
        public final byte[] body;
        public final List<Part> parts;
        /** Values of the route's {name} segments. */
        public final Map<String, String> pathParams = new LinkedHashMap<>();

        Request(String method, String path, Map<String, String> query, Map<String, List<String>> headers,
                byte[] body, List<Part> parts) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
            this.parts = parts;
        }

        public String header(String name) {
            List<String> values = headers.get(name.toLowerCase(Locale.ROOT));
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public String param(String name) {
            String value = pathParams.get(name);
            return value != null ? value : query.get(name);
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** Form fields of an application/x-www-form-urlencoded body. */
        public Map<String, String> form() {
            return parseQuery(text());
        }

        public Part part(String name) {
            for (Part part : parts) if (name.equals(part.name)) return part;
            return null;
        }

        @Override
        public String toString() {
            return method + " " + path + (query.isEmpty() ? "" : " " + query);
        }
    }

    /** What a handler answers. */
    public static class Response {
        public final int status;
        public final String contentType;
        public final byte[] body;
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body == null ? new byte[0] : body;
        }

        public Response withHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public static Response json(String json) {
            return json(200, json);
        }

        public static Response json(int status, String json) {
            return new Response(status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }

        public static Response bytes(String contentType, byte[] body) {
            return new Response(200, contentType, body);
        }

        public static Response status(int status) {
            return new Response(status, "text/plain", new byte[0]);
        }

        public static Response notFound(String what) {
            return json(404, "{\"message\":\"not found: " + what.replace("\"", "'") + "\"}");
        }
    }

    private static class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method.toUpperCase(Locale.ROOT);
            this.segments = split(pattern);
            this.handler = handler;
        }

        /** Fills the request's path parameters and says whether the route takes it. */
        boolean matches(Request request) {
            if (!method.equals("*") && !method.equals(request.method)) return false;
            String[] path = split(request.path);
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String segment = segments[i];
                if (segment.equals("**")) {
                    params.put("**", String.join("/", java.util.Arrays.copyOfRange(path, Math.min(i, path.length), path.length)));
                    request.pathParams.putAll(params);
                    return true;
                }
                if (i >= path.length) return false;
                if (segment.startsWith("{") && segment.endsWith("}")) {
                    params.put(segment.substring(1, segment.length() - 1), path[i]);
                } else if (!segment.equals(path[i])) {
                    return false;
                }
            }
            if (segments.length != path.length) return false;
            request.pathParams.putAll(params);
            return true;
        }
    }

    private static String[] split(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
    }

    private final boolean tls;
    private final File dataDir;
    private final List<Route> routes = new CopyOnWriteArrayList<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final List<String> wsReceived = new CopyOnWriteArrayList<>();
    private volatile BiConsumer<WebSocket, String> wsListener;
    private volatile java.util.function.Consumer<String> pushListener;
    private HttpServer http;
    private WebSocketServer ws;
    private ExecutorService executor;

    /** An HTTPS server (the app's URLs are https) answering from stubs/server/data. */
    public StubServer() {
        this(true);
    }

    public StubServer(boolean tls) {
        this.tls = tls;
        this.dataDir = new File(System.getProperty("stub.data", "stubs/server/data"));
        registerParts();
    }

    /** The app's own endpoints (portal, sign-in), to read what they keep. */
    public AppRoutes app;

    /** Each part's endpoints, one line a part. */
    private void registerParts() {
        app = AppRoutes.register(this);
        ProtoRoutes.register(this);
        AnalyticsRoutes.register(this);
        EventPagesRoutes.register(this);
        EventSocialRoutes.register(this);
        ViewerScreensRoutes.register(this);
        ViewerRoutes.register(this);
        ViewerEngageRoutes.register(this);
    }

    // ---- routes and data

    /** Registers a handler for a method ("GET", ... or "*") and a path pattern: /a/{name}/b, a trailing /** takes the rest;
     *  a route registered later is tried first. */
    public StubServer route(String method, String pattern, Handler handler) {
        routes.add(0, new Route(method, pattern, handler));
        return this;
    }

    public File dataDir() {
        return dataDir;
    }

    /** A file of the data folder, read now; null when it is not there. */
    public byte[] data(String relativePath) {
        File file = new File(dataDir, relativePath);
        try {
            return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public String dataText(String relativePath) {
        byte[] data = data(relativePath);
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    /** Answers a data file as JSON, or 404 when it is missing. */
    public Response dataJson(String relativePath) {
        String text = dataText(relativePath);
        return text == null ? Response.notFound(relativePath) : Response.json(text);
    }

    /** Every request received, oldest first. */
    public List<Request> requests() {
        return Collections.unmodifiableList(requests);
    }

    /** The requests that carried data to the server (all but GET and HEAD). */
    public List<Request> posted() {
        List<Request> posted = new ArrayList<>();
        for (Request request : requests) {
            if (!request.method.equals("GET") && !request.method.equals("HEAD")) posted.add(request);
        }
        return posted;
    }

    /** The last request whose path starts with the given prefix, or null. */
    public Request lastRequest(String method, String pathPrefix) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            Request request = requests.get(i);
            if ((method == null || request.method.equals(method)) && request.path.startsWith(pathPrefix)) return request;
        }
        return null;
    }

    // ---- lifecycle

    /** Starts the HTTP(S) server on the port (0 = a free one) and the WebSocket on a free port. */
    public synchronized StubServer start(int port) throws IOException {
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
        SSLContext ssl = tls ? sslContext() : null;
        if (tls) {
            HttpsServer https = HttpsServer.create(address, 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            http = https;
        } else {
            http = HttpServer.create(address, 0);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();

        ws = new WebSocketServer(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
                wsReceived.add(message);
                BiConsumer<WebSocket, String> listener = wsListener;
                if (listener != null) listener.accept(conn, message);
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
            }

            @Override
            public void onStart() {
            }
        };
        if (ssl != null) ws.setWebSocketFactory(new DefaultSSLWebSocketServerFactory(ssl));
        ws.setReuseAddr(true);
        ws.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
        if (ws != null) {
            try {
                ws.stop(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        http = null;
        ws = null;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** host:port, as the app's host settings (R.string.host_url) take it. */
    public String authority() {
        return "127.0.0.1:" + port();
    }

    public String baseUrl() {
        return (tls ? "https://" : "http://") + authority() + "/";
    }

    /** The WebSocket's URL (ws:// or wss://); its port waits for the socket to be bound. */
    public String wsUrl() {
        int port = ws.getPort();
        for (int i = 0; port <= 0 && i < 100; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
            port = ws.getPort();
        }
        return (tls ? "wss://" : "ws://") + "127.0.0.1:" + port + "/";
    }

    // ---- WebSocket

    /** Sends the text to every open WebSocket connection; answers how many got it. */
    public int push(String message) {
        java.util.function.Consumer<String> listener = pushListener;
        if (listener != null) listener.accept(message);
        int count = 0;
        for (WebSocket conn : ws.getConnections()) {
            if (conn.isOpen()) {
                conn.send(message);
                count++;
            }
        }
        return count;
    }

    public int wsConnections() {
        return ws == null ? 0 : ws.getConnections().size();
    }

    /** The texts the clients sent over the WebSocket. */
    public List<String> wsReceived() {
        return Collections.unmodifiableList(wsReceived);
    }

    /** Called with each text pushed (to keep what a server keeps of it). */
    public void onPush(java.util.function.Consumer<String> listener) {
        this.pushListener = listener;
    }

    /** Called for each text a client sends (to answer a protocol's handshake, for one). */
    public void onWsMessage(BiConsumer<WebSocket, String> listener) {
        this.wsListener = listener;
    }

    // ---- TLS: the server's key in stubs/server/tls, trusted by the client side through stub-trust.p12

    private static final String TLS_DIR = System.getProperty("stub.tls", "stubs/server/tls");
    private static final char[] PASSWORD = "stubpass".toCharArray();

    private static SSLContext sslContext() throws IOException {
        try (InputStream in = new FileInputStream(new File(TLS_DIR, "stub-server.p12"))) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(in, PASSWORD);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            return context;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("stub server key", e);
        }
    }

    /**
     * Makes this JVM trust the stub server's certificate (the trust store the app's clients use);
     * call before the first TLS connection is made.
     */
    public static void trustItsCertificate() {
        System.setProperty("javax.net.ssl.trustStore", new File(TLS_DIR, "stub-trust.p12").getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    // ---- serving

    private void serve(HttpExchange exchange) throws IOException {
        Response response;
        try {
            Request request = read(exchange);
            requests.add(request);
            response = answer(request);
        } catch (Exception e) {
            response = Response.json(500, "{\"message\":\"" + String.valueOf(e).replace("\"", "'") + "\"}");
        }
        Headers headers = exchange.getResponseHeaders();
        headers.set("Content-Type", response.contentType);
        for (Map.Entry<String, String> header : response.headers.entrySet()) headers.set(header.getKey(), header.getValue());
        boolean empty = response.body.length == 0 || "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(response.status, empty ? -1 : response.body.length);
        if (!empty) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(response.body);
            }
        }
        exchange.close();
    }

    private Response answer(Request request) throws IOException {
        for (Route route : routes) {
            request.pathParams.clear();
            if (route.matches(request)) return route.handler.handle(request);
        }
        request.pathParams.clear();
        if (request.method.equals("GET")) {
            // Unrouted GETs answer the data file at the same path (as is, or with .json)
            String path = request.path.replaceAll("^/+", "");
            if (!path.contains("..")) {
                byte[] file = data(path);
                if (file != null) return Response.bytes(contentType(path), file);
                file = data(path + ".json");
                if (file != null) return Response.bytes(contentType(".json"), file);
            }
        }
        return Response.notFound(request.method + " " + request.path);
    }

    private static String contentType(String path) {
        String name = path.toLowerCase(Locale.ROOT);
        if (name.endsWith(".json")) return "application/json; charset=utf-8";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
        if (name.endsWith(".ttf")) return "font/ttf";
        if (name.endsWith(".html")) return "text/html; charset=utf-8";
        if (name.endsWith(".txt")) return "text/plain; charset=utf-8";
        return "application/octet-stream";
    }

    private static Request read(HttpExchange exchange) throws IOException {
        Map<String, List<String>> headers = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> entry : exchange.getRequestHeaders().entrySet()) {
            headers.put(entry.getKey().toLowerCase(Locale.ROOT), entry.getValue());
        }
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        List<Part> parts = contentType != null && contentType.toLowerCase(Locale.ROOT).startsWith("multipart/")
                ? parseMultipart(body, contentType) : Collections.<Part>emptyList();
        return new Request(exchange.getRequestMethod().toUpperCase(Locale.ROOT), exchange.getRequestURI().getPath(),
                parseQuery(exchange.getRequestURI().getRawQuery()), headers, body, parts);
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            try {
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                query.put(key, value);
            } catch (IOException | IllegalArgumentException ignored) {
                query.put(pair, "");
            }
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static List<Part> parseMultipart(byte[] body, String contentType) {
        List<Part> parts = new ArrayList<>();
        String boundary = null;
        for (String param : contentType.split(";")) {
            param = param.trim();
            if (param.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = param.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) return parts;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headerStart = start + delimiter.length;
            if (headerStart + 1 < body.length && body[headerStart] == '-' && body[headerStart + 1] == '-') break;
            headerStart += 2; // CRLF after the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            int next = indexOf(body, delimiter, headerStart);
            if (headerEnd < 0 || next < 0) break;
            String head = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            int dataEnd = Math.max(headerEnd + 4, next - 2); // CRLF before the next delimiter
            byte[] data = java.util.Arrays.copyOfRange(body, headerEnd + 4, dataEnd);
            String name = null, filename = null, type = null;
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    filename = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring("content-type:".length()).trim();
                }
            }
            parts.add(new Part(name, filename, type, data));
            start = next;
        }
        return parts;
    }

    private static String attribute(String header, String name) {
        for (String piece : header.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(name + "=")) return piece.substring(name.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Runs the server on its own: java server.StubServer [port] [--http]; the data folder is -Dstub.data. */
    public static void main(String[] args) throws Exception {
        int port = 443;
        boolean tls = true;
        for (String arg : args) {
            if (arg.equals("--http")) tls = false;
            else port = Integer.parseInt(arg);
        }
        StubServer server = new StubServer(tls).start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Stub server at " + server.baseUrl() + " (WebSocket " + server.wsUrl() + "), data in "
                + server.dataDir().getAbsolutePath());
        Thread.currentThread().join();
    }
}
