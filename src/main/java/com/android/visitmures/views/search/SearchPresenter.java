/*
 * Forwards search text to SearchApi and passes the data list of a successful response to the view;
 * other outcomes are left to ResponseListener's own handling.
 */
package com.android.visitmures.views.search;

import com.android.visitmures.api.ResponseListener;

class SearchPresenter implements SearchContract.Presenter {

    private final SearchContract.View view;

    SearchPresenter( CustomSearchView view) {
        this.view = view;
    }

    @Override
    public void searchByText(String searchText) {
        SearchApi.getSearchResults(searchText, new ResponseListener<SearchResponse>(null) {
            @Override
            public void onSuccess(SearchResponse response) {
                if(view != null){
                    view.onSearchDataReady(response.getData());
                }
            }
        });
    }


}
