package com.evratix.thinksnsplus.modules.chat.info

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.UserInfoBean

/**
 * A conversation's info: its name and members; the group's owner renames it, a member leaves it,
 * and anyone clears its messages from the device.
 */
interface ChatInfoContract {

    interface View : IBaseView<Presenter> {
        /** The user or group chatted with. */
        fun getChatId(): String

        /** 1: one user, 2: a group. */
        fun getChatType(): Int

        fun showChatInfo(name: String?, members: List<UserInfoBean>, canRename: Boolean)

        fun onMessagesCleared()

        fun onGroupLeft()
    }

    interface Presenter : IBasePresenter {
        fun getChatInfo()

        fun renameGroup(name: String)

        fun clearMessages()

        fun leaveGroup()
    }
}
