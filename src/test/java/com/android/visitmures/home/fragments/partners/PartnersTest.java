/*
 * Checks the partner list opened from the menu. Each row shows only the contact views its partner
 * has, and the address, phone, website and mail views each start their outside intent, the first
 * three after a confirm dialog. A second test turns on activity checking so that no mail app
 * resolves, and the mail view answers with an error dialog. assertShown compares all four views'
 * visibility in one call.
 */
package com.android.visitmures.home.fragments.partners;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.visitmures.R;
import com.android.visitmures.Screens;
import com.android.visitmures.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PartnersTest {

    @Test
    public void eachPartnerShowsOnlyItsOwnContactsAndEachDoesItsAction() {
        MainActivity activity = Screens.openMainScreen();
        Screens.openMenuRow(activity, "Partners");
        RecyclerView list = Screens.screen(activity, PartnersFragment.class).findViewById(R.id.partnerList);

        View council = Screens.row(list, "Mureș County Council");
        // The arguments are address, phone, website and mail, in that order. The council has all
        // four, while the other rows each lack some.
        assertShown(council, true, true, true, true);
        Screens.waitForLoadedImage(council.findViewById(R.id.partnerItemImage));
        assertShown(Screens.row(list, "Tourist Information Centre"), true, true, false, false);
        assertShown(Screens.row(list, "Mureș Craftsmen Association"), true, false, false, false);
        assertShown(Screens.row(list, "Friends of the Teleki Library"), false, false, false, true);

        council = Screens.row(list, "Mureș County Council");
        // A tap on the address asks before opening directions built from the partner's coordinates
        // as the daddr query.
        council.findViewById(R.id.partnerIemDescription).performClick();
        assertEquals("The location will open in a maps app. Do you want to continue?", Screens.dialogMessage());
        Screens.confirm();
        assertEquals("http://maps.google.com/maps?daddr=46.5447,24.5614", Screens.startedActivity().getDataString());

        // The phone and website taps each ask first too, and confirm accepts before the intent is
        // read.
        council.findViewById(R.id.partnerItemPhone).performClick();
        Screens.confirm();
        Intent dial = Screens.startedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+40 265 263 211", dial.getDataString());

        council.findViewById(R.id.partnerItemUrl).performClick();
        Screens.confirm();
        assertEquals("https://www.cjmures.example", Screens.startedActivity().getDataString());

        council.findViewById(R.id.partnerItemMail).performClick();
        // Mail goes through a chooser with no confirm first, so the ACTION_SEND intent and its
        // recipient array are read from the chooser's EXTRA_INTENT.
        Intent mail = Screens.startedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"cjmures@cjmures.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void withoutAMailAppTheMailIconSaysSoInItsMessage() {
        // With checkActivities on, Robolectric throws when started intents have no matching
        // activity, which here stands in for a phone without a mail app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity activity = Screens.openMainScreen();
        Screens.openMenuRow(activity, "Partners");
        RecyclerView list = Screens.screen(activity, PartnersFragment.class).findViewById(R.id.partnerList);

        // This partner shows only the mail view, which is the tap that fails here.
        Screens.row(list, "Friends of the Teleki Library").findViewById(R.id.partnerItemMail).performClick();

        // The error answers in the app's own dialog: title Error, this message, and OK shown in
        // the yes button.
        assertEquals("No email app could be opened", Screens.dialogMessage());
        assertEquals("Error", ((TextView) Screens.dialog().findViewById(R.id.dialogHeaderText)).getText().toString());
        assertEquals("OK", ((TextView) Screens.dialog().findViewById(R.id.yes)).getText().toString());
    }

    /**
     * isShown is false when the view or any ancestor is not visible, so a true value needs the
     * whole row on screen as well as the view itself.
     */
    private static void assertShown(View row, boolean address, boolean phone, boolean website, boolean mail) {
        assertEquals(address, row.findViewById(R.id.partnerIemDescription).isShown());
        assertEquals(phone, row.findViewById(R.id.partnerItemPhone).isShown());
        assertEquals(website, row.findViewById(R.id.partnerItemUrl).isShown());
        assertEquals(mail, row.findViewById(R.id.partnerItemMail).isShown());
    }
}
