/*
 * Shows a path's detail screen. onActivityCreated takes the PoiDetail from the fragment's argument
 * and feeds it, in order, to the map, image slider, description, stop list, related items, title
 * and checkouts. It then slides the views in and loads the background. The map loads
 * asynchronously; once ready, it gets one numbered marker per stop with a location, and the camera
 * fits them. The fragment passes its resume, pause and view-destroy events on to the map view.
 */
package com.android.visitmures.home.fragments.poi.pathdetail;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.visitmures.R;
import com.android.visitmures.base.BaseFragment;
import com.android.visitmures.home.fragments.checkoutlist.model.CheckOutInitialiseModel;
import com.android.visitmures.home.fragments.poi.model.PoiDetail;
import com.android.visitmures.home.fragments.poi.pathdetail.adapter.PathDescriptionAdapter;
import com.android.visitmures.home.fragments.poi.pathdetail.interfaces.PathListItemSelectedListener;
import com.android.visitmures.home.fragments.poi.pathdetail.model.PathDescriptionModel;
import com.android.visitmures.home.fragments.poi.pathdetail.model.PathInitialiseModel;
import com.android.visitmures.home.fragments.poi.poidetail.view.CheckOutView;
import com.android.visitmures.home.fragments.poi.poidetail.view.PoiImageView;
import com.android.visitmures.home.fragments.poi.poidetail.view.RelatedItemView;
import com.android.visitmures.home.fragments.poi.poidetail.view.interfaces.RelatedItemSelectedListener;
import com.android.visitmures.navigation.Navigation;
import com.android.visitmures.utils.animation.SlideAnimationUtil;
import com.android.visitmures.utils.map.MapInfoImageAdapter;
import com.android.visitmures.utils.map.MapMarkerFactory;
import com.android.visitmures.views.CustomMapReadyCallBack;
import com.android.visitmures.views.CustomStyledMapView;
import com.android.visitmures.views.fadeImageView.FadeImageView;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

