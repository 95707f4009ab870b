/*
 * Shows a buyer's refund or return request and lets the seller answer it. The order and the
 * request type come from the arguments. initView fills the goods summary, the reason and the
 * amount from the order's refund, then wires agree and refuse. Agreeing to a refund goes straight
 * to the presenter, while returns and refusals open their own screens with the order.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.input_address.RefundInputAddressActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.refused.RefusedRefundActivity
import com.evratix.thinksnsplus.utils.ShopUtils

/**
 * What the buyer asked for (goods, reason, amount) and the seller's answer to it.
 */
class HandleRefundFragment : TSFragment<HandleRefundContract.Presenter>(), HandleRefundContract.View {

    private var goodsOrder: GoodsOrderBean? = null
    /**
     * Defaults to a refund, so any value other than "RT_APPLY" shows the refund title and agrees
     * without asking for an address.
     */
    private var refundType = "RF_APPLY"

    override fun getBodyLayoutId(): Int = R.layout.fragment_handle_refund

    override fun setCenterTitle(): String = getString(if (refundType == "RT_APPLY") R.string.input_return_apply else R.string.input_refund_apply)

    override fun setUseSatusbar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // With no arguments, goodsOrder stays null, which leaves the details empty and makes both
        // buttons do nothing.
        arguments?.let {
            goodsOrder = it.getParcelable(HandleRefundActivity.KEY_GOODS_ORDER)
            refundType = it.getString(HandleRefundActivity.KEY_REFUND_TYPE) ?: "RF_APPLY"
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        goodsOrder?.let { order ->
            ShopUtils.updateGoodsOrderInfo(order, rootView.findViewById(R.id.cl_goods_info_container)!!)
            // If the order has no refund, the reason and amount keep what the layout holds.
            order.refund?.let { refund ->
                rootView.findViewById<TextView>(R.id.tv_content)!!.text = refund.reason ?: ""
                // The amount combines the paid money and score, formatted by the app's goods price
                // type, with both parts in the same colour.
                rootView.findViewById<TextView>(R.id.tv_refund_pric)!!.text = ShopUtils.convertDisplayPriceWithColorForOrder(context,
                        refund.pay_amount, refund.pay_score, SystemRepository.getGoodsPriceType(requireContext().applicationContext),
                        R.color.important_for_content, R.color.important_for_content)
            }
        }
        val agree = rootView.findViewById<View>(R.id.tv_agree)!!
        // agreeing to a return needs the return address, which is asked on its own screen
        agree.setOnClickListener {
            goodsOrder?.let { if (refundType == "RT_APPLY") RefundInputAddressActivity.start(mActivity, it) else mPresenter.agreeRefund(it) }
        }
        // refusing asks for a reason on its own screen
        rootView.findViewById<View>(R.id.tv_refuse)!!.setOnClickListener {
            goodsOrder?.let { RefusedRefundActivity.start(mActivity, refundType, it) }
        }
    }

    override fun handleSuccess() {
        // Only the agree button is disabled, so a second agree cannot be sent and the screen stays
        // open; if the view is already gone, nothing happens.
        view?.findViewById<View>(R.id.tv_agree)?.isEnabled = false
    }

    companion object {
        fun newInstance(extras: Bundle?): HandleRefundFragment {
            val fragment = HandleRefundFragment()
            fragment.arguments = extras
            return fragment
        }
    }
}
