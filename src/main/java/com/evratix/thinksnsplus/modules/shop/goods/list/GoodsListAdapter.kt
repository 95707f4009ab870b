package com.evratix.thinksnsplus.modules.shop.goods.list

import android.content.Context
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * Rows of goods: the cover (the first picture, or the first video's cover image), the title and
 * the price.
 */
class GoodsListAdapter(context: Context, datas: List<GoodsBean>) :
        CommonAdapter<GoodsBean>(context, R.layout.item_goods_list, datas) {

    private val coverSize = context.resources.getDimensionPixelOffset(R.dimen.goods_list_item_cover_size)

    override fun convert(holder: ViewHolder, data: GoodsBean, position: Int) {
        val cover = data.photos?.firstOrNull()?.image
        ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_photo),
                ImageUtils.getImageResizeUrl(cover, coverSize, coverSize, 100))
        holder.setText(R.id.tv_title, data.title)
        holder.setText(R.id.tv_price, ShopUtils.convertPriceDisplay(mContext, data.price))
    }
}
