/*
 * Fills a bill's detail page once, in initData, from the BillDetailBean in the fragment's
 * arguments. The activity sets those arguments from its intent extras. Optional sections (other
 * user, account and remark) are hidden when their value is missing. Their texts are still
 * assigned, so they may hold null.
 */
package com.evratix.thinksnsplus.modules.wallet.bill_detail

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.widget.UserAvatarView
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R

/**
 * One bill: its state, amount, the other user or the account, what it was for, its time and remark.
 * Views from BillDetailFragment_ViewBinding.
 */
class BillDetailFragment : TSFragment<IBasePresenter>() {

    /**
     * These lateinit views must be assigned before initData runs; reading one earlier throws.
     */
    lateinit var mBillStatus: TextView
    lateinit var mTvMineMoney: TextView
    lateinit var mBillUser: TextView
    lateinit var mBillUserContainer: LinearLayout
    lateinit var mBillUserHead: TextView
    lateinit var mBillAccount: TextView
    lateinit var mBillAccountContainer: LinearLayout
    lateinit var mBillDesc: TextView
    lateinit var mBillTime: TextView
    lateinit var mIvUserPortrait: UserAvatarView
    lateinit var mLlRemark: View
    lateinit var mTvRemark: TextView

    override fun getBodyLayoutId(): Int = R.layout.fragment_bill_detail

    override fun setCenterTitle(): String = getString(R.string.bill_detail)

    override fun initData() {
        // requireArguments throws when no arguments were set. If no bill is stored under
        // BUNDLE_BILL, the method returns and the layout keeps its defaults.
        val bill = requireArguments().getParcelable<BillDetailBean>(BillDetailActivity.BUNDLE_BILL) ?: return
        // The same 0–2 clamp as the bill list, so both screens show the same status text for a
        // given value.
        mBillStatus.text = resources.getStringArray(R.array.bill_status)[bill.status.coerceIn(0, 2)]
        // action > 0 gives the add format, and zero or negative gives the reduce format.
        mTvMineMoney.text = getString(if (bill.action > 0) R.string.price_format_with_add else R.string.price_format_with_reduce,
                ConvertUtils.fen2yuan(bill.amount))
        val user = bill.userInfoBean
        // The user row is hidden when userInfoBean is null, and its text is then set to null.
        mBillUserContainer.visibility = if (user == null) View.GONE else View.VISIBLE
        mBillUser.text = user?.name
        // The account row is shown only when account is non-empty.
        mBillAccountContainer.visibility = if (bill.account.isNullOrEmpty()) View.GONE else View.VISIBLE
        mBillAccount.text = bill.account
        mBillDesc.text = bill.body
        mBillTime.text = bill.createdAt
        // The remark row is shown only when remark is non-empty.
        mLlRemark.visibility = if (bill.remark.isNullOrEmpty()) View.GONE else View.VISIBLE
        mTvRemark.text = bill.remark
    }
}
