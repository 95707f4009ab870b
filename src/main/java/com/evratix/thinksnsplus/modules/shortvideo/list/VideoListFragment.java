package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.os.Bundle;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;

import java.util.ArrayList;

/**
 * The short videos, one after another: first the ones the opening screen handed over (from the
 * chosen one on), then the server's list of videos as it refreshes and pages.
 */
public class VideoListFragment extends DynamicFragment {

    public static VideoListFragment newInstance(Bundle bundle) {
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.video_list_title);
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return false;
    }

    /**
     * The first page is the list handed over, when there is one.
     */
    @Override
    protected void requestCacheData(Long maxId, boolean isLoadMore) {
        ArrayList<DynamicDetailBean> given = getArguments() == null ? null : getArguments().getParcelableArrayList("dynamic");
        if (!isLoadMore && given != null && !given.isEmpty()) {
            onCacheResponseSuccess(given, false);
            mRvList.scrollToPosition(getArguments().getInt(VideoListActivity.POSITION_KEY, 0));
            return;
        }
        super.requestCacheData(maxId, isLoadMore);
    }

    /**
     * Back closes the page (no full-screen player to leave first).
     */
    public boolean backPressed() {
        return false;
    }
}
