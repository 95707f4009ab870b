/*
 * Binds each ordered cart goods to the cart item layout with the choose box hidden. It passes taps
 * on - and + to a listener by adapter position and leaves the count change to that listener.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order

import android.content.Context
import android.view.View
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean
import com.evratix.thinksnsplus.modules.shop.shopping_cart.ShoppingCartAdapter
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * The goods of a cart order: picture, title, option, price and the count with its - and + buttons.
 */
class ShoppingCartOrderAdapter(context: Context, datas: List<ShoppingCartOrderBean>) :
        CommonAdapter<ShoppingCartOrderBean>(context, R.layout.item_shopping_cart_commodity, datas) {

    private var listener: OnGoodNumChangeLisenler? = null

    interface OnGoodNumChangeLisenler {
        fun onGoodsNumAdd(position: Int)
        fun onGoodsNumReduce(position: Int)
    }

    fun setOnGoodNumChangeLisenler(listener: OnGoodNumChangeLisenler?) {
        this.listener = listener
    }

    override fun convert(holder: ViewHolder, data: ShoppingCartOrderBean, position: Int) {
        holder.setVisible(R.id.iv_choose, View.GONE)
        val goods = data.commodity
        ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_photo), goods?.photos?.firstOrNull()?.image?.url)
        holder.setText(R.id.tv_title, goods?.title ?: "")
        holder.setText(R.id.tv_option, data.commodity_option ?: "")
        // The price is blank when the commodity is missing. Otherwise it comes from
        // ShoppingCartAdapter.getDisplayPrice, as in the cart.
        holder.setText(R.id.tv_price, if (goods == null) "" else ShopUtils.convertPriceDisplay(mContext, ShoppingCartAdapter.getDisplayPrice(data)))
        holder.setText(R.id.tv_num, data.quantity.toString())
        // A count of 1 or less shows the disabled minus icon, but the tap is still forwarded to
        // the listener.
        holder.setImageResource(R.id.iv_reduce, if (data.quantity > 1) R.mipmap.ico_mall_subtract else R.mipmap.ico_reduce_disable)
        // Taps do nothing until a listener is set. The position passed is the one at bind time.
        holder.getView<View>(R.id.iv_reduce).setOnClickListener { listener?.onGoodsNumReduce(position) }
        holder.getView<View>(R.id.iv_add).setOnClickListener { listener?.onGoodsNumAdd(position) }
    }
}
