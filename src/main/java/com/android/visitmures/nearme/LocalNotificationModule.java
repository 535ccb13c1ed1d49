/*
 * Builds and posts a single high-priority notification that, when tapped, opens SplashActivity
 * carrying a latitude and longitude as string extras. notifyUserLocation assembles the intent and
 * the notification, then makes sure the notification channel exists before posting, so on Android
 * 8.0 and later the notification has a registered channel to go to. The builder and
 * createNotificationChannel use the same channel id literal, and the two must change together.
 */
package com.android.visitmures.nearme;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.android.visitmures.R;
import com.android.visitmures.splash.SplashActivity;
import com.android.visitmures.utils.ResourceProvider;
import com.google.android.gms.maps.model.LatLng;

/**
 * Holds only static members; the private constructor blocks instances.
 */
public class LocalNotificationModule {
    public static final String NOTIFICATION_LOCATION = "NOTIFICATION_LOCATION";
    public static final String NOTIFICATION_LOCATION_LAT = "NOTIFICATION_LOCATION_LAT";
    public static final String NOTIFICATION_LOCATION_LNG = "NOTIFICATION_LOCATION_LNG";


    private LocalNotificationModule() {
    }

    static void notifyUserLocation(Context context, LatLng location) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent notificationIntent = new Intent(context, SplashActivity.class);
        // Coordinates travel as strings, so whoever reads these extras must parse them back to
        // doubles.
        notificationIntent.putExtra(NOTIFICATION_LOCATION_LAT, String.valueOf(location.latitude));
        notificationIntent.putExtra(NOTIFICATION_LOCATION_LNG, String.valueOf(location.longitude));

        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every call and
        // replaces its extras, so a tap always delivers the coordinates from the latest call.
        PendingIntent intent = PendingIntent.getActivity(context, 0,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        String message = context.getString(R.string.near_me_notif_desc);

        Notification notification = new NotificationCompat.Builder(context, "123")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.near_me_notif_title))
                .setContentText(message)
                .setContentIntent(intent)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(message))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .build();

        createNotificationChannel(context);

        if (null != notificationManager) {
            // The fixed id 100 makes each call replace the previous notification rather than add
            // another; with no manager nothing is posted.
            notificationManager.notify(100, notification);
        }
    }

    private static void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The name and the description both come from the same string resource.
            String name = ResourceProvider.getInstance().getString(R.string.near_me_title);
            String description = ResourceProvider.getInstance().getString(R.string.near_me_title);
            NotificationChannel channel =
                    new NotificationChannel("123", name, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            if (null != notificationManager) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }
}
