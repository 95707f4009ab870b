package com.evratix.thinksnsplus.modules.chat.location.look

import com.evratix.baseproject.base.TSActivity
import com.evratix.common.mvp.i.IBasePresenter

/**
 * Shows a place: its title, address and coordinates (extras "title", "address", "latitude",
 * "longitude").
 */
class LookLocationActivity : TSActivity<IBasePresenter, LookLocationFragment>() {

    override fun getFragment(): LookLocationFragment = LookLocationFragment.newInstance(intent.extras)

    override fun componentInject() {
    }
}
