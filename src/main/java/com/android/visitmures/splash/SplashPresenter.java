/*
 * Drives the splash sequence. checkInternetConnection reports connectivity to the view, and
 * requestLanguages loads and stores the server language list before calling requestData.
 * requestData loads home data into homeModel and tells the view it is ready.
 * checkIfOnBoardingRequired then picks the next screen and passes that homeModel along, so it must
 * run after requestData succeeds. Every failure ends in the view's no-internet state, which offers
 * a retry.
 */
package com.android.visitmures.splash;

import com.android.visitmures.api.ResponseListener;
import com.android.visitmures.home.fragments.home.model.HomeModel;
import com.android.visitmures.settings.api.LanguageResponse;
import com.android.visitmures.settings.api.SettingsApi;
import com.android.visitmures.settings.util.AvailableLanguageUtil;
import com.android.visitmures.splash.api.HomeResponse;
import com.android.visitmures.splash.api.SplashApi;
import com.android.visitmures.storage.LocalSettings;
import com.android.visitmures.utils.NetworkHelper;
import com.android.visitmures.utils.ResourceProvider;
import com.google.android.gms.common.util.CollectionUtils;

/**
 * Presenter for the splash screen.
 */
public class SplashPresenter extends SplashContract.Presenter {
    /**
     * Set only in requestData's success callback; null before then.
     */
    private HomeModel homeModel;


    SplashPresenter(SplashContract.View view) {
        super(view);
    }

    @Override
    public void checkIfOnBoardingRequired() {
        if (!isViewDetached()) {
            // This is the same onboarding flag LocalSettingsUtil reads: true sends the user to the
            // main screen, and false or missing sends them to the settings screen.
            if (LocalSettings.getInstance().getBoolean("ONBOARDING_SETTINGS_KEY", false)) {
                view.continueToMainScreen(homeModel);
            } else {
                view.continueToSettingsScreen(homeModel);
            }

        }

    }


    @Override
    public void requestData() {

        SplashApi.loadHomeData(new ResponseListener<HomeResponse>(view) {
            @Override
            public void onSuccess(HomeResponse response) {
                // A detached view skips both the model update and the callback.
                if (!SplashPresenter.this.isViewDetached()) {
                    homeModel = createHomeModel(response);
                    SplashPresenter.this.view.onHomeDataReady();
                }
            }

            @Override
            public void onError(String title, String message) {
                splashError();
            }
        });
    }

    @Override
    public void checkInternetConnection() {
        if (!NetworkHelper.isNetworkAvailable(ResourceProvider.getInstance().getContext())) {
            view.onInternetNotAvailable();
        } else {
            view.onInternetAvailable();
        }
    }

    @Override
    public void requestLanguages() {
        SettingsApi.loadLanguages(new ResponseListener<LanguageResponse>(view) {
            @Override
            public void onSuccess(LanguageResponse response) {
                // An empty or null list is handled like a network error and shown as the
                // no-internet state.
                if (!CollectionUtils.isEmpty(response.getLanguageList())) {
                    AvailableLanguageUtil.setAvailableLanguages(response.getLanguageList());
                    requestData();
                } else {
                    splashError();
                }
            }

            @Override
            public void onError(String title, String message) {
                splashError();
            }
        });
    }

    /**
     * Reuses the no-internet view state for any load failure, so the user can retry from the
     * connectivity check.
     */
    private void splashError() {
        if (!isViewDetached()) {
            view.onInternetNotAvailable();
        }
    }

    private HomeModel createHomeModel(HomeResponse responses) {
        return new HomeModel(responses);
    }
}
