/*
 * Collects a text response and up to nine photos for a refund, return or negotiated refund, then
 * submits them with a refund id to the presenter. initView reads the order and the type from the
 * arguments. initData then binds listeners, appends the empty-url placeholder tile, sets up the
 * grid and the photo selector, and sets the title and hint. mSelectedPhotos is shared by the grid
 * adapter, the selector callback and the submit click, and it ends with the placeholder whenever
 * it holds fewer than nine items. Picker results reach getPhotoSuccess through onActivityResult,
 * and the success prompt's timeout closes the flow.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.refused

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
import com.evratix.common.utils.ActivityHandler
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.recycleviewdecoration.GridDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.AnimationRectBean
import com.evratix.thinksnsplus.modules.photopicker.PhotoViewActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.ChooseImageShowAdapter
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.HandleRefundActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.look_negotiate_refund.LookNegotiateReturnActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.fragment_refused_apply_refund.*
import me.iwf.photopicker.entity.Photo
import java.util.concurrent.TimeUnit

class RefusedRefundFragment : TSFragment<RefusedRefundContract.Presenter>(), RefusedRefundContract.View, PhotoSelectorImpl.IPhotoBackListener {

    private var goodsOrder: GoodsOrderBean? = null
    private var photoSelector: PhotoSelectorImpl? = null

    private lateinit var mCommonAdapter: CommonAdapter<ImageBean>
    private lateinit var mGridLayoutManager: GridLayoutManager
    private var lastPhotos: List<ImageBean>? = null
    private val mSelectedPhotos = ArrayList<ImageBean>()
    /**
     * Default and fallback type. updateTitleByType and isNegotiateRefund compare against the three
     * literal type strings.
     */
    private var refundType: String = "RF_APPLY"

    /**
     * 为 GridLayoutManager 添加占位图
     */
    private fun addPlaceholderPhoto() {
        // The cap counts the placeholder itself. Three photos become four tiles, while nine real
        // photos get no add tile.
        if (mSelectedPhotos.size < 9) {
            val imageBean = ImageBean()
            // imgUrl 为空时，默认显示为添加按钮
            mSelectedPhotos.add(imageBean)
        }
    }

    override fun setCenterTitle(): String {
        return getString(R.string.refused_refund_apply_title)
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_refused_apply_refund
    }

    /**
     * 根据申请退款的类型更改标题
     */
    private fun updateTitleByType() {
        when (refundType) {
            "RF_APPLY" -> {
                setCenterText(getString(R.string.refused_refund_apply_title))
                et_content.hint = getString(R.string.refused_refund_input_content_hint)

            }
            "RT_APPLY" -> {
                setCenterText(getString(R.string.refused_refurn_apply_title))
                et_content.hint = getString(R.string.refused_return_input_content_hint)
            }
            "TYPE_NEGO_REFUND" -> {
                setCenterText(getString(R.string.refused_nego_refurn_apply_title))
                et_content.hint = getString(R.string.refused_nego_refund_input_content_hint)
            }
        }
    }

    /**
     * 设置监听
     */
    private fun bindListeners() {
        // The listener returns false so the EditText still handles the touch normally.
        et_content.setOnTouchListener { v, event ->
            //解决et与scrollview滑动冲突问题
            if (et_content.canScrollVertically(1) || et_content.canScrollVertically(-1)) {
                // While the text box can scroll, the parent is kept from taking the gesture until
                // the finger lifts.
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }
        RxTextView.textChanges(et_content)
                .subscribe {
                    updateSubmitState()
                }
        // throttleFirst drops further taps within one second of an accepted one, so one burst of
        // taps submits once.
        RxView.clicks(tv_submit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    DeviceUtils.hideSoftKeyboard(context, et_content)
                    // Negotiated refunds use the id of the first negotiate entry, and the others
                    // use the refund's own id. A missing order or refund yields 0.
                    val refundId: Long = if (isNegotiateRefund()) {
                        goodsOrder?.refund?.negotiates?.get(0)?.id ?: 0L
                    } else {
                        goodsOrder?.refund?.id ?: 0L
                    }
                    // The list passed on still contains the trailing placeholder tile when fewer
                    // than nine photos are chosen.
                    mPresenter.submit(refundId, et_content.text.toString().trim(), mSelectedPhotos)

                }
    }

    /**
     * 初始化图片选择器
     */
    private fun initPhotoSelector() {
        photoSelector = DaggerPhotoSelectorImplComponent
                .builder()
                .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                .build()
                .photoSelectorImpl()
    }

    /**
     * 是否是协商退款
     */
    private fun isNegotiateRefund(): Boolean {
        return refundType == "TYPE_NEGO_REFUND"
    }

    /**
     * 是否发生了改变
     */
    private fun hasPhotosChanged(oldList: List<ImageBean>?, newList: List<ImageBean>?): Boolean {
        // oldList may end with a placeholder, but newList comes from the selector without one. An
        // empty result counts as a change only if the old list held more than the lone
        // placeholder.
        if (newList == null || newList.isEmpty()) return (oldList?.size ?: 0) > 1
        if (oldList == null || oldList.isEmpty()) return true
        // The trailing placeholder is dropped before comparing sizes. For example, old [a, b,
        // placeholder] gives 2, which matches new [a, b], so the URLs are compared pairwise and
        // the result is false.
        if ((if (TextUtils.isEmpty(oldList[oldList.size - 1].imgUrl)) oldList.size - 1 else oldList.size) == newList.size) {
            for (i in newList.indices) {
                if (oldList[i].imgUrl != newList[i].imgUrl) return true
            }
            return false
        }
        return true
    }

    /**
     * 更新提交按钮是否可用状态
     */
    private fun updateSubmitState() {
        // A single item is just the placeholder, so a size above one means at least one real photo
        // is chosen.
        val enable: Boolean = et_content.text.toString().isNotEmpty() || mSelectedPhotos.size > 1
        tv_submit.isEnabled = enable
    }

    override fun getType(): String {
        return refundType
    }

    /**
     * bindListeners runs first, so the initial text emission evaluates the submit state before any
     * photo or placeholder exists.
     */
    override fun initData() {
        super.initData()
        bindListeners()
        addPlaceholderPhoto()
        initPhotoList()
        initPhotoSelector()
        updateTitleByType()
    }

    /**
     * 初始化图片列表
     */
    private fun initPhotoList() {
        // Four columns, taken from gridSpanCount.
        mGridLayoutManager = GridLayoutManager(context, gridSpanCount)

        rv_photo_list.layoutManager = mGridLayoutManager
        val spacing = ConvertUtils.dp2px(context, 10f)
        rv_photo_list.addItemDecoration(GridDecoration(spacing, spacing))
        // Each tile is handled here. An empty imgUrl marks the placeholder, which opens the
        // selector, and any other tile opens the preview.
        mCommonAdapter = object : ChooseImageShowAdapter(requireContext(), mSelectedPhotos) {
            override fun showImageList(holder: ViewHolder, imageBean: ImageBean, position: Int) {
                try {
                    DeviceUtils.hideSoftKeyboard(context, et_content)
                    val isPlaceholdPhoto = TextUtils.isEmpty(imageBean.imgUrl)
                    if (isPlaceholdPhoto) {
                        // 占位图点击跳转
                        val photos = mSelectedPhotos.fold<ImageBean, ArrayList<Photo>>(arrayListOf(),
                                { initial, v ->
                                    if (!TextUtils.isEmpty(v.imgUrl)) {
                                        initial.add(ImageBean.imageBean2Photo(v))
                                    }
                                    initial
                                })

                        // The selector is capped at nine, and the real photos chosen so far are
                        // passed in as its current selection.
                        photoSelector!!.getPhotoListFromSelector(9, photos)
                    } else {
                        // 跳转到大图页面
                        val photos = mSelectedPhotos.fold<ImageBean, ArrayList<Photo>>(arrayListOf(),
                                { initial, v ->
                                    if (!TextUtils.isEmpty(v.imgUrl)) {
                                        initial.add(ImageBean.imageBean2Photo(v))
                                    }
                                    initial
                                })
                        val rectList = arrayListOf<AnimationRectBean>()
                        // Each photo gets one rect. Photos outside the visible range get an empty
                        // rect, and visible ones are measured from the child at their offset from
                        // the first visible position. For example, with first visible 0, photo 2
                        // uses child 2.
                        for (i in photos.indices) {
                            //遍历时，得到每张图片在屏幕中的位置
                            if (i < mGridLayoutManager.findFirstVisibleItemPosition()) {
                                val rectBean = AnimationRectBean()
                                rectList.add(rectBean)
                                continue
                            }
                            if (i > mGridLayoutManager.findLastVisibleItemPosition()) {
                                val rectBean = AnimationRectBean()
                                rectList.add(rectBean)
                                continue
                            }
                            val view = mGridLayoutManager.getChildAt(i - mGridLayoutManager.findFirstVisibleItemPosition())
                            val imageView = view?.findViewById<ImageView>(R.id.iv_dynamic_img)
                            val rectBean = AnimationRectBean.buildFromImageView(imageView)
                            rectList.add(rectBean)
                        }
                        // Snapshot of the selection taken when the preview opens.
                        lastPhotos = ArrayList(mSelectedPhotos)
                        val previewPhotos = ArrayList(photos)
                        // The tapped position can index photos directly because the placeholder is
                        // always the last tile.
                        PhotoViewActivity.startToPhotoView(mActivity, previewPhotos, previewPhotos, rectList, 9, position)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        rv_photo_list.adapter = mCommonAdapter
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        if (arguments != null) {
            // goodsOrder stays null if the bundle lacks the key. In that case submit sends refund
            // id 0.
            goodsOrder = requireArguments().getParcelable(RefusedRefundActivity.goodsOrderKey)
            refundType = requireArguments().getString(RefusedRefundActivity.refundTypeKey) ?: "RF_APPLY"
        }
    }

    override fun setUseSatusbar(): Boolean {
        return false
    }

    override fun getPhotoSuccess(photoList: MutableList<ImageBean>?) {
        // The list is rebuilt only on a real change, and the placeholder is appended again
        // afterwards.
        if (hasPhotosChanged(mSelectedPhotos, photoList)) {
            mSelectedPhotos.clear()
            mSelectedPhotos.addAll(photoList!!)
            addPlaceholderPhoto()
            mCommonAdapter.notifyDataSetChanged()
            updateSubmitState()
        }
    }

    override fun getPhotoFailure(errorMsg: String?) {
    }

    override fun submitSuccessed() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding lets the photo selector handle picker results, which come back through
        // getPhotoSuccess or getPhotoFailure.
        photoSelector?.onActivityResult(requestCode, resultCode, data)
    }

    override fun snackViewDismissWhenTimeOut(prompt: Prompt?, message: String?) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        // 提交成功的提示消失后，退出整个申请界面
        if (prompt == Prompt.SUCCESS && getString(R.string.submit_success) == message) {
            // The HandleRefundActivity and LookNegotiateReturnActivity screens are removed through
            // ActivityHandler before this activity finishes, so the user does not land back on
            // them.
            ActivityHandler.getInstance().removeActivity(HandleRefundActivity::class.java)
            ActivityHandler.getInstance().removeActivity(LookNegotiateReturnActivity::class.java)
            mActivity.finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val gridSpanCount = 4

        /**
         * The activity's extras become the arguments that initView reads. Null extras leave the
         * default order and type.
         */
        fun newInstance(extras: Bundle?): RefusedRefundFragment {
            val fragment = RefusedRefundFragment()
            fragment.arguments = extras
            return fragment
        }
    }
}
