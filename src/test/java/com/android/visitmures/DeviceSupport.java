package com.android.visitmures;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerInitializer;

import com.android.visitmures.home.MainActivity;
import com.android.visitmures.home.fragments.poi.poidetail.view.PoiImageView;
import com.android.visitmures.home.poitypenavigation.TypeNavigationModule;
import com.android.visitmures.navigation.BottomNavFragmentManager;
import com.android.visitmures.navigation.Navigation;
import com.android.visitmures.settings.SettingsPresenter;
import com.android.visitmures.settings.models.SettingsListModel;
import com.android.visitmures.settings.util.LocalSettingsUtil;
import com.android.visitmures.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What a device does for the app that a Robolectric run must be asked for. */
public final class DeviceSupport {

    private DeviceSupport() {
    }

    /**
     * The app as it is once onboarding is done with every setting allowed (stored by the settings
     * screen's presenter), with WorkManager started as the manifest's WorkManagerInitializer
     * starts it with the process: Robolectric installs no manifest provider, and WorkManager's
     * instance would outlive a test.
     */
    public static void startOnboardedApp() {
        TestSupport.server();
        List<SettingsListModel> settings = LocalSettingsUtil.getSettings();
        for (SettingsListModel setting : settings) {
            setting.setSet(true);
        }
        new SettingsPresenter(null).validatePermission(settings, null);
        // A new process: no navigation of an earlier run's main screen.
        if (Navigation.getInstance() != null) {
            Navigation.getInstance().release();
        }
        BottomNavFragmentManager.resetInstance();
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        Robolectric.setupContentProvider(WorkManagerInitializer.class, "com.android.visitmures.workmanager-init");
    }

    /** Like TestSupport.waitUntil, but the main looper's clock runs too (animations, delays). */
    public static void waitWithClock(String what, BooleanSupplier condition) {
        TestSupport.waitUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Starts the app through the splash with the given launch intent; the main screen it opens. */
    public static MainActivity startApp(Intent launch) {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Intent[] main = new Intent[1];
        waitWithClock("the main screen", () -> (main[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, main[0]).setup().get();
    }

    /** Starts the app and opens the place through the app's navigation; its carousel. */
    public static PoiImageView openPlace(String id) {
        MainActivity main = startApp(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        TypeNavigationModule.getInstance().navigateByPoi(id, "place", 0, null, null);
        PoiImageView[] carousel = new PoiImageView[1];
        waitWithClock("place " + id, () -> (carousel[0] = main.findViewById(R.id.poiDetailImageList)) != null
                && carousel[0].isShown());
        return carousel[0];
    }
}
