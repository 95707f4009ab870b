/*
 * Opens a screen for one activity's users. start puts the activity id into the launching Intent
 * under "bundle_source_id", and getFragment hands the Intent's extras unchanged to
 * AcitvitiesUserViewPagerFragment.newInstance, so that fragment reads the id from there.
 */
package com.evratix.thinksnsplus.modules.legalcase.detail.users

import android.content.Context
import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.activities.container.ActivitiesContainerPresenter

class ActivitiesUserActivity : TSActivity<ActivitiesContainerPresenter, AcitvitiesUserViewPagerFragment>() {


    companion object {
        fun start(context: Context, activitiesId: Int) {
            val intent = Intent(context, ActivitiesUserActivity::class.java)
            intent.putExtra("bundle_source_id", activitiesId)
            context.startActivity(intent)
        }
    }

    override fun getFragment(): AcitvitiesUserViewPagerFragment = AcitvitiesUserViewPagerFragment.newInstance(intent.extras)
    /**
     * Left empty, so this activity does no injection of its own.
     */
    override fun componentInject() {
    }

}
