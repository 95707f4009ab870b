/*
 * Shows one knowledge item's title and price, taken from the fragment's arguments, with three pay
 * buttons that each pass a pay type to the presenter's buy. The presenter answers through
 * onOrdered, which writes the order state and, once paid, marks the bean bought and hides the pay
 * buttons. Nothing is fetched on start: the bean the caller passes in is the only source.
 */
package com.evratix.thinksnsplus.modules.kownledge.order

import android.os.Bundle
import android.view.View
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.utils.ShopUtils
import kotlinx.android.synthetic.main.fragment_kownledge_order.*

/**
 * The knowledge's title and price, and the ways to pay for it.
 */
class KownledgeOrderFragment : TSFragment<KownledgeOrderContract.Presenter>(), KownledgeOrderContract.View {

    companion object {
        const val BUNDLE_KOWNLEDGE = "kownledge_data"

        fun newInstance(bundle: Bundle?): KownledgeOrderFragment {
            return KownledgeOrderFragment().apply { arguments = bundle }
        }
    }

    // Throws if the fragment was created without arguments or without a bean under
    // BUNDLE_KOWNLEDGE, for example through newInstance(null).
    override fun getKownledge(): KownledgeBean = arguments!!.getParcelable(BUNDLE_KOWNLEDGE)!!

    override fun getBodyLayoutId(): Int = R.layout.fragment_kownledge_order

    override fun setCenterTitle(): String = getString(R.string.kownledge_order_title)

    override fun initView(rootView: View) {
        super.initView(rootView)
        val kownledge = getKownledge()
        tv_kownledge_order_title.text = kownledge.title
        tv_kownledge_order_price.text = getString(R.string.kownledge_order_price,
                ShopUtils.convertPriceToStr(context, kownledge.price), kownledge.score, mPresenter?.goldName ?: "")
        bt_pay_balance.setOnClickListener { mPresenter.buy(KownledgeOrderPresenter.PAY_BALANCE) }
        bt_pay_wechat.setOnClickListener { mPresenter.buy(KownledgeOrderPresenter.PAY_WECHAT) }
        bt_pay_alipay.setOnClickListener { mPresenter.buy(KownledgeOrderPresenter.PAY_ALIPAY) }
    }

    override fun initData() {}

    override fun onOrdered(order: KownledgeOrderBean, paid: Boolean) {
        // When unpaid, the pay row stays visible, so another pay type can still be chosen.
        tv_kownledge_order_state.setText(if (paid) R.string.buy_success else R.string.kownledge_order_unpaid)
        if (paid) {
            getKownledge().isPurchased = true
            ll_kownledge_order_pay.visibility = View.GONE
        }
    }
}
