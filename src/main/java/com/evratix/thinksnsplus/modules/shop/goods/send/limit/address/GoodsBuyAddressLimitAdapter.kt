/*
 * Shows each area name in a grid item whose root view is the TextView itself, in the given text
 * color.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.limit.address

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evratix.thinksnsplus.R
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * textColor is a color resource id, not a color value. It is resolved with ContextCompat.getColor
 * on every bind.
 */
class GoodsBuyAddressLimitAdapter(context: Context,
                                  datas: ArrayList<String>,
                                  val textColor: Int = R.color.important_for_content) : CommonAdapter<String>(context, R.layout.item_goods_address_limit, datas) {
    override fun convert(holder: ViewHolder, data: String, position: Int) {
        // This cast fails unless the root view of item_goods_address_limit is a TextView.
        val tv = holder.itemView as TextView
        tv.text = data
        tv.setTextColor(ContextCompat.getColor(tv.context, textColor))
    }

}
