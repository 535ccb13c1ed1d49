package com.android.visitmures.base;

import android.app.Application;

import com.android.visitmures.storage.LocalSettings;
import com.android.visitmures.utils.ResourceProvider;

/**
 * The application named in the manifest. It runs before any activity, so the shared settings and
 * resources are ready by the time an activity's attachBaseContext reads the chosen language.
 */
public class App extends Application {

    private static Application application;

    public static Application getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        LocalSettings.init(this);
        ResourceProvider.init(this);
    }
}
