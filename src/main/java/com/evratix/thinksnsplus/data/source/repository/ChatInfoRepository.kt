package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.beans.ChatGroupBean
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import com.hyphenate.chat.EMClient
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

/**
 * A conversation's info: the group's name and members from the server (renamed by its owner,
 * left by a member), and the messages of this device, which clearing drops.
 */
class ChatInfoRepository @Inject constructor(serviceManager: ServiceManager) : BaseFriendsRepository(serviceManager) {

    /** Set by the screen's component (ChatInfoRepository_MembersInjector). */
    @Inject
    lateinit var mGroupUpLoadRepository: UpLoadRepository

    private fun <T> Observable<T>.io(): Observable<T> =
            subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun getGroupInfo(groupId: Long): Observable<ChatGroupBean> = mEasemobClient.getGroupInfo(groupId)
            .doOnNext { mChatGroupBeanGreenDao.saveSingleData(it) }.io()

    fun renameGroup(groupId: Long, name: String): Observable<ChatGroupBean> =
            mEasemobClient.renameGroup(groupId, name).io()

    /**
     * Leaves the group; its conversation and the kept group go from the device.
     */
    fun leaveGroup(groupId: Long): Observable<Any> = mEasemobClient.leaveGroup(groupId)
            .doOnNext {
                EMClient.getInstance().chatManager().deleteConversation(groupId.toString(), true)
                mChatGroupBeanGreenDao.getSingleDataFromCache(groupId)?.let { group -> mChatGroupBeanGreenDao.deleteSingleCache(group) }
            }.io()

    /**
     * Drops the messages of the conversation from this device.
     */
    fun clearMessages(chatId: String) {
        EMClient.getInstance().chatManager().getConversation(chatId, false)?.clearAllMessages()
    }
}
