/*
 * Hosts the member screen: the fragment gets the intent's extras, and componentInject builds the
 * member component around the container fragment and sets the presenter on this activity.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip

import android.content.Context
import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * The member (VIP) cards, their privileges and prices.
 */
class VipActivity : TSActivity<VipPresenter, VipFragment>() {

    override fun getFragment(): VipFragment = VipFragment.newInstance(intent.extras)

    override fun componentInject() {
        DaggerVipComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .vipPresenterModule(VipPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    companion object {
        fun start(context: Context) {
            // Starts the screen with no extras, so the fragment is created with null.
            context.startActivity(Intent(context, VipActivity::class.java))
        }
    }
}
