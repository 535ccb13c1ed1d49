/*
 * Custom layout that shows a virtual tour preview image and opens the tour when tapped. Every
 * constructor inflates the same layout and binds its image view. The owner calls setImage to load
 * the preview and setTourUrl to choose what a tap opens. A tap passes the stored URL to
 * Navigation.
 */
package com.android.visitmures.home.fragments.poi.poidetail.view.virtualtourview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.navigation.Navigation;
import com.android.visitmures.utils.ClickListenerSetUtil;
import com.android.visitmures.utils.GlideUtil;

public class VirtualTourView extends ConstraintLayout {

    @BindView(R.id.virtualTourImage)
    ImageView virtualTourImage;
    private String tourUrl;

    public VirtualTourView(Context context) {

        super(context);
        init();
    }

    public VirtualTourView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public VirtualTourView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The layout is inflated into this view itself, so the preview image must exist before
     * ButterKnife binds it; the click listener covers the whole view.
     */
    private void init() {
        View view = inflate(getContext(), R.layout.custom_item_virtual_tour, this);
        ButterKnife.bind(this, view);
        ClickListenerSetUtil.setItemClickListener(this, this::showVirtualTourWebView);
    }

    /**
     * Reads tourUrl at tap time, so a tap before setTourUrl passes null.
     */
    private void showVirtualTourWebView() {
        Navigation.getInstance().showVirtualTour(tourUrl);
    }

    public void setImage(String url) {
        // Loads the URL cropped into the bound image view, passing no load listener.
        GlideUtil.loadImageCropped(virtualTourImage, url, null);
    }

    public void setTourUrl(String url) {
        tourUrl = url;
    }
}
