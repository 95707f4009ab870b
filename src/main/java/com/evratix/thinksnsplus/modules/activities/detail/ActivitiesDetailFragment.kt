/*
 * Shows the detail page for one activity held in activitiesBean: header, price, interest and
 * want-join state, address, rich-text content, an embedded list of related dynamics and a comment
 * bottom sheet. If the bean from the arguments already has content it is drawn at once. The
 * presenter is then asked for a fresh copy, which comes back through updateActivities and is drawn
 * again. Interest, want-join and comment callbacks change counters on the same shared bean and
 * then repaint the affected views. The rich-text editor reports its content height to resize the
 * web view, and the app bar behaviour's offset drives the title scaling and the compact toolbar
 * title.
 */
package com.evratix.thinksnsplus.modules.activities.detail

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity

import com.amap.api.services.core.AMapException
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding.view.RxView
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.sdk.WebView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.ActivityUtils
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.FileUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.beans.eidtor.EditorSizeBean
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean
import com.evratix.thinksnsplus.modules.activities.create.CreateActivitiesActivity
import com.evratix.thinksnsplus.modules.activities.detail.users.ActivitiesUserActivity
import com.evratix.thinksnsplus.modules.chat.ChatActivity
import com.evratix.thinksnsplus.modules.chat.location.look.LookLocationActivity
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.modules.report.ReportActivity
import com.evratix.thinksnsplus.modules.report.ReportType
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.LocationUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.evratix.thinksnsplus.widget.coordinatorlayout.TSNormalBehavior

import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_activities_detail.*

import org.simple.eventbus.Subscriber

/**
 * Acts as the presenter's view, the editor's load listener, the dynamic list's comment opener and
 * the photo selector's callback. It also receives AMap geocode results.
 */
