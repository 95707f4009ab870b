/*
 * Collects a refund or return request for one shop order: it shows the goods, prefills the price
 * and gold amounts, takes a reason text and up to nine photos, and passes them to the presenter on
 * submit. initView reads the order and request type from the arguments. initData then wires the
 * inputs, seeds the photo grid, fills the goods info, builds the photo selector and sets the texts
 * for the type. selectedPhotos is shared state for the grid adapter, the selector and viewer
 * launches, and getPhotoSuccess. Photo results arrive through onActivityResult or an event-bus
 * tag. updateSubmitState reruns after each edit and photo change.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager

import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.recycleviewdecoration.GridDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.AnimationRectBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.photopicker.PhotoViewActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.pop.RefundTipPopView
import com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.ChooseImageShowAdapter
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_apply_refund.*

import me.iwf.photopicker.entity.Photo

import org.simple.eventbus.Subscriber

class ApplyRefundFragment : TSFragment<ApplyRefundContract.Presenter>(), ApplyRefundContract.View, PhotoSelectorImpl.IPhotoBackListener {
    /**
     * Kept so onDestroyView can dismiss the tip popup if it is still showing.
     */
    private var popupView: BasePopupView? = null


    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_apply_refund
    }


    companion object {

        fun newInstance(extras: Bundle?) = ApplyRefundFragment().apply {
            arguments = extras
        }

        /**
         * Number of columns in the photo grid.
         */
        const val SPAN_COUNT = 4
    }


    private var order: GoodsOrderBean? = null

    private var photoSelector: PhotoSelectorImpl? = null

    private lateinit var photoAdapter: CommonAdapter<ImageBean>

    private lateinit var gridLayoutManager: GridLayoutManager


    /**
     * Snapshot of selectedPhotos taken just before the selector or viewer opens, so
     * getPhotoSuccess can skip refreshing when nothing came back changed.
     */
    private var previousPhotos: List<ImageBean>? = null


    /*
        商品退货 RT_APPLY
        商品退款 RF_APPLY
     */
    private var refundType: String = "RF_APPLY"

    /**
     * Chosen images plus, while fewer than nine, one trailing ImageBean with an empty imgUrl that
     * acts as the add slot; the adapter renders this same list.
     */
    private val selectedPhotos: java.util.ArrayList<ImageBean> = ArrayList()


    private fun addAddPhotoPlaceholder() {
        // With nine real photos no slot is added, so the grid holds at most nine items.
        if (selectedPhotos.size < 9) {
            selectedPhotos.add(ImageBean())
        }
    }


    private fun initTexts() {
        et_goods_gold.hint = getString(R.string.refund_goods_price_gold_format, SystemRepository.getGoldName(context))
        // Any other type code leaves the title and hint at their layout defaults.
        when (refundType) {
            "RF_APPLY" -> {
                tv_title.text = getString(R.string.refund_info)
                et_content.hint = getString(R.string.refund_input_content_hint)
                setCenterText(getString(R.string.input_refund_apply))
            }
            "RT_APPLY" -> {
                tv_title.text = getString(R.string.retrun_info)
                et_content.hint = getString(R.string.return_input_content_hint)
                setCenterText(getString(R.string.input_return_apply))
            }
        }
    }

    private fun bindEvents() {
        // While the multi-line field can still scroll either way, the parent is told not to
        // intercept touches so the field scrolls itself, and interception is restored on
        // ACTION_UP; returning false keeps normal EditText handling.
        et_content.setOnTouchListener { v, event -> //解决ScrollView里存在多个EditText可以滚动
            if (et_content.canScrollVertically(1) || et_content.canScrollVertically(-1)) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }

        // Every change rechecks whether submit is allowed.
        RxTextView.textChanges(et_content).subscribe {
            updateSubmitState()
        }

        // Price and gold edits recheck submit the same way.
        RxTextView.textChanges(et_goods_price).subscribe {
            updateSubmitState()
        }

        RxTextView.textChanges(et_goods_gold).subscribe {
            updateSubmitState()
        }


        // throttleFirst ignores further taps within one second, so a quick double tap sends one
        // request.
        RxView.clicks(tv_submit).throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            DeviceUtils.hideSoftKeyboard(context, et_content)
            val gold = et_goods_gold.text.toString().trim()
            // The order id falls back to 0 when no order was passed, the price goes through
            // yuan2fen, an empty gold field is sent as 0, and selectedPhotos is passed as is,
            // including any trailing placeholder.
            mPresenter.submit(
                    order?.id ?: 0L,
                    et_content.text.toString().trim(),
                    selectedPhotos,
                    ConvertUtils.yuan2fen(et_goods_price.getDoublePrice().toFloat()),
                    if (gold.isEmpty()) 0 else gold.toInt())
        }
    }

    private fun initPhotoList() {
        gridLayoutManager = GridLayoutManager(context, SPAN_COUNT)
        rv_photo_list.layoutManager = gridLayoutManager
        // Same 10dp gap horizontally and vertically.
        val space = ConvertUtils.dp2px(context, 10F)
        rv_photo_list.addItemDecoration(GridDecoration(space, space))

        photoAdapter = object : ChooseImageShowAdapter(requireContext(), selectedPhotos) {
            override fun showImageList(holder: ViewHolder, imageBean: ImageBean, position: Int) {
                try {
                    DeviceUtils.hideSoftKeyboard(context, et_content)
                    // An empty imgUrl marks the add slot, so this branch opens the selector
                    // preloaded with the real photos and capped at nine.
                    if (TextUtils.isEmpty(imageBean.imgUrl)) {
                        val photos = ArrayList<Photo>()
                        selectedPhotos.forEach {
                            if (!TextUtils.isEmpty(it.imgUrl)) {
                                photos.add(ImageBean.imageBean2Photo(it))
                            }
                        }
                        // Marks this fragment as the requester so the event-bus handler forwards
                        // only results meant for it.
                        PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = ApplyRefundFragment::class.java.simpleName
                        previousPhotos = ArrayList(selectedPhotos)
                        photoSelector!!.getPhotoListFromSelector(9, photos)
                    } else {
                        val photos = ArrayList<Photo>()
                        selectedPhotos.forEach {
                            if (!TextUtils.isEmpty(it.imgUrl)) {
                                photos.add(ImageBean.imageBean2Photo(it))
                            }
                        }
                        val locationBeans = ArrayList<AnimationRectBean>()
                        // One animation rect per photo; photos scrolled out of view get an empty
                        // rect. A visible photo's view is found by offset from the first visible
                        // position, e.g. first visible 2, photo 3 gives child 1. This lines up
                        // because the placeholder is always last.
                        for (i in 0 until photos.size) {
                            if (i < gridLayoutManager.findFirstVisibleItemPosition()) {
                                locationBeans.add(AnimationRectBean())
                                continue
                            }
                            if (i > gridLayoutManager.findLastVisibleItemPosition()) {
                                locationBeans.add(AnimationRectBean())
                                continue
                            }
                            val viewItem = gridLayoutManager.getChildAt(i - gridLayoutManager.findFirstVisibleItemPosition())
                            val imageView = viewItem?.findViewById<ImageView>(R.id.iv_dynamic_img)
                            locationBeans.add(AnimationRectBean.buildFromImageView(imageView))
                        }
                        previousPhotos = ArrayList(selectedPhotos)
                        val photoList = ArrayList(photos)
                        // Opens the viewer at the tapped position, with the same list given as
                        // both the shown and the selected photos, and a limit of nine.
                        PhotoViewActivity.startToPhotoView(mActivity,
                                photoList,
                                photoList,
                                locationBeans,
                                9,
                                position)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
        rv_photo_list.adapter = photoAdapter
    }

    override fun getPhotoSuccess(photoList: MutableList<ImageBean>?) {
        // When the list changed, the returned photos replace the selection, the add slot is
        // re-added if there is room, and the grid and submit state refresh.
        if (isPhotoListChanged(previousPhotos, photoList)) {
            selectedPhotos.clear()
            selectedPhotos.addAll(photoList!!)
            addAddPhotoPlaceholder()
            photoAdapter.notifyDataSetChanged()
            updateSubmitState()
        }
    }

    override fun getPhotoFailure(errorMsg: String?) {
    }

    private fun initPhotoSelector() {
        // Builds the selector bound to this fragment, which receives its results through
        // IPhotoBackListener.
        photoSelector = DaggerPhotoSelectorImplComponent.builder().photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0)).build().photoSelectorImpl()
    }

    /**
     * 判断ImageList是否发生了变化
     */
    private fun isPhotoListChanged(oldList: List<ImageBean>?, newList: List<ImageBean>?): Boolean {
        // Ignores a trailing placeholder in oldList: old [a, b, slot] against new [a, b] gives
        // oldSize 2, all paths match, so the result is false. An empty new list counts as a change
        // only if old held more than one entry.
        val photoChanged: Boolean
        if (newList == null || newList.isEmpty()) {
            photoChanged = oldList!!.size > 1
        } else {
            if (oldList == null || oldList.isEmpty()) {
                photoChanged = true
            } else { // 去除最后一个无效资源
                val lastPhoneIsAdd = TextUtils.isEmpty(oldList[oldList.size - 1].imgUrl)
                val oldSize = if (lastPhoneIsAdd) oldList.size - 1 else oldList.size
                if (oldSize != newList.size) {
                    photoChanged = true
                } else { //对比图片路径
                    var i = 0
                    val len = newList.size
                    photoChanged = false
                    while (i < len) {
                        // Returns true at the first differing path; reaching the end leaves false.
                        if (oldList[i].imgUrl != newList[i].imgUrl) {
                            return true
                        }
                        i++
                    }
                }
            }
        }
        return photoChanged
    }

    override fun submitSuccessed() {
    }

    private fun showRefundTip() {
        // Shown without a dimmed background and closed by touching outside it.
        popupView = XPopup.Builder(context)
                .hasShadowBg(false)
                .dismissOnTouchOutside(true)
                .asCustom(RefundTipPopView(requireContext()))
                .show()

    }

    private fun fillGoodsInfo() {
        // Without an order the goods area and both amount fields stay untouched.
        order?.let {
            ShopUtils.updateGoodsOrderInfo(it, cl_goods_info_container)
            et_goods_price.setText(getString(R.string.money_format, ConvertUtils.fen2yuan(it.total_amount)))
            et_goods_gold.setText(it.total_score.toString())
        }

    }


    private fun updateSubmitState() {
        // Submit needs at least one amount field filled and either reason text or a real photo.
        // size > 1 skips the lone add slot: one photo plus the slot gives 2.
        val hasPrice = et_goods_price.text.toString().length > 0 || et_goods_gold.text.toString().length > 0
        val hasContentOrPhotos = et_content.text.toString().length > 0 || selectedPhotos.size > 1
        tv_submit.isEnabled = hasPrice && hasContentOrPhotos
    }




    override fun getType(): String {
        // Reports the type read in initView, RF_APPLY unless the arguments set another.
        return refundType
    }


    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * The picker result arrives on this tag and is replayed as request 1000 with RESULT_OK, but
     * only when this fragment made the latest request.
     */
    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    fun sendDynamicPhotFirstOpenSendDynamicPage(intent: Intent?) {
        if (photoSelector != null && ApplyRefundFragment::class.java.simpleName == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME) {
            photoSelector!!.onActivityResult(1000, Activity.RESULT_OK, intent)
        }
    }





    override fun setUseSatusbar(): Boolean {
        return false
    }


    override fun setRightClick() {
        // The top-bar right icon opens the refund tip popup.
        showRefundTip()
    }


    override fun setRightImg(): Int {
        return R.mipmap.directions
    }

    override fun snackViewDismissWhenTimeOut(prompt: Prompt?, message: String?) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        // Closes the screen once the success snackbar times out, matched by both prompt type and
        // the exact success message.
        if (prompt == Prompt.SUCCESS && getString(R.string.submit_success) == message) {
            mActivity.finish()
        }
    }


    override fun onDestroyView() {
        // Dismisses the tip popup before the view goes away.
        if (popupView != null && popupView!!.isShow) {
            popupView?.dismiss()
        }
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (photoSelector != null) {
            // Hands every activity result to the selector, which handles its own requests.
            photoSelector!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)

        // A missing order leaves order null, and a missing type falls back to RF_APPLY.
        if (arguments != null) {
            requireArguments().getParcelable<GoodsOrderBean>("bundle_refund_goods_order")?.let {
                order = it
            }

            refundType = requireArguments().getString("bundle_refund_type") ?: "RF_APPLY"
        }

    }

    override fun initData() {
        super.initData()
        // RxTextView.textChanges emits the current text on subscribe, so binding first lets the
        // prefill in fillGoodsInfo recheck submit. The add slot is placed before initPhotoList so
        // the grid starts with it.
        bindEvents()
        addAddPhotoPlaceholder()
        initPhotoList()
        fillGoodsInfo()
        initPhotoSelector()
        initTexts()
    }






}
