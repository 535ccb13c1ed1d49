package com.android.visitmures;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app as Android would (README: "Start the app"): starts the content stand-in, launches
 * the manifest's launcher activity, follows the app to the screen it opens next and prints what
 * each screen shows. Not a test (its name does not end in Test): run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestSupport.server();
        Screens.startWorkManager();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = launch(launch);
        Intent[] next = new Intent[1];
        Screens.runUntil("the next screen", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        screen = launch(next[0]);
        Screens.run(2000);
        print(screen);
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        print(activity);
        return activity;
    }

    private static void print(Activity activity) {
        StringBuilder out = new StringBuilder("\n=== " + activity.getClass().getSimpleName() + " ===\n");
        for (String text : Screens.texts(activity)) {
            out.append("  ").append(text.replace("\n", "\n  ")).append('\n');
        }
        System.out.println(out);
    }
}
