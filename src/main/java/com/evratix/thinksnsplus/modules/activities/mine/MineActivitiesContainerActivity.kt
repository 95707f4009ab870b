/*
 * Screen that shows the user's own activities by hosting MineAcitvitiesViewPagerFragment under
 * ActivitiesContainerPresenter; start opens it from any Context with a plain intent.
 */
package com.evratix.thinksnsplus.modules.activities.mine

import android.content.Context
import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.activities.container.ActivitiesContainerPresenter

class MineActivitiesContainerActivity : TSActivity<ActivitiesContainerPresenter, MineAcitvitiesViewPagerFragment>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MineActivitiesContainerActivity::class.java))
        }
    }
    override fun getFragment(): MineAcitvitiesViewPagerFragment = MineAcitvitiesViewPagerFragment.newInstance()

    /**
     * Empty: this activity does no injection itself.
     */
    override fun componentInject() {
    }
}
