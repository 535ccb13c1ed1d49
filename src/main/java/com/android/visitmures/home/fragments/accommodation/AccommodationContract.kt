/*
 * Defines the accommodation screen's contract: the presenter is built around a view and fetches
 * regions and checkouts, optionally for one region, and the view receives each list as results
 * arrive.
 */
package com.android.visitmures.home.fragments.accommodation

import com.android.visitmures.base.mvp.BasePresenter
import com.android.visitmures.base.mvp.BaseView
import com.android.visitmures.home.fragments.accommodation.model.RegionItem
import com.android.visitmures.home.fragments.poi.model.CheckOutModel

interface AccommodationContract {
    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun requestRegionList()
        abstract fun requestCheckOutList(regionId: Int? = null)
    }

    interface View : BaseView {
        fun onRegionListRequested(data: ArrayList<RegionItem>)
        fun onCheckOutsRequested(data: ArrayList<CheckOutModel>?)
    }
}
