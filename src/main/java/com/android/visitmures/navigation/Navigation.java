/*
 * Central singleton that routes screen changes: each navigate method builds a fragment through
 * FragmentFactory and hands it to showMainScreenFragments. That method registers the fragment with
 * BottomNavFragmentManager under the currently selected tab, picks a container and commits a
 * transaction, then updates the action bar icons. Full-screen pages are shown by first switching
 * the selected tab to FULL_RELATED while remembering the earlier tab in previousStack, and
 * dismissRelated restores that tab. The FragmentManager, action bar and overlay view are shared
 * state set by createInstance and the setters, so these must be set before the methods that use
 * them run.
 */
package com.android.visitmures.navigation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.android.visitmures.R;
import com.android.visitmures.api.cache.ResponseCacheManager;
import com.android.visitmures.base.BaseFragment;
import com.android.visitmures.home.api.response.legend.LegendData;
import com.android.visitmures.home.fragments.accommodation.AccommodationFragment;
import com.android.visitmures.home.fragments.blog.BlogFragment;
import com.android.visitmures.home.fragments.blogdetail.model.BlogDetailInitialiseModel;
import com.android.visitmures.home.fragments.calendar.eventcalendar.EventListFragment;
import com.android.visitmures.home.fragments.calendar.eventdetail.model.EventDetailInitialisationModel;
import com.android.visitmures.home.fragments.checkoutlist.model.CheckOutInitialiseModel;
import com.android.visitmures.home.fragments.home.HomeFragment;
import com.android.visitmures.home.fragments.legenddetail.model.LegendInitialiseModel;
import com.android.visitmures.home.fragments.menu.MenuFragment;
import com.android.visitmures.home.fragments.menu.model.MenuInitialiseProvider;
import com.android.visitmures.home.fragments.nearme.NearMeFragment;
import com.android.visitmures.home.fragments.poi.PoiDetailInitialiseModel;
import com.android.visitmures.home.fragments.poi.model.PoiDetail;
import com.android.visitmures.home.fragments.poi.pathdetail.PathListItemDescriptionDialog;
import com.android.visitmures.home.fragments.poi.pathdetail.model.PathInitialiseModel;
import com.android.visitmures.home.fragments.poi.poidetail.view.virtualtourview.WebViewDialogFragment;
import com.android.visitmures.home.fragments.poilist.model.PoiListInitialiseModel;
import com.android.visitmures.home.interfaces.MenuDismissListener;
import com.android.visitmures.loading.LoadingManager;
import com.android.visitmures.navigation.animation.CircularRevealAnimationUtils;
import com.google.android.gms.maps.model.LatLng;

public class Navigation {

    /**
     * Stays null until createInstance runs and again after release, which is why getInstance is
     * nullable.
     */
    private static Navigation instance;

    private FragmentManager fragmentManager;
    private IActionBar actionBar;

    private View fullScreenFrameLayout;

    /**
     * Tab that was selected before the last switch to FULL_RELATED; dismissRelated restores it.
     */
    private int previousStack;

