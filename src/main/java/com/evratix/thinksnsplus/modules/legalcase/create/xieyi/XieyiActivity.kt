/*
 * Hosts the agreement screen and launches it for a result. start() puts the request code in the
 * intent, plus the area and address strings when they are given, and launches it. componentInject
 * builds the Dagger graph with the container fragment as the view, and getFragment hands the
 * intent extras to that fragment.
 */
package com.evratix.thinksnsplus.modules.legalcase.create.xieyi

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

class XieyiActivity : TSActivity<XieyiPresenter, XieyiFragment>() {


    companion object {

        const val areaKey = "bundle_activity_area"
        const val addressKey = "bundle_activity_address"

        /**
         * context must be an Activity, or the cast below throws ClassCastException. code is stored
         * as an extra and also used as the request code.
         */
        fun start(context: Context, area: String?, address: String?, code: Int) {
            val intent = Intent(context, XieyiActivity::class.java)
            intent.putExtra("bundle_request_code", code)
            // Null or empty values are left out, so the receiver finds the key absent rather than
            // empty.
            if (!area.isNullOrEmpty()) {
                intent.putExtra(areaKey, area)
            }
            if (!address.isNullOrEmpty()) {
                intent.putExtra(addressKey, address)
            }
            (context as Activity).startActivityForResult(intent, code)
        }
    }

    override fun componentInject() {
        DaggerXieyiComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .xieyiPresenterModule(XieyiPresenterModule(mContanierFragment))
                .build().inject(this)
    }

    override fun getFragment(): XieyiFragment {
        return XieyiFragment.newInstance(intent.extras)
    }

    /**
     * super is not called, so the fragment's onBackPressed, which finishes the activity, is what
     * ends the screen.
     */
    override fun onBackPressed() {
        mContanierFragment.onBackPressed()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }
}
