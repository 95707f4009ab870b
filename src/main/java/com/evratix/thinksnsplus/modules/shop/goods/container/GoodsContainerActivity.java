package com.evratix.thinksnsplus.modules.shop.goods.container;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter;

/**
 * Hosts the goods tabs.
 */
public class GoodsContainerActivity extends TSActivity<GoodsListPresenter, GoodsContainerViewPagerFragment> {

    /**
     * Left empty: the tabs inject themselves, and each goods list builds its own presenter.
     */
    @Override
    protected void componentInject() {
    }

    @Override
    protected GoodsContainerViewPagerFragment getFragment() {
        return GoodsContainerViewPagerFragment.Companion.newInstance();
    }
}
