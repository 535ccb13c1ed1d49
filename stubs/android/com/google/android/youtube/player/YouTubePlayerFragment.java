// Stand-in for YouTubePlayerFragment of the YouTube Android Player API
// (com.google.android.youtube.player). The library is not served here and plays through the
// YouTube app, which a test device has not. Its player plays no real video: it only reports the
// states a video goes through.
package com.google.android.youtube.player;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A framework fragment that hands out a player.
 */
public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {

    /**
     * An empty view where the video would be shown; a fragment declared in a layout must make one.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /**
     * Needs no key and no YouTube app, so it always succeeds, at once, with a new player.
     */
    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new Player(), false);
    }

    /**
     * Reports, posted on the main looper, onLoading and onLoaded for a cued id (onError for an
     * empty one), and onVideoStarted and onVideoEnded for play. The listener set at the time of
     * the report hears it, so one set right after cueVideo still hears the load.
     */
    private static final class Player implements YouTubePlayer {

        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        private PlayerStateChangeListener listener;

        @Override
        public void cueVideo(String videoId) {
            mainHandler.post(() -> {
                if (listener == null) {
                    return;
                }
                if (TextUtils.isEmpty(videoId)) {
                    listener.onError(ErrorReason.NOT_PLAYABLE);
                    return;
                }
                listener.onLoading();
                listener.onLoaded(videoId);
            });
        }

        @Override
        public void play() {
            mainHandler.post(() -> {
                if (listener == null) {
                    return;
                }
                listener.onVideoStarted();
                listener.onVideoEnded();
            });
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            this.listener = listener;
        }
    }
}
