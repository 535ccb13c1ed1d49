/*
 * Compound view for a point of interest: a horizontally paging, looping image carousel with an
 * author caption and arrow buttons, plus a map that can take the carousel's place. setImageList
 * turns the images into listing data and builds the carousel, and each settled snap updates the
 * caption from imageList. Pressing the location button creates the map on first use and tells the
 * listener, and onLocationPermissionGranted then cross-fades between the map and the arrows and
 * moves the camera. Map lifecycle calls follow the annotated ON_RESUME, ON_PAUSE and ON_DESTROY
 * handlers, which fire only when this view is added as an observer to a Lifecycle, and only after
 * initMap has run.
 */
package com.android.visitmures.home.fragments.poi.poidetail.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.animation.FadeAnimationHelper;
import com.android.visitmures.home.fragments.poi.pathdetail.model.ImageWithAuthor;
import com.android.visitmures.home.fragments.poi.poidetail.view.interfaces.LocationButtonPressedListener;
import com.android.visitmures.home.fragments.poilist.model.SimpleLocation;
import com.android.visitmures.imagelisting.ImageListingData;
import com.android.visitmures.navigation.ActivityNavigation;
import com.android.visitmures.utils.OnSnapPositionChangeListener;
import com.android.visitmures.utils.SnapOnScrollListener;
import com.android.visitmures.utils.view.InfiniteScrollRecyclerView;
import com.android.visitmures.views.CustomMapReadyCallBack;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class PoiImageView extends ConstraintLayout
        implements OnMapReadyCallback, LifecycleObserver,
        OnSnapPositionChangeListener {

    /**
     * Duration passed to every fade when toggling between the map and the arrows.
     */
    private static final int FADE_DURATION = 300;

    @BindView(R.id.scrollableImageList)
    InfiniteScrollRecyclerView scrollableImageList;

    @BindView(R.id.poiImageLocation)
    ImageView poiImageLocation;

    @BindView(R.id.poiImageLocationIcon)
    ImageView poiImageLocationIcon;

    @BindView(R.id.poiImagePrevious)
    ImageView poiImagePrevious;

    @BindView(R.id.poiImageNext)
    ImageView poiImageNext;

    @BindView(R.id.poiImageArrowNext)
    ImageView poiImageArrowNext;

    @BindView(R.id.poiImageArrowPrev)
    ImageView poiImageArrowPrev;

    @BindView(R.id.poiImageMap)
    MapView mapView;

    @BindView(R.id.poiImageAuthor)
    TextView poiImageAuthor;

    /**
     * Defaults to true and can be turned off with the showMap XML attribute; when false, initMap
     * does nothing, so no map is ever created.
     */
    private boolean showMap = true;

    /**
     * Makes the first resume jump to position 1, which onSnapPositionChange maps to the first
     * image; position 0 holds the looped copy of the last image.
     */
    private boolean initialImageScrolled;

    /**
     * Stays null until the map callback arrives; animateToLocation does nothing before then.
     */
    private GoogleMap googleMap;

    private SimpleLocation location;

    /**
     * Carousel contents, also handed to the image list screen when any item is tapped.
     */
    private ArrayList<ImageListingData> localItems;

    /**
     * Set once initMap has run; it stops a second initialisation and gates the lifecycle
     * forwarding to the map.
     */
    private boolean mapInited;

    private LocationButtonPressedListener locationButtonPressedListener;

    /**
     * Source of author captions, indexed by the image index worked out in onSnapPositionChange.
     */
    private List<ImageWithAuthor> imageList;

    public PoiImageView(@NonNull Context context) {
        super(context);
        initialise(null);
    }

    public PoiImageView(@NonNull Context context,
            @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialise(attrs);
    }

    public PoiImageView(@NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialise(attrs);
    }

    /**
     * The map is resumed only after initMap; calling MapView lifecycle methods before its onCreate
     * is not part of its contract.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResume() {
        if (mapView != null && mapInited) {
            mapView.onResume();
        }

        if (!initialImageScrolled) {
            scrollableImageList.scrollToPosition(1);
            initialImageScrolled = true;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onPause() {
        if (mapView != null && mapInited) {
            mapView.onPause();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        if (mapView != null && mapInited) {
            mapView.onDestroy();
        }
    }

    /**
     * Attributes are read before binding, but the listeners are attached only after
     * ButterKnife.bind, since they use the bound views.
     */
    private void initialise(AttributeSet attrs) {
        View view = inflate(getContext(), R.layout.view_poi_image_scrollable, this);
        initAttributes(attrs);
        ButterKnife.bind(this, view);
        setOnArrowsListener();
        setLocationClickListener();
    }

    /**
     * Attrs is null when the view is built in code, and showMap then keeps its default of true.
     */
    private void initAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.PoiImageView,
                0,
                0
        );

        try {
            // Reads the showMap attribute of the PoiImageView styleable. The map is shown when the
            // attribute is absent.
            showMap = typedArray.getBoolean(R.styleable.PoiImageView_showMap, true);
        } finally {
            // Recycled in finally, so the TypedArray is released even if reading fails.
            typedArray.recycle();
        }
    }

    /**
     * Runs at most once. onCreate(null) starts the map with no saved state, and onResume is called
     * here directly because the host's resume may already have passed. mapInited is set
     * afterwards, so later lifecycle events are forwarded.
     */
    private void initMap() {
        if (!showMap || mapInited) {
            return;
        }

        mapView.onCreate(null);
        // The base callback's onMapReady runs first, then this view stores the map and moves the
        // camera.
        mapView.getMapAsync(new CustomMapReadyCallBack(getContext()) {
            @Override
            public void onMapReady(GoogleMap map) {
                super.onMapReady(map);
                PoiImageView.this.onMapReady(map);
            }
        });
        mapView.onResume();
        mapInited = true;
    }

    private void setLocationClickListener() {
        // Without a listener a tap does nothing and the map is not created.
        poiImageLocation.setOnClickListener(v -> {
            if (locationButtonPressedListener != null) {
                initMap();
                locationButtonPressedListener.onLocationButtonPressed();
            }
        });
    }

    /**
     * Setting a listener also reveals the location button and its icon.
     */
    public void setLocationButtonPressedListener(
            LocationButtonPressedListener locationButtonPressedListener) {
        poiImageLocation.setVisibility(VISIBLE);
        poiImageLocationIcon.setVisibility(VISIBLE);
        this.locationButtonPressedListener = locationButtonPressedListener;
    }

    private void setOnArrowsListener() {
        poiImageNext.setOnClickListener(v -> {
            if (scrollableImageList != null) {
                scrollableImageList.showNextItem();
            }
        });
        poiImagePrevious.setOnClickListener(v -> {
            if (scrollableImageList != null) {
                scrollableImageList.showPreviousItem();
            }
        });
    }

    /**
     * Null input is ignored and the current carousel stays. An empty list still rebuilds the
     * carousel, but leaves the caption unchanged.
     */
    public void setImageList(List<ImageWithAuthor> imageList) {
        if (imageList == null) {
            return;
        }
        this.imageList = imageList;
        if (!CollectionUtils.isEmpty(imageList)) {
            poiImageAuthor.setText(imageList.get(0).getAuthor());
        }
        ArrayList<ImageListingData> objects = new ArrayList<>();
        for (ImageWithAuthor image : imageList) {
            objects.add(new ImageListingData(image.getImageUrl(), image.getVideoUrl()));
        }
        setUpImageScrolling(objects);
    }

    /**
     * The items are copied into a new list. When that list is empty, a single placeholder entry is
     * added so the carousel has one page.
     */
    private void setUpImageScrolling(List<ImageListingData> itemsToShow) {
        this.localItems = new ArrayList<>();
        localItems.addAll(itemsToShow);

        if (CollectionUtils.isEmpty(localItems)) {
            localItems.add(new ImageListingData("", ""));
        }

        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        // A tap on any item opens the image list screen with all carousel items, not only the
        // tapped one.
        scrollableImageList.setOnItemSelectedListener(e -> {
            if (getContext() != null) {
                ActivityNavigation.navigateToImageListScreen(getContext(), localItems);
            }
        });
        scrollableImageList.setAdapter(localItems);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // The real item count is passed so the carousel can add its looping pages. PagerSnapHelper
        // settles on one image per page.
        scrollableImageList.initInfiniteScrolling(layoutManager, snapHelper, localItems.size());
        // This listener reports positions only once scrolling becomes idle, so the caption changes
        // after a swipe settles rather than during it.
        SnapOnScrollListener snapOnScrollListener
                = new SnapOnScrollListener(snapHelper, this,
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE);
        scrollableImageList.addOnScrollListener(snapOnScrollListener);
    }

    /**
     * The location is stored on every call, and each call toggles views. If the map is visible, it
     * fades out and the arrows fade in; otherwise the map fades in, the arrows fade out, and the
     * camera moves.
     */
    public void onLocationPermissionGranted(
            SimpleLocation location) {
        this.location = location;
        if (mapView.getVisibility() == VISIBLE) {
            FadeAnimationHelper.fade(mapView, FADE_DURATION, FadeAnimationHelper.FADE_OUT);
            FadeAnimationHelper.fade(poiImageNext, FADE_DURATION, FadeAnimationHelper.FADE_IN);
            FadeAnimationHelper.fade(poiImagePrevious, FADE_DURATION, FadeAnimationHelper.FADE_IN);
            FadeAnimationHelper.fade(poiImageArrowNext, FADE_DURATION, FadeAnimationHelper.FADE_IN);
            FadeAnimationHelper.fade(poiImageArrowPrev, FADE_DURATION, FadeAnimationHelper.FADE_IN);
        } else {
            FadeAnimationHelper.fade(mapView, FADE_DURATION, FadeAnimationHelper.FADE_IN);
            FadeAnimationHelper.fade(poiImageNext, FADE_DURATION, FadeAnimationHelper.FADE_OUT);
            FadeAnimationHelper.fade(poiImagePrevious, FADE_DURATION, FadeAnimationHelper.FADE_OUT);
            FadeAnimationHelper.fade(poiImageArrowNext, FADE_DURATION, FadeAnimationHelper.FADE_OUT);
            FadeAnimationHelper.fade(poiImageArrowPrev, FADE_DURATION, FadeAnimationHelper.FADE_OUT);
            // If the map is not ready yet, nothing happens here, and onMapReady moves the camera
            // once it arrives.
            animateToLocation();
        }
    }

    public void onLocationPermissionDenied() {

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is stored before the camera move, so a location set earlier is shown as soon as
        // the map is ready.
        this.googleMap = googleMap;
        animateToLocation();
    }

    /**
     * Needs both the map and a location. It zooms to level 15 on the location and adds a new
     * marker on each call.
     */
    private void animateToLocation() {
        if (googleMap != null && location != null) {
            googleMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                            location.toLatLng(),
                            15)
            );
            googleMap.addMarker(
                    new MarkerOptions()
                            .position(location.toLatLng())
            );
        }
    }

    @Override
    public void onSnapPositionChange(int position) {
        // Map the padded infinite-scroll position back to an image index
        if (position == 0) {
            position = localItems.size();
        } else if (position == localItems.size() + 1) {
            position = 1;
        }
        // With three images, padded positions run from 0 to 4: position 0 becomes 3 and then index
        // 2, position 4 becomes 1 and then index 0, and position 2 becomes index 1.
        position--;

        // The check covers the placeholder case: with an empty imageList the carousel still has
        // one item, and the caption is left as it was.
        if (imageList.size() > position) {
            poiImageAuthor.setText(imageList.get(position).getAuthor());
        }
    }
}
