/*
 * Shows a single image spinning in a non-cancelable, untitled dialog. The rotation starts in
 * onStart and is cleared in onStop, so it runs only while the fragment is started.
 */
package com.android.visitmures.loading;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;

/**
 * Loading indicator shown by LoadingManager: its image spins while the dialog is shown.
 */
public class LoadingDialog extends DialogFragment {

    /**
     * One full turn per second.
     */
    private static final long ROTATION_DURATION = 1000L;

    @BindView(R.id.customLoadingImage)
    ImageView customLoadingImage;

    public static LoadingDialog newInstance() {
        return new LoadingDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only before the dialog is created, so it belongs in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme);
        // LoadingManager only knows the dialog is gone through dismissLoading, so the back key must
        // not close it.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_loading, container, false);
        // Fills customLoadingImage; onStart and onStop rely on this having run first.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pivots at the image's own centre; the linear interpolator keeps the speed even, so the
        // repeats join without a visible pause.
        RotateAnimation rotation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(ROTATION_DURATION);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setRepeatCount(Animation.INFINITE);
        customLoadingImage.startAnimation(rotation);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the spin while the dialog is hidden; onStart builds a new one on return.
        customLoadingImage.clearAnimation();
    }
}
