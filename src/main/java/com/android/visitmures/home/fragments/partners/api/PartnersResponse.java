/*
 * Wraps the partner-list response body. data may be null, which the presenter checks for.
 */
package com.android.visitmures.home.fragments.partners.api;

import com.android.visitmures.api.BaseResponse;

import java.util.ArrayList;

public class PartnersResponse extends BaseResponse {

    private ArrayList<PartnerData> data;

    public ArrayList<PartnerData> getData() {
        return data;
    }

}
