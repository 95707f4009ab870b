package com.evratix.thinksnsplus.modules.wallet.coins.v2

import android.view.View
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.integration.IntegrationConfigBean
import com.evratix.thinksnsplus.data.source.repository.BillRepository
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.shop.goods.list.exchange.ExchangeGoodsListFragment
import kotlinx.android.synthetic.main.fragment_coins.*
import rx.Subscription

/**
 * The coins page: the user's coins, and below them the goods they may exchange coins for. Pulling
 * it down loads both again; the list reports back through [closeRefresh].
 */
class CoinsFragment : TSFragment<IBasePresenter>() {

    /**
     * A page of the coins page that loads again when the coins page is pulled down.
     */
    interface RefreshListener {
        fun onRefresh()
    }

    private var mCurrencySubscription: Subscription? = null
    private var mListLoaded = false

    override fun getBodyLayoutId(): Int = R.layout.fragment_coins

    override fun setCenterTitle(): String = getString(R.string.coins_title)

    override fun initView(rootView: View) {
        refresh_coins.setOnRefreshListener { refresh() }
        if (childFragmentManager.findFragmentById(R.id.fl_exchange_goods) == null) {
            childFragmentManager.beginTransaction()
                    .add(R.id.fl_exchange_goods, ExchangeGoodsListFragment.newInstance())
                    .commit()
        }
    }

    override fun initData() {
    }

    /**
     * The list loads the first time the page shows; the coins each time.
     */
    override fun onResume() {
        super.onResume()
        if (!mListLoaded) {
            mListLoaded = true
            refresh()
        } else {
            loadCoins()
        }
    }

    private fun refresh() {
        loadCoins()
        val list = childFragmentManager.findFragmentById(R.id.fl_exchange_goods)
        if (list is RefreshListener) {
            list.onRefresh()
        } else {
            closeRefresh()
        }
    }

    private fun loadCoins() {
        mCurrencySubscription?.unsubscribe()
        mCurrencySubscription = BillRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager())
                .getCurrency()
                .subscribe(object : BaseSubscribeForV2<IntegrationConfigBean>() {
                    override fun onSuccess(data: IntegrationConfigBean) {
                        tv_coins_sum.text = getString(R.string.coins_sum_format, data.sum, SystemRepository.getGoldName(context))
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        showSnackErrorMessage(message)
                    }
                })
    }

    /**
     * The list has loaded: the pull-down ends.
     */
    fun closeRefresh() {
        refresh_coins?.finishRefresh()
    }

    override fun onDestroyView() {
        mCurrencySubscription?.unsubscribe()
        super.onDestroyView()
    }
}
