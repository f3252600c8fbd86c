/*
 * Abstract data binding for the settings screen: a status bar view and eight TextViews, all
 * exposed as non-null final fields. One bindable SettingActivity.ClickHandler is shared by all
 * eight TextViews. The Impl subclass installs it as their click listener whenever the handler
 * changes or the binding is invalidated.
 */
package com.obderia.diversify.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obderia.diversify.activity.SettingActivity.ClickHandler;

public abstract class ActivtiySettingBinding extends ViewDataBinding {
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView llWhoWeAre;

  @NonNull
  public final TextView llThreedMainfest;

  @NonNull
  public final TextView llUserManifest;

  @NonNull
  public final TextView llUserPact;

  @NonNull
  public final TextView llProPact;

  @NonNull
  public final TextView rlDeleteAccount;

  @NonNull
  public final TextView rlRegister;

  /**
   * Set through setHandler; when it is null, the next rebind removes the click listener from all
   * eight TextViews.
   */
  @Bindable
  protected ClickHandler mHandler;

  protected ActivtiySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusBarView,
      TextView ivBack,
      TextView llWhoWeAre,
      TextView llThreedMainfest,
      TextView llUserManifest,
      TextView llUserPact,
      TextView llProPact,
      TextView rlDeleteAccount,
      TextView rlRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarView = statusBarView;
    this.ivBack = ivBack;
    this.llWhoWeAre = llWhoWeAre;
    this.llThreedMainfest = llThreedMainfest;
    this.llUserManifest = llUserManifest;
    this.llUserPact = llUserPact;
    this.llProPact = llProPact;
    this.rlDeleteAccount = rlDeleteAccount;
    this.rlRegister = rlRegister;
  }

  /**
   * The subclass stores the handler, sets its dirty bit and requests a rebind.
   */
  public abstract void setHandler(@Nullable ClickHandler handler);
}
