/*
 * Pairs the blog screen's presenter and view: a Presenter is built with its View and must
 * implement requestBlogItems, whose result comes back through View.onBlogLoaded.
 */
package com.android.visitmures.home.fragments.blog;

import com.android.visitmures.base.mvp.BasePresenter;
import com.android.visitmures.base.mvp.BaseView;
import com.android.visitmures.home.fragments.blog.model.BlogListModel;

import java.util.List;

public interface BlogContract {

    abstract class Presenter extends BasePresenter<View> {
        Presenter(View view) {
            super(view);
        }

        public abstract void requestBlogItems();
    }

    interface View extends BaseView {
        void onBlogLoaded(List<BlogListModel> list);

    }
}
