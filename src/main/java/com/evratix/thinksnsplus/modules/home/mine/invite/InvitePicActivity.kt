/*
 * Hosts InvitePicFragment and passes the activity's result and destroy events to
 * UmengSharePolicyImpl, so the share library gets its results and can release what it holds for
 * this activity.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite

import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.thinksnsplus.modules.home.mine.MinePresenter

class InvitePicActivity : TSActivity<MinePresenter, InvitePicFragment>() {

    override fun componentInject() {
    }

    override fun getFragment(): InvitePicFragment {
        return InvitePicFragment()

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after super, so fragments get the result before the share library sees it.
        UmengSharePolicyImpl.onActivityResult(requestCode, resultCode, data, this)
    }
    override fun onDestroy() {
        // Runs before super.onDestroy, while the activity is still whole.
        UmengSharePolicyImpl.onDestroy(this)
        super.onDestroy()
    }

}
