/*
 * Shows the VIP purchase page: combos fetched from the server fill a three-column grid, pay ways
 * fill a list, and the terms row sits under them. Tapping pay runs pay(), which needs a combo, a
 * pay way and a ticked box. It posts them with the logged-in user's id, and when the answer is a
 * VIP account it stores that account and closes the page. Both network calls run on the io
 * scheduler and report back on the main thread, where an error becomes a toast of its message.
 */
package com.belnorex.login_vip_module.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnorex.base.common.activity.BaseActivity;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.model.VipComboModel;
import com.belnorex.base.net.Api;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.login_vip_module.R;
import com.belnorex.login_vip_module.adapter.PayWayAdapter;
import com.belnorex.login_vip_module.adapter.VipComboAdapter;
import com.belnorex.login_vip_module.databinding.ActivityVipBinding;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.Arrays;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import vip.VipType;

/**
 * Sells VIP: the server's combos, the config's pay ways. Extra router_param_vip_type (VipType):
 * unlock when a VIP function sent the user here.
 */
@Route(path = "/login_vip/vip")
public class VipActivity extends BaseActivity<ActivityVipBinding> {
    /**
     * Holds the combos the server sends and the user's choice among them; pay reads both.
     */
    private final VipComboAdapter comboAdapter = new VipComboAdapter();
    private final PayWayAdapter payWayAdapter = new PayWayAdapter();

    @Override
    public boolean isTitleBarHidden() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    public void init() {
        // Only an extra equal to VipType.unlock switches to the unlock title; a missing extra
        // falls back to normal, so a plain launch gets the plain title.
        boolean unlock = getIntent().getIntExtra("router_param_vip_type", VipType.normal.getValue()) == VipType.unlock.getValue();
        ((TextView) findViewById(R.id.mTitleTv)).setText(unlock ? "开通会员解锁此功能" : "开通会员");
        binding.comboRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.comboRecycler.setAdapter(comboAdapter);
        binding.payWayRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.payWayRecycler.setAdapter(payWayAdapter);
        Terms.link(binding.termsText);
        VipPresenter presenter = new VipPresenter();
        binding.setPresenter(presenter);
        // The pay control goes through the presenter too, and since it is not a close control,
        // onClick sends it on to pay.
        findViewById(R.id.mPayTv).setOnClickListener(presenter::onClick);
        // The request body is empty; the answer's list entry is parsed by Gson into an array and
        // handed to the adapter on the main thread.
        Observable.fromCallable(() -> new Gson().fromJson(Api.post("/vip/combos", new JSONObject()).get("list").toString(), VipComboModel[].class))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(combos -> comboAdapter.setNewData(Arrays.asList(combos)), e -> showToast(e.getMessage()));
    }

    /**
     * Bound into the layout by setPresenter, so layout clicks and the pay control share one
     * dispatch.
     */
    public class VipPresenter {
        /** The close controls close the page; the pay control pays. */
        public void onClick(View v) {
            if (v == binding.closeIcon || v == binding.closeText) {
                finish();
            } else {
                pay();
            }
        }
    }

    /**
     * Pays for the selected combo with the selected pay way. The server answers the account as it
     * stands after the payment: a VIP login is stored, anything else did not go through.
     */
    private void pay() {
        // Empty lists or an unticked box end the tap silently. Because the checks short-circuit,
        // the tip is updated only once both lists have data.
        if (comboAdapter.getData().isEmpty() || payWayAdapter.getData().isEmpty() || !Terms.agreed(binding.termsCheckBox, binding.tipText)) {
            return;
        }
        int comboId = comboAdapter.getSelectedCombo().id;
        int payType = payWayAdapter.getSelectedPayType();
        // Read at tap time, so the payment is made for whichever account is logged in now.
        String userId = AppUtil.login().getUserId();
        Observable.fromCallable(() -> Api.post("/vip/pay", new JSONObject().put("userId", userId).put("comboId", comboId).put("payType", payType), LoginModel.class))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(login -> {
                    // An answer with isVip false counts as not done: the stored login is left as
                    // it was and the page stays open for another try.
                    if (login.isVip()) {
                        AppUtil.saveLoginResponse(login);
                        showToast("会员开通成功");
                        finish();
                    } else {
                        showToast("支付未完成，会员未开通");
                    }
                }, e -> showToast(e.getMessage()));
    }
}
