/*
 * A publish-or-edit form for a shop goods item. It mirrors each input into one `SendGoodsDataBean`
 * as the user types: title, cash price, score, member tier prices, origin price, freight,
 * category, brand, purchase limits and a list of options. It also keeps up to four photos, or a
 * video plus photos, in `selectedImages`, which backs a grid adapter. `initView` reads an optional
 * `GoodsBean` from the arguments, which turns on edit mode, and wires the listeners and the photo,
 * category and option lists. `initData` sets the price type, loads the VIP config and the
 * categories, and in edit mode copies the goods into the form. Sub-screens report back through
 * `onActivityResult` or event-bus subscribers and may replace `sendGoodsData` as a whole. The next
 * button goes on only after the presenter confirms merchant info; `goToNextPage` then validates
 * the data and hands it to `EditGoodsDetailActivity`.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.klinker.android.link_builder.Link
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.ToastUtils
import com.evratix.common.utils.UIUtils
import com.evratix.common.utils.recycleviewdecoration.CircleGridDecoration
import com.evratix.common.utils.recycleviewdecoration.GridDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppConfigDataHandler
import com.evratix.thinksnsplus.data.beans.AnimationRectBean
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOptionBean
import com.evratix.thinksnsplus.data.beans.shop.MerchantInfoCheckBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoActivity
import com.evratix.thinksnsplus.modules.photopicker.PhotoViewActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.brand_list.GoodsBrandListActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail.EditGoodsDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.limit.GoodsBuyLimitActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.limit.address.GoodsBuyAddressLimitActivity
import com.evratix.thinksnsplus.modules.shortvideo.cover.CoverActivity
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import com.evratix.thinksnsplus.widget.popwindow.MerchantInfoTipPopWindow
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import com.zycx.shortvideo.media.VideoInfo

import java.util.ArrayList
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import kotlinx.android.synthetic.main.fragment_send_goods.*

import me.iwf.photopicker.entity.Photo

import org.simple.eventbus.Subscriber

/**
 * Acts as the contract's view for the presenter, receives the photo selector's results through
 * `getPhotoSuccess`/`getPhotoFailure`, and handles the two buttons of the merchant-info tip popup.
 */
