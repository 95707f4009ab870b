/*
 * Picks the wallet recharge amount and hands it to the presenter in fen. initData reads up to
 * three preset amounts from the app config and labels the radio buttons in yuan. The top button
 * runs recharge, which prefers a typed amount over the checked button and refuses anything not
 * above zero. The presenter answers through onRechargeWaiting, which shows the waiting text.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.widget.button.CombinationButton
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication

/**
 * The recharge: three amounts from the settings or one typed in yuan, paid with Alipay.
 * Views from RechargeFragment_ViewBinding.
 */
class RechargeFragment : TSFragment<RechargeContract.Presenter>(), RechargeContract.View {

    lateinit var mLlRechargeChooseMoneyItem: LinearLayout
    lateinit var mRbOne: RadioButton
    lateinit var mRbTwo: RadioButton
    lateinit var mRbThree: RadioButton
    lateinit var mRbDaysGroup: RadioGroup
    lateinit var mTvChooseTip: TextView
    lateinit var mEtInput: EditText
    lateinit var mBtRechargeStyle: CombinationButton
    lateinit var mBtTop: TextView
    lateinit var mCustomMoney: TextView

    /**
     * Always holds three fen amounts, with 0 filling the gaps; it is set in initData.
     */
    private var options = listOf(0L, 0L, 0L)

    override fun getBodyLayoutId(): Int = R.layout.fragment_recharge

    override fun setCenterTitle(): String = getString(R.string.recharge)

    override fun initData() {
        // the settings' amounts are in fen, comma separated
        val configured = AppApplication.getConfigBean()?.currency?.settings?.rechargeoptions
                ?.split(",")?.mapNotNull { it.trim().toLongOrNull() } ?: emptyList()
        // Padding and then taking three keeps exactly three entries: "100,abc, 500" gives [100,
        // 500, 0], a missing config gives [0, 0, 0], and a fourth value is dropped.
        options = (configured + listOf(0L, 0L, 0L)).take(3)
        listOf(mRbOne, mRbTwo, mRbThree).forEachIndexed { i, button ->
            button.text = getString(R.string.money_format_with_pre_unit, ConvertUtils.fen2yuan(options[i]))
        }
        mBtRechargeStyle.combinedButtonRightTextView.text = getString(R.string.pay_alipay)
        mBtTop.setOnClickListener { recharge() }
    }

    private fun recharge() {
        val typed = mEtInput.text.toString().trim().toDoubleOrNull()
        // A parsable typed value wins even when a button is checked, so a typed "0" is refused; a
        // checked button whose option is 0 is refused too.
        val amount = when {
            typed != null -> ConvertUtils.yuan2fen(typed.toFloat()).toLong()
            mRbOne.isChecked -> options[0]
            mRbTwo.isChecked -> options[1]
            mRbThree.isChecked -> options[2]
            else -> 0L
        }
        if (amount <= 0) {
            showSnackErrorMessage(getString(R.string.recharge_amount_empty))
            return
        }
        mPresenter.recharge(amount)
    }

    override fun onRechargeWaiting() {
        mTvChooseTip.text = getString(R.string.recharge_waiting)
    }
}
