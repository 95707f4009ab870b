/*
 * Decodes the QR code of a picture file on the io scheduler and reports to the view on the main
 * thread.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder
import com.evratix.thinksnsplus.base.AppBasePresenter
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

class ScanCodePresenter @Inject constructor(rootView: ScanCodeContract.View)
    : AppBasePresenter<ScanCodeContract.View>(rootView), ScanCodeContract.Presenter {

    /**
     * A null decode is turned into an empty string, and both that and an error end in showNoCode,
     * so the view gets exactly one of its two callbacks per scan.
     */
    override fun scanPicture(path: String) {
        // decoding a whole picture takes a while, so it runs off the main thread
        addSubscription(Observable.fromCallable { QRCodeDecoder.syncDecodeQRCode(path) ?: "" }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ text -> if (text.isEmpty()) mRootView.showNoCode() else mRootView.showScanResult(text) },
                        { mRootView.showNoCode() }))
    }
}
