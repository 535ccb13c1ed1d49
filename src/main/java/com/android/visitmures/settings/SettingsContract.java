/*
 * Pairs the settings screen's view callbacks with the presenter requests that feed them:
 * getLanguages answers through onLanguagesReady, getLocalSettings through onLocalSettingsReady,
 * and validatePermission reports the permissions needed to the listener it is given.
 */
package com.android.visitmures.settings;

import com.android.visitmures.base.mvp.BasePresenter;
import com.android.visitmures.base.mvp.BaseView;
import com.android.visitmures.home.fragments.home.model.HomeModel;
import com.android.visitmures.settings.models.Language;
import com.android.visitmures.settings.models.SettingsListModel;
import com.android.visitmures.settings.util.PermissionRequestListener;

import java.util.List;

public interface SettingsContract {

    interface View extends BaseView {
        void onLanguagesReady(List<Language> languages);

        void onLocalSettingsReady(List<SettingsListModel> settingsListModels);

        void continueToMainScreen(HomeModel homeModel);
    }

    abstract class Presenter extends BasePresenter<SettingsContract.View> {
        /**
         * Package-private, so only presenters in this package can extend it.
         */
        Presenter(SettingsContract.View view) {
            super(view);
        }

        public abstract void getLanguages();

        public abstract void getLocalSettings();

        public abstract void validatePermission(List<SettingsListModel> settings, PermissionRequestListener listener);
    }
}
