// Stand-in for the backend's login, VIP combo and billing calls. Billing charges nobody: /vip/pay
// answers the account as the server knows it, unpaid unless a test marked it paid with markPaid.
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class LoginVipCalls {
    public static void register(AppServer server) {
        server.on("/login/phone", (body, token) -> {
            String phone = body.optString("phone");
            if (!phone.matches("\\d{11}")) {
                throw new AppServer.Refused("手机号格式不正确");
            }
            return account(server, "phone_" + phone).put("phone", phone);
        });
        for (String platform : new String[]{"qq", "wechat"}) {
            server.on("/login/" + platform, (body, token) -> {
                if (body.optString("openId").isEmpty()) {
                    throw new AppServer.Refused("登录失败");
                }
                return account(server, platform + "_" + body.optString("openId"));
            });
        }
        server.on("/vip/combos", (body, token) -> new JSONObject().put("list", new JSONArray()
                .put(new JSONObject(Map.of("id", 1, "monthTip", "1个月", "rmb", "30")))
                .put(new JSONObject(Map.of("id", 2, "monthTip", "12个月", "rmb", "198")))));
        server.on("/vip/pay", (body, token) -> {
            JSONObject account = server.accounts.get(body.optString("userId"));
            if (account == null) {
                throw new AppServer.Refused("请先登录");
            }
            return account;
        });
    }

    /** Test only: marks the user paid, as a completed payment would. */
    public static void markPaid(AppServer server, String userId) throws JSONException {
        server.accounts.get(userId).put("vip", true);
    }

    private static JSONObject account(AppServer server, String userId) {
        return server.accounts.computeIfAbsent(userId, id -> new JSONObject(Map.of("userId", id, "vip", false)));
    }
}
