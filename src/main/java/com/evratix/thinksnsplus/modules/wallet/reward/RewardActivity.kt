/*
 * Opens the reward screen for one user or resource and builds its presenter through Dagger. The
 * type and id travel as intent extras, which become the fragment's arguments.
 */
package com.evratix.thinksnsplus.modules.wallet.reward

import android.content.Context
import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * Hosts the reward of one user or resource.
 */
class RewardActivity : TSActivity<RewardPresenter, RewardFragment>() {

    companion object {
        const val BUNDLE_REWARD_TYPE = "reward_type"
        const val BUNDLE_SOURCE_ID = "reward_source_id"
        const val REWARD_TYPE_USER = "user"

        /**
         * Opens the reward of the resource of this type and id ("user" for a user).
         */
        @JvmStatic
        fun startRewardActivity(context: Context, type: String, sourceId: Long) {
            // type and sourceId go in as extras under the BUNDLE_ keys that the fragment reads
            // back.
            val intent = Intent(context, RewardActivity::class.java)
            intent.putExtra(BUNDLE_REWARD_TYPE, type)
            intent.putExtra(BUNDLE_SOURCE_ID, sourceId)
            context.startActivity(intent)
        }
    }

    /**
     * The whole extras bundle becomes the fragment's arguments; a null bundle leaves the fragment
     * falling back to "user" and id 0.
     */
    override fun getFragment(): RewardFragment = RewardFragment.newInstance(intent.extras)

    override fun componentInject() {
        DaggerRewardComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(RewardPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }
}
