package com.evratix.thinksnsplus.modules.edit_userinfo.location

import com.evratix.baseproject.base.TSActivity
import com.evratix.common.mvp.i.IBasePresenter

/**
 * Chooses a city (or the whole country); it comes back as a LocationBean under "DATA".
 */
class LocationRecommentActivity : TSActivity<IBasePresenter, LocationRecommentFragment>() {

    override fun getFragment(): LocationRecommentFragment = LocationRecommentFragment()

    override fun componentInject() {
    }

    override fun onBackPressed() {
        mContanierFragment.onBackPressed()
    }
}
