/*
 * Adds a circle header above the feed list and points the feed at the circle. getDynamicType and
 * getSourceId make the inherited feed load this circle's dynamics, keyed by the id in the
 * arguments. setCircleInfo fills the header once the presenter has the circle. The join button
 * stays hidden until that first fill, and its taps go to the presenter. The reward rank and
 * members links open their screens with the same id.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.modules.circle.detail.joined.JoinedUserActivity;
import com.evratix.thinksnsplus.modules.circle.rank.RewardRankActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;

/**
 * A circle: name, summary, members and rewards, the join button, the reward rank and the members, over the
 * circle's dynamics (feeds of type "circle" whose source is the circle).
 */
public class CircleDetailFragment extends DynamicFragment implements CircleDetailContract.View {

    /**
     * Key of the circle id, shared with the activity that fills the intent.
     */
    public static final String BUNDLE_CIRCLE_ID = "circle_id";
    public static final String DYNAMIC_TYPE_CIRCLE = "circle";

    private TextView mTvName;
    private TextView mTvSummary;
    private TextView mTvCount;
    private TextView mTvJoin;

    public static CircleDetailFragment newInstance(Bundle bundle, OnCommentClickListener onCommentClickListener) {
        CircleDetailFragment fragment = new CircleDetailFragment();
        fragment.setArguments(bundle);
        fragment.setOnCommentClickListener(onCommentClickListener);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_circle_detail;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.circle_detail_title);
    }

    @Override
    protected String setRightTitle() {
        return "";
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mTvName = rootView.findViewById(R.id.tv_circle_name);
        mTvSummary = rootView.findViewById(R.id.tv_circle_summary);
        mTvCount = rootView.findViewById(R.id.tv_circle_count);
        mTvJoin = rootView.findViewById(R.id.tv_circle_join);
        // Hidden until setCircleInfo runs, so no join is offered before the circle's state is
        // known.
        mTvJoin.setVisibility(View.GONE);
        // The cast expects the injected presenter to be the circle presenter.
        mTvJoin.setOnClickListener(v -> ((CircleDetailContract.Presenter) mPresenter).joinCircle());
        rootView.findViewById(R.id.tv_circle_reward_rank).setOnClickListener(v ->
                RewardRankActivity.startRewardRank(requireContext(), getCircleId()));
        rootView.findViewById(R.id.tv_circle_members).setOnClickListener(v ->
                JoinedUserActivity.startJoinedUser(requireContext(), getCircleId()));
    }

    @Override
    public long getCircleId() {
        // Missing arguments and a missing key both give 0.
        return getArguments() == null ? 0 : getArguments().getLong(BUNDLE_CIRCLE_ID, 0);
    }

    @Override
    public String getDynamicType() {
        return DYNAMIC_TYPE_CIRCLE;
    }

    @Override
    public long getSourceId() {
        return getCircleId();
    }

    @Override
    public void setCircleInfo(CircleListBean circle) {
        mTvName.setText(circle.getName());
        mTvSummary.setText(circle.getSummary());
        // Formats the member count and the reward total into one string.
        mTvCount.setText(getString(R.string.circle_members_rewards, circle.getUsers_count(), circle.getReward_total()));
        // The user counts as a member when joined, when audit is 0, or when they created the
        // circle; the Long creator id unboxes to compare with the app's id. For audit 0 and not
        // joined, member is true, so the button is disabled.
        boolean member = circle.isJoined() || circle.getAudit() == 0
                || (circle.getCreator_user_id() != null && circle.getCreator_user_id() == com.evratix.thinksnsplus.base.AppApplication.getMyUserId());
        mTvJoin.setVisibility(View.VISIBLE);
        mTvJoin.setEnabled(!member);
        // Audit 0 takes the waiting label over every other case; otherwise members see the joined
        // label and others the join label.
        mTvJoin.setText(circle.getAudit() == 0 ? R.string.circle_join_waiting
                : member ? R.string.circle_joined : R.string.circle_join);
    }
}
