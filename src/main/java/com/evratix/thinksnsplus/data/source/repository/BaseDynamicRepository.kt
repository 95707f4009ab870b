package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.beans.LocationBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

/**
 * Dynamics, as the server knows them. Every presenter holds one; no code that compiles yet sends
 * a dynamic request, so the requests come with the screens that send them. It also keeps the
 * user's delivery addresses and the areas they are picked from.
 */
class BaseDynamicRepository @Inject constructor(private val serviceManager: ServiceManager) {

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
