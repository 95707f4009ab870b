/*
 * Binds each order row of the choose popup. The checkbox mirrors the order's isChoosed flag, and
 * ShopUtils fills the goods part from the same order. A changed flag shows only once the row is
 * bound again.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail.pop

import android.content.Context
import android.widget.CheckBox
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * The orders of the choose popup, each marked while chosen.
 */
class PopChooseGoodsAdapter(context: Context, datas: List<GoodsOrderBean>)
    : CommonAdapter<GoodsOrderBean>(context, R.layout.item_pop_choose_goods, datas) {

    override fun convert(holder: ViewHolder, order: GoodsOrderBean, position: Int) {
        holder.getView<CheckBox>(R.id.cb_choose_goods).isChecked = order.isChoosed
        ShopUtils.updateGoodsOrderInfo(order, holder.convertView)
    }
}
