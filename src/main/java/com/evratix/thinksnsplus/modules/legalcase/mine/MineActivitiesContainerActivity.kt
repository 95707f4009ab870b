/*
 * Screen that shows MineAcitvitiesViewPagerFragment, built from every extra of the launching
 * intent. The companion start() puts the given id under EXTRA_C_ID before launching, so
 * getFragment() hands that id to the fragment's factory along with any other extras.
 */
package com.evratix.thinksnsplus.modules.legalcase.mine

import android.content.Context
import android.content.Intent

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.activities.container.ActivitiesContainerPresenter

class MineActivitiesContainerActivity : TSActivity<ActivitiesContainerPresenter, MineAcitvitiesViewPagerFragment>(){

    override fun componentInject() {
    }

    override fun getFragment(): MineAcitvitiesViewPagerFragment {
        return MineAcitvitiesViewPagerFragment.newInstance(intent.extras)
    }

    companion object {

        const val EXTRA_C_ID = "c_id"

        fun start(context: Context, id:Long){
            val intent = Intent(context, MineActivitiesContainerActivity::class.java)
            intent.putExtra(EXTRA_C_ID, id)
            context.startActivity(intent)
        }
    }
}
