/*
 * List page of all users, shown without a toolbar inside the users tabs, loaded lazily and
 * refreshed when entered. It builds its own Dagger component in initView, and the follow button on
 * each row hands the row index and user to the presenter, whose success call redraws that row.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListFragment;

import javax.inject.Inject;

/**
 * Every user but oneself, each with a follow button.
 */
public class UsersCardFragment extends TSListFragment<UsersCardrContract.Presenter, UserInfoBean>
        implements UsersCardrContract.View {

    @Inject
    UsersCardPresenter mUsersCardPresenter;

    public static UsersCardFragment newInstance() {
        return new UsersCardFragment();
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // The presenter gives itself to this view once built, before initData loads the first page.
        DaggerUsersCardComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new UsersCardPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter shares mListDatas with the list base, so rows follow its updates; the lambda
        // returns Unit because the callback is a Kotlin function type.
        return FollowFansListFragment.Companion.createAdapter(getContext(), mListDatas, (index, user) -> {
            mPresenter.followUser(index, user);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void upDateFollowState(int index) {
        // Only the tapped row is redrawn, not the whole list.
        refreshData(index);
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected boolean isLayzLoad() {
        return true;
    }
}
