/*
 * Shows a circle's reward ranking as a list: the circle id arrives through the fragment arguments,
 * the inherited list machinery asks the presenter for pages, and each row shows a user avatar,
 * name, reward total and 1-based rank. Tapping a row or its avatar opens that user's personal
 * center.
 */
package com.evratix.thinksnsplus.modules.circle.rank;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.SkinUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.RewardLogBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class RewardRankFragment extends TSListFragment<RewardRankContract.Presenter, RewardLogBean> implements RewardRankContract.View {

    public static final String ARG_CIRCLE_ID = "circle_id";
    public Long circleId;

    /**
     * The bundle must not be null, since initView reads ARG_CIRCLE_ID from it; Bundle.getLong
     * yields 0 when the key is absent.
     */
    public static RewardRankFragment newInstance(Bundle bundle){
        RewardRankFragment fragment = new RewardRankFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View rootView) {
        // Read before the base setup runs, so getCurrentId, which returns this field, already has
        // the id.
        circleId = getArguments().getLong(ARG_CIRCLE_ID);
        super.initView(rootView);
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.reward_rank_);
    }

    @Override
    public boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    public boolean showToolBarDivider() {
        return false;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        MultiItemTypeAdapter<RewardLogBean> multiItemTypeAdapter = new CommonAdapter<RewardLogBean>(mActivity, R.layout.item_reward_rank, mListDatas){

            @Override
            public void convert(ViewHolder holder, RewardLogBean rewardLogBean, int position) {
                ImageUtils.loadCircleUserHeadPic(rewardLogBean.getUserInfoBean(),holder.getView(R.id.iv_user_portrait));
                // Avatar taps are throttled to one per second and forwarded to the row via
                // performClick, so they reach the same item click listener as a tap on the row.
                RxView.clicks(holder.getView(R.id.iv_user_portrait))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            holder.itemView.performClick();
                        });
                holder.setText(R.id.tv_name,rewardLogBean.getUserInfoBean().getName());
                holder.setText(R.id.tv_amount,mActivity.getString(R.string.reward_amount2, ConvertUtils.numberConvert(rewardLogBean.getTotal())));
                // Rank is list position plus one: position 0 shows 1 and takes the reward_rank_1
                // colour, positions 1 and 2 take the next two colours, and position 3 onward,
                // shown as 4 and up, uses the assist text colour.
                holder.setText(R.id.tv_rank,""+(position+1));
                int color;
                if (position==0){
                    color=R.color.reward_rank_1;
                }else if (position==1){
                    color=R.color.reward_rank_2;
                }else if (position==2){
                    color=R.color.reward_rank_3;
                }else {
                    color=R.color.normal_for_assist_text;
                }
                holder.setTextColor(R.id.tv_rank, SkinUtils.getColor(color));

            }
        };
        multiItemTypeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Looks the row up by adapter position in mListDatas, the same list the adapter
                // was built on.
                PersonalCenterFragment.startToPersonalCenter(mActivity,mListDatas.get(position).getUserInfoBean());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        return multiItemTypeAdapter;
    }

    @Override
    public Long getCurrentId() {
        return circleId;
    }

    @Override
    public Long getMaxId(@NotNull List<RewardLogBean> data) {
        // An empty list gives 0; the presenter's requestNetData ignores this value and pages by
        // offset instead.
        if (mListDatas.size()>0){
            // the last item's reward total serves as the paging cursor
            return (long) data.get(data.size()-1).getTotal();
        }
        return 0L;
    }
}
