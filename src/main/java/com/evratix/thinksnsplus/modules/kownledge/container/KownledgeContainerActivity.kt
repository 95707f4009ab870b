/*
 * Hosts the fragment returned by getFragment and keeps a map from view id to the first view found
 * for it, so repeated lookups reuse that view until clearViewCache empties the map.
 */
package com.evratix.thinksnsplus.modules.kownledge.container

import android.view.View
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListPresenter

class KownledgeContainerActivity : TSActivity<KownledgeListPresenter, KownledgeContainerViewPagerFragment>() {

    private val viewCache = mutableMapOf<Int, View>()

    override fun componentInject() {
    }

    override fun getFragment(): KownledgeContainerViewPagerFragment {
        return KownledgeContainerViewPagerFragment.newInstance()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * A lookup that finds no view is not stored, so that id is searched again on the next call.
     */
    fun findCachedView(viewId: Int): View? {
        return viewCache[viewId] ?: findViewById<View?>(viewId)?.also {
            viewCache[viewId] = it
        }
    }
}
