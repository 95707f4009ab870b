/*
 * Launches a screen that hosts AcitvitiesUserViewPagerFragment. start() passes the activity id as
 * an Int extra, and getFragment() gives that extra to the fragment. componentInject is empty, so
 * nothing is injected here.
 */
package com.evratix.thinksnsplus.modules.activities.detail.users

import android.content.Context
import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.activities.container.ActivitiesContainerPresenter

class ActivitiesUserActivity: TSActivity<ActivitiesContainerPresenter, AcitvitiesUserViewPagerFragment>()  {
    companion object{
        fun start(context:Context,activitiesId: Int){
            var intent= Intent(context,ActivitiesUserActivity::class.java)
            intent.putExtra("bundle_source_id",activitiesId)
            context.startActivity(intent)
        }
    }
    override fun componentInject() {
    }

    override fun getFragment(): AcitvitiesUserViewPagerFragment = AcitvitiesUserViewPagerFragment.newInstance(intent
            .extras)

}
