/*
 * Bottom popup showing the refund notes text taken from the system config, with a close icon and
 * an acknowledge label that both dismiss it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.pop

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.source.repository.SystemRepository

/**
 * 退款注意事项的 PopView
 */
class RefundTipPopView(context: Context) : BottomPopupView(context) {

    override fun initPopupContent() {
        super.initPopupContent()
        // The text is read again each time the content initializes; each !! throws if
        // pop_refund_tip lacks the looked-up view id.
        findViewById<TextView>(R.id.tv_tip_content)!!.text = SystemRepository.getSystemConfig(context).mall.refund_explain
        findViewById<ImageView>(R.id.iv_close)!!.setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_i_konw)!!.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_refund_tip
}
