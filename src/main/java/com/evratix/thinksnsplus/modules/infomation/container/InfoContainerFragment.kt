/*
 * Pager of news categories. It starts with no pages and no titles, asks the presenter for
 * categories in initData, and rebuilds the tabs when setInfoCategories arrives. titles is the list
 * that initTitles hands out, and it is refilled in place.
 */
package com.evratix.thinksnsplus.modules.infomation.container

import androidx.fragment.app.Fragment
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.infomation.InfoCategoriesBean
import com.evratix.thinksnsplus.modules.infomation.list.InfoListFragment

/**
 * The news categories as tabs, each page the news list of its category.
 */
class InfoContainerFragment : TSViewPagerFragment<InfoMainContract.InfoContainerPresenter>(),
        InfoMainContract.InfoContainerView {

    private val titles = arrayListOf<String>()

    override fun showToolbar(): Boolean = true

    override fun setCenterTitle(): String = getString(R.string.info_title)

    override fun initFragments(): MutableList<Fragment> = arrayListOf()

    override fun initTitles(): MutableList<String> = titles

    override fun initData() {
        mPresenter.getInfoCategories()
    }

    override fun setInfoCategories(categories: List<InfoCategoriesBean>) {
        // Both lists are cleared first, so a second call replaces the tabs instead of appending.
        // Titles and pages are then added in the same order, one per category.
        titles.clear()
        tsViewPagerAdapter.getFragmens().clear()
        categories.forEach {
            titles.add(it.name)
            tsViewPagerAdapter.getFragmens().add(InfoListFragment.newInstance(it.id))
        }
        mTsvToolbar.notifyDataSetChanged(titles)
        tsViewPagerAdapter.bindData(tsViewPagerAdapter.getFragmens(), titles.toTypedArray())
        // Keeps every other page alive. With 5 categories the limit is 4; with 0, 1 or 2
        // categories it is 1.
        mVpFragment.offscreenPageLimit = if (titles.size > 2) titles.size - 1 else 1
    }
}
