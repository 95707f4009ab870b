/*
 * Binds goods option rows that show the name, the inventory and an extra-price text. The format of
 * the extra price depends on whether the goods are priced in score.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.content.Context
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsOptionBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class GoodsOptionAdapter(context: Context, datas: List<GoodsOptionBean>) : CommonAdapter<GoodsOptionBean>(context, R.layout.item_goods_option, datas) {

    private var isScoreGoods = false

    override fun convert(holder: ViewHolder, data: GoodsOptionBean, position: Int) {
        holder.setText(R.id.tv_option_name, data.name ?: "")
        holder.setText(R.id.tv_option_inventory, "" + data.inventory)
        val str: String
        // A zero or negative extra shows "0" for score goods or "0.00" otherwise. A positive extra
        // of 150 shows "150" for score goods; for other goods it goes through fen2yuan into
        // price_format_with_add.
        if (data.extra <= 0) {
            str = if (isScoreGoods) "0" else "0.00"
        } else {
            if (isScoreGoods) {
                str = "" + data.extra
            } else {
                str = holder.getConvertView().getResources().getString(R.string.price_format_with_add, ConvertUtils.fen2yuan(data.extra.toLong()))
            }
        }
        holder.setText(R.id.tv_option_extra, str)
    }

    /**
     * Only affects rows bound afterwards; this call does not trigger a refresh.
     */
    fun setScoreGoods(isScoreGoods: Boolean) {
        this.isScoreGoods = isScoreGoods
    }


}
