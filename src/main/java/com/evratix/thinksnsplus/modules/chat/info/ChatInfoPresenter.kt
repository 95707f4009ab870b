/*
 * Loads and changes the info of the conversation named by the view's chat id and type. Groups go
 * through the repository's group calls and users through getUser. Each network call is added as a
 * subscription and answered by an Answer subclass, which shows failures as a snack message.
 * Renaming reuses GroupAnswer, so the group returned by the rename redraws the screen.
 */
package com.evratix.thinksnsplus.modules.chat.info

import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.ChatGroupBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.ChatInfoRepository
import javax.inject.Inject

class ChatInfoPresenter @Inject constructor(rootView: ChatInfoContract.View)
    : AppBasePresenter<ChatInfoContract.View>(rootView), ChatInfoContract.Presenter {

    @Inject
    lateinit var mChatInfoRepository: ChatInfoRepository

    @Inject
    lateinit var mChatGroupBeanGreenDao: ChatGroupBeanGreenDaoImpl

    /**
     * Read from the view on each access, so it follows the fragment's arguments.
     */
    private val isGroup get() = mRootView.getChatType() == 2

    override fun getChatInfo() {
        // The chat id must be numeric, because toLong throws otherwise.
        val id = mRootView.getChatId().toLong()
        if (isGroup) {
            addSubscription(mChatInfoRepository.getGroupInfo(id).subscribe(GroupAnswer()))
        } else {
            addSubscription(mChatInfoRepository.getUser(id).subscribe(object : Answer<UserInfoBean>() {
                override fun onSuccess(data: UserInfoBean) {
                    // A user chat lists that one user as its only member and can never be renamed.
                    mRootView.showChatInfo(data.name, listOf(data), false)
                }
            }))
        }
    }

    override fun renameGroup(name: String) {
        addSubscription(mChatInfoRepository.renameGroup(mRootView.getChatId().toLong(), name).subscribe(GroupAnswer()))
    }

    override fun clearMessages() {
        // Called without a subscription, so the view is told right after it returns.
        mChatInfoRepository.clearMessages(mRootView.getChatId())
        mRootView.onMessagesCleared()
    }

    override fun leaveGroup() {
        addSubscription(mChatInfoRepository.leaveGroup(mRootView.getChatId().toLong()).subscribe(object : Answer<Any>() {
            override fun onSuccess(data: Any) {
                mRootView.onGroupLeft()
            }
        }))
    }

    /**
     * Shows the group; its owner may rename it.
     */
    private inner class GroupAnswer : Answer<ChatGroupBean>() {
        override fun onSuccess(data: ChatGroupBean) {
            val me = AppApplication.getMyUserId()
            // Renaming is offered only when the group's owner id equals the logged-in user's id;
            // null members show as an empty list.
            mRootView.showChatInfo(data.name, data.members ?: emptyList(), data.owner_id == me)
        }
    }

    private abstract inner class Answer<T> : BaseSubscribeForV2<T>() {
        override fun onFailure(message: String?, code: Int) {
            mRootView.showSnackErrorMessage(message)
        }

        override fun onException(throwable: Throwable?) {
            handleException(throwable)
        }
    }
}
