/*
 * The search reply body; its data list of BaseDetail items is what SearchPresenter passes on to
 * the view.
 */
package com.android.visitmures.views.search;

import com.android.visitmures.api.BaseResponse;
import com.android.visitmures.home.api.response.BaseDetail;

import java.util.ArrayList;

public class SearchResponse extends BaseResponse {
    private ArrayList<BaseDetail> data;

    public ArrayList<BaseDetail> getData() {
        return data;
    }
}
