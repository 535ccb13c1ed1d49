/*
 * Search callbacks: onSelected gets the SearchModel behind a tapped SearchListAdapter row, and
 * onSearchDataReady receives a list of BaseDetail results.
 */
package com.android.visitmures.home.fragments.menu.interfaces;

import com.android.visitmures.home.api.response.BaseDetail;
import com.android.visitmures.home.fragments.menu.model.SearchModel;

import java.util.List;

public interface SearchClickListener {
    void onSelected(SearchModel history);

    void onSearchDataReady(List<BaseDetail> searchResult);
}
