/*
 * Fetches the blog list and hands its data to the view.
 */
package com.android.visitmures.home.fragments.blog;

import com.android.visitmures.api.ResponseListener;
import com.android.visitmures.home.fragments.blog.api.BlogApiRequestHandler;
import com.android.visitmures.home.fragments.blog.api.response.BlogListResponse;

public class BlogPresenter extends BlogContract.Presenter {

    BlogPresenter(BlogContract.View view) {
        super(view);
    }

    @Override
    public void requestBlogItems() {
        BlogApiRequestHandler.loadBlogList(new ResponseListener<BlogListResponse>(view) {
            @Override
            public void onSuccess(BlogListResponse response) {
                // Skips the view callback when isViewDetached() is true, so a response that
                // arrives after detachment does not touch the view.
                if (isViewDetached()) return;
                view.onBlogLoaded(response.getData());
            }

        });

    }
}