class ActivitiesDetailFragment : TSFragment<ActivitiesDetailContract.Presenter>(), ActivitiesDetailContract.View, TSRichTextEditor.AfterInitialLoadListener, DynamicFragment.OnCommentClickListener, CommentFragment.OnCommentHideListener, PhotoSelectorImpl.IPhotoBackListener, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Created in addCommentFragment from activitiesBean.id and attached to
     * fl_activity_comment_container, so it always belongs to the activity on display.
     */
    lateinit var dynamicFragment: ActivitiesDynamicFragment

    private var behavior: TSNormalBehavior? = null

    /**
     * Single source of truth for the page; callbacks change its counters in place and re-render
     * from it, and updateActivities swaps it for the presenter's fresh copy.
     */
    lateinit var activitiesBean: ActivitiesBean
    private var photoSelector: PhotoSelectorImpl? = null
    private var sendPopupWindow: ActionPopupWindow? = null
    private var morePopupWindow: ActionPopupWindow? = null

    private var commentFragment: DynamicCommentFragment? = null

    /**
     * Id of the dynamic whose comments were last shown, or 0 when that id was null;
     * showCommentView uses it to decide whether to reload the sheet.
     */
    private var lastDynamicId: Long = 0
    /**
     * Last content height reported by the editor, in dp, because scrollEditorHeight converts it
     * with dp2px before applying it.
     */
    private var webViewHeight = 0f

    /**
     * Starts at 1, so the first offset callback with an alphaScale of 0 gives the same value and
     * returns early without touching the views.
     */
    private var titleAlpha: Float = 1f
    /**
     * Reused buffers for getLocationOnScreen; index 1 holds the on-screen y coordinate that the
     * title animation compares.
     */
    private var toolbarLocation: IntArray = IntArray(2)
    private var titleLocation: IntArray = IntArray(2)

    companion object {
        // Request code passed to CreateActivitiesActivity, matched in onActivityResult to reload
        // the activity after a successful edit.
        const val REQUEST_EDIT_ACTIVITY = 188
        // Argument key that initView reads the parcelable ActivitiesBean from.
        const val ACTIVITY_DATA_KEY="bundle_activity_data"

        fun newInstance(bundle: Bundle?): ActivitiesDetailFragment {
            val fragment = ActivitiesDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Lazily creates a single DynamicCommentFragment and reuses it for every dynamic. On first use
     * it is added to comment_content. Later calls show it again and open its sheet. Listeners are
     * reattached on each call so they follow the latest caller.
     */
    override fun showCommentView(dynamicDetailBean: DynamicDetailBean?, position: Int, listener: CommentFragment.OnCommentCountUpdateListener?) {
        if (dynamicDetailBean == null) {
            return
        }
        if (commentFragment == null) {
            val bundle = Bundle()
            bundle.putParcelable("dynamic", dynamicDetailBean)
            commentFragment = DynamicCommentFragment.newInstance(bundle)
        } else {
            commentFragment?.setDynamic(dynamicDetailBean)
        }
        commentFragment?.setOnCommentCountUpdateListener(listener)
        commentFragment?.setOnCommentHideListener(this)
        commentFragment?.setBottomSheetCallback(BottomSheetCallback())
        // Exits quietly when the fragment is detached, before any transaction is started.
        val fm = fragmentManager ?: return
        if (!commentFragment?.isAdded!!) {
            val ft = fm.beginTransaction()
            ft.add(R.id.comment_content, commentFragment!!)
            ft.commit()
        } else {
            val ft = fm.beginTransaction()
            ft.show(commentFragment!!)
            ft.commit()
            // Reloads the sheet only when the dynamic changed. For example, showing id 7 twice
            // keeps the loaded list, while switching to 8, or to a null id, calls updateDynamic.
            if (dynamicDetailBean.id == null || lastDynamicId != dynamicDetailBean.id) {
                commentFragment?.updateDynamic(dynamicDetailBean)
            }
            commentFragment?.showSheet()
        }
        // Recorded after the transaction so the next call can compare against it; a null id is
        // stored as 0.
        lastDynamicId = dynamicDetailBean.id ?: 0
    }

    /**
     * 删除评论成功
     */
    override fun deleteDynamicCommentSuccess() {
        // Keeps the local counter in step with the server after a delete, then refreshes the tab
        // label.
        activitiesBean.comments_count = activitiesBean.comments_count - 1
        updateCommentCount()
    }

    override fun sendDynamicCommentSuccess() {
        activitiesBean.comments_count = activitiesBean.comments_count + 1
        updateCommentCount()
    }


    /**
     * A count of 0 or less shows the plain comment label. Otherwise the label uses the format
     * string with numberConvert's output, for example 5 becomes the formatted "5" version.
     */
    private fun updateCommentCount() {
        tv_tab_comment.text = if (activitiesBean.comments_count <= 0) getString(R.string.goods_comment) else getString(R.string.comment_num_format, ConvertUtils.numberConvert(activitiesBean.comments_count))
    }

    /**
     * Destroys the web content and dismisses both popups before the base class tears the view
     * down, while the synthetic view references still resolve.
     */
    override fun onDestroyView() {
        wv_activites_content.destryWeb()
        dismissPop(sendPopupWindow)
        dismissPop(morePopupWindow)
        super.onDestroyView()
    }

    override fun enableIntrestButton(enable: Boolean) {
        tv_activities_like.isEnabled = enable
    }

    /**
     * Repaints every interest-related view from the bean. It re-enables the button, switches its
     * style and text on isInterested, and styles the want-join button by isWantJoin.
     */
    override fun handleIntrestSuccess() {
        enableIntrestButton(true)
        tv_activities_like.setBackgroundResource(if (activitiesBean.isInterested) R.drawable.shape_button_corner_disable_solid_small else R.drawable.selector_button_corner_solid_small)
        tv_activities_like.text = if (activitiesBean.isInterested) getString(R.string.cancel_intresting) else getString(R.string.intrest)
        // Each half of the summary falls back to a "nobody" string at zero. With 3 interested and
        // 0 want-join, it joins the formatted count and the no-person text with a slash.
        val intrestStr = if (activitiesBean.interesteds_count > 0) getString(R.string.activity_intrest_person_format, activitiesBean.interesteds_count) else getString(R.string.activity_intrest_noperson)
        val wantJoinStr = if (activitiesBean.want_joins_count > 0) getString(R.string.activity_want_join_person_format, activitiesBean.want_joins_count) else getString(R.string.activity_want_join_noperson)
        tv_activities_join_des.text = "$intrestStr/$wantJoinStr"
        tv_activities_want_join.setBackgroundResource(if (activitiesBean.isWantJoin) R.drawable.shape_button_corner_disable_solid_small else R.drawable.selector_button_corner_solid_small)
    }

    override fun getCurrentActivity(): ActivitiesBean {
        return activitiesBean
    }


    /**
     * Requires the arguments to carry an ActivitiesBean under ACTIVITY_DATA_KEY, because
     * addCommentFragment reads activitiesBean.id straight away.
     */
    override fun initView(rootView: View) {
        if (arguments!=null){
            requireArguments().getParcelable<ActivitiesBean>(ACTIVITY_DATA_KEY)?.let {
                activitiesBean=it
            }
        }
        initEventListeners()
        //修复状态栏空白
        val statuBarHeight=DeviceUtils.getStatuBarHeight(context)
        toolbar_activity_detial.setPadding(0,statuBarHeight,0,0)
        val toolBarHeight=statuBarHeight+resources.getDimensionPixelOffset(R.dimen.toolbar_height)
        cl_activity_detail_caontianer.setPadding(0,toolBarHeight,0,resources.getDimensionPixelOffset(R.dimen.spacing_mid))
        addCommentFragment()


        // The deleted-state overlay is pushed down by the same combined height, so the toolbar and
        // back button stay usable over it.
        fl_deleted.run {
            val layoutP=layoutParams
            (layoutP as FrameLayout.LayoutParams).apply {
              topMargin=toolBarHeight
            }
        }



    }

    /**
     * Wires the editor size callbacks, every click handler, and the app bar offset listener. Each
     * click stream uses throttleFirst of one second, so repeated taps within that window are
     * dropped.
     */
    private fun initEventListeners() {
        wv_activites_content.run{
            setAfterInitialLoadListener(this@ActivitiesDetailFragment)
            // Runs only when the X5 extension is present; it passes a bundle with supportLiteWnd
            // set to false to the extension's setVideoParams call.
            x5WebViewExtension?.let{
                var bundle=Bundle()
                bundle.putBoolean("supportLiteWnd",false)
                it.invokeMiscMethod("setVideoParams",bundle)
            }
            setOnDataCompletedCallBackLisenter(object:TSRichTextEditor.OnDataCompletedCallBackLisenter{
                override fun onDataCompletedCallBack(data: String?) {
                    super.onDataCompletedCallBack(data)
                }

                override fun onWebViewDocReadyCallBack(editorSizeBean: EditorSizeBean) {
                    super.onWebViewDocReadyCallBack(editorSizeBean)
                    handleEditorSize(editorSizeBean)
                }

                override fun onWebViewsetDocSizeCallBack(editorSizeBean: EditorSizeBean) {
                    super.onWebViewsetDocSizeCallBack(editorSizeBean)
                    handleEditorSize(editorSizeBean)
                }

                // Both the doc-ready and the doc-size callbacks land here. Resizing happens only
                // when the height actually changes, which avoids relayout loops when the same size
                // is reported again.
                private fun handleEditorSize(editorSizeBean: EditorSizeBean) {
                    if (webViewHeight == editorSizeBean.height){
                        return
                    }else{
                        webViewHeight = editorSizeBean.height
                        wv_activites_content.post { scrollEditorHeight() }
                    }
                }

                private fun scrollEditorHeight() {
                    wv_activites_content.run{
                        // Posted to the view's queue so the layout change runs on the UI thread
                        // after the current pass. The stored dp height becomes pixels here.
                        layoutParams.height=ConvertUtils.dp2px(this@ActivitiesDetailFragment.context,webViewHeight)
                        requestLayout()
                    }
                }


            })
        }

        RxView.clicks(iv_activities_back).throttleFirst(1, TimeUnit.SECONDS).subscribe { setLeftClick() }
        RxView.clicks( tv_activities_toolbarleft).throttleFirst(1, TimeUnit.SECONDS).subscribe { setLeftClick() }
        RxView.clicks( tv_activities_creator).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            PersonalCenterFragment.startToPersonalCenter(mActivity, activitiesBean.creator)
        }
        // The address tap opens a map. It uses stored coordinates when both are present; otherwise
        // it geocodes the address text and lets onGeocodeSearched open the map.
        RxView.clicks( tv_activities_address).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    if (mPresenter.handleTouristControl()) {
                        return@subscribe
                    }
                    // Geocoding prefers address, then area, then an empty string, and narrows the
                    // search with the city derived from area.
                    if (activitiesBean.latitude.isNullOrEmpty()||activitiesBean.longitude.isNullOrEmpty()){
                        //通过地址转化为经纬度
                        val addressStr = if (activitiesBean.address.isNullOrEmpty()) if (activitiesBean.area.isNullOrEmpty()) "" else activitiesBean.area else activitiesBean.address
                        // 地理编码查询
                        LocationUtils.getLatlonAddress(addressStr, city, mActivity.applicationContext,this)
                    }else{
                        // Coordinates that cannot be parsed become 0.0 instead of aborting the
                        // tap.
                        val latitude=try{activitiesBean.latitude.toDouble()} catch (format:NumberFormatException){0.0}
                        val longitude=try{activitiesBean.longitude.toDouble()} catch (format:NumberFormatException){0.0}
                        openLocation(latitude,longitude,activitiesBean.address)
                    }
                }, {
                    showSnackErrorMessage("GeocodeSearch Error")
                })


        // Tourists are stopped by handleTouristControl; otherwise the presenter toggles interest
        // and reports back through enableIntrestButton and handleIntrestSuccess.
        RxView.clicks( tv_activities_like).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (mPresenter.handleTouristControl()) {
                return@subscribe
            } else {
                mPresenter.handleIntrest(activitiesBean)
            }
        }

        RxView.clicks( tv_activities_want_join).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (mPresenter.handleTouristControl()) {
                return@subscribe
            } else {
                // A user who already wants to join gets a plain chat with the creator; otherwise
                // the chat is opened with the activity attached.
                if (activitiesBean.isWantJoin) {
                    ChatActivity.startChatActivity(mActivity, activitiesBean.user_id.toString(), 1)
                } else {
                    ChatActivity.startChatActivityForActivities(mActivity, activitiesBean.user_id.toString(), 1, activitiesBean)
                }

            }
        }

        RxView.clicks(bt_activities_comment).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (mPresenter.handleTouristControl()) {
                return@subscribe
            }
            showSendMenu()
        }

        // The more and participant taps are also bound to the fragment lifecycle through
        // bindToLifecycle.
        RxView.clicks(iv_activities_more).throttleFirst(1, TimeUnit.SECONDS).compose<Void>(bindToLifecycle()).subscribe { v ->
            if (mPresenter.handleTouristControl()) {
                return@subscribe
            }
            showMoreMenu()
        }
        RxView.clicks(tv_activities_join_des).throttleFirst(1, TimeUnit.SECONDS).compose<Void>(bindToLifecycle()).subscribe { v ->
            if (mPresenter.handleTouristControl()) {
                return@subscribe
            }
            // The activity id is narrowed to Int for the participant list screen.
            ActivitiesUserActivity.start(mActivity,activitiesBean.id.toInt())
        }

        // Requires the app bar's CoordinatorLayout behaviour to be a TSNormalBehavior; the casts
        // fail otherwise.
        val coordinatorLayoutParams = al_appbar.layoutParams
        val appBarLayoutBehavior = (coordinatorLayoutParams as CoordinatorLayout.LayoutParams).behavior as TSNormalBehavior
        behavior = appBarLayoutBehavior
        appBarLayoutBehavior.setOnOffsetChangedListener(object : TSNormalBehavior.OnOffsetChangedListener {

            // Scales the large title down as the app bar collapses and slides the compact toolbar
            // title so it follows the large title's on-screen position.
            override fun alphaChange(alphaScale: Float, primaryTitleColor: Int, secondaryTitleColor: Int, iconColor: Int) {
                tv_activities_title?.run{
                    tv_activities_title.getLocationOnScreen(titleLocation)
                    // The toolbar title's resting position is captured once, while toolbarLocation
                    // is still zero. The title is then moved to y -999 so it starts out of view.
                    if(toolbarLocation[1]==0){
                        tv_activities_toolbarleft.getLocationOnScreen(toolbarLocation)
                        tv_activities_toolbarleft.y=-999f
                    }
                    // Skips work when the collapse fraction has not changed since the last
                    // callback.
                    val newAlpha=1-alphaScale
                    if (titleAlpha==newAlpha){
                        return
                    }else{
                        titleAlpha=newAlpha
                    }
                    // Scale runs from 1 when expanded down to 1 - 6/16 = 0.625 when alphaScale
                    // reaches 1.
                    tv_activities_title.scaleX=1-alphaScale*6/16
                    tv_activities_title.scaleY=1-alphaScale*6/16
                    // While the large title sits below the toolbar, the compact title is offset by
                    // the gap, for example 300 - 80 = 220 px. Once the large title reaches or
                    // passes the toolbar, the offset clamps to 0.
                    if(titleLocation[1]>toolbarLocation[1]){
                        tv_activities_toolbarleft.y=(titleLocation[1]-toolbarLocation[1]).toFloat()
                    }else{
                        tv_activities_toolbarleft.y=0f
                    }

                }
            }
        })
    }

    /**
     * Shows the deleted overlay in place of the content and ends loading, since nothing else will
     * close it.
     */
    override fun activityHasBeDeleted() {
        fl_deleted.visibility=View.VISIBLE
        closeLoadingView()
    }

    override fun deleteActivitySuccesss() {
        mActivity.finish()
    }

    override fun getWebInfoView(): TSRichTextEditor {
        return wv_activites_content
    }

    override fun getInfoWebViewHeight(): Float {
        return webViewHeight
    }

    /**
     * Draws any content already in the passed bean at once, then always asks the presenter for the
     * current version by id.
     */
    override fun initData() {
        super.initData()
        if (!activitiesBean.content.isNullOrEmpty()){
            bindActivityData()
        }
        mPresenter.updateCurrentActivities(activitiesBean.id)
    }

    private fun openLocation(lat:Double,lon:Double,address: String?) {
        val intent = Intent(context, LookLocationActivity::class.java)
        val bundle = Bundle()
        bundle.putDouble("latitude", lat)
        bundle.putDouble("longitude", lon)
        bundle.putString("address", address)
        bundle.putString("title",activitiesBean.title)
        intent.putExtras(bundle)
        mActivity.startActivity(intent)
    }

    /**
     * Picks the first space-separated part of area that contains the character 市. If none does, it
     * falls back to the second part, or the first when there is only one. For example, "A B C"
     * gives "B" and "A" gives "A"; an empty area gives "".
     */
    private val city: String
        get() {
            var city = ""
            if (activitiesBean.area.isNullOrEmpty()) {
                return city
            }
            val areas = activitiesBean.area.split(" ")
            for (area in areas) {
                if (area.contains("市")) {
                    city = area
                    break
                }
            }
            if (city.isEmpty()) {
                city = if (areas.size > 1) areas[1] else areas[0]
            }

            return city
        }

    /**
     * A saved video draft counts only if its video file still exists on disk; a null draft is
     * false.
     */
    private fun isVideoFileExists(sendDynamicDataBean: SendDynamicDataBean?): Boolean {
        return if (sendDynamicDataBean != null) {
            FileUtils.isFileExists(sendDynamicDataBean.videoInfo.getPath())
        } else false
    }


    /**
     * Dynamic type 1 with belong 0, tied to this activity, opens the composer without media.
     */
    private fun openSendDynamic() {
        val bean = SendDynamicDataBean()
        bean.setDynamicBelong(0)
        bean.setDynamicType(1)
        bean.setmActivitiesBean(activitiesBean)
        SendDynamicActivity.startSendDynamicActivity(context, bean)
    }

    /**
     * Ignores updates for other activities. For a match it marks want-join, bumps the count by
     * one, and repaints through handleIntrestSuccess.
     */
    override fun updateActivityWantJoin(activityId: Long) {
        if (activityId == activitiesBean.id) {
            activitiesBean.setWantJoin(true)
            activitiesBean.want_joins_count= activitiesBean.want_joins_count+1
            handleIntrestSuccess()
        }
    }

    /**
     * Photos picked from item 2 of the send menu open the composer as type 0 with those photos,
     * tied to this activity.
     */
    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        var sendDynamicDataBean = SendDynamicDataBean()

        sendDynamicDataBean.setDynamicBelong(0)
        sendDynamicDataBean.setDynamicPrePhotos(photoList)
        sendDynamicDataBean.setDynamicType(0)
        sendDynamicDataBean.setmActivitiesBean(activitiesBean)
        SendDynamicActivity.startSendDynamicActivity(context, sendDynamicDataBean)
    }

    override fun getPhotoFailure(errorMsg: String) {}

    /**
     * Replaces the shared bean before branching, so later taps use the fresh data. A non-empty
     * delete_at shows the deleted state instead of binding.
     */
    override fun updateActivities(data: ActivitiesBean) {
        this.activitiesBean = data
        if (!data.delete_at.isNullOrEmpty()){
            activityHasBeDeleted()
        } else {
            bindActivityData()
        }
    }


    /**
     * Uses the host activity's supportFragmentManager rather than the child manager, so mActivity
     * must be a FragmentActivity.
     */
    private fun addCommentFragment() {
        dynamicFragment = ActivitiesDynamicFragment.newInstance(activitiesBean.id, this)
        val mFragmentManage = (mActivity as FragmentActivity).supportFragmentManager
        ActivityUtils.addFragmentToActivity(mFragmentManage, dynamicFragment, R.id.fl_activity_comment_container)
    }

    /**
     * Renders every field from activitiesBean. It runs both for the argument copy and for each
     * presenter update, so it sets each view in both branches.
     */
    private fun bindActivityData() {
        ImageUtils.loadImageDefault(iv_activities_cover, activitiesBean.avatar?.url)

        tv_activities_title.setText(activitiesBean.title)

        tv_activities_toolbarleft.setText(activitiesBean.title)

        // A positive expense shows the price prefix and formatted price; zero or less hides the
        // prefix and shows the free label.
        if (activitiesBean.expense>0){
            tv_activities_expense_prix.visibility=View.VISIBLE
            tv_activities_expense.text=ShopUtils.convertPriceToStr(context,activitiesBean.expense)
        }else{
            tv_activities_expense_prix.visibility=View.GONE
            tv_activities_expense.text= getString(R.string.free)
        }

        handleIntrestSuccess()
        // The want-join button is hidden when the current user created the activity.
        tv_activities_want_join.visibility=if (activitiesBean.user_id== AppApplication.getMyUserId()) View.GONE else View.VISIBLE

        tv_activities_creator.text=activitiesBean.creator?.name

        // Removes a midnight time part and trims, so a date followed by 00:00:00 shows as the date
        // alone.
        tv_activities_time.text=activitiesBean.date?.replace("00:00:00","")?.trim()

        // Joins area and address with a space. Area "A" with address "B" gives "A B"; address
        // alone gives " B" with a leading space.
        var address=""

        if (!activitiesBean.area.isNullOrEmpty()){
           address += activitiesBean.area
        }

        if (!activitiesBean.address.isNullOrEmpty()){
            address+=" ${activitiesBean.address}"
        }

        tv_activities_address.text=address

        TSRichTextEditor.loadContent(wv_activites_content,activitiesBean.content)

        updateCommentCount()

    }

    /**
     * Builds the photo selector once and reuses it, but rebuilds the popup on every call and
     * replaces sendPopupWindow.
     */
    private fun showSendMenu() {
        if (photoSelector == null) {
            photoSelector = DaggerPhotoSelectorImplComponent
                    .builder()
                    .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                    .build()
                    .photoSelectorImpl()
        }
        sendPopupWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(R.string.send_word_dynamic))
                .item2Str(getString(R.string.send_image_dynamic))
                .item3Str(getString(R.string.send_vidoe))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener({
                    sendPopupWindow?.hide()
                    openSendDynamic()
                }).item2ClickListener {
                    sendPopupWindow?.hide()
                    // Records this page's class name as the requester, so the shared photo event
                    // below is handled only by the page that asked for it.
                    PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = javaClass.simpleName
                    photoSelector?.getPhotoListFromSelector(9,null)

                }
                .item3ClickListener {
                    sendPopupWindow?.hide()
                    // All four permissions must be granted. Only then does the storage check run
                    // and the saved video draft get reused or a new video get picked.
                    mRxPermissions.request(Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE).subscribe {
                        if(it){
                            if (DeviceUtils.getSDCardAvailableSize() >= 100) {
                                // Reads the stored draft under "video_dynamic" and reattaches it
                                // to this activity before opening the composer.
                                val sendDynamicDataBean = SharePreferenceUtils.getObject(mActivity, "video_dynamic", SendDynamicDataBean::class.java)
                                val isFileExists = isVideoFileExists(sendDynamicDataBean)
                                if (isFileExists) {
                                    sendDynamicDataBean.setmActivitiesBean(activitiesBean)

                                    SendDynamicActivity.startSendDynamicActivity(context, sendDynamicDataBean)
                                } else {

                                    VideoSelectActivity.startVideoSelectActivity(mActivity,false,activitiesBean)
                                }
                            } else {
                                showSnackErrorMessage(getString(R.string.storage_no_free))
                            }
                        }else{
                            showSnackWarningMessage(getString(R.string.please_open_camera_and_mic_permisssion))
                        }
                    }
                }.bottomClickListener {
                    sendPopupWindow?.hide()
                }
                .build()
        sendPopupWindow?.show()
    }

    /**
     * Builds the menu once and then reuses it. The owner check is therefore fixed at first build:
     * the owner gets edit and delete, everyone else gets report and an empty second item.
     */
    private fun showMoreMenu() {
        if (morePopupWindow != null) {
            morePopupWindow?.show()
            return
        }
        val showEdit = activitiesBean.user_id == AppApplication.getMyUserId()
        morePopupWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(if (showEdit) R.string.edit else R.string.report))
                .item2Str(if (showEdit) getString(R.string.delete) else "")
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener({
                    morePopupWindow?.hide()
                    if (showEdit) {
                        // Before editing, the visible top of the web view is saved as PNG bytes
                        // under "bundle_activities_SP_IMAGE"; null is saved when there is no
                        // content.
                        val captureWebViewBytes = if (activitiesBean.content != null) captureWebViewBytes(wv_activites_content) else null
                        SharePreferenceUtils.saveBytes(context, "bundle_activities_SP_IMAGE", captureWebViewBytes)
                        CreateActivitiesActivity.start(mActivity,activitiesBean, REQUEST_EDIT_ACTIVITY)
                    } else {
                        // Reports the activity using its creator, its id as a string and its
                        // title.
                        ReportActivity.startReportActivity(context, ReportResourceBean(activitiesBean.creator, "${activitiesBean.id}", activitiesBean.title, "", activitiesBean.title, ReportType.ACTIVITY))
                    }
                }).item2ClickListener {
                    morePopupWindow?.hide()
                    showDeleteTipPopupWindow(getString(R.string.delete_activity), {
                        mPresenter.deleteActivity(activitiesBean)
                    },true)
                }
                .item3ClickListener {
                    morePopupWindow?.hide()
                    // Shares the activity with the cover drawable turned into a bitmap on a white
                    // background, using the default mini-program image as the fallback.
                    mPresenter.share(activitiesBean, ConvertUtils.drawable2BitmapWithWhiteBg(context, iv_activities_cover.getDrawable(), R.mipmap.default_share_wixin_mini))
                }.bottomClickListener { morePopupWindow?.hide() }
                .build()
        morePopupWindow?.show()
    }

    /**
     * Results always go to the photo selector first. A successful edit with data reloads the
     * activity through the presenter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        photoSelector?.onActivityResult(requestCode, resultCode, data)
        if (data != null && resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_EDIT_ACTIVITY) {//编辑成功
                mPresenter.updateCurrentActivities(activitiesBean.id)
            }
        }
    }

    override fun snackViewDismissWhenTimeOut(prompt: Prompt?) {
        super.snackViewDismissWhenTimeOut(prompt)
        closeLoadingView()
    }

    /**
     * The photo flow's first opening of the composer arrives here by event bus. It is passed to
     * the selector as request code 1000 with RESULT_OK, but only when this page is the recorded
     * requester.
     */
    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    fun sendDynamicPhotFirstOpenSendDynamicPage(data: Intent?) {
        if (javaClass.simpleName == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME) {
            photoSelector?.onActivityResult(1000, Activity.RESULT_OK, data)
        }
    }


    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun showToolbar(): Boolean {
        return false
    }


    override fun setToolBarBackgroud(): Int {
        return android.R.color.transparent
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun usePermisson(): Boolean {
        return true
    }


    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun onCommentHide() {

    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_activities_detail
    }

    override fun setUseCenterLoading(): Boolean {
        return true
    }
    /**
     * Ends the centred loading view once the editor's first load finishes, whether or not it is
     * ready.
     */
    override fun onAfterInitialLoad(isReady: Boolean) {
        closeLoadingView()
    }
    /**
     * Clears the toolbar's right image and ends loading so the page does not stay in the loading
     * state after a failed request.
     */
    override fun onResponseError(throwable: Throwable) {
        setToolBarRightImage(0)
        closeLoadingView()
    }

    interface RefreshListener {
        fun onRefresh()
    }

    /**
     * Pauses the web view and its timers before the base class pauses; onResume resumes them in
     * the same order.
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


    override fun onLoadError(e: WebResourceError?) {
        super<TSRichTextEditor.AfterInitialLoadListener>.onLoadError(e)
    }
    override fun setUseRewardSuccessView(): Boolean {
        return true
    }

    /**
     * Handles the async geocode started by the address tap. The first match's coordinates are
     * written into the bean, so later taps skip geocoding. A failure code or an empty list shows
     * the cannot-display message.
     */
    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
        try {
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                if (result != null && result.geocodeAddressList != null
                        && result.geocodeAddressList.size > 0) {
                    val geocodeAddress = result.geocodeAddressList[0]
                    activitiesBean.latitude = geocodeAddress.latLonPoint.latitude.toString()
                    activitiesBean.longitude = geocodeAddress.latLonPoint.longitude.toString()
                    openLocation(geocodeAddress.latLonPoint.latitude , geocodeAddress.latLonPoint.longitude ,activitiesBean.address)

                } else {
                    showSnackErrorMessage(getString(R.string.this_address_can_not_display))
                }
            } else {
                showSnackErrorMessage(getString(R.string.this_address_can_not_display))
            }
        }catch (error:Exception){

        }
    }

    override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {
    }

    /**
     * Captures the top of the web view through DeviceUtils and returns it as PNG bytes; the stream
     * is closed afterwards.
     */
    private fun captureWebViewBytes(webview: WebView): ByteArray {
        val bitmap = DeviceUtils.captureWebViewTop(context, webview)
        val outputstream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputstream)
        val byteArray = outputstream.toByteArray()
        try {
            outputstream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return byteArray
    }

    /**
     * Attached to the comment sheet on every showCommentView call to relay its slide and state
     * changes.
     */
    inner class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // An exact offset of 0 counts as hidden and 1 as fully expanded; offsets in between
            // are ignored.
            if (slideOffset == 0f) {
                onCommentHide()
                commentFragment?.onSheetHidden()
            } else if (slideOffset == 1f) {
                commentFragment?.onSheetExpanded()
            }
        }

        /**
         * When the sheet reaches STATE_HIDDEN the comment fragment is hidden but stays added, so
         * showCommentView can show it again later.
         */
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (commentFragment != null) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    val fm = fragmentManager
                    if (fm != null) {
                        val ft = fm.beginTransaction()
                        ft.hide(commentFragment!!)
                        // commitAllowingStateLoss lets the hide be committed even if the state was
                        // already saved, when a normal commit would throw.
                        ft.commitAllowingStateLoss()
                    }
                }
            }
        }
    }



}
