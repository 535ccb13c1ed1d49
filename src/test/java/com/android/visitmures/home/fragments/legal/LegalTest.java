/*
 * Opens the terms and the privacy screens from the menu and checks that each shows its text from
 * the server. It then touches a link in the privacy text and expects a leave-the-app confirm
 * before a view intent for that link.
 */
package com.android.visitmures.home.fragments.legal;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.android.visitmures.R;
import com.android.visitmures.Screens;
import com.android.visitmures.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text layout, so a touch finds the link under it
public class LegalTest {

    @Test
    public void termsAndPrivacyShowTheServersTextsAndALinkOpensAfterAConfirm() {
        // An http viewer is registered before the app starts, so the touched link has an app to
        // resolve to.
        Screens.installViewer("com.example.browser", "http");
        MainActivity activity = Screens.openMainScreen();

        Screens.openMenuRow(activity, "Terms and conditions");
        View terms = Screens.screen(activity, LegalFragment.class);
        Screens.waitForText(terms, "Terms of use");
        Screens.waitForTextContaining(terms, "opening hours and prices may change without notice.");
        // Back closes the terms screen, so the menu row for privacy can be opened next.
        terms.findViewById(R.id.backButton).performClick();

        Screens.openMenuRow(activity, "Privacy policy");
        View privacy = Screens.screen(activity, LegalFragment.class);
        Screens.waitForTextContaining(privacy, "only to answer you, and for the newsletter if you subscribe.");
        // The link is touched on the content view by its shown text, which has no scheme.
        Screens.touchLink(privacy.findViewById(R.id.content), "www.dataprotection.ro");
        assertEquals("Leave the app?", Screens.dialogMessage());
        Screens.confirm();
        Intent link = Screens.startedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://www.dataprotection.ro", link.getDataString());
    }
}
