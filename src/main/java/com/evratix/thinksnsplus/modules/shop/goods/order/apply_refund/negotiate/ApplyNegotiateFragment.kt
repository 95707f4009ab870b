/*
 * Screen for a negotiated refund request. It reads the order from its arguments, fills the price
 * and gold fields with the order totals, and collects a reason and up to nine photos, which it
 * sends to the presenter on submit. `selectedPhotos` is shared by the grid adapter, the submit
 * call and the submit-state check, and it ends with an empty placeholder entry whenever there is
 * room for more photos. Picked photos come back either through `onActivityResult` or through the
 * event-bus handler, and both pass them to `photoSelector`, which calls `getPhotoSuccess`.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.negotiate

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
import com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.ChooseImageShowAdapter
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.fragment_apply_negotiate_refund.*
import me.iwf.photopicker.entity.Photo
import org.simple.eventbus.Subscriber
import java.util.concurrent.TimeUnit

class ApplyNegotiateFragment : TSFragment<ApplyNegotiateContract.Presenter>(), ApplyNegotiateContract.View, PhotoSelectorImpl.IPhotoBackListener {
    companion object {
        /**
         * Number of columns in the photo grid.
         */
        const val SPAN_COUNT = 4

        /**
         * The bundle is expected to carry the order under "bundle_refund_goods_order".
         */
        fun newInstance(bundle: Bundle?): ApplyNegotiateFragment {
            val applyNegotiateFragment = ApplyNegotiateFragment()
            applyNegotiateFragment.arguments = bundle
            return applyNegotiateFragment
        }
    }

    override fun getBodyLayoutId(): Int = R.layout.fragment_apply_negotiate_refund

    override fun setUseSatusbar(): Boolean = false

    override fun useEventBus(): Boolean = true

    override fun setCenterTitle(): String = getString(R.string.input_negotiate_refund_apply)

    private var goodsOrder: GoodsOrderBean? = null

    override fun initView(rootView: View?) {
        super.initView(rootView)
        arguments?.apply {
            // If the key is missing, `goodsOrder` stays null, so `showOrderInfo` does nothing and
            // submit sends refund id 0.
            goodsOrder = requireArguments().getParcelable("bundle_refund_goods_order")
        }
    }

    override fun initData() {
        super.initData()
        // Order matters here: the placeholder must be added before the adapter is built so the
        // grid opens with an add tile, and `photoSelector` must exist before any tile can be
        // tapped.
        bindRxListeners()
        addPlaceholderPhoto()
        initPhotoList()
        showOrderInfo()
        initPhotoSelector()
        updateGoldHint()
    }

    // 更新积分输入框的提示
    private fun updateGoldHint() {
        // The hint is formatted with the gold currency name from `SystemRepository`, so the field
        // shows that name.
        et_goods_gold.hint = getString(R.string.refund_goods_price_gold_format,
                SystemRepository.getGoldName(context))
    }

    private fun bindRxListeners() {
        // While the reason field can scroll, the parent is told not to steal the gesture until the
        // finger lifts. Returning false still lets the EditText handle the touch itself.
        et_content.setOnTouchListener { v, event ->
            if (et_content.canScrollVertically(1) || et_content.canScrollVertically(-1)) { //禁止ScrollView截断事件
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            return@setOnTouchListener false
        }
        // Every change of the reason, price or gold rechecks the submit state.
        RxTextView.textChanges(et_content)
                .subscribe {
                    updateSubmitState()
                }
        RxTextView.textChanges(et_goods_price)
                .subscribe {
                    updateSubmitState()
                }
        RxTextView.textChanges(et_goods_gold)
                .subscribe {
                    updateSubmitState()
                }
        // `throttleFirst` drops taps within one second of an accepted tap, which limits duplicate
        // submissions.
        RxView.clicks(tv_submit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    DeviceUtils.hideSoftKeyboard(context, et_content)
                    // An empty gold field is sent as 0.
                    val gold = et_goods_gold.text.toString().trim()
                    mPresenter.submit(goodsOrder?.refund?.id ?: 0L,
                            et_content.text.toString().trim(),
                            selectedPhotos,
                            ConvertUtils.yuan2fen(et_goods_price.doublePrice.toFloat()),// 转成分
                            if (gold.isEmpty()) 0 else gold.toInt()
                    )
                }
    }

    override fun submitSuccessed() {
    }

    override fun getPhotoFailure(errorMsg: String?) {
    }

    /**
     * The selector's page name is a shared static field, so the result is forwarded, with request
     * code 1000, only when this page was the last one to open the selector.
     */
    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    fun sendDynamicPhotFirstOpenSendDynamicPage(data: Intent?) {
        if (photoSelector == null) {
            return
        }
        if (ApplyNegotiateFragment::class.java.simpleName == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME) {
            photoSelector?.onActivityResult(1000, Activity.RESULT_OK, data)
        }
    }

    private var photoSelector: PhotoSelectorImpl? = null
    private lateinit var commonAdapter: CommonAdapter<ImageBean>
    private lateinit var gridLayoutManager: GridLayoutManager
    private var lastPhotos: List<ImageBean>? = null
    private val selectedPhotos = ArrayList<ImageBean>()

    private fun addPlaceholderPhoto() {
        // The add tile is only appended while there are fewer than nine entries, so a full set of
        // nine photos shows no placeholder.
        if (selectedPhotos.size < 9) {
            selectedPhotos.add(ImageBean())
        }
    }

    private fun initPhotoList() {
        gridLayoutManager = GridLayoutManager(context, SPAN_COUNT)
        rv_photo_list.layoutManager = gridLayoutManager
        val margin = ConvertUtils.dp2px(context, 10f)
        // Spacing of 10dp both ways between grid cells.
        rv_photo_list.addItemDecoration(GridDecoration(margin, margin))
        commonAdapter = object : ChooseImageShowAdapter(
                requireContext(), selectedPhotos
        ) {
            // An entry with an empty `imgUrl` is the placeholder: tapping it opens the selector
            // with the real photos already chosen, capped at nine. Tapping any other entry opens
            // the viewer at that position.
            override fun showImageList(holder: ViewHolder, imageBean: ImageBean, position: Int) {
                try {
                    DeviceUtils.hideSoftKeyboard(context, et_content)
                    if (TextUtils.isEmpty(imageBean.imgUrl)) {
                        val photoList = ArrayList<Photo>()
                        for (i in selectedPhotos.indices) {
                            val selectedPhoto = selectedPhotos[i]
                            if (!TextUtils.isEmpty(selectedPhoto.imgUrl)) {
                                photoList.add(ImageBean.imageBean2Photo(selectedPhoto))
                            }
                        }
                        // Marks this page as the requester so the event-bus handler accepts the
                        // returned result.
                        PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = ApplyNegotiateFragment::class.java.simpleName
                        photoSelector!!.getPhotoListFromSelector(9, photoList)
                    } else {
                        val photoList = ArrayList<Photo>()
                        for (i in selectedPhotos.indices) {
                            val selectedPhoto = selectedPhotos[i]
                            if (!TextUtils.isEmpty(selectedPhoto.imgUrl)) {
                                photoList.add(ImageBean.imageBean2Photo(selectedPhoto))
                            }
                        }
                        // Builds one rect per photo for the viewer animation. Photos outside the
                        // visible range get an empty rect. A visible one uses the bounds of its
                        // ImageView, found by child index = position minus first visible position;
                        // for example, with first visible 4, photo 6 is child 2.
                        val rectBeans = ArrayList<AnimationRectBean>()
                        for (i in photoList.indices) {
                            if (i < gridLayoutManager.findFirstVisibleItemPosition()) {
                                rectBeans.add(AnimationRectBean())
                                continue
                            }

                            if (i > gridLayoutManager.findLastVisibleItemPosition()) {
                                rectBeans.add(AnimationRectBean())
                                continue
                            }
                            val itemView = gridLayoutManager.getChildAt(i - gridLayoutManager.findFirstVisibleItemPosition())
                            val imageView: ImageView? = itemView?.findViewById(R.id.iv_dynamic_img)
                            rectBeans.add(AnimationRectBean.buildFromImageView(imageView))
                        }
                        // Snapshot taken before opening the viewer, so `getPhotoSuccess` can tell
                        // whether anything actually changed.
                        lastPhotos = ArrayList(selectedPhotos)
                        val photos = ArrayList(photoList)
                        PhotoViewActivity.startToPhotoView(mActivity,
                                photos,
                                photos,
                                rectBeans,
                                9, position)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        rv_photo_list.adapter = commonAdapter
    }

    /**
     * Results are passed on to the selector, which reports back through `getPhotoSuccess`.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        photoSelector?.onActivityResult(requestCode, resultCode, data)
    }

    private fun initPhotoSelector() {
        photoSelector = DaggerPhotoSelectorImplComponent
                .builder()
                .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                .build().photoSelectorImpl()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getPhotoSuccess(photoList: MutableList<ImageBean>?) {
        // On a real change, the list is replaced, the add tile is restored if there is room, the
        // snapshot is refreshed, and the grid and submit state are updated.
        if (isPhotoListChanged(lastPhotos, photoList)) { // 防止重复的不必要的更新
            selectedPhotos.clear()
            selectedPhotos.addAll(photoList!!)
            addPlaceholderPhoto()
            lastPhotos = ArrayList(selectedPhotos)
            commonAdapter.notifyDataSetChanged()
            updateSubmitState()
        }
    }

    /**
     * Compares the old displayed list, which may end with a placeholder, against the new photo
     * list.
     */
    private fun isPhotoListChanged(oldList: List<ImageBean>?, newList: List<ImageBean>?): Boolean {
        var result = false
        if (newList?.isEmpty() == false) {
            if (oldList.isNullOrEmpty()) {
                result = true
            } else {
                // A trailing placeholder is left out of the count. For example, old [a, b,
                // placeholder] against new [a, b] gives 2 == 2 with matching URLs, so the result
                // is unchanged; new [a, c] is changed.
                val photoSize =
                        if (TextUtils.isEmpty(oldList[oldList.size - 1].imgUrl)) oldList.size - 1 else oldList.size
                if (photoSize == newList.size) {
                    for (position in newList.indices) {
                        if (oldList[position].imgUrl != newList[position].imgUrl) {
                            result = true
                            break
                        }
                    }
                } else {
                    result = true
                }
            }
        } else {
            // An empty or null new list counts as a change only if the old list held more than one
            // entry, meaning real photos besides the placeholder; old [placeholder] alone gives
            // false.
            if ((oldList?.size ?: 0) > 1) {
                result = true
            }
        }
        return result
    }

    private fun showOrderInfo() {
        goodsOrder?.let {
            // Fills the goods summary views inside `cl_goods_info_container` from the order.
            ShopUtils.updateGoodsOrderInfo(it, cl_goods_info_container)
            // 订单总金额
            et_goods_price.setText(getString(R.string.money_format, ConvertUtils.fen2yuan(it.total_amount)))
            // Gold is prefilled with the order's `total_score`.
            et_goods_gold.setText(it.total_score.toString())
        }
    }

    private fun updateSubmitState() {
        val goodsPrice = et_goods_price.text.toString()
        val goodsGold = et_goods_gold.text.toString()
        val content = et_content.text.toString()

        // Submit needs a price or a gold value, plus either a reason or at least one real photo.
        // The size must be above 1 because the placeholder takes one slot, and nine photos with no
        // placeholder still pass.
        tv_submit.isEnabled = (goodsPrice.isNotEmpty() || goodsGold.isNotEmpty())
                && (content.isNotEmpty() || selectedPhotos.size > 1)
    }

    override fun snackViewDismissWhenTimeOut(type: Prompt?, message: String?) {
        super.snackViewDismissWhenTimeOut(type, message)
        // The screen closes only when the success prompt carrying the `submit_success` text times
        // out.
        if (type == Prompt.SUCCESS && getString(R.string.submit_success) == message) {
            mActivity.finish()
        }
    }
}
