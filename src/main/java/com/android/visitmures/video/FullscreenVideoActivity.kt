/*
 * Plays a YouTube video full screen. It reads a URL from the VIDEO_URL intent extra and
 * initializes the player fragment in its layout. When the player is ready, it cues the video ID
 * taken from that URL. A state listener starts playback once the video loads and closes the
 * activity when it ends. Player errors and failed initialization both show the same generic error
 * dialog.
 */
package com.android.visitmures.video

import android.os.Bundle

import com.android.visitmures.R
import com.android.visitmures.base.BaseActivity
import com.android.visitmures.base.mvp.BasePresenter
import com.android.visitmures.utils.LogService
import com.android.visitmures.utils.ResourceProvider
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerFragment

import java.util.regex.Pattern

class FullscreenVideoActivity<T : BasePresenter<*>> : BaseActivity<T>(),
    YouTubePlayer.OnInitializedListener {

    /**
     * Filled in onCreate before initialize runs, so the success callback sees the extra; empty
     * when the extra is absent.
     */
    var videoUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fullscreen_video)

        videoUrl = intent?.extras?.getString("VIDEO_URL") ?: ""

        // The cast throws if the layout holds no such fragment or one of another type.
        val playerView =
            fragmentManager.findFragmentById(R.id.youtubePlayerView) as YouTubePlayerFragment

        playerView.initialize("YOUR_YOUTUBE_API_KEY", this)
    }

    override fun onInitializationSuccess(
        provider: YouTubePlayer.Provider?,
        youTubePlayer: YouTubePlayer?,
        wasRestored: Boolean
    ) {
        // Cueing loads without playing; onLoaded below starts playback.
        youTubePlayer?.cueVideo(getVideoId(videoUrl))
        youTubePlayer?.setPlayerStateChangeListener(object :
            YouTubePlayer.PlayerStateChangeListener {
            override fun onLoading() {
                LogService.d("TAG", "onLoading() called")
            }

            override fun onLoaded(s: String) {
                LogService.d("TAG", "onLoaded() called with: s = [$s]")
                youTubePlayer.play()
            }

            override fun onAdStarted() {
                LogService.d("TAG", "onAdStarted() called")
            }

            override fun onVideoStarted() {
                LogService.d("TAG", "onVideoStarted() called")
            }

            override fun onVideoEnded() {
                LogService.d("TAG", "onVideoEnded() called")
                finish()
            }

            override fun onError(errorReason: YouTubePlayer.ErrorReason) {
                LogService.d("TAG", "onError() called with: errorReason = [$errorReason]")
                showErrorDialog()
            }
        })
    }

    override fun onInitializationFailure(
        provider: YouTubePlayer.Provider?,
        youTubeInitializationResult: YouTubeInitializationResult?
    ) {
        LogService.d("FULLSCREEN_VIDEO_PLAYER", youTubeInitializationResult.toString())
        showErrorDialog()
    }

    private fun showErrorDialog() {
        showError(
            ResourceProvider.getInstance().getString(R.string.error),
            ResourceProvider.getInstance().getString(R.string.alert_something_went_wrong)
        )
    }

    private fun getVideoId(url: String): String {
        var vId = ""
        val pattern = Pattern.compile(
            "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*"
        )
        val matcher = pattern.matcher(url)
        if (matcher.find()) {
            vId = matcher.group()
        }
        return vId
    }
}
