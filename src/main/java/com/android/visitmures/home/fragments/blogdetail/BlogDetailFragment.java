/*
 * Shows one blog entry from the BlogDetailInitialiseModel held in newInstanceArgument.
 * onCreateView inflates the layout and binds the views, then fills the header image, related
 * items, title, HTML body and share button in turn. Binding must come first, since each init
 * method writes to a bound view field.
 */
package com.android.visitmures.home.fragments.blogdetail;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.base.BaseFragment;
import com.android.visitmures.base.mvp.BasePresenter;
import com.android.visitmures.home.fragments.blogdetail.model.BlogDetailInitialiseModel;
import com.android.visitmures.home.fragments.poi.poidetail.view.RelatedItemView;
import com.android.visitmures.utils.GlideUtil;
import com.android.visitmures.utils.ShareUtil;
import com.google.android.gms.common.util.CollectionUtils;

public class BlogDetailFragment extends BaseFragment<BasePresenter, BlogDetailInitialiseModel> {

    /**
     * Fully qualified class name, returned by getTagValue.
     */
    private final static String TAG = BlogDetailFragment.class.getName();

    @BindView(R.id.blogDetailImage)
    ImageView blogDetailImage;

    @BindView(R.id.blogRelatedImages)
    RelatedItemView blogRelatedImages;

    @BindView(R.id.blogDetailText)
    TextView blogDetailText;

    @BindView(R.id.blogDetailTitle)
    TextView blogDetailTitle;

    @BindView(R.id.blogShare)
    TextView blogShare;

    public BlogDetailFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_article_detail, container, false);
        // Must run before the init methods; until it does, the @BindView fields are null.
        ButterKnife.bind(this, view);

        initHeaderImage();
        initRelatedBlogView();
        initTitle();
        initBlogText();
        initShare();


        return view;
    }

    private void initShare() {
        // The null check runs at click time, so a tap with no argument set does nothing instead of
        // sharing.
        blogShare.setOnClickListener(v -> {
            if (newInstanceArgument != null) {
                ShareUtil.shareUrl(getContext(), newInstanceArgument.getShareUrl());
            }
        });
    }

    private void initHeaderImage() {
        GlideUtil.loadImageCropped(blogDetailImage, newInstanceArgument.getImage(), null);
    }

    private void initBlogText() {
        // The description is parsed as HTML, so markup in it is shown as styled text rather than
        // as tags.
        blogDetailText.setText(Html.fromHtml(newInstanceArgument.getDescription()));
    }

    private void initTitle() {
        blogDetailTitle.setText(newInstanceArgument.getTitle());
    }

    private void initRelatedBlogView() {
        // The related view is made visible only when there are related items; otherwise its
        // visibility stays as the layout sets it.
        if (!CollectionUtils.isEmpty(newInstanceArgument.getRelateds())) {
            blogRelatedImages.setVisibility(View.VISIBLE);
            blogRelatedImages.setItemSet(newInstanceArgument.getRelateds());
        }
    }

    @Override
    public String getTagValue() {
        return TAG;
    }

}
