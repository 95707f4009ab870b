/*
 * Search screen for activities: it hosts SearchActivitiesNoCategoryListFragment, typed against
 * ActivitiesListPresenter, and does no injection of its own.
 */
package com.evratix.thinksnsplus.modules.activities.search

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.activities.list.ActivitiesListPresenter

class ActivitiesSearchActivity : TSActivity<ActivitiesListPresenter, SearchActivitiesNoCategoryListFragment>() {

    override fun getFragment(): SearchActivitiesNoCategoryListFragment = SearchActivitiesNoCategoryListFragment.newInstance()

    override fun componentInject() {
    }
}
