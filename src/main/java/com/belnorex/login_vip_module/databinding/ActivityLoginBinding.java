/*
 * Abstract binding for the login screen that holds the layout's option, terms and tip views as
 * final fields along with a bindable LoginPresenter. It leaves setPresenter to the concrete
 * subclass, which wires the option views' clicks to that presenter.
 */
package com.belnorex.login_vip_module.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnorex.login_vip_module.activity.LoginActivity;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout checkLayout;

  @NonNull
  public final LinearLayout loginOptionLayout;

  @NonNull
  public final TextView loginOptionText;

  @NonNull
  public final LinearLayout secondOptionLayout;

  @NonNull
  public final LinearLayout thirdOptionLayout;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final TextView tipText;

  /**
   * Read by the subclass when it binds; writing this field directly skips the dirty flag and the
   * rebind that setPresenter performs.
   */
  @Bindable
  public LoginActivity.LoginPresenter mPresenter;

  /**
   * Receives twelve views in a fixed order that the subclass's casts must match, and stores some
   * of them under different names, for instance mOptionLy0 becomes secondOptionLayout and
   * mOptionLy1 becomes thirdOptionLayout.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView denglufangshiLogin, LinearLayout jiegouDenglufangshi, LinearLayout linearLayout,
      FrameLayout mCheckLy, LinearLayout mLoginOptionLy, TextView mLoginOptionTv,
      LinearLayout mOptionLy0, LinearLayout mOptionLy1, TextView terms, CheckBox termsCheckBox,
      TextView tip, ImageView titleLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkLayout = mCheckLy;
    this.loginOptionLayout = mLoginOptionLy;
    this.loginOptionText = mLoginOptionTv;
    this.secondOptionLayout = mOptionLy0;
    this.thirdOptionLayout = mOptionLy1;
    this.termsText = terms;
    this.termsCheckBox = termsCheckBox;
    this.tipText = tip;
  }

  /**
   * The subclass stores the presenter and schedules a rebind that attaches the click listeners.
   */
  public abstract void setPresenter(@Nullable LoginActivity.LoginPresenter presenter);
}
