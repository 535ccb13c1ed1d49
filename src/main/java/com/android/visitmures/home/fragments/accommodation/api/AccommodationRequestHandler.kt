/*
 * Sends the accommodation screen's two API calls. Each builds a call from the shared ApiManager
 * service and hands it, with the listener, to executeCall from the base class, which delivers the
 * result. A null regionId is passed through unchanged to getCheckouts.
 */
package com.android.visitmures.home.fragments.accommodation.api

import com.android.visitmures.api.ApiManager
import com.android.visitmures.api.BaseApiRequestHandler
import com.android.visitmures.api.ResponseListener
import com.android.visitmures.home.fragments.accommodation.model.RegionListResponse

object AccommodationRequestHandler : BaseApiRequestHandler() {

    fun getRegionList(responseListener: ResponseListener<RegionListResponse>) {
        executeCall(
                ApiManager.getInstance().apiService.getRegionList(),
                responseListener
        )
    }

    fun getCheckOutList(
            regionId: Int? = null,
            responseListener: ResponseListener<CheckoutsResponse>?) {
        executeCall(
                ApiManager.getInstance().apiService.getCheckouts(regionId),
                responseListener
        )
    }

}
