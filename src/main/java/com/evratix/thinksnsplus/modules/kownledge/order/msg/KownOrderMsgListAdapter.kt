/*
 * Binds each knowledge order row to its nested knowledge's title and price, leaving both blank
 * when the order has no knowledge. The comment button's visibility flag and listener are shared by
 * all rows and read at bind time, so changing them affects only rows bound afterwards. Taps report
 * the row's position to the listener.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg

import android.content.Context
import android.view.View
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * Rows of knowledge orders: the knowledge's title and price, and a comment button where shown.
 */
class KownOrderMsgListAdapter(context: Context, datas: List<KownledgeOrderBean>)
    : CommonAdapter<KownledgeOrderBean>(context, R.layout.item_kown_order_msg, datas) {

    interface OnCommentBtClickLisener {
        fun onCommentBtClick(position: Int)

        fun onCommentBtLongClick(position: Int)
    }

    private var onCommentBtClickLisener: OnCommentBtClickLisener? = null

    /**
     * Off by default, so the comment button stays hidden until setShowCommentBt(true) is called.
     */
    private var showCommentBt = false

    fun setOnCommentBtClickLisener(listener: OnCommentBtClickLisener?) {
        onCommentBtClickLisener = listener
    }

    fun setShowCommentBt(show: Boolean) {
        showCommentBt = show
    }

    override fun convert(holder: ViewHolder, order: KownledgeOrderBean, position: Int) {
        val kownledge = order.knowledge
        holder.setText(R.id.tv_kown_order_title, kownledge?.title ?: "")
        holder.setText(R.id.tv_kown_order_price, if (kownledge == null) "" else mContext.getString(R.string.kownledge_order_price,
                ShopUtils.convertPriceToStr(mContext, kownledge.price), kownledge.score, ""))
        val comment = holder.getView<View>(R.id.bt_kown_order_comment)
        comment.visibility = if (showCommentBt) View.VISIBLE else View.GONE
        // adapterPosition is read at click time, so it stays correct after rows move, but it can
        // be -1 for a row that is being removed.
        comment.setOnClickListener { onCommentBtClickLisener?.onCommentBtClick(holder.adapterPosition) }
        comment.setOnLongClickListener {
            onCommentBtClickLisener?.onCommentBtLongClick(holder.adapterPosition)
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }
}
