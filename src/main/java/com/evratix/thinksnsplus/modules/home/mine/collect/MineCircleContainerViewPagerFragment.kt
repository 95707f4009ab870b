/*
 * Builds a four-tab pager of collected items under TSViewPagerFragment: goods, knowledge,
 * information and questions. initTitles and initFragments list the tabs in the same order, so a
 * tab added, removed or moved in one list must change in the other too. The goods, knowledge and
 * information tabs get their fragment class's collect type. The questions tab gets a bare number.
 */
package com.evratix.thinksnsplus.modules.home.mine.collect

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.modules.infomation.list.InfoListFragment
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListFragment
import com.evratix.thinksnsplus.modules.qa.list.QAListFragment
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter

class MineCircleContainerViewPagerFragment : TSViewPagerFragment<GoodsListPresenter>() {

    /**
     * The title order must match the fragment order in initFragments: goods, knowledge,
     * information, question.
     */
    override fun initTitles(): MutableList<String> {
        val list: MutableList<String> = mutableListOf()
        list.add(getString(R.string.goods))
        list.add(getString(R.string.kownledge))
        list.add(getString(R.string.information))
        list.add(getString(R.string.question))
        return list
    }


    override fun getOffsetPage(): Int {
        return 2
    }

    override fun initFragments(): List<Fragment> {

        val list = ArrayList<Fragment>()
        // An empty GoodsCategoriesBean is passed, so this tab is not tied to a real category and
        // relies on the collect page type alone.
        list.add(GoodsListFragment.newInstance(GoodsCategoriesBean(), GoodsListFragment.PAGE_TYPE_COLLECT))
        list.add(KownledgeListFragment.newInstance(null, KownledgeListFragment.TYPE_COLLECT))
        list.add(InfoListFragment.newInstance(InfoListFragment.TYPE_COLLECT))
        list.add(QAListFragment.newInstance(3))
        return list
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * The bundle is set as the arguments without copying; a null bundle leaves the fragment
         * with no arguments.
         */
        fun newInstance(bundle: Bundle?): MineCircleContainerViewPagerFragment {
            val fragment = MineCircleContainerViewPagerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
