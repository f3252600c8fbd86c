/*
 * Adds a presenter to the base screen plus the standard view callbacks: loading dialog, messages
 * and login errors. The presenter is built in init(), which BaseActivity calls after binding. It
 * is wired to this screen as its view, so presenter calls can reach these callbacks.
 */
package com.belnorex.base.common.activity;

import androidx.databinding.ViewDataBinding;

import dialog.LoadingDialog;
import mvp.BasePresenter;
import mvp.BaseView;

/**
 * Creates the presenter in init() and hands it this screen as its view. Subclasses that override
 * init() call super.init() first.
 */
public abstract class BaseMvpActivity<B extends ViewDataBinding, V, P extends BasePresenter<V>> extends BaseActivity<B> implements BaseView {
    /**
     * Null until init() runs.
     */
    public P presenter;
    private LoadingDialog loadingDialog;

    public abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void init() {
        // A subclass that overrides init() without calling super leaves presenter null.
        presenter = createPresenter();
        // The cast is unchecked; nothing here verifies that this screen really is a V.
        presenter.view = (V) this;
    }

    @Override
    public void showLoading() {
        // Created on first use and reused afterwards, so repeated show and hide calls act on one
        // dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Hiding before any show is a no-op.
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
