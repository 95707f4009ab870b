/*
 * Hosts the form for creating or editing an activity. The extras the screen was started with go
 * straight to the fragment as its arguments, so an activity put under BUNDLE_ACTIVITY switches the
 * form to editing. The back key is handed to the fragment, which closes the screen without saving.
 */
package com.evratix.thinksnsplus.modules.activities.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean

/**
 * Creates an activity, or edits the one handed in.
 */
class CreateActivitiesActivity : TSActivity<CreateActivitiesPresenter, CreateActivitiesFragment>() {

    /**
     * intent.extras is null after the plain start, so the fragment gets no arguments and stays in
     * create mode.
     */
    override fun getFragment(): CreateActivitiesFragment = CreateActivitiesFragment.newInstance(intent.extras)

    override fun componentInject() {
        DaggerCreateActivitiesComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(CreateActivitiesPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    override fun onBackPressed() {
        // Back is left wholly to the fragment, which finishes the screen itself.
        mContanierFragment.onBackPressed()
    }

    companion object {
        const val BUNDLE_ACTIVITY = "bundle_activity_data"

        /**
         * Edits the activity; the result (RESULT_OK) carries it changed under [BUNDLE_ACTIVITY].
         */
        @JvmStatic
        fun start(activity: Activity, activitiesBean: ActivitiesBean, requestCode: Int) {
            val intent = Intent(activity, CreateActivitiesActivity::class.java)
            // The cast selects the Parcelable overload. The fragment reads the activity back with
            // getParcelable under the same key.
            intent.putExtra(BUNDLE_ACTIVITY, activitiesBean as Parcelable)
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun start(context: Context) {
            // No result is requested, so a newly created activity is not returned to the caller.
            context.startActivity(Intent(context, CreateActivitiesActivity::class.java))
        }
    }
}
