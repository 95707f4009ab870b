package com.evratix.thinksnsplus.modules.chat.location.send

import android.content.Intent
import androidx.fragment.app.Fragment
import com.evratix.baseproject.base.TSActivity
import com.evratix.common.mvp.i.IBasePresenter

/**
 * Picks a place by its typed address; it comes back as a ChatLocationBean under
 * [BUNDLE_LOCATION_BEAN].
 */
class SendLocationActivity : TSActivity<IBasePresenter, SendLocationFragment>() {

    override fun getFragment(): SendLocationFragment = SendLocationFragment.newInstance(intent.extras)

    override fun componentInject() {
    }

    companion object {
        const val BUNDLE_LOCATION_BEAN = "bundle_location_bean"
        const val BUNDLE_TITLE = "bundle_title"

        /**
         * Opens the picker with its title; the fragment gets the result.
         */
        @JvmStatic
        fun startForResult(fragment: Fragment, title: String, requestCode: Int) {
            val intent = Intent(fragment.requireContext(), SendLocationActivity::class.java)
            intent.putExtra(BUNDLE_TITLE, title)
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
