package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.beans.qatopic.QATopicCreatRequestBean
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean
import com.evratix.thinksnsplus.data.source.remote.CircleClient
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Dynamics, as the server knows them. Every presenter holds one; no code that compiles yet sends
 * a dynamic request, so the requests come with the screens that send them. It also sends the
 * question topics' requests. Every call subscribes on IO and delivers on the main thread.
 */
class BaseDynamicRepository @Inject constructor(serviceManager: ServiceManager) {

    private val mCircleClient: CircleClient = serviceManager.circleClient

    /**
     * The topic titled name, or none.
     */
    fun getQATopicByName(name: String): Observable<List<QATopicListBean>> {
        return mCircleClient.getQATopics(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun creatQATopic(request: QATopicCreatRequestBean): Observable<QATopicListBean> {
        return mCircleClient.creatQATopic(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun updateQATopic(id: Long, request: QATopicCreatRequestBean): Observable<QATopicListBean> {
        return mCircleClient.updateQATopic(id, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
