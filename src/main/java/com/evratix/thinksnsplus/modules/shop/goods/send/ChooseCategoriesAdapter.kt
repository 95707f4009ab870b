/*
 * Binds each goods category's name into item_choose_category, styling the row from the category's
 * isChoosed flag.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * The goods categories to choose one from; the chosen one is outlined in the theme colour.
 */
class ChooseCategoriesAdapter(context: Context, datas: List<GoodsCategoriesBean>) :
        CommonAdapter<GoodsCategoriesBean>(context, R.layout.item_choose_category, datas) {

    override fun convert(holder: ViewHolder, data: GoodsCategoriesBean, position: Int) {
        val textView = holder.getView<TextView>(R.id.tv_category_name)
        textView.text = data.name
        // Background and text colour both follow isChoosed, so moving the highlight only takes
        // changing the flags and notifying the adapter; nothing here tracks the choice itself.
        textView.setBackgroundResource(if (data.isChoosed) R.drawable.shape_goods_categories_choosed
                else R.drawable.shape_goods_categories_unchoose)
        textView.setTextColor(ContextCompat.getColor(mContext, if (data.isChoosed) R.color.themeColor else R.color.colorW3))
    }
}
