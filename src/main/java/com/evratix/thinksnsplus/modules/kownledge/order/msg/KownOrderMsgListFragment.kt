/*
 * Lists knowledge orders in a paged list fragment whose rows come from KownOrderMsgListAdapter
 * over the base class's mListDatas. The injector is built in initView. getUserType is the string
 * the presenter sends to choose which orders come back.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg

import android.os.Bundle
import android.view.View
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.zhy.adapter.recyclerview.CommonAdapter

/**
 * The knowledge orders of the user's knowledge (getUserType "author"); the bought list overrides it.
 */
open class KownOrderMsgListFragment : TSListFragment<KownOrderMsgListContract.Presenter, KownledgeOrderBean>(),
        KownOrderMsgListContract.View {

    /**
     * Set by the injector during initView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mKownOrderMsgListPresenter: KownOrderMsgListPresenter

    override fun initView(rootView: View?) {
        super.initView(rootView)
        // The presenter gives itself to this view once built, before initData loads the first page.
        DaggerKownOrderMsgListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .kownOrderMsgListPresenterModule(KownOrderMsgListPresenterModule(this))
                .build()
                .inject(this)
    }

    override fun setCenterTitle(): String = getString(R.string.kownledge_orders)

    override fun getUserType(): String = "author"

    /**
     * Empty here, so an order that passes the presenter's comment check leads nowhere in this
     * class.
     */
    override fun goSendKownComment(kownledgeOrderBean: KownledgeOrderBean) {}

    override fun isNeedRefreshDataWhenComeIn(): Boolean = true

    /**
     * Wraps mListDatas itself, so rows the base list adds show up; requireContext throws if the
     * fragment is detached.
     */
    override fun getAdapter(): CommonAdapter<KownledgeOrderBean> = KownOrderMsgListAdapter(requireContext(), mListDatas)

    companion object {
        fun newInstance(bundle: Bundle? = null): KownOrderMsgListFragment {
            return KownOrderMsgListFragment().apply { arguments = bundle }
        }
    }
}
