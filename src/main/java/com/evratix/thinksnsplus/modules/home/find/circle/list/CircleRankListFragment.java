/*
 * Shows the circle ranking as a paged list. initView lets the base list set itself up first, then
 * builds DaggerCircleRankListPresenterComponent to inject the presenter, and data loads on entry.
 * createAdapter binds each CircleListBean to a row and passes taps to an Action1, which this
 * fragment points at the circle's detail screen. The adapter builder is public and static and
 * takes its tap action as an argument, so other lists can use it with different behaviour. The
 * title bar's right button opens the user's own circles.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.evratix.thinksnsplus.modules.home.mine.circle.MineCircleListActivity;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import rx.functions.Action1;

/**
 * The circle ranking: each circle with its summary, members and rewards; a row opens the circle,
 * the title bar's right button the user's own circles.
 */
public class CircleRankListFragment extends TSListFragment<CircleRankListContract.Presenter, CircleListBean>
        implements CircleRankListContract.View {

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Injection goes through CircleRankListFragment_MembersInjector, which calls setPresenter
        // with a presenter whose view is this fragment.
        DaggerCircleRankListPresenterComponent.builder()
                .circleRankListPresenterModule(new CircleRankListPresenterModule(this))
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.circle_rank_title);
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.circle_mine);
    }

    /**
     * The user's own circles (where a circle is created).
     */
    @Override
    protected void setRightClick() {
        MineCircleListActivity.startMineCircleListActivity(requireContext(), false, AppApplication.getMyUserId());
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The getContext() inside the lambda is read when the row is tapped, not when the adapter
        // is built.
        return createAdapter(getContext(), mListDatas, circle -> CircleDetailActivity.startCircleDetail(getContext(), circle.getId()));
    }

    /**
     * Rows of circles: name, summary, members and rewards; a tap hands the circle to onClick.
     */
    public static CommonAdapter<CircleListBean> createAdapter(Context context, List<CircleListBean> datas, Action1<CircleListBean> onClick) {
        return new CommonAdapter<CircleListBean>(context, R.layout.item_circle_rank, datas) {
            @Override
            protected void convert(ViewHolder holder, CircleListBean circle, int position) {
                holder.setText(R.id.tv_circle_name, circle.getName());
                holder.setText(R.id.tv_circle_summary, circle.getSummary());
                // Members and rewards fill one formatted string: for example, users_count 12 and
                // reward_total 300 put 12 and 300 into the template's two slots.
                holder.setText(R.id.tv_circle_count, context.getString(R.string.circle_members_rewards,
                        circle.getUsers_count(), circle.getReward_total()));
                // The listener captures this row's circle, so rebinding a recycled view replaces
                // it with the new circle.
                holder.getConvertView().setOnClickListener(v -> onClick.call(circle));
            }
        };
    }
}
