/*
 * Blog list entry that adds only a title to the fields inherited from BaseDetail.
 */
package com.android.visitmures.home.fragments.blog.model;

import com.android.visitmures.home.api.response.BaseDetail;

public class BlogListModel extends BaseDetail {

    private String title;

    public String getTitle() {
        return title;
    }

}
