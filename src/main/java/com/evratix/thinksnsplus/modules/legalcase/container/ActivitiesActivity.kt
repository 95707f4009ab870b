/*
 * Hosts the activities container screen and wires its presenter through Dagger, handing the
 * container fragment to the presenter module as its view.
 */
package com.evratix.thinksnsplus.modules.legalcase.container

import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

class ActivitiesActivity : TSActivity<ActivitiesContainerPresenter, ActivitiesContainerFragment>() {
    override fun componentInject() {
        // The container fragment is cast to ActivitiesMainContract.ContainerView. A fragment that
        // does not implement it throws ClassCastException here.
        DaggerActivitiesContainerComponent
            .builder()
            .appComponent(AppApplication.AppComponentHolder.getAppComponent())
            .activitiesContainerPresenterModule(ActivitiesContainerPresenterModule(
                mContanierFragment as ActivitiesMainContract.ContainerView
            ))
            .build()
            .inject(this)
    }

    override fun getFragment(): ActivitiesContainerFragment {
        // Passes the "isCooperation" extra through unchanged. getStringExtra yields null when the
        // starting intent lacks it.
        return ActivitiesContainerFragment.newInstance(intent.getStringExtra("isCooperation"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results reaching the activity are forwarded explicitly to the container fragment.
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }
}
