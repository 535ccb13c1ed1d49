/*
 * Base for presenter-driven dialog fragments that carries out the shared view callbacks: error and
 * info dialogs, a loading indicator, and blocking or restoring user input. Dialogs are built by
 * GeneralDialogFactory, and each one returns early when the fragment has no context. Loading and
 * input blocking are handed to shared managers.
 */
package com.android.visitmures.home.fragments.aboutus;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;

import com.android.visitmures.R;
import com.android.visitmures.base.mvp.BasePresenter;
import com.android.visitmures.base.mvp.BaseView;
import com.android.visitmures.home.utils.BlockUserInteractionManager;
import com.android.visitmures.loading.LoadingManager;
import com.android.visitmures.utils.GeneralDialogFactory;
import com.android.visitmures.utils.LogService;
import com.android.visitmures.utils.ResourceProvider;

public abstract class BaseDialogFragment<T extends BasePresenter> extends DialogFragment implements BaseView {

    /**
     * Typed to the subclass's presenter; nothing here assigns it.
     */
    protected T presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AppTheme);
    }

    @Override
    public void showError(String title, String message) {
        if (getContext() == null) {
            return;
        }
        // The title argument is not used here. The dialog always shows the error string, an OK
        // button, an empty second label and no listener.
        GeneralDialogFactory.createGeneralDialog(getContext(), ResourceProvider.getInstance().getString(R.string.error), message, ResourceProvider.getInstance().getString(R.string.ok), "", null);
    }

    @Override
    public void showError(String title, String message, GeneralDialogFactory.DialogPositiveClickListener listener) {
        if (getContext() == null) {
            return;
        }
        // Unlike the two-argument form, this one shows the caller's title, adds a "no" button and
        // passes the listener for the positive choice.
        GeneralDialogFactory.createGeneralDialog(getContext(),
                title,
                message,
                ResourceProvider.getInstance().getString(R.string.ok),
                ResourceProvider.getInstance().getString(R.string.no),
                listener);
    }

    @Override
    public void showMessage(String title, String message) {
        if (getContext() == null) {
            return;
        }
        // A null or empty title falls back to the info string, so showMessage(null, "Saved") shows
        // an info-titled dialog.
        if (TextUtils.isEmpty(title)) {
            title = ResourceProvider.getInstance().getString(R.string.info);
        }
        GeneralDialogFactory.createGeneralDialog(getContext(), title, message, ResourceProvider.getInstance().getString(R.string.ok), "", null);
    }

    @Override
    public void showLoading() {
        // getFragmentManager is read on each call, so the indicator goes to whichever manager the
        // fragment is attached to at that moment.
        LoadingManager.getInstance().showLoading(getFragmentManager());
    }

    @Override
    public void dismissLoading() {
        LoadingManager.getInstance().dismissLoading();
    }

    @Override
    public void blockUserInteraction() {
        LogService.d("blockTAG", "user interaction block called");
        // Blocking needs a context and is skipped without one.
        if (getContext() != null) {
            BlockUserInteractionManager.disableUserInteraction(getContext());
        }
    }

    @Override
    public void enableUserInteraction() {
        LogService.d("blockTAG", "user interaction ENABLED");
        // Enabling takes no context, so unlike blocking it runs even when the fragment is
        // detached.
        BlockUserInteractionManager.enableUserInteraction();
    }
}
