/*
 * Hosts the case detail screen. start() returns without launching when
 * TSTouristUtils.handleActivityTourist(true) is true. Otherwise it puts the ActivitiesBean into
 * the extras as a Parcelable and starts the activity. componentInject builds the Dagger graph with
 * the container fragment as the view, and getFragment passes the extras on to the fragment.
 * Activity results go first to the share policy and then to the fragment.
 */
package com.evratix.thinksnsplus.modules.legalcase.detail

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
import com.zhiqi.liuhaitools.LiuhaiScreenTools
import com.evratix.baseproject.base.TSActivity
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.utils.TSTouristUtils

class ActivitiesDetailActivity : TSActivity<ActivitiesDetailPresenter, ActivitiesDetailFragment>() {

    companion object {
        fun start(context: Context, activitiesBean: ActivitiesBean) {
            if (TSTouristUtils.handleActivityTourist(true)) {
                return
            }
            val intent = Intent(context, ActivitiesDetailActivity::class.java).apply {
                val bundle = Bundle()
                bundle.putParcelable("bundle_activity_data", activitiesBean)
                putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }

    override fun componentInject() {
        DaggerActivitiesDetailComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .activitiesDetailPresenterModule(ActivitiesDetailPresenterModule(mContanierFragment))
                .build().inject(this)
    }

    override fun getFragment(): ActivitiesDetailFragment {
        return ActivitiesDetailFragment.newInstance(intent.extras)
    }

    /**
     * Every result is forwarded whatever its request code: first to the share policy, then
     * explicitly to the container fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UmengSharePolicyImpl.onActivityResult(requestCode, resultCode, data, this)
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the window settings apply to the window the base class has
        // already set up.
        window.setFormat(PixelFormat.TRANSLUCENT)
        // Both flags are OR-ed into one mode: the keyboard starts hidden, and the window resizes
        // when the keyboard opens.
        window.setSoftInputMode(SOFT_INPUT_STATE_HIDDEN or SOFT_INPUT_ADJUST_RESIZE)
        // Notch fitting runs only from Android P upward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // adapt the layout to notched screens
            LiuhaiScreenTools.getInstance().fitNotchScreen(window, this)
        }
    }

}
