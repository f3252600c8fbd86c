/*
 * Binds the text translation layout: it maps the 18 views, keeps the click listener in one reused
 * OnClickListenerImpl, and puts that listener on the nine clickable views whenever a rebind runs.
 * mDirtyFlags records what changed, with bit 0x1 for the listener and 0x2 for a full refresh.
 * setClickListener and invalidateAll each set a bit and request a rebind. executeBindings takes
 * and clears the flags under the lock, then applies them.
 */
package com.belnorex.module_translate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import binding.BR;

import com.belnorex.module_translate.R;

public class FragmentInputBindingImpl extends FragmentInputBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Index 0 is the root and indexes 1 to 9 are the clickable views; the ids listed here place the
   * other eight views at indexes 10 to 17.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mSpinnerSource, 10);
    sViewsWithIds.put(R.id.mSourceLanguageLabelTv, 11);
    sViewsWithIds.put(R.id.mSpinnerTarget, 12);
    sViewsWithIds.put(R.id.mTargetLanguageLabelTv, 13);
    sViewsWithIds.put(R.id.mSourceLanguagePanel, 14);
    sViewsWithIds.put(R.id.mSourceLanguageValueTv, 15);
    sViewsWithIds.put(R.id.mInputContentEt, 16);
    sViewsWithIds.put(R.id.mOutputContentValueTv, 17);
  }

  private OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

  /**
   * Starts with every bit set, so the binding counts as pending until invalidateAll narrows the
   * flags to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots: the root plus the 17 views the parent constructor takes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private FragmentInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.Spinner) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.Spinner) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (com.belnorex.module_translate.views.SourceLanguagePanel) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.EditText) bindings[16]
        , (android.widget.TextView) bindings[17]);
    ((View) bindings[0]).setTag(null);
    // The tags are cleared once the views are mapped.
    this.translate.setTag(null);
    this.mClearTv.setTag(null);
    this.mChangeIv.setTag(null);
    this.copy.setTag(null);
    this.fullScreen.setTag(null);
    this.share.setTag(null);
    this.fuzhiyuanwen.setTag(null);
    this.tietieRuanjianpan.setTag(null);
    this.inputVip.setTag(null);
    // setRootTag ties this binding to its root view so it can be found again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 is folded into the full refresh.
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
    // Only the clickListener variable is known here; any other id returns false, which tells the
    // caller nothing was set.
    if (BR.clickListener == variableId) {
      setClickListener((com.belnorex.module_translate.fragment.inputFragment.ClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setClickListener(@Nullable com.belnorex.module_translate.fragment.inputFragment.ClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Bit 0x1 marks the listener as changed for executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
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
      // The flags are read and cleared in one locked step, so a change that arrives during the
      // rebind sets a fresh bit and is not lost.
      mDirtyFlags = 0;
    }
    com.belnorex.module_translate.fragment.inputFragment.ClickListener ClickListener = mClickListener;
    OnClickListenerImpl listener = null;
    // Example: with flags 0x1 after setClickListener(l), l is wrapped in the single reused
    // OnClickListenerImpl; if l is null the wrapper is left alone and listener stays null.
    if ((dirtyFlags & 0x3L) != 0 && ClickListener != null) {
      listener = (mClickListenerOnClickAndroidViewViewOnClickListener == null ? (mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnClickAndroidViewViewOnClickListener).setValue(ClickListener);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Runs even when listener is null, which removes the click listeners from all nine views.
      this.translate.setOnClickListener(listener);
      this.mClearTv.setOnClickListener(listener);
      this.mChangeIv.setOnClickListener(listener);
      this.copy.setOnClickListener(listener);
      this.fullScreen.setOnClickListener(listener);
      this.share.setOnClickListener(listener);
      this.fuzhiyuanwen.setOnClickListener(listener);
      this.tietieRuanjianpan.setOnClickListener(listener);
      this.inputVip.setOnClickListener(listener);
    }
  }

  public static class OnClickListenerImpl implements View.OnClickListener {
    private com.belnorex.module_translate.fragment.inputFragment.ClickListener value;

    public OnClickListenerImpl setValue(com.belnorex.module_translate.fragment.inputFragment.ClickListener value) {
      this.value = value;
      // Returns null for a null value, so a caller that sets the result on a view removes that
      // view's listener.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // Forwards each click along with the tapped view, so the ClickListener tells the nine views
      // apart by the view it receives.
      this.value.onClick(arg0);
    }
  }
}
