/*
 * publishActivity and editActivity both go through send and differ only in the repository call and
 * the view callback used on success. send shows a loading snack, uploads the local cover if there
 * is one, then runs the request. It delivers the result on the main thread and reports failures as
 * snacks or through handleException. getCategories is a separate one-shot fetch whose list is
 * handed to the view. Both repositories are member-injected and must be set before any of these
 * calls.
 */
package com.evratix.thinksnsplus.modules.legalcase.create

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesCategoryBean
import com.evratix.thinksnsplus.data.beans.activities.PublishActivityRequestBean
import com.evratix.thinksnsplus.data.source.repository.CaseRepository
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Publishes or edits a case: a cover picked on the device is uploaded first and the request then
 * names the stored file; the categories come from the server.
 */
class CreateActivitiesPresenter @Inject constructor(rootView: CreateActivitiesContract.View) :
        AppBasePresenter<CreateActivitiesContract.View>(rootView), CreateActivitiesContract.Presenter {

    @Inject
    lateinit var mUpLoadRepository: UpLoadRepository

    @Inject
    lateinit var mActivitiesRepository: CaseRepository

    override fun getCategories() {
        addSubscription(mActivitiesRepository.getActivitiesCategories(null, 0, null)
                .subscribe(object : BaseSubscribeForV2<List<ActivitiesCategoryBean>>() {
                    override fun onSuccess(data: List<ActivitiesCategoryBean>) {
                        // The view receives its own ArrayList copy rather than the response list.
                        mRootView.updateCategory(ArrayList(data))
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        handleException(throwable)
                    }
                }))
    }

    override fun publishActivity(requestBean: PublishActivityRequestBean) {
        // The request's isLijian flag picks the repository call for each publish.
        send(requestBean, { bean -> if (bean.isLijian) mActivitiesRepository.createActivityWithLijian(bean) else mActivitiesRepository.createActivity(bean) },
                { data -> mRootView.creatActivitySuccessed(data) })
    }

    override fun editActivity(requestBean: PublishActivityRequestBean, activitiesBean: ActivitiesBean) {
        // The existing case's id names what to edit; the request bean carries the new values.
        send(requestBean, { bean -> mActivitiesRepository.editActivity(activitiesBean.id, bean) },
                { data -> mRootView.editActivitySuccessed(data) })
    }

    private fun send(requestBean: PublishActivityRequestBean, request: (PublishActivityRequestBean) -> Observable<ActivitiesBean>,
                     done: (ActivitiesBean) -> Unit) {
        mRootView.showSnackLoadingMessage(mContext.getString(com.evratix.thinksnsplus.R.string.case_publishing))
        val localCover = requestBean.localAvatar
        // A null or empty localAvatar skips the upload and sends the request bean unchanged.
        val upload: Observable<PublishActivityRequestBean> = if (localCover.isNullOrEmpty()) Observable.just(requestBean)
        else mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, localCover, "public", false, null)
                .map { result -> requestBean.apply { avatar = result.node; localAvatar = null } }
        // flatMap starts the request only after the upload emits; an upload error goes straight to
        // the failure callbacks and no request is made.
        addSubscription(upload.flatMap { request(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<ActivitiesBean>() {
                    override fun onSuccess(data: ActivitiesBean) {
                        mRootView.dismissSnackBar()
                        done(data)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        handleException(throwable)
                    }
                }))
    }
}
