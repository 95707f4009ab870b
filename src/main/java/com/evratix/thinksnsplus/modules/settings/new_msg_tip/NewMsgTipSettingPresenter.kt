package com.evratix.thinksnsplus.modules.settings.new_msg_tip

import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.NotifationConfigBean
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository
import javax.inject.Inject

class NewMsgTipSettingPresenter @Inject constructor(rootView: NewMsgTipSettingContract.View)
    : AppBasePresenter<NewMsgTipSettingContract.View>(rootView), NewMsgTipSettingContract.Presenter {

    private var mSettings = NotifationConfigBean()

    private val userInfoRepository: UserInfoRepository
        get() = AppApplication.AppComponentHolder.getAppComponent().getUserInfoRepository()

    override fun getNotifacationSettings() {
        addSubscription(userInfoRepository.getNotificationSettings()
                .subscribe(Answer()))
    }

    override fun localNotifacationSettings(): NotifationConfigBean = mSettings

    override fun updateSettings(reward: Boolean?, answer: Boolean?, adoption: Boolean?, comment: Boolean?, order: Boolean?,
                                knowledgeOrder: Boolean?, chat: Boolean?, sound: Boolean?) {
        val changed = NotifationConfigBean().apply {
            isReward = reward ?: mSettings.isReward
            isAnswer = answer ?: mSettings.isAnswer
            isAdoption = adoption ?: mSettings.isAdoption
            isComment = comment ?: mSettings.isComment
            isMall_selling_commodity = order ?: mSettings.isMall_selling_commodity
            isSelling_knowledge = knowledgeOrder ?: mSettings.isSelling_knowledge
            isChat = chat ?: mSettings.isChat
            isSound = sound ?: mSettings.isSound
        }
        // shown at once, so the next tap flips the new value
        mSettings = changed
        addSubscription(userInfoRepository.updateNotificationSettings(changed)
                .subscribe(object : Answer() {
                    override fun onSuccess(data: NotifationConfigBean) {
                        super.onSuccess(data)
                        mRootView.SetNotifacationSettingsSuccess()
                    }
                }))
    }

    /**
     * Keeps and shows what the server holds; a failure shows its message and the settings the
     * server last answered.
     */
    private open inner class Answer : BaseSubscribeForV2<NotifationConfigBean>() {
        private val before = mSettings

        override fun onSuccess(data: NotifationConfigBean) {
            mSettings = data
            mRootView.updateNotifacationSettings(data)
        }

        override fun onFailure(message: String?, code: Int) {
            mSettings = before
            mRootView.showSnackErrorMessage(message)
        }

        override fun onException(throwable: Throwable?) {
            mSettings = before
            handleException(throwable)
        }
    }
}
