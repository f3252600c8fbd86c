/*
 * Abstract data binding for the main screen layout, exposing a separator view, a ViewPager2 and a
 * RecyclerView as non-null final fields. It also declares a bindable MainActivity.ExitCallback
 * variable; the Impl subclass supplies the views and implements setHandler.
 */
package com.obderia.diversify.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obderia.diversify.activity.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final View separatorView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds whatever setHandler last received, which may be null.
   */
  @Bindable
  protected MainActivity.ExitCallback mHandler;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separatorView,
      ViewPager2 viewPager,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separatorView = separatorView;
    this.viewPager = viewPager;
    this.recyclerView = recyclerView;
  }

  public abstract void setHandler(@Nullable MainActivity.ExitCallback handler);
}
