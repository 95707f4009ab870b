/*
 * Renders one goods order inside an order list row. ShopUtils fills the goods part of the row view
 * from the order, and the status label is mapped from the order's status code. The delegate
 * accepts every item whatever its position.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.base.IItemViewDelegate
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * One order inside an order row: its goods and its state. changeOrder is true in the buyer's list.
 */
class GoodsMuilteOrderContentAdapter(private val changeOrder: Boolean) : IItemViewDelegate<GoodsOrderBean> {

    override fun getItemViewLayoutId(): Int = R.layout.item_goods_order_msg_content

    override fun isForViewType(item: GoodsOrderBean?, position: Int): Boolean = true

    override fun convert(holder: ViewHolder, order: GoodsOrderBean, lastT: GoodsOrderBean?, position: Int, itemCounts: Int) {
        ShopUtils.updateGoodsOrderInfo(order, holder.convertView)
        // Known status codes map to string resources. PS_SUCCEEDED depends on changeOrder
        // (wait_send_goods when true, paied otherwise), the three finished refund or return codes
        // share one text, and any other code yields 0.
        val status = when (order.status) {
            "PS_UNPAID" -> R.string.order_tip_unpaid
            "PS_CANCEL" -> R.string.cancled_order
            "PS_CLOSE" -> R.string.order_tip_close
            "PS_EXPIRED" -> R.string.order_tip_expired
            "PS_SUCCEEDED" -> if (changeOrder) R.string.wait_send_goods else R.string.paied
            "EP_SEND" -> R.string.goods_sended
            "EP_SIGNED" -> R.string.order_tip_signed
            "COMMENTED" -> R.string.order_tip_commented
            "RF_APPLY" -> R.string.order_tip_rf_appply
            "RT_APPLY" -> R.string.order_tip_rt_apply
            "RF_FINISH", "RT_FINISH", "RT_NEGO_FINISH" -> R.string.order_tip_rf_finish
            else -> 0
        }
        // 0 means no resource matched, so an unlisted status code is shown verbatim as the server
        // sent it.
        holder.setText(R.id.tv_order_status, if (status == 0) order.status else holder.convertView.context.getString(status))
    }
}
