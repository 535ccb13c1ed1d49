/*
 * The callback that CustomSearchView's debounce timer runs once its countdown finishes.
 */
package com.android.visitmures.views.search;

interface TimerFinishedListener {
    void onTimerFinished();
}
