/*
 * Hosts the order message list. Its content is a KownOrderMsgListFragment built from the launching
 * intent's extras, and componentInject does nothing.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg

import com.evratix.baseproject.base.TSActivity

/**
 *@packageName com.evratix.thinksnsplus.modules.kownledge.order.msg
 */
class KownOrderMsgListActivity : TSActivity<KownOrderMsgListPresenter, KownOrderMsgListFragment>(){
    override fun componentInject() {

    }

    override fun getFragment(): KownOrderMsgListFragment {
        return KownOrderMsgListFragment.newInstance(intent.extras)
    }

}
