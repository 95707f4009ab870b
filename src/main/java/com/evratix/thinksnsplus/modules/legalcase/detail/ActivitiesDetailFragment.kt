/*
 * Shows one case's detail screen. It reads an ActivitiesBean from the arguments, fills the header,
 * price, contact and rich-text content views from it, and hosts a dynamic list and a bottom-sheet
 * comment fragment below. User actions (interest, join, menu, posting, location) go to the
 * presenter or start other activities. The presenter answers through the View methods such as
 * updateActivities, handleIntrestSuccess and joinCase. activityBean is the state every handler
 * reads, so initView must set it before initData, bindActivityData or any click handler runs. A
 * successful join opens a payment popup that sends a WeChat pay request; its outcome returns as an
 * event bus message, which reloads the case.
 */
package com.evratix.thinksnsplus.modules.legalcase.detail

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding.view.RxView
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.sdk.WebView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.config.UmengConfig
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.ActivityUtils
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.FileUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.common.utils.ToastUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean
import com.evratix.thinksnsplus.data.beans.WXPayResult
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.beans.activities.CaseJoinRequestBean
import com.evratix.thinksnsplus.data.beans.activities.CaseJoinResBean
import com.evratix.thinksnsplus.data.beans.activities.DepositOrder
import com.evratix.thinksnsplus.data.beans.eidtor.EditorSizeBean
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean
import com.evratix.thinksnsplus.modules.chat.location.look.LookLocationActivity
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor
import com.evratix.thinksnsplus.modules.legalcase.create.CreateActivitiesActivity
import com.evratix.thinksnsplus.modules.legalcase.create.CreateActivitiesFragment
import com.evratix.thinksnsplus.modules.legalcase.detail.users.ActivitiesUserActivity
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.modules.report.ReportActivity
import com.evratix.thinksnsplus.modules.report.ReportType
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.LocationUtils
import com.evratix.thinksnsplus.widget.coordinatorlayout.TSNormalBehavior
import com.evratix.thinksnsplus.widget.popwindow.CasePayPopWindwow
import kotlinx.android.synthetic.main.fragment_case_detail.*
import org.simple.eventbus.Subscriber
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit

/**
 * 案例详情
 */
