/*
 * Renders each negotiation entry of a refund in a list item: the seller's refusal with its images,
 * the applicant's reason with its images, and the amount. The binding lives in the companion
 * object, so other views can fill the same fields without the adapter. convert just looks up the
 * item's views and calls it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_negotiate_refund

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.ImageBean
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.recycleviewdecoration.GridDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.NegotiateRefundBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.ChooseImageShowAdapter
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class NegotiateAdapter(context: Context, datas: List<NegotiateRefundBean>) : CommonAdapter<NegotiateRefundBean>(context, R.layout.item_negotiate_view_for_adapter, datas) {
    companion object {

        fun bindNegotiate(tvRefusedTitle: TextView,
                          tvRefusedContent: TextView,
                          rvRefusedImgs: RecyclerView,
                          tvApplyContent: TextView,
                          rvApplyImgs: RecyclerView,
                          tvPrice: TextView,
                          data: NegotiateRefundBean,
                          context: Context) {


            // When there is no refusal reason, the whole refusal block is hidden: title, text and
            // images.
            if (data.refusal_reason == null) {
                tvRefusedTitle.visibility = View.GONE
                tvRefusedContent.visibility = View.GONE
                rvRefusedImgs.visibility = View.GONE
            } else {
                tvRefusedTitle.visibility = View.VISIBLE
                tvRefusedContent.visibility = View.VISIBLE
                rvRefusedImgs.visibility = View.VISIBLE
                tvRefusedContent.text = data.refusal_reason.content ?: ""
                // Even though the image list was just made visible, showImages hides it again when
                // the refusal has no images, leaving only the title and text.
                showImages(context, rvRefusedImgs, data.refusal_reason.images)
            }

            tvApplyContent.text = data.reason ?: ""
            // 退款图片
            showImages(context, rvApplyImgs, data.images)

            // The price is built from the cash amount and the score amount with the app's score
            // name, using the same colour for both parts.
            tvPrice.text = ShopUtils.convertDisplayPriceWithColorForOrder(context, data.pay_amount, data.pay_score, SystemRepository.getScoreName(context), R.color.important_for_content, R.color.important_for_content)
        }

        fun showImages(context: Context, recyclerView: RecyclerView, imgs: List<ImageBean>?) {
            // A null or empty list hides the grid instead of attaching an empty adapter.
            if (imgs.isNullOrEmpty()) {
                recyclerView.visibility = View.GONE
            } else {
                recyclerView.visibility = View.VISIBLE
                // 10 dp is converted to pixels and passed as both spacing arguments of the
                // decoration on a four-column grid.
                val chosseAvatorSpace = ConvertUtils.dp2px(context, 10f)
                recyclerView.layoutManager = GridLayoutManager(context, 4)
                recyclerView.addItemDecoration(GridDecoration(chosseAvatorSpace, chosseAvatorSpace))
                recyclerView.adapter = ChooseImageShowAdapter(context, imgs, true)
            }
        }
    }


    /**
     * These view ids must exist in item_negotiate_view_for_adapter; the two lists are cast to
     * RecyclerView, so any other view type under those ids would fail the cast.
     */
    override fun convert(holder: ViewHolder, data: NegotiateRefundBean, position: Int) {

        val tv_refused_title: TextView = holder.getTextView(R.id.tv_refused_title)
        val tv_refused_content: TextView = holder.getTextView(R.id.tv_refused_content)
        val rv_refused_photo_list: RecyclerView = holder.getView(R.id.rv_refused_photo_list) as RecyclerView

        val tv_content: TextView = holder.getTextView(R.id.tv_content)
        val rvPhotoList: RecyclerView = holder.getView(R.id.rv_photo_list) as RecyclerView
        val tvRefundPric: TextView = holder.getTextView(R.id.tv_refund_pric)

        bindNegotiate(tv_refused_title,
                tv_refused_content,
                rv_refused_photo_list,
                tv_content,
                rvPhotoList,
                tvRefundPric,
                data,
                context)
    }
}
