/*
 * Builds the fragments shown in the navigation stacks. Each getter turns its model, if it has one,
 * into a JSON string with Gson. It then calls newFragmentInstance with the fragment class and the
 * model's class, and that helper creates the fragment by reflection and sets its type and
 * argument. Screens without a model pass an empty string, with Object.class as the type, or
 * HomeModel.class for home.
 */
package com.android.visitmures.navigation;

import com.android.visitmures.base.BaseFragment;
import com.android.visitmures.home.fragments.accommodation.AccommodationFragment;
import com.android.visitmures.home.fragments.blog.BlogFragment;
import com.android.visitmures.home.fragments.blogdetail.BlogDetailFragment;
import com.android.visitmures.home.fragments.blogdetail.model.BlogDetailInitialiseModel;
import com.android.visitmures.home.fragments.calendar.eventcalendar.EventListFragment;
import com.android.visitmures.home.fragments.calendar.eventdetail.EventDetailFragment;
import com.android.visitmures.home.fragments.calendar.eventdetail.model.EventDetailInitialisationModel;
import com.android.visitmures.home.fragments.checkoutlist.CheckOutFragment;
import com.android.visitmures.home.fragments.checkoutlist.model.CheckOutInitialiseModel;
import com.android.visitmures.home.fragments.home.HomeFragment;
import com.android.visitmures.home.fragments.home.model.HomeModel;
import com.android.visitmures.home.fragments.legenddetail.LegendDetailFragment;
import com.android.visitmures.home.fragments.legenddetail.model.LegendInitialiseModel;
import com.android.visitmures.home.fragments.menu.MenuFragment;
import com.android.visitmures.home.fragments.menu.model.MenuInitialiseModel;
import com.android.visitmures.home.fragments.nearme.NearMeFragment;
import com.android.visitmures.home.fragments.poi.PoiDetailInitialiseModel;
import com.android.visitmures.home.fragments.poi.pathdetail.PathDetailFragment;
import com.android.visitmures.home.fragments.poi.pathdetail.model.PathInitialiseModel;
import com.android.visitmures.home.fragments.poi.poidetail.PoiDetailFragment;
import com.android.visitmures.home.fragments.poilist.PoiListFragment;
import com.android.visitmures.home.fragments.poilist.model.PoiListInitialiseModel;
import com.android.visitmures.utils.LogService;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

class FragmentFactory {
    private static final String TAG = FragmentFactory.class.getSimpleName();

    private FragmentFactory() {

    }

    /**
     * The cast to T is unchecked because the instance is held as a BaseFragment.
     */
    @SuppressWarnings("unchecked")
    private static <T extends BaseFragment> T newFragmentInstance(String initialiseModel, Class<T> clazz, Class type) {
        BaseFragment fragment = null;
        try {
            // Needs a public no-argument constructor. If it fails, the error is logged and null is
            // returned, because fragment was never assigned.
            fragment = clazz.newInstance();

            // setType gets the model class, and it runs before initialiseArgument so the JSON and
            // its class reach the fragment together.
            fragment.setType(type);
            fragment.initialiseArgument(initialiseModel);
            // Exceptions other than the two caught below, such as ones thrown by
            // initialiseArgument, are not caught here.
            return (T) fragment;

        } catch (InstantiationException | IllegalAccessException e) {
            LogService.err(TAG, e);
        }
        return (T) fragment;
    }

    static HomeFragment getHomeFragment() {
        // Home has no model data, so an empty argument is paired with HomeModel.class.
        return newFragmentInstance("", HomeFragment.class, HomeModel.class);
    }

    static BaseFragment getPoiListFragment(PoiListInitialiseModel poiListInitialiseModel) {
        // Each getter with a model serializes it the same way and passes the model's own class as
        // the type, so the JSON string and the type always name the same class.
        String poiListInitialiseStrModel = new Gson().toJson(poiListInitialiseModel);
        return newFragmentInstance(poiListInitialiseStrModel, PoiListFragment.class, PoiListInitialiseModel.class);
    }

    static BaseFragment getMenuFragment(MenuInitialiseModel menuInitialiseModel) {
        String menuInitialiseStrModel = new Gson().toJson(menuInitialiseModel);
        return newFragmentInstance(menuInitialiseStrModel, MenuFragment.class, MenuInitialiseModel.class);
    }

    static BaseFragment getPathDetailFragment(PathInitialiseModel pathInitialiseModel) {
        String pathInitialiseStrModel = new Gson().toJson(pathInitialiseModel);
        return newFragmentInstance(pathInitialiseStrModel, PathDetailFragment.class, PathInitialiseModel.class);
    }

    static BaseFragment getPoiDetailFragment(PoiDetailInitialiseModel poiDetailInitialiseModel) {
        String poiDetailInitialiseStrModel = new Gson().toJson(poiDetailInitialiseModel);
        return newFragmentInstance(poiDetailInitialiseStrModel, PoiDetailFragment.class, PoiDetailInitialiseModel.class);
    }

    static BaseFragment getLegendDetailFragment(LegendInitialiseModel legendInitialiseModel) {
        String legendInitialiseStrModel = new Gson().toJson(legendInitialiseModel);
        return newFragmentInstance(legendInitialiseStrModel, LegendDetailFragment.class, LegendInitialiseModel.class);
    }

    static BaseFragment getCheckOutFragment(CheckOutInitialiseModel checkOutInitialiseModel) {
        String checkOutInitialiseStrModel = new Gson().toJson(checkOutInitialiseModel);
        return newFragmentInstance(checkOutInitialiseStrModel, CheckOutFragment.class, CheckOutInitialiseModel.class);
    }

    static BaseFragment getBlogFragment() {
        // Blog, accommodation and calendar lists take no arguments, so they get an empty string
        // and Object.class.
        return newFragmentInstance("", BlogFragment.class, Object.class);
    }

    static BaseFragment getAccomodationFragment() {
        return newFragmentInstance("", AccommodationFragment.class, Object.class);
    }

    static BaseFragment getCalendarFragment() {
        return newFragmentInstance("", EventListFragment.class, Object.class);
    }

    static BaseFragment getArticleDetailFragment(BlogDetailInitialiseModel blogDetailInitialiseModel) {
        String blogDetailInitialiseModelStrModel = new Gson().toJson(blogDetailInitialiseModel);
        return newFragmentInstance(blogDetailInitialiseModelStrModel, BlogDetailFragment.class, BlogDetailInitialiseModel.class);
    }

    static BaseFragment getEventDetailFragment(EventDetailInitialisationModel eventDetailInitialisationModel) {
        String eventDetailInitialisationStrModel = new Gson().toJson(eventDetailInitialisationModel);
        return newFragmentInstance(eventDetailInitialisationStrModel, EventDetailFragment.class, EventDetailInitialisationModel.class);
    }

    public static BaseFragment getNearbyFragment(LatLng latLng) {
        // The LatLng is serialized the same way as the other models, with LatLng.class as its
        // type.
        String latLngToString = new Gson().toJson(latLng);
        return newFragmentInstance(latLngToString, NearMeFragment.class, LatLng.class);
    }
}
