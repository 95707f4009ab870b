/*
 * Hosts the knowledge search screen by wrapping the search pager fragment; componentInject is
 * empty, so nothing is injected here.
 */
package com.evratix.thinksnsplus.modules.kownledge.search

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListPresenter

class SearchKownContainerActivity : TSActivity<KownledgeListPresenter, SearchKownContainerViewPagerFragment>() {
    override fun componentInject() {

    }

    override fun getFragment(): SearchKownContainerViewPagerFragment {
        return SearchKownContainerViewPagerFragment.create()
    }


}
