/*
 * Tests the contact screen opened from the menu. The send button checks its fields in a fixed
 * order, each failure and each success answering in a dialog, and each accepted message reaches
 * the test server with the newsletter choice. Other tests cover the dial confirm, the terms and
 * privacy links opening the legal screen, the email check on one address, and BlurHelper blurring
 * a picture fetched from the server into a new image view. send ties the form steps together by
 * tapping Send, reading the dialog and confirming it.
 */
package com.android.visitmures.home.fragments.contactus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.visitmures.R;
import com.android.visitmures.Screens;
import com.android.visitmures.TestSupport;
import com.android.visitmures.home.MainActivity;
import com.android.visitmures.home.fragments.legal.LegalFragment;
import com.android.visitmures.utils.BlurHelper;
import com.android.visitmures.utils.ValidationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;


@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

    @Test
    public void theFormChecksItsFieldsThenSendsEachMessageWithTheNewsletterChoice() {
        TestSupport.server();
        // Messages from earlier tests stay on the server, so the checks below use offsets from
        // sentBefore rather than fixed indexes.
        int sentBefore = TestSupport.contactMessages().size();
        MainActivity activity = Screens.openMainScreen();
        Screens.openMenuRow(activity, "Contact");
        View contact = Screens.screen(activity, ContactUsFragment.class);
        EditText email = contact.findViewById(R.id.email);
        EditText message = contact.findViewById(R.id.message);

        // The checks run in a fixed order: the terms box first, then the message, then an empty
        // email, then a malformed one. Each step fixes one field so the next error shows.
        assertEquals("Please accept the terms of use and the privacy policy.", send(contact));
        ((CheckBox) contact.findViewById(R.id.checkBoxTerms)).setChecked(true);
        assertEquals("Please write a message.", send(contact));
        message.setText("Is the citadel open on Mondays?");
        assertEquals("Please enter your email address.", send(contact));
        email.setText("visitor@example");
        // visitor@example has no dot after the at sign and is rejected as invalid, not as missing.
        assertEquals("Please enter a valid email address.", send(contact));
        email.setText("visitor@example.com");

        // The first accepted send goes out with the newsletter box unchecked, so the server gets
        // subscription false. The next two have it checked.
        assertEquals("Thank you for your message! We will answer you soon.", send(contact));
        ((CheckBox) contact.findViewById(R.id.checkBoxNewsLetter)).setChecked(true);
        assertEquals("Thank you for your message! We will answer you soon.", send(contact));
        // The same message again is sent again, not answered from the app's response cache.
        assertEquals("Thank you for your message! We will answer you soon.", send(contact));

        List<Map<String, String>> sent = TestSupport.contactMessages();
        // Three accepted sends give three new messages. Offset 0 is unsubscribed, while 1 and 2
        // are subscribed and equal in every field.
        assertEquals(sentBefore + 3, sent.size());
        assertEquals("visitor@example.com", sent.get(sentBefore).get("email"));
        assertEquals("Is the citadel open on Mondays?", sent.get(sentBefore).get("message"));
        assertEquals("false", sent.get(sentBefore).get("subscription"));
        assertEquals("Is the citadel open on Mondays?", sent.get(sentBefore + 1).get("message"));
        assertEquals("true", sent.get(sentBefore + 1).get("subscription"));
        assertEquals(sent.get(sentBefore + 1), sent.get(sentBefore + 2));
    }

    @Test
    public void callUsOffersToDialAndTheTermsAndPrivacyLinksOpenThoseScreens() {
        MainActivity activity = Screens.openMainScreen();
        Screens.openMenuRow(activity, "Contact");
        View contact = Screens.screen(activity, ContactUsFragment.class);

        // Call us asks before dialling. The number dialled is the one kept in ContactUsInfo.
        Screens.tap(contact, "Call us");
        assertEquals("The number will be dialled in your phone app. Do you want to continue?", Screens.dialogMessage());
        Screens.confirm();
        Intent dial = Screens.startedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + ContactUsInfo.contactUsPhone, dial.getDataString());

        TextView terms = contact.findViewById(R.id.termText);
        // Each link opens the legal screen with its own title and text. The back button returns to
        // the contact screen, so the second link can be clicked on the same terms view.
        Screens.clickLink(terms, "Terms of use");
        View legal = Screens.screen(activity, LegalFragment.class);
        Screens.waitForText(legal, "Terms of use");
        Screens.waitForTextContaining(legal, "opening hours and prices may change without notice.");
        legal.findViewById(R.id.backButton).performClick();
        Screens.clickLink(terms, "Privacy policy");
        legal = Screens.screen(activity, LegalFragment.class);
        Screens.waitForText(legal, "Privacy policy");
        Screens.waitForTextContaining(legal, "Your location is used on your device to show what is near you and is not stored.");
    }

    @Test
    public void theAddressCheckTakesASubdomainDigitsAHyphenAndCapitals() {
        // One address holding a subdomain, a digit, a hyphen and mixed case must pass as a whole.
        assertTrue(ValidationUtil.validateEmailAddress("Visitor@Mail.City-2.Example.COM"));
    }

    @Test
    public void aPictureFromAUrlIsBlurredIntoAnEmptyImageView() {
        MainActivity activity = Screens.openMainScreen();
        Screens.openMenuRow(activity, "Contact");
        View contact = Screens.screen(activity, ContactUsFragment.class);
        // A fresh 200 by 200 image view is added to the activity, giving the blur an empty target
        // of known size.
        ImageView empty = new ImageView(activity);
        activity.addContentView(empty, new ViewGroup.LayoutParams(200, 200));
        // The picture's URL comes from the API base URL, with its api/ part replaced by
        // images/citadel.png, so the same server serves it.
        String image = activity.getString(R.string.api_base_url).replace("api/", "images/citadel.png");
        BlurHelper.blur(activity, contact.findViewById(R.id.contactInfo), 2, image, empty, "TEST_BLURRED");
        // checkIfBlurringRequired turning false for the TEST_BLURRED tag is taken as the sign that
        // the blur has finished.
        Screens.runUntil("the blurred picture", () -> !BlurHelper.checkIfBlurringRequired("TEST_BLURRED"));
    }

    /** Taps Send and returns the message of the dialog that answers it, closing that dialog. */
    private static String send(View contact) {
        // The dialog text is read before confirm, because confirming closes the dialog.
        contact.findViewById(R.id.submit).performClick();
        String text = Screens.dialogMessage();
        Screens.confirm();
        return text;
    }
}
