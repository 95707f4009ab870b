package com.evratix.thinksnsplus.modules.home.mine.scan

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView

/**
 * Scanning a picture for a QR code.
 */
interface ScanCodeContract {

    interface View : IBaseView<Presenter> {
        /**
         * Shows the text the code holds and opens what it names.
         */
        fun showScanResult(text: String)

        /**
         * The picture holds no code that can be read.
         */
        fun showNoCode()
    }

    interface Presenter : IBasePresenter {
        /**
         * Reads the QR code of the picture at this path.
         */
        fun scanPicture(path: String)
    }
}
