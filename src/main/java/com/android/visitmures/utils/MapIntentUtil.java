package com.android.visitmures.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.android.visitmures.R;

public class MapIntentUtil {

  private static final String googleMapDirectionIntent = "http://maps.google.com/maps?daddr=";


  /**
   * Opens directions with search as the destination address (daddr), encoded but for commas. A
   * null context does nothing. The listener is called only when no app can handle the URL, and it
   * must not be null then.
   */
  public static void showMapIntent(final Context context, final String search, MapMissingListener listener) {
    if (context == null) {
      return;
    }
    Intent mapIntent;
    mapIntent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(googleMapDirectionIntent + Uri.encode(search, ",")));
    try {
      context.startActivity(mapIntent);
    } catch (ActivityNotFoundException e) {
      listener.onMapClientMissing();
    }
  }

  /**
   * Asks for confirmation before leaving the app.
   */
  public static void showMapDialog(Context context, String search) {
    GeneralDialogFactory.createGeneralDialog(context, R.string.leave_app, R.string.leave_app_map,
        R.string.yes, R.string.no
        , new GeneralDialogFactory.DialogPositiveClickListener() {
          @Override
          public void onPositiveResponse() {
            // A missing map app is ignored here without any message.
            showMapIntent(context, search, new MapMissingListener() {
              @Override
              public void onMapClientMissing() {

              }
            });
          }
        });
  }

  public interface MapMissingListener {
    void onMapClientMissing();
  }
}
