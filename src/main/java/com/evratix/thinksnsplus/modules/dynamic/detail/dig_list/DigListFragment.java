/*
 * List screen whose presenter reads the dynamic id through getDynamicId, and whose adapter draws
 * each user as one line of text.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.dig_list;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * The names of the users who liked the dynamic, a page at a time.
 */
public class DigListFragment extends TSListFragment<DigListContract.Presenter, UserInfoBean> implements DigListContract.View {

    public static final String BUNDLE_DYNAMIC_ID = "dynamic_id";

    @Override
    protected String setCenterTitle() {
        return getString(R.string.dig_list_title);
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter is built over mListDatas itself, so its rows follow whatever is put in that
        // list. android.R.id.text1 is the single text view of simple_list_item_1.
        return new CommonAdapter<UserInfoBean>(getContext(), android.R.layout.simple_list_item_1, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean user, int position) {
                holder.setText(android.R.id.text1, user.getName());
            }
        };
    }

    @Override
    public long getDynamicId() {
        // Reads the same key in the same way as the detail fragment: no arguments throws, and a
        // missing id gives 0.
        return requireArguments().getLong(BUNDLE_DYNAMIC_ID);
    }
}
