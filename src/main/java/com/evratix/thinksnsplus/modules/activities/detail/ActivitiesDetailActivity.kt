/*
 * Opens the detail screen for one activity. start() turns away tourist users, puts the
 * ActivitiesBean in the intent as a Parcelable and launches the screen, which builds its
 * ActivitiesDetailFragment from those intent extras. componentInject wires
 * ActivitiesDetailPresenter through a Dagger component, passing the container fragment as the
 * contract view. The cast there expects that fragment to be set before injection runs. Activity
 * results go to the share handler and then to the fragment.
 */
package com.evratix.thinksnsplus.modules.activities.detail

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import com.zhiqi.liuhaitools.LiuhaiScreenTools
import com.evratix.baseproject.base.TSActivity
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.utils.TSTouristUtils

class ActivitiesDetailActivity:TSActivity<ActivitiesDetailPresenter,ActivitiesDetailFragment>() {
    override fun componentInject() {
        DaggerActivitiesDetailComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(ActivitiesDetailPresenterModule(mContanierFragment as ActivitiesDetailContract.View))
                .build()
                .inject(this)
    }

    override fun getFragment(): ActivitiesDetailFragment = ActivitiesDetailFragment.newInstance(intent
            .extras)

    override fun onActivityResult(requestCode: Int,
                                  resultCode: Int,
                                  data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The share handler sees every result as well as the fragment, because a share flow and
        // the fragment can both start requests from this screen.
        UmengSharePolicyImpl.onActivityResult(requestCode, resultCode, data, this)
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFormat(PixelFormat.TRANSLUCENT)
        // The layout resizes when the keyboard opens, and the keyboard starts hidden.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // Notch fitting runs only on API 28 (P) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 适配刘海屏
            LiuhaiScreenTools.getInstance().fitNotchScreen(window, this)
        }
    }

    companion object {
        fun start(context: Context, activitiesBean: ActivitiesBean) {
            // 检测用户登录状态，游客用户不允许进入
            if (TSTouristUtils.handleActivityTourist(true)) {
                return
            }
            val intent = Intent(context, ActivitiesDetailActivity::class.java)
            val bundle = Bundle()
            // getFragment() hands these same intent extras to the fragment, so the fragment must
            // read the data under this key.
            bundle.putParcelable("bundle_activity_data",activitiesBean)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
