/*
 * Hosts QAMainContainerFragment as its page, and its componentInject does nothing.
 */
package com.evratix.thinksnsplus.modules.qa.main

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.qa.list.QAListPresenter

class QAMainActivity : TSActivity<QAListPresenter, QAMainContainerFragment>() {
    override fun getFragment(): QAMainContainerFragment {
        return QAMainContainerFragment.newInstance()
    }


    override fun componentInject() {
    }



}
