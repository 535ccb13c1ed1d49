/*
 * Shows a titled vertical list of entries taken from the fragment's argument model, and handles
 * taps on a phone, address or web link by opening a dialog or page. For the "hotel" type the
 * counter and dish image are hidden, and each entry is wrapped as PartnerData for
 * PartnerListAdapter. Any other type uses CheckOutItemAdapter with this fragment as its listener,
 * so taps come back through the three callbacks below. onCreateView binds the views before
 * configureList and configureCounter, because both of them write to bound views.
 */
package com.android.visitmures.home.fragments.checkoutlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.base.BaseFragment;
import com.android.visitmures.home.fragments.checkoutlist.adapter.CheckOutItemAdapter;
import com.android.visitmures.home.fragments.checkoutlist.model.CheckDetailOutModel;
import com.android.visitmures.home.fragments.checkoutlist.model.CheckOutInitialiseModel;
import com.android.visitmures.home.fragments.partners.adapter.PartnerListAdapter;
import com.android.visitmures.home.fragments.partners.api.PartnerData;
import com.android.visitmures.home.fragments.poi.poidetail.view.interfaces.CheckOutDetailItemSelectListener;
import com.android.visitmures.utils.MapIntentUtil;
import com.android.visitmures.utils.PhoneCallUtil;
import com.android.visitmures.utils.ResourceProvider;
import com.android.visitmures.utils.WebUrlOpenerUtil;

import java.util.ArrayList;

public class CheckOutFragment extends BaseFragment<CheckOutPresenter, CheckOutInitialiseModel>
        implements CheckOutDetailItemSelectListener {

    private static final String TAG = CheckOutFragment.class.getSimpleName();

    @BindView(R.id.checkOutList)
    RecyclerView checkOutList;

    @BindView(R.id.checkoutPlaceCounterTextView)
    TextView checkoutPlaceCounterTextView;

    @BindView(R.id.poiListTitle)
    TextView poiListTitle;

    @BindView(R.id.checkoutDishImage)
    View checkoutDishImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_out, container, false);
        // Must run before configureList and configureCounter, since until binding the view fields
        // they use are null.
        ButterKnife.bind(this, view);
        configureList();
        configureCounter();
        return view;
    }

    private void configureCounter() {
        // Formats the entry count into the checkout_places string, so three entries put 3 into
        // that text. This runs for hotel lists too, where the counter view has already been
        // hidden.
        String counterString = ResourceProvider.getInstance().getString(R.string.checkout_places, newInstanceArgument.getListOfCheckOuts().size());
        checkoutPlaceCounterTextView.setText(counterString);
    }

    @Override
    public String getTagValue() {
        return TAG;
    }

    private void configureList() {
        RecyclerView.Adapter adapter;
        boolean isHotelType = false;

        if(newInstanceArgument != null) {
            // The type must equal "hotel" exactly. Any other value keeps the counter and image
            // visible and selects the check-out adapter.
            if(newInstanceArgument.getType().equals("hotel")) {
                checkoutPlaceCounterTextView.setVisibility(View.GONE);
                checkoutDishImage.setVisibility(View.GONE);
                isHotelType = true;
            }
        }

        // Hotels are displayed with the partner list adapter
        if (isHotelType) {
            adapter = new PartnerListAdapter();
        } else {
            adapter = new CheckOutItemAdapter(this);
        }

        checkOutList.setAdapter(adapter);
        // A vertical, non-reversed linear layout, so entries appear top to bottom in list order.
        checkOutList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        if (isHotelType) {
            ArrayList<PartnerData> list = new ArrayList<>();

            // Wraps each check-out model in a PartnerData, keeping the original order, so the
            // partner adapter can display it.
            for (CheckDetailOutModel checkDetailOutModel : newInstanceArgument.getListOfCheckOuts()) {
                list.add(new PartnerData(checkDetailOutModel));
            }

            ((PartnerListAdapter) adapter).addNewList(list);
        } else
            ((CheckOutItemAdapter) adapter).addNewList(newInstanceArgument.getListOfCheckOuts());

        poiListTitle.setText(newInstanceArgument.getTitle());
    }

    @Override
    public void onPhoneSelected(String phoneNumber) {
        // With no context the fragment is not attached, and the dialog cannot be shown, so the tap
        // is ignored.
        if(getContext() == null) {
            return;
        }

        PhoneCallUtil.showPhoneCallDialog(getContext(), phoneNumber);
    }

    @Override
    public void onAddressSelected(String address) {
        // Same guard as for phone taps. The address may be a "lat,long" pair or plain text,
        // depending on what the adapter sent.
        if(getContext() == null) {
            return;
        }

        MapIntentUtil.showMapDialog(getContext(), address);
    }

    @Override
    public void onWebUrlSelected(String url) {
        // Hands the URL and the current context to WebUrlOpenerUtil.
        WebUrlOpenerUtil.openWebUrl(getContext(), url);
    }
}
