package com.evratix.thinksnsplus.data.source.repository

import android.app.Application
import android.content.Context
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.thinksnsplus.data.beans.AuthBean
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import com.google.gson.Gson
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

/**
 * The login state. The login (token and user) is kept on the device in the shared preferences,
 * so it outlives the process; the user also goes into the local user table. Logging out forgets
 * the token and clears every table that holds the user's data.
 */
class AuthRepository @Inject constructor(serviceManager: ServiceManager) {

    private val mUserInfoClient = serviceManager.userInfoClient

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mUserInfoBeanGreenDao: UserInfoBeanGreenDaoImpl

    @Inject
    lateinit var mDynamicDetailBeanGreenDao: DynamicDetailBeanGreenDaoImpl

    @Inject
    lateinit var mTopDynamicBeanGreenDao: TopDynamicBeanGreenDaoImpl

    @Inject
    lateinit var mDynamicToolBeanGreenDao: DynamicToolBeanGreenDaoImpl

    @Inject
    lateinit var mDynamicCommentBeanGreenDao: DynamicCommentBeanGreenDaoImpl

    @Inject
    lateinit var mHotExcluedIdGreenDao: HotExcluedIdGreenDaoImpl

    @Inject
    lateinit var mFeedTypeGreenDao: FeedTypeGreenDaoImpl

    @Inject
    lateinit var mDigedBeanGreenDao: DigedBeanGreenDaoImpl

    @Inject
    lateinit var mCommentedBeanGreenDao: CommentedBeanGreenDaoImpl

    @Inject
    lateinit var mSystemConversationBeanGreenDao: SystemConversationBeanGreenDaoImpl

    @Inject
    lateinit var mRechargeSuccessBeanGreenDao: RechargeSuccessBeanGreenDaoImpl

    @Inject
    lateinit var mCircleListBeanGreenDao: CircleListBeanGreenDaoImpl

    @Inject
    lateinit var mUserTagBeanGreenDao: UserTagBeanGreenDaoImpl

    /**
     * Logs in with a name, phone or email and the password; the login is kept once the server
     * accepts it.
     */
    fun login(account: String, password: String): Observable<AuthBean> =
            keepLogin(mUserInfoClient.login(account, password))

    /**
     * Logs in the account bound to a third-party login.
     */
    fun loginByThird(provider: String, accessToken: String): Observable<AuthBean> =
            keepLogin(mUserInfoClient.loginByThird(provider, accessToken))

    /**
     * Makes a new account, named by the user, for a third-party login that no account has yet.
     */
    fun registerByThird(provider: String, accessToken: String, name: String): Observable<AuthBean> =
            keepLogin(mUserInfoClient.registerByThird(provider, accessToken, name))

    private fun keepLogin(request: Observable<AuthBean>): Observable<AuthBean> =
            request.subscribeOn(Schedulers.io())
                    .doOnNext { saveAuthBean(it) }
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * Keeps a login; from now on requests carry its token.
     */
    fun saveAuthBean(authBean: AuthBean) {
        SharePreferenceUtils.saveString(mApplication, SHAREPREFERENCE_KEY_AUTHBEAN, Gson().toJson(authBean))
        authBean.user?.let { mUserInfoBeanGreenDao.saveSingleData(it) }
    }

    /**
     * The login kept on the device, or null for a visitor.
     */
    fun getAuthBean(): AuthBean? = readAuthBean(mApplication)

    fun isLogin(): Boolean = !getAccessToken(mApplication).isNullOrEmpty()

    /**
     * True for a visitor, who has not logged in.
     */
    val isTourist: Boolean
        get() = !isLogin()

    /**
     * Adds a change to the logged-in user's points balance kept on the device.
     */
    fun updateScore(change: Int) {
        val authBean = getAuthBean() ?: return
        authBean.user?.currency?.let { it.sum = it.sum + change }
        saveAuthBean(authBean)
    }

    /**
     * Logs out: forgets the login and clears the tables that hold the user's data.
     */
    fun clearAuthBean() {
        SharePreferenceUtils.saveString(mApplication, SHAREPREFERENCE_KEY_AUTHBEAN, null)
        listOf(mUserInfoBeanGreenDao, mDynamicDetailBeanGreenDao, mTopDynamicBeanGreenDao, mDynamicToolBeanGreenDao,
                mDynamicCommentBeanGreenDao, mHotExcluedIdGreenDao, mFeedTypeGreenDao, mDigedBeanGreenDao,
                mCommentedBeanGreenDao, mSystemConversationBeanGreenDao, mRechargeSuccessBeanGreenDao,
                mCircleListBeanGreenDao, mUserTagBeanGreenDao)
                .forEach { it.clearTable() }
    }

    companion object {
        const val SHAREPREFERENCE_KEY_AUTHBEAN = "authbean"

        /**
         * The token of the login kept on the device, or null when nobody is logged in.
         */
        @JvmStatic
        fun getAccessToken(context: Context?): String? = context?.let { readAuthBean(it)?.access_token }

        /**
         * The login kept on the device, or null for a visitor.
         */
        @JvmStatic
        fun readAuthBean(context: Context): AuthBean? =
                SharePreferenceUtils.getObject(context, SHAREPREFERENCE_KEY_AUTHBEAN, AuthBean::class.java)
    }
}
