/*
 * Gathers an activity's fields into one PublishActivityRequestBean as the form is filled. Title
 * and date come from text boxes at publish time, content from the editor's cache, the place from
 * the picker's result, and the cover from the photo selector as a local path. A parceled
 * ActivitiesBean in the arguments selects edit mode and also seeds the bean and the form. When the
 * presenter succeeds, the screen finishes with the saved activity as its result.
 */
package com.evratix.thinksnsplus.modules.activities.create

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.beans.activities.PublishActivityRequestBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.modules.activities.create.address.ChooseActivitiesAddressActivity
import com.evratix.thinksnsplus.modules.editor.TSEditorActivity
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor
import com.jakewharton.rxbinding.view.RxView
import java.util.concurrent.TimeUnit

/**
 * The activity's cover, title, rich content (written in the editor), time and place (from the
 * place picker). Publish checks that each is given, then creates the activity, or saves the
 * changes to the one being edited.
 */
class CreateActivitiesFragment : TSFragment<CreateActivitiesContract.Presenter>(), CreateActivitiesContract.View,
        PhotoSelectorImpl.IPhotoBackListener {

    /**
     * Kept for the fragment's lifetime. Each screen result writes into it, and publish sends this
     * same instance.
     */
    private val requestBean = PublishActivityRequestBean()

    /**
     * Non-null only in edit mode; its id goes to publish as the activity to edit.
     */
    private var activitiesBean: ActivitiesBean? = null

    private var photoSelector: PhotoSelectorImpl? = null

    private fun isEdit() = activitiesBean != null

    override fun getBodyLayoutId(): Int = R.layout.fragment_create_activities

    override fun setCenterTitle(): String = getString(if (isEdit()) R.string.edit_activity else R.string.create_activity)

    override fun setRightTitle(): String = getString(R.string.publish)

    override fun setLeftClick() {
        onBackPressed()
    }

    override fun initView(rootView: View) {
        // Read before super.initView runs, so anything that checks isEdit during it sees the right
        // mode.
        activitiesBean = arguments?.getParcelable(CreateActivitiesActivity.BUNDLE_ACTIVITY)
        super.initView(rootView)
        // Copies the edited activity's fields so that publish resends the unchanged ones. The
        // cover is not copied; only a newly picked cover sets localAvatar.
        activitiesBean?.let {
            requestBean.title = it.title
            requestBean.content = it.content
            requestBean.date = it.date
            requestBean.area = it.area
            requestBean.address = it.address
            rootView.findViewById<EditText>(R.id.et_activities_title)!!.setText(it.title)
            rootView.findViewById<EditText>(R.id.et_activities_date)!!.setText(it.date)
            // The content itself is not shown; this label only marks that content exists.
            rootView.findViewById<TextView>(R.id.tv_activities_content)!!.setText(R.string.activities_content_written)
            showAddress()
        }
        // throttleFirst lets one tap through per second, so a double tap opens the editor only
        // once. The keyboard is hidden first, and the current content is passed in so editing
        // continues from it.
        RxView.clicks(rootView.findViewById<TextView>(R.id.tv_activities_content)!!).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            DeviceUtils.hideSoftKeyboard(context, rootView.findViewById<EditText>(R.id.et_activities_title)!!)
            TSEditorActivity.start(mActivity, REQUEST_CONTENT, requestBean.content, getString(R.string.activity_detail))
        }
        RxView.clicks(rootView.findViewById<TextView>(R.id.tv_activities_address)!!).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // The current area and address are passed in so the picker can start from them.
            ChooseActivitiesAddressActivity.start(mActivity, requestBean.area, requestBean.address, REQUEST_PICK_ADDRESS)
        }
        RxView.clicks(rootView.findViewById<ImageView>(R.id.iv_activities_cover)!!).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (photoSelector == null) {
                // Created on the first tap and then reused, because onActivityResult forwards
                // results to it.
                photoSelector = PhotoSelectorImpl(this, this, 0)
            }
            photoSelector!!.getPhotoListFromSelector(1, null)
        }
    }

    private fun showAddress() {
        // Nulls are dropped before joining. An area of "A B" with a null address shows "A B"; if
        // both are null the text is "", which shows the hint instead.
        val text = listOfNotNull(requestBean.area, requestBean.address).joinToString(" ")
        requireView().findViewById<TextView>(R.id.tv_activities_address)!!.text =
                if (text.isEmpty()) getString(R.string.activities_address) else text
    }

    /**
     * Checks the fields in order and names the first one missing.
     */
    override fun setRightClick() {
        // Title and date are read from the boxes only here, so the bean gets the latest typed
        // text. They are trimmed, so spaces alone count as missing.
        requestBean.title = requireView().findViewById<EditText>(R.id.et_activities_title)!!.text.toString().trim()
        requestBean.date = requireView().findViewById<EditText>(R.id.et_activities_date)!!.text.toString().trim()
        // The order of the checks decides which tip shows: with no title and no content, only the
        // title tip appears. The area is not checked, only the address. 0 means nothing is
        // missing, since Android resource ids are never 0.
        val missing = when {
            requestBean.title.isNullOrEmpty() -> R.string.activities_title_tip
            requestBean.content.isNullOrEmpty() -> R.string.activities_content_tip
            requestBean.date.isNullOrEmpty() -> R.string.activities_date_tip
            requestBean.address.isNullOrEmpty() -> R.string.choose_activity_address_area_tip
            else -> 0
        }
        if (missing != 0) {
            showSnackErrorMessage(getString(missing))
            return
        }
        // The loading message stays until publishSuccess dismisses it.
        showSnackLoadingMessage(getString(R.string.activities_publishing))
        // A null id creates a new activity; a non-null id edits that activity.
        mPresenter.publish(requestBean, activitiesBean?.id)
    }

    override fun publishSuccess(activitiesBean: ActivitiesBean) {
        dismissSnackBar()
        val data = Intent()
        // Uses the same key the caller sent the activity under, so the caller reads the saved copy
        // back from BUNDLE_ACTIVITY.
        data.putExtra(CreateActivitiesActivity.BUNDLE_ACTIVITY, activitiesBean as Parcelable)
        mActivity.setResult(Activity.RESULT_OK, data)
        mActivity.finish()
    }

    override fun publishFailed(message: String?) {
        // A null message falls back to a generic failure text.
        showSnackErrorMessage(message ?: getString(R.string.activities_publish_failed))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded before the RESULT_OK check, so the selector also sees cancelled results.
        photoSelector?.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        when (requestCode) {
            REQUEST_CONTENT -> {
                // The editor returns its result through a cache, not through the intent, although
                // the intent must still be non-null to get here. Null content becomes "", which
                // shows the empty label.
                val content = TSRichTextEditor.getCachedContent(requireContext()) ?: ""
                requestBean.content = content
                val bytes = TSRichTextEditor.getCachedContentImage(requireContext())
                requireView().findViewById<ImageView>(R.id.iv_activities_content)!!
                        .setImageBitmap(if (bytes.isEmpty()) null else BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
                requireView().findViewById<TextView>(R.id.tv_activities_content)!!.setText(
                        if (content.isEmpty()) R.string.activities_content else R.string.activities_content_written)
            }
            REQUEST_PICK_ADDRESS -> {
                // Without an address extra, nothing changes.
                val address = data.getParcelableExtra<GoodsAddressBean>("bundle_goods_address") ?: return
                // Joins only the non-null parts: province "P", city "C" and a null county give "P
                // C".
                requestBean.area = listOfNotNull(address.province, address.city, address.county).joinToString(" ")
                requestBean.address = address.detail
                // Without a point, both coordinates become null.
                requestBean.latitude = address.latLonPoint?.latitude
                requestBean.longitude = address.latLonPoint?.longitude
                showAddress()
            }
        }
    }

    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        // An empty pick leaves the cover as it was.
        if (photoList.isEmpty()) {
            return
        }
        // Only the first photo's local path is kept; the presenter uploads it on publish.
        requestBean.localAvatar = photoList[0].imgUrl
        requireView().findViewById<ImageView>(R.id.iv_activities_cover)!!.setImageBitmap(BitmapFactory.decodeFile(photoList[0].imgUrl))
    }

    override fun getPhotoFailure(errorMsg: String) {
        showSnackErrorMessage(errorMsg)
    }

    override fun onBackPressed(): Boolean {
        // Leaves without asking, so unsaved input is lost; returning true marks back as handled.
        mActivity.finish()
        return true
    }

    override fun onDestroyView() {
        // Clears the editor's cache so that content written here is not left for another form to
        // read.
        TSRichTextEditor.clearCache(requireContext())
        super.onDestroyView()
    }

    companion object {
        /**
         * Request codes for the editor and the place picker. They must differ from each other and
         * from the photo selector's codes to be told apart in onActivityResult.
         */
        const val REQUEST_CONTENT = 1401
        const val REQUEST_PICK_ADDRESS = 1402

        fun newInstance(args: Bundle?): CreateActivitiesFragment {
            val fragment = CreateActivitiesFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
