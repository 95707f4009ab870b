/*
 * Hosts SearchGoodsContainerViewPagerFragment as its content fragment, typed with
 * GoodsListPresenter; componentInject is left empty.
 */
package com.evratix.thinksnsplus.modules.shop.goods.search

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter

class SearchGoodsContainerActivity : TSActivity<GoodsListPresenter, SearchGoodsContainerViewPagerFragment>() {

    override fun componentInject() {
    }

    override fun getFragment(): SearchGoodsContainerViewPagerFragment = SearchGoodsContainerViewPagerFragment.newInstance()


}
