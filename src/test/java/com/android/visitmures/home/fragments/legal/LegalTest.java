package com.android.visitmures.home.fragments.legal;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.android.visitmures.R;
import com.android.visitmures.TestSupport;
import com.android.visitmures.home.MainActivity;
import com.android.visitmures.home.MainScreenDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.UncheckedIOException;

import contentserver.ContentServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text layout, so a touch finds the link under it
public class LegalTest {

    /** The stand-in this sandbox started, if the port was free; the other sandboxes need it back. */
    private ContentServer ownServer;

    @Before
    public void serve() {
        try {
            ownServer = TestSupport.server();
        } catch (UncheckedIOException portInUse) {
            ownServer = null;
        }
    }

    @After
    public void stopOwnServer() {
        if (ownServer != null) {
            ownServer.stop();
        }
    }

    @Test
    public void termsAndPrivacyShowTheServersTextsAndALinkOpensAfterAConfirm() {
        MainScreenDriver.installViewer("com.example.browser", "http");
        MainActivity activity = MainScreenDriver.launch();

        MainScreenDriver.openMenuRow(activity, "Terms and conditions");
        View terms = MainScreenDriver.screen(activity, LegalFragment.class);
        MainScreenDriver.waitForText(terms, "Terms of use");
        MainScreenDriver.waitForTextContaining(terms, "opening hours and prices may change without notice.");
        terms.findViewById(R.id.backButton).performClick();

        MainScreenDriver.openMenuRow(activity, "Privacy policy");
        View privacy = MainScreenDriver.screen(activity, LegalFragment.class);
        MainScreenDriver.waitForTextContaining(privacy, "only to answer you, and for the newsletter if you subscribe.");
        MainScreenDriver.touchLink(privacy.findViewById(R.id.content), "www.dataprotection.ro");
        assertEquals("Leave the app?", MainScreenDriver.dialogMessage());
        MainScreenDriver.confirm();
        Intent link = MainScreenDriver.startedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://www.dataprotection.ro", link.getDataString());
    }
}