    private Navigation(final FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * -1 means nothing saved; otherwise a copy of previousStack taken by
     * persistSearchPreviousStack, which dismissRelated prefers over the current previousStack and
     * then resets to -1.
     */
    private int searchPreviousStack = -1;

    @Nullable
    public static Navigation getInstance() {
        return instance;
    }

    /**
     * Builds the instance only on the first call; later calls ignore the argument and return the
     * existing instance with its original FragmentManager until release resets it.
     */
    public static Navigation createInstance(final FragmentManager fragmentManager) {
        if (Navigation.instance == null) {
            Navigation.instance = new Navigation(fragmentManager);
        }

        return Navigation.instance;
    }

    /**
     * Afterwards getInstance returns null and the next createInstance builds a fresh instance; the
     * old instance keeps a null fragmentManager and should not be used for navigation.
     */
    public void release() {
        fragmentManager = null;
        Navigation.instance = null;
    }


    /**
     * The URL doubles as the dialog's fragment tag.
     */
    public void showVirtualTour(String url) {
        final WebViewDialogFragment dialogFragment = WebViewDialogFragment.newInstance(url);
        dialogFragment.show(fragmentManager, url);
    }

    @SuppressLint("CommitTransaction")
    private void showMainScreenFragments(final BaseFragment baseFragment,
                                         final IActionBar actionBar,
                                         @IdRes
                                         final int containerId) {

        // Three cases. A supplied fragment is pushed onto the selected tab. With no fragment and
        // an empty tab, the tab's root fragment is created and pushed. With no fragment and a
        // non-empty tab, the tab's last fragment is shown again. E.g. selecting BLOG with an empty
        // stack creates a BlogFragment.
        BaseFragment fragment = baseFragment;
        if (baseFragment != null) {
            BottomNavFragmentManager.getInstance()
                    .addFragment(
                            getSelectedBottomNavType(),
                            fragment,
                            actionBar
                    );
        } else if (BottomNavFragmentManager.getInstance()
                .getContentSizeOfTheTab(getSelectedBottomNavType()) == 0) {
            // Unknown tab types fall back to the home fragment.
            switch (getSelectedBottomNavType()) {
                case NavTypes.HOME:
                    fragment = FragmentFactory.getHomeFragment();
                    break;
                case NavTypes.EVENT:
                    fragment = FragmentFactory.getCalendarFragment();
                    break;
                case NavTypes.BLOG:
                    fragment = FragmentFactory.getBlogFragment();
                    break;
                case NavTypes.MENU:
                    fragment = FragmentFactory.getMenuFragment(MenuInitialiseProvider.getInstance()
                            .getModel());
                    break;
                case NavTypes.ACCOMMODATION:
                    fragment = FragmentFactory.getAccomodationFragment();
                    break;
                case NavTypes.NEAR_ME:
                    fragment = FragmentFactory.getNearbyFragment(null);
                    break;
                default:
                    fragment = FragmentFactory.getHomeFragment();
            }
            BottomNavFragmentManager.getInstance()
                    .addFragment(
                            getSelectedBottomNavType(),
                            fragment,
                            actionBar
                    );
        }

        // Reached only when no fragment was supplied and the tab already had content; if the tab
        // still yields nothing, there is nothing to show.
        if (fragment == null) {
            fragment = BottomNavFragmentManager.getInstance().getLastFragmentFromTab(
                    getSelectedBottomNavType());

            if (fragment == null) {
                return;
            }
        }

        int container = containerId;

        // menu and full-screen tabs are shown in the overlay container
        if (getSelectedBottomNavType() == NavTypes.MENU
                || getSelectedBottomNavType() == NavTypes.FULL_RELATED) {
            container = R.id.mainFragmentMenuContainer;
        }

        // A fragment that is already attached is removed synchronously first, because
        // FragmentManager rejects adding a fragment that is already added.
        if (fragment.isAdded()) {
            fragmentManager.beginTransaction().remove(fragment).commitNow();
        }
        // Full-screen pages replace whatever the overlay container holds and tolerate commits
        // after state is saved; tab pages are stacked on top of the container's existing fragments
        // with a regular commit.
        if (getSelectedBottomNavType() == NavTypes.FULL_RELATED) {
            fragmentManager.beginTransaction().replace(container, fragment).commitAllowingStateLoss();
        } else {
            fragmentManager.beginTransaction().add(container, fragment).commit();
        }

        handleActionBar(fragment);
    }

    /**
     * Pops the selected tab back to the fragment whose tag BottomNavFragmentManager reports as the
     * second one for that tab, passing the listener through.
     */
    public void resetCurrentPage(final Context context, final IOnBackPressedListener onBackPressedListener) {
        final String fragmentTag = BottomNavFragmentManager.getInstance().getSecondFragmentTag(BottomNavFragmentManager.getInstance().getSelectedBottomNavType());
        BottomNavFragmentManager.getInstance().popBackStackUntilTag(context, BottomNavFragmentManager.getInstance().getSelectedBottomNavType(), fragmentTag, onBackPressedListener);
    }

    /**
     * Switching to FULL_RELATED first makes showMainScreenFragments file the fragment under that
     * type and place it in the overlay container.
     */
    public void showNearByLocations(LatLng latLng) {
        switchToFullScreen();
        showMainScreenFragments(FragmentFactory.getNearbyFragment(latLng));
    }

    /**
     * Because && binds tighter than ||, only the NearMeFragment check depends on the NEAR_ME tab.
     * Root screens get the menu icon and no back button. Other screens except MenuFragment get a
     * back button, and MenuFragment leaves these icons unchanged. The close button follows whether
     * FULL_RELATED is selected. E.g. NearMeFragment opened from showNearByLocations sits under
     * FULL_RELATED, so it gets back and close buttons.
     */
    private void handleActionBar(BaseFragment fragment) {

        if (actionBar == null) {
            return;
        }

        if (fragment instanceof HomeFragment
                || fragment instanceof EventListFragment
                || fragment instanceof BlogFragment
                || fragment instanceof AccommodationFragment
                || fragment instanceof NearMeFragment && getSelectedBottomNavType() == NavTypes.NEAR_ME) {
            actionBar.showMenuIcon();
            actionBar.hideBackButton();
        } else {
            if (!(fragment instanceof MenuFragment)) {
                actionBar.showBackButton();
                actionBar.hideMenu();
            }
        }

        if (getSelectedBottomNavType() == NavTypes.FULL_RELATED) {
            actionBar.showCloseButton();
        } else {
            actionBar.hideCloseButton();
        }
    }

    /**
     * Uses the main container, or the overlay container for MENU and FULL_RELATED; passing null
     * shows or initialises the selected tab's own screen.
     */
    public void showMainScreenFragments(BaseFragment fragment, IActionBar actionBar) {
        showMainScreenFragments(fragment, actionBar, R.id.mainFragmentContainer);
    }

    /**
     * Passes a null action bar; handleActionBar still reads the field set by setActionBar.
     */
    private void showMainScreenFragments(BaseFragment fragment) {
        showMainScreenFragments(fragment, null);
    }

    public void handleSelectedBottomNavType(int bottomNavItem) {
        BottomNavFragmentManager.getInstance().handleSelectedBottomNavType(bottomNavItem);
    }

    public int getSelectedBottomNavType() {
        return BottomNavFragmentManager.getInstance().getSelectedBottomNavType();
    }


    /**
     * Each navigate method below builds a fragment from its model and pushes it onto the currently
     * selected tab.
     */
    public void navigateByCategoryId(PoiListInitialiseModel model) {
        showMainScreenFragments(FragmentFactory.getPoiListFragment(model));
    }

    public void navigateToPathDetail(PoiDetail poiDetail, int position) {
        showMainScreenFragments(FragmentFactory.getPathDetailFragment(
                new PathInitialiseModel(poiDetail, position)));
    }

    public void navigateToLegendDetail(LegendData legendData, int position) {
        showMainScreenFragments(FragmentFactory.getLegendDetailFragment(
                new LegendInitialiseModel(legendData, position)));
    }

    public void navigateToCheckOut(CheckOutInitialiseModel checkOutInitialiseModel) {
        showMainScreenFragments(FragmentFactory.getCheckOutFragment(
                checkOutInitialiseModel));
    }

    public void navigateToBlogDetail(BlogDetailInitialiseModel blogDetailInitialiseModel) {
        showMainScreenFragments(FragmentFactory.getArticleDetailFragment(blogDetailInitialiseModel));
    }

    public void navigateToEvent(EventDetailInitialisationModel eventDetailInitialisationModel) {
        showMainScreenFragments(FragmentFactory.getEventDetailFragment(eventDetailInitialisationModel));
    }

    public void navigateToCategoryPlace(PoiDetailInitialiseModel poiDetailInitialiseModel) {
        showMainScreenFragments(FragmentFactory.getPoiDetailFragment(poiDetailInitialiseModel));
    }

    /**
     * The menu icon shows at once. The menu fragment is removed and the overlay hidden only after
     * its dismiss animation calls back. This happens only when the MENU tab's last fragment
     * implements Dismissible; otherwise nothing more happens and the listener is not called.
     */
    public void dismissMenu(final MenuDismissListener menuDismissListener) {
        actionBar.showMenuIcon();

        final BaseFragment lastMenuFragment = BottomNavFragmentManager.getInstance().getLastFragmentFromTab(NavTypes.MENU);
        if (lastMenuFragment instanceof CircularRevealAnimationUtils.Dismissible) {
            ((CircularRevealAnimationUtils.Dismissible) lastMenuFragment).dismiss(() -> {
                fragmentManager.beginTransaction().remove(lastMenuFragment).commitAllowingStateLoss();
                fullScreenFrameLayout.setVisibility(View.GONE);
                if (menuDismissListener != null) {
                    menuDismissListener.onMenuDismissed();
                }
            });
        }
    }

    public void clearSelectedBottomNavType() {
        BottomNavFragmentManager.getInstance().clearSelectedBottomNavType();
    }

    /**
     * Order matters: the current tab is saved before FULL_RELATED overwrites it, and is not saved
     * when already full-screen, so nested full-screen pages still return to the first tab.
     */
    public void switchToFullScreen() {
        if (fullScreenFrameLayout != null) {
            fullScreenFrameLayout.setVisibility(View.VISIBLE);
        }

        if (BottomNavFragmentManager.getInstance().getSelectedBottomNavType() != NavTypes.FULL_RELATED) {
            previousStack = BottomNavFragmentManager.getInstance().getSelectedBottomNavType();
        }

        BottomNavFragmentManager.getInstance().setSelectedBottomNavType(NavTypes.FULL_RELATED);
    }

    /**
     * Undoes switchToFullScreen by removing the overlay container's fragment, hiding the overlay
     * and restoring the saved tab, preferring the search-saved one. It then refreshes the action
     * bar for that tab's top fragment. Requires setFullScreenFrameLayout to have been called.
     */
    public void dismissRelated() {
        if (fragmentManager != null
                && fragmentManager.findFragmentById(R.id.mainFragmentMenuContainer) != null) {
            fragmentManager.beginTransaction().remove(fragmentManager.findFragmentById(R.id.mainFragmentMenuContainer)).commitAllowingStateLoss();
        }
        fullScreenFrameLayout.setVisibility(View.GONE);

        if (searchPreviousStack != -1) {
            previousStack = searchPreviousStack;
            searchPreviousStack = -1;
        }
        BottomNavFragmentManager.getInstance().setSelectedBottomNavType(previousStack);

        handleActionBar(BottomNavFragmentManager.getInstance().getLastFragmentFromTab(
                previousStack));

    }

    public void showLoading() {
        LoadingManager.getInstance().showLoading(fragmentManager);
    }

    public void dismissLoading() {
        LoadingManager.getInstance().dismissLoading();
    }

    public void setFullScreenFrameLayout(View fullScreenFrameLayout) {
        this.fullScreenFrameLayout = fullScreenFrameLayout;
    }

    public void setActionBar(IActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /**
     * Copies previousStack so a later dismissRelated returns to this tab even if previousStack
     * changes in the meantime.
     */
    public void persistSearchPreviousStack() {
        searchPreviousStack = previousStack;
    }

    /**
     * Drops the singleton and clears cached responses before launching the splash activity, so the
     * next createInstance starts from empty state.
     */
    public void restart(final Activity ctx) {
        release();
        ResponseCacheManager.getInstance().clear();
        ActivityNavigation.navigateToSplash(ctx);
    }

    /**
     * Every description dialog is shown under the same fixed tag.
     */
    public void showDescription(String description, String title) {
        PathListItemDescriptionDialog pathListItemDescriptionDialog =
                PathListItemDescriptionDialog.NewInstance.create(description, title);

        pathListItemDescriptionDialog.show(fragmentManager, "FRAGMENT_MANAGER_TAG");
    }

}
