/*
 * Sends a refund or return request for a goods order in one Rx chain registered through
 * addSubscription. The chain uploads each selected image that has a URL, collects the node of each
 * upload result, and builds the request from them together with the view's type, score, price and
 * content. It then calls the shop repository, and the outcome comes back to the view on the main
 * thread as an error, a failure message or a success.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund

import com.evratix.baseproject.base.ImageBean
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UploadTaskResult
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsRefundOrReturnRequestBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

@FragmentScoped
class ApplyRefundPresenter @Inject constructor(rootView: ApplyRefundContract.View) : AppBasePresenter<ApplyRefundContract.View>(rootView), ApplyRefundContract.Presenter {
    @Inject
    lateinit var mShopRepository: ShopRepository

    @Inject
    lateinit var mUpLoadRepository: UpLoadRepository

    /*
        score 退款 积分
     */
    override fun submit(id: Long, content: String, seletedGoodsImages: ArrayList<ImageBean>, price: Int, score: Int) {
        // The map ignores its argument and reads seletedGoodsImages directly. Images whose imgUrl
        // is null are skipped, so three selected images with one missing a URL produce two upload
        // tasks.
        addSubscription(Observable.just(seletedGoodsImages)
                .map { list ->
                    val uploadTasks = mutableListOf<Observable<UploadTaskResult>>()
                    seletedGoodsImages.forEach { imageBean ->
                        imageBean.imgUrl?.let { uri ->
                            uploadTasks.add(mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, uri, "public", false, null))
                        }
                    }
                    uploadTasks
                }
                .flatMap { list ->
                    if (list.isEmpty())
                        // With nothing to upload, an empty result list is emitted so that the
                        // chain still reaches the request step, and the request carries no image
                        // nodes.
                        return@flatMap Observable.just(arrayListOf<UploadTaskResult>())
                    else
                        Observable.zip(list) { os ->
                            val result = mutableListOf<UploadTaskResult>()
                            for (o in os) {
                                result.add(o as UploadTaskResult)
                            }
                            result
                        }
                }
                .flatMap { list ->
                    val imgUrlsList = mutableListOf<String>()
                    list.forEach { result ->
                        imgUrlsList.add(result.node)
                    }
                    // The type is read from the view when the request is built rather than passed
                    // in. Price and score are forwarded unchanged.
                    val bean: GoodsRefundOrReturnRequestBean = GoodsRefundOrReturnRequestBean(mRootView.getType(), score, price, content, imgUrlsList)
                    mShopRepository.refundOrReturnGoodsOrder(id, bean)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        // After the base handling, the error goes to the presenter's shared
                        // exception handling.
                        handleException(throwable)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        // A non-success response only shows its message; the view is not told that
                        // the submit finished.
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onSuccess(data: Any?) {
                        // The success message is shown before the view is told that the submit is
                        // done.
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.submit_success))
                        mRootView.submitSuccessed()
                    }
                })
        )
    }
}
