/*
 * Abstract binding for the VIP screen that keeps the close controls, the combo and pay way lists,
 * the title and the terms views as final fields, plus a bindable VipPresenter. It leaves
 * setPresenter to the concrete subclass, which wires clicks to that presenter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belnorex.login_vip_module.activity.VipActivity;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final FrameLayout checkLayout;

  @NonNull
  public final RecyclerView comboRecycler;

  @NonNull
  public final RecyclerView payWayRecycler;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final TextView tipText;

  /**
   * Assign through setPresenter; writing this field directly does not mark the binding dirty.
   */
  @Bindable
  public VipActivity.VipPresenter mPresenter;

  /**
   * The parameter order is the contract with the subclass's casts; swapping two views of the same
   * type, such as the two RecyclerViews, would compile but bind the wrong list.
   */
  public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeText, LinearLayout contentLayout, ImageView closeIcon, FrameLayout checkLayout,
      RecyclerView comboRecycler, RecyclerView payWayRecycler, FrameLayout titleLayout,
      TextView termsText, CheckBox termsCheckBox, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeText = closeText;
    this.contentLayout = contentLayout;
    this.closeIcon = closeIcon;
    this.checkLayout = checkLayout;
    this.comboRecycler = comboRecycler;
    this.payWayRecycler = payWayRecycler;
    this.titleLayout = titleLayout;
    this.termsText = termsText;
    this.termsCheckBox = termsCheckBox;
    this.tipText = tipText;
  }

  /**
   * The subclass attaches the presenter given here to clicks on the close text and the close icon.
   */
  public abstract void setPresenter(@Nullable VipActivity.VipPresenter presenter);
}
