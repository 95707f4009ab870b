package com.evratix.thinksnsplus.data.source.repository

import android.app.Application
import android.content.Context
import com.evratix.baseproject.base.SystemConfigBean
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig
import com.evratix.thinksnsplus.data.beans.AllAdverListBean
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.WXPayInfo
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.local.RealAdvertListBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.remote.CommonClient
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import com.google.gson.Gson
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The server's settings and adverts. Both are fetched once in a while and kept on the device:
 * the system and member settings in the shared preferences, the advert spaces in the local
 * database, so that screens read them at once. The static readers serve code that has no
 * repository at hand.
 */
class SystemRepository @Inject constructor(serviceManager: ServiceManager, private val mContext: Application) {

    @Inject
    lateinit var mAllAdvertListBeanGreenDao: AllAdvertListBeanGreenDaoImpl

    @Inject
    lateinit var mRealAdvertListBeanGreenDao: RealAdvertListBeanGreenDaoImpl

    private val mCommonClient: CommonClient = serviceManager.commonClient

    /**
     * Fetches the system settings and keeps them on the device.
     */
    fun getBootstrappersInfo(): Observable<SystemConfigBean> {
        return mCommonClient.getBootstrappersInfo()
                .subscribeOn(Schedulers.io())
                .doOnNext { saveObject(mContext, SHAREPREFERENCE_KEY_SYSTEM_CONFIG, it) }
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Fetches every advert space and replaces the stored ones, the start screen's among them.
     */
    fun getAllAdvertInfo(): Observable<List<AllAdverListBean>> {
        return mCommonClient.getAllAdvertInfo()
                .subscribeOn(Schedulers.io())
                .doOnNext { spaces ->
                    mAllAdvertListBeanGreenDao.clearTable()
                    mAllAdvertListBeanGreenDao.saveMultiData(spaces)
                    mRealAdvertListBeanGreenDao.clearTable()
                    mRealAdvertListBeanGreenDao.saveMultiData(spaces.flatMap { it.mRealAdvertListBeen.orEmpty() })
                }
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The start screen's adverts as last fetched, or null.
     */
    fun getBootAdvert(): AllAdverListBean? = mAllAdvertListBeanGreenDao.getBootAdvert()

    /**
     * Fetches the member settings and keeps them on the device.
     */
    val vipConfig: Observable<VipConfigBean>
        get() = mCommonClient.getVipConfig()
                .subscribeOn(Schedulers.io())
                .doOnNext { saveObject(mContext, SHAREPREFERENCE_KEY_VIP_CONFIG, it) }
                .observeOn(AndroidSchedulers.mainThread())

    /**
     * Orders a member card through a pay channel ("wechat" or "alipay"); answers its pay data.
     */
    fun createVipOrder(level: String, duration: String, type: String): Observable<WXPayInfo> =
            mCommonClient.createVipOrder(level, duration, type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * Exchanges a low membership for the middle level; answers the user as the server now holds it.
     */
    fun upgradeVip(): Observable<UserInfoBean> =
            mCommonClient.upgradeVip()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * The rule text kept in the settings under this key, as {"title", "content"}.
     */
    fun getRule(key: String): Observable<Map<String, String>> =
            mCommonClient.getRule(key)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * Sends a background task's request: its method to its path. Runs on the io scheduler and
     * delivers there too, as no screen waits for it.
     */
    fun handleBackgroundTask(task: BackgroundRequestTaskBean): Observable<Any> {
        val path = task.path
        val request = when (task.methodType) {
            BackgroundTaskRequestMethodConfig.GET -> mCommonClient.handleBackGroundTaskGet(path)
            BackgroundTaskRequestMethodConfig.POST -> mCommonClient.handleBackGroundTaskPost(path)
            BackgroundTaskRequestMethodConfig.PUT -> mCommonClient.handleBackGroundTaskPut(path)
            BackgroundTaskRequestMethodConfig.PATCH -> mCommonClient.handleBackGroundTaskPatch(path)
            BackgroundTaskRequestMethodConfig.DELETE -> mCommonClient.handleBackGroundTaskDelete(path)
            null -> Observable.error(IllegalArgumentException("A background task needs a method: $path"))
        }
        return request.subscribeOn(Schedulers.io())
    }

    companion object {
        const val SHAREPREFERENCE_KEY_SYSTEM_CONFIG = "system_config"
        const val SHAREPREFERENCE_KEY_VIP_CONFIG = "vip_config"

        /**
         * The system settings as last fetched, or null before the first fetch. A null context (a
         * detached screen) reads through the application.
         */
        @JvmStatic
        fun getSystemConfigBean(context: Context?): SystemConfigBean? =
                SharePreferenceUtils.getObject(orApp(context), SHAREPREFERENCE_KEY_SYSTEM_CONFIG, SystemConfigBean::class.java)

        /**
         * The system settings as last fetched; empty settings before the first fetch.
         */
        @JvmStatic
        fun getSystemConfig(context: Context?): SystemConfigBean = getSystemConfigBean(context) ?: SystemConfigBean()

        /**
         * The member settings as last fetched, or null.
         */
        fun getVipConfig(): VipConfigBean? =
                SharePreferenceUtils.getObject(AppApplication.getInstance(), SHAREPREFERENCE_KEY_VIP_CONFIG, VipConfigBean::class.java)

        /**
         * The name of the app's score currency, which prices show beside the money.
         */
        @JvmStatic
        fun getGoldName(context: Context?): String = orApp(context).getString(R.string.gold_name)

        /**
         * Scores and gold are the same currency.
         */
        @JvmStatic
        fun getScoreName(context: Context?): String = getGoldName(context)

        /**
         * Goods are priced in money and, second, in the score currency.
         */
        @JvmStatic
        fun getSecondCurrencyName(context: Context?): String = getGoldName(context)

        /**
         * The unit of the score part of a goods price.
         */
        @JvmStatic
        fun getGoodsPriceType(context: Context?): String = getGoldName(context)

        /**
         * A chat account is named after its user and ends with the user's id; this is that id.
         * A name without one (a system account) gives "", which does not parse as a number.
         */
        @JvmStatic
        fun getUserIdByUsername(username: String?): String = username.orEmpty().takeLastWhile { it.isDigit() }

        private fun orApp(context: Context?): Context = context ?: AppApplication.getInstance()

        private fun saveObject(context: Context, key: String, value: Any) {
            SharePreferenceUtils.saveString(context, key, Gson().toJson(value))
        }
    }
}
