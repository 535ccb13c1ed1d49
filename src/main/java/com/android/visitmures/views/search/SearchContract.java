/*
 * Pairs the search view, which receives result lists, with the presenter, which starts a search
 * from text.
 */
package com.android.visitmures.views.search;

import com.android.visitmures.home.api.response.BaseDetail;

import java.util.List;

interface SearchContract {

    interface View{

        void onSearchDataReady(List<BaseDetail> detailList);
    }

    interface Presenter{
        void searchByText(String searchText);
    }
}
