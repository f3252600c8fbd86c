package server;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the backend's translation call (/translate: text, from, to -> result). No served
 * package translates in a small way, so it answers a plain transform of the request: "[to] " and
 * the text reversed. It refuses a request without text or with a language code that neither
 * translation tab lists.
 */
public class TranslateCalls {
    static final List<String> CODES = Arrays.asList(
            "zh en yue wyw jp kor fra spa th ara ru pt de it el nl pl bul est dan fin cs rom slo swe hu cht vie".split(" "));

    public static void register(AppServer server) {
        server.on("/translate", (body, token) -> {
            String text = body.optString("text"), from = body.optString("from"), to = body.optString("to");
            if (text.trim().isEmpty()) {
                throw new AppServer.Refused("没有要翻译的内容");
            }
            if (!CODES.contains(from) || !CODES.contains(to)) {
                throw new AppServer.Refused("不支持的语种");
            }
            return new JSONObject().put("result", "[" + to + "] " + new StringBuilder(text).reverse());
        });
    }
}
