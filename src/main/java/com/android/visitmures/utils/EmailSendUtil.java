/*
 * Opens the user's mail app with a recipient filled in. It shows a one-button dialog instead when
 * the address is empty or no app can handle the intent.
 */
package com.android.visitmures.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.android.visitmures.R;

public class EmailSendUtil {

    private EmailSendUtil(){

    }


    public static void openEmailApp(Context context, String email) {
        // A null context returns at once, with no dialog shown.
        if (context == null) return;

        if (TextUtils.isEmpty(email)){
            GeneralDialogFactory.createGeneralDialogWithOneButton(context,
                    ResourceProvider.getInstance().getString(R.string.missing),
                    ResourceProvider.getInstance().getString(R.string.email_address_missing),
                    ResourceProvider.getInstance().getString(R.string.ok));
            return;
        }

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type limits the chooser to apps that handle email.
        emailIntent.setType("message/rfc822");
        // EXTRA_EMAIL expects a String array of recipients.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});

        try {
            // The chooser lets the user pick a mail app each time.
            context.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            // Reached when no activity matches the chooser intent.
            GeneralDialogFactory.createGeneralDialogWithOneButton(context,
                    ResourceProvider.getInstance().getString(R.string.text_error),
                    ResourceProvider.getInstance().getString(R.string.email_open_error),
                    ResourceProvider.getInstance().getString(R.string.ok));

        }

    }

}
