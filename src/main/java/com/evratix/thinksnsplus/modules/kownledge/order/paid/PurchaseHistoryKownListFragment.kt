/*
 * Shows the knowledge orders the current user has bought, turns on a comment button for each row,
 * and lets the user attach one bought item to a new text, image or video post. Tapping a row's
 * button sends that order to the presenter's check in onCommentBtClick. goSendKownComment receives
 * an order, stores its knowledge item with the order id in selectedKownledge, and opens a
 * three-option popup. Each option reads that shared field, so it must be set before the popup is
 * shown. Image picks go through the lazily built photoSelector, which is fed by onActivityResult
 * or by an event-bus message, and getPhotoSuccess ends in SendDynamicActivity.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.paid

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.FileUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListAdapter
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListFragment
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity
import com.zhy.adapter.recyclerview.CommonAdapter

import org.simple.eventbus.Subscriber

/**
 *
 * @Describe 购买的知识订单
 */

class PurchaseHistoryKownListFragment : KownOrderMsgListFragment(), KownOrderMsgListAdapter.OnCommentBtClickLisener, PhotoSelectorImpl.IPhotoBackListener {

    /**
     * Built once, on the first popup. Until then it is null, so onActivityResult and the event
     * handler forward nothing.
     */
    private var photoSelector: PhotoSelectorImpl? = null

    /**
     * Kept in a field so the item click lambdas can hide the popup before acting. It is rebuilt
     * each time the popup is shown.
     */
    private var actionPopupWindow: ActionPopupWindow? = null

    /**
     * Set by goSendKownComment and read later by openSendWordDynamic and getPhotoSuccess, so a
     * newer selection replaces the older one for any post that has not been started yet.
     */
    private var selectedKownledge: KownledgeBean? = null

    /**
     * Gives true only for a non-null bean whose video path points to an existing file. A null bean
     * gives false without touching the file system.
     */
    fun hasVideoFile(sendDynamicDataBean: SendDynamicDataBean?): Boolean {
        return if (sendDynamicDataBean != null) {
            FileUtils.isFileExists(sendDynamicDataBean.videoInfo.path)
        } else {
            false
        }
    }

    //评论
    private fun showSendDynamicPopup(kownledgeBean: KownledgeBean) {
        if (photoSelector == null) {
            photoSelector = DaggerPhotoSelectorImplComponent.builder()
                    .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                    .build().photoSelectorImpl()
        }
        actionPopupWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(R.string.send_word_dynamic))
                .item2Str(getString(R.string.send_image_dynamic))
                .item3Str(getString(R.string.send_vidoe))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener { actionPopupWindow?.hide(); openSendWordDynamic() }
                .item2ClickListener {
                    actionPopupWindow?.hide()
                    // Records this class name in the shared static field so that
                    // sendDynamicPhotFirstOpenSendDynamicPage acts only when this page made the
                    // photo request.
                    val currentRequstPhotoPageSimpleName = PurchaseHistoryKownListFragment::class.java.simpleName
                    PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = currentRequstPhotoPageSimpleName
                    photoSelector?.getPhotoListFromSelector(9, null)
                }
                .item3ClickListener {
                    actionPopupWindow?.hide()
                    // All four permissions are requested together, and one combined granted flag
                    // drives the branch below.
                    mRxPermissions
                            .request(Manifest.permission.CAMERA,
                                    Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe { granted ->
                                if (granted!!) {
                                    val availableSDSize = DeviceUtils.getSDCardAvailableSize()
                                    // Below 100, in whatever unit DeviceUtils reports, only an
                                    // error snackbar is shown and no screen opens.
                                    if (availableSDSize >= 100) {
                                        // Loads a saved video post draft stored under the key
                                        // "video_dynamic". It may be null.
                                        val sendVideoDynamic = SharePreferenceUtils.getObject(mActivity,
                                                "video_dynamic",
                                                SendDynamicDataBean::class.java)

                                        // If the draft's video file still exists, the draft gets
                                        // this knowledge item and is resumed. Otherwise the video
                                        // picker opens with the item instead.
                                        if (hasVideoFile(sendVideoDynamic)) {
                                            sendVideoDynamic.setmKownledgeBean(kownledgeBean)
                                            SendDynamicActivity.startSendDynamicActivity(context, sendVideoDynamic)
                                        } else {
                                            VideoSelectActivity.startVideoSelectActivity(mActivity, false, kownledgeBean)
                                        }


                                    } else {
                                        showSnackErrorMessage(getString(R.string.storage_no_free))
                                    }
                                } else {
                                    showSnackWarningMessage(getString(R.string.please_open_camera_and_mic_permisssion))
                                }
                            }

                }
                .bottomClickListener { actionPopupWindow?.hide() }
                .build()
        actionPopupWindow?.show()
    }

