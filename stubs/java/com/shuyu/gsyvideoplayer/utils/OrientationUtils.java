// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves: only the members this app calls. The player holds its url and play state; it decodes no video.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Turns the activity between portrait and landscape for a video: on request, and while enabled
 * and not paused, when the device is turned (landscape near 270 and reverse landscape near 90
 * degrees, portrait near 0).
 */
public class OrientationUtils {
    private static final int PORTRAIT = 0;
    private static final int LANDSCAPE = 1;
    private static final int REVERSE_LANDSCAPE = 2;

    private final Activity mActivity;
    private final OrientationEventListener mOrientationListener;
    private boolean mEnable = true;
    private boolean mIsPause;
    private int mIsLand = PORTRAIT;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player, OrientationOption option) {
        mActivity = activity;
        mOrientationListener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int angle) {
                if (!mEnable || mIsPause || angle == ORIENTATION_UNKNOWN) {
                    return;
                }
                if (angle <= 10 || angle >= 350) {
                    setLand(PORTRAIT);
                } else if (angle >= 260 && angle <= 280) {
                    setLand(LANDSCAPE);
                } else if (angle >= 80 && angle <= 100) {
                    setLand(REVERSE_LANDSCAPE);
                }
            }
        };
        mOrientationListener.enable();
    }

    public boolean isEnable() {
        return mEnable;
    }

    /** Whether turning the device turns the screen. */
    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    /** While paused, turning the device does not turn the screen. */
    public void setIsPause(boolean isPause) {
        mIsPause = isPause;
    }

    /** 0 portrait, 1 landscape, 2 reverse landscape. */
    public int getIsLand() {
        return mIsLand;
    }

    /** Turns to landscape from portrait, and back to portrait from either landscape. */
    public void resolveByClick() {
        setLand(mIsLand == PORTRAIT ? LANDSCAPE : PORTRAIT);
    }

    /** Turns back to portrait when in landscape. */
    public void backToProtVideo() {
        if (mIsLand != PORTRAIT) {
            setLand(PORTRAIT);
        }
    }

    /** Stops following the device's turns. */
    public void releaseListener() {
        mOrientationListener.disable();
    }

    private void setLand(int land) {
        if (land == mIsLand) {
            return;
        }
        mIsLand = land;
        mActivity.setRequestedOrientation(land == PORTRAIT ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : land == LANDSCAPE ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
    }
}
