package server;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the backend's account cancellation and feedback calls.
 */
public class SettingCalls {
    /** The feedback texts the server has received. */
    public static final List<String> feedback = new CopyOnWriteArrayList<>();

    public static void register(AppServer server) {
        feedback.clear();
        server.on("/user/cancel", (body, token) -> {
            if (server.accounts.remove(body.optString("userId")) == null) {
                throw new AppServer.Refused("账号不存在");
            }
            return null;
        });
        server.on("/feedback", (body, token) -> {
            feedback.add(body.getString("text"));
            return null;
        });
    }
}
