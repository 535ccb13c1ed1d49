/*
 * Shows a vertical list of nearby points, fetched for the LatLng argument held by the base
 * fragment or, without one, for the device's last known location. onCreate builds the presenter,
 * and onCreateView binds views, sets up the adapter and then starts the request. The presenter
 * later calls onListReady, which replaces the adapter's contents. Row taps come back through
 * onPoiDetailSelected and go to type navigation.
 */
package com.android.visitmures.home.fragments.nearme;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.base.BaseActivity;
import com.android.visitmures.base.BaseFragment;
import com.android.visitmures.home.api.response.BaseDetail;
import com.android.visitmures.home.fragments.nearme.adapter.NearMeListAdapter;
import com.android.visitmures.home.fragments.poilist.interfaces.PoiSelectedListener;
import com.android.visitmures.home.jobmodule.JobModule;
import com.android.visitmures.home.poitypenavigation.TypeNavigationModule;
import com.android.visitmures.settings.util.SettingTypes;
import com.android.visitmures.storage.LocalSettings;
import com.android.visitmures.utils.ResourceProvider;
import com.android.visitmures.utils.permission.PermissionHelper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class NearMeFragment extends BaseFragment<NearMePresenter, LatLng> implements NearMeContract.View, PoiSelectedListener {
    private static final String TAG = NearMeFragment.class.getSimpleName();
    private NearMeListAdapter adapter;

    @BindView(R.id.listNearMe)
    RecyclerView listNearMe;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before onCreateView runs, because requestLocation calls it
        // directly.
        presenter = new NearMePresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_near_me, container, false);
        ButterKnife.bind(this, rootView);
        // Must come after ButterKnife.bind, since setUpAdapter reads the bound listNearMe field.
        setUpAdapter();
        requestLocation();
        return rootView;
    }

    private void setUpAdapter() {
        adapter = new NearMeListAdapter(this);
        listNearMe.setAdapter(adapter);
        listNearMe.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    }

    private void requestLocation() {
        // Without an attached activity there is no context for the permission request and nothing
        // to cast to BaseActivity, so no request is made.
        if (getActivity() == null) {
            return;
        }

        // A location passed in as the argument skips the permission prompt and the device location
        // entirely.
        if (newInstanceArgument != null) {
            presenter.requestNearMe(newInstanceArgument);
        } else {
            // The first callback goes on to the device location; the second shows the near-me
            // error message.
            PermissionHelper.permissionCheckAndRequest((BaseActivity) getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION, this::onPermissionGranted, () ->
                            showError(ResourceProvider.getInstance().getString(R.string.error), ResourceProvider.getInstance().getString(R.string.nearme_error)));
        }
    }

    private void onPermissionGranted() {
        // Records in local settings that location is enabled, keyed by the LOCATION setting's
        // string form.
        LocalSettings.getInstance().putBoolean(String.valueOf(SettingTypes.LOCATION), true);

        JobModule.startJob();
        FusedLocationProviderClient fusedLocationClient;
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getContext());
        // The request goes ahead if either fine or coarse permission is held; only when both are
        // missing does it show the error and stop. getLastLocation needs one of these permissions.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            showError(ResourceProvider.getInstance().getString(R.string.error), ResourceProvider.getInstance().getString(R.string.nearme_error));
            return;
        }
        // getLastLocation can yield null when no fix is cached, and that case shows the same error
        // instead of waiting for a new fix.
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(location -> {
                    if (location != null) {
                        presenter.requestNearMe(new LatLng(location.getLatitude(), location.getLongitude()));
                    } else {
                        showError(ResourceProvider.getInstance().getString(R.string.error), ResourceProvider.getInstance().getString(R.string.nearme_error));
                    }
                });
    }

    @Override
    public String getTagValue() {
        return TAG;
    }

    @Override
    public void onListReady(List<BaseDetail> listNearMe) {
        // A null adapter means the views were never created, so the list is ignored rather than
        // stored.
        if (adapter != null) {
            adapter.addNewList(listNearMe);
        }
    }

    @Override
    public void onPoiDetailSelected(String poiId, String type) {
        // Passes the point's id and type on; dismissLoading is given as both callbacks, so the
        // loader closes either way.
        TypeNavigationModule.getInstance().navigateByPoi(poiId, type, 0, this::dismissLoading, this::dismissLoading, true);
    }

    @Override
    public void onPoiCategorySelected(String poiCategoryId) { }
}
