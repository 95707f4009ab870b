package com.evratix.thinksnsplus.modules.shop.goods.detail

import android.content.Context
import com.evratix.baseproject.base.ImageBean
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * The detail pictures of a goods, one under another, each as wide as the list and as tall as its
 * width/height gives (square when the size is not known).
 */
class DetailImageAdapter(private val imageWidth: Int, context: Context?, datas: List<ImageBean>) :
        CommonAdapter<ImageBean>(context, R.layout.item_goods_detail_image, datas) {

    override fun convert(holder: ViewHolder, data: ImageBean, position: Int) {
        val imageView = holder.getImageViwe(R.id.iv_image)
        val dimension = data.dimension
        imageView.layoutParams.height = if (dimension != null && dimension.width > 0 && dimension.height > 0) {
            imageWidth * dimension.height / dimension.width
        } else {
            imageWidth
        }
        ImageUtils.loadImageDefault(imageView, ImageUtils.getImageResizeUrl(data, imageWidth, imageView.layoutParams.height, 100))
    }
}
