/*
 * Shows a form for publishing a new case record or editing an existing one; it is in edit mode
 * when a bean arrives in the arguments under BUNDLE_ACTIVITIES. onCreate reads the arguments and
 * fills the fixed option lists, initView wires the pickers, popups and four single-choice grids,
 * and initData asks the presenter for categories and, in edit mode, pre-fills the form. Results
 * from the address picker, rich-text editor, photo selector and WeChat pay come back through
 * onActivityResult or event-bus subscribers and are written into the shared requestBean. The right
 * toolbar button gathers the fields, checks them and calls the presenter, whose success callbacks
 * either show a success snack or open a deposit payment popup. When the success snack times out,
 * the screen opens the detail page or finishes.
 */
package com.evratix.thinksnsplus.modules.legalcase.create

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.TimePickerView
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding.view.RxView
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.config.UmengConfig
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.common.utils.ToastUtils
import com.evratix.common.utils.recycleviewdecoration.CircleGridDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.WXPayInfo
import com.evratix.thinksnsplus.data.beans.WXPayResult
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesCategoryBean
import com.evratix.thinksnsplus.data.beans.activities.PublishActivityRequestBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.modules.activities.create.address.ChooseActivitiesAddressActivity
import com.evratix.thinksnsplus.modules.editor.TSEditorActivity
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor
import com.evratix.thinksnsplus.modules.legalcase.detail.ActivitiesDetailActivity
import com.evratix.thinksnsplus.widget.popwindow.CasePayPopWindwow
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_create_legal_case.*

import org.simple.eventbus.Subscriber

import rx.Subscription

/**
 * Acts as the presenter's view, the photo selector's callback target and the start-date picker's
 * listener; the end-date picker uses its own inline listener instead of onTimeSelect.
 */
