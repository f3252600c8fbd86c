/*
 * Concrete binding for the phone login screen. It fills an eleven-slot view array, passes the
 * views to ActivityPhoneBinding and requests a first bind. After setPresenter marks the binding
 * dirty, executeBindings points two reusable handlers at the presenter: one forwards clicks to
 * onClick and the other forwards edits of the phone field to afterPhoneTextChanged. Dirty bits are
 * updated inside synchronized blocks, and a null presenter detaches both handlers on the next
 * pass.
 */
package com.belnorex.login_vip_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.BR;
import com.belnorex.login_vip_module.R;
import com.belnorex.login_vip_module.activity.PhoneLoginActivity;

public class ActivityPhoneBindingImpl extends ActivityPhoneBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps id-only views to their slots; slots 1 to 4 are left out because those four views
        // receive listeners, and slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitle, 5);
        sViewsWithIds.put(R.id.phoneEdit, 6);
        sViewsWithIds.put(R.id.tip, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.termsCheckBox, 9);
        sViewsWithIds.put(R.id.terms, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    public AfterTextChangedImpl mPresenterOnPhoneEditAfterTextAndroidWidgetTextViewAfterTextChanged;
    public PhoneClickHandler mPresenterClickAndroidViewViewOnClickListener;

    public ActivityPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow ActivityPhoneBinding's constructor parameters, which are not in
        // slot order, e.g. slot 8 comes before slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.belnorex.base.widgets.CommonTitleBar) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Drops the lookup tags from the four views that receive listeners.
        this.mClearEt.setTag(null);
        this.mPhoneEdit.setTag(null);
        this.mTip1Ly.setTag(null);
        this.mTip2Tv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Unless setPresenter is called before this first pass runs, the pass binds with no
        // presenter and the listeners start out null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 remains, which still matches the 0x3 mask.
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
        // Uses BR.presenter, unlike the login binding's BR.loginPresenter; any other id returns
        // false.
        if (BR.presenter == variableId) {
            setPresenter((PhoneLoginActivity.PhoneLoginPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable PhoneLoginActivity.PhoneLoginPresenter Presenter) {
        // Setting the presenter again, even to the same object, still triggers a full rebind of
        // both handlers.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the flags and zeroing them in one locked step keeps a concurrent setPresenter
            // from being lost.
            mDirtyFlags = 0;
        }
        PhoneLoginActivity.PhoneLoginPresenter Presenter = mPresenter;
        PhoneClickHandler PresenterClickAndroidViewViewOnClickListener = null;
        AfterTextChangedImpl PresenterOnPhoneEditAfterTextAndroidWidgetTextViewAfterTextChanged = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Both handlers are built once and retargeted on later passes; each setValue yields
            // null for a null presenter.
            if (Presenter != null) {
                // read Presenter::afterPhoneTextChanged
                PresenterOnPhoneEditAfterTextAndroidWidgetTextViewAfterTextChanged = (((mPresenterOnPhoneEditAfterTextAndroidWidgetTextViewAfterTextChanged == null) ? (mPresenterOnPhoneEditAfterTextAndroidWidgetTextViewAfterTextChanged = new AfterTextChangedImpl()) : mPresenterOnPhoneEditAfterTextAndroidWidgetTextViewAfterTextChanged).setValue(Presenter));
                // read Presenter::onClick
                PresenterClickAndroidViewViewOnClickListener = (((mPresenterClickAndroidViewViewOnClickListener == null) ? (mPresenterClickAndroidViewViewOnClickListener = new PhoneClickHandler()) : mPresenterClickAndroidViewViewOnClickListener).setValue(Presenter));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mClearEt, mTip1Ly and mTip2Tv share one click handler, so onClick must branch on the
            // view passed in.
            this.mClearEt.setOnClickListener(PresenterClickAndroidViewViewOnClickListener);
            // Only the after-text callback is supplied. The library's setTextWatcher removes the
            // watcher it added before, so rebinding does not stack watchers, and a null handler
            // leaves the field without one.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mPhoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)PresenterOnPhoneEditAfterTextAndroidWidgetTextViewAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            this.mTip1Ly.setOnClickListener(PresenterClickAndroidViewViewOnClickListener);
            this.mTip2Tv.setOnClickListener(PresenterClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class PhoneClickHandler implements View.OnClickListener{
        public PhoneLoginActivity.PhoneLoginPresenter value;
        /**
         * A null presenter gives null, so the view is left without a listener.
         */
        public PhoneClickHandler setValue(PhoneLoginActivity.PhoneLoginPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click with its view untouched.
            this.value.onClick(arg0);
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public PhoneLoginActivity.PhoneLoginPresenter value;
        /**
         * Follows the same contract as PhoneClickHandler.setValue: it returns this only for a
         * non-null presenter.
         */
        public AfterTextChangedImpl setValue(PhoneLoginActivity.PhoneLoginPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Passes the Editable as it is, after every edit of the phone field.
            this.value.afterPhoneTextChanged(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
