/*
 * Fills a user's page on top of DynamicFragment's list of dynamics. The user id travels from
 * startToPersonalCenter through the activity's extras into the fragment's arguments, where
 * getUserId reads it. initView hides the follow, chat and reward buttons. setHeaderInfo stores the
 * user in mUserInfoBean, fills the header and shows those buttons for anyone but the logged-in
 * user. The follow, chat, reward and more actions do nothing until mUserInfoBean is set.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.wallet.reward.RewardActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A user's page: their name, intro, tags and follow counts, follow and chat buttons, and their
 * dynamics below (the feed's rows and actions).
 */
public class PersonalCenterFragment extends DynamicFragment implements PersonalCenterContract.View {

    /**
     * Key shared by startToPersonalCenter, which writes the id as a long, and getUserId, which
     * reads it back.
     */
    public static final String BUNDLE_USER_ID = "personal_center_user_id";

    @Inject
    PersonalCenterPresenter mPersonalCenterPresenter;

    // Set by PersonalCenterFragment_ViewBinding.
    ImageView mIvBack;
    ImageView mIvMore;
    RelativeLayout mRlToolbarContainer;
    LinearLayout mLlToolbarContainerParent;
    ImageView mIvRefresh;

    private TextView mTvName;
    private TextView mTvIntro;
    private TextView mTvTags;
    private TextView mTvFollowCount;
    private TextView mTvFollow;
    private TextView mTvChat;
    private TextView mTvReward;

    /**
     * The last user passed to setHeaderInfo; the follow and black-list actions send this object to
     * the presenter.
     */
    private UserInfoBean mUserInfoBean;

    /**
     * Opens the page of this user.
     */
    public static void startToPersonalCenter(Context context, UserInfoBean userInfoBean) {
        // Without a context, a user or a user id there is nothing to open, so it returns quietly.
        if (context == null || userInfoBean == null || userInfoBean.getUser_id() == null) {
            return;
        }
        Intent intent = new Intent(context, PersonalCenterActivity.class);
        intent.putExtra(BUNDLE_USER_ID, userInfoBean.getUser_id().longValue());
        // Starting an activity from a context that is not an Activity, such as an application
        // context, needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static PersonalCenterFragment newInstance(Bundle bundle, OnCommentClickListener onCommentClickListener) {
        PersonalCenterFragment fragment = new PersonalCenterFragment();
        fragment.setArguments(bundle);
        fragment.setOnCommentClickListener(onCommentClickListener);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_personal_center;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mTvName = rootView.findViewById(R.id.tv_personal_center_name);
        mTvIntro = rootView.findViewById(R.id.tv_personal_center_intro);
        mTvTags = rootView.findViewById(R.id.tv_personal_center_tags);
        mTvFollowCount = rootView.findViewById(R.id.tv_personal_center_follow_count);
        mTvFollow = rootView.findViewById(R.id.tv_personal_center_follow);
        mTvChat = rootView.findViewById(R.id.tv_personal_center_chat);
        mTvReward = rootView.findViewById(R.id.tv_personal_center_reward);
        mTvReward.setOnClickListener(v -> {
            if (mUserInfoBean != null) {
                RewardActivity.startRewardActivity(requireContext(), RewardActivity.REWARD_TYPE_USER, mUserInfoBean.getUser_id());
            }
        });
        mTvFollow.setOnClickListener(v -> {
            if (mUserInfoBean != null) {
                mPersonalCenterPresenter.handleFollow(mUserInfoBean);
            }
        });
        mTvChat.setOnClickListener(v -> {
            if (mUserInfoBean != null) {
                ChatActivity.startChatActivity(requireContext(), String.valueOf(mUserInfoBean.getUser_id()), 1);
            }
        });
        // Uses the id from the arguments, so the more button is settled before any user data
        // arrives; the logged-in user's own page hides it.
        boolean self = getUserId() == AppApplication.getMyUserId();
        mIvMore.setVisibility(self ? View.GONE : View.VISIBLE);
        // Hidden until setHeaderInfo knows whether this is the logged-in user's page.
        mTvFollow.setVisibility(View.GONE);
        mTvChat.setVisibility(View.GONE);
        mTvReward.setVisibility(View.GONE);
    }

    /**
     * Back closes the page; more puts the user on the black list or takes them off it.
     */
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            mActivity.finish();
        } else if (id == R.id.iv_more && mUserInfoBean != null) {
            mPersonalCenterPresenter.handleBlackList(mUserInfoBean);
        }
    }

    @Override
    public long getUserId() {
        // 0 when there are no arguments or no id under BUNDLE_USER_ID.
        return getArguments() == null ? 0 : getArguments().getLong(BUNDLE_USER_ID, 0);
    }

    @Override
    public String getDynamicType() {
        return DYNAMIC_TYPE_FEEDS;
    }

    @Override
    public void setHeaderInfo(UserInfoBean userInfoBean) {
        mUserInfoBean = userInfoBean;
        mTvName.setText(userInfoBean.getName());
        // An empty or missing intro shows a fixed placeholder text instead.
        mTvIntro.setText(TextUtils.isEmpty(userInfoBean.getIntro()) ? getString(R.string.personal_center_no_intro)
                : userInfoBean.getIntro());
        List<String> tags = new ArrayList<>();
        if (userInfoBean.getTags() != null) {
            for (UserTagBean tag : userInfoBean.getTags()) {
                tags.add(tag.getName());
            }
        }
        // Tags are joined with " · ": names "a" and "b" give "a · b". With no tags the line is
        // hidden, and null tags count as none.
        mTvTags.setText(TextUtils.join(" · ", tags));
        mTvTags.setVisibility(tags.isEmpty() ? View.GONE : View.VISIBLE);
        // Missing extra data shows as 0 followers and 0 followings instead of failing.
        int followers = userInfoBean.getExtra() == null ? 0 : userInfoBean.getExtra().getFollowers_count();
        int followings = userInfoBean.getExtra() == null ? 0 : userInfoBean.getExtra().getFollowings_count();
        mTvFollowCount.setText(getString(R.string.personal_center_follow_count, followers, followings));
        // The null check comes first because the Long id is unboxed in the comparison; a null id
        // counts as someone else's page.
        boolean self = userInfoBean.getUser_id() != null && userInfoBean.getUser_id() == AppApplication.getMyUserId();
        mTvFollow.setVisibility(self ? View.GONE : View.VISIBLE);
        mTvChat.setVisibility(self ? View.GONE : View.VISIBLE);
        mTvReward.setVisibility(self ? View.GONE : View.VISIBLE);
        mTvFollow.setText(userInfoBean.isFollowing() ? R.string.follow_fans_followed : R.string.follow_fans_follow);
    }

    @Override
    public void loadAllError() {
        // Reports the error to the list as a failed response and also as a snackbar with the same
        // text.
        onResponseError(new Exception(getString(R.string.personal_center_load_error)), false);
        showSnackErrorMessage(getString(R.string.personal_center_load_error));
    }
}
