/*
 * Shows the bill list through the shared list base. getAdapter binds each RechargeSuccessBean row
 * into item_wallet_income_detail, and the presenter supplies the pages of data. A row tap converts
 * the bill and opens BillDetailActivity with it. The title bar's right text opens
 * RechargeActivity.
 */
package com.evratix.thinksnsplus.modules.wallet.bill

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean
import com.evratix.thinksnsplus.modules.wallet.bill_detail.BillDetailActivity
import com.evratix.thinksnsplus.modules.wallet.bill_detail.BillDetailBean
import com.evratix.thinksnsplus.modules.wallet.recharge.RechargeActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * The bill list: each bill's subject, time, amount and state; a bill opens its detail, and the
 * title bar's right text opens the recharge.
 */
class BillFragment : TSListFragment<BillContract.Presenter, RechargeSuccessBean>(), BillContract.View {

    override fun setCenterTitle(): String = getString(R.string.bill)

    override fun setRightTitle(): String = getString(R.string.recharge)

    override fun setRightClick() {
        startActivity(Intent(mActivity, RechargeActivity::class.java))
    }

    override fun getAdapter(): RecyclerView.Adapter<*> =
            object : CommonAdapter<RechargeSuccessBean>(mActivity, R.layout.item_wallet_income_detail, mListDatas) {
                override fun convert(holder: ViewHolder, bill: RechargeSuccessBean, position: Int) {
                    // Uses body when it is non-empty and falls back to subject when body is null
                    // or empty.
                    holder.setText(R.id.withdrawals_account, if (bill.body.isNullOrEmpty()) bill.subject else bill.body)
                    holder.setText(R.id.withdrawals_time, bill.created_at)
                    // action > 0 picks the add format; zero or negative picks the reduce format.
                    // The amount goes through ConvertUtils.fen2yuan before formatting.
                    holder.setText(R.id.withdrawals_desc, getString(if (bill.action > 0) R.string.price_format_with_add
                    else R.string.price_format_with_reduce, ConvertUtils.fen2yuan(bill.amount)))
                    // Status is clamped to 0–2 before indexing bill_status: 5 becomes 2 and -1
                    // becomes 0. The array therefore needs at least three entries.
                    holder.setText(R.id.withdrawals_status_tip, resources.getStringArray(R.array.bill_status)[bill.status.coerceIn(0, 2)])
                    holder.convertView.setOnClickListener {
                        // Passed under BUNDLE_BILL, the key BillDetailFragment reads from its
                        // arguments.
                        startActivity(Intent(mActivity, BillDetailActivity::class.java)
                                .putExtra(BillDetailActivity.BUNDLE_BILL, BillDetailBean.fromRechargeSuccessBean(bill, 100)))
                    }
                }
            }
}
