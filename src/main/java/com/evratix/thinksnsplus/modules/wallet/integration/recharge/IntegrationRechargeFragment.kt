/*
 * Shows the points recharge screen and passes what the user types to the presenter. initData sets
 * the title and the back and confirm clicks, then asks the presenter for the points config. The
 * presenter answers through showIntegration, which prints the ratio. Once a recharge has been
 * handed to Alipay, it answers through onRechargeWaiting, which replaces the rule text with the
 * waiting text. The fragment checks nothing itself.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.integration.IntegrationConfigBean
import com.evratix.thinksnsplus.widget.chooseview.SingleChooseView

/**
 * The points recharge: the ratio, the money typed in yuan, paid with Alipay.
 * Views from IntegrationRechargeFragment_ViewBinding.
 */
class IntegrationRechargeFragment : TSFragment<IntegrationRechargeContract.Presenter>(), IntegrationRechargeContract.View {

    lateinit var mTvMineIntegration: TextView
    lateinit var mTvRechargeRule: TextView
    lateinit var mTvToolbarCenter: TextView
    lateinit var mTvToolbarLeft: TextView
    lateinit var mTvToolbarRight: TextView
    lateinit var mToolbar: Toolbar
    lateinit var mChooseView: SingleChooseView
    lateinit var mLlRechargeChooseMoneyItem: LinearLayout
    lateinit var mLlWxPay: LinearLayout
    lateinit var vPaySpacing: View
    lateinit var mLlAliPay: LinearLayout
    lateinit var mCkWxPay: TextView
    lateinit var mCkAliPay: TextView
    lateinit var mEtInput: EditText
    lateinit var mBtSure: Button

    override fun getBodyLayoutId(): Int = R.layout.fragment_integration_recharge

    override fun showToolbar(): Boolean = false

    override fun initData() {
        mTvToolbarCenter.text = getString(R.string.integration_recharge)
        mTvToolbarLeft.setOnClickListener { mActivity.finish() }
        // The typed text is only trimmed here; the presenter parses it and refuses empty,
        // non-numeric or non-positive amounts.
        mBtSure.setOnClickListener { mPresenter.recharge(mEtInput.text.toString().trim()) }
        // The ratio arrives later, through showIntegration, once the request returns.
        mPresenter.getIntegration()
    }

    override fun showIntegration(config: IntegrationConfigBean) {
        mTvMineIntegration.text = getString(R.string.integration_ratio, config.ratio)
    }

    override fun onRechargeWaiting() {
        mTvRechargeRule.text = getString(R.string.recharge_waiting)
    }
}
