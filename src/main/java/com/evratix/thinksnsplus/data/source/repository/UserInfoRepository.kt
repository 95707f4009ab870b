package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Users, as the server knows them.
 */
class UserInfoRepository @Inject constructor(serviceManager: ServiceManager) {

    @Inject
    lateinit var mAuthRepository: AuthRepository

    private val mUserInfoClient: UserInfoClient = serviceManager.userInfoClient

    /**
     * Reads the logged-in user from the server and keeps the login on the device up to date
     * with it.
     */
    fun getCurrentLoginUserInfo(): Observable<UserInfoBean> {
        return mUserInfoClient.getCurrentLoginUserInfo()
                .subscribeOn(Schedulers.io())
                .doOnNext { user ->
                    mAuthRepository.getAuthBean()?.let {
                        it.user = user
                        mAuthRepository.saveAuthBean(it)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Changes the logged-in user's profile and keeps the login on the device up to date with the
     * answer.
     */
    fun changeUserInfo(fields: Map<String, String>): Observable<UserInfoBean> {
        return mUserInfoClient.changeUserInfo(fields)
                .subscribeOn(Schedulers.io())
                .doOnNext { user ->
                    mAuthRepository.getAuthBean()?.let {
                        it.user = user
                        mAuthRepository.saveAuthBean(it)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
    }
}
