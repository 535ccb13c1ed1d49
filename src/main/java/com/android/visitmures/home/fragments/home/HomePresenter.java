package com.android.visitmures.home.fragments.home;

import com.android.visitmures.api.ResponseListener;
import com.android.visitmures.home.api.HomeApi;
import com.android.visitmures.home.api.response.CategoryResponse;
import com.android.visitmures.utils.LogService;

public class HomePresenter extends HomeContract.Presenter {

  HomePresenter(HomeContract.View view) {
    super(view);
  }

  private static final String TAG = HomePresenter.class.getSimpleName();

  /**
   * Shows loading and blocks input before the call. onSuccess dismisses loading but does not
   * unblock input.
   */
  @Override
  public void requestCategoryList(String categoryId) {
    showLoading();
    blockUserInteraction();
    LogService.d("blockTAG", "category requested: " + categoryId + "");

    HomeApi.getCategory(categoryId, new ResponseListener<CategoryResponse>(view) {
      @Override
      public void onSuccess(CategoryResponse response) {
        LogService.d("blockTAG", "response: " + response + "");
        dismissLoading();
        // Loading is dismissed even when delivery is skipped, which happens when the view has
        // detached or data is null. The image link sent is the first element's image, or null
        // when the category has no elements.
        if (!isViewDetached() && response.getData() != null) {
          view.onCategoryItemsReady(response.getData().getListing().getElements(), response.getData().getId(), response.getData().getName(),
                  response.getData().getListing().getElements().isEmpty() ? null : response.getData().getListing().getElements().get(0).getImage());
        }

      }
    });
  }

}
