/*
 * Concrete main-screen binding that maps the separator, pager and list views into the base fields
 * and stores the exit handler variable. Dirty state is a bit word in which 0x1 marks a handler
 * change and 0x2 marks a full invalidation. executeBindings only snapshots and clears that word,
 * so setting the handler changes pending-binding state and notifies property listeners.
 */
package com.obderia.diversify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import binding.BR;

import com.obderia.diversify.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 3 hold the three views and slot 0 the root, so mapBindings allocates 4 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.separatorView, 1);
    sViewsWithIds.put(R.id.viewPager, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means invalidate all; bit 0x1 is reserved for setHandler, and either bit makes
      // hasPendingBindings true.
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
    // Only the handler variable is recognised; any other BR id returns false, telling the caller
    // the value was not taken.
    if (BR.handler == variableId) {
      setHandler((com.obderia.diversify.activity.MainActivity.ExitCallback) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setHandler(@Nullable com.obderia.diversify.activity.MainActivity.ExitCallback Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // ORs in bit 0x1 under the same lock that executeBindings uses to read and clear the word.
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
  }
}
