/*
 * Display model for the blog detail screen, built from a BlogDetailData response. The constructor
 * copies the title, slider items, image, related items, description and URL into this object and
 * its BaseDetail base.
 */
package com.android.visitmures.home.fragments.blogdetail.model;

import com.android.visitmures.home.api.response.BaseDetail;
import com.android.visitmures.home.api.response.path.SliderItems;
import com.android.visitmures.home.fragments.blog.api.response.BlogDetailData;

import java.util.ArrayList;

public class BlogDetailInitialiseModel extends BaseDetail {

    private String title;
    /**
     * Final and created empty, so the constructor only adds to it and getImageList always returns
     * the same instance.
     */
    private final ArrayList<SliderItems> imageList = new ArrayList<>();
    private String shareUrl;

    public BlogDetailInitialiseModel(BlogDetailData blogDetailData) {
        this.title = blogDetailData.getTitle();
        this.imageList.addAll(blogDetailData.getSliders());
        this.image = blogDetailData.getImage();
        // Adds to the list returned by getRelateds rather than assigning a new one.
        this.getRelateds().addAll(blogDetailData.getRelateds());
        this.description = blogDetailData.getDescription();
        this.shareUrl = blogDetailData.getUrl();
    }

    public ArrayList<SliderItems> getImageList() {
        return imageList;
    }

    public String getTitle() {
        return title;
    }

    public String getShareUrl() {
        return shareUrl;
    }

}
