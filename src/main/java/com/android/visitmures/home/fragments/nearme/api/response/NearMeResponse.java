/*
 * Response body for the nearby-points request; getData returns the data list itself, not a copy.
 */
package com.android.visitmures.home.fragments.nearme.api.response;

import com.android.visitmures.api.BaseResponse;
import com.android.visitmures.home.api.response.BaseDetail;

import java.util.ArrayList;

public class NearMeResponse extends BaseResponse {

    private ArrayList<BaseDetail> data;

    public ArrayList<BaseDetail> getData() {
        return data;
    }
}
