/*
 * Runs the near-me check the way the system would. runWorkAt sets the device's last known GPS fix,
 * calls JobModule.startJob, picks the JobScheduler job whose work spec id is new to the unique
 * work LOCATION_WORK, and runs it through SystemJobService until the shadow reports it finished.
 * Notifications are counted in the shadow NotificationManager and nothing here clears them, so
 * counts add up over a test's runWorkAt calls in the order written. The last two tests call
 * RequestBackGroundWork and RequestBackgroundLocationJob directly, after seeding the stored
 * LOCATION setting.
 */
package com.android.visitmures.nearme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.background.systemjob.SystemJobService;

import com.android.visitmures.R;
import com.android.visitmures.Screens;
import com.android.visitmures.TestSupport;
import com.android.visitmures.home.MainActivity;
import com.android.visitmures.home.jobmodule.JobModule;
import com.android.visitmures.settings.util.SettingTypes;
import com.android.visitmures.splash.SplashActivity;
import com.android.visitmures.storage.LocalSettings;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowJobService;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * The periodic near-me work, run as the system's JobScheduler runs WorkManager's job, posts the
 * notification; its tap goes through the splash to Near me.
 */
@RunWith(RobolectricTestRunner.class)
public class NearMeNotificationTest {

    private Application app;
    private NotificationManager notificationManager;

    @Before
    public void setUp() {
        Screens.startOnboardedApp(true);
        app = RuntimeEnvironment.getApplication();
        notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Fine location is granted before each test so that the work and the job may read the last
        // known location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void aMoveIntoTownNotifiesAndTheTapOpensNearMe() throws Exception {
        // The first run, outside town, posts nothing; the second, at 46.5446, 24.5627, is the move
        // into town that notifies.
        runWorkAt(46.70, 24.56);
        assertEquals(0, shadowOf(notificationManager).getAllNotifications().size());

        runWorkAt(46.5446, 24.5627);
        Notification notification = shadowOf(notificationManager).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.near_me_notif_title), shadowOf(notification).getContentTitle());

        // Sending the content intent records a start of SplashActivity, which Screens.startApp
        // then carries through to MainActivity.
        notification.contentIntent.send();
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        MainActivity main = Screens.startApp(splash);

        // The one-element array lets the lambda keep the list it found, since a lambda may only
        // capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        TestSupport.waitUntil("the places near the notified location",
                () -> (list[0] = main.findViewById(R.id.listNearMe)) != null && list[0].getChildCount() > 0);
        View first = list[0].getChildAt(0);
        assertEquals("Palace of Culture", ((TextView) first.findViewById(R.id.poiTitle)).getText().toString());
    }

    @Test
    public void noNotificationForAShortMoveAMoveOutOfTheCountyOrWithLocationOff() throws Exception {
        // Per the test's name, these are a short move, a move out of the county and a move with
        // the LOCATION setting off; none of these four runs notifies.
        runWorkAt(46.5446, 24.5627);
        runWorkAt(46.60, 24.56);
        runWorkAt(46.77, 23.59);
        LocalSettings.getInstance().putBoolean(String.valueOf(SettingTypes.LOCATION), false);
        runWorkAt(46.2194, 24.7926);
        assertEquals(0, shadowOf(notificationManager).getAllNotifications().size());

        // With the setting back on, the same position notifies, which shows the setting alone held
        // back the earlier run.
        LocalSettings.getInstance().putBoolean(String.valueOf(SettingTypes.LOCATION), true);
        runWorkAt(46.2194, 24.7926);
        assertEquals(1, shadowOf(notificationManager).getAllNotifications().size());
    }

    @Test
    public void theWorkHasNotifiedByTheTimeItReportsItsResult() throws Exception {
        // The stored location is seeded at a point other than the device's, which gives the work a
        // move to compare.
        LocalSettings.getInstance().setData(RequestBackGroundWork.LOCATION, new LatLng(46.70, 24.56));
        placeDeviceAt(46.5446, 24.5627);
        // The background executor Runnable::run makes anything the worker hands it run on the
        // calling thread; the other arguments are left empty.
        RequestBackGroundWork work = new RequestBackGroundWork(app, new WorkerParameters(UUID.randomUUID(), Data.EMPTY,
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null));
        // WorkManager runs the work on a thread of its own; its process may end once the result is in.
        assertEquals(ListenableWorker.Result.success(), Executors.newSingleThreadExecutor().submit(work::doWork).get());
        // The count is read right after get returns, with no looper idling, so the notification
        // must already be posted when doWork returns.
        assertEquals(1, shadowOf(notificationManager).getAllNotifications().size());
    }

    @Test
    public void theLocationJobEndsOnceItHasComparedTheLocationAndAsksForNoRerun() {
        LocalSettings.getInstance().setData(RequestBackgroundLocationJob.LOCATION, new LatLng(46.70, 24.56));
        placeDeviceAt(46.5446, 24.5627);
        RequestBackgroundLocationJob job = Robolectric.setupService(RequestBackgroundLocationJob.class);
        // onStartJob returning true means the job goes on after the call, and it is not finished
        // until the main looper runs what is queued on it.
        assertTrue(job.onStartJob(parameters(1, new PersistableBundle())));
        assertFalse("finished while the location is still to come", shadowOf(job).getIsJobFinished());

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(job).getIsJobFinished());
        assertFalse(shadowOf(job).getIsRescheduleNeeded());
        // The stored location now holds the device's latitude instead of the seeded 46.70.
        assertEquals(46.5446, LocalSettings.getInstance().getData(RequestBackgroundLocationJob.LOCATION, LatLng.class).latitude, 1e-6);
    }

    /** The device's last known location is lat, lng. */
    private void placeDeviceAt(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    private static JobParameters parameters(int jobId, PersistableBundle extras) {
        // Only the job id and the extras are set; the extras carry EXTRA_WORK_SPEC_ID, which is
        // how the pending job was matched to its work.
        return new JobParameters(null, null, jobId, extras, null, null, 0, false, false, false, null, null, null);
    }

    /** The device is at lat, lng; the app (re)starts its work and the system then runs the job. */
    private void runWorkAt(double lat, double lng) throws Exception {
        placeDeviceAt(lat, lng);
        // The work infos taken before startJob let the lookup below tell the job of newly enqueued
        // work apart from any job left over from an earlier run.
        List<WorkInfo> before = WorkManager.getInstance().getWorkInfosForUniqueWork("LOCATION_WORK").get();
        JobModule.startJob();

        // The system's JobScheduler holds WorkManager's job for the new work; run it as the system does.
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo[] job = new JobInfo[1];
        // The loop keeps the last pending job whose work spec id is not in that snapshot, and the
        // wait repeats until such a job exists.
        TestSupport.waitUntil("the work scheduled", () -> {
            for (JobInfo info : scheduler.getAllPendingJobs()) {
                String workId = info.getExtras().getString("EXTRA_WORK_SPEC_ID");
                if (before.stream().noneMatch(work -> work.getId().toString().equals(workId))) {
                    job[0] = info;
                }
            }
            return job[0] != null;
        });
        SystemJobService service = Robolectric.setupService(SystemJobService.class);
        service.onStartJob(parameters(job[0].getId(), job[0].getExtras()));
        ShadowJobService shadowService = shadowOf(service);
        TestSupport.waitUntil("the work done", shadowService::getIsJobFinished);
        // Idling the main looper runs what the finished work queued there before the caller checks
        // notifications.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
