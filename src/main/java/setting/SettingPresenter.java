/*
 * Cancels the signed-in account on the server off the main thread, with the loading dialog up for
 * the whole request.
 */
package setting;

import com.belnorex.base.net.Api;
import com.belnorex.base.utils.AppUtil;

import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import mvp.BasePresenter;

public class SettingPresenter extends BasePresenter<SettingView> {
    /** Asks the server to cancel the logged-in account. */
    public void cancelAccount() {
        // Shown before the request and hidden on both outcomes.
        view.showLoading();
        // The user id is read on the io thread when the request runs, not when cancelAccount is
        // called.
        Observable.fromCallable(() -> Api.post("/user/cancel", new JSONObject().put("userId", AppUtil.login().getUserId())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    view.hideLoading();
                    view.onAccountCancelled();
                }, e -> {
                    view.hideLoading();
                    // Shows the exception's own message, whatever kind of failure it was.
                    view.showMessage(e.getMessage());
                });
    }
}
