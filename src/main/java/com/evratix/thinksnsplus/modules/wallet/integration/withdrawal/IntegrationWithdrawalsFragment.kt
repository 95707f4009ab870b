/*
 * Shows the points withdrawal screen and forwards input to the presenter. initData sets the title
 * and clicks, then requests the points config. showIntegration prints the ratio, the points held
 * and the least withdrawal. onWithdrawn shows a success snack while the presenter reloads the
 * config.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.integration.IntegrationConfigBean

/**
 * The points withdrawal: the points held, the least and the points typed.
 * Views from IntegrationWithdrawalsFragment_ViewBinding.
 */
class IntegrationWithdrawalsFragment : TSFragment<IntegrationWithdrawalsContract.Presenter>(), IntegrationWithdrawalsContract.View {

    lateinit var mTvMineIntegration: TextView
    lateinit var mTvRechargeRule: TextView
    lateinit var mTvToolbarCenter: TextView
    lateinit var mTvToolbarLeft: TextView
    lateinit var mTvToolbarRight: TextView
    lateinit var mToolbar: Toolbar
    lateinit var mEtInput: EditText
    lateinit var mBtSure: TextView
    lateinit var mTvInputTip1: TextView
    lateinit var mTvInputTip2: TextView
    lateinit var mTvIntegrationBalanceRecharge: TextView

    override fun getBodyLayoutId(): Int = R.layout.fragment_integration_withdrawals

    override fun showToolbar(): Boolean = false

    override fun initData() {
        mTvToolbarCenter.text = getString(R.string.integration_withdraw)
        mTvToolbarLeft.setOnClickListener { mActivity.finish() }
        // The text is only trimmed here; the presenter refuses non-integer, non-positive or
        // above-held amounts.
        mBtSure.setOnClickListener { mPresenter.withdraw(mEtInput.text.toString().trim()) }
        mPresenter.getIntegration()
    }

    override fun showIntegration(config: IntegrationConfigBean) {
        mTvMineIntegration.text = getString(R.string.integration_ratio, config.ratio)
        // config.sum is the points held; the presenter keeps the same value to check withdrawals
        // against.
        mTvIntegrationBalanceRecharge.text = config.sum.toString()
        // cash_min is only shown; no check on it is made on this side.
        mTvInputTip1.text = getString(R.string.integration_least, config.cash_min)
    }

    override fun onWithdrawn() {
        showSnackSuccessMessage(getString(R.string.integration_withdrawn))
    }
}
