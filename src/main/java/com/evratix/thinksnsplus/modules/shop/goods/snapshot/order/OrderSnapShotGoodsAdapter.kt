/*
 * Shows one row for each item of an order snapshot. Each row binds a picture, a title, an optional
 * option line, a quantity and a per-unit price built from the order's totals. Tapping a row opens
 * that item's goods snapshot.
 */
package com.evratix.thinksnsplus.modules.shop.goods.snapshot.order

import android.content.Context
import android.view.View

import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.shop.goods.snapshot.goods.GoodsSnapshotActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit

class OrderSnapShotGoodsAdapter(context: Context, datas: List<GoodsOrderBean>) : CommonAdapter<GoodsOrderBean>(context,
    R.layout.item_snapshot_goods, datas) {
    /**
     * When data is null nothing is bound, so a recycled row keeps whatever it showed before.
     */
    override fun convert(holder: ViewHolder, data: GoodsOrderBean?, position: Int) {
        val context = holder.convertView.context
        data?.let {
            // A missing or empty photo list throws here; catching it shows the no-photo picture
            // while the rest of the row still binds.
            try { // 加载商品图片
                val imageSize = holder.convertView
                    .resources
                    .getDimensionPixelOffset(R.dimen.order_lsit_goods_image_size)
                // The first photo is requested at a square size, with both sides taken from the
                // same dimension resource.
                val imageUrl = ImageUtils.getImageResizeUrl((it.commodity.photos[0]).image, imageSize, imageSize, 100)
                ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_goods_pic), imageUrl)
            } catch (e: Exception) {
                e.printStackTrace()
                ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_goods_pic), "")
            }

            holder.setText(R.id.tv_goods_name, it.commodity.title)
            val option = it.commodity_option
            // A null or empty option hides the view with GONE, so the row takes up no space for
            // it.
            if (option != null && !option.isEmpty()) {
                holder.setText(R.id.tv_goods_option, it.commodity_option)
                holder.setVisible(R.id.tv_goods_option, View.VISIBLE)
            } else {
                holder.setVisible(R.id.tv_goods_option, View.GONE)
            }
            holder.setText(R.id.tv_goods_num, "x ${it.quantity}")
            // Both money and score are stored as totals for the whole line, so they are divided by
            // quantity to show one unit. For example, total_amount 300 with quantity 3 shows 100.
            val price = ShopUtils.convertDisplayPriceWithColorForOrder(holder.convertView.context, it.total_amount / it.quantity,
                it.total_score.div(it.quantity), SystemRepository.getScoreName(context.applicationContext), R.color.colorW3,
                R.color.important_for_content)
            holder.setText(R.id.tv_goods_price, price)


            // throttleFirst lets only the first tap within one second through, so a double tap
            // opens the snapshot screen once.
            RxView.clicks(holder.getView(R.id.ll_goods))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    GoodsSnapshotActivity.start(mContext, data.id)
                }
        }

    }
}