    /**
     * Builds a text post with dynamicType 1 and dynamicBelong 0. The image path in getPhotoSuccess
     * differs only in using dynamicType 0 and adding the photos.
     */
    fun openSendWordDynamic() {
        // 跳转干文字动态页面
        val dynamicBean = SendDynamicDataBean()
        dynamicBean.dynamicBelong = 0
        dynamicBean.dynamicType = 1
        dynamicBean.setmKownledgeBean(selectedKownledge)
        SendDynamicActivity.startSendDynamicActivity(context, dynamicBean)
    }

    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        // 跳转到图片动态页面
        val sendDynamicDataBean = SendDynamicDataBean()
        sendDynamicDataBean.dynamicBelong = 0
        sendDynamicDataBean.dynamicPrePhotos = photoList
        sendDynamicDataBean.dynamicType = 0
        sendDynamicDataBean.setmKownledgeBean(selectedKownledge)
        SendDynamicActivity.startSendDynamicActivity(context, sendDynamicDataBean)
    }

    /**
     * A failed photo pick is ignored: no message appears and no post screen opens.
     */
    override fun getPhotoFailure(errorMsg: String) {

    }

    /**
     * Copies the order id onto the knowledge bean so any post built from selectedKownledge carries
     * it. If the order has no knowledge item, no popup opens.
     */
    override fun goSendKownComment(kownledgeOrderBean: KownledgeOrderBean) {
        selectedKownledge = kownledgeOrderBean.getKnowledge()
        selectedKownledge?.kown_order_id = kownledgeOrderBean.id
        selectedKownledge?.let { showSendDynamicPopup(it) }
    }

    override fun onCommentBtClick(position: Int) {
        // The position must be a valid index into mListDatas. The presenter decides whether a
        // comment may be sent.
        mPresenter.checkCanSendingComment(mListDatas[position])
    }

    override fun onCommentBtLongClick(position: Int) {

    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        // Runs after super.initView. The !! throws if the base class has not set the list
        // container by then.
        mRlListContainer!!.setBackgroundResource(R.color.bgColor)
    }

    override fun initData() {
        super.initData()
    }

    override fun onEmptyViewClick() {
        // Only an errorState of 1 passes the tap to the base handling. Taps in any other
        // empty-view state do nothing.
        if (mEmptyView?.errorState == 1) {
            super.onEmptyViewClick()
        }
    }

    override fun getUserType(): String {
        return "user"
    }

    /**
     * Relies on the base adapter being a KownOrderMsgListAdapter, or the cast throws. It registers
     * this fragment for comment clicks and turns the button on.
     */
    override fun getAdapter(): CommonAdapter<KownledgeOrderBean> {
        val adapter = super.getAdapter()
        (adapter as KownOrderMsgListAdapter).setOnCommentBtClickLisener(this)
        adapter.setShowCommentBt(true)
        return adapter
    }

    override fun setEmptView(): Int {
        return R.mipmap.img_default_noorder
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The selector gets the result after the base class, and only if it was already built.
        super.onActivityResult(requestCode, resultCode, data)
        if (photoSelector != null) {
            photoSelector!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * This is the event-bus route into the selector. When the recorded page name matches this
     * class, the data is replayed as request code 1000 with RESULT_OK.
     */
    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    fun sendDynamicPhotFirstOpenSendDynamicPage(data: Intent?) {
        if (PurchaseHistoryKownListFragment::class.java.simpleName == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME && photoSelector != null) {
            photoSelector!!.onActivityResult(1000, Activity.RESULT_OK, data)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun usePermisson(): Boolean {
        return true
    }

    companion object {

        /**
         * Attaches the bundle unchanged as the fragment arguments.
         */
        fun newInstance(bundle: Bundle): PurchaseHistoryKownListFragment {
            val fragment = PurchaseHistoryKownListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
