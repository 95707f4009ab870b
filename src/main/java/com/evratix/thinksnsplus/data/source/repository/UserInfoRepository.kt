package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.beans.NotifationConfigBean
import com.evratix.thinksnsplus.data.beans.TagCategoryBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.UserTagBean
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

    /** The users the current user invited, newest first. */
    fun getInvitedUsers(offset: Int, limit: Int): Observable<List<UserInfoBean>> =
            mUserInfoClient.getInvitedUsers(offset, limit)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    fun getNotificationSettings(): Observable<NotifationConfigBean> =
            mUserInfoClient.getNotificationSettings()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    fun updateNotificationSettings(settings: Map<String, Boolean?>): Observable<NotifationConfigBean> =
            mUserInfoClient.updateNotificationSettings(settings)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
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

    /**
     * Every tag category with its tags.
     */
    fun getAllTags(): Observable<List<TagCategoryBean>> {
        return mUserInfoClient.getAllTags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The logged-in user's tags.
     */
    fun getCurrentUserTags(): Observable<List<UserTagBean>> {
        return mUserInfoClient.getCurrentUserTags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A user as the caller sees them.
     */
    fun getUserInfo(userId: Long): Observable<UserInfoBean> {
        return mUserInfoClient.getSpecifiedUserInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A user's tags.
     */
    fun getUserTags(userId: Long): Observable<List<UserTagBean>> {
        return mUserInfoClient.getUserTags(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Gives the logged-in user the tag (add true) or takes it away.
     */
    fun handleUserTag(tagId: Long, add: Boolean): Observable<Any> {
        return (if (add) mUserInfoClient.addTag(tagId) else mUserInfoClient.deleteTag(tagId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
