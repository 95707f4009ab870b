/*
 * Lets the user pick a picture from the album, passes its path to the presenter for decoding, and
 * shows what comes back in the result text view. The photo selector is created in initView and is
 * also handed activity results, so initView must run before any result arrives.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.thinksnsplus.R

/**
 * Picks a picture and shows the text of its QR code; a web address in it is opened.
 */
class ScanCodeFragment : TSFragment<ScanCodeContract.Presenter>(), ScanCodeContract.View,
        PhotoSelectorImpl.IPhotoBackListener {

    private lateinit var mPhotoSelector: PhotoSelectorImpl

    override fun getBodyLayoutId() = R.layout.fragment_scan_code

    override fun setCenterTitle(): String = getString(R.string.scan_code_title)

    override fun initView(rootView: View) {
        super.initView(rootView)
        mPhotoSelector = PhotoSelectorImpl(this, this, 0)
        rootView.findViewById<View>(R.id.tv_scan_album)!!.setOnClickListener {
            mPhotoSelector.getPhotoListFromSelector(1, null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The selector gets the album's result here and reports the picked picture back through
        // getPhotoSuccess or getPhotoFailure.
        mPhotoSelector.onActivityResult(requestCode, resultCode, data)
    }

    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        // Only the first picture is scanned; an empty list or a picture without a path does
        // nothing.
        photoList.firstOrNull()?.imgUrl?.let { mPresenter.scanPicture(it) }
    }

    override fun getPhotoFailure(errorMsg: String?) {
        showSnackErrorMessage(errorMsg)
    }

    override fun showScanResult(text: String) {
        requireView().findViewById<TextView>(R.id.tv_scan_result)!!.text = text
        if (text.startsWith("http://") || text.startsWith("https://")) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(text)))
        }
    }

    override fun showNoCode() {
        // The earlier result is cleared so it is not taken for this picture's.
        requireView().findViewById<TextView>(R.id.tv_scan_result)!!.text = ""
        showSnackErrorMessage(getString(R.string.scan_code_none))
    }
}
