/*
 * Handles phone-number login. The presenter handles clear, back and submit clicks, and shows the
 * clear control only while text is present. A valid number and agreed terms are passed to
 * LoginActivity.login with key "phone".
 */
package com.belnorex.login_vip_module.activity;

import android.text.Editable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnorex.base.common.activity.BaseActivity;
import com.belnorex.login_vip_module.R;
import com.belnorex.login_vip_module.databinding.ActivityPhoneBinding;

/**
 * Logs in with a phone number alone.
 */
@Route(path = "/login_vip/phone")
public class PhoneLoginActivity extends BaseActivity<ActivityPhoneBinding> {
    @Override
    public boolean isTitleBarHidden() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone;
    }

    @Override
    public void init() {
        // mTitle is a CommonTitleBar, so its back arrow also closes this screen.
        binding.mTitle.setTitle("手机号登录");
        Terms.link(binding.terms);
        binding.setPresenter(new PhoneLoginPresenter());
    }

    public class PhoneLoginPresenter {
        /** mClearEt empties the number, mTip1Ly logs in, mTip2Tv goes back to the other ways. */
        public void onClick(View v) {
            if (v == binding.mClearEt) {
                binding.mPhoneEdit.setText("");
            } else if (v == binding.mTip2Tv) {
                finish();
            } else {
                // Trimmed first, so spaces around the number neither fail the check nor reach the
                // server.
                String phone = binding.mPhoneEdit.getText().toString().trim();
                if (phone.isEmpty()) {
                    showToast("请输入手机号");
                } else if (!phone.matches("\\d{11}")) {
                    showToast("请输入正确的手机号");
                } else if (Terms.agreed(binding.termsCheckBox, binding.tip)) {
                    // Reaching the main screen clears the task, so this screen and the login
                    // screen both go away.
                    LoginActivity.login(PhoneLoginActivity.this, "/login/phone", "phone", phone);
                }
            }
        }

        /** The clear control shows only while there is a number. */
        public void afterPhoneTextChanged(Editable text) {
            // Uses GONE, not INVISIBLE, so the hidden control takes no space.
            binding.mClearEt.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
