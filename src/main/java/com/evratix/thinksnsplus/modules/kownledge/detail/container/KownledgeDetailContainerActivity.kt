/*
 * Opens the detail of one knowledge. start puts the knowledge into the intent extras, and
 * getFragment hands those extras to the container fragment. componentInject passes that fragment
 * to the presenter module as its view.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean

/**
 * Hosts the detail of one knowledge.
 */
class KownledgeDetailContainerActivity : TSActivity<KownledgeDetailContanerPresenter, KownledgeDetailContainerFragment>() {

    override fun getFragment(): KownledgeDetailContainerFragment = KownledgeDetailContainerFragment.newInstance(intent.extras)

    override fun componentInject() {
        DaggerKownledgeDetailContanerComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .kownledgeDetailContanerPresenterModule(KownledgeDetailContanerPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, kownledgeBean: KownledgeBean) {
            val bundle = Bundle()
            bundle.putParcelable(KownledgeDetailContainerFragment.KEY_KOWNLEDGE_BUNDLE, kownledgeBean)
            // The knowledge travels as a Parcelable under the fragment's key, which getFragment
            // reads back through intent.extras.
            context.startActivity(Intent(context, KownledgeDetailContainerActivity::class.java).putExtras(bundle))
        }
    }
}
