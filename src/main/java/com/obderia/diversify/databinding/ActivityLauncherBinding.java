/*
 * Abstract data binding for a layout whose only named view is the appNameTv TextView, exposed as a
 * non-null final field that the Impl subclass sets.
 */
package com.obderia.diversify.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLauncherBinding extends ViewDataBinding {
  @NonNull
  public final TextView appNameTv;

  protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appNameTv = appNameTv;
  }
}
