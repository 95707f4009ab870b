/*
 * Sends the buyer's feedback or appeal on an order. submit first uploads every picture that has a
 * local path, waits for all the uploads, and collects their storage nodes in picture order. It
 * then posts the text and the nodes to the appeal or the feedback endpoint, chosen by the view's
 * type. The result is handled on the main thread. Success shows a snack and tells the view.
 * Failures and exceptions go to the snack or to handleException.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform

import com.evratix.baseproject.base.ImageBean
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UploadTaskResult
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsOrderFeedbackRequestBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Uploads the chosen pictures, then sends the feedback or the appeal with their storage nodes.
 */
@FragmentScoped
class ContactPlatformPresenter @Inject constructor(view: ContactPlatformContract.View)
    : AppBasePresenter<ContactPlatformContract.View>(view), ContactPlatformContract.Presenter {

    /**
     * Filled by Dagger field injection after construction, so it is usable only once the component
     * has injected.
     */
    @Inject
    lateinit var mShopRepository: ShopRepository

    @Inject
    lateinit var mUpLoadRepository: UpLoadRepository

    override fun submit(orderId: Long, content: String, images: ArrayList<ImageBean>) {
        // Pictures whose imgUrl is null or empty are dropped; for example, three pictures with one
        // empty path start two compressed uploads.
        val uploads = images.mapNotNull { image ->
            image.imgUrl?.takeIf { it.isNotEmpty() }?.let { mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, it, "public", false, null) }
        }
        // zip over no sources emits no item, so without this branch a submission with no pictures
        // would never be posted.
        val nodes: Observable<List<String>> = if (uploads.isEmpty()) Observable.just(emptyList())
        else Observable.zip(uploads) { results -> results.map { (it as UploadTaskResult).node } }
        addSubscription(nodes.flatMap { list ->
            val body = GoodsOrderFeedbackRequestBean(content, list)
            // Only TYPE_APPEAL goes to the appeal endpoint; any other type is sent as feedback.
            if (mRootView.getType() == ContactPlatformFragment.TYPE_APPEAL) mShopRepository.appealGoodsOrder(orderId, body)
            else mShopRepository.feedbackGoodsOrder(orderId, body)
        }.observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseSubscribeForV2<Any>() {
            override fun onSuccess(data: Any) {
                mRootView.showSnackSuccessMessage(mContext.getString(R.string.submit_success))
                // The success snack is shown before submitSuccessed, which lets the view close or
                // reset itself afterwards.
                mRootView.submitSuccessed()
            }

            override fun onFailure(message: String, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }

            override fun onException(throwable: Throwable) {
                super.onException(throwable)
                handleException(throwable)
            }
        }))
    }
}
