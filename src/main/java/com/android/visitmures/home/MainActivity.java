/*
 * Hosts the main screen: a bottom tab bar, a top bar with menu, back, close and logo icons, and a
 * full-screen container for the menu. Tab choices go to the presenter, which records the type in
 * the shared Navigation singleton and calls back loadScreen, where Navigation shows the fragments.
 * Back presses and the back and close icons are handed to BottomNavFragmentManager with this
 * activity as listener; onBackAction then shows the given fragment or, with none, closes the menu,
 * the related view or the activity. Notification extras carrying coordinates open the
 * nearby-locations screen and are then cleared.
 */
package com.android.visitmures.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.base.BaseActivity;
import com.android.visitmures.base.BaseFragment;
import com.android.visitmures.home.adapter.BottomNavigationAdapter;
import com.android.visitmures.home.fragments.home.model.HomeModel;
import com.android.visitmures.home.fragments.menu.model.MenuInitialiseProvider;
import com.android.visitmures.home.interfaces.BottomItemSelectedListener;
import com.android.visitmures.home.jobmodule.JobModule;
import com.android.visitmures.home.liveviewmodel.HomeViewModel;
import com.android.visitmures.home.model.BottomItemRepository;
import com.android.visitmures.home.model.NavigationModel;
import com.android.visitmures.navigation.BottomNavFragmentManager;
import com.android.visitmures.navigation.IActionBar;
import com.android.visitmures.navigation.IOnBackPressedListener;
import com.android.visitmures.navigation.NavTypes;
import com.android.visitmures.navigation.Navigation;
import com.android.visitmures.utils.ClickListenerSetUtil;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends BaseActivity<MainContract.Presenter> implements MainContract.View, BottomItemSelectedListener, IActionBar, IOnBackPressedListener {


    /**
     * Intent extra key for the HomeModel as a JSON string, read in handleIntent.
     */
    public static final String EXTRA_HOME_MODEL = "EXTRA_HOME_MODEL";
    private static final String TAG = MainActivity.class.getSimpleName();

    @BindView(R.id.mainImageMenu)
    ImageView mainImageMenu;
    @BindView(R.id.mainImageBack)
    ImageView mainImageBack;
    @BindView(R.id.mainImageClose)
    ImageView mainImageClose;
    @BindView(R.id.bottomNavigationList)
    RecyclerView bottomNavigationList;
    @BindView(R.id.mainFragmentMenuContainer)
    FrameLayout mainFragmentMenuContainer;
    @BindView(R.id.mainImageLogo)
    View mainImageLogo;


    /**
     * Parsed from the launch intent; null when the extra is absent, and passed as is to the
     * HomeViewModel.
     */
    private HomeModel homeModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLocale();
        // The content view must be set before ButterKnife.bind, which looks up the bound views in
        // this layout.
        setContentView(R.layout.activity_main);
        presenter = new MainPresenter(this);
        ButterKnife.bind(this);
        // Navigation must exist before configureNavigationList, whose first loadScreen goes
        // through Navigation.getInstance().
        initNavigation();
        handleIntent();
        // Runs after handleIntent so the view model receives the parsed model.
        initHomeViewModel();

        initialiseMenuClickListener();
        // Ends by loading the HOME tab, which also handles any notification extras already on the
        // launch intent.
        configureNavigationList();
        manageJob();
    }

    private void manageJob() {
        // Also called in every onResume, so the job is requested again each time the screen
        // returns.
        JobModule.startJob();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles the extras of an intent sent to the running activity at once; getIntent still
        // returns the earlier intent here.
        handleNotificationIntent(intent);
    }

    private void handleNotificationIntent(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            String notificationLocationLat = intent.getStringExtra("NOTIFICATION_LOCATION_LAT");
            String notificationLocationLng = intent.getStringExtra("NOTIFICATION_LOCATION_LNG");
            double lat = 0;
            double lng = 0;
            // Only the latitude string is checked; when it is empty both stay 0 and nothing opens.
            // For extras "46.5" and "24.5" the LatLng is (46.5, 24.5) and nearby locations are
            // shown.
            if (!TextUtils.isEmpty(notificationLocationLat)) {
                lat = Double.valueOf(notificationLocationLat);
                lng = Double.valueOf(notificationLocationLng);
            }
            LatLng latLng = new LatLng(lat, lng);
            if (latLng.latitude != 0) {
                Navigation.getInstance().showNearByLocations(latLng);
            }
            // Clears the activity's intent, so later loadScreen calls, which pass getIntent(),
            // find null and do not open the same location again.
            setIntent(null);
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key takes the same path as the back and close icons.
        onBackIconClickAction();
    }

    @Override
    protected void onResume() {
        super.onResume();
        JobModule.startJob();
        if (MenuInitialiseProvider.getInstance().getModel() == null) {
            // The menu reveal is centred on the menu icon, so wait until it has been laid out.
            mainImageMenu.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first so the centre is computed on the first layout pass only. For x
                    // = 20 and width 48 the centre x is 20 + 24 = 44; the width is passed as the
                    // third value.
                    mainImageMenu.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int x = (int) mainImageMenu.getX();
                    int y = (int) mainImageMenu.getY();
                    MenuInitialiseProvider.getInstance().initialise(x + mainImageMenu.getWidth() / 2, y + mainImageMenu.getHeight() / 2, mainImageMenu.getWidth());
                }
            });

        }
    }

    @Override
    public void onBottomItemSelected(int type) {
        if (presenter != null) {
            presenter.loadScreen(type);
        }
    }

    @Override
    public void onSameItemSelected() {
        // Tapping the current tab again resets that tab's page instead of loading it anew.
        Navigation.getInstance().resetCurrentPage(this, this);
    }

    @Override
    public void loadScreen(int type) {
        // The type is unused. The presenter has already set the selected type in Navigation
        // before calling this.
        Navigation.getInstance().showMainScreenFragments(null, this);
        // Runs on every tab load but acts only while the activity's intent still carries extras.
        handleNotificationIntent(getIntent());
    }

    @Override
    public void onBackIconClickAction() {
        // Pops within the stack of the currently selected tab, not a single shared stack.
        BottomNavFragmentManager.getInstance().popBackStack(this, Navigation.getInstance().getSelectedBottomNavType(), this);
    }


    @Override
    public void showMenuIcon() {
        mainImageMenu.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMenu() {
        mainImageMenu.setVisibility(View.GONE);
    }

    @Override
    public void hideBackButton() {
        mainImageBack.setVisibility(View.GONE);
    }

    @Override
    public void showBackButton() {
        mainImageBack.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCloseButton() {
        mainImageClose.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCloseButton() {
        mainImageClose.setVisibility(View.GONE);
    }

    @Override
    public void onBackAction(BaseFragment fragment) {
        if (fragment != null) {
            showMainScreenFragmentsBackAction(fragment);
        } else {
            // No fragment left to show: close the menu overlay, else the related view, else leave
            // the activity.
            if (Navigation.getInstance().getSelectedBottomNavType() == NavTypes.MENU) {
                // Input stays blocked until the dismiss callback re-enables it, so taps are
                // ignored while the menu is being dismissed.
                blockUserInteraction();
                Navigation.getInstance().dismissMenu(this::enableUserInteraction);
                // Restores the tab that was selected before the menu opened, as remembered by the
                // presenter.
                presenter.resetNavigationType();
            } else if (Navigation.getInstance().getSelectedBottomNavType() == NavTypes.FULL_RELATED) {
                Navigation.getInstance().dismissRelated();
            } else {
                finish();
            }
        }
    }


    private void initNavigation() {
        // createInstance has to run before any getInstance call here or in the later setup steps.
        Navigation.createInstance(getSupportFragmentManager());
        Navigation.getInstance().setFullScreenFrameLayout(mainFragmentMenuContainer);
        Navigation.getInstance().setActionBar(this);
        ClickListenerSetUtil.setItemClickListener(mainImageBack, this::onBackIconClickAction);
        ClickListenerSetUtil.setItemClickListener(mainImageClose, this::onBackIconClickAction);

    }

    private void initHomeViewModel() {
        HomeViewModel homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        homeViewModel.setValue(homeModel);
    }

    private void configureNavigationList() {
        BottomNavFragmentManager.getInstance().setUpTabs(new ArrayList<>(Arrays.asList(NavTypes.HOME, NavTypes.EVENT, NavTypes.BLOG, NavTypes.NEAR_ME, NavTypes.ACCOMMODATION, NavTypes.MENU)));
        BottomNavigationAdapter adapter = new BottomNavigationAdapter(this);
        bottomNavigationList.setAdapter(adapter);
        List<NavigationModel> navigationModelList = BottomItemRepository.createBottomList();
        // The span count equals the item count, so all tabs share one row; with six items each
        // takes a sixth of the width.
        bottomNavigationList.setLayoutManager(new GridLayoutManager(this, navigationModelList.size()));
        adapter.addNewList(navigationModelList);
        // Going through the presenter also makes HOME the tab it remembers for leaving the menu.
        presenter.loadScreen(NavTypes.HOME);

    }

    private void handleIntent() {
        if (getIntent() != null) {
            String model = getIntent().getStringExtra(EXTRA_HOME_MODEL);
            Gson gson = new Gson();
            // Gson returns null for a null string, so a missing extra leaves homeModel null.
            homeModel = gson.fromJson(model, HomeModel.class);

        }
    }


    private void initialiseMenuClickListener() {
        ClickListenerSetUtil.setItemClickListener(mainImageMenu, () -> {
            // Interaction is blocked before the menu container appears; the back path re-enables
            // it after the menu is dismissed.
            blockUserInteraction();
            mainFragmentMenuContainer.setVisibility(View.VISIBLE);
            // MENU does not replace the presenter's remembered tab, so closing the menu can return
            // to it.
            presenter.loadScreen(NavTypes.MENU);
        });


    }


    private void showMainScreenFragmentsBackAction(BaseFragment baseFragment) {
        Navigation.getInstance().showMainScreenFragments(baseFragment, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (Navigation.getInstance() != null) {
            // Releases the singleton, which holds this activity's fragment manager and views.
            Navigation.getInstance().release();
        }
    }

    public void showLogo() {

        mainImageLogo.setVisibility(View.VISIBLE);

    }

    public void hideLogo() {

        mainImageLogo.setVisibility(View.GONE);

    }
}
