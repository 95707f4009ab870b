/*
 * Lists purchase orders by reusing the goods order list with user type "user" and order changes
 * enabled. A row's button confirms receipt until receipt_at is set. After that it asks the
 * presenter whether a comment may be sent. On approval, goSendGoodsComment keeps the commodity and
 * opens a popup to post a text, image or video dynamic linked to it. An address edit saves the row
 * index, launches the address list for a result and, on return, updates both the presenter and
 * that row. Photo results reach the lazily built selector through onActivityResult or an event bus
 * tag.
 */
package com.evratix.thinksnsplus.modules.shop.goods.paied.purchasehistory

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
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
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListAdapter
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListFragment
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import org.simple.eventbus.Subscriber

/**
 * @Describe 购买记录
 *
 */
class PurchaseHistoryListFragment : GoodsOrderMsgListFragment(), GoodsOrderMsgListAdapter.OnCommentBtClickLisener, PhotoSelectorImpl.IPhotoBackListener {

    /**
     * Row index of the order whose address is being edited. updateAddress sets it and
     * onActivityResult reads it, so this single field holds one pending edit at a time.
     */
    private var addressPosition: Int = 0 //地址修改 position
    private var photoSelector: PhotoSelectorImpl? = null
    private var actionPopup: ActionPopupWindow? = null
    /**
     * Goods chosen for commenting, kept so the popup actions and getPhotoSuccess can attach it to
     * the dynamic they send.
     */
    private var commodity: GoodsBean? = null

