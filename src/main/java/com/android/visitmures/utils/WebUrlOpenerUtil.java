/*
 * Asks the user to confirm leaving the app, then opens the URL in whichever app handles
 * ACTION_VIEW. Dialog strings come from ResourceProvider, so it must be initialised.
 */
package com.android.visitmures.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.android.visitmures.R;

public class WebUrlOpenerUtil {
  private static final String TAG = WebUrlOpenerUtil.class.getSimpleName();

  private WebUrlOpenerUtil() {
  }

  public static void openWebUrl(Context context, String url) {
    if (context == null) {
      return;
    }
    final String fullUrl = !url.startsWith("http://") && !url.startsWith("https://") ? "https://" + url : url;
    GeneralDialogFactory.createGeneralDialog(context, ResourceProvider.getInstance().getString(R.string.leave_app),
        ResourceProvider.getInstance().getString(R.string.redirect_message),
        ResourceProvider.getInstance().getString(R.string.ok)
        , ResourceProvider.getInstance().getString(R.string.no)
        , () -> {
          // If no app can open the URL, the failure is only logged and the user sees nothing.
          try {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fullUrl));
            context.startActivity(intent);
          } catch (ActivityNotFoundException e) {
            Log.e(TAG, "onPositiveResponse: ", e);
          }
        });
  }
}
