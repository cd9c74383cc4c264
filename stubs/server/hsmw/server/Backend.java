package hsmw.server;

// Stands in for the app's backend server: HTTP API, cloud storage (/cos) and the position
// heartbeat WebSocket (/api/websocket/<username>), all on one local port.

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class Backend {

    interface Handler {
        JsonObject handle(Req r) throws Exception;
    }

    /** One API call: method, path (relative to the base URL), parameters, body and the caller. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> q;
        final JsonElement body;
        final String token;
        JsonObject user;
        JsonObject driver;

        Req(String method, String path, Map<String, String> q, JsonElement body, String token) {
            this.method = method;
            this.path = path;
            this.q = q;
            this.body = body;
            this.token = token;
        }

        /** A query or form parameter, else a field of the JSON body. */
        String p(String k) {
            String v = q.get(k);
            return v != null ? v : Store.s(obj(), k);
        }

        JsonObject obj() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        /** The segment after the last '/', for paths like getDriverTotalInfo/{driverId}. */
        String pathVar() {
            return path.substring(path.lastIndexOf('/') + 1);
        }
    }

    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Set<String> PUBLIC = new HashSet<>(Arrays.asList(
            "system/user/sendSmsCode", "auth/login", "auth/getMobileByAndroid", "im/accounts"));

    final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    /** Routes whose reply bean holds a String data: a failure's message goes there too, as callers toast getData(). */
    private final Set<String> textData = new HashSet<>();
    private final HttpServer http;
    private final Heartbeat heartbeat;
    private volatile ServerSocket front;
    /** The app's open connections, cut when the network goes away. */
    private final Set<Socket> clients = java.util.concurrent.ConcurrentHashMap.newKeySet();
    private final String baseUrl;

    private Backend(int port) throws Exception {
        InetAddress local = InetAddress.getByName("127.0.0.1");
        front = new ServerSocket();
        front.setReuseAddress(true);
        front.bind(new InetSocketAddress(local, port));
        baseUrl = "http://127.0.0.1:" + front.getLocalPort() + "/";
        store = new Store(baseUrl);
        new AccountApi(store).routes(this);
        new OrderApi(store).routes(this);
        new ReportApi(store).routes(this);
        new PointsApi(store).routes(this);

        http = HttpServer.create(new InetSocketAddress(local, 0), 50);
        http.setExecutor(Executors.newCachedThreadPool(r -> daemon(r, "hsmw-http")));
        http.createContext("/", this::serve);
        http.start();
        heartbeat = new Heartbeat();
        daemon(heartbeat, "hsmw-heartbeat").start();
        if (!heartbeat.started.await(10, TimeUnit.SECONDS)) throw new IOException("heartbeat server did not start");
        daemon(this::accept, "hsmw-front").start();
    }

    /** Starts the stand-in on 127.0.0.1 (port 0 picks a free port) and prints its base URL. */
    public static Backend start(int port) throws Exception {
        Backend b = new Backend(port);
        System.out.println("[hsmw-server] " + b.baseUrl);
        return b;
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** The SMS gateway's outbox: the last code sent to a phone, or null. */
    public String smsCode(String phone) {
        String[] c = store.smsCodes.get(phone);
        return c == null ? null : c[0];
    }

    /** The network between the app and the stand-in goes away (connections refused, open ones cut) or comes back on the same port. */
    public synchronized void setOffline(boolean offline) {
        try {
            if (offline) {
                front.close();
                for (Socket c : clients) c.close();
            } else if (front.isClosed()) {
                ServerSocket s = new ServerSocket();
                s.setReuseAddress(true);
                s.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), front.getLocalPort()));
                front = s;
                daemon(this::accept, "hsmw-front").start();
            }
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The last position "lng,lat" the heartbeat received from a user, or null. */
    public String position(String username) {
        JsonObject loc = store.locations.get(username);
        return loc == null ? null : Store.s(loc, "location");
    }

    public void stop() {
        try {
            front.close();
        } catch (IOException ignored) {
        }
        http.stop(0);
        try {
            heartbeat.stop(1000);
        } catch (InterruptedException ignored) {
        }
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Thread.currentThread().join();
    }

    void on(String method, String path, Handler h) {
        routes.put(method + " " + path, h);
    }

    void onText(String method, String path, Handler h) {
        on(method, path, h);
        textData.add(method + " " + path);
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().substring(1);
            byte[] raw = readAll(ex.getRequestBody());
            if (path.startsWith("cos/")) {
                cos(ex, URLDecoder.decode(path.substring(4), "UTF-8"), raw);
                return;
            }
            if (path.startsWith("app/") && ex.getRequestMethod().equals("GET")) {
                // the app's installation packages, downloaded by the update screen
                cos(ex, URLDecoder.decode(path, "UTF-8"), raw);
                return;
            }
            Map<String, String> q = params(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            JsonElement body = null;
            if (type != null && type.contains("x-www-form-urlencoded")) {
                q.putAll(params(new String(raw, StandardCharsets.UTF_8)));
            } else if (raw.length > 0) {
                try {
                    body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                } catch (RuntimeException e) {
                    body = null;
                }
            }
            Req r = new Req(ex.getRequestMethod(), path, q, body, ex.getRequestHeaders().getFirst("Authorization"));
            String key = r.method + " " + path;
            if (!routes.containsKey(key)) key = r.method + " " + path.substring(0, path.lastIndexOf('/') + 1) + "*";
            Handler h = routes.get(key);
            JsonObject res = h == null ? Api.fail(404, "接口不存在：" + r.method + " " + path) : call(h, r, textData.contains(key));
            if (Boolean.getBoolean("hsmw.log")) System.out.println("[hsmw-server] " + r.method + " " + path + " " + q + " -> " + res.get("code"));
            send(ex, h == null ? 404 : 200, "application/json;charset=UTF-8", GSON.toJson(res).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=UTF-8", GSON.toJson(Api.fail(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject call(Handler h, Req r, boolean text) {
        synchronized (store) {
            if (!PUBLIC.contains(r.path)) {
                String userId = r.token == null ? null : store.tokens.get(r.token);
                r.user = userId == null ? null : store.user(userId);
                if (r.user == null) return Api.fail(401, "登录已失效，请重新登录");
                r.driver = store.driverOfUser(userId);
            }
            try {
                return h.handle(r);
            } catch (ApiError e) {
                return Api.reply(e.code, e.getMessage(), text ? e.getMessage() : null);
            } catch (Exception e) {
                e.printStackTrace();
                return Api.reply(500, "服务器错误：" + e, text ? "服务器错误" : null);
            }
        }
    }

    /** Cloud storage: PUT stores the body under bucket/key, GET returns it. */
    private void cos(HttpExchange ex, String key, byte[] raw) throws IOException {
        if (ex.getRequestMethod().equals("PUT") || ex.getRequestMethod().equals("POST")) {
            store.files.put(key, raw);
            send(ex, 200, "application/json;charset=UTF-8", ("{\"key\":\"" + key + "\",\"size\":" + raw.length + "}").getBytes(StandardCharsets.UTF_8));
        } else {
            byte[] data = store.files.get(key);
            if (data == null) {
                send(ex, 404, "text/plain;charset=UTF-8", ("NoSuchKey: " + key).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, contentType(key), ex.getRequestMethod().equals("HEAD") ? null : data);
            }
        }
    }

    private static String contentType(String key) {
        String ext = key.substring(key.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "jpg":
            case "jpeg": return "image/jpeg";
            case "png": return "image/png";
            case "gif": return "image/gif";
            case "webp": return "image/webp";
            case "mp4": return "video/mp4";
            case "m4a": return "audio/mp4";
            case "mp3": return "audio/mpeg";
            case "amr": return "audio/amr";
            case "apk": return "application/vnd.android.package-archive";
            case "html": return "text/html;charset=UTF-8";
            case "json": return "application/json;charset=UTF-8";
            case "txt": return "text/plain;charset=UTF-8";
            default: return "application/octet-stream";
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data == null ? -1 : data.length);
        if (data != null) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
        ex.close();
    }

    private static Map<String, String> params(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---- one port for HTTP and WebSocket: the front socket hands each connection on ----

    private void accept() {
        ServerSocket front = this.front;
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                clients.add(client);
                daemon(() -> relay(client), "hsmw-relay").start();
            } catch (IOException e) {
                if (!front.isClosed()) e.printStackTrace();
            }
        }
    }

    private void relay(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) >= 0) {
                head.write(b);
                byte[] h = head.toByteArray();
                int n = h.length;
                if (n >= 4 && h[n - 4] == '\r' && h[n - 3] == '\n' && h[n - 2] == '\r' && h[n - 1] == '\n') break;
                if (n > 65536) break;
            }
            if (head.size() == 0) return;
            String first = new String(head.toByteArray(), StandardCharsets.ISO_8859_1);
            boolean ws = first.startsWith("GET /api/websocket/");
            int port = ws ? heartbeat.getPort() : http.getAddress().getPort();
            try (Socket up = new Socket("127.0.0.1", port)) {
                up.getOutputStream().write(head.toByteArray());
                Thread back = daemon(() -> pump(up, c), "hsmw-relay-back");
                back.start();
                pump(c, up);
                back.join();
            }
        } catch (Exception ignored) {
        } finally {
            clients.remove(client);
        }
    }

    private static void pump(Socket from, Socket to) {
        byte[] buf = new byte[16384];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException e) {
            try {
                to.close();
            } catch (IOException ignored) {
            }
        }
    }

    // ---- position heartbeat ----

    private final class Heartbeat extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);

        Heartbeat() {
            super(new InetSocketAddress("127.0.0.1", 0));
            setReuseAddr(true);
            setConnectionLostTimeout(0);
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            try {
                String user = URLDecoder.decode(handshake.getResourceDescriptor().substring("/api/websocket/".length()), "UTF-8");
                conn.setAttachment(user);
            } catch (Exception e) {
                conn.close(1008, "bad path");
            }
        }

        /** The app sends single-quoted pseudo-JSON: {fromUser:'…', msgType:'location', location:'lng,lat', …}. */
        @Override
        public void onMessage(WebSocket conn, String message) {
            try {
                JsonReader reader = new JsonReader(new StringReader(message));
                reader.setLenient(true);
                JsonObject msg = JsonParser.parseReader(reader).getAsJsonObject();
                // 0.0,0.0 is what the app sends before its first fix: no position
                if ("location".equals(Store.s(msg, "msgType")) && !"0.0,0.0".equals(Store.s(msg, "location"))) {
                    msg.addProperty("time", Store.now());
                    store.locations.put((String) conn.getAttachment(), msg);
                }
                conn.send("我收到了");
            } catch (RuntimeException e) {
                conn.send("无法解析：" + message);
            }
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            if (conn == null) {
                ex.printStackTrace();
                started.countDown();
            }
        }
    }
}
