package com.evratix.thinksnsplus.modules.shortvideo.videostore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.mvp.i.IBasePresenter;

/**
 * Chooses a video on the device. The video goes back to the page that asked for it (as
 * {@link #RESULT_VIDEO_INFO}, request code {@link #REQUEST_CODE_VIDEO}), or else starts a new
 * dynamic with it, about the goods, knowledge or activity given.
 */
public class VideoSelectActivity extends TSActivity<IBasePresenter, VideoSelectFragment> {

    public static final int REQUEST_CODE_VIDEO = 9998;
    public static final String RESULT_VIDEO_INFO = "video_info";
    static final String BUNDLE_FOR_RESULT = "video_for_result";
    static final String BUNDLE_SOURCE = "video_source";

    /**
     * A new video dynamic about this source (goods, knowledge, an activity or null); when
     * isReload, the video replaces the one of the send page that opens this.
     */
    public static void startVideoSelectActivity(Context context, boolean isReload, Parcelable source) {
        Intent intent = new Intent(context, VideoSelectActivity.class);
        intent.putExtra(BUNDLE_SOURCE, source);
        start(context, intent, isReload);
    }

    /**
     * The chosen video goes back to the page (fromPage, by its simple name) that asks for it
     * when forResult or isReload.
     */
    public static void startVideoSelectActivity(Activity activity, boolean isReload, boolean forResult, String fromPage) {
        start(activity, new Intent(activity, VideoSelectActivity.class), isReload || forResult);
    }

    private static void start(Context context, Intent intent, boolean forResult) {
        intent.putExtra(BUNDLE_FOR_RESULT, forResult);
        if (forResult && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_CODE_VIDEO);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    protected VideoSelectFragment getFragment() {
        VideoSelectFragment fragment = new VideoSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_FOR_RESULT, getIntent().getBooleanExtra(BUNDLE_FOR_RESULT, false));
        bundle.putParcelable(BUNDLE_SOURCE, getIntent().getParcelableExtra(BUNDLE_SOURCE));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void componentInject() {
        // The videos come from the device's media store; this screen has no presenter.
    }
}
