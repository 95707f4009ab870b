/*
 * Hosts the address-choosing fragment, wires its presenter through Dagger, and forwards back
 * presses and new intents to that fragment. Callers launch it with start, which puts optional
 * prefill values into the intent. The fragment reads those values as its arguments and later
 * returns the chosen address as this activity's result.
 */
package com.evratix.thinksnsplus.modules.legalcase.create.address

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

class ChooseActivitiesAddressActivity : TSActivity<ChooseActivitiesAddressPresenter, ChooseActivitiesAddressFragment>() {
    /**
     * Id-to-view cache, filled lazily by getCachedView and emptied only by clearViewCache.
     */
    private val cachedViews = mutableMapOf<Int, View>()

    override fun componentInject() {
        DaggerChooseActivitiesAddressComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .chooseActivitiesAddressPresenterModule(ChooseActivitiesAddressPresenterModule(mContanierFragment as ChooseActivitiesAddressContract.View))
                .build()
                .inject(this)
    }

    override fun getFragment(): ChooseActivitiesAddressFragment = ChooseActivitiesAddressFragment.newInstance(intent.extras)

    override fun onBackPressed() {
        // Back handling is left to the fragment, which finishes the activity.
        mContanierFragment.onBackPressed()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // New intents delivered to this running activity are passed on so the fragment can pick up
        // an area bean from them.
        mContanierFragment.handleAddressIntent(intent)
    }

    fun clearViewCache() {
        cachedViews.clear()
    }

    fun getCachedView(id: Int): View? {
        cachedViews[id]?.let { return it }
        // A missing view is not cached, so later lookups try again.
        val view = findViewById<View>(id) ?: return null
        cachedViews[id] = view
        return view
    }

    companion object {
        const val activityAreaKey = "bundle_activity_area"
        const val activityAddressKey = "bundle_activity_address"

        /**
         * context must be an Activity or the cast below throws. code serves as both the request
         * code and the bundle_request_code extra, and empty area or address values are left out of
         * the intent.
         */
        fun start(context: Context, area: String?, address: String?, code: Int) {
            val intent = Intent(context, ChooseActivitiesAddressActivity::class.java)
            intent.putExtra("bundle_request_code", code)
            if (!area.isNullOrEmpty()) {
                intent.putExtra(ChooseActivitiesAddressActivity.activityAreaKey, area)
            }
            if (!address.isNullOrEmpty()) {
                intent.putExtra(ChooseActivitiesAddressActivity.activityAddressKey, address)
            }
            (context as Activity).startActivityForResult(intent, code)
        }
    }
}
