/*
 * Account screen built directly on AppCompatActivity, without the base activity. onCreate sets the
 * layout, creates a SettingPresenter and points its view at this screen, binds three views and
 * sets a light status bar. The logout and cancel buttons share clickGuard: a tap sets it to 0 and
 * opens a confirm dialog, and a background thread sets it back to 1 after 2 seconds, so taps on
 * either button are ignored in between. A confirmed logout runs logout(); a confirmed cancellation
 * asks the presenter, and onAccountCancelled then runs the same logout.
 */
package com.obderia.diversify.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.obderia.diversify.R;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.ToastCommon;

import core.SessionUtil;

import dialog.ConfirmDialog;
import dialog.LoadingDialog;

import com.alibaba.android.arouter.launcher.ARouter;

import setting.SettingPresenter;
import setting.SettingView;

public class user_manageActivity extends AppCompatActivity implements SettingView {

 public ImageView backButton;
 public LinearLayout logoutButton;
 public LinearLayout cancelAccountButton;
 public LoadingDialog loadingDialog;
 public SettingPresenter presenter;
 /**
  * 1 means taps are accepted; 0 means a dialog was opened less than about 2 seconds ago.
  */
 public int clickGuard=1;

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.activity_user_manage);
  presenter = new SettingPresenter();
  // The view is wired here by hand because no base class creates the presenter for this screen.
  presenter.view = this;

  bindViews();

  getWindow().setStatusBarColor(getResources().getColor(R.color.status_bar_light));
  getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);


  backButton.setOnClickListener(new View.OnClickListener() {
   public void onClick(View v) {
    finish();
   }
  });

  logoutButton.setOnClickListener(new View.OnClickListener() {
   public void onClick(View v) {
    if(clickGuard==1){
     clickGuard=0;
     openAccountDialog(true);
     // The thread sleeps off the main thread so the UI stays responsive; an interrupt is rethrown
     // as a RuntimeException.
     new Thread(){
      @Override
      public void run() {
       super.run();
       try {
        Thread.sleep(2000);
        clickGuard=1;
       } catch (InterruptedException e) {
        throw new RuntimeException(e);
       }
      }
     }.start();
    }

   }
  });

  cancelAccountButton.setOnClickListener(new View.OnClickListener() {
   public void onClick(View v) {
    if(clickGuard==1){
     clickGuard=0;
     openAccountDialog(false);
     new Thread(){
      @Override
      public void run() {
       super.run();
       try {
        Thread.sleep(2000);
        clickGuard=1;
       } catch (InterruptedException e) {
        throw new RuntimeException(e);
       }
      }
     }.start();
    }

   }
  });

 }

 public final void bindViews() {
  backButton = findViewById(R.id.back_iv);
  logoutButton = findViewById(R.id.logout_ly);
  cancelAccountButton = findViewById(R.id.cancel_account_ly);
 }

 public final void openAccountDialog(boolean isLogout) {
  String title;
  String content;
  String confirm;
  String cancel = "取消";

  if (isLogout) {
   title = "退出登录";
   content = "您确定要退出当前账号吗？";
   confirm = "退出登录";
  } else {
   title = "注销账号";
   content = "注销账号后，您账号所有数据都会被注销，您确定要注销吗？";
   confirm = "注销账号";
  }

  ConfirmDialog dialog = new ConfirmDialog(this, title, content, confirm, cancel);
  // Only Cancel dismisses the dialog explicitly here; the confirm paths call logout or the
  // presenter.
  dialog.setBtnClickListener( isCancel -> {
   if (isCancel) {
    dialog.dismiss();
   } else {
    if (isLogout) {
     logout();
    } else {
     presenter.cancelAccount();
    }
   }
  });
  dialog.show();
 }

 public final void logout() {
  // The stored login is replaced with an empty model and the session cleared before the language
  // defaults are reset.
  AppUtil.saveLoginResponse(new LoginModel());SessionUtil.clear();

  // 将翻译语言重置为默认值
  SharedPreferences sharedPreferences = getSharedPreferences("yuyantranslate", Context.MODE_PRIVATE);
  // These are the same four keys and values that LauncherActivity.init writes, restoring Chinese
  // to English.
  SharedPreferences.Editor editor = sharedPreferences.edit();
  editor.putString("yuanyuzhongid","zh");
  editor.putString("yuanyuzhong","中文");
  editor.putString("houyuzhongid","en");
  editor.putString("houyuzhong","英语");
  editor.apply();

  // The screen finishes before navigating to "/login_vip/login", with this activity passed as the
  // navigation context.
  finish();
  ARouter.getInstance()
          .build("/login_vip/login")
          .navigation(this);
 }

 /**
  * Empty: login errors are ignored on this screen.
  */
 @Override
 public void onLoginError(String message) {

 }

 @Override
 public void showLoading() {
  // The loading dialog is created on first use and reused after that; hideLoading does nothing if
  // it was never created.
  if (loadingDialog == null) {
   loadingDialog = new LoadingDialog(this);
  }
  loadingDialog.show();
 }

 @Override
 public void hideLoading() {
  if (loadingDialog != null) {
   loadingDialog.dismiss();
  }
 }

 @Override
 public void onAccountCancelled() {
  ToastCommon.showMyToast(this, "注销成功");
  logout();
 }

 @Override
 public void showMessage(String message) {
  ToastCommon.showMyToast(this, message);
 }

 /**
  * Empty: an expired session causes no action on this screen.
  */
 @Override
 public void onSessionExpired() {

 }

}
