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
        val before = mSettings
        // shown at once, so the next tap flips the new value
        mSettings = merged(mSettings, reward, answer, adoption, comment, order, knowledgeOrder, chat, sound)
        // only the kinds given are sent (by their names in the JSON), so taps whose answers cross
        // each keep their change; a refused one goes back, what other taps changed stays
        val sent = mapOf("reward" to reward, "answer" to answer, "adoption" to adoption, "comment" to comment,
                "mall_selling_commodity" to order, "selling_knowledge" to knowledgeOrder, "chat" to chat,
                "sound" to sound).filterValues { it != null }
        addSubscription(userInfoRepository.updateNotificationSettings(sent)
                .subscribe(object : Answer() {
                    // not shown: it may lack the change of a tap still on its way
                    override fun onSuccess(data: NotifationConfigBean) {
                        mRootView.SetNotifacationSettingsSuccess()
                    }

                    override fun goBack() {
                        mSettings = merged(mSettings, reward?.let { before.isReward }, answer?.let { before.isAnswer },
                                adoption?.let { before.isAdoption }, comment?.let { before.isComment },
                                order?.let { before.isMall_selling_commodity }, knowledgeOrder?.let { before.isSelling_knowledge },
                                chat?.let { before.isChat }, sound?.let { before.isSound })
                        mRootView.updateNotifacationSettings(mSettings)
                    }
                }))
    }

    /**
     * The settings with each kind given set to its value, the others as in base.
     */
    private fun merged(base: NotifationConfigBean, reward: Boolean?, answer: Boolean?, adoption: Boolean?, comment: Boolean?,
                       order: Boolean?, knowledgeOrder: Boolean?, chat: Boolean?, sound: Boolean?) =
            NotifationConfigBean().apply {
                isReward = reward ?: base.isReward
                isAnswer = answer ?: base.isAnswer
                isAdoption = adoption ?: base.isAdoption
                isComment = comment ?: base.isComment
                isMall_selling_commodity = order ?: base.isMall_selling_commodity
                isSelling_knowledge = knowledgeOrder ?: base.isSelling_knowledge
                isChat = chat ?: base.isChat
                isSound = sound ?: base.isSound
            }

    /**
     * Keeps and shows what the server holds; a failure shows its message and puts back what its
     * request changed.
     */
    private open inner class Answer : BaseSubscribeForV2<NotifationConfigBean>() {
        override fun onSuccess(data: NotifationConfigBean) {
            mSettings = data
            mRootView.updateNotifacationSettings(data)
        }

        open fun goBack() {}

        override fun onFailure(message: String?, code: Int) {
            goBack()
            mRootView.showSnackErrorMessage(message)
        }

        override fun onException(throwable: Throwable?) {
            goBack()
            handleException(throwable)
        }
    }
}
