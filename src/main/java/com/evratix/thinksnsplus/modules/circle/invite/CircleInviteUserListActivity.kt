/*
 * Hosts the invite list for one circle. start puts the circle's id in the intent, and getFragment
 * hands the intent extras to the fragment as its arguments. componentInject builds the presenter
 * by hand rather than through a component. The fragment reads the id back under BUNDLE_CIRCLE_ID,
 * so both ends depend on this one key.
 */
package com.evratix.thinksnsplus.modules.circle.invite

import android.content.Context
import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.common.mvp.BasePresenter_MembersInjector
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector
import com.evratix.thinksnsplus.data.beans.CircleListBean
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository

/**
 * Invites users into a circle (the invite tile of its members).
 */
class CircleInviteUserListActivity : TSActivity<CircleInviteUserListPresenter, CircleInviteUserListFragment>() {

    companion object {
        /**
         * Shared with CircleInviteUserListFragment.getCircleId, which reads the id under this key.
         */
        const val BUNDLE_CIRCLE_ID = "circle_id"

        fun start(context: Context, circleListBean: CircleListBean?) {
            // A null bean or a bean without an id returns without starting anything.
            val circleId = circleListBean?.id ?: return
            context.startActivity(Intent(context, CircleInviteUserListActivity::class.java).putExtra(BUNDLE_CIRCLE_ID, circleId))
        }
    }

    override fun getFragment(): CircleInviteUserListFragment {
        val fragment = CircleInviteUserListFragment()
        // The whole extras bundle becomes the arguments, so the circle id arrives under the same
        // key.
        fragment.arguments = intent.extras
        return fragment
    }

    /**
     * Builds the presenter as a component would: the application, setup, then the repositories.
     */
    override fun componentInject() {
        val appComponent = AppApplication.AppComponentHolder.getAppComponent()
        // The fragment is the presenter's view; the application, setup and both repositories are
        // filled in before the presenter is stored in mPresenter.
        val presenter = CircleInviteUserListPresenter(mContanierFragment)
        BasePresenter_MembersInjector.injectApplication(presenter, appComponent.Application())
        BasePresenter_MembersInjector.injectSetup(presenter)
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(presenter, BaseDynamicRepository(appComponent.serviceManager()))
        // This lateinit field must be set here; any read before this line throws
        // UninitializedPropertyAccessException.
        presenter.mBaseCircleRepository = BaseCircleRepository(appComponent.serviceManager())
        mPresenter = presenter
    }
}
