package com.evratix.thinksnsplus.modules.shop.goods.home;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter;

/**
 * Hosts the goods home (categories, brands and recommended goods, with the cart in its title
 * bar), opened from Home.
 */
public class GoodsHomeActivity extends TSActivity<GoodsListPresenter, GoodsHomeFragment> {

    /**
     * Without the toolbar's back button the title bar's left icon opens the shopping cart.
     */
    @Override
    protected GoodsHomeFragment getFragment() {
        return GoodsHomeFragment.Companion.newInstance(false);
    }

    /**
     * The goods home builds its own component.
     */
    @Override
    protected void componentInject() {
    }
}
