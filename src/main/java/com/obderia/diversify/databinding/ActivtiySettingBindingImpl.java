/*
 * Concrete settings binding that maps the status bar view and eight TextViews, then routes every
 * TextView click to one ClickHandler. setHandler stores the handler and sets bit 0x1, while
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags, wraps the handler in
 * a reused OnClickListenerImpl, and assigns that same listener, or null, to all eight views.
 */
package com.obderia.diversify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import binding.BR;

import com.obderia.diversify.R;

public class ActivtiySettingBindingImpl extends ActivtiySettingBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Only statusBarView is found by id, in slot 9; the eight TextViews are found by their binding
    // tags in slots 1 to 8, and slot 0 is the root, giving 10 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusBarView, 9);
  }

  /**
   * Cached across rebinds, so a new handler only swaps the wrapper's target instead of allocating
   * another listener.
   */
  private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivtiySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivtiySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    // Clears the binding tags that mapBindings used to locate these views.
    this.ivBack.setTag(null);
    this.llWhoWeAre.setTag(null);
    this.llThreedMainfest.setTag(null);
    this.llUserManifest.setTag(null);
    this.llUserPact.setTag(null);
    this.llProPact.setTag(null);
    this.rlDeleteAccount.setTag(null);
    this.rlRegister.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.handler == variableId) {
      setHandler((com.obderia.diversify.activity.SettingActivity.ClickHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setHandler(@Nullable com.obderia.diversify.activity.SettingActivity.ClickHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obderia.diversify.activity.SettingActivity.ClickHandler Handler = mHandler;
    OnClickListenerImpl listener = null;
    // Either flag (mask 0x3) triggers a rebind, and with a null handler the listener stays null.
    // Example: after setHandler(h) the flags are 0x1, so the cached wrapper takes h and is
    // returned.
    if ((dirtyFlags & 0x3L) != 0 && Handler != null) {
      listener = (mHandlerOnClickAndroidViewViewOnClickListener == null ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(Handler);
    }
    // Runs even when the handler is null, so clearing the handler strips the listener from every
    // row.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivBack.setOnClickListener(listener);
      this.llWhoWeAre.setOnClickListener(listener);
      this.llThreedMainfest.setOnClickListener(listener);
      this.llUserManifest.setOnClickListener(listener);
      this.llUserPact.setOnClickListener(listener);
      this.llProPact.setOnClickListener(listener);
      this.rlDeleteAccount.setOnClickListener(listener);
      this.rlRegister.setOnClickListener(listener);
    }
  }

  public static class OnClickListenerImpl implements View.OnClickListener {
    private com.obderia.diversify.activity.SettingActivity.ClickHandler value;

    public OnClickListenerImpl setValue(com.obderia.diversify.activity.SettingActivity.ClickHandler value) {
      this.value = value;
      // Returns null for a null handler, so callers install no listener rather than one that would
      // call through null.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // value is non-null here, because executeBindings installs this instance only after setValue
      // returned it for a non-null handler.
      this.value.onClick(arg0);
    }
  }
}
