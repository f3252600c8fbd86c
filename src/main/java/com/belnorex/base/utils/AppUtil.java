/*
 * Keeps the app's persistent state in one SharedPreferences file "app". Config and login are
 * stored there as JSON strings through Gson, and the first-run flag as a boolean. Login and VIP
 * checks re-read and parse the stored login on each call. init(Context) must run before any other
 * member that touches prefs. Clipboard and share helpers are here too.
 */
package com.belnorex.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.belnorex.base.model.AdvertModel;
import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.model.LoginModel;
import com.google.gson.Gson;

/**
 * The app's stored state: config and login are kept as JSON in SharedPreferences "app"; the
 * advert switches of this run are in advertModel.
 */
public class AppUtil {
    /**
     * Reset to defaults by each init, so its switches are all false until something fills them.
     */
    public static AdvertModel advertModel = new AdvertModel();
    private static final Gson gson = new Gson();
    /**
     * Null until init; every read or write below throws before that.
     */
    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        advertModel = new AdvertModel();
    }

    public static SharedPreferences prefs() {
        return prefs;
    }

    private static <T> T read(String key, Class<T> type) {
        // A key never saved reads as "{}", giving an object with default fields.
        T value = gson.fromJson(prefs.getString(key, "{}"), type);
        // A stored "null" (what gson.toJson(null) writes) parses to null, so this falls back to a
        // default object; callers never get null.
        return value != null ? value : gson.fromJson("{}", type);
    }

    public static ConfigResponse config() {
        return read("config", ConfigResponse.class);
    }

    public static void saveConfigResponse(ConfigResponse response) {
        // apply() writes in the background; a read right after still sees the new value from
        // memory.
        prefs.edit().putString("config", gson.toJson(response)).apply();
    }

    public static LoginModel login() {
        return read("login", LoginModel.class);
    }

    public static void saveLoginResponse(LoginModel loginModel) {
        prefs.edit().putString("login", gson.toJson(loginModel)).apply();
    }

    public static boolean isLogin() {
        // True only when the stored userId is non-null and non-empty; after saving a model without
        // userId this is false.
        return !TextUtil.isEmpty(login().getUserId());
    }

    public static boolean isVip() {
        // Parses the stored login twice; a logged-out record is never VIP even if its vip flag is
        // set.
        return isLogin() && login().isVip();
    }

    public static String getVipBtText() {
        return isVip() ? "VIP会员" : "开通会员";
    }

    public static boolean isFirst() {
        // True until setFirst(false) is saved.
        return prefs.getBoolean("first", true);
    }

    public static void setFirst(boolean first) {
        prefs.edit().putBoolean("first", first).apply();
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label "text" is the clip's description, not its content.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        // Confirms the copy to the user each time.
        ToastCommon.showMyToast(context, "已复制");
    }

    public static void shareTextToSystem(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // NEW_TASK lets a non-activity context such as the application start the chooser.
        context.startActivity(Intent.createChooser(intent, "分享").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
