/*
 * Data binding implementation for the record fragment's layout: it maps the layout's views into a
 * bindings array, passes them to the superclass fields and wires one shared click listener onto
 * nine views. Setting the record handler sets a dirty bit and requests a rebind. executeBindings
 * then reads and clears the dirty flags under a lock and attaches or removes the listener. The
 * slot numbers in the static id table must match the array indices the constructor casts.
 */
package com.belnorex.module_translate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BR;

import com.belnorex.module_translate.R;
import com.belnorex.module_translate.fragment.recordFragment;

public class FragmentRecordBindingImpl extends FragmentRecordBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array built by mapBindings, and
        // the constructor reads those same slots; for example, mTitle at slot 8 becomes the
        // CommonTitleBar argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTitle, 8);
        sViewsWithIds.put(R.id.title_record, 9);
        sViewsWithIds.put(R.id.mSrcLgTv, 10);
        sViewsWithIds.put(R.id.yuan_yuyan, 11);
        sViewsWithIds.put(R.id.spinner_yuan1, 12);
        sViewsWithIds.put(R.id.yuan_yuyan3, 13);
        sViewsWithIds.put(R.id.kuangjia_ed, 14);
        sViewsWithIds.put(R.id.mResultSrcTv, 15);
        sViewsWithIds.put(R.id.mDstLgTv, 16);
        sViewsWithIds.put(R.id.yuan_fanyi, 17);
        sViewsWithIds.put(R.id.spinner_yi1, 18);
        sViewsWithIds.put(R.id.yuan_yuyan2, 19);
        sViewsWithIds.put(R.id.mResultDstTv, 20);
        sViewsWithIds.put(R.id.mOperateLy, 21);
        sViewsWithIds.put(R.id.mResultLy, 22);
        sViewsWithIds.put(R.id.mRe, 23);
        sViewsWithIds.put(R.id.mOperateIv, 24);
        sViewsWithIds.put(R.id.but_record, 25);
        sViewsWithIds.put(R.id.guanggao_record, 26);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    public RecordClickListener clickListener;
    // dirty bits: 0x1 = record handler changed, 0x2 = full rebind
    public long mDirtyFlags = -1L;

    public FragmentRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 29 slots. Slots 8–26 are filled from the ids in sViewsWithIds,
        // slot 0 is the root, and slots 1–7, 27 and 28 are the nine clickable views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public FragmentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects, so a layout view of a
        // different type would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.belnorex.module_advert.views.AdBottomBannerView) bindings[26]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.belnorex.base.widgets.ScrollTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (com.belnorex.base.widgets.CommonTitleBar) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        // Clears the tags on the nine clickable views and the root; setRootTag then stores this
        // binding on the root view.
        this.copy.setTag(null);
        this.del.setTag(null);
        this.mChangeIv.setTag(null);
        this.leftSpeakTv.setTag(null);
        this.rightSpeakTv.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recordVip.setTag(null);
        this.share.setTag(null);
        this.fullScreen.setTag(null);
        this.copySourceTv.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pass sets the listeners even if
        // no handler is ever set, in which case they are cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; both values pass
                // the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either flag value counts as pending; executeBindings resets the flags to zero when
            // it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only recordHandler is recognised, and any other id returns false; an object for that id
        // that is not a ClickHandler throws ClassCastException.
        if (BR.recordHandler == variableId) {
            setRecordHandler((recordFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordHandler(@Nullable recordFragment.ClickHandler recordHandler) {
        // The field is written before the lock is taken, and the dirty bit is set inside it
        // afterwards.
        this.recordHandler = recordHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recordHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a handler set during
        // binding raises a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordClickListener recordHandlerOnClickAndroidViewViewOnClickListener = null;
        recordFragment.ClickHandler handler = recordHandler;

        // The 0x3 mask covers both a handler change and a full rebind; for example, flags of 0x2
        // after construction pass this check even when the handler is null.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves the listener null, so all nine views below have click
            // handling removed.
            if (handler != null) {
                // reuse the cached listener, creating it on first use
                RecordClickListener listener = this.clickListener;
                if (listener == null) {
                    listener = new RecordClickListener();
                    this.clickListener = listener;
                }
                // The handler is non-null here, so setHandler returns the listener itself.
                recordHandlerOnClickAndroidViewViewOnClickListener = listener.setHandler(handler);
            }
        }
        // All nine views receive the same listener instance, or null when there is no handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.copy.setOnClickListener(recordHandlerOnClickAndroidViewViewOnClickListener);
            this.del.setOnClickListener(recordHandlerOnClickAndroidViewViewOnClickListener);
            this.mChangeIv.setOnClickListener(recordHandlerOnClickAndroidViewViewOnClickListener);
            this.leftSpeakTv.setOnClickListener(recordHandlerOnClickAndroidViewViewOnClickListener);
            this.rightSpeakTv.setOnClickListener(recordHandlerOnClickAndroidViewViewOnClickListener);
            this.recordVip.setOnClickListener(recordHandlerOnClickAndroidViewViewOnClickListener);
            this.share.setOnClickListener(recordHandlerOnClickAndroidViewViewOnClickListener);
            this.fullScreen.setOnClickListener(recordHandlerOnClickAndroidViewViewOnClickListener);
            this.copySourceTv.setOnClickListener(recordHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class RecordClickListener implements android.view.View.OnClickListener{
        /**
         * setHandler replaces this field on each rebind, so a listener already attached to views
         * forwards clicks to the new handler.
         */
        public recordFragment.ClickHandler handler;

        public RecordClickListener setHandler(recordFragment.ClickHandler handler) {
            this.handler = handler;
            // Returns null for a null handler, so the caller passes null to setOnClickListener and
            // clicks on the views are no longer handled.
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so a single handler serves all nine views.
            this.handler.onClick(arg0);
        }
    }
}
