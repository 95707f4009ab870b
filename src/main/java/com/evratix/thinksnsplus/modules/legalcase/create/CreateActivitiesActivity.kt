package com.evratix.thinksnsplus.modules.legalcase.create

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean

/**
 * Hosts the case form: empty to publish a case, or filled with a case to edit it.
 */
class CreateActivitiesActivity : TSActivity<CreateActivitiesPresenter, CreateActivitiesFragment>() {

    override fun componentInject() {
        DaggerCreateActivitiesComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .createActivitiesPresenterModule(CreateActivitiesPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    /**
     * The start extras (the case to edit, if any) become the fragment's arguments.
     */
    override fun getFragment(): CreateActivitiesFragment = CreateActivitiesFragment.newInstance(intent.extras)

    companion object {
        /**
         * Opens the form to edit the case; the caller hears RESULT_OK once it is saved.
         */
        fun startForResult(activity: Activity, activitiesBean: ActivitiesBean, requestCode: Int) {
            val intent = Intent(activity, CreateActivitiesActivity::class.java)
            intent.putExtra(CreateActivitiesFragment.BUNDLE_ACTIVITIES, activitiesBean as Parcelable)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
