package com.evratix.thinksnsplus.modules.home.find.circle.list;

import com.evratix.baseproject.base.TSActivity;

/**
 * Home's "Circles" entry: hosts the circle ranking.
 */
public class CircleRankListActivity extends TSActivity<CircleRankListPresenter, CircleRankListFragment> {

    @Override
    protected CircleRankListFragment getFragment() {
        return new CircleRankListFragment();
    }

    @Override
    protected void componentInject() {
        // The fragment builds its own component once its view exists.
    }
}
