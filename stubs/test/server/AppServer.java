package server;

import com.belnorex.base.utils.AppUtil;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend server: a small HTTP server on loopback that answers the app's
 * calls (POST JSON, answer {"code": 0, "data": ...} or {"code": 1, "msg": ...}). Each area of the
 * app registers its calls in its own file (see start()). Tests start it on a free port and point
 * the app's server setting at it.
 */
public class AppServer {
    /** One call: the request body and the caller's token in, the answer's data out. */
    public interface Route {
        Object answer(JSONObject body, String token) throws Exception;
    }

    /** A refusal: answered as code 1 with this message. */
    public static class Refused extends Exception {
        public Refused(String message) {
            super(message);
        }
    }

    public final Map<String, Route> routes = new HashMap<>();
    /** The accounts the server knows, by user id: each a LoginModel as JSON. */
    public final Map<String, JSONObject> accounts = new ConcurrentHashMap<>();
    private HttpServer http;

    public void on(String path, Route route) {
        routes.put(path, route);
    }

    /** Starts on a free loopback port and points the app's server setting at it. */
    public AppServer start() throws Exception {
        TranslateCalls.register(this);
        SettingCalls.register(this);
        LaunchCalls.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            JSONObject answer = new JSONObject();
            try {
                Route route = routes.get(exchange.getRequestURI().getPath());
                if (route == null) {
                    throw new Refused("no such call");
                }
                String text = read(exchange.getRequestBody());
                Object data = route.answer(new JSONObject(text.isEmpty() ? "{}" : text), exchange.getRequestHeaders().getFirst("token"));
                answer.put("code", 0).put("data", data == null ? new JSONObject() : data);
            } catch (Exception e) {
                try {
                    answer.put("code", 1).put("msg", e instanceof Refused ? e.getMessage() : String.valueOf(e));
                } catch (Exception ignored) {
                }
            }
            byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        LoginVipCalls.register(this);
        http.start();
        AppUtil.prefs().edit().putString("server_url", url()).commit();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }
}
