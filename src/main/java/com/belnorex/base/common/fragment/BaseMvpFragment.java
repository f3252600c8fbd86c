/*
 * Gives fragments the same presenter-and-binding setup the activities have. onAttach stores the
 * context that toasts and the loading dialog use. onCreateView inflates the binding, creates the
 * presenter with this fragment as its view, and then calls initView(), so subclass code in
 * initView() can use both. The view callbacks show messages through toasts and a lazily made
 * loading dialog.
 */
package com.belnorex.base.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.belnorex.base.utils.ToastCommon;

import dialog.LoadingDialog;
import mvp.BasePresenter;
import mvp.BaseView;

/**
 * Binds the layout of getLayoutId(), creates the presenter with this fragment as its view, then
 * calls initView().
 */
public abstract class BaseMvpFragment<V, P extends BasePresenter<V>, B extends ViewDataBinding> extends Fragment implements BaseView {
    /**
     * Set in onCreateView; null before the view is first created.
     */
    public B binding;
    public P presenter;
    /**
     * Set in onAttach and never cleared here, so it is null only before the first attach.
     */
    public Context context;
    private LoadingDialog loadingDialog;

    public abstract P createPresenter();

    public abstract int getLayoutId();

    public void initView() {
    }

    /** Called once the fragment is attached and context is set. */
    public void onAttach() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // super first, as Fragment requires; then the context is saved before the no-argument hook
        // runs.
        super.onAttach(context);
        this.context = context;
        onAttach();
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // A new presenter is made every time the view is created, for example when the fragment
        // returns from the back stack.
        presenter = createPresenter();
        // Unchecked cast: nothing here checks that this fragment is a V.
        presenter.view = (V) this;
        // Runs after binding and presenter exist, so overrides may use both.
        initView();
        return binding.getRoot();
    }

    public void showToast(String message) {
        // Uses the attached context; before onAttach it is null.
        ToastCommon.showMyToast(context, message);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            // Built from the attached context on first use and then reused.
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void onLoginError(String message) {
        showToast(message);
    }
}
