/*
 * Displays the stored balance and forwards the trimmed amount and account to the presenter. After
 * a withdrawal, it confirms and redraws the balance.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals

import com.evratix.baseproject.base.TSFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import kotlinx.android.synthetic.main.fragment_withdrawals.*

/**
 * The withdraw form: the balance, the amount in yuan and the account paid to.
 */
class WithdrawalsFragment : TSFragment<WithDrawalsContract.Presenter>(), WithDrawalsContract.View {

    override fun getBodyLayoutId(): Int = R.layout.fragment_withdrawals

    override fun setCenterTitle(): String = getString(R.string.withdraw)

    override fun initData() {
        // Shows 0 when there is no login or wallet. The value is read on each call, so it reflects
        // the user data as stored at that moment.
        val balance = AppApplication.getCurrentLoginAuth()?.user?.wallet?.balance ?: 0L
        tv_withdraw_balance.text = getString(R.string.money_format_with_pre_unit, ConvertUtils.fen2yuan(balance))
        bt_withdraw_sure.setOnClickListener {
            mPresenter.withdraw(et_withdraw_amount.text.toString().trim(), et_withdraw_account.text.toString().trim())
        }
    }

    override fun onWithdrawn() {
        showSnackSuccessMessage(getString(R.string.withdraw_done))
        // Reruns initData to redraw the balance; this also sets the click listener again,
        // replacing the earlier one.
        initData()
    }
}
