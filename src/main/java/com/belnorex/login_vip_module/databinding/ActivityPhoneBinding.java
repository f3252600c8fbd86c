/*
 * Holds the views of the phone login layout as final fields, along with the presenter the layout
 * binds to. A concrete subclass passes the views to the constructor in parameter order, and each
 * is stored in the field of the same name. The subclass also implements setPresenter. Since the
 * view fields are final, the set of views is fixed once the binding is made.
 */
package com.belnorex.login_vip_module.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnorex.base.widgets.CommonTitleBar;
import com.belnorex.login_vip_module.activity.PhoneLoginActivity;

public abstract class ActivityPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mClearEt;

  @NonNull
  public final EditText mPhoneEdit;

  @NonNull
  public final TextView mTip1Ly;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView mTip2Tv;

  @NonNull
  public final CommonTitleBar mTitle;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView terms;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final TextView tip;

  /**
   * Public and writable, unlike the views; it is null until a presenter is assigned.
   */
  @Bindable
  public PhoneLoginActivity.PhoneLoginPresenter mPresenter;

  public ActivityPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mClearEt, EditText mPhoneEdit, TextView mTip1Ly, LinearLayout linearLayout,
      TextView mTip2Tv, CommonTitleBar mTitle, EditText phoneEdit, TextView terms,
      CheckBox termsCheckBox, TextView tip) {
    // The root view and local field count go to ViewDataBinding before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.mClearEt = mClearEt;
    this.mPhoneEdit = mPhoneEdit;
    this.mTip1Ly = mTip1Ly;
    this.linearLayout = linearLayout;
    this.mTip2Tv = mTip2Tv;
    this.mTitle = mTitle;
    this.phoneEdit = phoneEdit;
    this.terms = terms;
    this.termsCheckBox = termsCheckBox;
    this.tip = tip;
  }

  public abstract void setPresenter(@Nullable PhoneLoginActivity.PhoneLoginPresenter presenter);
}
