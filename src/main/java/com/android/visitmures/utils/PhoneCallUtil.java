/*
 * Hands a phone number to the dialer after a confirmation dialog. showPhoneCallDialog asks the
 * user to leave the app. On yes, openTelephonyManager sends ACTION_DIAL, which opens the dialer
 * with the number filled in rather than placing the call. Both an empty number and the absence of
 * any app for the intent end in the error dialog from createPhoneClientMissingListener.
 */
package com.android.visitmures.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.android.visitmures.R;

public class PhoneCallUtil {

  private static void openTelephonyManager(Context context, String phoneNumber, SendErrorListener listener) {
    // An empty or null number is reported before the context is checked.
    if (TextUtils.isEmpty(phoneNumber)) {
      listener.onPhoneClientMissing();
      return;
    }
    if (context == null) {
      return;
    }
    Intent callIntent;
    callIntent = new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + phoneNumber));
    try {
      context.startActivity(callIntent);
    } catch (ActivityNotFoundException e) {
      listener.onPhoneClientMissing();
    }
  }

  public static void showPhoneCallDialog(Context context, String phone) {
    if (context == null) {
      return;
    }
    GeneralDialogFactory.createGeneralDialog(context, R.string.leave_app, R.string.leave_app_phone,
        R.string.yes, R.string.no, () -> openTelephonyManager(context, phone, createPhoneClientMissingListener(context)));
  }

  private static SendErrorListener createPhoneClientMissingListener(Context context) {
    return () -> {
      if (context == null) {
        return;
      }
      GeneralDialogFactory.createGeneralDialog(context, R.string.text_error, R.string.client_missing, R.string.ok,
          0, null);
    };
  }

  public interface SendErrorListener {
    void onPhoneClientMissing();
  }
}
