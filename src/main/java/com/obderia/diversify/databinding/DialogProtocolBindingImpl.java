/*
 * Concrete binding for the protocol dialog that maps its five TextViews and forwards clicks on
 * four of them to one FirstLaunchDialog.ClickHandler. Flag 0x1 marks a new handler and 0x2 a full
 * invalidation. executeBindings reacts to either flag by assigning a shared OnClickListenerImpl,
 * or null, to tvAgree, tvDisagree, tvUserAgreement and tvPrivacy; tvContent never gets a listener.
 */
package com.obderia.diversify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import binding.BR;

import com.obderia.diversify.R;

public class DialogProtocolBindingImpl extends DialogProtocolBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only tvContent is found by id, in slot 5; the four clickable views come from binding tags in
    // slots 1 to 4, and slot 0 is the root.
    sViewsWithIds.put(R.id.tv_content, 5);
  }

  /**
   * Kept across rebinds, so replacing the handler retargets one wrapper instead of creating a new
   * listener.
   */
  private OnClickListenerImpl mClickHandlerOnClickAndroidViewViewOnClickListener;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogProtocolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogProtocolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // Clears the binding tags that were used to find these four views.
    this.tvAgree.setTag(null);
    this.tvDisagree.setTag(null);
    this.tvUserAgreement.setTag(null);
    this.tvPrivacy.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending handler bit is replaced by the full-invalidation
      // bit; the 0x3 mask in executeBindings covers both.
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
    if (BR.clickHandler == variableId) {
      setClickHandler((welcome.FirstLaunchDialog.ClickHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setClickHandler(@Nullable welcome.FirstLaunchDialog.ClickHandler ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickHandler);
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
    welcome.FirstLaunchDialog.ClickHandler ClickHandler = mClickHandler;
    OnClickListenerImpl listener = null;
    // Example: right after construction the flags are 0x2 with no handler, so the listener is null
    // and the four views start without one; a later setClickHandler(h) sets 0x1 and binds the
    // wrapper to h.
    if ((dirtyFlags & 0x3L) != 0 && ClickHandler != null) {
      listener = (mClickHandlerOnClickAndroidViewViewOnClickListener == null ? (mClickHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickAndroidViewViewOnClickListener).setValue(ClickHandler);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvAgree.setOnClickListener(listener);
      this.tvDisagree.setOnClickListener(listener);
      this.tvUserAgreement.setOnClickListener(listener);
      this.tvPrivacy.setOnClickListener(listener);
    }
  }

  public static class OnClickListenerImpl implements View.OnClickListener {
    private welcome.FirstLaunchDialog.ClickHandler value;

    public OnClickListenerImpl setValue(welcome.FirstLaunchDialog.ClickHandler value) {
      this.value = value;
      // Null in gives null out, so a view gets no listener instead of a wrapper that would
      // dereference null in onClick.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.onClick(arg0);
    }
  }
}
