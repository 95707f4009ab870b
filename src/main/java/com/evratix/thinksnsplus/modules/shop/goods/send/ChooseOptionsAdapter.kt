/*
 * Builds tag views for a flow layout of option names. The last entry is styled as an add button,
 * and every other entry gets a delete icon. Delete taps are throttled and reported by position to
 * an OnCancelClickListener set by the owner.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding.view.RxView
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import java.util.concurrent.TimeUnit

class ChooseOptionsAdapter(private var context: Context, datas: List<String>) : TagAdapter<String>(datas) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var cancelClickListener: OnCancelClickListener? = null


    override fun getView(parent: FlowLayout, position: Int, data: String): View {
        val inflate = inflater.inflate(R.layout.item_goods_options, parent, false)
        val textView = inflate.findViewById<TextView>(R.id.tv_name) as TextView
        val deleteView = inflate.findViewById<ImageView>(R.id.iv_cancle) as ImageView

        // Example: with three names, positions 0 and 1 are deletable tags. Position 2 is drawn in
        // colorW3 with the add icon, and its delete icon is kept invisible so it still takes up
        // layout space.
        if (count - 1 == position) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.colorW3))
            textView.setCompoundDrawables(UIUtils.getCompoundDrawables(context, R.mipmap.ico_goods_add), null, null, null)
            deleteView.visibility = View.INVISIBLE

        } else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.important_for_content))
            textView.setCompoundDrawables(null, null, null, null)
            deleteView.visibility = View.VISIBLE
            // Only the first delete tap in each one-second window is passed on, with the position
            // from this getView call. If no listener is set, taps are dropped.
            RxView.clicks(deleteView).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        cancelClickListener?.onCancelClick(position)
                    }
        }

        textView.text = data
        return inflate
    }

    interface OnCancelClickListener {
        fun onCancelClick(position: Int)
    }

    fun setOnCancelClickListener(cancelClickListener: OnCancelClickListener) {
        this.cancelClickListener = cancelClickListener
    }


}
