/*
 * Pairs the home screen's view and presenter: the presenter is built around a view and requests a
 * category by id, and the view then receives that category's item list, id, name and image link.
 */
package com.android.visitmures.home.fragments.home;

import com.android.visitmures.base.mvp.BasePresenter;
import com.android.visitmures.base.mvp.BaseView;
import com.android.visitmures.home.fragments.poilist.model.PoiBaseItemModel;

import java.util.List;

interface HomeContract {

    interface View extends BaseView {

        void onCategoryItemsReady(List<PoiBaseItemModel> itemList, String categoryId, String categoryName, String imageLink);
    }

    abstract class Presenter extends BasePresenter<View> {
        Presenter(View view) {
            super(view);
        }

        public abstract void requestCategoryList(String id);
    }
}
