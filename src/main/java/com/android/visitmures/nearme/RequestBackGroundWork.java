/*
 * Background work that reads the device's last known location and posts a notification when the
 * user has moved far enough. doWork returns success early unless a location permission is granted
 * and the location setting in LocalSettings is on. It compares the last known location with the
 * point saved under the LOCATION key, and when the thresholds below are met it updates that point
 * and calls LocalNotificationModule.notifyUserLocation. The saved point is the only state kept
 * between runs.
 */
package com.android.visitmures.nearme;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.android.visitmures.settings.util.SettingTypes;
import com.android.visitmures.storage.LocalSettings;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;

public class RequestBackGroundWork extends Worker {

    public static final String LOCATION = "LOCATION";
    private static final String TAG = RequestBackGroundWork.class.getSimpleName();
    private final Context context;


    public RequestBackGroundWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }


    @NonNull
    @Override
    public Result doWork() {
        FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);

        // Missing both permissions still counts as success, so the work is not retried.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return Result.success();
        }

        // The setting counts as off when it has never been stored.
        if (!LocalSettings.getInstance().getBoolean(String.valueOf(SettingTypes.LOCATION), false)) {
            return Result.success();
        }

        // The listener runs on the thread that delivers the location, and doWork waits for it, so
        // the result is reported only after the comparison.
        Task<Location> lastLocation = mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(Runnable::run, location -> {
                    LatLng locationData = LocalSettings.getInstance().getData(LOCATION, LatLng.class);
                    Location oldLoc = new Location("provider");
                    // On the first run nothing is saved yet, so the current location becomes the
                    // baseline; oldLoc then equals location, their distance is 0 and no
                    // notification follows.
                    if (locationData != null) {
                        oldLoc.setLatitude(locationData.latitude);
                        oldLoc.setLongitude(locationData.longitude);
                    } else {
                        if (location != null) {
                            LocalSettings.getInstance().setData(LOCATION, new LatLng(location.getLatitude(), location.getLongitude()));
                            oldLoc.setLatitude(location.getLatitude());
                            oldLoc.setLongitude(location.getLongitude());
                        }
                    }

                    Location fixedLoc = new Location("provider");
                    fixedLoc.setLongitude(24.558431);
                    fixedLoc.setLatitude(46.539856);
                    // Example: 12 km from the saved point and 30 km from the fixed point stores
                    // the new point and notifies, while 12 km away but 60 km from the fixed point
                    // leaves the saved point unchanged.
                    if (location != null && oldLoc.distanceTo(location) > 10000
                            && location.distanceTo(fixedLoc) < 50000) {
                        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        LocalSettings.getInstance().setData(LOCATION, latLng);
                        LocalNotificationModule.notifyUserLocation(context, latLng);
                    }
                });
        try {
            // Blocks this worker thread until the task ends; a failed or interrupted task yields
            // failure.
            Tasks.await(lastLocation);
        } catch (ExecutionException | InterruptedException e) {
            return Result.failure();
        }
        return Result.success();
    }
}
