package com.evratix.thinksnsplus.modules.home.mine.circle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

/**
 * A user's circles (from the circle ranking, and where a goods asks its buyer to choose one).
 */
public class MineCircleListActivity extends TSActivity<MineCircleListPresenter, MineCircleListFragment> {

    public static final String BUNDLE_USER_ID = "user_id";
    public static final String BUNDLE_CHOOSE = "choose";
    public static final String BUNDLE_CIRCLE_ID = "circle_id";

    /**
     * The circles of the user; with choose, a tapped circle is handed back as the result.
     */
    public static void startMineCircleListActivity(Context context, boolean choose, Long userId) {
        Intent intent = new Intent(context, MineCircleListActivity.class);
        intent.putExtra(BUNDLE_CHOOSE, choose);
        intent.putExtra(BUNDLE_USER_ID, userId == null ? 0L : userId.longValue());
        context.startActivity(intent);
    }

    @Override
    protected MineCircleListFragment getFragment() {
        MineCircleListFragment fragment = new MineCircleListFragment();
        fragment.setArguments(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
        return fragment;
    }

    /**
     * Builds the presenter as a component would: the application, setup, then the repositories.
     */
    @Override
    protected void componentInject() {
        AppComponent appComponent = AppApplication.AppComponentHolder.getAppComponent();
        MineCircleListPresenter presenter = new MineCircleListPresenter(mContanierFragment);
        BasePresenter_MembersInjector.injectApplication(presenter, appComponent.Application());
        BasePresenter_MembersInjector.injectSetup(presenter);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(presenter, new BaseDynamicRepository(appComponent.serviceManager()));
        presenter.mBaseCircleRepository = new BaseCircleRepository(appComponent.serviceManager());
        mPresenter = presenter;
    }
}
