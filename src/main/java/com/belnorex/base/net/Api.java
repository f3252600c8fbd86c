/*
 * Sends every request to the configured server as a JSON POST and unwraps the reply envelope. The
 * reply must carry "code" 0; then its "data" object is returned. Any other code becomes an
 * IOException with the server's message. The session token, when set, travels as a header. All
 * failures, including unparsable replies, surface as IOException.
 */
package com.belnorex.base.net;

import com.belnorex.base.utils.AppUtil;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import core.UserSession;

/**
 * The app's one server. Its address is the setting "server_url" in SharedPreferences "app"
 * (this machine by default). Calls block: callers run them off the main thread.
 */
public class Api {
    public static String baseUrl() {
        // prefs() is null until AppUtil.init runs, so calling this earlier throws.
        return AppUtil.prefs().getString("server_url", "http://127.0.0.1:8080");
    }

    /** post(), with the answer's "data" read as a T. */
    public static <T> T post(String path, JSONObject body, Class<T> type) throws IOException {
        // data is turned back into text and parsed as T; an empty data object gives a T with
        // default fields.
        return new Gson().fromJson(post(path, body).toString(), type);
    }

    /**
     * Posts body as JSON to path and returns the answer's "data". An answer whose "code" is not 0
     * throws with the server's "msg".
     */
    public static JSONObject post(String path, JSONObject body) throws IOException {
        // path is appended as is, so it must begin with "/".
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Connecting may take 5s and each read 10s before a SocketTimeoutException, which is
            // an IOException.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // Unauthenticated calls such as login go out without the header.
            if (UserSession.token != null) {
                connection.setRequestProperty("token", UserSession.token);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Status 400 and above read the error stream, so the server's JSON "msg" still reaches
            // the caller.
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Stops at end of stream (-1); a null stream leaves the body empty, and new
            // JSONObject("") then throws JSONException.
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            JSONObject answer = new JSONObject(bytes.toString("UTF-8"));
            // A reply with no "code" counts as -1, so it fails too.
            if (answer.optInt("code", -1) != 0) {
                throw new IOException(answer.optString("msg", "请求失败"));
            }
            JSONObject data = answer.optJSONObject("data");
            // A missing or non-object "data" yields an empty object, so callers never get null.
            return data != null ? data : new JSONObject();
        } catch (JSONException e) {
            // Wrapped so callers handle one exception type for network and format failures alike.
            throw new IOException(e);
        } finally {
            // Runs on success and on every throw.
            connection.disconnect();
        }
    }
}
