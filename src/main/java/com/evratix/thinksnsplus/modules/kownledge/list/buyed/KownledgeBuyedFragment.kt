/*
 * List page of bought knowledge, titled from a string resource. It reloads each time it is entered
 * and draws rows with the knowledge list's shared adapter, so rows look and open the same as on
 * those pages.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListFragment
import com.zhy.adapter.recyclerview.CommonAdapter
import javax.inject.Inject

/**
 * The list of the knowledge the user bought.
 */
class KownledgeBuyedFragment : TSListFragment<KownledgeBuyedContract.Presenter, KownledgeBean>(),
        KownledgeBuyedContract.View {

    @Inject
    lateinit var mKownledgeBuyedPresenter: KownledgeBuyedPresenter

    override fun setCenterTitle(): String = getString(R.string.kownledge_buyed_title)

    override fun isNeedRefreshDataWhenComeIn(): Boolean = true

    /**
     * The gold name is read at each row bind, so while there is no presenter the price text gets a
     * null name.
     */
    override fun getAdapter(): CommonAdapter<KownledgeBean> {
        return KownledgeListFragment.createAdapter(requireContext(), mListDatas) { mPresenter?.getGoldName() }
    }
}