public class PathDetailFragment extends BaseFragment<PathDetailPresenter, PathInitialiseModel>
        implements PathContract.View, OnMapReadyCallback,
        RelatedItemSelectedListener, PathListItemSelectedListener {

    /**
     * Returned by getTagValue as this fragment's tag.
     */
    private static final String TAG = PathDetailFragment.class.getName();

    @BindView(R.id.pathDetailImageList)
    PoiImageView pathDetailImageList;
    @BindView(R.id.pathDescription)
    TextView pathDescription;
    @BindView(R.id.poiDetailTitle)
    TextView poiDetailTitle;
    @BindView(R.id.titleDivider)
    View titleDivider;
    @BindView(R.id.pathDetailDescriptionList)
    RecyclerView pathDetailDescriptionList;
    @BindView(R.id.pathMap)
    CustomStyledMapView pathMap;
    @BindView(R.id.pathRelatedList)
    RelatedItemView pathRelatedList;
    @BindView(R.id.poiDetailCheckOut)
    CheckOutView poiDetailCheckOut;
    @BindView(R.id.pathBackground)
    FadeImageView pathBackground;
    @BindView(R.id.pathDescriptionFullDetail)
    TextView pathDescriptionFullDetail;

    /**
     * Set by initPath. Every configure step after it reads this field, so initPath must run first.
     */
    private PoiDetail path;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_path_detail, container, false);
        // Fills the @BindView fields and wires the full-detail click. Those fields are null until
        // this call.
        ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must come first, because every following step reads path.
        initPath();
        configureMap();
        configurePathImageView();
        configureDescription();
        configureDescriptionList();
        configureRelatedView();
        configureTitle();
        initialiseCheckOut();

        // Runs after all views are filled, so they slide in already holding their content.
        initAnimation();
        initBackGround();
    }

    private void initBackGround() {
        // Passes the previous screen's image first and a bundled drawable second.
        pathBackground.loadImagesInOrder(newInstanceArgument.getPreviousImage(), R.drawable.poi_example_castle);
    }

    private void initPath() {
        // Without an argument, path stays null.
        if (newInstanceArgument != null) {
            path = newInstanceArgument.getPoiDetail();
        }
    }

    private void initAnimation() {
        // Pool 0 is created, filled with every section view, then played. The title and its
        // divider are added in a single call.
        SlideAnimationUtil.getInstance().createAnimationPool(0);
        SlideAnimationUtil.getInstance().addViewsToAnimationPool(0, poiDetailTitle, titleDivider);
        SlideAnimationUtil.getInstance().addViewsToAnimationPool(0, pathDetailImageList);
        SlideAnimationUtil.getInstance().addViewsToAnimationPool(0, pathDescription);
        SlideAnimationUtil.getInstance().addViewsToAnimationPool(0, pathDetailDescriptionList);
        SlideAnimationUtil.getInstance().addViewsToAnimationPool(0, pathMap);
        SlideAnimationUtil.getInstance().addViewsToAnimationPool(0, pathRelatedList);
        SlideAnimationUtil.getInstance().addViewsToAnimationPool(0, poiDetailCheckOut);
        SlideAnimationUtil.getInstance().playAnimationPool(0);
    }


    private void initialiseCheckOut() {
        // Uses the checkout list held by the BaseDetail part of path.
        poiDetailCheckOut.setCheckOutList(path.getCheckOuts());
        // A chosen checkout group is wrapped in a CheckOutInitialiseModel and opened through
        // Navigation.
        poiDetailCheckOut.setCategorySelectedListener(checkOutListModel -> {
            Navigation.getInstance().navigateToCheckOut(new CheckOutInitialiseModel(checkOutListModel));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the map view with the fragment; onPause pauses it again.
        pathMap.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        pathMap.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The map view is created with each view in onActivityCreated, so it is destroyed with it.
        pathMap.onDestroy();
    }

    /**
     * Undoes the six-line cap that configureDescription sets: the label hides itself and the
     * description shows every line.
     */
    @OnClick(R.id.pathDescriptionFullDetail)
    void showDescriptionFullDetail() {
        pathDescriptionFullDetail.setVisibility(View.GONE);
        pathDescription.setMaxLines(Integer.MAX_VALUE);
    }

    private void configureTitle() {
        poiDetailTitle.setText(path.getName());
    }

    private void configureRelatedView() {
        if (CollectionUtils.isEmpty(path.getRelatedItemList())) {
            pathRelatedList.setVisibility(View.GONE);
            return;
        }

        pathRelatedList.setVisibility(View.VISIBLE);
        pathRelatedList.setItemSet(path.getRelatedItemList());
        pathRelatedList.setRelatedItemSelectedListener(this);
    }

    private void configureMap() {
        // No saved state is passed to the map view.
        pathMap.onCreate(null);
        // CustomMapReadyCallBack runs its own onMapReady first. Only then does the fragment add
        // the markers and listeners.
        pathMap.getMapAsync(new CustomMapReadyCallBack(getContext()){
            @Override
            public void onMapReady(GoogleMap googleMap) {
                super.onMapReady(googleMap);
                PathDetailFragment.this.onMapReady(googleMap);
            }
        });
    }

    private void configureDescriptionList() {
        // Passes this fragment as the PathListItemSelectedListener, so taps on a stop reach
        // onPathItemSelected.
        PathDescriptionAdapter pathDescriptionAdapter = new PathDescriptionAdapter(this);
        pathDetailDescriptionList.setAdapter(pathDescriptionAdapter);
        pathDetailDescriptionList.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));

        // The locations are added after the adapter and layout manager are set.
        pathDescriptionAdapter.addNewList(path.getLocations());
    }

    private void configureDescription() {
        // For a null or empty description, the text view is left as the layout defines it.
        if (TextUtils.isEmpty(path.getDescription())) {
            return;
        }
        pathDescription.setVisibility(View.VISIBLE);
        // Renders the HTML markup in the description.
        pathDescription.setText(Html.fromHtml(path.getDescription()));
        // The line count is known only after layout, so the check is posted. For example, 10 lines
        // is cut to 6 and the full-detail label is shown, while 6 lines is left as it is.
        pathDescription.post(() -> {
            if (pathDescription.getLineCount() > 6) {
                pathDescription.setMaxLines(6);
                pathDescriptionFullDetail.setVisibility(View.VISIBLE);
            }
        });
    }

    private void configurePathImageView() {
        // The image view is added as an observer of the view lifecycle so it can react to that
        // lifecycle.
        pathDetailImageList.setImageList(path.getImageUrlList());
        // The image view observes the lifecycle of the fragment's view, which ends with it.
        getViewLifecycleOwner().getLifecycle().addObserver(pathDetailImageList);
    }

    @Override
    public String getTagValue() {
        return TAG;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The bounds include only stops that have a location.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        boolean hasLocations = false;
        int index = 0;
        for (PathDescriptionModel description : path.getLocations()) {
            // The counter goes up before the null check, so marker numbers match list positions.
            // If stop 1 has no location and stop 2 has one, the marker reads "2".
            index++;
            if (description.getLocation() == null) {
                continue;
            }
            builder.include(description.getLocation().toLatLng());
            // The stop's image is stored in the marker's snippet, next to its name as the title.
            googleMap.addMarker(new MarkerOptions()
                    .snippet(description.getImage())
                    .position(description.getLocation().toLatLng())
                    .title(description.getName())
                    .icon(MapMarkerFactory.createNumberedMarkerIcon(getContext(), String.valueOf(index))));
            hasLocations = true;
        }
        // Shows the tapped marker's info window and moves the camera north of the marker by 90 /
        // 2^zoom degrees of latitude. At zoom 12 the offset is 90 / 4096 ≈ 0.022°. Returning true
        // consumes the tap, so the map's default handling does not run.
        googleMap.setOnMarkerClickListener(marker -> {
            marker.showInfoWindow();
            // The cast drops the fraction, so 12.7 becomes 12. The camera is then re-zoomed to
            // that whole level.
            int currentZoomLevel = (int) googleMap.getCameraPosition().zoom;
            double offset = 90.0 / Math.pow(2.0, currentZoomLevel);
            LatLng newLocation = new LatLng(marker.getPosition().latitude + offset, marker.getPosition().longitude);

            // A 500 ms animation with no completion callback.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(newLocation, currentZoomLevel),
                    500,
                    null);
            return true;
        });
        googleMap.setInfoWindowAdapter(new MapInfoImageAdapter(getContext()));

        // The bounds are only used when at least one stop was included. LatLngBounds.Builder.build
        // throws when no point was added. The padding is 100 pixels.
        if (hasLocations) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
        }
    }

    @Override
    public void onItemSelected(String id, String type) {
    }

    @Override
    public void onPathItemSelected(String description, String title) {
        // Opens the description for the chosen stop, using its description and name.
        Navigation.getInstance().showDescription(description, title);
    }
}
