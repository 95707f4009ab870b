/*
 * Screen that shows a SearchActivitiesNoCategoryListFragment, typed with ActivitiesListPresenter.
 * componentInject is left empty, so this activity injects nothing itself.
 */
package com.evratix.thinksnsplus.modules.legalcase.search

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.activities.list.ActivitiesListPresenter

class ActivitiesSearchActivity : TSActivity<ActivitiesListPresenter, SearchActivitiesNoCategoryListFragment>(){
    override fun getFragment(): SearchActivitiesNoCategoryListFragment {

        return SearchActivitiesNoCategoryListFragment.newInstance()

    }

    override fun componentInject() {
    }
}
