/*
 * Hosts the activities container fragment, built from the "isCooperation" intent extra (false if
 * absent), and injects its presenter through a Dagger component that uses that fragment as the
 * view.
 */
package com.evratix.thinksnsplus.modules.activities.container

import android.content.Intent

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

class ActivitiesActivity :TSActivity<ActivitiesContainerPresenter, ActivitiesContainerFragment>(){

    override fun componentInject() {
        DaggerActivitiesContainerComponent
                .builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setPresenterModule(ActivitiesContainerPresenterModule(mContanierFragment as ActivitiesMainContract.ContainerView))
                .build().inject(this)
    }

    override fun getFragment(): ActivitiesContainerFragment {
        return ActivitiesContainerFragment.newInstance(intent.getBooleanExtra("isCooperation", false))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The fragment starts location picking through this activity, so the result arrives here
        // first and must be passed on by hand.
        mContanierFragment.onActivityResult(requestCode,resultCode,data)
    }

}
