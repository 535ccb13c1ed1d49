/*
 * Starts the app's top-level screens. The main, settings and splash screens go through
 * navigateToActivity, which serializes a HomeModel to JSON as an extra, clears the current task
 * and finishes the calling activity. The image pager is started directly from any Context, with
 * its list passed as JSON.
 */
package com.android.visitmures.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.android.visitmures.home.MainActivity;
import com.android.visitmures.home.fragments.home.model.HomeModel;
import com.android.visitmures.imagelisting.ImageListingData;
import com.android.visitmures.imagelisting.ImagePagerActivity;
import com.android.visitmures.settings.SettingsActivity;
import com.android.visitmures.splash.SplashActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

public class ActivityNavigation {

    private ActivityNavigation() {
        // No Op
    }

    static public void navigateToMainScreen(Activity activity, HomeModel homeModel, Intent intent) {
        navigateToActivity(activity, MainActivity.class, intent, homeModel, "EXTRA_HOME_MODEL");
    }

    static public void navigateToSettingsScreen(Activity activity,HomeModel homeModel){
        navigateToActivity(activity, SettingsActivity.class, null, homeModel, "EXTRA_SETTING_MODEL");
    }

    static public void navigateToSplash(Activity activity) {
        // With a null model the extra is written under an empty key.
        navigateToActivity(activity, SplashActivity.class, null, null, "");
    }

    static public void navigateToImageListScreen(Context context, ArrayList<ImageListingData> list) {
        Intent intent=new Intent(context, ImagePagerActivity.class);
        intent.putExtra("KEY_IMAGE_LIST",new Gson().toJson(list));
        context.startActivity(intent);
    }

    static private void navigateToActivity(Activity activity, Class<?> cls, Intent intent, HomeModel homeModel, String extra){
        Intent myIntent = new Intent(activity, cls);
        if (intent != null) {
            // Notification coordinates are copied only when latitude is non-empty. Longitude is
            // copied as read, even if it is missing.
            String latitude = intent.getStringExtra("NOTIFICATION_LOCATION_LAT");
            String longitude = intent.getStringExtra("NOTIFICATION_LOCATION_LNG");
            if (!TextUtils.isEmpty(latitude)) {
                myIntent.putExtra("NOTIFICATION_LOCATION_LAT",
                        latitude);
                myIntent.putExtra("NOTIFICATION_LOCATION_LNG",
                        longitude);
            }

        }
        // The receiving screen gets the model as a JSON string under the caller's key, such as
        // EXTRA_HOME_MODEL.
        Gson gson = new Gson();
        String strHomeModel = gson.toJson(homeModel);
        myIntent.putExtra(extra, strHomeModel);

        // NEW_TASK with CLEAR_TASK makes the new activity the only one in the task. finish() then
        // also ends the caller.
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(myIntent);
        activity.finish();
    }
}
