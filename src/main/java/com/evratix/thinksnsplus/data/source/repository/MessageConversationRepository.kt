/*
 * Builds the conversations list from two sources. The first is the chat SDK's single-user
 * conversations on this device, each named by a server lookup. The second is the user's groups
 * from the server, which are also saved to the chat group store. The two lists are zipped, joined
 * and sorted newest first, and the whole chain subscribes on IO and delivers on the main thread.
 */
package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.beans.MessageItemBean
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

/**
 * The conversations list: the chats of this device with single users, named by the server, and
 * the groups the user is in; the newest message first.
 */
class MessageConversationRepository @Inject constructor(serviceManager: ServiceManager)
    : BaseMessageRepository(serviceManager) {

    private val mEasemobClient = serviceManager.easemobClient

    fun getConversationList(): Observable<List<MessageItemBean>> {
        val chatManager = EMClient.getInstance().chatManager()
        val singles = chatManager.allConversations.values
                .filter { it.type == EMConversation.EMConversationType.Chat && it.lastMessage != null }
        // concatMap runs the name lookups one after another and keeps the conversations in their
        // order.
        val singleItems = Observable.from(singles).concatMap { conversation ->
            val id = conversation.conversationId()
            // An id that is not a number, such as "abc", skips the lookup and is shown as its own
            // name; "42" looks up user 42.
            val userId = id.toLongOrNull()
            // A failed lookup falls back to the id, so one missing user does not fail the whole
            // list.
            val name = if (userId == null) Observable.just(id)
            else mEasemobClient.getUser(userId).map { it.name }.onErrorReturn { id }
            val last = conversation.lastMessage
            name.map { MessageItemBean(id, MessageItemBean.TYPE_SINGLE, it, text(last), last.msgTime) }
        }.toList()
        // Each group list is written to the chat group store before it is mapped; if this request
        // fails, zip fails the whole list.
        val groupItems = mEasemobClient.getMyGroups()
                .doOnNext { mChatGroupBeanGreenDao.saveMultiData(it) }
                .map { groups ->
                    groups.map { group ->
                        val last = chatManager.getConversation(group.id.toString(), false)?.lastMessage
                        // A group with no conversation on this device gets empty text and time 0,
                        // so it sorts after every chat that has a message.
                        MessageItemBean(group.id.toString(), MessageItemBean.TYPE_GROUP, group.name,
                                if (last == null) "" else text(last), last?.msgTime ?: 0)
                    }
                }
        // zip waits for both lists. For example, singles at times 300 and 100 and a group at 200
        // come out as 300, 200, 100.
        return Observable.zip(singleItems, groupItems) { s, g -> (s + g).sortedByDescending { it.time } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Only text bodies give a preview; images, voice and other bodies show as empty text.
     */
    private fun text(message: EMMessage): String = (message.body as? EMTextMessageBody)?.message ?: ""
}
