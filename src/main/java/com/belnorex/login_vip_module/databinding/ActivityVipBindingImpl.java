/*
 * Concrete VIP screen binding. The constructor maps the layout into an eleven-slot array, passes
 * the views to ActivityVipBinding and requests a first bind. setPresenter records the presenter
 * and sets a dirty bit. executeBindings then clears the bits and, if any were set, installs one
 * reusable VipClickHandler on the close text and close icon, which forwards clicks to the
 * presenter. The other views, including both RecyclerViews, get no listeners here.
 */
package com.belnorex.login_vip_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.BR;
import com.belnorex.login_vip_module.R;
import com.belnorex.login_vip_module.activity.VipActivity;

public class ActivityVipBindingImpl extends ActivityVipBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps slots for views without binding expressions; slots 1 and 2 are absent because the
        // close icon and close text carry tags, and the largest slot is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mComboRv, 4);
        sViewsWithIds.put(R.id.mPayWayRv, 10);
        sViewsWithIds.put(R.id.tip, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.mCheckLy, 7);
        sViewsWithIds.put(R.id.termsCheckBox, 8);
        sViewsWithIds.put(R.id.terms, 9);
        sViewsWithIds.put(R.id.mTitle, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // variables
    public VipClickHandler mPresenterClickAndroidViewViewOnClickListener;

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indexes 0 to 10, because slot 10 holds the pay way list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 4 is comboRecycler, slot 10 is
        // payWayRecycler, slot 1 is closeIcon and slot 2 is closeText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Only these two views received binding tags, so only they are cleared.
        this.closeText.setTag(null);
        this.closeIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, which sets null listeners unless a presenter has been set by
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone is enough to pass the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.presenter and reports any other id as not set.
        if (BR.presenter == variableId) {
            setPresenter((VipActivity.VipPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable VipActivity.VipPresenter Presenter) {
        // Each call rebinds, even with the same presenter; null is allowed and removes the close
        // listeners on the next pass.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the lock, so a setPresenter during the pass queues
            // a fresh rebind instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipActivity.VipPresenter Presenter = mPresenter;
        VipClickHandler PresenterClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // The handler is created once and reused across passes; setValue hands back null when
            // the presenter is null.
            if (Presenter != null) {
                // read Presenter::onClick
                PresenterClickAndroidViewViewOnClickListener = (((mPresenterClickAndroidViewViewOnClickListener == null) ? (mPresenterClickAndroidViewViewOnClickListener = new VipClickHandler()) : mPresenterClickAndroidViewViewOnClickListener).setValue(Presenter));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both close controls share the handler, so the presenter's onClick has to tell them
            // apart by the view.
            this.closeText.setOnClickListener(PresenterClickAndroidViewViewOnClickListener);
            this.closeIcon.setOnClickListener(PresenterClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class VipClickHandler implements View.OnClickListener{
        public VipActivity.VipPresenter value;
        /**
         * A null presenter gives null, so a handler with no target is never installed.
         */
        public VipClickHandler setValue(VipActivity.VipPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the presenter.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
