/*
 * Runs the launch screen's server calls through one helper, call, which does the work on an io
 * thread and hands the result or the exception to the view on the main thread. The device key is
 * sent for a token. loadConfig also stores the advert switches in shared app state before it
 * reports. checkLogin either reports at once that a login is needed or asks the server about the
 * stored user.
 */
package launcher;

import com.belnorex.base.model.AdvertModel;
import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.net.Api;
import com.belnorex.base.utils.AppUtil;

import org.json.JSONObject;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import mvp.BasePresenter;

/**
 * The launch calls to the server: session token, config with the advert switches, and the check
 * of a stored login. Each runs on an io thread and reports to the view on the main thread.
 */
public class LauncherPresenter extends BasePresenter<LauncherView> {

    /** A key made once for this install and kept in the app settings. */
    public String getDeviceKey() {
        String key = AppUtil.prefs().getString("device_key", null);
        // Made on first use and saved, so later runs send the same key.
        if (key == null) {
            key = UUID.randomUUID().toString();
            AppUtil.prefs().edit().putString("device_key", key).apply();
        }
        return key;
    }

    public void requestToken(String key) {
        call(() -> Api.post("/launch/token", new JSONObject().put("deviceKey", key)).getString("token"),
                token -> view.onTokenSaved(token), e -> view.onLoadFailed());
    }

    /** Loads the config and this run's advert switches (into AppUtil.advertModel). */
    public void loadConfig() {
        call(() -> {
            ConfigResponse config = Api.post("/launch/config", new JSONObject(), ConfigResponse.class);
            // Runs after the config request on the same io thread; if either request throws,
            // onConfigLoaded is skipped and the view gets onLoadFailed, and a config failure
            // leaves advertModel as it was.
            AppUtil.advertModel = Api.post("/launch/advert", new JSONObject(), AdvertModel.class);
            return config;
        }, config -> view.onConfigLoaded(config), e -> view.onLoadFailed());
    }

    /**
     * Asks the server about the stored login. A refusal (Api throws a plain IOException with the
     * server's message) is a login error; an unreachable server is a load failure.
     */
    public void checkLogin() {
        // Without a stored login no request is made and the view hears synchronously on the
        // caller's thread.
        if (!AppUtil.isLogin()) {
            view.onLoginRequired();
            return;
        }
        // Read on the caller's thread, before the request starts.
        String userId = AppUtil.login().getUserId();
        call(() -> Api.post("/launch/check_login", new JSONObject().put("userId", userId), LoginModel.class),
                login -> view.onLoginSuccess(login), e -> {
                    // Exact class match: an IOException subclass, or one wrapping a cause, counts
                    // as a load failure rather than a refusal.
                    if (e.getClass() == IOException.class && e.getCause() == null) {
                        view.onLoginError(e.getMessage());
                    } else {
                        view.onLoadFailed();
                    }
                });
    }

    /**
     * Starts the work as soon as it is called; both consumers run on the main thread, so they may
     * touch views directly.
     */
    private <T> void call(Callable<T> work, Consumer<T> result, Consumer<Throwable> failure) {
        Observable.fromCallable(work).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result, failure);
    }
}
