/*
 * Hosts SaledOrderContainerViewPagerFragment, built from the launching intent's extras, and its
 * componentInject does nothing.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.sale

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListPresenter

/**
 *
 * @Describe 知识订单页面 和 商品订单页面 之合体容器页
 */
class SaledOrderContainerActivity : TSActivity<KownOrderMsgListPresenter, SaledOrderContainerViewPagerFragment>() {

    override fun getFragment(): SaledOrderContainerViewPagerFragment {
        return SaledOrderContainerViewPagerFragment.newInstance(intent.extras)
    }

    override fun componentInject() {

    }
}