class SendGoodsFragment : TSFragment<SendGoodsContract.Presenter>(), SendGoodsContract.View, PhotoSelectorImpl.IPhotoBackListener
        , MerchantInfoTipPopWindow.OnMerchantInfoTipButtonClicklisenler {

    private var previewImages: List<ImageBean>? = null
    // Built once by `initExitPopup` and then reused by `onBackOrExit`.
    private var exitPopWindow: ActionPopupWindow? = null
    // Rebuilt by each `showMerchantInfoTip` call while the merchant is unchecked, after any
    // earlier instance is dismissed; dismissed again in `onDestroyView` and `onLeftClicke`.
    private var merchantInfoPopWindow: MerchantInfoTipPopWindow? = null
    // Created in `initPhotoSelector` and recreated in `showPhotoPopup` if it is still null; its
    // results come back through the `IPhotoBackListener` callbacks below.
    private var photoSelector: PhotoSelectorImpl? = null
    private var categoriesAdapter: ChooseCategoriesAdapter? = null
    // While true, `getPhotoSuccess` uses the first returned photo as the video's cover instead of
    // adding photos; `selectPhotos` resets it to false.
    private var isSelectingCover: Boolean = false // 是否预示为图文选择封面

    /**
     * 型号相关
     */
    private var goodsOptionAdapter: GoodsOptionAdapter? = null
    // Grid adapter over `selectedImages`; every change to that list in this class is followed by a
    // `notifyDataSetChanged` on it.
    private var photoAdapter: CommonAdapter<ImageBean>? = null

    // Built on the first `showPhotoPopup` call and only shown again on later calls.
    private var photoSourcePopWindow: ActionPopupWindow? = null
    // Non-null only when the arguments carry a goods bean; `isEdit` is derived from it.
    private var goodsBean: GoodsBean? = null
    // Source of `sendGoodsData.brand_id` and the brand button text, both applied by
    // `updateBrandText`; it may become null again after the brand screen returns.
    private var brandBean: BrandBean? = null
    private var vipConfigBean: VipConfigBean? = null

    // 商户信息是否已通过检查
    private var merchantChecked = false

    // Kept so `previewImage` can turn adapter positions into visible child views for the preview
    // animation.
    private var photoLayoutManager: GridLayoutManager? = null

    companion object {
        /**
         * Request code for the brand list screen, matched in `onActivityResult`.
         */
        const val REQUEST_CODE_BRAND = 1020

        /**
         * Column count of the photo grid, and also the divisor for each cell's width and height in
         * `initPhotoList`.
         */
        private const val SPAN_COUNT = 4
        /**
         * Upper bound on `selectedImages.size`, counting the add placeholder and a video entry.
         */
        private const val MAX_PHOTO_COUNT = 4

        /**
         *
         * @param context   上下文
         * @return  创建购物限制条件文案
         */
        fun getGoodsLimitTip(context: Context, order_min_qty: Int, buy_limit_days: Int, buy_limit_qty: Int, defaultStr: String = context.getString(R.string.goods_buy_no_limit)): String {
            // Builds the summary text for the purchase limits by starting from `defaultStr` and
            // replacing or extending it. A day limit takes precedence over a total-quantity limit,
            // and either is joined to the minimum-order text with a full-width comma. For example,
            // min 2, days 7 and qty 3 give the min text + "，" + the days text; min 0, days 0 and
            // qty 5 give only the total text; all zeros return `defaultStr` unchanged.
            var defaultStr = defaultStr
            if (order_min_qty > 0) {
                defaultStr = context.getString(R.string.once_order_min_num_format, order_min_qty)
            }

            if (buy_limit_days > 0) {
                if (order_min_qty > 0) {
                    defaultStr += "，" + context.getString(R.string.buy_limit_days_tip_format, buy_limit_days, buy_limit_qty)
                } else {
                    defaultStr = context.getString(R.string.buy_limit_days_tip_format, buy_limit_days, buy_limit_qty)
                }
            } else if (buy_limit_qty > 0) {
                if (order_min_qty > 0) {
                    defaultStr += "，" + context.getString(R.string.buy_limit_total_num_tip_format, buy_limit_qty)
                } else {
                    defaultStr = context.getString(R.string.buy_limit_total_num_tip_format, buy_limit_qty)
                }
            }
            return defaultStr
        }

        /**
         * Any bundle passed here can carry the goods bean that `initView` reads to enter edit
         * mode.
         */
        fun newInstance(bundle: Bundle?): SendGoodsFragment {
            val fragment = SendGoodsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    // Either "member" or "score" in the shown code; `updatePriceType` reads it to toggle the price
    // sections, and `isScorePriceType` compares against "score".
    @JvmField
    var priceType = "member"
    // Photo grid data. Video entries are inserted at index 0. An entry with neither `imgUrl` nor
    // `url` is the add placeholder. Local picks carry `imgUrl`, while items loaded from the server
    // carry `url`.
    private var selectedImages: ArrayList<ImageBean> = arrayListOf()
    /**
     * 发布（编辑）商品的数据
     */
    private var sendGoodsData = SendGoodsDataBean()
    /**
     * 内容图
     */
    var contentSelectedImages: ArrayList<ImageBean> = arrayListOf()
    /**
     * 商品分类列表
     */
    private val categories = arrayListOf<GoodsCategoriesBean>()
    // -1 means no category is chosen yet; every write to `isChoosed` through this index is
    // bounds-checked first.
    private var selectedCategoryIndex: Int = -1
    // Backs the option list adapter. `updateSku` hands this same list object to
    // `sendGoodsData.sku`, and `updatePriceType` clears it.
    private var goodsOptions = arrayListOf<GoodsOptionBean>()

    // Opens the inline option editor `fl_pop`. With no `data` it adds a new option; with `data` it
    // edits the entry at `position`. The extra charge is entered as whole score points for score
    // goods and as a yuan price otherwise, and on save it is stored as an Int converted with
    // `yuan2fen`.
    private fun showOptionPopup(data: GoodsOptionBean? = null, position: Int = 0) {
        val hasDefaultOptions = data != null
        // Only one of the two extra-charge inputs is shown, matching the current price type, and
        // saving reads the same one.
        if (isScorePriceType) {
            et_extral_price.visibility = View.GONE
            et_extral_score.visibility = View.VISIBLE

            et_extral_score.hint = getString(R.string.add_goods_options_extra_price_tip_format, mPresenter.getGoldName())
        } else {
            et_extral_score.visibility = View.GONE
            et_extral_price.visibility = View.VISIBLE
        }
        // A new subscription is made on every call; the save button is enabled only while the
        // option name is non-empty.
        RxTextView.afterTextChangeEvents(et_option).subscribe { textViewAfterTextChangeEvent -> tv_option_save.setEnabled(textViewAfterTextChangeEvent.editable().toString().isNotEmpty()) }
        if (data != null) {
            et_option.setText(if (null == data.name) "" else data.name)
            // An inventory or extra of zero is left as an empty field rather than shown as "0".
            if (data.inventory > 0) {
                et_inventory.setText(data.inventory.toString() + "")
            }
            if (data.extra > 0) {
                if (isScorePriceType) {
                    et_extral_score.setText(data.extra.toInt().toString() + "")
                } else {
                    et_extral_price.setText(getString(R.string.price_format, ConvertUtils.fen2yuan(data.extra.toInt()).toFloat()))
                }
            }
        }
        // 处理预设的规格
        fl_pop.visibility = View.VISIBLE
        // Delete is offered only when editing an existing option; it removes the index captured
        // when the popup was opened.
        if (hasDefaultOptions) {
            tv_option_delete.visibility = View.VISIBLE
            tv_option_delete.setOnClickListener { view ->
                goodsOptions.removeAt(position)
                refreshOptions()
            }
        } else {
            // Add mode clears every field, so values left over from the previous edit do not carry
            // into a new option.
            et_option.setText("")
            et_inventory.setText("")
            et_extral_price.setText("")
            et_extral_score.setText("")
            tv_option_delete.visibility = View.GONE
        }
        // Empty inventory or extra text is saved as 0; the name is taken as typed.
        tv_option_save.setOnClickListener { view ->
            DeviceUtils.hideSoftKeyboard(context, view)
            val bean = GoodsOptionBean()
            bean.name = et_option.text.toString()
            val inventory = et_inventory.text.toString()
            bean.inventory = if (inventory.isEmpty()) 0 else inventory.toInt()
            val extral = if (isScorePriceType) et_extral_score.text.toString() else et_extral_price.text.toString()
            bean.extra = if (extral.isEmpty()) 0 else if (isScorePriceType) {
                extral.toInt()
            } else {
                ConvertUtils.yuan2fen(extral.toFloat())
            }
            // Edit mode replaces the entry in place, so the option keeps its position; add mode
            // appends it to the end.
            if (hasDefaultOptions) {
                goodsOptions[position] = bean
            } else {
                goodsOptions.add(bean)
            }
            refreshOptions()
        }
    }

    // Closes the editor, redraws the list and copies the options into the send data, so
    // `sendGoodsData` always reflects the latest add, edit or delete.
    private fun refreshOptions() {
        fl_pop.visibility = View.GONE
        goodsOptionAdapter?.notifyDataSetChanged()
        updateSku()
    }

    // Sets `sku` to the `goodsOptions` list itself and rebuilds `options` as the option names in
    // the same order; for example, options "S" and "M" give `options` ["S", "M"].
    fun updateSku() {
        sendGoodsData.sku = goodsOptions
        sendGoodsData.sku?.run {
            sendGoodsData.options = arrayListOf()
            sendGoodsData.sku?.forEach {
                sendGoodsData.options.add(it.name)
            }
        }
    }

    /**
     * 队列中是否已有视频
     *
     * @return
     */
    private fun hasVideo(): Boolean {
        // `return@forEach` only ends the current lambda call, so the loop still visits every item;
        // the flag stays true once any video is found.
        var isHasVideo = false
        selectedImages.forEach {

            if (it.isVideo) {
                isHasVideo = true
                return@forEach
            }

        }
        return isHasVideo
    }

    /**
     *返回的时候 回到上个界面
     */
    private fun initExitPopup() {
        // Built only once; later calls return at once and `onBackOrExit` reuses the same window.
        if (exitPopWindow != null) {
            return
        }
        exitPopWindow = ActionPopupWindow.builder()
                .desStr(getString(R.string.dynamic_send_cancel_hint))
                .item2Str(getString(R.string.determine))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)//透明度
                .with(activity)
                .item2ClickListener {
                    // Confirming exits the host activity without keeping any of the entered data.
                    exitPopWindow!!.hide()
                    requireActivity().finish()
                }
                .bottomClickListener {
                    exitPopWindow!!.hide()
                }
                .build()
    }

    // Category list with single selection: a click marks the new item, records its id in
    // `category_id` and unmarks the previous index.
    private fun initCategoriesView() {
        categoriesAdapter = ChooseCategoriesAdapter(requireContext(), categories)
        rv_goods_classify.adapter = categoriesAdapter
        rv_goods_classify.layoutManager = createLayoutManager()
        rv_goods_classify.addItemDecoration(createItemDecoration())

        categoriesAdapter!!.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // 选中分类
                if (!categories[position].isChoosed) {
                    // Clicking the category that is already chosen changes nothing, so a selection
                    // cannot be cleared by tapping it again.
                    categories[position].isChoosed = true
                    sendGoodsData.category_id = categories[position].id!!.toInt()

                    // The bounds check covers the initial -1 and a list that was replaced by a
                    // shorter one.
                    if (0 <= selectedCategoryIndex && selectedCategoryIndex < categories.size) {
                        categories[selectedCategoryIndex].isChoosed = false
                    }
                    selectedCategoryIndex = position
                    categoriesAdapter!!.notifyDataSetChanged()
                }
                onPriceUpdated()
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                return false
            }
        })
    }

    // Each field writes into `sendGoodsData` as it changes. The `bindToLifecycle` watchers end
    // with the view's lifecycle, and the button clicks are throttled to the first tap per second.
    private fun initListeners() {
        // Whitespace is trimmed and an empty title is stored as null, which `checkInput` and
        // `onBackOrExit` read as "no title".
        et_goods_title.setContentChangedListener { text ->
            if (!TextUtils.isEmpty(text)) {
                sendGoodsData.title = text.toString().trim { it <= ' ' }
            } else {
                sendGoodsData.title = null
            }
            onPriceUpdated()
        }

        // Empty or unparsable price text stores 0 rather than null; the origin price is then
        // recomputed from the price and score.
        RxTextView.afterTextChangeEvents(et_goods_price)
                .compose(bindToLifecycle())
                .subscribe { event ->
                    if (TextUtils.isEmpty(event.editable())) {
                        sendGoodsData.price = 0
                    } else {
                        try {
                            sendGoodsData.price = ConvertUtils.yuan2fen(event.editable()!!.toString().trim { it <= ' ' }.toFloat())
                        } catch (e: NumberFormatException) {
                            sendGoodsData.price = 0
                        }
                    }
                    updateOriginPrice()
                }


        // Score text is stored as an integer, with empty or unparsable text stored as 0.
        RxTextView.afterTextChangeEvents(et_goods_gold)
                .compose(bindToLifecycle())
                .subscribe { event ->
                    if (TextUtils.isEmpty(event.editable())) {
                        sendGoodsData.score = 0
                    } else {
                        // A leading zero is stripped by rewriting the field, which fires this
                        // watcher again with the new text. For example, "007" becomes "07" and
                        // then "7", and only the final pass stores 7; returning early keeps the
                        // stale value out of the bean.
                        if (event.editable().toString().startsWith("0") && event.editable().toString().length > 1) {//以零开头的情况需要处理
                            val substring = event.editable().toString().substring(1, event.editable().toString().length)
                            et_goods_gold.setText(substring)
                            et_goods_gold.setSelection(substring.length)
                            return@subscribe
                        }
                        try {
                            sendGoodsData.score = event.editable()!!.toString().trim { it <= ' ' }.toInt()
                        } catch (e: NumberFormatException) {
                            e.message
                            sendGoodsData.score = 0
                        }
                    }
                    updateOriginPrice()
                }

        // Member tier prices: empty text clears the tier to null, and a parse failure is only
        // logged, leaving the previous tier value in place.
        RxTextView.afterTextChangeEvents(et_member_goods_low_price)
                .compose(bindToLifecycle())
                .subscribe {
                    try {
                        if (it.editable().toString().isEmpty()) {
                            sendGoodsData.extra.low = null
                        } else {
                            sendGoodsData.extra.low = ConvertUtils.yuan2fen(it.editable().toString().toFloat())
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

        RxTextView.afterTextChangeEvents(et_member_goods_middle_price)
                .compose(bindToLifecycle())
                .subscribe {
                    try {
                        if (it.editable().toString().isEmpty()) {
                            sendGoodsData.extra.middle = null
                        } else {
                            sendGoodsData.extra.middle = ConvertUtils.yuan2fen(it.editable().toString().toFloat())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

        // Empty or unparsable freight is stored as 0, then the free-freight tag is restyled to
        // match.
        RxTextView.afterTextChangeEvents(et_goods_frienght_price)
                .compose(bindToLifecycle())
                .subscribe {
                    try {
                        if (it.editable().toString().isEmpty()) {
                            sendGoodsData.freight = 0
                        } else {
                            sendGoodsData.freight = ConvertUtils.yuan2fen(it.editable().toString().toFloat())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        sendGoodsData.freight = 0
                    }
                    updateFreightStyle()
                }

        // The origin price may be typed directly, but `updateOriginPrice` also writes this field,
        // and that write comes back through this watcher.
        RxTextView.afterTextChangeEvents(et_goods_origin_price)
                .compose(bindToLifecycle())
                .subscribe { event ->
                    if (TextUtils.isEmpty(event.editable())) {
                        sendGoodsData.market_price = null
                    } else {
                        try {
                            sendGoodsData.market_price = ConvertUtils.yuan2fen(event.editable()!!.toString().trim { it <= ' ' }.toFloat())
                        } catch (e: NumberFormatException) {
                            e.message
                            sendGoodsData.market_price = null
                        }

                    }
                    onPriceUpdated()
                }
        // Before the merchant check has passed, a tap only starts the check with `needGoNextPage`
        // true, so `checkMerchantSuccess` continues to the next page if it succeeds.
        RxView.clicks(bt_next).throttleFirst(1L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe {
                    if (merchantChecked) {
                        goToNextPage()
                    } else {
                        checkMerchant(true)
                    }
                }

        RxView.clicks(tv_send_goods_back).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe {
                    onBackOrExit()
                }
        // Passes the current brand so the list can mark it; the result returns under
        // `REQUEST_CODE_BRAND`.
        RxView.clicks(bt_brand).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe {
                    GoodsBrandListActivity.start(mActivity, brandBean, REQUEST_CODE_BRAND)
                }
        // Writes 0 into the freight field, so the freight watcher stores 0 and highlights the free
        // tag.
        RxView.clicks(tv_free_frienght).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe {
                    setFreightText(0f)
                }
        // The two tags switch `priceType`; `updatePriceType` then also empties the option list.
        RxView.clicks(tv_member_goods_tag).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe {
                    priceType = "member"
                    updatePriceType()
                }
        RxView.clicks(tv_exchange_goods_tag).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe {
                    priceType = "score"
                    updatePriceType()
                }
        bt_limit_nums_for_day.combinedButtonLeftText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        bt_limit_nums_for_day.setLeftTextSize(14f)
        bt_limit_nums_for_day.setRightTextSize(12)
        // Passes the whole send data to the limit screen; the returned bean replaces
        // `sendGoodsData` in `onActivityResult`.
        RxView.clicks(bt_limit_nums_for_day).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe {
                    GoodsBuyLimitActivity.start(mActivity, GoodsBuyLimitActivity.requestCodeLimit, sendGoodsData)
                }

        bt_brand.combinedButtonLeftText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        bt_brand.setLeftTextSize(14f)
        bt_brand.setRightTextSize(12)
        bt_limit_address.combinedButtonLeftText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        bt_limit_address.setLeftTextSize(14f)
        bt_limit_address.setRightTextSize(12)
        bt_limit_address.setRightTextSize(12)
        // Uses the same request code as the quantity-limit screen, so its result goes through the
        // same `onActivityResult` branch and also replaces `sendGoodsData`.
        RxView.clicks(bt_limit_address).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe {
                    GoodsBuyAddressLimitActivity.start(mActivity, GoodsBuyLimitActivity.requestCodeLimit, sendGoodsData)
                }
        // Applies the price policy's visibility rules once the listeners exist.
        updatePriceViews()

        RxView.clicks(tv_add_option).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe {
                    showOptionPopup()
                }

        RxView.clicks(iv_option_close).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe {
                    fl_pop.visibility = View.GONE
                }
    }

    private fun onPriceUpdated() {}

    // A placeholder is a bare `ImageBean` with neither `imgUrl` nor `url`; the grid binds it as
    // the add button. It is appended only while the list holds fewer than `MAX_PHOTO_COUNT`
    // entries.
    private fun addPlaceHolder() {
        // 还能添加上传文件
        if (selectedImages.size < MAX_PHOTO_COUNT) {
            val placeHolder = ImageBean() // 占位图，添加用
            selectedImages.add(placeHolder)
        }
    }

    // Stores the check result, shows the tip popup if the check failed, and moves on only when the
    // check passed and the request came from the next button.
    override fun checkMerchantSuccess(data: MerchantInfoCheckBean, needGoNextPage: Boolean) {
        merchantChecked = data.status!!
        showMerchantInfoTip()
        if (merchantChecked && needGoNextPage) {
            goToNextPage()
        }
    }

    // Tapping an option opens the editor in edit mode at that index.
    private fun initOptionsView() {
        goodsOptionAdapter = GoodsOptionAdapter(requireContext(), goodsOptions)
        rv_goods_options.layoutManager = LinearLayoutManager(context)
        rv_goods_options.adapter = goodsOptionAdapter
        goodsOptionAdapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                showOptionPopup(goodsOptions[position], position)
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }
        })
    }

    // Sets up the photo grid and adds the initial placeholder, so an empty form shows a single add
    // cell.
    private fun initPhotoList() {


        photoLayoutManager = GridLayoutManager(context, SPAN_COUNT)
        rv_photo_list.layoutManager = photoLayoutManager
        rv_photo_list.visibility = View.VISIBLE
        val photoPadding = resources.getDimensionPixelOffset(R.dimen.spacing_small)
        rv_photo_list.addItemDecoration(GridDecoration(photoPadding, photoPadding))

        addPlaceHolder()

        // Available width is the window minus a large margin on each side and three gaps between
        // four columns. For example, window 1080, margin 30 and gap 10 give 1080 - 60 - 30 = 990,
        // and each cell is 990 / 4 = 247 after integer division.
        val width = UIUtils.getWindowWidth(requireContext()) - resources.getDimensionPixelSize(R.dimen.spacing_large) * 2 - 3 * photoPadding
        photoAdapter = object : CommonAdapter<ImageBean>(context, R.layout.item_goods_photo, selectedImages) {
            override fun convert(holder: ViewHolder, imageBean: ImageBean, position: Int) {
                val imageView = holder.getView<ImageView>(R.id.iv_dynamic_img)
                // 每行等分可用宽度
                imageView.layoutParams.width = width / SPAN_COUNT
                imageView.layoutParams.height = width / SPAN_COUNT
                // Placeholders open the photo/video source menu; any other item opens the preview.
                if (imageBean.imgUrl.isNullOrEmpty() && imageBean.url.isNullOrEmpty()) {
                    // 占位图，点击添加图片或视频
                    imageView.setOnClickListener { showPhotoPopup() }
                } else {
                    imageView.setOnClickListener { previewImage(imageBean, position) }
                }
            }
        }
        rv_photo_list.adapter = photoAdapter
    }

    // This fragment is passed to the selector module both as the host and as the result listener.
    private fun initPhotoSelector() {
        photoSelector = DaggerPhotoSelectorImplComponent.builder()
                .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                .build().photoSelectorImpl()
    }

    // Offers photo or video as the source. The menu is built once and reused; the video option
    // asks for camera, audio and storage permissions before opening the video picker.
    private fun showPhotoPopup() {
        if (photoSelector == null) {
            photoSelector = DaggerPhotoSelectorImplComponent.builder()
                    .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                    .build().photoSelectorImpl()
        }

        if (photoSourcePopWindow != null) {
            photoSourcePopWindow!!.show()
            return
        }
        photoSourcePopWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(R.string.send_image_dynamic))
                .item2Str(getString(R.string.send_vidoe))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener {
                    photoSourcePopWindow?.hide()
                    selectPhotos() // 选择图片
                }
                .item2ClickListener {
                    photoSourcePopWindow?.hide()
                    // 录制或选择视频
                    mRxPermissions.request("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                            .subscribe { granted ->
                                if (granted!!) {
                                    // The combined request emits true only when all four
                                    // permissions are granted; otherwise a warning is shown and
                                    // nothing is opened.
                                    VideoSelectActivity.startVideoSelectActivity(mActivity, false, true, SendGoodsFragment::class.java.simpleName)
                                } else {
                                    showSnackWarningMessage(getString(R.string.please_open_camera_and_mic_permisssion))
                                }
                            }
                }
                .bottomClickListener { photoSourcePopWindow?.hide() }
                .build()
        photoSourcePopWindow?.show()
    }

    // Selector failures are shown as a toast and leave the list untouched.
    override fun getPhotoFailure(errorMsg: String?) {
        ToastUtils.showToast(context, errorMsg)
    }

    // Handles the photo selector's result in one of two modes, cover picking or adding photos, and
    // then redraws the grid.
    override fun getPhotoSuccess(photoList: List<ImageBean>) {

        // In cover mode, every video entry gets the first returned image as its cover; an empty
        // result leaves `isSelectingCover` set.
        if (isSelectingCover) {
            // 选择了合适的封面
            if (!photoList.isEmpty()) {
                selectedImages.forEach {
                    if (it.isVideo) {
                        it.cover = photoList[0].imgUrl
                        return@forEach
                    }
                }
                photoAdapter?.notifyDataSetChanged()
                isSelectingCover = false
            }
        } else {
            // Rebuilds the list as the video first, then photos already on the server (`url` set),
            // then the new photos. Local photos from earlier picks are not kept from the old list;
            // they come back only if they appear in `photoList`.
            var currentPhotoList: List<ImageBean>? = photoList
            // Extra picks are cut off. For example, with 2 slots remaining and 3 photos returned,
            // only the first 2 are kept.
            if (photoList.size > remainingPhotoCount) {
                // 超出数量了，截取到可选数量
                currentPhotoList = photoList.subList(0, remainingPhotoCount)
            }
            // Because `return@forEach` does not stop the loop, the last video entry in the list is
            // the one kept.
            var videoImageBean: ImageBean? = null
            if (hasVideo()) {
                selectedImages.forEach {
                    if (it.isVideo) {
                        videoImageBean = it
                        return@forEach
                    }
                }
            }
            val tempPhotoList = arrayListOf<ImageBean>()
            if (normalPhotoCount > 0) {
                for (i in selectedImages.indices) {
                    if (selectedImages[i].url != null && !selectedImages[i].isVideo) {
                        tempPhotoList.add(selectedImages[i])
                    }
                }
            }
            // Clearing also drops the old placeholder, so one is added back below when there is
            // room.
            selectedImages.clear()
            if (null != videoImageBean) {
                selectedImages.add(videoImageBean!!)
            }
            selectedImages.addAll(tempPhotoList)
            selectedImages.addAll(currentPhotoList!!)
            // Right after the rebuild there is no placeholder, so this is true. `addPlaceHolder`
            // then appends one only when fewer than 4 items remain; with 4 items, no add cell
            // appears.
            if (isPhotoCountFull) {
                // 后面得添加进去占位图
                addPlaceHolder()
            }
            photoAdapter?.notifyDataSetChanged()
        }
        onPriceUpdated()
    }

    /**
     * 是否已经全部选择图片
     *
     * @return
     */
    private val isPhotoCountFull: Boolean
        get() {
            // Returns false only when the list is below the cap and already holds a placeholder;
            // any other list gives true. Callers combine this with `addPlaceHolder`, so a second
            // placeholder is never added.
            if (selectedImages.size < MAX_PHOTO_COUNT) {
                for (imageBean in selectedImages) {
                    if (imageBean.imgUrl.isNullOrEmpty() && imageBean.url.isNullOrEmpty()) {
                        return false
                    }
                }
                return true
            }
            return true
        }

    /**
     * 音视频录制返回结果
     */
    @Subscriber(tag = "event_get_record_video_info_for_goods")
    fun getRecordVideoInfo(videoInfo: VideoInfo) {
        // Receives a recorded video over the event bus; the local path goes in `imgUrl` and the
        // entry is placed at the front of the grid.
        val imageBean = ImageBean()
        imageBean.imgUrl = videoInfo.path
        imageBean.isVideo = true
        selectedImages.add(0, imageBean) // 默认添加在第一个

        // 视频是单独占一个位置的
        if (selectedImages.size > MAX_PHOTO_COUNT) {
            // When the insert pushes the list past the cap, the first placeholder is removed. For
            // example, 3 photos plus a placeholder plus the new video make 5 entries, and removing
            // the placeholder brings it back to 4.
            for (i in selectedImages.indices) {
                if (selectedImages[i].imgUrl.isNullOrEmpty() && selectedImages[i].url.isNullOrEmpty()) {
                    // 图片占位标志
                    selectedImages.removeAt(i)
                    break
                }
            }
        }
        photoAdapter?.notifyDataSetChanged()
    }

    // With VIP on, each tier's price field gets a hint with the tier name and is shown only if
    // that tier is enabled. With VIP off, the member tag is disabled and the form is forced to
    // score pricing.
    override fun getVipConfigSuccess(data: VipConfigBean) {
        val isOpenVip = data.isVipSwitch

        val showLow = data.config.low.enable
        val showMiddle = data.config.middle.enable

        if (isOpenVip) {
            et_member_goods_low_price.hint = getString(R.string.goods_vip_card_price_format, data.config.low.name)
            et_member_goods_middle_price.hint = getString(R.string.goods_vip_card_price_format, data.config.middle.name)
            et_member_goods_low_price.visibility = if (showLow) View.VISIBLE else View.GONE
            et_member_goods_middle_price.visibility = if (showMiddle) View.VISIBLE else View.GONE
        } else {
            //如果没有开启会员系统
            tv_member_goods_tag.isEnabled = false
            priceType = "score"
            updatePriceType()
        }
    }

    // Starts in member pricing, which the VIP config may change to score. In edit mode it copies
    // the goods into both the send data and the inputs.
    override fun initData() {

        priceType = "member"
        updatePriceType()


        // A cached VIP config is applied at once; otherwise the presenter is asked for it and the
        // result arrives in `getVipConfigSuccess`.
        vipConfigBean = AppConfigDataHandler.instance.getVipConfig()
        if (vipConfigBean == null) {
            mPresenter.checkVipConfig()
        } else {
            getVipConfigSuccess(vipConfigBean!!)
        }

        mPresenter.getGoodsCategory()

        if (isEdit) {

            // The type switcher is hidden in edit mode, so the goods keep their stored type.
            ll_type_container.visibility = View.GONE

            // Inside this block, unqualified names such as `price`, `score`, `market_price`,
            // `freight` and `title` refer to the goods bean's members.
            goodsBean?.run {

                brandBean = goodsBean!!.brand
                sendGoodsData.type = goodsBean!!.type
                sendGoodsData.goodsId = goodsBean!!.id
                sendGoodsData.category_id = goodsBean!!.category_id.toInt()
                sendGoodsData.netPhotos = goodsBean!!.photos
                sendGoodsData.netContentImages = goodsBean!!.content_images
                sendGoodsData.bottom_text = goodsBean!!.bottom_text
                sendGoodsData.top_text = goodsBean!!.top_text
                sendGoodsData.options = goodsBean!!.options
                sendGoodsData.sku = goodsBean!!.sku
                sendGoodsData.remote_areas = goodsBean!!.remote_areas
                sendGoodsData.buying_read = goodsBean!!.buying_read
                // Zero limits are stored as null in the send data, while `updateLimitTexts` below
                // still receives the raw zeros.
                sendGoodsData.buy_limit_qty = if (goodsBean!!.buy_limit_qty == 0) null else goodsBean!!.buy_limit_qty
                sendGoodsData.buy_limit_days = if (goodsBean!!.buy_limit_days == 0) null else goodsBean!!.buy_limit_days
                sendGoodsData.order_max_qty = if (goodsBean!!.order_max_qty == 0) null else goodsBean!!.order_max_qty
                sendGoodsData.order_min_qty = if (goodsBean!!.order_min_qty == 0) null else goodsBean!!.order_min_qty
                sendGoodsData.freight = goodsBean!!.freight

                priceType = goodsBean!!.type
                sendGoodsData.extra = goodsBean!!.extra

                tv_send_goods_title.text = getString(R.string.edit_goods)
                // Which price inputs are filled depends on the goods price policy; a null or
                // unmatched policy fills neither. Setting their text fires the watchers, which
                // store the values and recompute the origin price.
                val goodsPricePolicy = TSUerPerMissonUtil.getInstance().goodsPricePolicy

                if (null != goodsPricePolicy) {
                    when (goodsPricePolicy) {
                        "price" -> {
                            et_goods_price.setText(getString(R.string.price_format, ConvertUtils.fen2yuan(price).toFloat()))
                        }
                        "score" -> {
                            et_goods_gold.setText(score.toString())
                        }
                        "both" -> {
                            et_goods_price.setText(getString(R.string.price_format, ConvertUtils.fen2yuan(price).toFloat()))
                            et_goods_gold.setText(score.toString())
                        }
                    }
                }
                // Runs after the price fields so the stored market price replaces the value those
                // watchers computed. For score goods, `updatePriceType` below recomputes it once
                // more.
                et_goods_origin_price.setText(getString(R.string.price_format, ConvertUtils.fen2yuan(market_price).toFloat()))
                et_goods_title.setText(title)
                if (!goodsBean!!.buying_read.isNullOrEmpty()) {
                    et_goods_buy_tips.setText(goodsBean!!.buying_read)
                }
                updateLimitTexts(goodsBean!!.buy_limit_days, goodsBean!!.buy_limit_qty, goodsBean!!.order_min_qty, goodsBean!!.remote_areas)
                updateBrandText()
                setFreightText(ConvertUtils.fen2yuan(freight).toFloat())
                updateMemberPrices()
                // Photos are rebuilt from the goods' network photos, followed by a placeholder if
                // there is room.
                selectedImages.clear()
                addNetPhotos()
                addPlaceHolder()
                photoAdapter?.notifyDataSetChanged()

                et_goods_title.etContent.setSelection(title.length)
                et_goods_title.etContent.requestFocus() // 聚焦
                // Re-applies the views for the goods' own type, which was copied into `priceType`
                // above.
                updatePriceType()

                // The sku list is added after `updatePriceType`, because that call clears
                // `goodsOptions`.
                if (!goodsBean!!.sku.isNullOrEmpty()) {
                    goodsOptions.addAll(goodsBean!!.sku)
                }
            }
        } else {
            tv_send_goods_title.text = getString(R.string.send_goods)
        }


        // Redraws the option list after any edit-mode options were added.
        goodsOptionAdapter?.notifyDataSetChanged()
    }


    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_send_goods
    }

    // The edit bean has to be read before the listeners and lists are set up, because several of
    // them check `isEdit` through `goodsBean`.
    override fun initView(rootView: View) {

        if (arguments != null) {
            goodsBean = requireArguments().getParcelable("bundle_edit_goods_bean_data")
        }
        // Top padding equal to the status bar height keeps the content below it.
        ll_coentent_container.setPadding(0, DeviceUtils.getStatuBarHeight(context), 0, 0)
        val goldName = mPresenter.getGoldName()
        et_goods_gold.hint = getString(R.string.goods_price_gold_format, goldName)
        initListeners()
        initPhotoSelector()
        initPhotoList()
        initCategoriesView()
        initOptionsView()

    }

    // Required for the `@Subscriber` methods in this class to receive events.
    override fun useEventBus(): Boolean {
        return true
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun setUseCenterLoading(): Boolean {
        return false
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun usePermisson(): Boolean {
        return true
    }

       // Edit mode is defined solely by the presence of the goods bean read in `initView`.
       private val isEdit: Boolean
       get() = goodsBean != null

    private val isScorePriceType: Boolean
        get() = priceType == "score"

    // Converts the server photos into grid items that carry `url` instead of `imgUrl`. That makes
    // `normalPhotoCount` count them and makes `previewImage` ignore them. A video entry takes its
    // image URL as the cover.
    private fun addNetPhotos() {
        if (sendGoodsData.netPhotos != null) {
            sendGoodsData.netPhotos.forEach {
                if (it.video != null) {
                    val imageBean = ImageBean()
                    imageBean.url = it.video.url
                    imageBean.cover = it.image.url
                    imageBean.mime = it.video.mime
                    imageBean.isVideo = true
                    selectedImages.add(imageBean)
                } else {
                    if (it.image != null) {
                        val imageBean = ImageBean()
                        imageBean.url = it.image.url
                        imageBean.mime = it.image.mime
                        imageBean.dimension.width = it.image.dimension.width
                        imageBean.dimension.height = it.image.dimension.height
                        selectedImages.add(imageBean)
                    }
                }
            }
        }
    }

    // Styles the member and score tags as chosen or not chosen.
    private fun setCategoryTagStyle(textView: TextView, isSeleted: Boolean) {
        textView.setBackgroundResource(if (isSeleted) R.drawable.shape_goods_categories_choosed else R.drawable.shape_goods_categories_unchoose)
        textView.setTextColor(ContextCompat.getColor(requireContext(), if (isSeleted) R.color.themeColor else R.color.colorW3))
    }

    // Slots left for new photos, counting only photos already on the server: a video leaves 3,
    // otherwise 4. For example, a video plus 1 server photo leaves 2, and no video with no server
    // photos leaves 4.
    private val remainingPhotoCount: Int // 还可以选择的数量
        get() {
            var count = MAX_PHOTO_COUNT

            count = if (hasVideo()) 3 - normalPhotoCount else 4 - normalPhotoCount

            return count
        }

    // Counts only non-video items with a `url`, so local picks and placeholders are not counted.
    private val normalPhotoCount: Int // 普通图片数量
        get() {
            var count = 0
            for (i in selectedImages.indices) {
                if (selectedImages[i].url != null && !selectedImages[i].isVideo) {
                    count++
                }
            }
            return count
        }

    /**
     * 检查输入
     *
     * @return
     */
    private fun checkInput(): Boolean {
        // A list with one item or fewer, which may be just the placeholder, counts as having no
        // image. In edit mode, network photos in the send data satisfy the image rule.
        var needChooseImg = false
        if (selectedImages.isEmpty() || selectedImages.size <= 1) {
            needChooseImg = true
        }
        if (needChooseImg && isEdit) {
            needChooseImg = sendGoodsData.netPhotos == null || sendGoodsData.netPhotos.isEmpty()
        }
        val needInputTitle = TextUtils.isEmpty(sendGoodsData.title)
        // Price also counts as missing when the field is blank, because the price watcher stores
        // 0, not null, for empty text.
        val needInputPrice = sendGoodsData.price == null || et_goods_price.text.toString().trim { it <= ' ' }.isEmpty()
        // The score is tested for null only.
        val needInputGold = sendGoodsData.score == null
        val originPrice = sendGoodsData.market_price
        val needChooseCategory = sendGoodsData.category_id == null || sendGoodsData.category_id == 0

        // The price policy picks which fields are required. The checks run in the order title,
        // image, category, then price and/or score, and only the first failure is shown.
        val goodsPricePolicy = TSUerPerMissonUtil.getInstance().goodsPricePolicy

        if (null != goodsPricePolicy) {
            when (goodsPricePolicy) {
                "price" -> {
                    if (needInputTitle) {
                        showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_title))
                        return false
                    }

                    if (needChooseImg) {
                        showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_pic))
                        return false
                    }

                    if (needChooseCategory) {
                        showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_category))
                        return false
                    }

                    if (needInputPrice) {
                        showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_price))
                        return false
                    }
                    return true
                }
                "score" -> {
                    if (needInputTitle) {
                        showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_title))
                        return false
                    }

                    if (needChooseImg) {
                        showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_pic))
                        return false
                    }

                    if (needChooseCategory) {
                        showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_category))
                        return false
                    }

                    if (needInputGold) {
                        showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_score_format, mPresenter.getGoldName()))
                        return false
                    }
                    return true
                }
                "both" -> {
                    if (needInputTitle) {
                        showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_title))
                        return false
                    }

                    if (needChooseImg) {
                        showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_pic))
                        return false
                    }

                    if (needChooseCategory) {
                        showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_category))
                        return false
                    }

                    if (needInputPrice) {
                        showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_price))
                        return false
                    }

                    if (needInputGold) {
                        showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_score_format, mPresenter.getGoldName()))
                        return false
                    }
                    return true
                }
            }
        }
        // With a null or unknown policy, the input never passes and no message is shown.
        return false
    }

    /**
     * 智能识别数字
     */
    private fun buildNumberLinks(target: String, listener: Link.OnClickListener): List<Link> {
        // Every run of digits in `target` becomes a clickable, non-underlined link in the content
        // colour; empty text gives an empty list.
        val links = ArrayList<Link>()
        if (TextUtils.isEmpty(target)) {
            return links
        }

        // 数字
        links.add(Link(Pattern.compile("\\d+"))
                .setTextColor(ContextCompat.getColor(mActivity, R.color.important_for_content))
                .setOnClickListener(listener)
                .setUnderlined(false))
        return links
    }

    // Only `RESULT_OK` results are handled, and each request code has its own branch.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PhotoSelectorImpl.REQUEST_CODE_ALBUM) {
                photoSelector?.onActivityResult(requestCode, resultCode, data)
            } else if (requestCode == EditGoodsDetailActivity.editRequestCode) {
                // 编辑商品完毕后返回
                if (data != null) {
                    // The detail editor returns the whole send data and both photo lists, so all
                    // three replace the local copies.
                    sendGoodsData = data.extras!!.getSerializable("bundle_send_goods_data") as SendGoodsDataBean
                    val returnedImages = ArrayList(data.extras!!.getSerializable("bundle_send_goods_selected_local_photos") as ArrayList<ImageBean>)
                    selectedImages.clear()
                    selectedImages.addAll(returnedImages)
                    photoAdapter?.notifyDataSetChanged()
                    contentSelectedImages = data.extras!!.getSerializable("bundle_send_goods_content_selected_local_photos") as ArrayList<ImageBean>
                }

            } else if (requestCode == GoodsBuyLimitActivity.requestCodeLimit) {
                if (data != null) {
                    // The limit screens return a full send-data bean, which replaces the current
                    // one; null limits are shown as 0, which reads as "no limit".
                    val bean = data.getParcelableExtra<SendGoodsDataBean>("bundle_goods_bean_data")
                    if (bean != null) {
                        sendGoodsData = bean
                        updateLimitTexts(sendGoodsData.buy_limit_days ?: 0, sendGoodsData.buy_limit_qty ?: 0, sendGoodsData.order_min_qty ?: 0, sendGoodsData.remote_areas)
                    }
                }
            } else if (requestCode == REQUEST_CODE_BRAND) {
                if (data != null) {
                    // A null brand is accepted; `updateBrandText` then resets `brand_id` to 0 and
                    // clears the text.
                    brandBean = data.getParcelableExtra<BrandBean>("bundle_edit_goods_brand_data")

                    updateBrandText()
                }
            } else if (requestCode == CoverActivity.REQUEST_CODE_COVER) {
                // 移除视频
                for (i in selectedImages.indices) {
                    // A `RESULT_OK` from the cover screen is handled by dropping the first video
                    // entry. Breaking right after `removeAt` avoids walking the shifted indices,
                    // and a placeholder is then added back if there is room.
                    if (selectedImages[i].isVideo) {
                        selectedImages.removeAt(i)
                        break
                    }
                }
                if (isPhotoCountFull) {
                    addPlaceHolder()
                }
                photoAdapter?.notifyDataSetChanged()

            } else if (requestCode == VideoSelectActivity.REQUEST_CODE_VIDEO) {
                // 视频选择返回
                if (data != null) {
                    // The picked video follows the same steps as `getRecordVideoInfo`: it is
                    // inserted first, and the first placeholder is removed if the cap is exceeded.
                    val videoInfo = data.extras!!.getSerializable("video_info") as VideoInfo
                    val imageBean = ImageBean()
                    imageBean.imgUrl = videoInfo.path
                    imageBean.isVideo = true
                    selectedImages.add(0, imageBean) // 默认添加在第一个

                    // 视频是单独占一个位置的
                    if (selectedImages.size > MAX_PHOTO_COUNT) {
                        for (i in selectedImages.indices) {
                            if (selectedImages[i].imgUrl.isNullOrEmpty() && selectedImages[i].url.isNullOrEmpty()) {
                                // 图片占位标志
                                selectedImages.removeAt(i)
                                break
                            }
                        }
                    }
                    photoAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    // Always consumes the back press; `onBackOrExit` decides whether to leave.
    override fun onBackPressed(): Boolean {
        onBackOrExit()
        return true
    }

    // The merchant tip is dismissed before the view is torn down, so it does not outlive the
    // fragment's views.
    override fun onDestroyView() {
        dismissPop(merchantInfoPopWindow)
        super.onDestroyView()
    }

    // The tip's left button closes the tip and the whole screen.
    override fun onLeftClicke() {
        if (null != merchantInfoPopWindow) {
            merchantInfoPopWindow!!.dismiss()
        }
        mActivity.finish()
    }

    // Repeats the merchant check without moving on, for example after the user returns from the
    // profile screen opened by `onRightClicke`.
    override fun onResume() {
        super.onResume()
        if (!merchantChecked) {
            checkMerchant()
        }
    }

    override fun onRightClicke() {
        startActivity(Intent(mActivity, UserInfoActivity::class.java))
    }

    override fun onShadowViewClick() {
        super.onShadowViewClick()
        showCommentView(false)
    }

    /**
     * 显示个人信息的提示
     */
    protected open fun showMerchantInfoTip() {
        // Shows a non-focusable tip that outside touches do not dismiss; any earlier tip is
        // dismissed first, so only one is shown at a time.
        if (!merchantChecked) {
            dismissPop(merchantInfoPopWindow)
            merchantInfoPopWindow = MerchantInfoTipPopWindow.builder()
                    .OnMerchantInfoTipButtonClicklisenler(this)
                    .with(mActivity)
                    .isFocus(false)
                    .isOutsideTouch(false)
                    .animationStyle(R.style.style_actionPopupAnimation)
                    .backgroundAlpha(0.8f)
                    .build()
            merchantInfoPopWindow?.show()
        }
    }

    // Sets the market price to the price plus the score converted to fen by the presenter, or to
    // the score alone when the price is null; if both are null it is left unchanged. The result is
    // written back as yuan text, so the origin watcher stores it again. Returns early when there
    // is no presenter yet.
    fun updateOriginPrice() {
        if (null == mPresenter) {
            return
        }
        if (null == sendGoodsData.price) {
            if (null != sendGoodsData.score) {
                sendGoodsData.market_price = mPresenter.currency2Fen(sendGoodsData.score!!)
            }
        } else {
            sendGoodsData.market_price = sendGoodsData.price
            if (null != sendGoodsData.score) {
                sendGoodsData.market_price = sendGoodsData.market_price!! + mPresenter.currency2Fen(sendGoodsData.score!!)
            }
        }

        // A null market price empties the origin field.
        if (null != sendGoodsData.market_price) {
            et_goods_origin_price.setText(getString(R.string.price_format, ConvertUtils.fen2yuan(sendGoodsData.market_price!!).toFloat()))
        } else {
            et_goods_origin_price.setText("")
        }

    }

    /**
     * 选择图片
     */
    private fun selectPhotos() {
        // Leaves cover mode and passes the local non-video photos as the current selection.
        isSelectingCover = false
        val imagePaths = ArrayList<Photo>()
        for (i in selectedImages.indices) {
            val imageBean = selectedImages[i]
            if (!TextUtils.isEmpty(imageBean.imgUrl) && !imageBean.isVideo) {
                imagePaths.add(ImageBean.imageBean2Photo(imageBean))
            }
        }
        // The static page name marks this page as the requester;
        // `sendDynamicPhotFirstOpenSendDynamicPage` forwards album results only when it matches.
        PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = SendGoodsFragment::class.java.simpleName

        // The selection limit is the remaining slot count, so the grid never goes past the cap.
        photoSelector!!.getPhotoListFromSelector(remainingPhotoCount, imagePaths)
    }

    private fun parseThirdPartyUrl(content: String) {
        if (content.isEmpty()) return
        val pattern = Pattern.compile("([&?])id=(\\d+)&?")
        val matcher = pattern.matcher(content)
        var id: String? = ""
        while (matcher.find()) {
            if (matcher.group().isNotEmpty()) {
                id = matcher.group()
                break
            }
        }
        //至此id应该是一串包含id=的东西
        val pattern2 = Pattern.compile("[0-9]+")
        val matcher2 = pattern2.matcher(id)
        while (matcher2.find()) {
            if (matcher2.group().isNotEmpty()) {
                id = matcher2.group()
            }
        }

        if (id!!.isNotEmpty()) {
            sendGoodsData.third_parties = SendGoodsDataBean.ThirdGoodsAddressContainerBean()
            if (content.contains("tmall")) {
                //天猫
                sendGoodsData.third_parties.tmall = SendGoodsDataBean.ThirdGoodsAddressBean()
                sendGoodsData.third_parties.tmall.id = id
            } else {
                //淘宝
                sendGoodsData.third_parties.taobao = SendGoodsDataBean.ThirdGoodsAddressBean()
                sendGoodsData.third_parties.taobao.id = id

            }
        }
    }

    /**
     * 预览
     * @param imageBean
     * @param position
     */
    private fun previewImage(imageBean: ImageBean, position: Int) {
        // Items already on the server open no preview; local videos open the cover screen, and
        // local photos open the photo viewer.
        if (!TextUtils.isEmpty(imageBean.url)) {
            return  // 已经传到服务器上了，不关心这个界面了。
        }
        // Builds parallel lists of the local non-video photos, one as photo paths and one as the
        // beans, kept in grid order.
        if (!imageBean.isVideo) {// 图片预览
            val imagePaths = ArrayList<Photo>()
            val realSelectedImages = ArrayList<ImageBean>()
            for (i in selectedImages.indices) {
                val imageBean = selectedImages[i]
                if (!TextUtils.isEmpty(imageBean.imgUrl) && !imageBean.isVideo) {
                    imagePaths.add(ImageBean.imageBean2Photo(imageBean))
                    realSelectedImages.add(imageBean)
                }
            }

            val currentImageVies = ArrayList<AnimationRectBean>()
            for (i in imagePaths.indices) {
                // Uses identity (`===`) to find each bean's grid position, so two equal beans
                // still map to their own cells.
                val adapterPosition = selectedImages.indexOfFirst { it === realSelectedImages[i] }
                if (adapterPosition < photoLayoutManager!!.findFirstVisibleItemPosition()) {
                    // 不在可见区域内，那么都是矩形
                    currentImageVies.add(AnimationRectBean())
                } else if (adapterPosition > photoLayoutManager!!.findLastVisibleItemPosition()) {
                    // 不在可见区域内，那么都是矩形
                    currentImageVies.add(AnimationRectBean())
                } else {
                    // Child views are indexed from the first visible item, so the adapter position
                    // is shifted by that amount; off-screen items get an empty rectangle instead.
                    currentImageVies.add(AnimationRectBean.buildFromImageView(photoLayoutManager!!.getChildAt(adapterPosition - photoLayoutManager!!.findFirstVisibleItemPosition())?.findViewById(R.id.iv_dynamic_img)))
                }
            }


            // Removes the server photos and the video from the tapped grid position. For example,
            // with a video, 2 network photos and a tap at position 4, the result is 4 - 2 - 1 = 1.
            var previewPosition = position
            previewPosition = if (hasVideo()) {// 存在视频
                if (sendGoodsData.netPhotos != null) {
                    previewPosition - sendGoodsData.netPhotos.size - 1
                } else position - 1
            } else {
                if (sendGoodsData.netPhotos != null) {
                    previewPosition - sendGoodsData.netPhotos.size
                } else position

            }


            previewImages = ArrayList(selectedImages)

            // The same list is passed twice, as all photos and as the selected photos, together
            // with the remaining slot count.
            PhotoViewActivity.startToPhotoView(mActivity, imagePaths, imagePaths, currentImageVies, remainingPhotoCount, previewPosition)

        } else {
            // A local video opens the cover screen with its path.
            val cover = ArrayList<String>()
            cover.add(imageBean.imgUrl)
            CoverActivity.startCoverActivity(mActivity, cover, true, false, false)
        }

    }

    // Spacing for the category grid, given as 8dp and 16dp converted to pixels.
    private fun createItemDecoration(): RecyclerView.ItemDecoration {
        return CircleGridDecoration(ConvertUtils.dp2px(mActivity, 8f), ConvertUtils.dp2px(mActivity, 16f), false)
    }


    // Switches the form between member and score pricing. The option adapter is told the mode, the
    // options are cleared because their extra charges use the other unit, and the price sections
    // are toggled.
    private fun updatePriceType() {
        goodsOptionAdapter?.setScoreGoods(isScorePriceType)

        goodsOptionAdapter?.notifyDataSetChanged()
        // Once `updateSku` has run, `sendGoodsData.sku` is this same list, so clearing it empties
        // the sku as well.
        goodsOptions.clear()
        updatePriceViews()

        // Member pricing lets the origin price be edited. Score pricing locks the field, greys it
        // out and fills it from `updateOriginPrice`.
        when (priceType) {
            "member" -> {
                sendGoodsData.type = "member"
                setCategoryTagStyle(tv_member_goods_tag, true)
                setCategoryTagStyle(tv_exchange_goods_tag, false)
                tv_goods_price_title.text = getString(R.string.goods_member_price)
                ll_exchange_price_container.visibility = View.GONE
                ll_member_price_container.visibility = View.VISIBLE
                et_goods_origin_price.isEnabled = true
                et_goods_origin_price.setTextColor(ContextCompat.getColor(requireContext(), R.color.important_for_content))
            }
            "score" -> {
                sendGoodsData.type = "score"
                setCategoryTagStyle(tv_member_goods_tag, false)
                setCategoryTagStyle(tv_exchange_goods_tag, true)
                tv_goods_price_title.text = getString(R.string.goods_change_price)
                ll_exchange_price_container.visibility = View.VISIBLE
                ll_member_price_container.visibility = View.GONE
                et_goods_origin_price.isEnabled = false
                et_goods_origin_price.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorW3))
                updateOriginPrice()
            }
        }
    }

    // Album results arriving on the event bus are passed to the selector only when this page
    // started the selection.
    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    fun sendDynamicPhotFirstOpenSendDynamicPage(data: Intent?) {
        if (null != photoSelector && SendGoodsFragment::class.java.simpleName == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME) {
            photoSelector!!.onActivityResult(PhotoSelectorImpl.REQUEST_CODE_ALBUM, Activity.RESULT_OK, data)
        }
    }


    // The category list is a 3-column grid.
    open fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(mActivity, 3)
    }

    // Keeps `brand_id` and the button text in step with `brandBean`; no brand gives id 0 and empty
    // text.
    private fun updateBrandText() {
        if (null == brandBean) {
            sendGoodsData.brand_id = 0
            bt_brand.setRightText("")
        } else {
            sendGoodsData.brand_id = brandBean!!.id
            bt_brand.setRightText(brandBean!!.name)
        }
    }

    /**
     * 价格显示
     */
    private fun updatePriceViews() {
        // A "price" policy hides the score input, a "score" policy hides the cash input, and
        // "both" shows the combined tip only in score mode; a null policy leaves the layout
        // unchanged.
        val goodsPricePolicy = TSUerPerMissonUtil.getInstance().goodsPricePolicy

        if (null != goodsPricePolicy) {
            when (goodsPricePolicy) {
                "both" -> {
                    tv_goods_change_tip.visibility = if (isScorePriceType) View.VISIBLE else View.GONE
                    tv_goods_change_tip.text = getString(R.string.priceaddgold_format, mPresenter.getGoldName())
                }
                "price" -> {
                    tv_goods_change_tip.visibility = View.GONE
                    tv_add.visibility = View.GONE
                    et_goods_gold.visibility = View.GONE
                }
                "score" -> {
                    tv_goods_change_tip.visibility = View.GONE
                    tv_add.visibility = View.GONE
                    et_goods_price.visibility = View.GONE
                }
            }
        }
    }

    // In edit mode, marks the category matching the goods' `category_id`, compared as text. If
    // none matches, the goods' own category is inserted at the front without being marked. The
    // cast requires the incoming list to be an `ArrayList`.
    override fun updateGoodsCategories(categories: MutableList<GoodsCategoriesBean>) {
        if (isEdit) {
            var needAdd = true
            for (item: GoodsCategoriesBean in categories) {
                if (item.id!!.toString() + "" == goodsBean!!.category_id) {
                    item.isChoosed = true
                    selectedCategoryIndex = categories.indexOf(item)
                    needAdd = false
                }
            }
            if (needAdd) {
                (categories as ArrayList).add(0, goodsBean!!.category)
            }
        }
        // The adapter keeps a reference to `this.categories`, so the list is refilled in place
        // instead of being replaced.
        this.categories.clear()
        this.categories.addAll(categories)
        categoriesAdapter!!.notifyDataSetChanged()
    }

    // The free-freight tag is highlighted exactly when the stored freight is 0.
    private fun updateFreightStyle() {
        tv_free_frienght.setBackgroundResource(if (sendGoodsData.freight == 0) R.drawable.shape_goods_categories_choosed else R.drawable.shape_goods_categories_unchoose)
        tv_free_frienght.setTextColor(getColor(if (sendGoodsData.freight == 0) R.color.themeColor else R.color.colorW3))
    }

    private fun checkMerchant(needGoNextPage: Boolean = false) {
        mPresenter.checkMerchantInfo(needGoNextPage)
    }

    // A Float is concatenated as text, so 0f becomes "0.0", which the freight watcher parses back
    // as zero.
    private fun setFreightText(text: Float) {
        et_goods_frienght_price.setText("" + text)
    }

    // Fills both limit buttons. The digits in the quantity summary reopen the limit screen when
    // tapped.
    private fun updateLimitTexts(buyLimitDays: Int, buyLimitQty: Int, orderMinQty: Int, remoteAreas: List<String>?) {
        val context = requireContext()
        val limitTipText = getGoodsLimitTip(context, orderMinQty, buyLimitDays, buyLimitQty)
        bt_limit_nums_for_day.setRightText(limitTipText)
        ConvertUtils.stringLinkConvert(bt_limit_nums_for_day.combinedButtonRightTextView, buildNumberLinks(limitTipText) { s, linkMetadata ->
            GoodsBuyLimitActivity.start(mActivity, GoodsBuyLimitActivity.requestCodeLimit, sendGoodsData)
            Unit
        }, false)
        // Remote areas are joined with commas and the trailing one is cut off, so ["A", "B"] gives
        // "A,B"; no areas shows the no-limit text.
        var addressText = ""
        if (!remoteAreas.isNullOrEmpty()) {
            remoteAreas.forEach {
                addressText += it + ","
            }
            addressText = addressText.substring(0, addressText.length - 1)
        }
        if (TextUtils.isEmpty(addressText)) {
            addressText = getString(R.string.goods_buy_no_limit)
        }
        bt_limit_address.setRightText(addressText)
        // Both right-hand text views are disabled after their text is set.
        bt_limit_nums_for_day.combinedButtonRightTextView.isEnabled = false
        bt_limit_address.combinedButtonRightTextView.isEnabled = false
    }

    /**
     * 验证并跳转内容页
     */
    private fun goToNextPage() {
        // Runs `checkInput` first, then the policy and member-price rules; any failure stops here
        // with a message. Only when everything passes is the detail screen opened with the data
        // and both photo lists.
        if (!checkInput()) {
            return
        }
        // Blank purchase notes are sent as null.
        sendGoodsData.buying_read = if (et_goods_buy_tips.text.toString().isEmpty()) null else et_goods_buy_tips.text.toString()
        // Under the "both" policy, the cash price in fen must reach the minimum score returned by
        // the permission utility. The warning asks for that minimum plus one.
        if ("both" == TSUerPerMissonUtil.getInstance().goodsPricePolicy) {//价格积分并存
            val price = if (null != sendGoodsData.price) sendGoodsData.price!!.toInt() else 0
            val minScore = TSUerPerMissonUtil.getInstance().getPublishGoodsMinScore(price)
            if (price < minScore) {
                showSnackWarningMessage(requireContext().getString(R.string.kownledge_publish_min_score,
                        mPresenter.getGoldName(), minScore.toInt() + 1))
                return
            }
        }

        // Member tier prices may not exceed the origin price. The comparison is skipped when no
        // origin price is set.
        if (null != sendGoodsData.type && sendGoodsData.type == "member") {//是会员价的时候需要检查
            // A tier price above the origin price blocks the next step; a missing tier or origin
            // price skips that comparison.
            var tipLow = false
            if (null != sendGoodsData.extra.low && null != sendGoodsData.market_price) {
                tipLow = sendGoodsData.extra.low!!.toInt() > sendGoodsData.market_price!!.toInt()
            }
            var tipMid = false
            if (null != sendGoodsData.extra.middle && null != sendGoodsData.market_price) {
                tipMid = sendGoodsData.extra.middle!!.toInt() > sendGoodsData.market_price!!.toInt()
            }

            if (tipLow || tipMid) {//会员价不能比原价高
                showSnackWarningMessage(requireContext().getString(R.string.member_price_low_market_price))
                return
            }
        }
        EditGoodsDetailActivity.start(requireContext(), sendGoodsData, selectedImages, contentSelectedImages)
    }

    /**
     * 点击返回按钮时做判断
     */
    private fun onBackOrExit() {
        // Leaves at once when the form holds at most one grid item (possibly just the placeholder)
        // and no title; otherwise the keyboard is hidden and the exit confirmation is shown.
        var needChooseImg = false
        if (selectedImages.isEmpty() || selectedImages.size <= 1) {
            needChooseImg = true
        }
        val noContent = TextUtils.isEmpty(sendGoodsData.title)
        if (noContent && needChooseImg) {
            super.setLeftClick()
        } else {
            // 有数据未发送出去，需要提示
            DeviceUtils.hideSoftKeyboard(context, et_goods_title) // 隐藏软键盘
            initExitPopup()
            exitPopWindow!!.show()
        }
    }

    // Fills the tier price fields by converting stored fen to yuan text; a null tier leaves its
    // field as it is.
    private fun updateMemberPrices() {
        if (sendGoodsData.extra.low != null) {
            et_member_goods_low_price.setText(ConvertUtils.fen2yuan(sendGoodsData.extra.low!!.toInt()).toString())
        }

        if (sendGoodsData.extra.middle != null) {
            et_member_goods_middle_price.setText(ConvertUtils.fen2yuan(sendGoodsData.extra.middle!!.toInt()).toString())
        }
    }

}
