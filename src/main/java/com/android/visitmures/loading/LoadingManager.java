package com.android.visitmures.loading;

import androidx.fragment.app.FragmentManager;

import com.android.visitmures.utils.LogService;

/**
 * Singleton class for handle loading UI
 */
public class LoadingManager {
    private static final String TAG = LoadingManager.class.getSimpleName();

    private static LoadingManager instance;
    private LoadingDialog loadingDialog;

    /**
     * Set only after show succeeds and cleared on dismiss; it keeps a second dialog from stacking.
     */
    private boolean loadingIsShowing;

    /**
     * create private constructor for disable instance existing
     */
    private LoadingManager() {
    }

    /**
     * init instance of class
     *
     * @return created instance
     */
    public static LoadingManager getInstance() {
        // Created on first call and reused afterwards, so one dialog fragment instance is shared
        // by all shows.
        if (instance == null) {
            instance = new LoadingManager();
        }
        return instance;
    }

    /**
     * show loading UI
     *
     * @param fragmentManager object that used for show loading UI
     */
    public void showLoading(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return;
        }
        // Repeated show calls are ignored until dismissLoading runs.
        if (loadingIsShowing) {
            return;
        }
        if (this.loadingDialog == null) {
            this.loadingDialog = LoadingDialog.newInstance();
        }
        // A fragment that is already added cannot be shown again, so show is skipped in that case.
        if (!this.loadingDialog.isVisible() && !this.loadingDialog.isAdded()) {
            try {
                loadingDialog.show(fragmentManager, loadingDialog.getClass().getSimpleName());
                loadingIsShowing = true;
            } catch (IllegalStateException ise) {
                LogService.d(TAG, "showLoading() called");
            }
        }
    }

    /**
     * dismiss loading UI
     */
    public void dismissLoading() {
        try {
            if (loadingDialog != null) {
                // The flag is cleared only if dismiss does not throw.
                loadingDialog.dismiss();
                loadingIsShowing = false;
            }
        } catch (IllegalStateException | NullPointerException e) {
            LogService.err(TAG, e);
        }
    }
}
