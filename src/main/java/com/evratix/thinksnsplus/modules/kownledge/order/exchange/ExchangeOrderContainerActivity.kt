/*
 * Hosts the exchange-order screen for goods and knowledge. Its content is an
 * ExchangeOrderContainerViewPagerFragment built from the launching intent's extras.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.exchange

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListPresenter

/**
 *@packageName com.evratix.thinksnsplus.modules.kownledge.order.exchange
 * 兑换订单容器 ： 学问 + 商品
 */
class ExchangeOrderContainerActivity : TSActivity<KownOrderMsgListPresenter, ExchangeOrderContainerViewPagerFragment>(){


    /**
     * Left empty, so nothing is injected here.
     */
    override fun componentInject() {

    }

    override fun getFragment(): ExchangeOrderContainerViewPagerFragment {
        return ExchangeOrderContainerViewPagerFragment.newInstance(intent.extras)
    }
}
