package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

/**
 * The people one chats with: users as the server names them, kept on the device, and the chat
 * groups kept on the device.
 */
open class BaseFriendsRepository @Inject constructor(serviceManager: ServiceManager) {

    protected val mEasemobClient = serviceManager.easemobClient

    @Inject
    lateinit var mUpLoadRepository: UpLoadRepository

    @Inject
    lateinit var mUserInfoBeanGreenDao: UserInfoBeanGreenDaoImpl

    @Inject
    lateinit var mChatGroupBeanGreenDao: ChatGroupBeanGreenDaoImpl

    /**
     * The user as the server knows them; kept on the device.
     */
    fun getUser(userId: Long): Observable<UserInfoBean> = mEasemobClient.getUser(userId)
            .doOnNext { mUserInfoBeanGreenDao.saveSingleData(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
