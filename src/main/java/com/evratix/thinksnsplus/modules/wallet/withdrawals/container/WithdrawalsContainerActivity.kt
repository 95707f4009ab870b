/*
 * Activity that hosts a new WithdrawalsContainerFragment, typed with WithDrawalsPresenter, and
 * does no injection of its own.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.container

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.wallet.withdrawals.WithDrawalsPresenter

class WithdrawalsContainerActivity : TSActivity<WithDrawalsPresenter, WithdrawalsContainerFragment>() {
    /**
     * Left empty, so this activity injects nothing itself.
     */
    override fun componentInject() {

    }

    override fun getFragment(): WithdrawalsContainerFragment = WithdrawalsContainerFragment()
}
