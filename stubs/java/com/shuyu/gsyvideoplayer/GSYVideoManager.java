// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves: only the members this app calls. The player holds its url and play state; it decodes no video.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.lang.ref.WeakReference;

/**
 * Knows the one player that plays and the one in full screen, held weakly.
 */
public class GSYVideoManager {
    private static WeakReference<GSYBaseVideoPlayer> sPlaying = new WeakReference<>(null);
    private static WeakReference<GSYBaseVideoPlayer> sFullscreen = new WeakReference<>(null);

    private GSYVideoManager() {
    }

    /** Called by a player that starts: the one that played before is released. */
    public static void setPlayingPlayer(GSYBaseVideoPlayer player) {
        GSYBaseVideoPlayer previous = sPlaying.get();
        sPlaying = new WeakReference<>(player);
        if (previous != null && previous != player) {
            previous.release();
        }
    }

    /** Called by a player that is released. */
    public static void clearPlayingPlayer(GSYBaseVideoPlayer player) {
        if (sPlaying.get() == player) {
            sPlaying = new WeakReference<>(null);
        }
    }

    public static void setFullscreenPlayer(GSYBaseVideoPlayer player) {
        sFullscreen = new WeakReference<>(player);
    }

    public static void clearFullscreenPlayer(GSYBaseVideoPlayer player) {
        if (sFullscreen.get() == player) {
            sFullscreen = new WeakReference<>(null);
        }
    }

    /** Stops the playing video. */
    public static void releaseAllVideos() {
        GSYBaseVideoPlayer player = sPlaying.get();
        if (player != null) {
            player.release();
        }
    }

    /** Pauses the playing video. */
    public static void onPause() {
        GSYBaseVideoPlayer player = sPlaying.get();
        if (player != null) {
            player.onVideoPause();
        }
    }

    /** Resumes the paused video. */
    public static void onResume() {
        GSYBaseVideoPlayer player = sPlaying.get();
        if (player != null) {
            player.onVideoResume();
        }
    }

    /**
     * Brings the full-screen player of the context's activity back from full screen. Returns
     * whether there was one.
     */
    public static boolean backFromWindowFull(Context context) {
        GSYBaseVideoPlayer player = sFullscreen.get();
        return player != null && player.isInActivityOf(context) && player.quitFullscreen();
    }
}
