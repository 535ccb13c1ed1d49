package com.android.visitmures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerInitializer;

import com.android.visitmures.api.cache.ResponseCacheManager;
import com.android.visitmures.home.MainActivity;
import com.android.visitmures.home.fragments.poi.poidetail.view.PoiImageView;
import com.android.visitmures.home.utils.BlockUserInteractionManager;
import com.android.visitmures.home.poitypenavigation.TypeNavigationModule;
import com.android.visitmures.navigation.BottomNavFragmentManager;
import com.android.visitmures.navigation.Navigation;
import com.android.visitmures.settings.SettingsPresenter;
import com.android.visitmures.settings.models.SettingsListModel;
import com.android.visitmures.settings.util.LanguageUtils;
import com.android.visitmures.settings.util.LocalSettingsUtil;
import com.android.visitmures.splash.SplashActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * Starts the app as a device does and lets it run as there (the main looper's clock moves on, so
 * animations and delays end), reads what the user sees and acts as the user would.
 */
public final class Screens {

    /** The app time of one waiting step: a frame of the display. */
    private static final long FRAME = 16;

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
     * The app as it is once onboarding is done with every setting allowed, or every one declined
     * (stored by the settings screen's presenter), in English, against the content stand-in, with an
     * empty response cache and WorkManager started: a new process, so no navigation or touch block of
     * an earlier test's main screen either.
     */
    public static void startOnboardedApp(boolean allowed) {
        TestSupport.server();
        List<SettingsListModel> settings = LocalSettingsUtil.getSettings();
        for (SettingsListModel setting : settings) {
            setting.setSet(allowed);
        }
        new SettingsPresenter(null).validatePermission(settings, null);
        LanguageUtils.setCurrentLanguage("en");
        ResponseCacheManager.getInstance().clear();
        closeMainScreen();
        BottomNavFragmentManager.resetInstance();
        ReflectionHelpers.setStaticField(BlockUserInteractionManager.class, "userInteractionDialog", null);
        startWorkManager();
    }

    /**
     * Starts the app at its launcher splash once onboarding is done with every setting declined (so
     * the settings screen asks for no permission); the main screen it opens.
     */
    public static MainActivity openMainScreen() {
        startOnboardedApp(false);
        return startApp(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
    }

    /** Starts the app through the splash with the given launch intent; the main screen it opens. */
    public static MainActivity startApp(Intent launch) {
        Activity next = launch(Robolectric.buildActivity(SplashActivity.class, launch).setup().get());
        assertEquals(MainActivity.class, next.getClass());
        return (MainActivity) next;
    }

    /**
     * Releases the process-wide Navigation as the main screen's onDestroy does, so the next test's
     * main screen gets its own.
     */
    public static void closeMainScreen() {
        if (Navigation.getInstance() != null) {
            Navigation.getInstance().release();
        }
    }

    /** Starts the app and opens the place through the app's navigation; its carousel. */
    public static PoiImageView openPlace(String id) {
        MainActivity main = startApp(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        TypeNavigationModule.getInstance().navigateByPoi(id, "place", 0, null, null);
        PoiImageView[] carousel = new PoiImageView[1];
        runUntil("place " + id, () -> (carousel[0] = main.findViewById(R.id.poiDetailImageList)) != null
                && carousel[0].isShown());
        return carousel[0];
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

    /** The activity started last, once there is one. */
    public static Intent startedActivity() {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        runUntil("a started activity", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs the main looper, a frame of app time per step, until the condition holds; fails after ten seconds. */
    public static void runUntil(String what, BooleanSupplier condition) {
        runUntil(what, condition, () -> "");
    }

    /** As runUntil, and a failure tells what the app shows then. */
    public static void runUntil(String what, BooleanSupplier condition, Supplier<Object> shown) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            run(FRAME);
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting for " + what + "; shown: " + shown.get());
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * As runUntil, and each frame draws root's window as the display would (Robolectric draws
     * nothing itself), which runs the views' animations (a list's slide-out ends before it moves on).
     */
    public static void drawUntil(View root, String what, BooleanSupplier condition) {
        runUntil(what, () -> {
            drawFrame(root.getRootView());
            return condition.getAsBoolean();
        }, () -> texts(root.getRootView()));
    }

    /** Runs the main looper for the given app time. */
    public static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void drawFrame(View root) {
        Object attachInfo = ReflectionHelpers.getField(root, "mAttachInfo");
        if (attachInfo == null || root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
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

    /** Whether a shown text view under root has this text (both trimmed: HTML texts end in line breaks). */
    public static boolean showsText(View root, String text) {
        return find(root, text) != null;
    }

    /** The shown text view in the activity's dialogs (the last shown first), else in its window, that has this text. */
    public static TextView find(Activity activity, String text) {
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                roots.add(0, dialog.getWindow().getDecorView());
            }
        }
        roots.add(activity.getWindow().getDecorView());
        for (View root : roots) {
            TextView found = find(root, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The topmost shown text view under root with this text, trimmed (screens stack up in one container, the last on top). */
    public static TextView find(View root, String text) {
        TextView found = null;
        for (TextView view : textViews(root)) {
            if (view.isShown() && text.trim().equals(view.getText().toString().trim())) {
                found = view;
            }
        }
        return found;
    }

    /** Waits until a shown text view under root has this text; that view. */
    public static TextView waitForText(View root, String text) {
        TextView[] found = new TextView[1];
        drawUntil(root, "the text " + text, () -> (found[0] = find(root, text)) != null);
        return found[0];
    }

    /** Waits until a shown text under root contains this part. */
    public static void waitForTextContaining(View root, String part) {
        drawUntil(root, "a text with " + part, () -> texts(root).stream().anyMatch(t -> t.contains(part)));
    }

    /** Waits until the activity or a dialog over it shows this text, then taps it (or the row holding it). */
    public static void tap(Activity activity, String text) {
        TextView[] found = new TextView[1];
        runUntil("the text " + text, () -> (found[0] = find(activity, text)) != null, () -> texts(activity));
        click(found[0], text);
    }

    /** Waits until a view under root shows this text, then taps it (or the row holding it). */
    public static void tap(View root, String text) {
        click(waitForText(root, text), text);
    }

    private static void click(View view, String text) {
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            fail("Nothing clickable holds " + text);
        }
        view.performClick();
        run(500);
    }

    /** Taps the bottom tab with this label. */
    public static void openTab(MainActivity activity, String label) {
        tap(activity.findViewById(R.id.bottomNavigationList), label);
    }

    /** Opens the menu and taps its row with this label. */
    public static void openMenuRow(MainActivity activity, String label) {
        activity.findViewById(R.id.mainImageMenu).performClick();
        runUntil("the menu", () -> activity.findViewById(R.id.menuListVertical) != null
                && ((RecyclerView) activity.findViewById(R.id.menuListVertical)).getChildCount() > 0);
        RecyclerView rows = activity.findViewById(R.id.menuListVertical);
        if (find(rows, label) == null) {
            // The lower rows are below the fold of a small screen: scroll down to them.
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        }
        tap(rows, label);
    }

    /** The root view of the shown screen (dialog fragment) of this class opened last. */
    public static View screen(MainActivity activity, Class<? extends DialogFragment> type) {
        DialogFragment[] found = new DialogFragment[1];
        runUntil("the screen " + type.getSimpleName(), () -> {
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

    /** Waits until the screen's title view (within the given view) shows the text and nothing blocks the screen. */
    public static void waitForTitle(View within, int titleId, String text) {
        drawUntil(within, "the screen titled \"" + text + "\"", () -> {
            TextView title = within.findViewById(titleId);
            return title != null && title.isShown() && text.contentEquals(title.getText());
        });
        drawUntil(within, "the loading to end", Screens::nothingBlocks);
    }

    /** No dialog (the touch block, the loading) is left over the screen. */
    public static boolean nothingBlocks() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                return false;
            }
        }
        return true;
    }

    /** The user's back press. */
    public static void back(MainActivity activity) {
        activity.onBackPressed();
        drawUntil(activity.getWindow().getDecorView(), "back", () -> true);
    }

    /** The app's message dialog (GeneralDialogFactory) shown last, once one is showing. */
    public static Dialog dialog() {
        Dialog[] found = new Dialog[1];
        runUntil("a dialog", () -> (found[0] = shownDialog()) != null);
        return found[0];
    }

    private static Dialog shownDialog() {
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

    /** Taps the positive button of the app's dialog shown last. */
    public static void confirm() {
        Dialog dialog = dialog();
        dialog.findViewById(R.id.yes).performClick();
        runUntil("the dialog to close", () -> !dialog.isShowing());
    }

    /** Taps the link with this text in a text view's spans, as a finger on it would. */
    public static void clickLink(TextView view, String link) {
        Spanned text = (Spanned) view.getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (link.contentEquals(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)))) {
                span.onClick(view);
                run(FRAME);
                return;
            }
        }
        fail("No link " + link + " in " + text);
    }

    /** Touches the link with this text in a laid-out text view (down and up on it), as a finger would. */
    public static void touchLink(TextView view, String link) {
        runUntil("the laid-out text", () -> view.getLayout() != null && view.getText().toString().contains(link));
        int offset = view.getText().toString().indexOf(link) + 1;
        Layout layout = view.getLayout();
        int line = layout.getLineForOffset(offset);
        float x = layout.getPrimaryHorizontal(offset) + view.getTotalPaddingLeft() - view.getScrollX();
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + view.getTotalPaddingTop() - view.getScrollY();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        run(FRAME);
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

    /** Waits until Glide has put a loaded picture (not a placeholder shape) into the view. */
    public static void waitForLoadedImage(ImageView view) {
        runUntil("a loaded image", () -> {
            Drawable drawable = view.getDrawable();
            if (drawable instanceof TransitionDrawable) {
                TransitionDrawable transition = (TransitionDrawable) drawable;
                drawable = transition.getDrawable(transition.getNumberOfLayers() - 1);
            }
            return drawable instanceof BitmapDrawable;
        });
    }

    /** The map of a map view, once it is ready. */
    public static GoogleMap mapOf(View root, MapView mapView) {
        GoogleMap[] map = new GoogleMap[1];
        mapView.getMapAsync(ready -> map[0] = ready);
        drawUntil(root, "the map", () -> map[0] != null);
        return map[0];
    }

    /** The row of a list that shows this text, scrolled into view. */
    public static View row(RecyclerView list, String text) {
        runUntil("the list's rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            run(FRAME);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (find(list.getChildAt(i), text) != null) {
                    return list.getChildAt(i);
                }
            }
        }
        throw new AssertionError("No row shows " + text);
    }

    /** Taps related item i of the related items within this view, paging to it (three items a page). */
    public static void tapRelated(View within, int i) {
        RecyclerView pages = within.findViewById(R.id.relatedItemList);
        int page = i / 3;
        pages.scrollToPosition(page);
        drawUntil(within, "related page " + page, () -> pages.getLayoutManager().findViewByPosition(page) != null);
        RecyclerView items = pages.getLayoutManager().findViewByPosition(page).findViewById(R.id.listOfRelatedSets);
        drawUntil(within, "related item " + i, () -> items.getLayoutManager().findViewByPosition(i % 3) != null);
        items.getLayoutManager().findViewByPosition(i % 3).performClick();
    }

    /** The topmost view with this id (screens stack up in one container, the last on top). */
    @SuppressWarnings("unchecked")
    public static <T extends View> T top(View root, int id) {
        List<View> found = new ArrayList<>();
        for (View view : views(root.getRootView())) {
            if (view.getId() == id) {
                found.add(view);
            }
        }
        return found.isEmpty() ? null : (T) found.get(found.size() - 1);
    }

    /** Every text view under root, shown or not, in layout order. */
    public static List<TextView> textViews(View root) {
        List<TextView> list = new ArrayList<>();
        for (View view : views(root)) {
            if (view instanceof TextView) {
                list.add((TextView) view);
            }
        }
        return list;
    }

    /** Root and every view under it, in layout order. */
    private static List<View> views(View root) {
        List<View> list = new ArrayList<>();
        addViews(root, list);
        return list;
    }

    private static void addViews(View view, List<View> list) {
        list.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                addViews(group.getChildAt(i), list);
            }
        }
    }

    private static void collect(View view, List<String> texts) {
        for (TextView shown : textViews(view)) {
            String text = shown.getText().toString().trim();
            if (shown.isShown() && !TextUtils.isEmpty(text)) {
                texts.add(text);
            }
        }
    }
}
