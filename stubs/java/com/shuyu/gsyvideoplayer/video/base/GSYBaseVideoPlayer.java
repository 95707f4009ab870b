// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves: only the members this app calls. The player holds its url and play state; it decodes no video.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * A video player view: the thumbnail until it plays, a top bar with back button and title, and a
 * full-screen button. It keeps its url and its state (0 normal, 2 playing, 5 paused, 7 error);
 * one player plays at a time. Full screen moves the view over its activity's whole window.
 */
public class GSYBaseVideoPlayer extends FrameLayout {
    private static final int CURRENT_STATE_NORMAL = 0;
    private static final int CURRENT_STATE_PLAYING = 2;
    private static final int CURRENT_STATE_PAUSE = 5;
    private static final int CURRENT_STATE_ERROR = 7;

    private final FrameLayout mThumbImageViewLayout;
    private final TextView mTitleTextView;
    private final ImageView mBackButton;
    private final ImageView mFullscreenButton;
    private String mUrl;
    private String mTitle;
    private boolean mCacheWithPlay;
    private boolean mLockLand;
    private VideoAllCallBack mVideoAllCallBack;
    private int mCurrentState = CURRENT_STATE_NORMAL;

    private boolean mIfCurrentIsFullscreen;
    private ViewGroup mNormalParent;
    private int mNormalIndex;
    private ViewGroup.LayoutParams mNormalLayoutParams;
    private boolean mHidStatusBar;
    private boolean mHidActionBar;

    public GSYBaseVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mThumbImageViewLayout = new FrameLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout topBar = new LinearLayout(context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_media_previous);
        topBar.addView(mBackButton);
        mTitleTextView = new TextView(context);
        topBar.addView(mTitleTextView);
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(mFullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /** The video's url, whether it is cached while playing, and its title. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCacheWithPlay = cacheWithPlay;
        mTitle = title;
        mTitleTextView.setText(title);
        mCurrentState = CURRENT_STATE_NORMAL;
        return true;
    }

    /** Shown until the video plays. */
    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    /** Whether full screen turns the activity to landscape. */
    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    /** The player that plays: this view, in and out of full screen. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return this;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /**
     * Starts the video: the player that played before is released, the thumbnail hides and the
     * state becomes playing. Without a url the state becomes error.
     */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            mCurrentState = CURRENT_STATE_ERROR;
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
            }
            return;
        }
        GSYVideoManager.setPlayingPlayer(this);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        }
        mThumbImageViewLayout.setVisibility(GONE);
        mCurrentState = CURRENT_STATE_PLAYING;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mCurrentState = CURRENT_STATE_PAUSE;
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            mCurrentState = CURRENT_STATE_PLAYING;
        }
    }

    /** Stops the video and shows the thumbnail again. */
    public void release() {
        mCurrentState = CURRENT_STATE_NORMAL;
        mThumbImageViewLayout.setVisibility(VISIBLE);
        GSYVideoManager.clearPlayingPlayer(this);
    }

    /**
     * Moves the player over the whole window of the context's activity. The bars stay shown only
     * when the flags say so; with lock-land the activity turns to landscape.
     */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = findActivity(context);
        ViewGroup parent = (ViewGroup) getParent();
        if (mIfCurrentIsFullscreen || activity == null || parent == null) {
            return;
        }
        mNormalParent = parent;
        mNormalIndex = parent.indexOfChild(this);
        mNormalLayoutParams = getLayoutParams();
        parent.removeView(this);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mHidStatusBar = !statusBar;
        if (mHidStatusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        ActionBar bar = activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
        mHidActionBar = !actionBar && bar != null && bar.isShowing();
        if (mHidActionBar) {
            bar.hide();
        }
        if (mLockLand) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        mIfCurrentIsFullscreen = true;
        GSYVideoManager.setFullscreenPlayer(this);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, this);
        }
    }

    /**
     * Puts the player back where it was before full screen and shows the bars it hid. Returns
     * whether it was in full screen.
     */
    public boolean quitFullscreen() {
        if (!mIfCurrentIsFullscreen) {
            return false;
        }
        mIfCurrentIsFullscreen = false;
        GSYVideoManager.clearFullscreenPlayer(this);
        Activity activity = findActivity(getContext());
        ViewGroup fullParent = (ViewGroup) getParent();
        if (fullParent != null) {
            fullParent.removeView(this);
        }
        mNormalParent.addView(this, Math.min(mNormalIndex, mNormalParent.getChildCount()), mNormalLayoutParams);
        if (activity != null) {
            if (mHidStatusBar) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            if (mHidActionBar && activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null) {
                ((AppCompatActivity) activity).getSupportActionBar().show();
            }
            if (mLockLand) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
        return true;
    }

    /** Whether this player's activity is the one of the context. */
    public boolean isInActivityOf(Context context) {
        Activity activity = findActivity(context);
        return activity != null && activity == findActivity(getContext());
    }

    /**
     * Follows a screen turn: landscape takes the player to full screen, portrait brings it back.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean actionBar, boolean statusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            startWindowFullscreen(activity, actionBar, statusBar);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            quitFullscreen();
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
