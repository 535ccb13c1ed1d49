/*
 * MVP contract for the POI list screen: the view renders a loaded category or restores its list,
 * and the presenter opens a POI or loads a category.
 */
package com.android.visitmures.home.fragments.poilist;

import com.android.visitmures.base.mvp.BasePresenter;
import com.android.visitmures.base.mvp.BaseView;
import com.android.visitmures.home.fragments.poilist.model.PoiBaseItemModel;

import java.util.List;

interface PoiListContract {

    interface View extends BaseView {
        /**
         * Receives the category's listing elements plus its id, name and image, as read from the
         * category response.
         */
        void onCategoryLoaded(List<PoiBaseItemModel> items, String id, String description, String categoryImage);

        void showList();
    }

    abstract class Presenter extends BasePresenter<View> {

        Presenter(View view) {
            super(view);
        }

        /**
         * backgroundImage and categoryId are carried along for the screen that opens next.
         */
        public abstract void loadPoiByType(String id, String type, int backgroundImage, String categoryId);

        public abstract void loadCategory(String categoryId);
    }
}
