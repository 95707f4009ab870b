/*
 * Hosts the fragment that picks an activity's area and detail address, and builds its presenter
 * through a Dagger component bound to that fragment as the view. The intent extras set by start()
 * become the fragment's arguments. Back presses and new intents go to the fragment, so it alone
 * decides when to finish and how a fresh address parcel is applied.
 */
package com.evratix.thinksnsplus.modules.activities.create.address

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

class ChooseActivitiesAddressActivity : TSActivity<ChooseActivitiesAddressPresenter, ChooseActivitiesAddressFragment>() {

    override fun componentInject() {
        DaggerChooseActivitiesAddressComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(ChooseActivitiesAddressPresenterModule(mContanierFragment as ChooseActivitiesAddressContract.View))
                .build()
                .inject(this)
    }

    /**
     * The whole extras bundle becomes the fragment's arguments, which is how areaKey and
     * addressKey reach its initData.
     */
    override fun getFragment(): ChooseActivitiesAddressFragment = ChooseActivitiesAddressFragment.newInstance(intent.extras)

    companion object {
        const val areaKey = "bundle_activity_area"
        const val addressKey = "bundle_activity_address"
        // ctx is cast to Activity, so it must be one. Empty or null area and address strings are
        // left out of the extras, so the fragment leaves those fields blank.
        fun start(ctx: Context, area: String?, address: String?, code: Int) {
            val intent = Intent(ctx, ChooseActivitiesAddressActivity::class.java);
            intent.putExtra("bundle_request_code", code)
            if (!area.isNullOrEmpty()) {
                intent.putExtra(areaKey, area);
            }

            if (!address.isNullOrEmpty()) {
                intent.putExtra(addressKey, address);
            }
            (ctx as Activity).startActivityForResult(intent, code)
        }
    }

    override fun onBackPressed() {
        mContanierFragment.onBackPressed()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        (mContanierFragment as ChooseActivitiesAddressFragment).applyAddressFromIntent(intent);
    }
}
