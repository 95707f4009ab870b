/*
 * Shows a form for contacting the platform about a goods order: the user types a message, attaches
 * up to nine photos, picks feedback or appeal, and submits through the presenter. The
 * selectedPhotos list is shared by the photo grid adapter, the photo selector callback and the
 * submit-enable check. While it holds fewer than nine items, it keeps one trailing ImageBean with
 * an empty imgUrl that acts as the add tile. Selector results arrive through onActivityResult and
 * getPhotoSuccess, and the list is rebuilt only when the returned photos differ. The activity
 * closes when the success prompt carrying the submit-success message times out.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform

import android.annotation.SuppressLint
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
import com.evratix.common.utils.UIUtils
import com.evratix.common.utils.recycleviewdecoration.GridDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.AnimationRectBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.photopicker.PhotoViewActivity
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_contact_platform.*

import me.iwf.photopicker.entity.Photo

class ContactPlatformFragment : TSFragment<ContactPlatformContract.Presenter>(),
    ContactPlatformContract.View, PhotoSelectorImpl.IPhotoBackListener {
    /**
     * Chosen photos plus, below nine items, one trailing empty ImageBean used as the add tile;
     * updateSubmitEnabled and isPhotoListChanged both allow for that trailing slot.
     */
    private val selectedPhotos: ArrayList<ImageBean> = arrayListOf()
    /**
     * "0" disables the appeal option and "1", the default, enables both; initView overwrites this
     * from the arguments, and updateTypeButtons needs that value to already be set.
     */
    private var contactType = "1"
    private var goodsOrder: GoodsOrderBean? = null
    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_contact_platform
    }
    /**
     * Starts as feedback; changed only by the two option buttons and exposed to the contract
     * through getType.
     */
    private var type = TYPE_FEEDBACK

    /**
     * The add slot is appended before initPhotoList so the grid's first render already shows the
     * add tile; photoSelector stays null until initPhotoSelector runs last.
     */
    override fun initData() {
        super.initData()
        updateTypeButtons()
        bindListeners()
        addEmptyPhotoSlot()
        initPhotoList()
        updateGoodsInfo()
        initPhotoSelector()
    }

    override fun getType(): Int {
        return type
    }

    /**
     * With nine real photos no add tile is appended, so the list never grows past nine.
     */
    private fun addEmptyPhotoSlot() {
        if (selectedPhotos.size < 9) {
            selectedPhotos.add(ImageBean())
        }
    }

    /**
     * Any contactType other than "0" or "1" leaves both buttons in their layout state.
     */
    private fun updateTypeButtons() {
        if (contactType == "0") {
            cb_feedback.isEnabled = true
            cb_appeal.isEnabled = false
            cb_appeal.alpha = 0.4f
        } else if (contactType == "1") {
            cb_feedback.isEnabled = true
            cb_appeal.isEnabled = true
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindListeners() {
        // While the text box can scroll, the parent is told not to intercept touches so the text
        // scrolls rather than the page, and interception is allowed again on ACTION_UP; returning
        // false lets the EditText still handle the event.
        et_content.setOnTouchListener { v, event ->
            if (et_content.canScrollVertically(1) || et_content.canScrollVertically(-1)) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }
        // Every text change updates the submit state.
        RxTextView.textChanges(et_content)
            .subscribe {
                updateSubmitEnabled()
            }

        // throttleFirst drops repeat taps within one second; only the drawables and type change
        // here, so the two buttons behave as a radio pair.
        RxView.clicks(cb_feedback).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            type = TYPE_FEEDBACK
            cb_feedback.setCompoundDrawables(UIUtils.getCompoundDrawables(context, R.mipmap.radio_on), null, null, null)
            cb_appeal.setCompoundDrawables(UIUtils.getCompoundDrawables(context, R.mipmap.radio_off), null, null, null)
        }

        RxView.clicks(cb_appeal).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            type = TYPE_APPEAL
            cb_appeal.setCompoundDrawables(UIUtils.getCompoundDrawables(context, R.mipmap.radio_on), null, null, null)
            cb_feedback.setCompoundDrawables(UIUtils.getCompoundDrawables(context, R.mipmap.radio_off), null, null, null)
        }

        RxView.clicks(tv_submit).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            DeviceUtils.hideSoftKeyboard(context, et_content)
            // An order id of 0 is sent when no order was passed; the photo list is sent as is,
            // including any trailing add slot.
            mPresenter.submit(goodsOrder?.id ?: 0, et_content.text.toString().trim(), selectedPhotos)
        }
    }

    private lateinit var photoAdapter: CommonAdapter<ImageBean>
    private lateinit var layoutManager: GridLayoutManager

    private fun initPhotoList() {

        // Grid of SPAN_COUNT (4) columns with 10dp spacing on both axes.
        layoutManager = GridLayoutManager(context, SPAN_COUNT)
        rv_photo_list.layoutManager = layoutManager
        val spacing = ConvertUtils.dp2px(context, 10f)
        rv_photo_list.addItemDecoration(GridDecoration(spacing, spacing))
        photoAdapter = object :
            ChooseImageShowAdapter(requireContext(), selectedPhotos) {
            // An empty imgUrl marks the add tile and opens the selector with the photos already
            // chosen; any other tile opens the full-screen viewer at that position.
            override fun showImageList(
                holder: ViewHolder,
                imageBean: ImageBean,
                position: Int
            ) {
                try {
                    DeviceUtils.hideSoftKeyboard(context, et_content)
                    if (TextUtils.isEmpty(imageBean.imgUrl)) {
                        val photos = arrayListOf<Photo>()
                        for (index in selectedPhotos.indices) {
                            val bean = selectedPhotos[index]
                            if (!TextUtils.isEmpty(bean.imgUrl)) {
                                photos.add(ImageBean.imageBean2Photo(bean))
                            }
                        }
                        // Nine is the selection cap, matching the limit in addEmptyPhotoSlot.
                        photoSelector!!.getPhotoListFromSelector(9, photos)
                    } else {
                        val photos = arrayListOf<Photo>()
                        for (index in selectedPhotos.indices) {
                            val bean = selectedPhotos[index]
                            if (!TextUtils.isEmpty(bean.imgUrl)) {
                                photos.add(ImageBean.imageBean2Photo(bean))
                            }
                        }
                        // need transmission rect to start activity
                        val rectBeans = arrayListOf<AnimationRectBean>()
                        // One rect per photo: positions outside the visible range get an empty
                        // rect, visible ones are measured from their child view, whose child index
                        // is the adapter position minus the first visible one; with first visible
                        // 2, photo 3 reads getChildAt(1).
                        for (index in 0 until photos.size) {
                            if (index < layoutManager.findFirstVisibleItemPosition()) {
                                val animationBean = AnimationRectBean()
                                rectBeans.add(animationBean)
                            } else if (index > layoutManager.findLastVisibleItemPosition()) {
                                rectBeans.add(AnimationRectBean())
                            } else {
                                val view =
                                    layoutManager.getChildAt(index - layoutManager.findFirstVisibleItemPosition())
                                val imageView = view?.findViewById<ImageView>(R.id.iv_dynamic_img)
                                val animationRectBean =
                                    AnimationRectBean.buildFromImageView(imageView)
                                rectBeans.add(animationRectBean)
                            }
                        }

                        // Snapshot that isPhotoListChanged compares against when the next photo
                        // list arrives.
                        lastPhotos = ArrayList(selectedPhotos)
                        val photoList = ArrayList(photos)
                        // Because the add tile is always last, the tapped position equals that
                        // photo's index in photoList.
                        PhotoViewActivity.startToPhotoView(
                            mActivity, photoList, photoList,
                            rectBeans, 9, position
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        rv_photo_list.adapter = photoAdapter
    }

    override fun setUseSatusbar(): Boolean {
        return false
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        if (arguments != null) {
            // A missing contact type falls back to "1", enabling both options.
            contactType = requireArguments().getString("bundle_contact_type") ?: "1"
            goodsOrder = requireArguments().getParcelable("bundle_contact_goods_order")
        }
    }
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the selector can pick up results of the screens it started.
        photoSelector?.onActivityResult(requestCode, resultCode, data)
    }
    private var photoSelector: PhotoSelectorImpl? = null
    private fun initPhotoSelector() {
        // This fragment is passed both as host and as the IPhotoBackListener that receives
        // getPhotoSuccess and getPhotoFailure.
        photoSelector = DaggerPhotoSelectorImplComponent.builder()
            .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
            .build()
            .photoSelectorImpl()
    }

    private var lastPhotos: List<ImageBean>? = null
    override fun getPhotoFailure(errorMsg: String?) {
    }

    /**
     * When the list changed, it is replaced, the add slot is restored, the snapshot refreshed, the
     * grid redrawn and the submit button re-evaluated.
     */
    override fun getPhotoSuccess(photoList: MutableList<ImageBean>?) {
        if (isPhotoListChanged(lastPhotos, photoList)) {
            selectedPhotos.clear()
            selectedPhotos.addAll(photoList!!)
            addEmptyPhotoSlot()
            lastPhotos = ArrayList(selectedPhotos)
            photoAdapter.notifyDataSetChanged()
            updateSubmitEnabled()
        }
    }

    /**
     * The old list may end with the empty add slot but the new one does not, so an empty last item
     * is left out of the old size; for example old [a, b, empty] counts as 2, so a new [a, b] with
     * the same URLs is unchanged. An empty new list counts as a change only if the old list held
     * more than the add slot.
     */
    private fun isPhotoListChanged(
        oldList: List<ImageBean>?,
        newList: List<ImageBean>?
    ): Boolean {
        if (newList == null || newList.isEmpty()) {
            if ((oldList?.size ?: 0) <= 1) {
                return false
            }
            return true
        } else {
            if (oldList == null || oldList.isEmpty()) {
                return true
            }
            if ((if (TextUtils.isEmpty(oldList[oldList.size - 1].imgUrl)) oldList.size - 1 else oldList.size) == newList.size) {
                // Compared index by index, so a reordering also counts as a change.
                for (index in 0 until newList.size) {
                    val bean = newList[index]
                    if (oldList[index].imgUrl != bean.imgUrl) {
                        return true
                    }
                }
                return false
            } else {
                return true
            }
        }
    }

    private fun updateGoodsInfo() {
        val goodsOrderBean = goodsOrder
        // Order details are rendered only when an order was passed in the arguments.
        goodsOrderBean?.let { ShopUtils.updateGoodsOrderInfo(it, cl_goods_info_container) }
    }

    private fun updateSubmitEnabled() {
        // Size above 1 means at least one real photo beside the add slot; a list of nine real
        // photos also passes.
        val hasContent = et_content.text.toString().isNotEmpty() || selectedPhotos.size > 1
        tv_submit.isEnabled = hasContent
    }

    override fun setCenterTitle(): String =
        getString(R.string.attach_platform)

    override fun submitSuccessed() {
    }

    override fun snackViewDismissWhenTimeOut(prompt: Prompt?, message: String?) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        // Closes the screen only for a success prompt whose message is the submit-success string,
        // once that prompt times out.
        if (prompt == Prompt.SUCCESS && getString(R.string.submit_success) == message) {
            mActivity.finish()
        }
    }

    companion object {
        const val SPAN_COUNT = 4
        const val TYPE_FEEDBACK = 0
        const val TYPE_APPEAL = 1
        /**
         * The extras become the fragment arguments, read in initView under bundle_contact_type and
         * bundle_contact_goods_order.
         */
        fun newInstance(extras: Bundle?): ContactPlatformFragment {
            val contactPlatformFragment = ContactPlatformFragment()
            contactPlatformFragment.arguments = extras
            return contactPlatformFragment
        }
    }
}