class CreateActivitiesFragment : TSFragment<CreateActivitiesContract.Presenter>(),
    CreateActivitiesContract.View,
    PhotoSelectorImpl.IPhotoBackListener,
    TimePickerView.OnTimeSelectListener {

    private var startTimePicker: TimePickerView? = null
    private var endTimePicker: TimePickerView? = null
    /**
     * Built lazily by initPhotoPopup the first time the cover is tapped, so it is null until then;
     * the null-safe calls in onActivityResult and onPhotoChooseCallback depend on that.
     */
    private var photoSelector: PhotoSelectorImpl? = null
    private var photoPopWindow: ActionPopupWindow? = null
    /**
     * Built once in showCancelConfirm and reused on later back presses, so its texts are fixed at
     * first build.
     */
    private var cancelPopWindow: ActionPopupWindow? = null
    private var categoryAdapter: CommonAdapter<*>? = null
    private var targetAdapter: CommonAdapter<*>? = null
    private var starAdapter: CommonAdapter<*>? = null
    private var moneyAdapter: CommonAdapter<*>? = null
    /**
     * A non-null value switches the whole screen into edit mode through isEdit(). It is also
     * overwritten after a successful create, edit or pay setup, so isEdit() becomes true from then
     * on.
     */
    private var activitiesBean: ActivitiesBean? = null
    private var subscription: Subscription? = null
    /**
     * Assigned only in showPayDialog; payWithWeChat is reached only from that popup's button, so
     * it is set before it is used.
     */
    private lateinit var payPopWindow: CasePayPopWindwow
    /**
     * These lists are handed to their adapters by reference, so they are only ever cleared and
     * refilled in place, never replaced.
     */
    private val categories: ArrayList<ActivitiesCategoryBean> = arrayListOf()
    private val subjectCategories: ArrayList<ActivitiesCategoryBean> = arrayListOf()
    private val starCategories: ArrayList<ActivitiesCategoryBean> = arrayListOf()
    /**
     * Collects every form value. Some fields are set as soon as their picker returns (dates, area,
     * address, content, category), and the rest are copied from the views in setRightClick.
     */
    private var requestBean: PublishActivityRequestBean = PublishActivityRequestBean()

    /**
     * Position in starCategories to preselect; -1 means no preselection.
     */
    private var starIndex: Int = -1

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_create_legal_case
    }

    /**
     * getCategories replies asynchronously through updateCategory. fillEditData does nothing in
     * create mode.
     */
    override fun initData() {
        setToolbarCancel()
        mPresenter.getCategories()
        fillEditData()
    }

    /**
     * Sets hints and fonts on the three combined buttons, then builds the pickers, click bindings
     * and the four option grids.
     */
    override fun initView(rootView: View) {
        bt_activities_time.getCombinedButtonLeftText().typeface =
            Typeface.defaultFromStyle(Typeface.NORMAL)
        bt_activities_time.combinedButtonRightTextView.hint = "项目开始时间"
        bt_activities_time.combinedButtonRightTextView.textSize = 15f

        bt_activities_time_end.getCombinedButtonLeftText().typeface =
            Typeface.defaultFromStyle(Typeface.NORMAL)
        bt_activities_time_end.combinedButtonRightTextView.hint = "项目截止时间"
        bt_activities_time_end.combinedButtonRightTextView.textSize = 15f

        //address hint
        bt_activities_address.getCombinedButtonLeftText().typeface =
            Typeface.defaultFromStyle(Typeface.NORMAL)
        bt_activities_address.combinedButtonRightTextView.hint = "编辑项目地址"
        bt_activities_address.combinedButtonRightTextView.textSize = 15f

        bt_activities_time.setRightTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.important_for_content
            )
        )
        bt_activities_time_end.setRightTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.important_for_content
            )
        )
        // Adds the status bar height to the toolbar's top padding, since this fragment asks to
        // draw under the status bar (setUseSatusbar returns true).
        val toolBar = rootView.findViewById<View>(R.id.rl_toolbar)!!
        toolBar.setPadding(
            toolBar.paddingLeft,
            toolBar.paddingTop + DeviceUtils.getStatuBarHeight(context),
            toolBar.paddingRight,
            toolBar.paddingBottom
        )

        initTimePickers()
        bindClicks()

        initCategoryList()
        initTargetList()
        initStarList()
        initMoneyList()
    }

    override fun isEdit(): Boolean {
        return activitiesBean != null
    }

    /**
     * In edit mode, copies the saved record into the views and the option flags. Target type and
     * star level are matched by label text, while the money level is matched by its 1-based
     * position as a string: product_money "2" selects the second money entry. The adapters are
     * notified with safe calls because they may not exist yet.
     */
    private fun fillEditData() {
        activitiesBean?.apply {
            //起诉目标单位类型
            subjectCategories.forEachIndexed { index, bean ->
                if (danwei_type == bean.name) {
                    subjectCategories[index].isChoosed = true
                }
            }
            targetAdapter?.notifyDataSetChanged()

            //星级
            val starLabel = getStarLabel(xing)
            starCategories.forEachIndexed { index, bean ->
                if (starLabel == bean.name) {
                    starCategories[index].isChoosed = true
                }
            }
            starAdapter?.notifyDataSetChanged()

            //项目费用
            val moneyLabel = product_money
            moneyCategories.forEachIndexed { index, bean ->
                if (moneyLabel== (index + 1).toString()) {
                    moneyCategories[index].isChoosed = true
                }
            }
            moneyAdapter?.notifyDataSetChanged()

            targetUnitET.setText(danwei)
            targetUnitFirstET.setText(zerenren)
            targetUnitKeyET.setText(fuzeren)

            //项目开始时间
            val time = date.replace("00:00:00", "").trim()
            bt_activities_time.setRightText(time)

            //项目结束时间
            val time2 = end_date.replace("00:00:00", "").trim()
            bt_activities_time_end.setRightText(time2)

            bt_activities_address.setRightText("${area}${address}")

            // The fee type and deposit options can't be changed in edit mode. Disabling a
            // RadioGroup does not disable its child buttons on Android, so each button is disabled
            // as well.
            if ("目标获取金额" == activitiesBean!!.price_type) {
                feeTypeRG.check(R.id.getRB)
            } else if ("目标支付金额" == activitiesBean!!.price_type) {
                feeTypeRG.check(R.id.payRB)
            }
            //保证金是否立件
            if (activitiesBean!!.price_baozhengjin.toInt() == 5000){
                baozhengjinRG.check(R.id.baozhengjin5000RB)
            }else if (activitiesBean!!.price_baozhengjin.toInt() == 2000){
                baozhengjinRG.check(R.id.baozhengjin2000RB)
            }else if (activitiesBean!!.price_baozhengjin.toInt() == 11 || activitiesBean!!.price_baozhengjin.toInt() == 0){
                baozhengjinRG.check(R.id.baozhengjinlijianRB)
            }
            baozhengjinRG.isEnabled = false
            baozhengjinlijianRB.isEnabled = false
            baozhengjin2000RB.isEnabled = false
            baozhengjin5000RB.isEnabled = false

            feeTypeRG.isEnabled = false
            payRB.isEnabled = false
            getRB.isEnabled = false

            et_activities_title.setText(title)
            // Puts the cursor at the end of the pre-filled title.
            et_activities_title.setSelection(activitiesBean!!.title.length)
            et_contact.setText(lianxiren)
            et_case_phone.setText(phone)

            if (activitiesBean!!.avatar != null) {
                tv_activities_conver_tip.visibility = View.GONE
                loadCover(activitiesBean!!.avatar!!.url)
            }
            // The content preview is read back as image bytes from shared preferences; if nothing
            // is stored under that key, the preview stays empty.
            SharePreferenceUtils.getBytes(context, BUNDLE_ACTIVITIES_SP_IMAGE)?.let {
                iv_activities_content.setImageBitmap(
                    BitmapFactory.decodeByteArray(
                        it,
                        0,
                        it.size
                    )
                )
            }
            // Seeds the request with the saved body so the editor opens with it and the edit
            // request carries it even if the editor is never opened.
            requestBean.content = activitiesBean!!.content
        }
    }

    /**
     * throttleFirst lets through only the first tap in each one-second window, so a double tap
     * can't open a picker or screen twice.
     */
    private fun bindClicks() {
        RxView.clicks(bt_activities_time).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            onStartTimeClick(it)
        }
        RxView.clicks(bt_activities_time_end).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            onEndTimeClick(it)
        }

        RxView.clicks(bt_activities_address).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            onAddressClick(it)
        }

        RxView.clicks(iv_activities_cover).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            onCoverClick(it)
        }

        RxView.clicks(iv_activities_content).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            onContentClick(it)
        }
    }

    private fun onStartTimeClick(void: Void?) {
        DeviceUtils.hideSoftKeyboard(context, et_activities_title)
        startTimePicker?.show()
    }

    private fun onEndTimeClick(void: Void?) {
        DeviceUtils.hideSoftKeyboard(context, et_activities_title)
        endTimePicker?.show()
    }

    /**
     * In edit mode the address picker is seeded from the saved record rather than from
     * requestBean, so an address picked earlier in this session is not shown again as the starting
     * value.
     */
    private fun onAddressClick(void: Void?) {
        DeviceUtils.hideSoftKeyboard(context, et_activities_title)
        val area = if (isEdit()) activitiesBean!!.area else requestBean.area
        val address: String? =
            if (isEdit()) activitiesBean!!.address else requestBean.address
        ChooseActivitiesAddressActivity.start(
            mActivity,
            area,
            address,
            REQUEST_PICK_ADDRESS
        )
    }

    private fun onCoverClick(void: Void?) {
        DeviceUtils.hideSoftKeyboard(context, et_activities_title)
        initPhotoPopup()
        photoPopWindow?.show()
    }

    /**
     * The request code only decides which branch of onActivityResult handles the reply; both
     * branches read the editor's cached content the same way.
     */
    private fun onContentClick(void: Void?) {
        DeviceUtils.hideSoftKeyboard(context, et_activities_title)
        TSEditorActivity.start(
            mActivity,
            if (isEdit()) REQUEST_EDIT_CONTENT else REQUEST_CREATE_CONTENT,
            requestBean.content,
            getString(R.string.activity_detail)
        )
    }

    /**
     * Only the first image is used. Its local path goes into requestBean.localAvatar and the same
     * image is shown as the cover.
     */
    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        if (photoList.isEmpty()) {
            return
        }
        tv_activities_conver_tip.visibility = View.GONE
        requestBean.localAvatar = photoList[0].imgUrl
        loadCover(photoList[0].getImgUrl())
    }

    override fun getPhotoFailure(errorMsg: String) {

    }

    /**
     * The static page name is set so onPhotoChooseCallback only forwards event-bus photos while
     * this page is the requester; at most one photo is requested.
     */
    private fun onPickPhotoFromAlbum() {
        PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME =
            CreateActivitiesFragment::class.java.simpleName
        photoSelector!!.getPhotoListFromSelector(1, null)
        photoPopWindow!!.hide()
    }

    private fun onPickPhotoFromCamera() {
        photoSelector!!.getPhotoFromCamera(null)
        photoPopWindow!!.hide()
    }

    private fun onPhotoPopupCancel() {
        photoPopWindow!!.hide()
    }

    /**
     * The custom picker layout must contain views with ids btnSubmit and btnCancel, or the casts
     * here fail.
     */
    private fun bindStartPickerButtons(view: View) {
        val btnSubmit = view.findViewById<View>(R.id.btnSubmit) as TextView
        val btnCancel = view.findViewById<View>(R.id.btnCancel) as TextView
        btnSubmit.setOnClickListener { confirmStartPicker(it) }
        btnCancel.setOnClickListener { cancelStartPicker(it) }
    }

    /**
     * returnData must run before dismiss so the chosen day reaches onTimeSelect.
     */
    private fun confirmStartPicker(view: View) {
        startTimePicker?.returnData()
        startTimePicker?.dismiss()
    }

    private fun cancelStartPicker(view: View) {
        startTimePicker?.dismiss()
    }

    private fun bindEndPickerButtons(view: View) {
        val btnSubmit = view.findViewById<View>(R.id.btnSubmit) as TextView
        val btnCancel = view.findViewById<View>(R.id.btnCancel) as TextView
        btnSubmit.setOnClickListener { confirmEndPicker(it) }
        btnCancel.setOnClickListener { dismissEndPicker(it) }
    }

    private fun confirmEndPicker(view: View) {
        endTimePicker?.returnData()
        endTimePicker?.dismiss()
    }

    private fun dismissEndPicker(view: View) {
        endTimePicker?.dismiss()
    }

    /**
     * Every result goes to the photo selector first, whatever its request code, so the codes in
     * the companion must stay distinct from the selector's own. Results without data are then
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        photoSelector?.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        when (requestCode) {
            REQUEST_PICK_ADDRESS -> {
                val goodAddress = data.getParcelableExtra<GoodsAddressBean>(
                    "bundle_goods_address"
                ) ?: return
                // Joins province, city and county with spaces, skipping empty parts: P, C, D gives
                // "P C D", and a missing city gives "P D".
                val provice = goodAddress.province
                var areaStr = if (provice.isNullOrEmpty()) "" else "$provice "
                val city = goodAddress.city
                if (!city.isNullOrEmpty()) {
                    areaStr += "$city "
                }
                val county = goodAddress.county
                if (!county.isNullOrEmpty()) {
                    areaStr += county
                }
                // Area and address are only replaced when the picker returned something, so a
                // partial result keeps the earlier values.
                if (areaStr.isNotEmpty()) {
                    requestBean.area = areaStr
                }
                val address = goodAddress.detail
                if (!address.isNullOrEmpty()) {
                    requestBean.address = address
                }
                if (goodAddress.latLonPoint != null) {
                    requestBean.latitude = goodAddress.latLonPoint.latitude
                    requestBean.longitude = goodAddress.latLonPoint.longitude
                } else {
                    // In edit mode, a result without coordinates whose area or address equals the
                    // saved one clears latitude and longitude in the request.
                    if (isEdit()) {
                        var same = {
                            //新地址和旧地址相等
                            activitiesBean?.let {
                                if ((it.area != null && it.area == areaStr) || (it.address != null && it.address == address)) {
                                    requestBean.latitude = null
                                    requestBean.longitude = null
                                }
                            }
                        }
                        same.invoke()
                    }
                }

                // Button text is the area, then a space and the detail: "P C D" plus "Street"
                // shows "P C D Street"; nothing changes if both are empty.
                var tips = ""
                if (areaStr.isNotEmpty()) tips += areaStr
                if (!address.isNullOrEmpty()) tips += " $address"
                if (tips.isNotEmpty()) {
                    bt_activities_address.setRightText(tips)
                }

            }
            // Reads the body cached by the rich-text editor; null becomes an empty string. An
            // empty body clears the preview image, and otherwise the cached preview bytes are
            // decoded.
            REQUEST_EDIT_CONTENT -> {
                var content =
                    TSRichTextEditor.getCachedContent(
                        requireContext()
                    )
                if (content == null) {
                    content = ""
                }
                var bitmap: Bitmap? = null

                if (content.isNotEmpty()) {
                    val bytes =
                        TSRichTextEditor.getCachedContentImage(
                            requireContext()
                        )
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                }
                iv_activities_content.setImageBitmap(bitmap)
                requestBean.content = content
            }
            // Handled exactly like REQUEST_EDIT_CONTENT.
            REQUEST_CREATE_CONTENT -> {
                var content =
                    TSRichTextEditor.getCachedContent(
                        requireContext()
                    )
                if (content == null) {
                    content = ""
                }

                var bitmap: Bitmap? = null
                if (content.isNotEmpty()) {
                    val bytes =
                        TSRichTextEditor.getCachedContentImage(
                            requireContext()
                        )
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                }
                iv_activities_content.setImageBitmap(bitmap)
                requestBean.content = content
            }
        }
    }

    /**
     * Always returns true so the host does not apply its own back handling. Edit mode closes at
     * once, while create mode asks for confirmation first.
     */
    override fun onBackPressed(): Boolean {
        if (isEdit()) {
            mActivity.finish()
        } else {
            showCancelConfirm()
        }
        return true
    }

    /**
     * Hides the keyboard from whichever view has focus, then reuses the popup if it was already
     * built. Item 2 closes the screen, item 3 just dismisses, and the bottom button hides the
     * popup.
     */
    private fun showCancelConfirm() {
        DeviceUtils.hideSoftKeyboard(mActivity, mRootView.findFocus())
        if (cancelPopWindow != null) {
            cancelPopWindow!!.show()
            return
        }
        cancelPopWindow = ActionPopupWindow.builder()
            .desStr(
                getString(
                    if (!isEdit()) {
                        R.string.create_activity_cancle_tip
                    } else {
                        R.string.edit_activity_cancle_tip
                    }
                )
            )
            .item2Str(
                getString(
                    if (!isEdit()) {
                        R.string.create_kownledge_cancle
                    } else {
                        R.string.edit_kownledge_cancle
                    }
                )
            )
            .item3Str(getString(R.string.create_circle_go_on))
            .item2ClickListener(this::finishAndDismissPopup)
            .item3ClickListener(this::dismissPopup)
            .isOutsideTouch(true)
            .isFocus(true)
            .backgroundAlpha(0.8f)
            .with(activity)
            .bottomClickListener(this::hidePopup)
            .build()
        cancelPopWindow!!.show()
    }

    fun finishAndDismissPopup() {
        mActivity.finish()
        cancelPopWindow?.dismiss()
    }

    fun dismissPopup() {
        cancelPopWindow?.dismiss()
    }

    fun hidePopup() {
        cancelPopWindow!!.hide()
    }

    /**
     * Reverse of getStarLabel, and it also writes the code into requestBean.xing: "四星" stores and
     * returns "4". An unknown label returns "" without touching xing, but setRightClick then
     * assigns that "" anyway.
     */
    fun parseStarLevel(str: String?): String {
        if (str == null) {
            return ""
        }
        if ("三星" == str) {
            requestBean.xing = "3"
            return "3"
        } else if ("四星" == str) {
            requestBean.xing = "4"
            return "4"
        } else if ("五星" == str) {
            requestBean.xing = "5"
            return "5"

        }
        return ""
    }

    /**
     * Stops the subscription if one is active, closes any open popups and pickers, and clears the
     * editor cache so a later screen does not read this screen's body in onActivityResult.
     */
    override fun onDestroyView() {
        if (subscription != null) {
            if (!subscription!!.isUnsubscribed) {
                subscription!!.unsubscribe()
            }
        }
        dismissPop(cancelPopWindow)
        dismissPop(photoPopWindow)
        startTimePicker?.dismiss()
        endTimePicker?.dismiss()

        TSRichTextEditor.clearCache(
            requireContext()
        )
        super.onDestroyView()
    }

    /**
     * Event-bus route for photos from the selector; it passes them on as an OK result only when
     * this page set itself as the current requester in onPickPhotoFromAlbum.
     */
    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    fun onPhotoChooseCallback(data: Intent) {
        // 拍照成功后，回调通知
        // 选择图片之后回调进来的
        if (photoSelector != null
            && CreateActivitiesFragment::class.java.simpleName
            == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME
        ) {
            photoSelector!!.onActivityResult(
                1000, Activity.RESULT_OK, data
            )
        }
    }

    /**
     * Start-date listener. The day is formatted with the pattern yyyy-MM-dd, shown on the button
     * and stored with DEFAULT_TIME_SUFFIX appended: a day string D is saved as "D 00:00:00".
     */
    override fun onTimeSelect(date: Date, v: View?) {
        val time = SimpleDateFormat("yyyy-MM-dd").format(date)
        bt_activities_time.setRightText(time)
        requestBean.date = "$time $DEFAULT_TIME_SUFFIX"
    }

    /**
     * Builds the Dagger-backed photo selector with this fragment as host and listener, then builds
     * the choose-or-shoot popup once and keeps it.
     */
    private fun initPhotoPopup() {
        if (photoSelector == null) {
            photoSelector =
                DaggerPhotoSelectorImplComponent
                    .builder()
                    .photoSeletorImplModule(
                        PhotoSeletorImplModule(
                            this, this, 4
                        )
                    )
                    .build().photoSelectorImpl()
        }
        if (photoPopWindow != null) {
            return
        }

        photoPopWindow = ActionPopupWindow.builder()
            .item1Str(mActivity.getString(R.string.choose_from_photo))
            .item2Str(mActivity.getString(R.string.choose_from_camera))
            .bottomStr(mActivity.getString(R.string.cancel))
            .isOutsideTouch(true)
            .isFocus(true)
            .backgroundAlpha(0.8f)
            .with(mActivity)
            .item1ClickListener { onPickPhotoFromAlbum() } //相册选择照片
            .item2ClickListener { onPickPhotoFromCamera() } //拍照
            .bottomClickListener { onPhotoPopupCancel() }
            .build()
    }

    override fun setCenterTitle(): String {
        return getString(if (isEdit()) R.string.edit_case else R.string.pub_case)
    }

    /**
     * The left toolbar action behaves the same as the system back key.
     */
    override fun setLeftClick() {
        onBackPressed()
    }

    fun setToolbarCancel() {
        setLeftTextColor(R.color.themeColor)
        mToolbarLeft.text = getString(R.string.cancel)
    }

    /**
     * Copies the text fields into requestBean first, then reads the grid selections and radio
     * groups, and validates last. Title, contact and phone are trimmed; the three unit fields are
     * not.
     */
    override fun setRightClick() {
        requestBean.title = et_activities_title.text.toString().trim()
        requestBean.lianxiren = et_contact.text.toString().trim()
        requestBean.phone = et_case_phone.text.toString().trim()
        requestBean.danwei = targetUnitET.text.toString()
        requestBean.zerenren = targetUnitFirstET.text.toString()
        requestBean.fuzeren = targetUnitKeyET.text.toString()

        // Only the first chosen star is used. The grid allows one choice, so there is at most one.
        val starSelect = starCategories.filter { it.isChoosed }
        if (starSelect.isNotEmpty()) {
            requestBean.xing = parseStarLevel(starSelect[0].name)
        }

        // 项目费用
        val moneySelect = moneyCategories.filter { it.isChoosed }
        // The money code is the chosen entry's 1-based position, e.g. the third entry gives "3".
        // It is checked before anything else, so a missing money level stops both create and edit.
        moneyCategories.forEachIndexed { index, bean ->
            if (bean.isChoosed){
                requestBean.product_money= (index+1).toString()
            }
        }
        if (requestBean.product_money.isNullOrEmpty()){
            showSnackErrorMessage(getString(R.string.choose_case_money_tip))
            return
        }

        val targetSelect = subjectCategories.filter { it.isChoosed }
        if (targetSelect.isNotEmpty()) {
            requestBean.danwei_type = targetSelect[0].name
        }


        // The fee type is stored as the label text that fillEditData compares against in edit
        // mode.
        if (feeTypeRG.checkedRadioButtonId == R.id.getRB) {
            requestBean.price_type = "目标获取金额"
        } else if (feeTypeRG.checkedRadioButtonId == R.id.payRB) {
            requestBean.price_type = "目标支付金额"
        }
        // The deposit radio buttons map to 11, 2000 or 5000; creatActivitySuccessed later treats
        // 11 (or 0) as needing no payment.
        requestBean.isLijian = baozhengjinRG.checkedRadioButtonId == R.id.baozhengjinlijianRB
        if (baozhengjinRG.checkedRadioButtonId == R.id.baozhengjinlijianRB){
            requestBean.price_baozhengjin = 11
        }else if (baozhengjinRG.checkedRadioButtonId == R.id.baozhengjin2000RB){
            requestBean.price_baozhengjin = 2000
        }else if (baozhengjinRG.checkedRadioButtonId == R.id.baozhengjin5000RB){
            requestBean.price_baozhengjin = 5000
        }
        // Edit mode only checks that the address button shows text and skips checkInput.
        if (isEdit()) {
            val address = bt_activities_address.rightText
            if (address.isNullOrEmpty()) {
                showSnackErrorMessage(getString(R.string.choose_case_address_tip))
                return
            }
            mPresenter.editActivity(requestBean, activitiesBean!!)
        } else {
            if (checkInput()) {

                // The lijian deposit needs a logged-in user whose verified field is set and whose
                // VIP level is "middle"; every other case shows the same membership toast and
                // publishes nothing.
                if (baozhengjinRG.checkedRadioButtonId == R.id.baozhengjinlijianRB){
                    var data = AppApplication.getCurrentLoginAuth()
                    if (data == null) {
                        Toast.makeText(context, "请开通利剑卡会员后使用", Toast.LENGTH_LONG).show()
                        return
                    }
                    var user = data.user
                    if (user.verified == null){
                        Toast.makeText(context, "请开通利剑卡会员后使用", Toast.LENGTH_LONG).show()
                        return
                    }
                    if ("middle" == user.vip.level){
                        mPresenter.publishActivity(requestBean)
                    }else{
                        Toast.makeText(context, "请开通利剑卡会员后使用", Toast.LENGTH_LONG).show()
                        return
                    }
                }else{
                    mPresenter.publishActivity(requestBean)
                }

            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one message is shown.
     * category_id is set only by tapping a category, and it must be positive.
     */
    private fun checkInput(): Boolean {
        if (requestBean.title.isNullOrEmpty()) {
            showSnackErrorMessage(getString(R.string.choose_case_title_tip))
            return false
        }

        if (requestBean.lianxiren.isNullOrEmpty()) {
            showSnackErrorMessage("请填写联系人")
            return false
        }

        if (requestBean.phone.isNullOrEmpty()) {
            showSnackErrorMessage("请填写联系电话")
            return false
        }

        if (requestBean.content.isNullOrEmpty()) {
            showSnackErrorMessage("请填写项目内容详情")
            return false
        }

        if (requestBean.date.isNullOrEmpty()) {
            showSnackErrorMessage("请选择项目开始时间")
            return false
        }

        if (requestBean.end_date.isNullOrEmpty()) {
            showSnackErrorMessage("请选择项目截止时间")
            return false
        }

        if (requestBean.area.isNullOrEmpty()) {
            showSnackErrorMessage("请选择项目所在区域")
            return false
        }

        if (requestBean.price_type.isNullOrEmpty()) {
            showSnackErrorMessage("请选择费用类型")
            return false
        }


        if (requestBean.address.isNullOrEmpty()) {
            showSnackErrorMessage("请填写项目详细地址")
            return false
        }

        if (requestBean.category_id == null || (requestBean.category_id as Int) <= 0) {
            showSnackErrorMessage("请选择活动分类")
            return false
        } else {
            // With a valid category but no deposit option chosen, it returns false without showing
            // a message.
            if (baozhengjinRG.checkedRadioButtonId != R.id.baozhengjinlijianRB && baozhengjinRG.checkedRadioButtonId != R.id.baozhengjin2000RB && baozhengjinRG.checkedRadioButtonId != R.id.baozhengjin5000RB) {
                return false
            }
        }
        return true
    }

    override fun setRightTitle(): String {
        return getString(R.string.publish)
    }

    /**
     * Navigation happens later, in snackViewDismissWhenTimeOut, which recognises the edit_success
     * text.
     */
    override fun editActivitySuccessed(data: ActivitiesBean) {
        this.activitiesBean = data
        showSnackSuccessMessage(getString(R.string.edit_success))
    }

    /**
     * A deposit of 11 or 0 finishes straight away with the publish snack; any other amount opens
     * the pay popup, which stores the bean as well.
     */
    override fun creatActivitySuccessed(data: ActivitiesBean) {
        val price_baozhengjin = data.price_baozhengjin.toInt()
        if (price_baozhengjin == 11 || price_baozhengjin == 0){
            activitiesBean = data
            showSnackSuccessMessage(getString(R.string.publish_success))
        }else{
            showPayDialog(data)
        }
    }

    /**
     * In edit mode, the category whose id matches the saved one is marked chosen. If no id
     * matches, the saved category is inserted first and marked chosen. That insert casts data to
     * ArrayList, so the presenter must pass a mutable ArrayList.
     */
    override fun updateCategory(data: List<ActivitiesCategoryBean>) {
        categories.clear()
        if (isEdit()) {
            var isSameCategory = false
            data.forEach {
                if (it.id == activitiesBean!!.category.id) {
                    isSameCategory = true
                    it.isChoosed = true
                }
            }
            if (!isSameCategory) {
                activitiesBean!!.category.isChoosed = true
                (data as ArrayList<ActivitiesCategoryBean>).add(0, activitiesBean!!.category)
            }
            categories.addAll(data)
            categoryAdapter?.notifyDataSetChanged()
        } else {
            categories.addAll(data)
            categoryAdapter?.notifyDataSetChanged()
        }
    }

    fun setStarIndex(index: Int) {
        this.starIndex = index
    }

    fun getStarIndex(): Int {
        return starIndex
    }

    /**
     * The success message text decides the action. For publish_success, the detail screen opens
     * with the bean's content set to null and this screen closes; the return leaves the method
     * from inside apply. For edit_success, RESULT_OK goes back to the caller with the original
     * intent.
     */
    override fun snackViewDismissWhenTimeOut(prompt: Prompt?, message: String?) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        if (Prompt.SUCCESS == prompt && getString(R.string.publish_success) == message) {
            activitiesBean?.apply {
                activitiesBean!!.content = null
                ActivitiesDetailActivity.start(
                    mActivity,
                    activitiesBean!!
                )
                mActivity.finish()
                return
            }
        }
        if (Prompt.SUCCESS == prompt && getString(R.string.edit_success) == message) {
            if (activitiesBean != null) {
                mActivity.setResult(Activity.RESULT_OK, mActivity.intent)
                mActivity.finish()
            }
        }
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun usePermisson(): Boolean {
        return true
    }

    override fun setLeftImg(): Int {
        return 0
    }

    override fun setLeftTitle(): String {
        return getString(R.string.cancel)
    }

    /**
     * Both pickers start at the current date and share the same allowed range; the month argument
     * of Calendar.set counts from zero. The type array turns on year, month and day only, so the
     * hour, minute and second labels never show.
     */
    private fun initTimePickers() {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()

        endDate.set(2040, 11, 31)
        startDate.set(1949, 1, 1)

        //时间选择器
        startTimePicker = TimePickerView
            .Builder(mActivity, this)
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.pickerview_custom_time) { view -> bindStartPickerButtons(view) }
            .setContentSize(16)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel(
                getString(R.string.pickerview_year),
                getString(R.string.pickerview_month),
                getString(R.string.pickerview_day),
                getString(R.string.pickerview_hours),
                getString(R.string.pickerview_minutes),
                getString(R.string.pickerview_seconds)
            )
            .setLineSpacingMultiplier(1.5f)
            .isCenterLabel(false)
            .build()
        // Writes end_date through its own lambda, so onTimeSelect only ever handles the start
        // date.
        endTimePicker = TimePickerView
            .Builder(mActivity,
                TimePickerView.OnTimeSelectListener { date, v ->
                    val time = SimpleDateFormat("yyyy-MM-dd").format(date)
                    bt_activities_time_end.setRightText(time)
                    requestBean.end_date = "$time $DEFAULT_TIME_SUFFIX"
                })
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.pickerview_custom_time) { view -> bindEndPickerButtons(view) }
            .setContentSize(16)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel(
                getString(R.string.pickerview_year),
                getString(R.string.pickerview_month),
                getString(R.string.pickerview_day),
                getString(R.string.pickerview_hours),
                getString(R.string.pickerview_minutes),
                getString(R.string.pickerview_seconds)
            )
            .setLineSpacingMultiplier(1.5f)
            .isCenterLabel(false)
            .build()
    }

    /**
     * Each grid gets its own layout manager because RecyclerView rejects a layout manager that is
     * already attached to another list.
     */
    private fun createCategoryLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(mActivity, 3)
    }

    private fun createTargetLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(mActivity, 3)
    }

    private fun createStarLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(mActivity, 3)
    }

    private fun createMoneyLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(mActivity, 3)
    }

    /**
     * Spacing for the tag grid: 9dp and 18dp converted to pixels for this device.
     */
    private fun createCategoryDecoration(): RecyclerView.ItemDecoration {
        return CircleGridDecoration(
            ConvertUtils.dp2px(mActivity, 9f),
            ConvertUtils.dp2px(mActivity, 18f),
            false
        )
    }

    private fun createTargetDecoration(): RecyclerView.ItemDecoration {
        return CircleGridDecoration(
            ConvertUtils.dp2px(mActivity, 9f),
            ConvertUtils.dp2px(mActivity, 18f),
            false
        )
    }

    private fun createStarDecoration(): RecyclerView.ItemDecoration {
        return CircleGridDecoration(
            ConvertUtils.dp2px(mActivity, 9f),
            ConvertUtils.dp2px(mActivity, 18f),
            false
        )
    }

    private fun createMoneyDecoration(): RecyclerView.ItemDecoration {
        return CircleGridDecoration(
            ConvertUtils.dp2px(mActivity, 9f),
            ConvertUtils.dp2px(mActivity, 18f),
            false
        )
    }

    /**
     * Single choice: tapping a chosen tag does nothing, so the choice can't be cleared. Tapping
     * another tag clears every flag, marks it and stores its id as category_id. Each bind adds a
     * new throttled click subscription to the tag view.
     */
    private fun createCategoryAdapter(): CommonAdapter<ActivitiesCategoryBean> {
        return object : CommonAdapter<ActivitiesCategoryBean>(
            mActivity,
            R.layout.item_activity_tag,
            categories
        ) {
            override fun convert(holder: ViewHolder, data: ActivitiesCategoryBean, position: Int) {
                val tvName = holder.getTextView(R.id.tv_name)
                tvName.text = data.name
                tvName.isSelected = data.isChoosed
                RxView.clicks(tvName).throttleFirst(1, TimeUnit.SECONDS).subscribe({
                    if (!data.isChoosed) {
                        for (i in categories.indices) {
                            categories[i].isChoosed = false
                        }
                        categories[position].isChoosed = !data.isChoosed
                        requestBean.category_id = data.id.toInt()
                        categoryAdapter?.notifyDataSetChanged()
                    }
                }, {
                    it.printStackTrace()
                })
            }
        }
    }

    /**
     * Same single-choice behaviour; the chosen name is read only on submit as danwei_type.
     */
    private fun createTargetAdapter(): CommonAdapter<ActivitiesCategoryBean> {
        return object : CommonAdapter<ActivitiesCategoryBean>(
            mActivity,
            R.layout.item_activity_tag,
            subjectCategories
        ) {
            override fun convert(holder: ViewHolder, data: ActivitiesCategoryBean, position: Int) {
                val tvName = holder.getTextView(R.id.tv_name)
                tvName.text = data.name
                tvName.isSelected = data.isChoosed
                RxView.clicks(tvName).throttleFirst(1, TimeUnit.SECONDS).subscribe({
                    if (!data.isChoosed) {
                        for (i in subjectCategories.indices) {
                            subjectCategories[i].isChoosed = false
                        }
                        val choosed = !data.isChoosed
                        subjectCategories[position].isChoosed = choosed
                        data.isChoosed = choosed
                        targetAdapter?.notifyDataSetChanged()
                    }
                }, {
                    it.printStackTrace()
                })
            }
        }
    }

    /**
     * Same single-choice behaviour for the three star labels; parseStarLevel turns the choice into
     * a code on submit.
     */
    private fun createStarAdapter(): CommonAdapter<ActivitiesCategoryBean> {
        return object : CommonAdapter<ActivitiesCategoryBean>(
            mActivity,
            R.layout.item_activity_tag,
            starCategories
        ) {
            override fun convert(holder: ViewHolder, data: ActivitiesCategoryBean, position: Int) {
                val tvName = holder.getTextView(R.id.tv_name)
                tvName.text = data.name
                tvName.isSelected = data.isChoosed
                RxView.clicks(tvName).throttleFirst(1, TimeUnit.SECONDS).subscribe({
                    if (!data.isChoosed) {
                        for (i in starCategories.indices) {
                            starCategories[i].isChoosed = false
                        }
                        val choosed = !data.isChoosed
                        starCategories[position].isChoosed = choosed
                        data.isChoosed = choosed
                        starAdapter?.notifyDataSetChanged()
                    }
                }, {
                    it.printStackTrace()
                })
            }
        }
    }

    /**
     * Same single-choice behaviour on the shared companion list; on submit the 1-based position of
     * the chosen entry becomes product_money.
     */
    private fun createMoneyAdapter(): CommonAdapter<ActivitiesCategoryBean> {
        return object : CommonAdapter<ActivitiesCategoryBean>(
            mActivity,
            R.layout.item_activity_tag,
            moneyCategories
        ) {
            override fun convert(holder: ViewHolder, data: ActivitiesCategoryBean, position: Int) {
                val tvName = holder.getTextView(R.id.tv_name)
                tvName.text = data.name
                tvName.isSelected = data.isChoosed
                RxView.clicks(tvName).throttleFirst(1, TimeUnit.SECONDS).subscribe({
                    if (!data.isChoosed) {
                        for (i in moneyCategories.indices) {
                            moneyCategories[i].isChoosed = false
                        }
                        val choosed = !data.isChoosed
                        moneyCategories[position].isChoosed = choosed
                        data.isChoosed = choosed
                        moneyAdapter?.notifyDataSetChanged()
                    }
                }, {
                    it.printStackTrace()
                })
            }
        }
    }

    private fun initCategoryList() {
        rv_activities_category.layoutManager = createCategoryLayoutManager()
        rv_activities_category.addItemDecoration(createCategoryDecoration())
        categoryAdapter = createCategoryAdapter()
        rv_activities_category.adapter = categoryAdapter
    }



    private fun initTargetList() {
        rv_activities_target.layoutManager = createTargetLayoutManager()
        rv_activities_target.addItemDecoration(createTargetDecoration())
        targetAdapter = createTargetAdapter()
        rv_activities_target.adapter = targetAdapter
    }

    private fun initStarList() {
        rv_activities_star.layoutManager = createStarLayoutManager()
        rv_activities_star.addItemDecoration(createStarDecoration())
        starAdapter = createStarAdapter()
        rv_activities_star.adapter = starAdapter
    }

    private fun initMoneyList() {
        rv_activities_money.layoutManager = createMoneyLayoutManager()
        rv_activities_money.addItemDecoration(createMoneyDecoration())
        moneyAdapter = createMoneyAdapter()
        rv_activities_money.adapter = moneyAdapter
    }

    /**
     * Loads a local path or a remote URL into the cover view through Glide.
     */
    private fun loadCover(url: String) {
        Glide.with(mActivity).load(url).into(iv_activities_cover)
    }

    /**
     * The tip and total come from requestBean's submitted deposit, not from the returned bean; the
     * pay button leads to payWithWeChat.
     */
    @SuppressLint("StringFormatMatches")
    private fun showPayDialog(data: ActivitiesBean?) {
        activitiesBean = data
        payPopWindow = CasePayPopWindwow
            .builder()
            .with(mActivity)
            .tip(getString(R.string.case_pay_pop_tip,requestBean.price_baozhengjin.toString()))
            .total(requestBean.price_baozhengjin.toString())
            .animationStyle(R.style.style_actionPopupAnimation)
            .buttonClick { view -> payWithWeChat(data, view) }
            .build()
        payPopWindow.show()

    }

    /**
     * Copies the server's pay_data fields into a WeChat PayReq and sends it; any field left null
     * if pay_data is missing. The outcome arrives later through wxPayResult.
     */
    private fun payWithWeChat(bean: ActivitiesBean?, view: View) {
        payPopWindow.dismiss()
        val info: WXPayInfo? = bean?.pay_data
        val msgApi: IWXAPI = WXAPIFactory.createWXAPI(activity, UmengConfig.WEIXIN_APPID, true)
        msgApi.registerApp(UmengConfig.WEIXIN_APPID)
        val request = PayReq()
        request.appId = UmengConfig.WEIXIN_APPID
        request.partnerId = info?.partnerid
        request.prepayId = info?.prepayid
        request.packageValue = info?.packagestr
        request.nonceStr = info?.noncestr
        request.timeStamp = info?.timestamp
        request.sign = info?.sign
        msgApi.sendReq(request)
    }

    /**
     * Code 0 shows the publish snack, whose timeout then opens the detail screen; -2 shows the
     * cancel toast; any other code is shown in the failure toast.
     */
    @Subscriber(tag = "event_wx_pay_result")
    fun wxPayResult(wxPayResult: WXPayResult) {
        if (wxPayResult.code == 0) {
            showSnackSuccessMessage(getString(R.string.publish_success))
        } else if (wxPayResult.code == -2) {
            ToastUtils.showToast(activity, "交易取消")
        } else {
            ToastUtils.showToast(activity, "交易失败：" + wxPayResult.code)
        }
    }
    companion object {
        /**
         * Appended to every picked day and stripped again in fillEditData.
         */
        const val DEFAULT_TIME_SUFFIX = "00:00:00"
        const val BUNDLE_ACTIVITIES = "bundle_activities"
        const val BUNDLE_ACTIVITIES_SP_IMAGE = "bundle_activities_SP_IMAGE"
        /**
         * Request codes sent to other screens; they must differ from each other and from the photo
         * selector's codes, because onActivityResult passes every result to the selector.
         */
        const val REQUEST_PICK_ADDRESS = 1058
        const val REQUEST_EDIT_CONTENT = 1059
        const val REQUEST_CREATE_CONTENT = 1060
        const val BUNDLE_STAR = "BUNDLE_STAR"
        /**
         * Lives in the companion, so every instance of this fragment and every caller of
         * getMoneyLabelByIndex share one list and its selection flags.
         */
        private val MONEY_CATEGORIES: ArrayList<ActivitiesCategoryBean> = arrayListOf()
        val moneyCategories: ArrayList<ActivitiesCategoryBean>
            get() = MONEY_CATEGORIES

        /**
         * Replaces the shared list with five fresh, unselected entries, whose 1-based positions
         * are the stored codes. Any money selection made on screen is lost when it runs.
         */
        fun initMoneyCategories() {
            moneyCategories.clear()

            moneyCategories.add(ActivitiesCategoryBean().apply {
                name = "1-500万"
            })

            moneyCategories.add(ActivitiesCategoryBean().apply {
                name = "501-1000万"
            })
            moneyCategories.add(ActivitiesCategoryBean().apply {
                name = "1001-1亿"
            })
            moneyCategories.add(ActivitiesCategoryBean().apply {
                name = "1亿-10亿"
            })
            moneyCategories.add(ActivitiesCategoryBean().apply {
                name = "10亿以上"
            })
        }


        /**
         * Maps a stored code to its label: "2" gives the second entry's name. Null or an
         * out-of-range code returns "". It rebuilds the shared list first.
         */
        fun getMoneyLabelByIndex(str: String?): String {
            initMoneyCategories()
            if (str == null) {
                return ""
            }
            moneyCategories.forEachIndexed { index, each ->
                if ((index + 1).toString() == str) {
                    return each.name
                }
            }

            return ""
        }

        /**
         * Maps star codes "3", "4" and "5" to their labels; anything else, including null, gives
         * "".
         */
        fun getStarLabel(str: String?): String {
            if (str == null) {
                return ""
            }
            return when (str) {
                "3" -> {
                    "三星"
                }
                "4" -> {
                    "四星"
                }
                "5" -> {
                    "五星"
                }
                else -> {
                    ""
                }
            }
        }
        fun newInstance(args: Bundle?): CreateActivitiesFragment {
            val fragment = CreateActivitiesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so arguments without BUNDLE_STAR preselect the
     * first star; with no arguments at all, starIndex stays -1. The fixed target, money and star
     * lists are rebuilt on every create.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            activitiesBean = requireArguments()
                .getParcelable(BUNDLE_ACTIVITIES)
            starIndex = requireArguments().getInt(BUNDLE_STAR)
        }
        subjectCategories.clear()
        subjectCategories.add(ActivitiesCategoryBean().apply {
            name = "政府"
        })
        subjectCategories.add(ActivitiesCategoryBean().apply {
            name = "银行"
        })
        subjectCategories.add(ActivitiesCategoryBean().apply {
            name = "投资公司"
        })

        subjectCategories.add(ActivitiesCategoryBean().apply {
            name = "咨询公司"
        })
        subjectCategories.add(ActivitiesCategoryBean().apply {
            name = "大型国企"
        })

        subjectCategories.add(ActivitiesCategoryBean().apply {
            name = "城投公司"
        })
        subjectCategories.add(ActivitiesCategoryBean().apply {
            name = "律师"
        })
        subjectCategories.add(ActivitiesCategoryBean().apply {
            name = "律师事务所"
        })
        subjectCategories.add(ActivitiesCategoryBean().apply {
            name = "个人"
        })

        initMoneyCategories()
        starCategories.clear()
        starCategories.add(ActivitiesCategoryBean().apply {
            name = "三星"
        })
        starCategories.add(ActivitiesCategoryBean().apply {
            name = "四星"
        })
        starCategories.add(ActivitiesCategoryBean().apply {
            name = "五星"
        })
        // The bounds check skips a stored index that does not fit the three star entries.
        if(getStarIndex()!=-1 && getStarIndex()<starCategories.size){
            starCategories.get(getStarIndex()).isChoosed = true
        }
    }
}
