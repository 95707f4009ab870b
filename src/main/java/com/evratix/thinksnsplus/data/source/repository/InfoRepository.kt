/*
 * Exposes the info endpoints of InfoClient as Rx 1 observables, taking the client from
 * ServiceManager once, at construction. Each method forwards its arguments to one client call,
 * subscribes on Schedulers.io() and observes on the Android main thread, so requests run in the
 * background and subscribers are called on the UI thread. getInfos also appends an image rule from
 * OSSScaleParamsUtils that callers never supply.
 */
package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.beans.infomation.InfoBean
import com.evratix.thinksnsplus.data.beans.infomation.InfoCategoriesBean
import com.evratix.thinksnsplus.data.source.ossscale.OSSScaleParamsUtils
import com.evratix.thinksnsplus.data.source.remote.InfoClient
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class InfoRepository @Inject constructor(serviceManager: ServiceManager) {

    /**
     * A single client shared by all methods, read from ServiceManager when the repository is
     * constructed.
     */
    private val infoClient: InfoClient = serviceManager.infoClient

    /**
     * The with argument is forwarded unchanged and is not checked here.
     */
    fun getInfo(id: Long, with: String): Observable<InfoBean> {
        return infoClient.getInfo(id, with)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Every filter defaults to null, so callers pass only the ones they need by name, for example
     * getInfos(categoryId = "3", limit = 20); the client receives null for all the others.
     */
    fun getInfos(ids: String? = null,
                 authorId: String? = null,
                 categoryId: String? = null,
                 keyword: String? = null,
                 liked: String? = null,
                 offset: Int? = null,
                 limit: Int? = null,
                 order: String? = null,
                 page: Int? = null,
                 with: String? = null,
                 recommend: Int? = null,
                 favorited: String? = null,
                 listType: String? = null): Observable<List<InfoBean>> {
        // OSSScaleParamsUtils.getInfoListImageRule() is evaluated once, when getInfos is called and the observable is
        // built. A later subscription does not call it again.
        return infoClient.getInfos(
                ids,
                authorId,
                categoryId,
                keyword,
                liked,
                offset,
                limit,
                order,
                page,
                with,
                recommend,
                favorited,
                listType,
                OSSScaleParamsUtils.getInfoListImageRule())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Calls the client with two null arguments, so no filter or paging value from the caller
     * reaches this request.
     */
    fun getInfoCategories(): Observable<List<InfoCategoriesBean>> {
        return infoClient.getInfoCategories(null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * likedInfo and deleteLikedInfo, like favoriteInfo and deleteFavoriteInfo below, take only the
     * id and emit Any, so subscribers can tell success from failure but get no typed result to
     * read.
     */
    fun likedInfo(id: Long): Observable<Any> {
        return infoClient.likedInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun deleteLikedInfo(id: Long): Observable<Any> {
        return infoClient.deleteLikedInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun favoriteInfo(id: Long): Observable<Any> {
        return infoClient.favoriteInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun deleteFavoriteInfo(id: Long): Observable<Any> {
        return infoClient.deleteFavoriteInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


}
