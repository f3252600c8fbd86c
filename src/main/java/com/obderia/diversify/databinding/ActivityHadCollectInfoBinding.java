/*
 * Abstract data binding for a layout holding a CommonTitleBar and a content TextView. It exposes
 * both as non-null final fields, which the Impl subclass resolves from the inflated view tree and
 * passes in through the protected constructor.
 */
package com.obderia.diversify.databinding;

import android.view.View;
import android.widget.TextView;
import com.belnorex.base.widgets.CommonTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHadCollectInfoBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView contentTv;

  protected ActivityHadCollectInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar titleBar,
      TextView contentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.contentTv = contentTv;
  }
}
