/*
 * Presenter for the POI list. It shows loading, then either hands a POI to TypeNavigationModule or
 * fetches a category from HomeApi, and reports back to the view only while it is attached.
 */
package com.android.visitmures.home.fragments.poilist;

import com.android.visitmures.api.ResponseListener;
import com.android.visitmures.home.api.HomeApi;
import com.android.visitmures.home.api.response.CategoryResponse;
import com.android.visitmures.home.poitypenavigation.TypeNavigationModule;

public class PoiListPresenter extends PoiListContract.Presenter {

    PoiListPresenter(PoiListContract.View view) {
        super(view);
    }

    /**
     * TypeNavigationModule does the navigation. It gets two callbacks: one for failure, and
     * dismissLoading, passed as the second callback, which clears the loading state.
     */
    @Override
    public void loadPoiByType(String id, String type, int backgroundImage, String categoryId) {
        showLoading();
        TypeNavigationModule.getInstance()
                .navigateByPoi(
                        id,
                        type,
                        backgroundImage,
                        this::handlePoiLoadError,
                        this::dismissLoading,
                        categoryId
                );
    }

    /**
     * The error is shown first; the list is restored only if the view is still attached, since it
     * was hidden before this request.
     */
    private void handlePoiLoadError() {
        showUnknownError();
        if (!isViewDetached()) {
            view.showList();
        }
    }

    /**
     * Only the success path is overridden here. Loading is dismissed and the response's listing,
     * id, name and image are passed on only when the view is still attached.
     */
    @Override
    public void loadCategory(String categoryId) {
        showLoading();
        HomeApi.getCategory(categoryId, new ResponseListener<CategoryResponse>(view) {
            @Override
            public void onSuccess(CategoryResponse response) {
                if (!PoiListPresenter.this.isViewDetached()) {
                    PoiListPresenter.this.dismissLoading();
                    PoiListPresenter.this.view.onCategoryLoaded(
                            response.getData().getListing().getElements(),
                            response.getData().getId(),
                            response.getData().getName(),
                            response.getData().getImage()
                    );
                }
            }
        });
    }
}
