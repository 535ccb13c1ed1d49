// Stand-in for YouTubeInitializationResult of the YouTube Android Player API
// (com.google.android.youtube.player). The library is not served here and needs the YouTube app,
// which a test device has not.
package com.google.android.youtube.player;

/**
 * Why a player could not be initialised. The stand-in's initialisation always succeeds, so it has
 * no reason to give.
 */
public enum YouTubeInitializationResult {
}
