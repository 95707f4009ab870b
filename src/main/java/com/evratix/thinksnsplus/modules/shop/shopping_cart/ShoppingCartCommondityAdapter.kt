/*
 * Fills each cart goods row from a ShoppingCartOrderBean and forwards its three taps to a listener
 * shared with the parent list. Availability and the display price come from ShoppingCartAdapter's
 * helpers, so this nested list agrees with its parent on both.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart

import android.content.Context
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * The cart goods of one shop keeper: the choose mark, the picture, the title, the option, the
 * price and the count with its - and + buttons. Taps go to the listener with the shop keeper's
 * position and the goods' position.
 */
class ShoppingCartCommondityAdapter(context: Context, private val parentPosition: Int, datas: List<ShoppingCartOrderBean>) :
        CommonAdapter<ShoppingCartOrderBean>(context, R.layout.item_shopping_cart_commodity, datas) {

    /**
     * Null until set; taps made before then do nothing.
     */
    private var listener: ShoppingCartAdapter.OnGoodNumChangeLisenler? = null

    fun setOnGoodNumChangeListener(listener: ShoppingCartAdapter.OnGoodNumChangeLisenler?) {
        this.listener = listener
    }

    override fun convert(holder: ViewHolder, data: ShoppingCartOrderBean, position: Int) {
        // Order matters: an unavailable, unchosen goods gets the choose_type mark, a chosen one
        // shows as chosen whether available or not, and any other gets the empty outline.
        holder.setImageResource(R.id.iv_choose, when {
            !ShoppingCartAdapter.isAvailable(data) && !data.choosed -> R.mipmap.choose_type
            data.choosed -> R.mipmap.msg_box_choose_now
            else -> R.mipmap.ico_choose_stroke
        })
        val goods = data.commodity
        // A null commodity, an empty photo list or a missing image or url all give the loader a
        // null url.
        ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_photo), goods?.photos?.firstOrNull()?.image?.url)
        holder.setText(R.id.tv_title, goods?.title ?: "")
        holder.setText(R.id.tv_option, data.commodity_option ?: "")
        // No price is shown without a commodity, although the price itself is computed from the
        // cart entry.
        holder.setText(R.id.tv_price, if (goods == null) "" else ShopUtils.convertPriceDisplay(mContext, ShoppingCartAdapter.getDisplayPrice(data)))
        holder.setText(R.id.tv_num, data.quantity.toString())
        // The minus button looks disabled at quantity 1 or below: 2 shows the active icon, 1 the
        // disabled one. Its click still reaches the listener either way.
        holder.setImageResource(R.id.iv_reduce, if (data.quantity > 1) R.mipmap.ico_mall_subtract else R.mipmap.ico_reduce_disable)
        // Listeners are set again on every bind. position is the one at bind time, paired with
        // parentPosition fixed at construction.
        holder.getView<android.view.View>(R.id.iv_choose).setOnClickListener { listener?.onCommondityChoosed(parentPosition, position) }
        holder.getView<android.view.View>(R.id.iv_reduce).setOnClickListener { listener?.onGoodsNumReduce(parentPosition, position) }
        holder.getView<android.view.View>(R.id.iv_add).setOnClickListener { listener?.onGoodsNumAdd(parentPosition, position) }
    }
}
