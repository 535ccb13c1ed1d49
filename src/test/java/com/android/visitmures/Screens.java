package com.android.visitmures;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerInitializer;

import com.android.visitmures.home.MainActivity;
import com.android.visitmures.navigation.BottomNavFragmentManager;
import com.android.visitmures.navigation.Navigation;
import com.android.visitmures.splash.SplashActivity;
import com.android.visitmures.storage.LocalSettings;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * Lets the app run as on a device (the main looper's clock moves on, so animations and delays
 * end) and reads what the user sees.
 */
public final class Screens {

    private Screens() {
    }

    /**
     * On a device the manifest's WorkManagerInitializer starts WorkManager with the process;
     * Robolectric installs no manifest provider, and WorkManager's instance outlives a test.
     */
    public static void startWorkManager() {
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        Robolectric.setupContentProvider(WorkManagerInitializer.class, "com.android.visitmures.workmanager-init");
    }

    /**
     * Starts the app at its launcher splash, once onboarding is done, and returns the main screen it
     * opens. Navigation's singletons outlive a test's activities, so they start afresh here.
     */
    public static MainActivity openMainScreen() {
        TestSupport.server();
        startWorkManager();
        if (Navigation.getInstance() != null) {
            Navigation.getInstance().release();
        }
        BottomNavFragmentManager.resetInstance();
        LocalSettings.getInstance().putBoolean(LocalSettings.Keys.ONBOARDING_SETTINGS_KEY, true);
        return (MainActivity) launch(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    /** Waits until the activity starts its next screen, and launches that. */
    public static Activity launch(Activity from) {
        Application app = from.getApplication();
        Intent[] next = new Intent[1];
        runUntil("the screen after " + from.getClass().getSimpleName(),
                () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        try {
            Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, next[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper, 20 ms of app time per step, until the condition holds; fails after ten seconds. */
    public static void runUntil(String what, BooleanSupplier condition) {
        runUntil(what, condition, () -> "");
    }

    /** As runUntil, and a failure tells what the app shows then. */
    public static void runUntil(String what, BooleanSupplier condition, Supplier<Object> shown) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting for " + what + "; shown: " + shown.get());
            }
            run(20);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for the given app time. */
    public static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The visible texts of the activity's window, then of each dialog shown over it, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                collect(dialog.getWindow().getDecorView(), texts);
            }
        }
        return texts;
    }

    /** The visible texts under this view, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /** Whether a visible text of the activity or its dialogs contains this text. */
    public static boolean shows(Activity activity, String text) {
        for (String shown : texts(activity)) {
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Taps the visible view showing exactly this text (or the row holding it), then lets the app run 500 ms. */
    public static void tap(Activity activity, String text) {
        View view = find(activity, text);
        if (view == null) {
            fail("Nothing shows " + text + "; shown: " + texts(activity));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        run(500);
    }

    /** The first visible view in the activity's window or its dialogs that shows exactly this text. */
    public static View find(Activity activity, String text) {
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                roots.add(0, dialog.getWindow().getDecorView());
            }
        }
        roots.add(activity.getWindow().getDecorView());
        for (View root : roots) {
            View found = find(root, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.toString().trim())) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
