/*
 * Abstract data binding for the protocol screen layout, exposing its CommonTitleBar and WebView as
 * non-null final fields that the Impl subclass fills through the protected constructor.
 */
package com.obderia.diversify.databinding;

import android.view.View;
import android.webkit.WebView;
import com.belnorex.base.widgets.CommonTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProtocolBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final WebView webView;

  protected ActivityProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar titleBar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }
}
