package com.android.visitmures;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app as Android would (README, "Start the app"): starts the content stand-in, launches
 * the manifest's launcher activity, follows the app to the screen it opens next and prints what
 * each screen shows, on the phone-size screen that robolectric.properties gives every test. Not a
 * test (its name does not end in Test): run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestSupport.server();
        Screens.startWorkManager();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        print(splash);
        Activity next = Screens.launch(splash);
        Screens.run(2000);
        print(next);
    }

    private static void print(Activity activity) {
        StringBuilder out = new StringBuilder("\n=== " + activity.getClass().getSimpleName() + " ===\n");
        if (Screens.texts(activity).isEmpty()) {
            out.append("  (no text)\n");
        }
        for (String text : Screens.texts(activity)) {
            out.append("  ").append(text.replaceAll("\n+", "\n  ")).append('\n');
        }
        System.out.println(out);
    }
}
