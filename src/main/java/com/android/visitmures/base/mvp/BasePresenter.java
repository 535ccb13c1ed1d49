/*
 * Base for presenters that hold one view and forward feedback calls to it, each call first
 * checking that the view is attached. onDetachView clears the reference and reAttachView sets one
 * again, so feedback calls made between them are dropped instead of reaching a screen that is
 * gone.
 */
package com.android.visitmures.base.mvp;

import com.android.visitmures.R;
import com.android.visitmures.api.BaseResponse;
import com.android.visitmures.utils.ResourceProvider;
import com.google.android.gms.common.util.CollectionUtils;

public abstract class BasePresenter<T extends BaseView> {

    /**
     * Null from onDetachView until reAttachView; subclasses should check isViewDetached before
     * using it.
     */
    protected T view;

    public BasePresenter(T view) {
        this.view = view;
    }

    /**
     * Releases the view reference; later calls to the view are skipped.
     */
    public void onDetachView() {
        view = null;
    }

    /**
     * @param title       a Title for alert corresponding to type
     * @param description Main Description
     */
    protected void showError(String title, String description) {
        if (isViewDetached()) return;
        view.showError(title, description);
    }

    protected void showUnknownError() {
        // Hides any progress bar before the generic message is shown; both steps do nothing while
        // the view is detached.
        dismissLoading();
        showError(ResourceProvider.getInstance().getString(R.string.alert_something_went_wrong));
    }

    protected void showError(String description) {
        if (isViewDetached()) return;
        view.showError(null, description);
    }

    protected void showError(BaseResponse response) {
        if (isViewDetached()) return;
        // Only the first listed error is shown, under an empty title; a response with no errors
        // shows nothing.
        if (!CollectionUtils.isEmpty(response.getErrors())) {
            view.showError("", response.getErrors().get(0));
        }

    }

    protected void showMessage(String title, String description) {
        if (isViewDetached()) return;
        view.showMessage(title, description);
    }

    protected void showLoading() {
        if (isViewDetached()) return;
        view.showLoading();
    }

    protected void blockUserInteraction() {
        if (isViewDetached()) return;
        view.blockUserInteraction();
    }

    protected void dismissLoading() {
        if (isViewDetached()) return;
        view.dismissLoading();
    }

    protected boolean isViewDetached() {
        return view == null;
    }

    public void reAttachView(T view) {
        this.view = view;
    }
}
