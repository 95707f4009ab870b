/*
 * Starts short-video playback in a RecyclerView once scrolling settles. Scroll callbacks call
 * playVisibleVideo, which finds the first player view with id playerViewId shown at full height
 * among the first scanCount children and schedules a PlayRunnable 400 ms later, keeping at most
 * one run pending. When it fires, the runnable plays only if the player's vertical centre lies
 * between topBound and bottomBound on screen, going through a Wi-Fi check that may ask the user
 * before using mobile data. The answer is kept in the static wifiPlayState and so is shared by all
 * instances.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.evratix.thinksnsplus.R;

import java.lang.ref.WeakReference;

public class ScrollCalculatorHelper {
    public int firstVisibleItem = 0;
    public int visibleItemCount = 0;
    public int playerViewId;
    public int topBound;
    public int bottomBound;
    /**
     * Number of child views scanned from the top of the layout manager; replaced through
     * updateScrollState.
     */
    public int scanCount = 20;
    public Handler handler = new Handler();
    public static int wifiPlayState;//0,未选择，1,允许非wifi播放，2,拒绝非wifi播放
    public PlayRunnable playRunnable;

    /**
     * Holds the player weakly so a pending post does not keep a removed view reachable.
     */
    public class PlayRunnable implements Runnable {

        public WeakReference<GSYBaseVideoPlayer> playerRef;

        public PlayRunnable(GSYBaseVideoPlayer player) {
            this.playerRef = new WeakReference<>(player);
        }

        @Override
        public void run() {
            // Clearing the slot first lets a later scan schedule a new run, including one for the
            // same player.
            if (playRunnable == this) {
                playRunnable = null;
            }
            GSYBaseVideoPlayer player = playerRef == null ? null : playerRef.get();
            if (player != null) {
                int[] loc = new int[2];
                player.getLocationOnScreen(loc);
                // Example: a player at screen y 300 with height 400 has centre 500, so it plays
                // only if topBound <= 500 <= bottomBound.
                int centerY = loc[1] + player.getHeight() / 2;
                boolean isInBound = centerY >= topBound && centerY <= bottomBound;
                if (isInBound) {
                    playIfWifi(player, player.getContext());
                }
            }
        }
    }

    public ScrollCalculatorHelper(int playerViewId, int topBound, int bottomBound) {
        this.playerViewId = playerViewId;
        this.topBound = topBound;
        this.bottomBound = bottomBound;
    }

    public void updateScrollState(RecyclerView recyclerView, int firstVisibleItem, int visibleItemCount, int scanCount) {
        // Returns early when the first visible position is unchanged, so visibleItemCount and
        // scanCount also keep their old values in that case.
        if (this.firstVisibleItem == firstVisibleItem) {
            return;
        }
        this.firstVisibleItem = firstVisibleItem;
        this.visibleItemCount = visibleItemCount;
        this.scanCount = scanCount;
    }

    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            playVisibleVideo(recyclerView, -1);
        }
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Scans on every scroll event with no horizontal movement, i.e. during vertical scrolls,
        // not only when scrolling stops.
        if (dx == 0) {
            playVisibleVideo(recyclerView, -1);
        }
    }

    // 找到完整可见的播放器并延时播放
    public void playVisibleVideo(RecyclerView recyclerView, final int dy) {
        if (recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        boolean foundPlayer = false;
        GSYBaseVideoPlayer player = null;
        if (dy == -1) {
            int len = scanCount;
            for (int i = 0; i < len; i++) {
                if (layoutManager.getChildAt(i) == null || layoutManager.getChildAt(i).findViewById(playerViewId) == null) {
                    continue;
                }
                player = layoutManager.getChildAt(i).findViewById(playerViewId);
                Rect rect = new Rect();
                player.getLocalVisibleRect(rect);
                int videoHeight = player.getHeight();
                // Skips partly clipped players: the local visible rectangle must run from 0 to the
                // full height.
                if (rect.top != 0 || rect.bottom != videoHeight) {
                    continue;
                }
                // 第一个完整可见的播放器：仅在未播放(0)或出错(7)状态时才开始播放
                if (player.getCurrentPlayer().getCurrentState() == 0 || player
                        .getCurrentPlayer().getCurrentState() == 7) {
                    foundPlayer = true;
                }
                // The scan stops at the first fully visible player even when its state rules it
                // out, so later players are not considered.
                break;
            }
        } else {
            int position = dy;
            if (layoutManager.getChildAt(position) != null && layoutManager.getChildAt(position)
                    .findViewById(playerViewId) != null) {
                player = (GSYBaseVideoPlayer) recyclerView.getChildAt(position).findViewById(playerViewId);
                foundPlayer = true;

            }
        }
        if (player != null && foundPlayer) {
            //已有待播放的任务
            if (playRunnable != null && playRunnable.playerRef != null) {
                GSYBaseVideoPlayer p = playRunnable.playerRef.get();
                if (p == player) {
                    return;
                }
                handler.removeCallbacks(playRunnable);//移除上一次滑动的待播放任务
                playRunnable = null;
            }
            playRunnable = new PlayRunnable(player);
            // The delay lets scrolling settle; the bound check in run() then rejects a player that
            // has since moved out of range.
            handler.postDelayed(playRunnable, 400);
        }
    }

    public void release() {
        handler.removeCallbacks(playRunnable);
        handler = null;
    }

    /**
     * Only a refusal is forgotten, so a user who allowed mobile data is not asked again.
     */
    public void resetWifiPlayState() {
        if (wifiPlayState == 2) {
            setWifiPlayState(0);
        }
    }

    public final void setWifiPlayState(int state) {
        wifiPlayState = state;
    }

    public final void playWithNetworkCheck(final GSYBaseVideoPlayer videoPlayer, final Context context) {
        // With no network at all the user sees a toast but playback is still started.
        if (!NetworkUtils.isAvailable(context)) {
            Toast.makeText(context, context.getResources().getString(R.string.no_net), Toast.LENGTH_LONG).show();
            videoPlayer.startPlayLogic();
            return;
        }
        if (wifiPlayState == 1) {
            videoPlayer.startPlayLogic();
            return;
        } else if (wifiPlayState == 2) {
            return;
        }
        AlertDialog.Builder builder;
        // API 21 and above get the Material light alert theme; older versions use the default
        // dialog theme.
        if (Build.VERSION.SDK_INT >= 21) {
            builder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(context);
        }
        builder.setMessage(context.getResources().getString(R.string.tips_not_wifi));
        // If the dialog is closed without either button, wifiPlayState stays 0 and the next call
        // shows the dialog again.
        builder.setPositiveButton(context.getResources().getString(R.string.tips_not_wifi_confirm), (dialog, which) -> {
            onPlayConfirmed(videoPlayer, dialog, which);
        });
        builder.setNegativeButton(context.getResources().getString(R.string.tips_not_wifi_cancel), (dialog, which) -> {
            onPlayCancelled(dialog, which);
        });
        builder.create().show();
    }


    private void onPlayConfirmed(GSYBaseVideoPlayer videoPlayer, DialogInterface dialog, int which) {
        dialog.dismiss();
        setWifiPlayState(1);
        videoPlayer.startPlayLogic();
    }

    private void onPlayCancelled(DialogInterface dialog, int which) {
        setWifiPlayState(2);
        dialog.dismiss();
    }


    public final void playIfWifi(GSYBaseVideoPlayer videoPlayer, Context context) {
        // On Wi-Fi playback starts at once; otherwise the network state and the stored choice
        // decide.
        if (!CommonUtil.isWifiConnected(context)) {
            playWithNetworkCheck(videoPlayer, context);
        } else {
            videoPlayer.startPlayLogic();
        }
    }

}
