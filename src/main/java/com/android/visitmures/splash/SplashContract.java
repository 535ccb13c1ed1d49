/*
 * Defines the two sides of the splash flow. The view reacts to connectivity results and navigation
 * requests. The presenter exposes the steps the view triggers, from the connectivity check through
 * loading languages and data to choosing the next screen.
 */
package com.android.visitmures.splash;

import com.android.visitmures.base.mvp.BasePresenter;
import com.android.visitmures.base.mvp.BaseView;
import com.android.visitmures.home.fragments.home.model.HomeModel;

/**
 * Contract between the splash screen view and its presenter.
 */
interface SplashContract {

    interface View extends BaseView {

        void onInternetNotAvailable();

        void onInternetAvailable();

        void continueToMainScreen(HomeModel model);

        void continueToSettingsScreen(HomeModel model);

        void onHomeDataReady();
    }

    abstract class Presenter extends BasePresenter<SplashContract.View> {

        Presenter(View view) {
            super(view);
        }

        public abstract void requestLanguages();

        public abstract void checkIfOnBoardingRequired();

        public abstract void checkInternetConnection();

        public abstract void requestData();
    }
}
