/*
 * Attach-style popup whose content comes from pop_withdrawals_tip, shown beside the wallet amount
 * tip.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.container.pop

import android.content.Context

import com.lxj.xpopup.core.AttachPopupView
import com.evratix.thinksnsplus.R

class WithDrawalsTipPopConent(context: Context):AttachPopupView(context) {
    override fun getImplLayoutId(): Int {
     return R.layout.pop_withdrawals_tip
    }
}