    /**
     * The event bus is needed for the photo result subscriber near the end of this class.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        mRlListContainer.setBackgroundResource(R.color.bgColor)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The selector sees every result whatever its request code, because the branch below only
        // handles address results.
        if (photoSelector != null) {
            photoSelector!!.onActivityResult(requestCode, resultCode, data)
        }
        if (resultCode == Activity.RESULT_OK) {
            if (data == null || data.extras == null) {
                return
            }
            val bundle = checkNotNull(data.extras)
            // If no address comes back under "bundle_goods_address", handling stops and the row is
            // left as it was.
            val address = bundle.getParcelable<GoodsAddressBean>("bundle_goods_address") ?: return
            when (requestCode) {
                // 修改商品地址
                REQUEST_CODE_ADDRESS -> {
                    // The presenter gets the new address with the saved index, and the local row
                    // at that same index is patched directly.
                    mPresenter.udpateOrderAddress(address, addressPosition)
                    mListDatas[addressPosition].address = address
                }
            }
        }
    }

    override fun onCommentBtClick(position: Int) {
        val order = mListDatas[position]
        // An empty receipt_at means receipt is not yet confirmed, so the button asks to confirm.
        // Otherwise it leads to commenting.
        if (TextUtils.isEmpty(order.receipt_at)) {
            // 购买订单
            showDeleteTipPopupWindow(
                getString(R.string.confirm_receipt),
                { confirmReceipt(position) },
                true
            )
        } else {
            // 评价订单
            mPresenter.checkCanSendingComment(order)
        }
    }

    override fun onCommentBtLongClick(position: Int) {}

    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        // Image dynamic: the chosen photos plus the stored commodity, with dynamicType 0 where the
        // text path uses 1.
        val sendDynamicDataBean = SendDynamicDataBean().apply {
            dynamicBelong = 0
            dynamicPrePhotos = photoList
            dynamicType = 0
            goodsBean = commodity
        }
        SendDynamicActivity.startSendDynamicActivity(context, sendDynamicDataBean)
    }

    override fun getPhotoFailure(errorMsg: String) {
    }

    override fun goSendGoodsComment(goodsOrderBean: GoodsOrderBean) {
        commodity = goodsOrderBean.commodity
        // The order id is copied onto the commodity so any dynamic built from it carries the
        // order. If the order has no commodity, no popup opens.
        commodity?.mall_order_id = goodsOrderBean.id
        commodity?.let { showPublishPopup(it) }
    }

    fun showPublishPopup(commodity: GoodsBean) {
        // Built on first use and reused by later popups.
        if (photoSelector == null) {
            photoSelector = DaggerPhotoSelectorImplComponent.builder()
                    .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                    .build()
                    .photoSelectorImpl()
        }
        // A new popup is built on every call and replaces the one in actionPopup. Each item hides
        // it before acting.
        actionPopup = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(R.string.send_word_dynamic))
                .item2Str(getString(R.string.send_image_dynamic))
                .item3Str(getString(R.string.send_vidoe))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener {
                    actionPopup?.hide()
                    openSendDynamicPage()
                }
                .item2ClickListener {
                    actionPopup?.hide()
                    // Marks this page as the photo requester, so the event bus handler only
                    // forwards camera results meant for it.
                    PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = PurchaseHistoryListFragment::class.java.simpleName
                    photoSelector?.getPhotoListFromSelector(9, null)
                }
                .item3ClickListener {
                    actionPopup?.hide()
                    recordVideo(commodity)
                }
                .bottomClickListener {
                    actionPopup?.hide()
                }
                .build()
        actionPopup?.show()
    }

    /**
     * 申请权限后，继续上次未发出的视频动态或去选择视频
     */
    private fun recordVideo(commodity: GoodsBean) {
        // RxPermissions emits true only if all four permissions are granted. Any denial shows the
        // permission warning.
        mRxPermissions.request(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe { granted ->
            if (granted) {
                // Below 100 from getSDCardAvailableSize, a storage error is shown and nothing
                // opens.
                if (DeviceUtils.getSDCardAvailableSize() >= 100) {
                    // A saved video draft under "video_dynamic" is resumed with this commodity if
                    // its file still exists. Otherwise the video picker opens with the commodity.
                    val sendDynamicDataBean = SharePreferenceUtils.getObject(
                        mActivity,
                        "video_dynamic",
                        SendDynamicDataBean::class.java
                    )
                    if (isVideoFileExisting(sendDynamicDataBean)) {
                        sendDynamicDataBean.setGoodsBean(commodity)
                        SendDynamicActivity.startSendDynamicActivity(context, sendDynamicDataBean)
                    } else {
                        VideoSelectActivity.startVideoSelectActivity(mActivity, false, commodity)
                    }
                } else {
                    showSnackErrorMessage(getString(R.string.storage_no_free))
                }
            } else {
                showSnackWarningMessage(getString(R.string.please_open_camera_and_mic_permisssion))
            }
        }
    }

    /**
     * 直接发动态
     */
    fun openSendDynamicPage() {
        // Text-only dynamic: no photos, dynamicType 1, linked to the stored commodity.
        val sendDynamicDataBean = SendDynamicDataBean().apply {
            dynamicBelong = 0
            goodsBean = commodity
            dynamicType = 1
        }
        SendDynamicActivity.startSendDynamicActivity(context, sendDynamicDataBean)
    }


    /**
     * 商品取消成功
     *
     * @param position item postion
     */
    override fun canceledOrderSuccess(data: GoodsOrderBean, position: Int) {
        refreshData(position)
    }

    /**
     * 取消订单
     */
    override fun cancleOrder(data: GoodsOrderBean, position: Int) {
        // Cancelling happens only after the user confirms in the popup. The presenter then reports
        // back through canceledOrderSuccess, which refreshes that row.
        showConfirmTipPopupWindow(
            getString(R.string.is_need_cancle_order),
            true,
            "",
            true,
            getString(R.string.cancel),
            {
                mPresenter.canceledOrder(data, position)
            },
            true
        )
    }

    /**
     * 继续支付
     */
    override fun continueToPay(data: GoodsOrderBean, position: Int) {}

    /**
     * 商品确认成功状态
     */
    override fun confirmOrderSuccess(position: Int) {
        refreshData(position)
    }

    /**
     * 修改订单地址
     */
    override fun updateAddress(data: GoodsOrderBean, position: Int) {
        // Saved before launch because the result arrives later in onActivityResult, which has only
        // this index to find the row.
        addressPosition = position
        val intent = Intent(mActivity, GoodsAddressListActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("bundle_is_look", true)
        // The current address, if any, goes under the same key onActivityResult later reads back.
        if (data.address != null) {
            bundle.putParcelable("bundle_goods_address", data.address)
        }
        intent.putExtras(bundle)
        // Launched on the host activity with REQUEST_CODE_ADDRESS, the code onActivityResult
        // matches.
        mActivity.startActivityForResult(intent, REQUEST_CODE_ADDRESS)
    }

    private fun confirmReceipt(position: Int) {
        // On success the presenter's callback, confirmOrderSuccess, refreshes the row at this
        // position.
        mPresenter.confirmOrdre(position)
    }

    fun getAddressPosition(): Int {
        return addressPosition
    }

    fun setAddressPosition(addressPosition: Int) {
        this.addressPosition = addressPosition
    }

    override fun getAdapter(): CommonAdapter<GoodsOrderBean> {
        // The cast requires the parent's adapter to be a GoodsOrderMsgListAdapter. This fragment
        // becomes its comment button listener, and order changes are turned on.
        val adapter = super.getAdapter() as GoodsOrderMsgListAdapter
        adapter.setOnCommentBtClickListener(this)
        adapter.setChangeOrder(true)
        return adapter
    }

    override fun setEmptView(): Int {
        return R.mipmap.img_default_noorder
    }

    override fun getUserType(): String {
        return "user"
    }

    override fun usePermisson(): Boolean {
        return true
    }

    /**
     * 本页发起拍照时，把拍照结果交给图片选择器处理
     */
    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    fun sendDynamicPhotFirstOpenSendDynamicPage(data: Intent?) {
        // Acts only when this page started the photo request. The data is passed to the selector
        // with request code 1000 and RESULT_OK, as if it came from onActivityResult.
        if (PurchaseHistoryListFragment::class.java.simpleName == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME) { // 该页面拍照
            if (photoSelector != null) {
                photoSelector!!.onActivityResult(1000, Activity.RESULT_OK, data)
            }
        }
    }

    /**
     * 本地文件是否存在
     */
    fun isVideoFileExisting(sendDynamicDataBean: SendDynamicDataBean?): Boolean {
        // False for a null draft or when no file exists at its videoInfo.path.
        var flag = false
        if (sendDynamicDataBean != null) {
            val videoToFileName =
                sendDynamicDataBean.videoInfo.path
            if (FileUtils.isFileExists(videoToFileName)) {
                flag = true
            }
        }
        return flag
    }

    companion object {
        /**
         * Request code for the address list. onActivityResult updates addresses only for this
         * code.
         */
        const val REQUEST_CODE_ADDRESS = 1010 // 请求地址id

        fun newInstance(bundle: Bundle): PurchaseHistoryListFragment {
            val pageFragment = PurchaseHistoryListFragment()
            pageFragment.arguments = bundle
            return pageFragment
        }
    }
}
