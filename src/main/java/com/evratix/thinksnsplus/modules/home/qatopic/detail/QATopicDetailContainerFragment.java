/*
 * Shows one question topic. The toolbar carries the title from the arguments, a child question
 * list searches that title, and the topic the presenter loads fills the large title and the
 * description. initView sets up the toolbar and the list, and initData asks the presenter to load,
 * which later calls showTopic. The title travels from newInstance's arguments through
 * getTopicTitle to both the list and the presenter.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.modules.qa.list.QAListFragment;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A question topic: its title and description above the questions that name it.
 */
public class QATopicDetailContainerFragment extends TSFragment<QATopicDetailContanerContract.Presenter>
        implements QATopicDetailContanerContract.View {

    /**
     * A page of the topic that reloads when the topic is refreshed.
     */
    public interface RefreshListener {
        void onRefresh();
    }

    /** The list of questions that search the topic's title (see QAListContract.View.currenType). */
    private static final int QA_LIST_TYPE_SEARCH = 2;

    // Set by QATopicDetailContainerFragment_ViewBinding.
    ImageView mIvTopicBg;
    TextView mTvLargeTitle;
    TextView mTvQaDes;
    TextView mTvContentDiscuss;
    TextView mTvQaJoinNum;
    TextView mTvTabNew;
    TextView mTvTabHot;
    TextView mTvToolbarCenter;
    ImageView mTvToolbarLeft;
    TextView mTvDiscuss;
    Toolbar mToolbar;
    AppBarLayout mAppBarLayout;
    View mVToolbarLine;
    View mRlQaDetailCoanter;

    /**
     * Keeps the title in the fragment arguments so it is restored when the fragment is recreated;
     * getTopicTitle reads it back from there.
     */
    public static QATopicDetailContainerFragment newInstance(String title) {
        QATopicDetailContainerFragment fragment = new QATopicDetailContainerFragment();
        Bundle bundle = new Bundle();
        bundle.putString(QATopicDetailActivity.BUNDLE_TOPIC_TITLE, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_qa_topic_detail_container;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        mTvToolbarCenter.setText(getTopicTitle());
        // The back arrow finishes the hosting activity rather than popping a fragment.
        mTvToolbarLeft.setOnClickListener(v -> mActivity.finish());
        // The list is added only when the container is empty. After recreation the fragment
        // manager restores the old list, and adding another would stack a second one on top.
        if (getChildFragmentManager().findFragmentById(R.id.fl_cotainer) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_cotainer, QAListFragment.Companion.newInstance(QA_LIST_TYPE_SEARCH, getTopicTitle(), null))
                    .commit();
        }
    }

    @Override
    protected void initData() {
        mPresenter.getTopic();
    }

    @Override
    public String getTopicTitle() {
        // Returns null when there are no arguments or the key is absent.
        return getArguments() == null ? null : getArguments().getString(QATopicDetailActivity.BUNDLE_TOPIC_TITLE);
    }

    @Override
    public void showTopic(QATopicListBean topic) {
        mTvLargeTitle.setText(topic.getTitle());
        mTvQaDes.setText(topic.getDescription());
    }
}
