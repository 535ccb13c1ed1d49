/*
 * Shows the partner list in a dialog fragment. onCreateView inflates the layout, binds its views,
 * creates the presenter and sets up the list. Setting up the list also asks the presenter for
 * data. When the presenter reports the loaded partners, they go into the adapter, which replaces
 * whatever it was showing. The back button dismisses the dialog.
 */
package com.android.visitmures.home.fragments.partners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.home.fragments.aboutus.BaseDialogFragment;
import com.android.visitmures.home.fragments.partners.adapter.PartnerListAdapter;
import com.android.visitmures.home.fragments.partners.api.PartnerData;
import com.android.visitmures.utils.ClickListenerSetUtil;

import java.util.List;

public class PartnersFragment extends BaseDialogFragment<PartnersContract.Presenter> implements PartnersContract.View {

    @BindView(R.id.partnerList)
    RecyclerView partnerList;

    @BindView(R.id.backButton)
    View backButton;

    private PartnerListAdapter partnerListAdapter;

    public static PartnersFragment newInstance() {
        return new PartnersFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_partners, container, false);
        ButterKnife.bind(this, v);
        // The presenter must exist before configureRecyclerView runs, because that method ends by
        // calling presenter.requestPartnerList.
        presenter = new PartnersPresenter(this);
        configureRecyclerView();
        // Tapping back just closes the dialog; nothing is saved or returned.
        ClickListenerSetUtil.setItemClickListener(backButton, this::dismiss);
        return v;
    }

    private void configureRecyclerView() {
        partnerListAdapter = new PartnerListAdapter();
        partnerList.setAdapter(partnerListAdapter);
        // With no context the layout manager is skipped. Until one is set, the RecyclerView lays
        // out no rows, even after data arrives.
        if (getContext() != null) {
            partnerList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        }
        // The request is issued only after the adapter is attached, so a fast response always has
        // an adapter to fill.
        presenter.requestPartnerList();
    }

    @Override
    public void onPartnersLoaded(List<PartnerData> partnerDataList) {
        // Guards against a response arriving before the adapter has been created; such a result is
        // dropped.
        if (partnerListAdapter != null) {
            partnerListAdapter.addNewList(partnerDataList);
        }
    }
}
