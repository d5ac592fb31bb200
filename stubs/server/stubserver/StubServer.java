// Stand-in backend (stubs/server) for the app's server: a plain HTTP server on 127.0.0.1 that
// speaks the app's encoding (Wire) and answers the endpoints of Api from its data file.
// In-process: String baseUrl = StubServer.start(); ... StubServer.stop();
// From a command: java -cp <test class path> stubserver.StubServer [port]
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Runs one HttpServer at a time on the loopback address: start reuses the running server's base
 * URL until stop, and each request is routed by its path without leading slashes. GET serves the
 * update package path named in data.json, cover/ placeholders and stored avatars; POST goes to
 * Api's JSON handlers (gzipped bodies pass through Wire.unwrap and replies through Wire.wrap, with
 * aes set for paths containing bookchap; plain bodies get plain replies) or its protobuf handlers
 * (gunzipped in, gzipped out). Other routes answer 404, exceptions 500 with their text.
 */
public final class StubServer {
    private static HttpServer server;
    private static String baseUrl;
    private static Api api;

    private StubServer() {}

    /** Starts the server on a free port of 127.0.0.1 (once) and returns its base URL. */
    public static synchronized String start() throws IOException {
        return start(0);
    }

    public static synchronized String start(int port) throws IOException {
        if (server != null) return baseUrl;
        api = new Api(new Store());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", StubServer::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server at " + url);
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body = Wire.readAll(ex.getRequestBody());
            Api.Call call = new Api.Call(path, query(ex.getRequestURI().getRawQuery()), headers(ex), baseUrl);
            Api.JsonHandler jh = api.json.get(path);
            Api.ProtoHandler ph = api.proto.get(path);
            if ("GET".equals(ex.getRequestMethod()) && path.equals(api.store.data.getAsJsonObject("app").get("url").getAsString())) {
                // The offered update's package: a stand-in body naming the version.
                reply(ex, 200, "application/vnd.android.package-archive",
                        ("apk " + api.store.data.getAsJsonObject("app").get("versionCode")).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("cover/")) {
                // Every book's cover: one plain placeholder image.
                reply(ex, 200, "image/png", Wire.readAll(StubServer.class.getResourceAsStream("cover.png")));
                return;
            }
            JsonObject owner = path.startsWith("avatar/") ? api.store.userById(Long.parseLong(path.substring(7))) : null;
            if ("GET".equals(ex.getRequestMethod()) && owner != null && owner.has("avatarData")) {
                // A user's picture as user/api/change stored it.
                reply(ex, 200, "application/octet-stream", java.util.Base64.getDecoder().decode(owner.get("avatarData").getAsString()));
                return;
            }
            if (!"POST".equals(ex.getRequestMethod()) || (jh == null && ph == null)) {
                System.err.println("stub server: no endpoint " + path);
                reply(ex, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (jh != null) {
                // Through EncryptionInterceptor the body is gzipped and coded; plain JSON is taken too.
                boolean aes = path.contains("bookchap");
                boolean coded = Wire.isGzip(body);
                byte[] plain = coded ? Wire.unwrap(body, aes) : body;
                JsonObject req = plain.length == 0 ? new JsonObject()
                        : new JsonParser().parse(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
                byte[] out = jh.handle(req, call).toString().getBytes(StandardCharsets.UTF_8);
                reply(ex, 200, "application/json; charset=UTF-8", coded ? Wire.wrap(out, aes) : out);
            } else {
                // ProtoRequestConverter gzips the message; ResponseConverter gunzips the reply.
                Proto req = Proto.parse(Wire.gunzip(body));
                reply(ex, 200, "application/x-protobuf", Wire.gzip(ph.handle(req, call).toByteArray()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void reply(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return q;
    }

    private static Map<String, String> headers(HttpExchange ex) {
        Map<String, String> h = new HashMap<>();
        ex.getRequestHeaders().forEach((k, v) -> h.put(k.toLowerCase(), v.get(0)));
        return h;
    }
}
