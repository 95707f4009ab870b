/*
 * Grid adapter that sizes each cell so four fit in a row, loads either a local path or a network
 * url into it, and opens a large-image viewer on tap. isNetImage chooses which ImageBean field is
 * loaded and whether an empty local slot shows a placeholder. showImageList is open so subclasses
 * can change what a tap does.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.evratix.baseproject.base.ImageBean
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.image_list.ImageListPopBean
import com.evratix.thinksnsplus.widget.popwindow.TSShowImageListPop
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

open class ChooseImageShowAdapter(context: Context, datas: List<ImageBean>, val isNetImage: Boolean = false) :
        CommonAdapter<ImageBean>(context, R.layout.item_choose_image_show, datas) {

    override fun convert(holder: ViewHolder, imageBean: ImageBean, position: Int) {
        // 一行显示四张图片
        val window = UIUtils.getWindowWidth(context) - context.resources.getDimensionPixelSize(R.dimen.spacing_large) * 2 - ConvertUtils.dp2px(context, 10f) * 3
        // Worked example: a 1080px window, spacing_large of 30px and 10dp of 30px gives 1080 - 60
        // - 90 = 930, and 930 / 4 = 232px per side after integer division.
        val size = (window / 4)
        holder.convertView.layoutParams.width = size
        holder.convertView.layoutParams.height = size

        val mIvImg = holder.getView<ImageView>(R.id.iv_img)
        // Only in local mode does an empty imgUrl count as an empty slot; network mode always
        // loads url, with Glide falling back to the error drawable if loading fails.
        if (!isNetImage && TextUtils.isEmpty(imageBean.imgUrl)) {
            mIvImg.setImageResource(R.drawable.shape_default_image)
            holder.setVisible(R.id.iv_placeholder, View.VISIBLE)
        } else {
            holder.setVisible(R.id.iv_placeholder, View.GONE)
            Glide.with(context)
                    .load(if (isNetImage) imageBean.url else imageBean.imgUrl)
                    .placeholder(R.drawable.shape_default_image)
                    .error(R.drawable.shape_default_error_image)
                    .into(mIvImg)
        }
        mIvImg.setOnClickListener { showImageList(holder, imageBean, position) }

    }

    open fun showImageList(holder: ViewHolder, imageBean: ImageBean, position: Int) {
        // Every item's url is added in data order, so position indexes the tapped image within the
        // viewer list.
        val images: MutableList<ImageListPopBean> = ArrayList()
        datas.let {
            it.forEach { value ->
                images.add(ImageListPopBean(value.url))
            }
        }
        val imageView = holder.getView<ImageView>(R.id.iv_img)
        holder.convertView.context.run {
            // The callback points the popup back at the tapped view whatever index is being shown.
            TSShowImageListPop.showLargeImageList(this, images, imageView, position) { popup, index ->
                popup.updateSrcView(imageView)
            }
        }
    }
}
