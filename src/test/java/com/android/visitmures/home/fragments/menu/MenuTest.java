/*
 * Tests the side menu, which opens into its own container over the main screen. The @Before step
 * opens it and waits until touches are given back. The test then finds the menu through menu(),
 * which returns null once the menu fragment is gone, and finds open dialogs through dialogShowing.
 * It checks the menu's rows, opens each row's dialog and dismisses it with back, then closes the
 * menu first with its close button and then with the activity's back.
 */
package com.android.visitmures.home.fragments.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.visitmures.R;
import com.android.visitmures.Screens;
import com.android.visitmures.home.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Job 4: the menu, its rows and their dialogs. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private MainActivity activity;

    @Before
    public void openTheMenu() {
        activity = Screens.openMainScreen();
        // Lets the main screen settle, so the first check sees that nothing blocks touches before
        // the menu is tapped.
        Screens.run(500);
        assertTrue(Screens.nothingBlocks());
        activity.findViewById(R.id.mainImageMenu).performClick();
        // Touches are blocked while the menu opens, and given back once it is open.
        assertFalse(Screens.nothingBlocks());
        Screens.runUntil("the menu", () -> menu() != null && Screens.texts(menu()).contains("About us"));
        // Screens.drawUntil is given the menu view so the check that touches are free again runs
        // with that view.
        Screens.drawUntil(menu(), "the menu to give the screen back", Screens::nothingBlocks);
    }

    private View menu() {
        // Returns null while no fragment is in the menu container, so callers can poll for the
        // menu to appear or disappear.
        Fragment menu = activity.getSupportFragmentManager().findFragmentById(R.id.mainFragmentMenuContainer);
        return menu == null ? null : menu.getView();
    }

    /** The dialog the menu opened last, once it shows this text. */
    private DialogFragment dialogShowing(String text) {
        // A one-element array lets the polling lambda hand its match back, because a local it
        // captures must be effectively final.
        DialogFragment[] dialog = new DialogFragment[1];
        Screens.runUntil("a dialog showing " + text, () -> {
            // Each pass scans all fragments. If more than one dialog shows the text, the last one
            // in the manager's list is kept.
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && fragment.getView() != null
                        && Screens.texts(fragment.getView()).toString().contains(text)) {
                    dialog[0] = (DialogFragment) fragment;
                }
            }
            return dialog[0] != null;
        }, () -> Screens.texts(activity));
        return dialog[0];
    }

    @Test
    public void eachRowOpensItsDialogAndCloseOrBackDismissTheMenu() {
        assertEquals(Arrays.asList("About us", "Partners", "Contact", "Settings", "Terms and conditions", "Privacy policy"),
                Screens.texts(menu().findViewById(R.id.menuListVertical)));
        RecyclerView social = menu().findViewById(R.id.menuListSocialItems);
        // The social row is expected to hold exactly three items.
        assertEquals(3, social.getChildCount());

        // Expected text for each row, in the row order asserted above: row 0 About us shows
        // Discover Mureș, row 2 Contact shows Send, and so on.
        String[] shows = {"Discover Mureș", "Mureș County Council", "Send", "Deutsch", "Use of the guide", "www.dataprotection.ro"};
        for (int row = 0; row < shows.length; row++) {
            // The row list is looked up again on each pass rather than held from before the
            // dialogs opened.
            RecyclerView rows = menu().findViewById(R.id.menuListVertical);
            rows.getChildAt(row).performClick();
            DialogFragment dialog = dialogShowing(shows[row]);
            // Back on the dialog itself closes it. The loop waits until the fragment is no longer
            // added before the next row is opened.
            dialog.getDialog().onBackPressed();
            Screens.runUntil("the dialog to close", () -> !dialog.isAdded());
        }

        menu().findViewById(R.id.menuClose).performClick();
        Screens.runUntil("the menu to close", () -> menu() == null);
        // Closing also hides the menu container, not only removes the fragment.
        assertEquals(View.GONE, activity.findViewById(R.id.mainFragmentMenuContainer).getVisibility());

        activity.findViewById(R.id.mainImageMenu).performClick();
        Screens.runUntil("the menu", () -> menu() != null);
        // The activity's back closes an open menu instead of finishing the activity.
        activity.onBackPressed();
        Screens.runUntil("the menu to close", () -> menu() == null);
        assertFalse(activity.isFinishing());
    }
}
