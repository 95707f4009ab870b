/*
 * Lists the paths of video files the media store reports, sorted by date added with the newest
 * first, keeps only files that still exist on disk, and shows their file names in a list. mPaths
 * and the adapter's name list are filled in the same loop, so a tapped row's position indexes the
 * matching path. A tap wraps the path in a VideoInfo and either returns it as the activity result
 * or opens the post composer with it, then closes the activity.
 */
package com.evratix.thinksnsplus.modules.shortvideo.videostore;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.zycx.shortvideo.media.VideoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's videos, newest first, from the media store; a tap chooses one.
 */
public class VideoSelectFragment extends TSFragment<IBasePresenter> {

    /**
     * Full paths in display order, parallel to the adapter's names; cleared and refilled on each
     * initData.
     */
    private final List<String> mPaths = new ArrayList<>();

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_video_select;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.video_select_title);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        ListView list = rootView.findViewById(R.id.lv_videos);
        list.setEmptyView(rootView.findViewById(R.id.tv_videos_empty));
        // The position indexes mPaths directly, which holds because each row's name and path are
        // appended together.
        list.setOnItemClickListener((parent, view, position, id) -> choose(mPaths.get(position)));
    }

    @Override
    protected void initData() {
        // Clearing first keeps a reload from appending a second copy of every path after the old
        // ones.
        mPaths.clear();
        List<String> names = new ArrayList<>();
        // Try-with-resources closes the cursor; a null cursor is not closed and ends the loop at
        // once, giving an empty list.
        try (Cursor cursor = requireContext().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA}, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows whose path is null or whose file is no longer on disk are left out of both
                // lists.
                if (path != null && new File(path).exists()) {
                    mPaths.add(path);
                    names.add(new File(path).getName());
                }
            }
        }
        ((ListView) mRootView.findViewById(R.id.lv_videos)).setAdapter(
                new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
    }

    private void choose(String path) {
        VideoInfo videoInfo = new VideoInfo();
        videoInfo.setPath(path);
        Activity activity = requireActivity();
        // With BUNDLE_FOR_RESULT set, the caller gets the VideoInfo under RESULT_VIDEO_INFO;
        // otherwise it goes into a new SendDynamicDataBean for the composer.
        if (requireArguments().getBoolean(VideoSelectActivity.BUNDLE_FOR_RESULT)) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra(VideoSelectActivity.RESULT_VIDEO_INFO, videoInfo));
        } else {
            SendDynamicDataBean data = new SendDynamicDataBean();
            data.setVideoInfo(videoInfo);
            // Only the three bean types are copied onto the send data; any other source, or null,
            // attaches nothing.
            Parcelable source = requireArguments().getParcelable(VideoSelectActivity.BUNDLE_SOURCE);
            if (source instanceof GoodsBean) {
                data.setGoodsBean((GoodsBean) source);
            } else if (source instanceof KownledgeBean) {
                data.setmKownledgeBean((KownledgeBean) source);
            } else if (source instanceof ActivitiesBean) {
                data.setmActivitiesBean((ActivitiesBean) source);
            }
            SendDynamicActivity.startSendDynamicActivity(activity, data);
        }
        // Reached on both branches, so the picker closes whichever way the video was handed on.
        activity.finish();
    }
}
