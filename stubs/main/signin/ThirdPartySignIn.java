// Stand-in for the QQ and WeChat sign-in SDKs (not rebuilt here): signs this device in to the
// platform and hands back the user id the platform gives it, the same one on every call.
package signin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class ThirdPartySignIn {
    public static String signIn(Context context, String platform) {
        SharedPreferences prefs = context.getSharedPreferences("signin", Context.MODE_PRIVATE);
        String id = prefs.getString(platform, null);
        if (id == null) {
            // A random id with no platform contacted, unlike the real SDKs.
            id = UUID.randomUUID().toString();
            prefs.edit().putString(platform, id).apply();
        }
        return id;
    }
}
