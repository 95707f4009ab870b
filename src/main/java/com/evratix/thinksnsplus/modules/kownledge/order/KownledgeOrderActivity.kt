/*
 * Hosts the buy screen. The fragment receives the whole extras bundle. componentInject builds the
 * component with that fragment as the view but injects into the activity rather than the fragment.
 */
package com.evratix.thinksnsplus.modules.kownledge.order

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.modules.kownledge.KownledgeOrderPresenterModule

/**
 * Buys the knowledge it is started with (extra "kownledge_data").
 */
class KownledgeOrderActivity : TSActivity<KownledgeOrderPresenter, KownledgeOrderFragment>() {

    /**
     * intent.extras is null when the activity is started without extras; it is passed on
     * unchanged.
     */
    override fun getFragment(): KownledgeOrderFragment = KownledgeOrderFragment.newInstance(intent.extras)

    override fun componentInject() {
        DaggerKownledgeOrderComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(KownledgeOrderPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }
}
