/*
 * Concrete login screen binding. The constructor maps the layout's views into a thirteen-slot
 * array, hands them to the parent and requests a first bind. setPresenter stores the presenter and
 * sets a dirty bit. executeBindings later reads and clears those bits and, when any bit is set,
 * points one shared LoginClickHandler at the presenter and installs it on the four option views.
 * Updates to mDirtyFlags happen inside synchronized blocks on this binding.
 */
package com.belnorex.login_vip_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.BR;
import com.belnorex.login_vip_module.R;
import com.belnorex.login_vip_module.activity.LoginActivity;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps views that have an id but no binding expression to their slot in the bindings
        // array; slots 1 to 4 are missing here because those views carry binding tags instead, and
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.denglufangshi_login, 6);
        sViewsWithIds.put(R.id.tip, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.mCheckLy, 9);
        sViewsWithIds.put(R.id.termsCheckBox, 10);
        sViewsWithIds.put(R.id.terms, 11);
        sViewsWithIds.put(R.id.title_login, 5);
        sViewsWithIds.put(R.id.jiegou_denglufangshi, 12);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // variables
    public LoginClickHandler mPresenterClickAndroidViewViewOnClickListener;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indexes 0 through 12, the largest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching parent parameter, e.g. slot 3 becomes
        // loginOptionLayout, slot 2 becomes secondOptionLayout and slot 1 becomes
        // thirdOptionLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the lookup tags on the views that receive listeners, now that they are held in
        // fields.
        this.loginOptionLayout.setTag(null);
        this.loginOptionText.setTag(null);
        this.secondOptionLayout.setTag(null);
        this.thirdOptionLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass, which runs even with no presenter because
        // invalidateAll sets a bit inside the 0x3 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them, leaving only flag 1, which is enough
                // to pass the 0x3 check in executeBindings.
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
        // Only BR.loginPresenter is accepted; any other id leaves the binding unchanged and
        // returns false, so the caller knows it was not applied.
        if (BR.loginPresenter == variableId) {
            setPresenter((LoginActivity.LoginPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable LoginActivity.LoginPresenter Presenter) {
        // The field is written before the flag is set, so a bind triggered by this call sees the
        // new presenter; a null presenter is allowed and detaches the listeners on the next pass.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loginPresenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setPresenter that arrives during
        // the pass sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginActivity.LoginPresenter Presenter = mPresenter;
        LoginClickHandler PresenterClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // One handler object is created the first time it is needed and then reused; setValue
            // retargets it and returns null for a null presenter, so the views then get no
            // listener.
            if (Presenter != null) {
                // read Presenter::onClick
                PresenterClickAndroidViewViewOnClickListener = (((mPresenterClickAndroidViewViewOnClickListener == null) ? (mPresenterClickAndroidViewViewOnClickListener = new LoginClickHandler()) : mPresenterClickAndroidViewViewOnClickListener).setValue(Presenter));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views share the handler, so the presenter's onClick must tell them apart by
            // the View it receives.
            this.loginOptionLayout.setOnClickListener(PresenterClickAndroidViewViewOnClickListener);
            this.loginOptionText.setOnClickListener(PresenterClickAndroidViewViewOnClickListener);
            this.secondOptionLayout.setOnClickListener(PresenterClickAndroidViewViewOnClickListener);
            this.thirdOptionLayout.setOnClickListener(PresenterClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class LoginClickHandler implements View.OnClickListener{
        public LoginActivity.LoginPresenter value;
        /**
         * Returning null for a null presenter keeps a handler with no target from being installed.
         */
        public LoginClickHandler setValue(LoginActivity.LoginPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the presenter held in value.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
