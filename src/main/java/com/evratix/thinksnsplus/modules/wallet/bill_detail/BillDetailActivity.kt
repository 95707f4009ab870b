package com.evratix.thinksnsplus.modules.wallet.bill_detail

import com.evratix.baseproject.base.TSActivity
import com.evratix.common.mvp.i.IBasePresenter

/**
 * Hosts one bill's detail; the bill comes in the intent.
 */
class BillDetailActivity : TSActivity<IBasePresenter, BillDetailFragment>() {

    companion object {
        const val BUNDLE_BILL = "bill"
    }

    override fun getFragment(): BillDetailFragment =
            BillDetailFragment().apply { arguments = intent.extras }

    override fun componentInject() {
    }
}
