/*
 * Blocks touch input across the screen by showing a full-screen, transparent, non-cancelable
 * dialog kept in one static field. disableUserInteraction builds a fresh dialog through
 * initialiseLoadingDialog, which first calls clearDialog to dismiss and drop any earlier one, and
 * shows it only when none is showing. enableUserInteraction dismisses it. Because the field is
 * static, every caller shares the same dialog, built with whichever Context was passed last.
 */
package com.android.visitmures.home.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.android.visitmures.R;
import com.android.visitmures.utils.LogService;

public class BlockUserInteractionManager {

    private static final String TAG = BlockUserInteractionManager.class.getSimpleName();

    /**
     * Null before the first disable call; between calls it keeps the last dialog, showing or
     * dismissed.
     */
    @Nullable
    private static AlertDialog userInteractionDialog = null;

    /**
     * create private constructor for disable instance existing
     */
    private BlockUserInteractionManager() {

    }

    /**
     * init custom loader
     */
    private static void initialiseLoadingDialog(Context context) {
        // Dismisses and drops any earlier dialog so one built on an older Context is not left on
        // screen.
        clearDialog();
        userInteractionDialog = new AlertDialog.Builder(context, R.style.DialogTheme).create();
        userInteractionDialog.setContentView(R.layout.loading_blocking);
        // Non-cancelable, so back presses and outside touches cannot remove the block; only
        // enableUserInteraction or clearDialog dismisses it.
        userInteractionDialog.setCancelable(false);
        userInteractionDialog.getWindow();
        if (userInteractionDialog.getWindow() != null) {
            // A transparent background and a match-parent layout let the dialog cover the whole
            // window without hiding the content, so every touch lands on the dialog.
            userInteractionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            userInteractionDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        }
    }

    /**
     * disable user input for render general ui on self side
     *
     * @param context Activity context on which we disable user input
     */
    public static void disableUserInteraction(Context context) {
        // With no context there is nothing to attach a dialog to, so the call does nothing.
        if (context == null) {
            return;
        }
        boolean userInteractionBlockIsNull;
        //check is show loading view
        try {
            // Repeat calls while the block is already showing do nothing, so nested disables never
            // stack dialogs.
            userInteractionBlockIsNull = userInteractionDialog == null || !userInteractionDialog.isShowing();
            if (userInteractionBlockIsNull) {
                initialiseLoadingDialog(context);
                userInteractionDialog.show();
                LogService.d("blockTAG", "user interaction block shown");

            }
        } catch (Exception exc) {
            // Any failure while building or showing is logged and swallowed, so input may stay
            // unblocked.
            LogService.err(TAG, exc);

        }


    }

    /**
     * Enable user input
     */
    public static void enableUserInteraction() {
        LogService.d("blockTAG", "user interaction block DISABLED");
        // The reference is kept after dismissing; the next disable sees it is not showing and
        // builds a new dialog.
        if (userInteractionDialog != null && userInteractionDialog.isShowing()) {
            userInteractionDialog.dismiss();
        }


    }

    /**
     * delete previous instance of custom loading dialog
     */
    private static void clearDialog() {
        try {
            if (userInteractionDialog != null) {
                if (userInteractionDialog.isShowing()) {
                    userInteractionDialog.dismiss();
                }
                userInteractionDialog = null;

            }
        } catch (Exception exc) {
            LogService.err(TAG, exc);
        }
    }
}
