package com.android.visitmures.home;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.android.visitmures.R;
import com.android.visitmures.TestSupport;
import com.android.visitmures.api.ResponseListener;
import com.android.visitmures.api.cache.ResponseCacheManager;
import com.android.visitmures.home.fragments.home.model.HomeModel;
import com.android.visitmures.navigation.BottomNavFragmentManager;
import com.android.visitmures.navigation.Navigation;
import com.android.visitmures.settings.util.LanguageUtils;
import com.android.visitmures.splash.api.HomeResponse;
import com.android.visitmures.splash.api.SplashApi;
import com.android.visitmures.storage.LocalSettings;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.UncheckedIOException;
import java.net.BindException;
import java.util.ArrayList;
import java.util.List;

/** Opens the main screen as after onboarding and finds what the user sees on it. */
public final class MainScreenDriver {

    private MainScreenDriver() {
    }

    /** The main screen in English, against the content stand-in, with a fresh tab stack and cache. */
    public static MainActivity launch() {
        serve();
        // On a device the manifest's WorkManagerInitializer sets WorkManager up; Robolectric runs no
        // content providers, so a test WorkManager (in-memory, on this thread) takes its place.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(),
                new Configuration.Builder().setExecutor(Runnable::run).build(),
                new WorkManagerTaskExecutor(Runnable::run), true));
        LocalSettings.getInstance().putBoolean(LocalSettings.Keys.ONBOARDING_SETTINGS_KEY, true);
        LanguageUtils.setCurrentLanguage("en");
        ResponseCacheManager.getInstance().clear();
        BottomNavFragmentManager.resetInstance();
        // A main screen of an earlier test is never destroyed, so its navigator is still there.
        if (Navigation.getInstance() != null) {
            Navigation.getInstance().release();
        }
        // The home data that the splash screen loads and hands on.
        HomeResponse[] home = new HomeResponse[1];
        SplashApi.loadHomeData(new ResponseListener<HomeResponse>(null) {
            @Override
            public void onSuccess(HomeResponse response) {
                home[0] = response;
            }
        });
        TestSupport.waitUntil("the home data", () -> home[0] != null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_HOME_MODEL, new Gson().toJson(new HomeModel(home[0])));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitForText(activity.getWindow().getDecorView(), "Home");
        return activity;
    }

    /**
     * Starts the content stand-in where the app looks for it. A test class in another Robolectric
     * sandbox of this run (another graphics mode) may already serve on that port: it is used then.
     */
    public static void serve() {
        try {
            TestSupport.server();
        } catch (UncheckedIOException e) {
            if (!(e.getCause() instanceof BindException)) {
                throw e;
            }
        }
    }

    /** Taps the bottom tab with this label. */
    public static void openTab(MainActivity activity, String label) {
        click(activity.findViewById(R.id.bottomNavigationList), label);
    }

    /** Opens the menu and taps its row with this label. */
    public static void openMenuRow(MainActivity activity, String label) {
        activity.findViewById(R.id.mainImageMenu).performClick();
        TestSupport.waitUntil("the menu", () -> activity.findViewById(R.id.menuListVertical) != null
                && ((RecyclerView) activity.findViewById(R.id.menuListVertical)).getChildCount() > 0);
        RecyclerView rows = activity.findViewById(R.id.menuListVertical);
        if (findText(rows, label) == null) {
            // The lower rows are below the fold of a small screen: scroll down to them.
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        }
        click(rows, label);
    }

    /** The root view of the shown screen (dialog fragment) of this class opened last. */
    public static View screen(MainActivity activity, Class<? extends DialogFragment> type) {
        DialogFragment[] found = new DialogFragment[1];
        TestSupport.waitUntil("the screen " + type.getSimpleName(), () -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null
                        && ((DialogFragment) fragment).getDialog().isShowing()) {
                    found[0] = (DialogFragment) fragment;
                }
            }
            return found[0] != null;
        });
        return found[0].getDialog().getWindow().getDecorView();
    }

    /** Waits until a view shows this text, then taps it (or its clickable parent row). */
    public static void click(View root, String text) {
        View view = waitForText(root, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            fail("Nothing clickable holds " + text);
        }
        view.performClick();
        TestSupport.waitUntil("the tap on " + text, () -> true);
    }

    /** Waits until a shown TextView under root has exactly this text. */
    public static TextView waitForText(View root, String text) {
        TextView[] found = new TextView[1];
        try {
            TestSupport.waitUntil("the text " + text, () -> (found[0] = findText(root.getRootView(), text)) != null);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; shown: " + shownTexts(root.getRootView()), e);
        }
        return found[0];
    }

    public static List<String> shownTexts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView view : textViews(root)) {
            if (view.isShown() && view.getText().length() > 0) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /** The app's message dialog (GeneralDialogFactory) shown last, once one is showing. */
    public static Dialog dialog() {
        Dialog[] found = new Dialog[1];
        TestSupport.waitUntil("a dialog", () -> (found[0] = shownDialog()) != null);
        return found[0];
    }

    public static Dialog shownDialog() {
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.dialogMessage) != null) {
                found = dialog;
            }
        }
        return found;
    }

    /** The message of the app's dialog shown last, once it is showing. */
    public static String dialogMessage() {
        return ((TextView) dialog().findViewById(R.id.dialogMessage)).getText().toString();
    }

    /** Taps the link with this text in a text view's spans, as a finger on it would. */
    public static void clickLink(TextView view, String link) {
        Spanned text = (Spanned) view.getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (link.contentEquals(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)))) {
                span.onClick(view);
                TestSupport.waitUntil("the tap on " + link, () -> true);
                return;
            }
        }
        fail("No link " + link + " in " + text);
    }

    /** Taps the positive button of the app's dialog shown last. */
    public static void confirm() {
        Dialog dialog = dialog();
        dialog.findViewById(R.id.yes).performClick();
        TestSupport.waitUntil("the dialog to close", () -> !dialog.isShowing());
    }

    /** The activity started last, once there is one. */
    public static Intent startedActivity() {
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] intent = new Intent[1];
        TestSupport.waitUntil("a started activity", () -> (intent[0] = application.getNextStartedActivity()) != null);
        return intent[0];
    }

    /** Waits until Glide has put a loaded picture (not a placeholder shape) into the view. */
    public static void waitForLoadedImage(ImageView view) {
        TestSupport.waitUntil("a loaded image", () -> {
            Drawable drawable = view.getDrawable();
            if (drawable instanceof TransitionDrawable) {
                TransitionDrawable transition = (TransitionDrawable) drawable;
                drawable = transition.getDrawable(transition.getNumberOfLayers() - 1);
            }
            return drawable instanceof BitmapDrawable;
        });
    }

    /** The topmost view with this id (screens stack up in one container, the last on top). */
    @SuppressWarnings("unchecked")
    public static <T extends View> T top(View root, int id) {
        List<View> found = new ArrayList<>();
        collectById(root.getRootView(), id, found);
        return found.isEmpty() ? null : (T) found.get(found.size() - 1);
    }

    private static void collectById(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectById(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /** The row of a list that shows this text, scrolled into view. */
    public static View row(RecyclerView list, String text) {
        TestSupport.waitUntil("the list's rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            TestSupport.waitUntil("the scroll", () -> true);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (findText(list.getChildAt(i), text) != null) {
                    return list.getChildAt(i);
                }
            }
        }
        throw new AssertionError("No row shows " + text);
    }

    /** Taps the related item at this position on the first page of a RelatedItemView. */
    public static void clickRelated(View relatedItemView, int position) {
        RecyclerView pages = relatedItemView.findViewById(R.id.relatedItemList);
        TestSupport.waitUntil("the related items", () -> pages.getChildCount() > 0
                && ((RecyclerView) pages.getChildAt(0).findViewById(R.id.listOfRelatedSets)).getChildCount() > position);
        RecyclerView items = pages.getChildAt(0).findViewById(R.id.listOfRelatedSets);
        items.getChildAt(position).performClick();
    }

    /** Waits until a shown TextView under root has text that contains this part. */
    public static void waitForTextContaining(View root, String part) {
        try {
            TestSupport.waitUntil("a text with " + part, () -> shownTexts(root.getRootView()).stream().anyMatch(t -> t.contains(part)));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; shown: " + shownTexts(root.getRootView()), e);
        }
    }

    /** Touches the link with this text in a laid-out text view (down and up on it), as a finger would. */
    public static void touchLink(TextView view, String link) {
        TestSupport.waitUntil("the laid-out text", () -> view.getLayout() != null && view.getText().toString().contains(link));
        int offset = view.getText().toString().indexOf(link) + 1;
        Layout layout = view.getLayout();
        int line = layout.getLineForOffset(offset);
        float x = layout.getPrimaryHorizontal(offset) + view.getTotalPaddingLeft() - view.getScrollX();
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + view.getTotalPaddingTop() - view.getScrollY();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        TestSupport.waitUntil("the touch on " + link, () -> true);
    }

    /** Installs an app whose activity views links of this scheme, as on a phone. */
    public static void installViewer(String packageName, String scheme) {
        ComponentName component = new ComponentName(packageName, packageName + ".ViewActivity");
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packageManager.addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        packageManager.addIntentFilterForActivity(component, filter);
    }

    /** The topmost shown TextView with this text (screens stack up in one container, the last on top). */
    public static TextView findText(View root, String text) {
        TextView found = null;
        for (TextView view : textViews(root)) {
            if (view.isShown() && text.equals(view.getText().toString().trim())) {
                found = view;
            }
        }
        return found;
    }

    public static List<TextView> textViews(View root) {
        List<TextView> list = new ArrayList<>();
        collect(root, list);
        return list;
    }

    private static void collect(View view, List<TextView> list) {
        if (view instanceof TextView) {
            list.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), list);
            }
        }
    }
}
