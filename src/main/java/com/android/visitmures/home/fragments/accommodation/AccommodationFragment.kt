/*
 * Shows accommodation checkouts with a region filter, driving AccommodationPresenter and getting
 * its results back through the contract's view callbacks. onCreate builds the presenter, which
 * onViewCreated then uses to start the region request and an unfiltered checkout request. The
 * region reply fills a spinner headed by an all-locations entry, and each spinner selection asks
 * again for checkouts of the chosen region id. Checkout replies go into the CheckOutView, whose
 * category taps open the checkout screen through Navigation.
 */
package com.android.visitmures.home.fragments.accommodation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import com.android.visitmures.R
import com.android.visitmures.base.BaseFragment
import com.android.visitmures.home.fragments.accommodation.model.RegionItem
import com.android.visitmures.home.fragments.poi.model.CheckOutModel
import com.android.visitmures.home.fragments.poi.poidetail.view.CheckOutView
import com.android.visitmures.home.fragments.poi.poidetail.view.interfaces.CheckOuCategorySelectedListener
import com.android.visitmures.home.fragments.checkoutlist.model.CheckOutInitialiseModel
import com.android.visitmures.navigation.Navigation
import com.android.visitmures.utils.ResourceProvider

class AccommodationFragment : BaseFragment<AccommodationPresenter, Any>(), AccommodationContract.View {

    override fun getTagValue() = AccommodationFragment::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before onViewCreated, because the presenter?. calls there would otherwise do
        // nothing.
        presenter = AccommodationPresenter(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): android.view.View? {
        return inflater.inflate(R.layout.fragment_accomodation, container, false)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both requests start together, and the default null region asks for checkouts of every
        // location, matching the spinner's first entry.
        presenter?.requestRegionList()
        presenter?.requestCheckOutList()

        view.findViewById<CheckOutView>(R.id.accommodationCheckOuts)
                .setCategorySelectedListener(object : CheckOuCategorySelectedListener {
                    override fun onCategorySelected(model: CheckOutModel) {
                        Navigation.getInstance()?.navigateToCheckOut(CheckOutInitialiseModel(model))
                    }
                })

        view.findViewById<CheckOutView>(R.id.accommodationCheckOuts).hideTitle()
    }

    override fun onRegionListRequested(data: ArrayList<RegionItem>) {
        // The response is dropped when the fragment is detached (a null context) or its view is
        // gone (a null view).
        context?.let {
            // Copied so that inserting the extra entry leaves the presenter's list unchanged.
            val typedDataArray = ArrayList(data)
            // First entry has no region id and lists checkouts from every location
            typedDataArray.add(0, RegionItem(null,ResourceProvider.getInstance().getString(R.string.all_locations)))
            // Only a row layout is given, so ArrayAdapter treats it as a TextView and shows each
            // RegionItem's toString().
            val adapter = ArrayAdapter<RegionItem>(
                    it,
                    R.layout.item_accomodation_view,
                    typedDataArray.toTypedArray()
            )

            view?.findViewById<Spinner>(R.id.locationSpinner)?.adapter = adapter
            // A Spinner usually reports its initial selection once shown, so position 0 triggers a
            // repeat request for all locations.
            view?.findViewById<Spinner>(R.id.locationSpinner)?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: android.view.View?, position: Int, id: Long) {
                    // position indexes the padded list: 0 gives null, and position 2 gives the id
                    // of data[1].
                    presenter?.requestCheckOutList(typedDataArray[position].id)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }
        }


    }

    /**
     * A null list goes straight to the view, which decides how to show it. Without a view (it was
     * destroyed) the response is dropped.
     */
    override fun onCheckOutsRequested(data: ArrayList<CheckOutModel>?) {
        view?.findViewById<CheckOutView>(R.id.accommodationCheckOuts)?.setCheckOutList(data)
    }
}
