/*
 * Shows the user's points and rule. The figure is requested from the presenter on every onResume,
 * so returning from the recharge or withdrawal screen reloads it. The presenter answers through
 * showIntegration. initData only wires the two buttons to their screens.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine

import android.content.Intent
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.integration.IntegrationConfigBean
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity
import com.evratix.thinksnsplus.modules.wallet.integration.withdrawal.IntegrationWithdrawalsActivity
import kotlinx.android.synthetic.main.fragment_mine_integration.*

/**
 * The user's points and their rule, with buttons to recharge and to withdraw points.
 */
class MineIntegrationFragment : TSFragment<MineIntegrationContract.Presenter>(), MineIntegrationContract.View {

    override fun getBodyLayoutId(): Int = R.layout.fragment_mine_integration

    override fun setCenterTitle(): String = getString(R.string.integration)

    override fun initData() {
        bt_integration_recharge.setOnClickListener { startActivity(Intent(mActivity, IntegrationRechargeActivity::class.java)) }
        bt_integration_withdraw.setOnClickListener { startActivity(Intent(mActivity, IntegrationWithdrawalsActivity::class.java)) }
    }

    override fun onResume() {
        super.onResume()
        // The safe call skips the request when no presenter is set.
        mPresenter?.getIntegration()
    }

    override fun showIntegration(config: IntegrationConfigBean) {
        // The sum is shown as its plain toString, without any formatting.
        tv_mine_integration.text = config.sum.toString()
        // The rule text is filled from config.ratio and config.cash_min in that order.
        tv_integration_rule.text = getString(R.string.integration_rule, config.ratio, config.cash_min)
    }
}
