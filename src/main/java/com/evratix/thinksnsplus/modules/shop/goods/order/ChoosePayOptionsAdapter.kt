package com.evratix.thinksnsplus.modules.shop.goods.order

import android.content.Context
import androidx.core.content.ContextCompat
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsOptionBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * The options (specifications) of the goods to order, one chosen at a time. An option with less
 * in stock than the chosen count is shown greyed and cannot be chosen.
 */
class ChoosePayOptionsAdapter(context: Context, datas: List<GoodsOptionBean>, private var chosenPosition: Int, private var chooseNum: Int) :
        CommonAdapter<GoodsOptionBean>(context, R.layout.item_choose_pay_option, datas) {

    private var listener: OnItemChoosedListener? = null

    interface OnItemChoosedListener {
        fun onItemChoosed(positon: Int, data: GoodsOptionBean)
    }

    fun setOnItemChoosedListener(listener: OnItemChoosedListener?) {
        this.listener = listener
    }

    /**
     * The count being ordered, against which each option's stock is shown.
     */
    fun setChooseNum(chooseNum: Int) {
        this.chooseNum = chooseNum
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, data: GoodsOptionBean, position: Int) {
        val enough = data.inventory >= chooseNum
        holder.setText(R.id.tv_option_name, data.name)
        holder.getTextView(R.id.tv_option_name).setTextColor(ContextCompat.getColor(mContext, when {
            !enough -> R.color.colorW3
            position == chosenPosition -> R.color.goods_home_classify_chosen
            else -> R.color.important_for_content
        }))
        holder.convertView.setOnClickListener {
            if (enough && position != chosenPosition) {
                chosenPosition = position
                notifyDataSetChanged()
                listener?.onItemChoosed(position, data)
            }
        }
    }
}
