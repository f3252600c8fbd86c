/*
 * Abstract data binding for the FirstLaunchDialog protocol dialog, exposing tvContent plus
 * tvAgree, tvDisagree, tvUserAgreement and tvPrivacy as non-null final fields. One bindable
 * ClickHandler is shared by the last four views. The Impl subclass installs it as their click
 * listener.
 */
package com.obderia.diversify.databinding;

import android.view.View;
import android.widget.TextView;
import welcome.FirstLaunchDialog.ClickHandler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogProtocolBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Set through setClickHandler; if it is null, the next rebind leaves the four clickable views
   * without a listener.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  protected DialogProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent,
      TextView tvAgree,
      TextView tvDisagree,
      TextView tvUserAgreement,
      TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.tvUserAgreement = tvUserAgreement;
    this.tvPrivacy = tvPrivacy;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);
}
