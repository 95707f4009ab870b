package com.evratix.thinksnsplus.modules.shortvideo.cover;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.mvp.i.IBasePresenter;

import java.util.ArrayList;

/**
 * Shows frames of a video to choose its cover from, and may take the video back. Opened from an
 * activity, it answers with request code {@link #REQUEST_CODE_COVER}: the chosen picture as
 * {@link #RESULT_COVER_PATH}, or nothing when the video is to be removed.
 */
public class CoverActivity extends TSActivity<IBasePresenter, CoverFragment> {

    public static final int REQUEST_CODE_COVER = 1999;
    public static final String RESULT_COVER_PATH = "cover_path";
    static final String BUNDLE_PATHS = "cover_video_paths";
    static final String BUNDLE_CAN_DELETE = "cover_can_delete";
    static final String BUNDLE_CHOOSE_COVER = "cover_choose";
    static final String BUNDLE_FULL_SCREEN = "cover_full_screen";

    /**
     * @param paths       the video's local path first
     * @param canDelete   whether the video may be taken back
     * @param chooseCover whether the frames are offered as its cover
     * @param fullScreen  whether the window hides the status bar
     */
    public static void startCoverActivity(Context context, ArrayList<String> paths, boolean canDelete,
                                          boolean chooseCover, boolean fullScreen) {
        Intent intent = new Intent(context, CoverActivity.class);
        intent.putStringArrayListExtra(BUNDLE_PATHS, paths);
        intent.putExtra(BUNDLE_CAN_DELETE, canDelete);
        intent.putExtra(BUNDLE_CHOOSE_COVER, chooseCover);
        intent.putExtra(BUNDLE_FULL_SCREEN, fullScreen);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_CODE_COVER);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    protected CoverFragment getFragment() {
        CoverFragment fragment = new CoverFragment();
        fragment.setArguments(new Bundle(getIntent().getExtras()));
        return fragment;
    }

    @Override
    public boolean useWindowFullScreen() {
        return getIntent().getBooleanExtra(BUNDLE_FULL_SCREEN, false);
    }

    @Override
    protected void componentInject() {
        // The frames come from the video file itself; this screen has no presenter.
    }
}
