package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.source.remote.FollowFansClient
import com.evratix.thinksnsplus.data.beans.LocationBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Dynamics, as the server knows them, and the users around them (lists, follows). Every presenter
 * holds one; the dynamic requests come with the screens that send them. It also keeps the user's
 * delivery addresses and the areas they are picked from.
 */
class BaseDynamicRepository @Inject constructor(private val serviceManager: ServiceManager) {

    private val mFollowFansClient: FollowFansClient = serviceManager.followFansClient

    /**
     * Every user but the caller, whose name holds the words when given.
     */
    fun getUsers(name: String?, offset: Int?, limit: Int?): Observable<List<UserInfoBean>> {
        return mFollowFansClient.getUsers(name, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Whom the user follows (followings true) or who follows the user.
     */
    fun getFollowFansList(userId: Long, followings: Boolean, offset: Int?, limit: Int?): Observable<List<UserInfoBean>> {
        val request = if (followings) mFollowFansClient.getFollowings(userId, offset, limit)
        else mFollowFansClient.getFollowers(userId, offset, limit)
        return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Follows the user, or stops following them when already followed; once the server agrees the
     * bean's following flag is turned over.
     */
    fun handleFollow(user: UserInfoBean): Observable<Any> {
        val request = if (user.isFollowing()) mFollowFansClient.cancelFollowUser(user.getUser_id())
        else mFollowFansClient.followUser(user.getUser_id())
        return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { user.setFollowing(!user.isFollowing()) }
    }

    /**
     * The user's delivery addresses, the default first.
     */
    fun getGoodsAddress(): Observable<List<GoodsAddressBean>> =
            serviceManager.shopClient.getGoodsAddress().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Adds the address when its id is 0, else saves it; answers the address as the server holds it.
     */
    fun saveGoodsAddress(address: GoodsAddressBean): Observable<GoodsAddressBean> {
        val client = serviceManager.shopClient
        return (if (address.id == 0) {
            client.addGoodsAddress(address.name, address.phone, address.province, address.city, address.county,
                    address.detail, address.isIs_default)
        } else {
            client.updateGoodsAddress(address.id, address.name, address.phone, address.province, address.city,
                    address.county, address.detail, address.isIs_default)
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun deleteGoodsAddress(id: Int): Observable<Any> =
            serviceManager.shopClient.deleteGoodsAddress(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * The areas under a province and city: with neither the provinces, with a province its cities.
     */
    fun getAreas(province: String?, city: String?): Observable<List<LocationBean>> =
            serviceManager.shopClient.getAreas(province, city).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
