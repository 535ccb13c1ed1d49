package com.android.visitmures.base.mvp;

import com.android.visitmures.utils.GeneralDialogFactory;

/**
 * Screen contract that presenters call. Every showError and showMessage variant takes a title,
 * which may be null or empty.
 */
public interface BaseView {

    /**
     * To show progress bar
     */
    void showLoading();

    /**
     * To hide the progress bar
     */
    void dismissLoading();

    /**
     * To Show error dialog for the screen
     *
     * @param description description
     */
    void showError(String title, String description);

    /**
     * To Show error dialog for the screen
     *
     * @param description description
     */

    void showError(String title, String description, GeneralDialogFactory.DialogPositiveClickListener dialogPositiveClickListener);

    /**
     * To Show message dialog for the screen
     *
     * @param description description
     */
    void showMessage(String title, String description);

    /**
     * to block user interaction
     */
    void blockUserInteraction();

    /**
     * to make user can interact with view
     */
    void enableUserInteraction();
}
