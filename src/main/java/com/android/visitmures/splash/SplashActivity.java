/*
 * Runs the splash screen: it checks connectivity, plays a frame animation, then hands off to the
 * presenter, which loads languages and home data before navigating to the main or settings screen.
 * Without a connection it shows a retry panel instead of the animation. It also fires a batch of
 * prefetch requests whose responses are not used here, apart from the region list, which triggers
 * one more request per region. The presenter and the view call back into each other, so the views
 * must be bound before any presenter call.
 */
package com.android.visitmures.splash;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.api.ResponseListener;
import com.android.visitmures.base.BaseActivity;
import com.android.visitmures.home.fragments.aboutus.api.AboutUsApi;
import com.android.visitmures.home.fragments.accommodation.api.AccommodationRequestHandler;
import com.android.visitmures.home.fragments.accommodation.model.RegionItem;
import com.android.visitmures.home.fragments.accommodation.model.RegionListResponse;
import com.android.visitmures.home.fragments.calendar.api.CalendarApi;
import com.android.visitmures.home.fragments.home.model.HomeModel;
import com.android.visitmures.home.fragments.legal.api.response.TermsApi;
import com.android.visitmures.navigation.ActivityNavigation;
import com.android.visitmures.utils.BlurHelper;
import com.android.visitmures.utils.ClickListenerSetUtil;
import com.android.visitmures.utils.FrameAniamtionUtil;
import com.android.visitmures.utils.ResourceProvider;
import com.android.visitmures.utils.ScreenSizeUtil;

/**
 * Holds the Splash screen.
 */
public class SplashActivity extends BaseActivity<SplashContract.Presenter> implements SplashContract.View {
    private static final String TAG = SplashActivity.class.getSimpleName();
    @BindView(R.id.splashImageLogo)
    ImageView splashImageLogo;
    @BindView(R.id.splashImageBackGround)
    ImageView splashImageBackGround;
    @BindView(R.id.internetCheck)
    ConstraintLayout internetCheck;
    @BindView(R.id.noInternetTitle)
    TextView noInternetTitle;
    @BindView(R.id.noInternetMessage)
    TextView noInternetMessage;
    @BindView(R.id.retry)
    TextView retry;
    @BindView(R.id.background)
    ImageView background;
    /**
     * True until the first offline result, so the no-internet panel and its retry listener are set
     * up only once.
     */
    private boolean firstInternetCheck = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLocale();
        setContentView(R.layout.activity_splash);
        // Binding must precede checkInternetConnection, because the presenter can call
        // onInternetNotAvailable synchronously, and that touches retry and the panel views.
        ButterKnife.bind(this);
        presenter = new SplashPresenter(this);
        presenter.checkInternetConnection();
        Log.d(TAG, "onLanguageSelected() called with: lang = []" + ResourceProvider.getInstance().getString(R.string.initial_setup));
        ScreenSizeUtil.getInstance().initialiseScreenSize(getWindowManager().getDefaultDisplay());
        initialiseApiRequests();
    }

    private void initialiseApiRequests() {
        // Calendar pages 0 to 2, the about, terms and privacy pages and the default checkout list
        // are requested with null listeners, so their results are not consumed in this activity.
        CalendarApi.getCalendarPage(0, null);
        CalendarApi.getCalendarPage(1, null);
        CalendarApi.getCalendarPage(2, null);
        AboutUsApi.getAboutUs(null);
        TermsApi.getTerms(null);
        TermsApi.getPrivacy(null);
        AccommodationRequestHandler.INSTANCE.getCheckOutList(null, null);
        AccommodationRequestHandler.INSTANCE.getRegionList(new ResponseListener<RegionListResponse>(null) {
            @Override
            public void onSuccess(RegionListResponse response) {
                if (response != null && response.component1() != null) {
                    // A NullPointerException during the loop is swallowed, which ends the
                    // remaining per-region requests.
                    try {
                        for (RegionItem item : response.component1()) {
                            AccommodationRequestHandler.INSTANCE.getCheckOutList(item.getId(), null);
                        }
                    } catch (NullPointerException e) {
                    }
                }
            }
        });

    }

    private void initInternetFields() {
        internetCheck.setVisibility(android.view.View.VISIBLE);
        noInternetTitle.setText(ResourceProvider.getInstance().getString(R.string.noInternet));
        // Retry is disabled while a check runs; onInternetNotAvailable enables it again, and a
        // successful check starts the animation.
        ClickListenerSetUtil.setItemClickListener(retry, () -> {
            retry.setEnabled(false);
            presenter.checkInternetConnection();
        });
    }

    private void startSplashAnimation() {

        FrameAniamtionUtil.startAnimation(splashImageLogo, R.drawable.animation_list_splash, new FrameAniamtionUtil.FrameAnimationEndListener() {
            @Override
            public void onFrameAnimationEnd() {
                // The network chain starts only after the animation ends, so even a fast
                // connection waits for the full animation.
                presenter.requestLanguages();
            }
        });
    }

    @Override
    public void continueToMainScreen(HomeModel homeModel) {
        ActivityNavigation.navigateToMainScreen(this, homeModel, getIntent());
    }

    @Override
    public void continueToSettingsScreen(HomeModel homeModel) {
        ActivityNavigation.navigateToSettingsScreen(this, homeModel);
    }

    @Override
    public void onHomeDataReady() {
        // The presenter stores the home model before this callback, so navigation can pass it on.
        presenter.checkIfOnBoardingRequired();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onInternetNotAvailable() {
        retry.setEnabled(true);
        // Later offline results, such as a failed retry or a presenter error, only re-enable the
        // button.
        if (firstInternetCheck) {
            BlurHelper.checkIfBlurringRequired("SPLASH_BLURRED");
            firstInternetCheck = false;
            initInternetFields();
        }
    }

    @Override
    public void onInternetAvailable() {
        startSplashAnimation();
    }
}
