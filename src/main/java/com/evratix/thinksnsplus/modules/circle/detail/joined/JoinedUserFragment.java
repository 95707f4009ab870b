/*
 * Shows a circle's members in the base list, followed by an entry with no user that stands for the
 * invite tile. Above them is a second list of pending join requests, hidden until the presenter
 * hands over a non-empty one. After loading the circle, the presenter calls setCircle, which
 * passes the circle to the member adapter and redraws. setReviewList refills mApplies in place,
 * and the review adapter reads that same list. Tapping a review row's handle sends the request at
 * that position to the presenter's passApply.
 */
package com.evratix.thinksnsplus.modules.circle.detail.joined;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleApplyLogBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A circle's members, ending with the invite tile; above them, for the creator, who waits for
 * review, each with a pass button.
 */
public class JoinedUserFragment extends TSListFragment<JoinedUserContract.Presenter, UserInfoBean>
        implements JoinedUserContract.View {

    /**
     * Key under which getCircleId reads the circle id from the arguments; an absent key reads as
     * 0.
     */
    public static final String BUNDLE_CIRCLE_ID = "circle_id";

    /**
     * The same list instance is given to mReviewAdapter, so it is only ever cleared and refilled,
     * never swapped.
     */
    private final List<CircleApplyLogBean> mApplies = new ArrayList<>();
    private JoinedReviewUserListAdapter mReviewAdapter;
    private RecyclerView mRvReview;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_circle_joined;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.circle_members);
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mRvReview = rootView.findViewById(R.id.rv_circle_review);
        mRvReview.setLayoutManager(new LinearLayoutManager(getContext()));
        mReviewAdapter = new JoinedReviewUserListAdapter(getContext(), mApplies);
        // The position indexes mApplies directly, which stays in step with the adapter because
        // setReviewList notifies after every refill.
        mReviewAdapter.setOnReviewHandleClickListener(position -> mPresenter.passApply(mApplies.get(position)));
        mRvReview.setAdapter(mReviewAdapter);
        // Stays hidden unless setReviewList receives a non-empty list, which only happens on the
        // creator's screen.
        mRvReview.setVisibility(View.GONE);
    }

    @Override
    public long getCircleId() {
        return requireArguments().getLong(BUNDLE_CIRCLE_ID);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new JoinedUserListAdapter(getContext(), R.layout.item_circle_joined_user, mListDatas);
    }

    /**
     * The members, then the invite tile (an entry with no user).
     */
    @Override
    public void onNetResponseSuccess(List<UserInfoBean> data, boolean isLoadMore) {
        // A copy, so the invite tile can be appended without touching the presenter's list.
        List<UserInfoBean> members = new ArrayList<>(data);
        if (!isLoadMore) {
            // On a refresh the tile simply goes after the first page.
            members.add(new UserInfoBean());
        } else if (!mListDatas.isEmpty() && ((JoinedUserListAdapter) mAdapter).isInviteItem(mListDatas.get(mListDatas.size() - 1))) {
            mListDatas.remove(mListDatas.size() - 1);
            members.add(new UserInfoBean());
        }
        super.onNetResponseSuccess(members, isLoadMore);
    }

    @Override
    public void setCircle(CircleListBean circle) {
        ((JoinedUserListAdapter) mAdapter).setCircleListBean(circle);
        // Redraws so rows bound before the circle was known pick it up.
        refreshData();
    }

    @Override
    public void setReviewList(List<CircleApplyLogBean> applies) {
        mApplies.clear();
        mApplies.addAll(applies);
        mReviewAdapter.notifyDataSetChanged();
        // An empty list hides the review section again, for example after the last request was
        // passed.
        mRvReview.setVisibility(applies.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
