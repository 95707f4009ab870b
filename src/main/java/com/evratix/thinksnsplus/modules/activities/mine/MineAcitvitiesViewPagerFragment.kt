/*
 * Three pages of the signed-in user's activities. Each page is an ActivitiesListFragment given a
 * category id together with the user's own id. The base view-pager fragment pairs each page with
 * the title at the same index. No presenter work happens here.
 */
package com.evratix.thinksnsplus.modules.activities.mine

import androidx.fragment.app.Fragment
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.modules.activities.container.ActivitiesContainerFragment
import com.evratix.thinksnsplus.modules.activities.list.ActivitiesListFragment

/**
 * The user's activities: published, interested in, wanting to join.
 */
class MineAcitvitiesViewPagerFragment : TSViewPagerFragment<IBasePresenter>() {

    /**
     * Titles pair with the pages of initFragments by index.
     */
    override fun initTitles(): List<String> = listOf(getString(R.string.published), getString(R.string.intrest),
            getString(R.string.want_join))

    override fun initFragments(): List<Fragment> {
        // Read once when the pages are built, and every page lists activities for this id.
        val userId = AppApplication.getMyUserId()
        return listOf(ActivitiesListFragment.newInstance(ActivitiesContainerFragment.MINE_PUBLISHED_CATEGORY_ID, userId), ActivitiesListFragment.newInstance(ActivitiesContainerFragment.INTERESTED_CATEGORY_ID, userId),
                ActivitiesListFragment.newInstance(ActivitiesContainerFragment.WANT_JOIN_CATEGORY_ID, userId))
    }

    /**
     * Returns 2, so with three pages each of the other two is within this offset of the page
     * shown.
     */
    override fun getOffsetPage(): Int = 2

    /**
     * Nothing to load here, since each page loads its own list.
     */
    override fun initData() {
    }

    companion object {
        fun newInstance(): MineAcitvitiesViewPagerFragment = MineAcitvitiesViewPagerFragment()
    }
}
