/*
 * Builds the message-reminder settings screen: the activity injects its presenter through a Dagger
 * component and hosts the fragment that draws the switches.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * Describe 消息提醒设置
 */
class NewMsgTipSettingActivity : TSActivity<NewMsgTipSettingPresenter, NewMsgTipSettingFragment>() {
    /**
     * The presenter module receives mContanierFragment, so the fragment must exist before
     * injection runs.
     */
    override fun componentInject() {
        DaggerNewMsgTipSettingComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(NewMsgTipSettingPresenterModule(mContanierFragment))
                .build().inject(this)
    }

    override fun getFragment(): NewMsgTipSettingFragment = NewMsgTipSettingFragment.newInstance()


}
