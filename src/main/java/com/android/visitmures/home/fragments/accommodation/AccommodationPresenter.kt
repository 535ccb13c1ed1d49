package com.android.visitmures.home.fragments.accommodation

import com.android.visitmures.api.ResponseListener
import com.android.visitmures.home.fragments.accommodation.api.AccommodationRequestHandler
import com.android.visitmures.home.fragments.accommodation.api.CheckoutsResponse
import com.android.visitmures.home.fragments.accommodation.model.RegionListResponse

class AccommodationPresenter(view: AccommodationContract.View) : AccommodationContract.Presenter(view) {

    /**
     * A null response or null data becomes an empty list, so the spinner still gets its
     * all-locations entry.
     */
    override fun requestRegionList() {
        AccommodationRequestHandler.getRegionList(object : ResponseListener<RegionListResponse>(view) {
            override fun onSuccess(data: RegionListResponse?) {
                view?.onRegionListRequested(data?.data ?: arrayListOf())
            }
        })
    }

    /** The region of the last checkout request. */
    private var requestedRegionId: Int? = null

    /**
     * Unlike the region list, null checkout data is forwarded as null. An answer for a region
     * other than the last one asked for is dropped.
     */
    override fun requestCheckOutList(regionId: Int?) {
        requestedRegionId = regionId
        AccommodationRequestHandler.getCheckOutList(regionId,
                object : ResponseListener<CheckoutsResponse>(view) {
                    override fun onSuccess(data: CheckoutsResponse?) {
                        if (regionId == requestedRegionId) view?.onCheckOutsRequested(data?.data)
                    }
                })
    }
}
