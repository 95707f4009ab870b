/*
 * Binds each RechargeSuccessV2Bean into an item_wallet_income_detail row. Each row shows a signed
 * amount, a title line, a friendly time and an optional status tag. state, type and target_type
 * decide which text and colours appear.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.container.pop

import android.content.Context
import android.view.View
import android.widget.TextView

import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.SkinUtils
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.RechargeSuccessV2Bean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class WalletIncomeAdapter (context:Context , datas:List<RechargeSuccessV2Bean>): CommonAdapter<RechargeSuccessV2Bean>(context, R.layout.item_wallet_income_detail,datas){
    override fun convert(holder: ViewHolder, recharge: RechargeSuccessV2Bean, position: Int) {
        var desc = holder.getView<TextView>(R.id.withdrawals_desc)
        var status = holder.getView<TextView>(R.id.withdrawals_status_tip)
        var income_time = holder.getView<TextView>(R.id.withdrawals_time)
        var account = holder.getView<TextView>(R.id.withdrawals_account)
        // isOK is true for state 1, state 4 or a "default" target_type. The amount view is enabled
        // only in those cases.
        val isOK = recharge.state == 1 || "default" == recharge.target_type || recharge.state == 4
        val type = recharge.type
        desc.setEnabled(isOK)
        // A negative type uses the reduce format. A type of zero or above uses the add format, so
        // type -1 shows a reduction and type 1 an addition.
        desc.text = if (type < 0)
        {mContext.getString(R.string.price_format_with_reduce, ConvertUtils.fen2yuan(recharge.amount))}else{mContext.getString(R.string.price_format_with_add, ConvertUtils.fen2yuan(recharge.amount))
        }
        account.text = pickTitle(recharge)
        // A positive type with state 0 and a non-"default" target is shown as pending. The else
        // branch resets the colour because recycled rows keep the previous row's colour.
        if (type > 0 && recharge.state == 0 && "default" != recharge.target_type) {
            account.text = mContext.getString(R.string.pay_doing)
            account.setTextColor(SkinUtils.getColor(R.color.general_for_loading_more))
        } else {
            account.setTextColor(SkinUtils.getColor(R.color.important_for_content))

        }
        income_time.text = TimeUtils.getTimeFriendlyForDetail(recharge.created_at)

        // State 2 shows had_freeze, and states 3 or 4 show had_refund. Any other state hides the
        // tag, which also clears it on recycled rows.
        if (recharge.state == 2 || recharge.state == 3 || recharge.state == 4) {
            status.visibility = View.VISIBLE
            status.text = if (recharge.state == 2) mContext.getString(R.string.had_freeze) else mContext.getString(R.string.had_refund)
        } else {
            status.visibility = View.GONE
        }

    }
    /**
     * Uses body when it is present and falls back to title when body is null.
     */
    fun  pickTitle(recharge: RechargeSuccessV2Bean):String{
      return  if(recharge.body == null) recharge.title else recharge.body
    }
}
