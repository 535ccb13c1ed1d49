/*
 * Schedules RequestBackGroundWork through WorkManager as a single named periodic job that repeats
 * every 16 minutes.
 */
package com.android.visitmures.home.jobmodule;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.android.visitmures.nearme.RequestBackGroundWork;

import java.util.concurrent.TimeUnit;

/**
 * Generates periodic Jobs to ask User's location
 */
public class JobModule {

	private static final String WORK_TAG = "LOCATION_WORK";

	public static void startJob() {
		// 16 minutes stays above WorkManager's 15-minute minimum for periodic work.
		PeriodicWorkRequest initialiseRequest =
				new PeriodicWorkRequest.Builder(RequestBackGroundWork.class, 16, TimeUnit.MINUTES)
						.build();
		// REPLACE cancels any work already queued under WORK_TAG, so repeated startJob calls leave
		// one schedule rather than stacking copies.
		WorkManager.getInstance().enqueueUniquePeriodicWork(WORK_TAG, ExistingPeriodicWorkPolicy.REPLACE, initialiseRequest);
	}

}
