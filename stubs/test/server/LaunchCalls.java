package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the backend's launch calls: a session token per device key, the config (pay and
 * login types, filing text), the advert switches and the check of a stored login. Config,
 * switches and the login check need an issued token. Pay ways without a bundled icon (types 0
 * and 1 have one) name the server's pay-way icon.
 */
public class LaunchCalls {
    /** The advert switches the server hands out; set them after start() (register resets them). */
    public static boolean tab, vip, launchPage, uninstall;
    public static String uninstallContent;

    public static void register(AppServer server) {
        tab = vip = launchPage = uninstall = false;
        uninstallContent = "卸载前请先看看";
        Map<String, String> tokens = new ConcurrentHashMap<>();
        server.on("/launch/token", (body, token) ->
                new JSONObject().put("token", tokens.computeIfAbsent(body.getString("deviceKey"), k -> UUID.randomUUID().toString())));
        server.on("/launch/config", (body, token) -> {
            check(tokens, token);
            JSONArray pay = new JSONArray();
            String[] titles = {"支付宝", "微信", "银行卡", "云闪付", "PayPal"};
            for (int i = 0; i < titles.length; i++) {
                pay.put(new JSONObject().put("payType", i).put("title", titles[i]).putOpt("homeIcon", i > 1 ? server.url() + AppServer.PAY_ICON : null));
            }
            return new JSONObject().put("configVo", new JSONObject().put("payTypeModels", pay)
                    .put("loginTypes", new JSONArray("[0,1,2,3,4]")).put("filingsContent", "京ICP备00000000号"));
        });
        server.on("/launch/advert", (body, token) -> {
            check(tokens, token);
            return new JSONObject()
                    .put("switchVo", new JSONObject().put("hasTab", tab).put("hasVip", vip).put("hasLaunchPage", launchPage).put("hasUninstall", uninstall))
                    .put("resourceVo", new JSONObject().put("uninstallVo", new JSONObject().put("content", uninstallContent)));
        });
        server.on("/launch/check_login", (body, token) -> {
            check(tokens, token);
            JSONObject account = server.accounts.get(body.optString("userId"));
            if (account == null) {
                throw new AppServer.Refused("账号已注销，请重新登录");
            }
            return account;
        });
    }

    private static void check(Map<String, String> tokens, String token) throws AppServer.Refused {
        if (token == null || !tokens.containsValue(token)) {
            throw new AppServer.Refused("请先获取令牌");
        }
    }
}
