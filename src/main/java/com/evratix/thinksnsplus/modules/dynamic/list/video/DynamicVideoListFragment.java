/*
 * Shows each loaded video dynamic as one line of its friendly text, in a stock single-text row,
 * and loads from the network on entering the page. A tap opens the video player with the whole
 * loaded list and the tapped row's position.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.shortvideo.list.VideoListActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

/**
 * The text of each video dynamic; a tap plays the short videos from that one on.
 */
public class DynamicVideoListFragment extends TSListFragment<DynamicVideoListContract.Presenter, DynamicDetailBean>
        implements DynamicVideoListContract.View {

    @Override
    protected String setCenterTitle() {
        return getString(R.string.dynamic_video_list_title);
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<DynamicDetailBean>(getContext(), android.R.layout.simple_list_item_1, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, DynamicDetailBean dynamic, int position) {
                holder.setText(android.R.id.text1, dynamic.getFriendlyContent());
                // Hands the player a new ArrayList, so later loads into mListDatas leave the
                // player's list unchanged. There is no video filter as in DynamicFragment, because
                // the presenter only requests the "video" list type.
                holder.setOnClickListener(android.R.id.text1, v -> VideoListActivity.startVideoList(requireContext(),
                        new ArrayList<>(mListDatas), "video", 0, 0, 0, position));
            }
        };
    }
}
