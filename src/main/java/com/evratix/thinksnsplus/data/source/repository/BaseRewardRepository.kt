package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.beans.CircleListBean
import com.evratix.thinksnsplus.data.beans.RewardLogBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.source.remote.CircleClient
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

/**
 * Rewards: who rewarded in a circle, and the circles ranked by their rewards. Every call
 * subscribes on IO and delivers on the main thread.
 */
class BaseRewardRepository @Inject constructor(serviceManager: ServiceManager,
                                               private val userInfoRepository: UserInfoRepository) {

    private val mCircleClient: CircleClient = serviceManager.circleClient
    private val mWalletClient = serviceManager.walletClient

    private fun <T> Observable<T>.io(): Observable<T> =
            subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Who rewarded in the circle and how much in all, the most first; offset counts rows.
     */
    fun getRewardRank(circleId: Long, limit: Int, type: String?, offset: Int): Observable<List<RewardLogBean>> =
            mCircleClient.getRewardRank(circleId, limit, type, offset).io()

    /**
     * Every circle, the most rewarded first; offset counts rows.
     */
    fun getCircleRank(offset: Int?, limit: Int): Observable<List<CircleListBean>> =
            mCircleClient.getCircleRank(offset, limit).io()

    /**
     * Rewards a user or a resource from the balance, then reads the current user again so that the
     * kept balance is the new one.
     */
    fun reward(type: String, targetId: Long, amount: Long): Observable<UserInfoBean> =
            mWalletClient.reward(type, targetId, amount)
                    .flatMap { userInfoRepository.getCurrentLoginUserInfo() }
                    .io()
}
