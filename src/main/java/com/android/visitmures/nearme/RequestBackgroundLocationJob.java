/*
 * Job service that, on each run, reads the device's last known location and compares it with the
 * point saved under the LOCATION key, the same key RequestBackGroundWork reads and writes.
 * onStartJob starts the lookup and returns true, so the job stays running until jobFinished is
 * called from the task's completion listener, or at once when no location permission is granted.
 * When the new location differs from the saved one, the saved point is replaced.
 */
package com.android.visitmures.nearme;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.android.visitmures.storage.LocalSettings;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;

public class RequestBackgroundLocationJob extends JobService {
    public static final String TAG = RequestBackgroundLocationJob.class.getSimpleName();

    private FusedLocationProviderClient mFusedLocationClient;
    private int id = 0;

    public static final String LOCATION = "LOCATION";
    public static final String MESSENGER_INTENT_KEY = "MESSENGER_INTENT_KEY";

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        compareLastLocation(jobParameters);
        Log.d(TAG, "on start job: " + jobParameters.getJobId());
        return true;
    }


    private void compareLastLocation(JobParameters jobParameters) {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // jobFinished is called here before onStartJob returns true, which ends the job
            // without a reschedule.
            jobFinished(jobParameters, false);
            return;
        }

        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(location -> {
                    LatLng oldLocation = LocalSettings.getInstance().getData(LOCATION, LatLng.class);
                    // With no saved point nothing is stored here, so this job never creates the
                    // first baseline; RequestBackGroundWork does.
                    if (oldLocation == null || location == null) {
                        return;
                    }
                    Location oldLoc = new Location("provider");
                    oldLoc.setLatitude(oldLocation.latitude);
                    oldLoc.setLongitude(oldLocation.longitude);
                    // distanceTo returns metres, so any move beyond 0.02 m, two centimetres,
                    // replaces the saved point.
                    if (oldLoc.distanceTo(location) > 0.02f) {
                        notifyUser();
                        LocalSettings.getInstance().setData(LOCATION, new LatLng(location.getLatitude(), location.getLongitude()));
                    }
                })
                // Runs after the location listener; false asks for no run again under the
                // system's backoff policy.
                .addOnCompleteListener(task -> jobFinished(jobParameters, false));
    }

    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = "My notification title";
            String description = "Reached out more than 2000";
            NotificationChannel channel =
                    new NotificationChannel("123", name, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (null != notificationManager) {
                Log.d(TAG, "createNotificationChannel() called");
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    private void notifyUser() {
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning true asks the system to reschedule the job if it is stopped before
        // jobFinished.
        return true;
    }
}
