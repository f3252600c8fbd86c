/*
 * Settings screen fragment. It inflates its layout, and in onActivityCreated it finds its views
 * through the host activity and wires each row to a destination. Most rows open an ARouter route,
 * often "/app/protocol_activity" with a jumpType that picks the document; others start an activity
 * directly. The VIP button text and icon depend on AppUtil.getVipBtText(); onResume repeats that
 * step so they refresh whenever the fragment becomes visible again. clickGuard is shared between
 * the clear-cache listener and the timer thread it starts.
 */
package com.obderia.diversify;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obderia.diversify.activity.user_manageActivity;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.ContentParse;
import com.belnorex.base.utils.TextUtil;
import com.belnorex.module_mine.activity.FeedbackActivity;
import com.yy.permission_module.activity.PermissionsActivity;

import dialog.ClearCacheDialog;

import com.alibaba.android.arouter.launcher.ARouter;

import vip.VipType;

public class SettingFragment extends Fragment {

    /**
     * Only the clear-cache listener and its timer thread read or write this value.
     */
    public int clickGuard = 1;
    public TextView vipButton;
    public TextView feedbackView, clearCacheView, userAgreementView, privacyPolicyView, thirdPartyShareView, childPrivacyView,
            personalInfoListView, permissionView;
    public ImageView vipIcon, userManageIcon;

    /**
     * Android recreates fragments through a public no-argument constructor.
     */
    public SettingFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_setting, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are looked up in the activity's hierarchy, which contains this fragment's inflated
        // view by the time onActivityCreated runs.
        vipButton = getActivity().findViewById(R.id.btn_vip);
        if (AppUtil.getVipBtText()!="开通会员"){
            vipButton.setText(AppUtil.getVipBtText());
        }
        vipIcon = getActivity().findViewById(R.id.open_member);
        // The icon follows the same test as the button text: anything but the default "开通会员" label
        // shows combine_member_ico.
        if (AppUtil.getVipBtText()!="开通会员"){
            vipIcon.setBackgroundResource(R.drawable.combine_member_ico);
        }else {
            vipIcon.setBackgroundResource(R.drawable.open_member_ico);
        }

        // The filing row stays hidden unless the config gives non-empty filing text, which is then
        // inserted into "APP备案号：%s".
        if (!TextUtil.isEmpty(AppUtil.config().getConfigVo().getFilingsContent())) {
            TextView tv_icp_information = getActivity().findViewById(R.id.tv_icp_information);
            tv_icp_information.setVisibility(View.VISIBLE);
            tv_icp_information.setText(String.format("APP备案号：%s", AppUtil.config().getConfigVo().getFilingsContent()));
        }

        // Opens the VIP route with the normal VIP type passed as "router_param_vip_type".
        vipIcon.setOnClickListener(v -> {
            ARouter.getInstance().build("/login_vip/vip")
                    .withInt("router_param_vip_type", VipType.normal.getValue()).navigation();
        });

        userManageIcon = getActivity().findViewById(R.id.user_manage);

        // Uses an explicit Intent through getContext() rather than an ARouter route.
        userManageIcon.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), user_manageActivity.class);
            getContext().startActivity(intent);
        });

        clearCacheView = getActivity().findViewById(R.id.tv_clear_cache);
        clearCacheView.setOnClickListener(v -> {
            // clickGuard acts as a gate. A click is accepted only at 1, it drops to 0 while the
            // dialog opens, and a background thread sets it back to 1 after 2000 ms. Taps within
            // those two seconds open no second dialog.
            if (clickGuard == 1) {
                clickGuard = 0;
                new ClearCacheDialog(getContext()).show();
                //两秒缓冲
                new Thread() {
                    public void run() {
                        super.run();
                        try {
                            // After the sleep the gate reopens from this background thread. An
                            // interrupt is rethrown as a RuntimeException on that thread, and the
                            // gate stays at 0.
                            Thread.sleep(2000);
                            clickGuard = 1;
                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }.start();
            }
        });
        feedbackView = getActivity().findViewById(R.id.tv_feedback);
        feedbackView.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), FeedbackActivity.class);
            getContext().startActivity(intent);
        });
        userAgreementView = getActivity().findViewById(R.id.tv_user_agree);
        userAgreementView.setOnClickListener(v -> {
            // All protocol rows share one route; only the JumpEnum type passed as "jumpType"
            // differs, e.g. USER_PACT here and PRO_PACT for the privacy policy.
            ARouter.getInstance().build("/app/protocol_activity")
                    .withInt("jumpType", ContentParse.JumpEnum.USER_PACT.getType()).navigation();
        });
        privacyPolicyView = getActivity().findViewById(R.id.tv_privacy_policy);
        privacyPolicyView.setOnClickListener(v -> {
            ARouter.getInstance().build("/app/protocol_activity")
                    .withInt("jumpType", ContentParse.JumpEnum.PRO_PACT.getType()).navigation();
        });
        thirdPartyShareView = getActivity().findViewById(R.id.Share_SDK);

        thirdPartyShareView.setOnClickListener(v -> {
            ARouter.getInstance().build("/app/protocol_activity")
                    .withInt("jumpType", ContentParse.JumpEnum.THREED_SDK_MANIFEST.getType()).navigation();
        });
        childPrivacyView = getActivity().findViewById(R.id.childFrivacy);
        childPrivacyView.setOnClickListener(v -> {
            ARouter.getInstance().build("/app/protocol_activity")
                    .withInt("jumpType", ContentParse.JumpEnum.CHILD_PRIVACY.getType()).navigation();
        });
        personalInfoListView = getActivity().findViewById(R.id.personalinfoList);
        personalInfoListView.setOnClickListener(v -> {
            ARouter.getInstance().build("/app/protocol_activity")
                    .withInt("jumpType", ContentParse.JumpEnum.USER_INFO_MANIFEST.getType()).navigation();
        });
        permissionView = getActivity().findViewById(R.id.privatepermissionlist);
        permissionView.setOnClickListener(v -> {
            // The permission list is opened through PermissionsActivity's own start helper, not
            // through ARouter.
            PermissionsActivity.start(getContext());
        });
        // This row's view is not kept in a field; its click goes to the static open().
        getActivity().findViewById(R.id.had_collect_info).setOnClickListener(v -> {
            open(v);
        });
    }

    /**
     * v is not used; the route is the same whichever view triggered it.
     */
    public static void open(View v) {
        ARouter.getInstance()
                .build("/app/hadCollectInfo")
                .navigation();
    }

    @Override
    public void onResume() {
        super.onResume();
        vipButton = getActivity().findViewById(R.id.btn_vip);
        if (AppUtil.getVipBtText() != "开通会员"){
            vipButton.setText(AppUtil.getVipBtText());
        }
        vipIcon = getActivity().findViewById(R.id.open_member);
        if (AppUtil.getVipBtText() != "开通会员"){
            vipIcon.setBackgroundResource(R.drawable.combine_member_ico);
        }else {
            vipIcon.setBackgroundResource(R.drawable.open_member_ico);
        }
    }
}
