/*
 * Submits a negotiated refund by uploading the chosen images, packing their returned nodes with
 * score, price and content into one request, and sending it through the shop repository. submit
 * builds a single Rx chain: upload observables, a zip of their results, then the request. It
 * watches the outcome on the main thread so the view can report it. The static helpers take the
 * presenter as an argument to reach its injected repositories and context, so those fields must be
 * injected before submit runs.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.negotiate

import com.evratix.baseproject.base.ImageBean
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UploadTaskResult
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsNegotiateRefundRequestBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

@FragmentScoped
class ApplyNegotiatePresenter @Inject constructor(rootView: ApplyNegotiateContract.View) : AppBasePresenter<ApplyNegotiateContract.View>(rootView), ApplyNegotiateContract.Presenter {

    /**
     * Filled by member injection after the constructor runs; being lateinit, reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mUpLoadRepository: UpLoadRepository
    @Inject
    lateinit var mShopRepository: ShopRepository
    override fun submit(id: Long, content: String, seletedGoodsImages: ArrayList<ImageBean>, price: Int, score: Int) {


        // map turns the image list into upload observables, the first flatMap waits for all their
        // zipped results, and the second flatMap sends the request built from them.
        val observable = Observable.just(seletedGoodsImages)
                .map {
                    uploadSelectedImages(seletedGoodsImages, this, it)
                }
                .flatMap { list -> zipUploads(list) }
                .flatMap { list -> submitNegotiate(score, price, content, this, id, list) }

        // Results are observed on the main thread because every callback below touches the view.
        addSubscription(observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        handleException(throwable)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onSuccess(data: Any?) {
                        mRootView.apply {
                            showSnackSuccessMessage(mContext.getString(R.string.submit_success))
                            submitSuccessed()
                        }
                    }
                }))
    }

    companion object {
        /**
         * 上传图片
         */
        private fun uploadSelectedImages(seletedGoodsImages: ArrayList<ImageBean>, presenter: ApplyNegotiatePresenter, list: ArrayList<ImageBean>): MutableList<Observable<UploadTaskResult>> {
            // Images whose imgUrl is null are skipped, so three picks with one null give two
            // uploads; the remaining ones keep the order of the selected list.
            val list1 = mutableListOf<Observable<UploadTaskResult>>()
            for (bean in seletedGoodsImages) {
                bean.imgUrl?.let {
                    list1.add(presenter.mUpLoadRepository.doUpLoadImageTaskWithCompress(presenter.mContext, it, "public", false, null))
                }
            }
            return list1
        }

        private fun zipUploads(list: MutableList<Observable<UploadTaskResult>>): Observable<ArrayList<UploadTaskResult>> {
            // A zip over no sources emits nothing, so without this branch a submission with no
            // images would never reach submitNegotiate.
            return if (list.isEmpty()) {
                Observable.just(ArrayList<UploadTaskResult>())
            } else {
                Observable.zip(list) { objects -> toUploadResults(objects) }
            }
        }

        private fun toUploadResults(objects: Array<out Any?>): ArrayList<UploadTaskResult> {
            val list = ArrayList<UploadTaskResult>()
            // Each zipped element is cast; anything that is not an UploadTaskResult throws
            // ClassCastException, which ends in onException.
            objects.forEach { obj: Any? -> list.add(obj as UploadTaskResult) }
            return list
        }

        /**
         * 提交协商申请
         */
        private fun submitNegotiate(score: Int, price: Int, content: String, presenter: ApplyNegotiatePresenter, id: Long, list: MutableList<UploadTaskResult>): Observable<Any> {
            // Only the node of each upload result is sent, in the same order as the uploads.
            val list1 = ArrayList<String>()
            list.forEach {
                list1.add(it.node)
            }
            // The constructor arguments are positional, so score, price, content and the node list
            // must stay in this order.
            val goodsNegotiateRefundRequestBean = GoodsNegotiateRefundRequestBean(score, price, content, list1)
            return presenter.mShopRepository.requestNegotiateRefund(id, goodsNegotiateRefundRequestBean)
        }
    }


}
