package server;

import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.ContentParse;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend server: a small HTTP server on loopback that answers the app's
 * calls (POST JSON, answer {"code": 0, "data": ...} or {"code": 1, "msg": ...}). Each area of the
 * app registers its calls in its own file (see start()). It also serves the protocol documents
 * (GET /protocol/<type>.html) and the pay-way icon that the config names. Tests start it on a
 * free port and point the app's server setting at it.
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

    public static final String PAY_ICON = "/icon/pay.png";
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
            send(exchange, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        });
        http.createContext("/protocol/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            ContentParse.JumpEnum doc = Arrays.stream(ContentParse.JumpEnum.values())
                    .filter(d -> path.equals("/protocol/" + d.getType() + ".html")).findFirst().orElse(null);
            if (doc == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            send(exchange, "text/html; charset=utf-8", String.format("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>%1$s</title></head>"
                    + "<body><h1>%1$s</h1><p>本页为服务器替身提供的%1$s文本。</p></body></html>", doc.getDesc()).getBytes(StandardCharsets.UTF_8));
        });
        // the pay-way icon that the config names for the pay ways without a bundled icon
        http.createContext(PAY_ICON, exchange -> send(exchange, "image/png", Files.readAllBytes(Paths.get("src/main/res/mipmap/ic_yxwz.png"))));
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

    private static void send(HttpExchange exchange, String type, byte[] out) throws java.io.IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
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
