/*
 * Frameless dialog that shows the about-us page. On view creation it binds the layout's views,
 * creates its presenter, makes the back button dismiss the dialog and asks the presenter for the
 * content. The presenter answers through aboutUsReady, which fills the header image, both
 * subheadings, the title and the HTML body.
 */
package com.android.visitmures.home.fragments.aboutus;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.home.fragments.aboutus.model.AboutUsModel;
import com.android.visitmures.utils.BlurHelper;
import com.android.visitmures.utils.ClickListenerSetUtil;
import com.android.visitmures.utils.GlideUtil;

public class AboutUsFragment extends BaseDialogFragment<AboutUsPresenter> implements AboutUsContract.View {

    @BindView(R.id.aboutUsHeader)
    TextView aboutUsHeader;
    @BindView(R.id.aboutContent)
    TextView aboutContent;
    @BindView(R.id.dividerHeader)
    View dividerHeader;
    @BindView(R.id.subHeaderFirst)
    TextView subHeaderFirst;
    @BindView(R.id.subHeaderSecond)
    TextView subHeaderSecond;
    @BindView(R.id.aboutUsHeaderImage)
    ImageView aboutUsHeaderImage;
    @BindView(R.id.backButton)
    ImageView backButton;
    @BindView(R.id.blurry)
    ImageView blurry;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.aboutUsHeaderImageCircle)
    ImageView aboutUsHeaderImageCircle;
    @BindView(R.id.container)
    ConstraintLayout container;

    /**
     * Created in onCreateView and used only to request the content.
     */
    private AboutUsPresenter presenter;

    public static AboutUsFragment newInstance() {
        return new AboutUsFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_us_layout, container, false);
        ButterKnife.bind(this, view);

        // Binding runs before the presenter is created and the request is sent, so the bound
        // fields are already set whenever aboutUsReady is called. The presenter must exist before
        // initFields, because the request goes through it.
        presenter = new AboutUsPresenter(this);
        initBackButton();
        initFields();

        BlurHelper.checkIfBlurringRequired("ABOUT_US_BLURRED");
        return view;
    }


    private void initFields() {
        presenter.requestAboutUs();
    }


    private void initBackButton() {
        // The back button closes the dialog itself instead of going through the presenter.
        ClickListenerSetUtil.setItemClickListener(backButton, () -> dismiss());
    }


    @Override
    public void aboutUsReady(AboutUsModel about) {
        GlideUtil.loadImageCircle(aboutUsHeaderImage, about.getImageUrl());
        subHeaderFirst.setText(about.getSlogenFirst());
        subHeaderSecond.setText(about.getSlogenSecond());
        aboutUsHeader.setText(about.getTitle());
        // The content arrives as HTML, so it is turned into styled text before display rather than
        // shown with raw tags.
        aboutContent.setText(Html.fromHtml(about.getContent()));

    }
}
