package com.evratix.thinksnsplus.modules.shop.goods.home.score;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter;

/**
 * Hosts the points mall (the goods bought with points), opened from Home.
 */
public class GoodsScoreHomeActivity extends TSActivity<GoodsListPresenter, GoodsScoreHomeFragment> {

    @Override
    protected GoodsScoreHomeFragment getFragment() {
        return GoodsScoreHomeFragment.Companion.newInstance(true);
    }

    /**
     * The points mall builds its own component.
     */
    @Override
    protected void componentInject() {
    }
}
