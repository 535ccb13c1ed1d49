/*
 * Static entry points for blog network calls: each method asks the ApiManager singleton for its
 * API service, builds one call and hands it, with the caller's listener, to the inherited
 * executeCall.
 */
package com.android.visitmures.home.fragments.blog.api;

import com.android.visitmures.api.ApiManager;
import com.android.visitmures.api.BaseApiRequestHandler;
import com.android.visitmures.api.ResponseListener;
import com.android.visitmures.home.fragments.blog.api.response.BlogDetailResponse;
import com.android.visitmures.home.fragments.blog.api.response.BlogListResponse;

public class BlogApiRequestHandler extends BaseApiRequestHandler {

    /**
     * Private, so the class is used only through its static methods.
     */
    private BlogApiRequestHandler() {
    }

    public static void loadBlogList(ResponseListener<BlogListResponse> responseListener) {
        executeCall(ApiManager.getInstance().getApiService().getBlogList(), responseListener);
    }

    public static void loadBlogWithId(String blogId, ResponseListener<BlogDetailResponse> responseListener) {
        executeCall(ApiManager.getInstance().getApiService().getBlogDetail(blogId), responseListener);
    }
}
