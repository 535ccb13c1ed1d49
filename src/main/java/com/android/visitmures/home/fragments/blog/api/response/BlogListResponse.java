/*
 * Response envelope whose data field carries the blog entries as BlogListModel items; getData
 * returns that same list object, not a copy.
 */
package com.android.visitmures.home.fragments.blog.api.response;

import com.android.visitmures.api.BaseResponse;
import com.android.visitmures.home.fragments.blog.model.BlogListModel;

import java.util.ArrayList;

public class BlogListResponse extends BaseResponse {

    private ArrayList<BlogListModel> data;

    public ArrayList<BlogListModel> getData() {
        return data;
    }
}
