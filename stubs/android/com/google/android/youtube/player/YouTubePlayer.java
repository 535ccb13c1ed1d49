// Stand-in for YouTubePlayer of the YouTube Android Player API (com.google.android.youtube.player).
// The library is not served here and plays through the YouTube app, which a test device has not.
package com.google.android.youtube.player;

/**
 * A player that cues and plays one video and reports its state to a PlayerStateChangeListener.
 */
public interface YouTubePlayer {

    /**
     * Loads the video without playing it; the listener hears onLoaded with its id.
     */
    void cueVideo(String videoId);

    void play();

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    /**
     * Something that hands out players, such as YouTubePlayerFragment.
     */
    interface Provider {

        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {

        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlayerStateChangeListener {

        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }

    /**
     * Why a video could not be played.
     */
    enum ErrorReason {
        NOT_PLAYABLE
    }
}
