/*
 * Dialog fragment that, in onCreate and so before any view is built, drops the window frame and
 * applies the app theme.
 */
package com.android.visitmures.home.fragments.aboutus;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.android.visitmures.R;

public class BaseDialog extends DialogFragment {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AppTheme);
    }

}
