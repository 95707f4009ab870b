/*
 * Sends a seller's refusal of a refund, return or negotiated return. Each selected image that has
 * a URL is compressed and uploaded, and the upload results are zipped back into one list in input
 * order. Their node values go with the refusal text into one request body. The view's type string
 * then picks which repository call receives that body. The reply is moved to the main thread
 * before the view is told of success or failure. The two repositories are field-injected, so they
 * must be set before submit is called.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.refused

import com.evratix.baseproject.base.ImageBean
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UploadTaskResult
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsRefundRefusedRequestBean
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsRefundRefusedRequestContainerBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

@FragmentScoped
class RefusedRefundPresenter @Inject constructor(rootView: RefusedRefundContract.View) :
        AppBasePresenter<RefusedRefundContract.View>(rootView), RefusedRefundContract.Presenter {

    @Inject
    lateinit var mShopRepository: ShopRepository
    @Inject
    lateinit var mUpLoadRepository: UpLoadRepository

    override fun submit(id: Long, content: String, seletedGoodsImages: ArrayList<ImageBean>) {
        addSubscription(
                Observable.just(seletedGoodsImages)
                        .map {
                            // 逐张压缩上传已选图片
                            val upimgs = ArrayList<Observable<UploadTaskResult>>()
                            for (bean in seletedGoodsImages) {
                                // Images with no URL are skipped, so three selected images with
                                // one null URL give two uploads and two node entries in the
                                // request.
                                val imageUrl = bean.getImgUrl() ?: continue
                                upimgs.add(mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, imageUrl, "public", false, null))
                            }
                            upimgs
                        }
                        .flatMap {
                            // RxJava's zip over an empty list completes without emitting anything,
                            // so with no uploads an empty list is emitted directly and the refusal
                            // is still submitted, just with no images.
                            if (it.isEmpty()) {
                                Observable.just(ArrayList())
                            } else {
                                // zip waits until every upload has emitted and combines their
                                // results in the same order as the upload list; if any upload
                                // errors, the whole chain goes to the error path and nothing is
                                // submitted.
                                Observable.zip(
                                        it,
                                        { array ->
                                            val uploadTaskResults: MutableList<UploadTaskResult> = ArrayList()
                                            for (obj in array) {
                                                uploadTaskResults.add((obj as UploadTaskResult))
                                            }
                                            uploadTaskResults
                                        })
                            }
                        }
                        .flatMap { list ->
                            val images = mutableListOf<String>()

                            for (uploadImageBean in list) {
                                // The node of each upload result is what the request carries for
                                // an image, not the local image URL.
                                images.add(uploadImageBean.node)
                            }

                            val data =
                                    GoodsRefundRefusedRequestContainerBean(
                                        GoodsRefundRefusedRequestBean(
                                                content = content,
                                                images = images
                                        )
                                )

                            // TYPE_NEGO_REFUND refuses a negotiated return and RT_APPLY a return;
                            // RF_APPLY, as well as any other value, falls back to refusing a plain
                            // refund.
                            when (mRootView.type) {
                                "TYPE_NEGO_REFUND" -> mShopRepository.refuseNegotiateReturn(id, data)
                                "RT_APPLY" -> mShopRepository.refuseReturn(id, data)
                                "RF_APPLY" -> mShopRepository.refuseRefund(id, data)
                                else -> mShopRepository.refuseRefund(id, data)
                            }
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BaseSubscribeForV2<Any?>() {
                            override fun onSuccess(data: Any?) {
                                mRootView.showSnackSuccessMessage(mContext.getString(R.string.submit_success))
                                mRootView.submitSuccessed()
                            }

                            override fun onFailure(message: String?, code: Int) {
                                super.onFailure(message, code)
                                mRootView.showSnackErrorMessage(message)
                            }

                            override fun onException(throwable: Throwable?) {
                                super.onException(throwable)
                                handleException(throwable)
                            }
                        })
        )
    }
}
