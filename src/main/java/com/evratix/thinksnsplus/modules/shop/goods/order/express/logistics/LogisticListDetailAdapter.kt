/*
 * Binds each tracking entry of an express record into one timeline row made of text, a time, a
 * dot, a line above and lines below. The first row uses the highlight colour and a finished or
 * current dot, and later rows are grey. The last row drops its lines below, so the timeline ends
 * at its dot.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.ExpressDetailBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class LogisticListDetailAdapter(context: Context?, layoutId: Int, datas: List<ExpressDetailBean>?) : CommonAdapter<ExpressDetailBean>(context, layoutId, datas) {
    override fun convert(holder: ViewHolder, t: ExpressDetailBean, position: Int) {
        val tv = holder.getView<TextView>(R.id.tv_info)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val top = holder.getView<View>(R.id.view_line_top)
        val viewEnd = holder.getView<View>(R.id.view_line_end)
        val viewDot = holder.getView<View>(R.id.view_dot)
        val viewW = holder.getView<View>(R.id.view_line_w)
        tv.text = t.content
        // Times that contain a "T" go through TimeUtils.getNormalTimeClearT before display, and
        // all other times are shown as received.
        var time = t.time
        if (time.contains("T")) {
            time = TimeUtils.getNormalTimeClearT(t.time)
        }
        tvTime.text = time
        // 第一行
        if (position == 0) {
            top.visibility = View.GONE
            viewEnd.visibility = View.VISIBLE
            viewW.visibility = View.VISIBLE
            viewEnd.setBackgroundResource(R.color.express_color)
            tv.setTextColor(ContextCompat.getColor(tv.context, R.color.express_color))
            tvTime.setTextColor(ContextCompat.getColor(tv.context, R.color.express_color))
            // A status of 3 picks the finished icon for the newest row, and any other status shows
            // the current-position icon.
            viewDot.background = if (t.status == 3) ContextCompat.getDrawable(context, R.mipmap.ico_logistics_finished) else
                ContextCompat.getDrawable(context, R.mipmap.ico_logistics_current)
        } else {
            // 为了保证第二行与第一行的线条颜色统配， 第二行颜色设置
            if (position == 1) top.setBackgroundResource(R.color.express_color) else top.setBackgroundResource(R.color.colorW4)
            // Every visibility is set again on each bind because a recycled holder keeps whatever
            // the previous row set.
            top.visibility = View.VISIBLE
            viewEnd.visibility = View.VISIBLE
            viewW.visibility = View.VISIBLE
            viewEnd.setBackgroundResource(R.color.colorW4)
            viewDot.background = ContextCompat.getDrawable(context, R.mipmap.ico_logistics)
            tv.setTextColor(ContextCompat.getColor(tv.context, R.color.colorW3))
            tvTime.setTextColor(ContextCompat.getColor(tv.context, R.color.colorW3))
        }
        // This runs after the branch above. In a one-item list, row 0 has already lost its top
        // line and loses its end lines here, so only the dot and text remain.
        if (itemCount - 1 == position) {
            viewEnd.visibility = View.GONE
            viewW.visibility = View.GONE
        }
    }

}