class ActivitiesDetailFragment : TSFragment<ActivitiesDetailContract.Presenter>(), ActivitiesDetailContract.View, TSRichTextEditor.AfterInitialLoadListener, DynamicFragment.OnCommentClickListener, CommentFragment.OnCommentHideListener, PhotoSelectorImpl.IPhotoBackListener, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Last content height reported by the rich-text editor, in the unit passed to dp2px. It starts
     * at 0 and lets the resize handler skip repeated reports of the same height.
     */
    private var infoWebViewHeight: Float = 0.0F
    /**
     * Case shown on screen. It is assigned from the arguments in initView and replaced by each
     * presenter update, so handlers always read the latest copy.
     */
    internal lateinit var activityBean: ActivitiesBean
    internal lateinit var dynamicFragment: ActivitiesDynamicFragment//动态列表
    internal var defaultScale: Float = 1f
    private val windowLocation = IntArray(2)
    private val screenLocation = IntArray(2)
    /**
     * Created lazily on the first showSendMenu call. It also receives forwarded results from
     * onActivityResult and from the photo event subscriber.
     */
    internal var photoSelector: PhotoSelectorImpl? = null
    internal var morePopupWindow: ActionPopupWindow? = null//发送动态弹出框
    /**
     * Built once and then reused by showMenu, so the item labels chosen from isSelf at the first
     * build stay for as long as this instance lives.
     */
    internal var menuPopupWindow: ActionPopupWindow? = null//菜单弹出框
    /**
     * One comment sheet reused for every dynamic. It is created by the first showCommentView call
     * and removed from the fragment manager when the sheet reaches the hidden state.
     */
    internal var commentFragment: DynamicCommentFragment? = null
    internal var behavior: TSNormalBehavior? = null
    /**
     * Id of the dynamic last shown in the comment sheet, 0 before any. showCommentView compares
     * against it so the sheet reloads only when a different dynamic is opened.
     */
    private var dynamicId: Long = 0
    /**
     * Assigned only in handleJoinResult when the join status is 1; its pay button dismisses it
     * before sending the request.
     */
    private lateinit var casePayPopWindow: CasePayPopWindwow

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_case_detail
    }

    /**
     * Reads the case from the arguments and then wires listeners and attaches the dynamic list.
     * Both of those read activityBean, so the bundle must carry a non-null ActivitiesBean under
     * ARG_ACTIVITY_DATA.
     */
    override fun initView(rootView: View) {
        arguments?.let {
            val samaple = it.getParcelable<ActivitiesBean>(ARG_ACTIVITY_DATA)
            samaple?.let {
                activityBean = it
            }
        }
        initListeners()
        // The fragment draws its own toolbar (showToolbar returns false), so the toolbar and the
        // deleted-notice overlay are pushed down by the status bar height.
        val statusBarHeight = DeviceUtils.getStatuBarHeight(context)
        toolbar_activity_detial.setPadding(0, statusBarHeight, 0, 0)
        initDynamicFragment()
        val layoutParams = fl_deleted.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = statusBarHeight

    }

    /**
     * True only if a saved draft exists and its video file is still on disk. A null draft gives
     * false.
     */
    fun isVideoFileExists(sendDynamicDataBean: SendDynamicDataBean?) =
            sendDynamicDataBean?.let { FileUtils.isFileExists(it.videoInfo.path) } ?: false

    /**
     * Lets the presenter read the case this screen is showing.
     */
    override fun getCurrentActivity(): ActivitiesBean = activityBean

    /**
     * Called by the presenter with fresh data. A non-empty delete timestamp shows the deleted
     * overlay instead of rebinding the views.
     */
    override fun updateActivities(activities: ActivitiesBean) {
        activityBean = activities
        if (!activities.getDelete_at().isNullOrEmpty()) {
            activityHasBeDeleted()
        } else {
            bindActivityData()
        }
    }

    /**
     * 绑定活动数据
     */
    private fun bindActivityData() {
        // Fills every view from activityBean, then reloads the rich-text content and the comment
        // tab label. It can run again whenever the bean changes.
        val currentActivity = activityBean
        ImageUtils.loadImageDefault(iv_activities_cover, currentActivity.avatar?.url)
        // 绑定文本信息
        tv_activities_title.text = currentActivity.title
        tv_activities_toolbarleft.text = currentActivity.title
        // A price of 0 or below hides the currency prefix and shows the free label. A price of 50
        // shows the prefix followed by 50.
        if (currentActivity.price > 0) {
            tv_activities_expense_prix.visibility = View.VISIBLE
            tv_activities_expense.text = currentActivity.price.toString()
        } else {
            tv_activities_expense_prix.visibility = View.GONE
            tv_activities_expense.text = getString(R.string.free)
        }
        // Redraws the interest and join buttons and their counts from the same bean.
        handleIntrestSuccess()
        // The join button is hidden when the viewer created the case.
        tv_activities_want_join.visibility = if (currentActivity.user_id == AppApplication.getMyUserId()) View.GONE else View.VISIBLE
        tv_activities_creator.text = currentActivity.creator?.name
        tv_activities_price_type.text = currentActivity.price_type
        // Removes a zero time part and trims, so a date-only value shows without 00:00:00. Any
        // other time of day is kept.
        tv_activities_time.text = currentActivity.date?.replace("00:00:00", "")?.trim()
        tv_activities_end_time.text = currentActivity.end_date?.replace("00:00:00", "")?.trim()
        id_danweileixing.text = currentActivity.danwei_type
        id_jutidanwei.text = currentActivity.danwei
        id_diyizirenren.text = currentActivity.zerenren
        id_xiangmuguanjianren.text = currentActivity.fuzeren
        id_xiangmujine.text = CreateActivitiesFragment.getMoneyLabelByIndex(currentActivity.product_money)
        id_yaoqingxingji.text = CreateActivitiesFragment.getStarLabel(currentActivity.xing)

        // Joins area and address with a space. Either one may be missing, so with an empty area
        // and address X the text becomes " X".
        var address: String = ""
        if (!currentActivity.getArea().isNullOrEmpty()) {
            address += currentActivity.area
        }
        if (!currentActivity.getAddress().isNullOrEmpty()) {
            address += " " + currentActivity.address
        }
        tv_activities_address.text = address
        // Takes the first join order with pay_status 1. The contact rows are shown only when such
        // an order exists and the viewer is the creator, and they display that order's name and
        // phone.
        var depositOrder: DepositOrder? = null
        if (currentActivity.want_to_joins != null) {
            for (bean in currentActivity.want_to_joins) {
                if (bean.pay_status == 1) {
                    depositOrder = bean
                    break
                }
            }
        }
        // A non-creator viewer, or a case with no paid order, gets both the price type and contact
        // rows hidden.
        if (currentActivity.want_to_joins?.size ?: 0 > 0 && depositOrder != null) {
            if (currentActivity.user_id == AppApplication.getMyUserId()) {
                ll_activities_price_type.visibility = View.VISIBLE
                ll_activities_lianxiren.visibility = View.VISIBLE
                id_lianxiren.text = depositOrder.name
                id_phone.text = depositOrder.phone
            } else {
                if (currentActivity.want_to_joins != null) {
                    for (joinOrder in currentActivity.want_to_joins) {
                    }
                }
                ll_activities_price_type.visibility = View.GONE
                ll_activities_lianxiren.visibility = View.GONE
            }
        } else {
            ll_activities_price_type.visibility = View.GONE
            ll_activities_lianxiren.visibility = View.GONE
        }

        // The content is loaded after the text fields. Its height arrives later through the size
        // callbacks set in initListeners.
        TSRichTextEditor.loadContent(wv_activites_content, activityBean.getContent())
        refreshCommentCount()
    }

    /**
     * Shows the formatted count when comments_count is above 0 and the plain comment label
     * otherwise. It runs after local increments and decrements so the tab tracks the bean.
     */
    fun refreshCommentCount() {
        tv_tab_comment.text = if (activityBean.comments_count > 0) {
            getString(R.string.comment_num_format, ConvertUtils.numberConvert(activityBean.comments_count))
        } else {
            getString(R.string.goods_comment)
        }
    }

    /**
     * Shows the overlay and drops the loading view, since no content load follows that would close
     * it.
     */
    override fun activityHasBeDeleted() {
        fl_deleted.visibility = View.VISIBLE
        closeLoadingView()
    }

    override fun enableIntrestButton(enable: Boolean) {
        tv_activities_like.isEnabled = enable
    }

    /**
     * Offers text, image and video posts tied to this case. The popup is rebuilt on every call,
     * while the photo selector is kept.
     */
    fun showSendMenu() {
        if (photoSelector == null) {
            // The selector is built once, with this fragment acting as both host and result
            // listener.
            photoSelector = DaggerPhotoSelectorImplComponent
                    .builder()
                    .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                    .build()
                    .photoSelectorImpl()
        }
        morePopupWindow = ActionPopupWindow
                .builder()
                .with(mActivity)
                .item1Str(getString(R.string.send_word_dynamic))
                .item2Str(getString(R.string.send_image_dynamic))
                .item3Str(getString(R.string.send_vidoe))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener({
                    morePopupWindow?.hide()
                    //发送文字动态
                    sendWordDynamic()


                })
                .item2ClickListener({
                    morePopupWindow?.hide()
                    //发送图片动态
                    PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = ActivitiesDetailFragment::class.java.simpleName
                    // Allows up to 9 images; the chosen photos return through getPhotoSuccess.
                    photoSelector?.getPhotoListFromSelector(9, null)
                })
                .item3ClickListener({ morePopupWindow?.hide();//发送视频动态
                    (mRxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe({
                                // All requested permissions must be granted; otherwise a warning
                                // shows and nothing opens.
                                if (it) {
                                    // Blocks video posting when DeviceUtils reports less than 100
                                    // free.
                                    if (DeviceUtils.getSDCardAvailableSize() < 100) {
                                        showSnackErrorMessage(getString(R.string.storage_no_free))
                                    } else {
                                        // A saved video draft whose file still exists is reopened
                                        // with this case attached. Otherwise the user picks a
                                        // video from local storage.
                                        val sendDynamicDataBean = SharePreferenceUtils.getObject(mActivity, "video_dynamic", SendDynamicDataBean::class.java)
                                        val fileExists = isVideoFileExists(sendDynamicDataBean)
                                        if (fileExists) {
                                            sendDynamicDataBean?.setmActivitiesBean(activityBean)
                                            SendDynamicActivity.startSendDynamicActivity(context, sendDynamicDataBean)
                                        } else {
                                            // 获取本地相册视频
                                            VideoSelectActivity.startVideoSelectActivity(mActivity, false, activityBean)
                                        }
                                    }
                                } else {
                                    showSnackWarningMessage(getString(R.string.please_open_camera_and_mic_permisssion))
                                }

                            }))
                }).bottomClickListener({
                    morePopupWindow?.hide()
                })
                .build()
        morePopupWindow?.show()
    }

    /**
     * Binds the bean from the arguments at once when it already carries content. It then always
     * asks the presenter for a fresh copy, which arrives in updateActivities. It also runs again
     * after a successful payment.
     */
    override fun initData() {
        super.initData()
        if (!activityBean.getContent().isNullOrEmpty()) {
            bindActivityData()
        }
        mPresenter.updateCurrentActivities(activityBean.id)
    }

    /**
     * The creator gets edit and delete, and others get report with an empty second item. After the
     * first build the cached popup is shown again as is.
     */
    fun showMenu() {
        //弹出菜单遮罩
        if (menuPopupWindow != null) {
            menuPopupWindow?.show()
            return
        }
        val isSelf = activityBean.getUser_id() == AppApplication.getMyUserId()

        menuPopupWindow = ActionPopupWindow.builder()
                .with(mActivity)//设置context
                .item1Str((if (isSelf) getString(R.string.edit) else getString(R.string.report)))//设置item1显示的文字
                .item2Str((if (isSelf) getString(R.string.delete) else ""))//设置item2显示的文字
                .bottomStr(getString(R.string.cancel))//设置底部取消按钮显示的文案
                .item1ClickListener({
                    menuPopupWindow?.hide()
                    if (isSelf) {
                        // Captures the top of the rendered content as PNG bytes, or null when
                        // there is no content. The bytes are stored in shared preferences under
                        // bundle_activities_SP_IMAGE before the edit screen opens.
                        val savebyte = if (activityBean.content!=null) {
                            captureEditorBytes(wv_activites_content)
                        }else{
                            null
                        }
                        SharePreferenceUtils.saveBytes(context,"bundle_activities_SP_IMAGE",savebyte)
                        // The edit result returns in onActivityResult with
                        // REQUEST_CODE_CREATE_ACTIVITY and triggers a reload.
                        CreateActivitiesActivity.startForResult(mActivity, activityBean, REQUEST_CODE_CREATE_ACTIVITY)
                        //编辑
                    } else {
                        // The report carries the creator, the case id converted to a string and
                        // the title.
                        ReportActivity.startReportActivity(context, ReportResourceBean(activityBean.creator, "${activityBean?.id}",
                                activityBean.title, "", activityBean.title, ReportType.ACTIVITY))
                    }
                })
                .item2ClickListener({
                    //删除
                    this.menuPopupWindow?.hide();
                    // Deletion happens only after the confirmation popup. On success the presenter
                    // calls deleteActivitySuccesss, which finishes the host activity.
                    showDeleteTipPopupWindow("删除案例", {
                        deleteActivityConfirmed()
                    }, true)

                })
                .item3ClickListener({
                    //分享
                    this.menuPopupWindow?.hide();
                    // The share image is made from the cover drawable on a white background, with
                    // a default mipmap passed to the converter.
                    mPresenter.share(activityBean, ConvertUtils.drawable2BitmapWithWhiteBg(context, iv_activities_cover.drawable, R.mipmap.default_share_wixin_mini))

                })
                .bottomClickListener({
                    //取消
                    this.menuPopupWindow?.hide();
                })
                .build()
        menuPopupWindow?.show()
    }

    private fun deleteActivityConfirmed() {
        mPresenter.deleteActivity(activityBean)
    }

    /**
     * Results for other cases are ignored. For this case it marks the case as joined and raises
     * the local count by one (2 becomes 3) before redrawing the buttons.
     */
    override fun updateActivityWantJoin(activityId: Long) {
        if (activityId == activityBean.id) {
            activityBean.setWantJoin(true)
            activityBean.setWant_joins_count(activityBean.getWant_joins_count() + 1)
            handleIntrestSuccess()
        }
    }

    /**
     * Re-enables the interest button and redraws both buttons and the summary text from the bean.
     * An interested or joined state uses the disabled-looking background. The summary joins both
     * counts with a slash: 3 interested and 0 wanting gives the interest format with 3, a slash,
     * then the no-person text.
     */
    override fun handleIntrestSuccess() {
        enableIntrestButton(true)
        tv_activities_like.setBackgroundResource(if (activityBean.isInterested()) R.drawable.shape_button_corner_disable_solid_small else R.drawable.selector_button_corner_solid_small)
        val intrestStr = if (activityBean.getInteresteds_count() > 0) {
            getString(R.string.activity_intrest_person_format, activityBean.getInteresteds_count())
        } else {
            getString(R.string.activity_intrest_noperson)
        }
        val wantBanqi = if (activityBean.want_joins_count > 0) {
            getString(R.string.activity_want_banli_person_format, activityBean.want_joins_count)
        } else {
            getString(R.string.activity_want_banli_noperson)
        }
        tv_activities_join_des.text = "$intrestStr/$wantBanqi"

        tv_activities_want_join.setBackgroundResource(if (activityBean.isWantJoin()) R.drawable.shape_button_corner_disable_solid_small else R.drawable.selector_button_corner_solid_small)
        tv_activities_like.setText(if (activityBean.isInterested()) R.string.cancel_intresting else R.string.intrest)
    }

    /**
     * Each click stream drops further taps for one second after the first, so a double tap does
     * not start two screens or two requests.
     */
    private fun initListeners() {
        RxView.clicks(tv_activities_toolbarleft)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    setLeftClick()
                }

        // who is interested in the case, and who wants to handle it
        RxView.clicks(tv_activities_join_des)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { ActivitiesUserActivity.start(mActivity, activityBean.id.toInt()) }

        RxView.clicks(iv_activities_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { aVoid ->
                    setLeftClick()
                }
        RxView.clicks(tv_activities_creator)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    PersonalCenterFragment.startToPersonalCenter(mActivity, activityBean.creator)
                }

        RxView.clicks(tv_activities_address)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    // 查看位置
                    if (mPresenter.handleTouristControl()) {
                        return@subscribe
                    }
                    // Without stored coordinates, the address (or else the area) is geocoded
                    // within the city from getCityName. The answer arrives in onGeocodeSearched.
                    if (activityBean.latitude.isNullOrEmpty() || activityBean.longitude.isNullOrEmpty()) {
                        val address = if (activityBean.address.isNullOrEmpty()) {
                            if (activityBean.getArea().isNullOrEmpty()) {
                                ""
                            } else {
                                activityBean.area
                            }
                        } else {
                            activityBean.address
                        }
                        // 查询经纬度
                        LocationUtils.getLatlonAddress(address, getCityName(), mActivity.applicationContext, this)
                    } else {
                        // A coordinate that fails to parse stays 0.0 instead of aborting the map
                        // launch.
                        var latitude = 0.0
                        var longitude = 0.0
                        try {
                            latitude = activityBean.latitude.toDouble()
                        } catch (e: NumberFormatException) {
                        }

                        try {
                            longitude = activityBean.longitude.toDouble()
                        } catch (e: NumberFormatException) {
                        }

                        openLocation(latitude, longitude, activityBean.address)
                    }
                }, { e -> showSnackErrorMessage("GeocodeSearch Error") })

        RxView.clicks(tv_activities_like)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (mPresenter.handleTouristControl()) {
                        return@subscribe
                    }
                    mPresenter.handleIntrest(activityBean)
                }
        RxView.clicks(tv_activities_want_join) //
                .throttleFirst(1, TimeUnit.SECONDS) //
                .subscribe({
                    if (mPresenter.handleTouristControl()) {
                        return@subscribe
                    }
                    // Sends a join request with the case id; the presenter answers through
                    // joinCase.
                    mPresenter.joinCase(CaseJoinRequestBean(activityBean.id))
                })
        RxView.clicks(bt_activities_comment)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (mPresenter.handleTouristControl()) {
                        return@subscribe
                    }
                    showSendMenu()
                }

        // This is the only click stream bound to the fragment lifecycle.
        RxView.clicks(iv_activities_more)
                .throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle())
                .subscribe {
                    if (mPresenter.handleTouristControl()) {
                        return@subscribe
                    }
                    showMenu()
                }

        // The loading view stays until the editor reports its first load in onAfterInitialLoad.
        wv_activites_content.setAfterInitialLoadListener(this)
        if (wv_activites_content.getX5WebViewExtension() != null) {
            val data = Bundle()
            data.putBoolean("supportLiteWnd", false)//此处参数控制是否全屏播放
            wv_activites_content.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data)
        }
        // Both the document-ready and the size-change callbacks resize the web view to the
        // reported document height.
        wv_activites_content.setOnDataCompletedCallBackLisenter(object : TSRichTextEditor.OnDataCompletedCallBackLisenter {
            override fun onWebViewDocReadyCallBack(editorSize: EditorSizeBean) {
                super.onWebViewDocReadyCallBack(editorSize)
                handleEditorSize(editorSize)
            }

            override fun onWebViewsetDocSizeCallBack(editorSize: EditorSizeBean) {
                super.onWebViewsetDocSizeCallBack(editorSize)
                handleEditorSize(editorSize)
            }

            fun handleEditorSize(editorSize: EditorSizeBean) {
                // A height equal to the previous one is skipped. A new height is applied on the
                // view's message queue after dp2px conversion, so 300 becomes 900 px at density 3.
                if (infoWebViewHeight == editorSize.height.toFloat()) {
                    return
                }
                infoWebViewHeight = editorSize.height.toFloat()
                wv_activites_content.post {
                    val layoutParams: ViewGroup.LayoutParams = wv_activites_content.getLayoutParams()
                    layoutParams.height = ConvertUtils.dp2px(context, infoWebViewHeight)
                    wv_activites_content.requestLayout()
                }
            }
        })

    }

    /**
     * Passes the coordinates, address and case title as extras to the map screen.
     */
    private fun openLocation(latitude: Double, longitude: Double, address: String?) {
        val intent = Intent(context, LookLocationActivity::class.java)
        val bundle = Bundle()
        bundle.putDouble("latitude", latitude)
        bundle.putDouble("longitude", longitude)
        bundle.putString("address", address)
        bundle.putString("title", activityBean.title)
        intent.putExtras(bundle)
        mActivity.startActivity(intent)
    }

    override fun getWebInfoView(): TSRichTextEditor? {
        return wv_activites_content
    }

    /**
     * Last measured content height, 0 before the first size callback.
     */
    override fun getInfoWebViewHeight(): Float {
        return infoWebViewHeight
    }

    /**
     * Renders the top part of the web view to a bitmap through DeviceUtils and returns it as PNG
     * bytes. PNG is lossless, so the quality value of 100 has no effect.
     */
    fun captureEditorBytes(webView: WebView): ByteArray {
        val bitmap = DeviceUtils.captureWebViewTop(context, webView)
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val result = baos.toByteArray()
        try {
            baos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * A null dynamic does nothing. One comment fragment serves all dynamics. The first call
     * creates it with the dynamic in its arguments, later calls swap in the new dynamic and
     * listeners, and a fragment that is already added is shown again instead of added twice.
     */
    override fun showCommentView(dynamicDetailBean: DynamicDetailBean?, position: Int, onCommentCountUpdateListener: CommentFragment.OnCommentCountUpdateListener?) {
        dynamicDetailBean?.let {
            if (commentFragment == null) {
                val args = Bundle()
                args.putParcelable("dynamic", dynamicDetailBean)
                commentFragment = DynamicCommentFragment.newInstance(args)
            } else {
                commentFragment?.setDynamic(dynamicDetailBean)
            }
            commentFragment?.setOnCommentCountUpdateListener(onCommentCountUpdateListener)
            commentFragment?.setOnCommentHideListener(this)
            commentFragment?.setBottomSheetCallback(BottomSheetCallback())
            // With no fragment manager, the call stops after the listeners are set, and dynamicId
            // is left unchanged.
            val fragmentManager = fragmentManager ?: return
            if (commentFragment?.isAdded!!) {
                val transaction = fragmentManager.beginTransaction()
                transaction.show(commentFragment!!)
                transaction.commit()
                // Reloads the sheet only when a different dynamic is opened; the count refreshes
                // on every call.
                if (dynamicId != dynamicDetailBean.id) {
                    commentFragment?.updateDynamic(dynamicDetailBean)
                }
                commentFragment?.refreshCount()
            } else {
                val transaction = fragmentManager.beginTransaction()
                transaction.add(R.id.comment_content, commentFragment!!)
                transaction.commit()
            }
            // A dynamic without an id is recorded as 0. The id is recorded after the transaction so
            // the next call can compare against it.
            dynamicId = dynamicDetailBean.id ?: 0
        }

    }

    override fun onCommentHide() {
    }

    /**
     * Adds the dynamic list through the host activity's support fragment manager into
     * fl_activity_comment_container. It needs activityBean to be set already for the case id.
     */
    private fun initDynamicFragment() {
        dynamicFragment = ActivitiesDynamicFragment.newInstance(activityBean.getId(), this)
        ActivityUtils.addFragmentToActivity((mActivity as FragmentActivity).supportFragmentManager, dynamicFragment, R.id.fl_activity_comment_container)
    }

    /**
     * Any presenter error clears the toolbar's right image and the loading view.
     */
    override fun onResponseError(throwable: Throwable) {
        setToolBarRightImage(0)
        closeLoadingView()
    }

    override fun onAfterInitialLoad(isReady: Boolean) {
        closeLoadingView()
    }

    /**
     * Only code 1000 with at least one address counts as found. The first address's coordinates
     * are cached on the bean, so the next tap opens the map without geocoding. Any exception
     * thrown here is caught and ignored.
     */
    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
        try {
            if (rCode == 1000) {
                if (result != null && result.geocodeAddressList != null && result.geocodeAddressList.size > 0) {
                    val address = result.geocodeAddressList[0]
                    activityBean.latitude = address.latLonPoint.latitude.toString()
                    activityBean.longitude = address.latLonPoint.longitude.toString()
                    openLocation(address.latLonPoint.latitude, address.latLonPoint.longitude, activityBean.address)
                } else {
                    showSnackErrorMessage(getString(R.string.this_address_can_not_display))
                }
            } else {
                showSnackErrorMessage(getString(R.string.this_address_can_not_display))
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Pauses the web view and its timers together with the fragment; onResume restarts them.
     */
    override fun onPause() {
        wv_activites_content.onPause()
        wv_activites_content.pauseTimers()
        super.onPause()
    }

    override fun onResume() {
        wv_activites_content.onResume()
        wv_activites_content.resumeTimers()
        super.onResume()
    }

    /**
     * Destroys the web view and dismisses both popups before the view is torn down.
     */
    override fun onDestroyView() {
        wv_activites_content.destryWeb()
        dismissPop(morePopupWindow)
        dismissPop(menuPopupWindow)
        super.onDestroyView()
    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {

    }

    override fun deleteActivitySuccesss() {
        mActivity.finish()
    }

    /**
     * Adjusts the local count and relabels the tab without reloading the case;
     * sendDynamicCommentSuccess does the same upward.
     */
    override fun deleteDynamicCommentSuccess() {
        // 评论数量 - 1
        activityBean.comments_count = activityBean.comments_count - 1
        refreshCommentCount()
    }

    override fun sendDynamicCommentSuccess() {
        activityBean.comments_count = activityBean.comments_count + 1
        refreshCommentCount()
    }

    override fun setToolBarBackgroud(): Int {
        return android.R.color.transparent
    }

    /**
     * The custom toolbar in the layout is used instead of the base one.
     */
    override fun showToolbar(): Boolean {
        return false
    }

    override fun usePermisson(): Boolean {
        return true
    }

    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    fun sendDynamicPhotFirstOpenSendDynamicPage(data: Intent?) {
        // Photo results arrive as an event bus message. Only the page recorded as requester
        // forwards it, using request code 1000 and RESULT_OK.
        if (ActivitiesDetailFragment::class.java.simpleName == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME) {
            photoSelector?.onActivityResult(1000, Activity.RESULT_OK, data)
        }
    }

    @Subscriber(tag = "event_wx_pay_result")
    fun wxPayResult(wxPayResult: WXPayResult) {
        // Code 0 shows success and reloads the case through initData. Code -2 shows a cancel
        // toast. Any other code shows a failure toast with the code appended.
        if (wxPayResult.code == 0) {
            showSnackSuccessMessage("已申请成功")
            initData()
        } else if (wxPayResult.code == -2) {
            ToastUtils.showToast(activity,"交易取消")
        } else {
            ToastUtils.showToast(activity,"交易失败："+wxPayResult.code)
        }
    }

    /**
     * Every result goes to the photo selector first. An OK edit result with non-null data also
     * reloads the case.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        photoSelector?.onActivityResult(requestCode, resultCode, data)
        if (data != null && resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CREATE_ACTIVITY) {
                // 案例信息已修改，刷新详情
                mPresenter.updateCurrentActivities(activityBean.id)
            }
        }
    }

    /**
     * Builds an image post draft with the chosen photos and this case attached, then opens the
     * send page. It uses type 0, where sendWordDynamic uses type 1.
     */
    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        val sendDynamicDataBeanPre = SendDynamicDataBean()
        sendDynamicDataBeanPre.setDynamicBelong(0)
        sendDynamicDataBeanPre.setDynamicPrePhotos(photoList)
        sendDynamicDataBeanPre.setDynamicType(0)
        sendDynamicDataBeanPre.setmActivitiesBean(activityBean)
        SendDynamicActivity.startSendDynamicActivity(context, sendDynamicDataBeanPre)
    }

    override fun getPhotoFailure(errorMsg: String) {

    }

    override fun joinCase(bean: CaseJoinResBean) {
        handleJoinResult(bean)
    }

    /**
     * Splits the area on spaces and returns the first part containing 市. If no part does, it
     * returns the second part, or the only part. "P Q市 R" gives "Q市", "P Q R" gives "Q", and an
     * empty area gives an empty string.
     */
    private fun getCityName() = when (!activityBean.getArea().isNullOrEmpty()) {
        true -> {
            val areas = activityBean.area.split(" ")
            var cityName = ""
            for (area in areas) {
                if (area.contains("市")) {
                    cityName = area
                    break
                }
            }
            if (cityName.isEmpty()) {
                cityName = if (areas.size > 1) {
                    areas[1]
                } else {
                    areas[0]
                }
            }
            cityName
        }
        false -> ""
    }

    //弹出支付对话框
    @SuppressLint("StringFormatMatches")
    private fun handleJoinResult(data: CaseJoinResBean?) {
        // Status 1 opens a payment popup showing price_baozhengjin as tip and total. Status 0
        // shows a toast saying the case is already taken. Other statuses and null data show error
        // toasts.
        if (data!=null) {
            if (data.status==1) {
                casePayPopWindow = CasePayPopWindwow.builder()
                        .with(mActivity)
                        .tip(getString(R.string.case_pay_pop_tip, activityBean.price_baozhengjin.toString()))
                        .total(activityBean.price_baozhengjin.toString())
                        .animationStyle(R.style.style_actionPopupAnimation)
                        .buttonClick({
                            casePayPopWindow.dismiss()
                            val wxPayInfo = data?.pay_data
                            // The API object is registered with the app id before the request is
                            // sent. Fields missing from pay_data are left null in the PayReq. The
                            // result returns through wxPayResult.
                            val api = WXAPIFactory.createWXAPI(activity, UmengConfig.WEIXIN_APPID, true);
                            api.registerApp(UmengConfig.WEIXIN_APPID)
                            val req = PayReq()
                            req.appId = UmengConfig.WEIXIN_APPID
                            req.partnerId = wxPayInfo?.partnerid
                            req.prepayId = wxPayInfo?.prepayid
                            req.packageValue = wxPayInfo?.packagestr
                            req.nonceStr = wxPayInfo?.noncestr
                            req.timeStamp = wxPayInfo?.timestamp
                            req.sign = wxPayInfo?.sign
                            api.sendReq(req)
                        }).build()
                casePayPopWindow.show()
            }else if (data.status==0) {
                ToastUtils.showToast(activity,"已被办理")
            } else {
                ToastUtils.showToast(activity,"数据返回异常")
            }
        }else{
            ToastUtils.showToast(activity,"数据异常,请重试")
        }
    }

    fun sendWordDynamic() {
        // Builds a text post draft with this case attached and opens the send page.
        var sendDynamicDataBeanPre = SendDynamicDataBean()
        sendDynamicDataBeanPre.setDynamicBelong(0)
        sendDynamicDataBeanPre.setDynamicType(1)
        sendDynamicDataBeanPre.setmActivitiesBean(activityBean)
        SendDynamicActivity.startSendDynamicActivity(context, sendDynamicDataBeanPre)
    }

    override fun snackViewDismissWhenTimeOut(snackView: Prompt?) {
        // The loading view is also closed when a snack message times out.
        super.snackViewDismissWhenTimeOut(snackView)
        closeLoadingView()
    }

    /**
     * Drives the comment sheet. When the sheet is hidden it removes the fragment, allowing state
     * loss so the removal does not throw if state is already saved; the next showCommentView then
     * adds the same instance again.
     */
    internal inner class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (commentFragment != null) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    val fragmentManager = fragmentManager ?: return
                    val transaction = fragmentManager.beginTransaction()
                    transaction.remove(commentFragment!!)
                    transaction.commitAllowingStateLoss()
                }
            }

        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Sliding fully closed hides the comment input, and sliding fully open shows it;
            // offsets in between change nothing.
            if (slideOffset == 0f) {
                onCommentHide()
                commentFragment?.hideCommentView()
            } else if (slideOffset == 1f) {
                commentFragment?.showComment()
            }
        }
    }

    interface RefreshListener {
        /**
         * refresh dynamic
         */
        fun onRefresh()
    }

    override fun setUseSatusbar() = true

    override fun useEventBus() = true

    override fun setUseCenterLoading() = true

    override fun setUseRewardSuccessView() = true

    companion object {

        /**
         * @param bundle
         * @return A new instance of fragment ActivitiesDetailFragment.
         */
        const val ARG_ACTIVITY_DATA = "bundle_activity_data"
        /**
         * Request code matched in onActivityResult for results from the edit screen.
         */
        const val REQUEST_CODE_CREATE_ACTIVITY = 188//编辑案例
        /**
         * The bundle should carry an ActivitiesBean under ARG_ACTIVITY_DATA, because initView
         * reads the case from there.
         */
        fun newInstance(bundle: Bundle?): ActivitiesDetailFragment {
            val fragment = ActivitiesDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
