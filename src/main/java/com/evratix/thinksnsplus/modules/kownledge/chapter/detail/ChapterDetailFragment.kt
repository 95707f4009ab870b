/*
 * Shows one chapter of a paid knowledge item and lets the reader move between chapters, buy the
 * item, or manage the chapter. initView reads the ChapterBean from the arguments and wires two
 * rich-text web editors, one for free content and one for paid content, plus the toolbar and
 * buttons. initData asks the presenter to load the chapter, and updateCurrentChapterData renders
 * it, fetches the reader's order and starts a read timer. The previous and next buttons swap
 * mChapterBean for a linked chapter and load it again. Nearly every view lookup goes through
 * getCachedView, whose map is cleared when the view is destroyed.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding.view.RxView
import com.tencent.smtt.sdk.WebView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.widget.EmptyView
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.eidtor.EditorSizeBean
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor
import com.evratix.thinksnsplus.modules.kownledge.chapter.publish.PublishChapterActivity
import com.evratix.thinksnsplus.modules.kownledge.order.KownledgeOrderActivity
import com.evratix.thinksnsplus.modules.report.ReportActivity
import com.evratix.thinksnsplus.modules.report.ReportType
import com.evratix.thinksnsplus.utils.ShopUtils
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import com.evratix.thinksnsplus.widget.coordinatorlayout.ChapterDetailBehavior

import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

import rx.Observable
import rx.Subscription

/**
 * Both editors register this fragment as their AfterInitialLoadListener, so whichever editor
 * finishes loading first calls onAfterInitialLoad.
 */
class ChapterDetailFragment() : TSFragment<ChapterDetailContract.Presenter>(), ChapterDetailContract.View, TSRichTextEditor.AfterInitialLoadListener {

    /**
     * Set in initView only when arguments exist, and replaced by prev/next clicks and
     * updateCurrentChapterData; reading it before any assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mChapterBean: ChapterBean
    /**
     * Rebuilt on every showMoreActions call and dismissed in onDestroyView.
     */
    private var actionPopup: ActionPopupWindow? = null
    private var behavior: ChapterDetailBehavior? = null
    /**
     * Filled by getKownledgeOrderSuccess; while it is null, updateCurrentChapterData keeps
     * requesting it for non-authors, and the read timer reports nothing.
     */
    private var kownledgeOrder: KownledgeOrderBean? = null
    /**
     * Holds only the latest read timer; it is unsubscribed in onDestroy.
     */
    private var timerSubscription: Subscription? = null
    /**
     * Last document height in dp reported by each editor; both start at 0, so the first non-zero
     * report always triggers a resize.
     */
    private var freeEditorHeight = 0f
    private var payEditorHeight = 0f
    /**
     * Maps view ids to views already found under the fragment's root view.
     */
    private val viewCache = mutableMapOf<Int, View>()

    // Marks the chapter as read if it is still the current one after five seconds
    private fun startReadTimer() {
        // Authors never trigger read marking.
        if (!isAuthor()) {
            // The chapter is captured now and compared with mChapterBean when the timer fires, so
            // moving to another chapter within the five seconds cancels the report; the comparison
            // uses ChapterBean's equals.
            val chapter = mChapterBean
            var currentChapter: ChapterBean? = null
            // RxJava 1 timer emits once and by default runs on the computation scheduler, so the
            // presenter call happens off the main thread.
            timerSubscription = Observable.timer(5, TimeUnit.SECONDS)
                .subscribe {
                    // If the order has not arrived when the timer fires, the chapter is not
                    // reported and nothing retries.
                    if (kownledgeOrder != null) {
                        currentChapter = mChapterBean
                        if (chapter == currentChapter) {
                            mPresenter.updOrderChapterRead(kownledgeOrder!!)
                        }
                    }
                }
        }
    }

    /**
     * Renders the top of the web view to a bitmap and encodes it as PNG, where the quality
     * argument is ignored. The bytes are copied out before close, so a failed close is only
     * logged.
     */
    private fun captureWebViewBytes(webView: WebView): ByteArray {
        val bitmap = DeviceUtils.captureWebViewTop(context, webView)
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val bytes = baos.toByteArray()
        try {
            baos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bytes
    }

    /**
     * Fills titles, editors, pay tips and price for the current chapter. The title goes both to
     * the body and to the toolbar name.
     */
    private fun renderChapter() {
        (getCachedView(R.id.tv_chapter_title) as TextView).text = mChapterBean.title
        (getCachedView(R.id.tv_name) as TextView).text = mChapterBean.title

        // A null or empty free_content hides the free editor instead of loading blank content.
        val hasFreeContent = !mChapterBean.free_content.isNullOrEmpty()
        if (hasFreeContent) {
            val webviewFree = getCachedView(R.id.webview_free) as TSRichTextEditor
            webviewFree.visibility = View.VISIBLE
            TSRichTextEditor.loadContent(webviewFree, mChapterBean.free_content)
        } else {
            (getCachedView(R.id.webview_free) as TSRichTextEditor).visibility = View.GONE
        }

        // Full access applies when the reader wrote the knowledge item, has bought it, or holds
        // the knowledge admin permission; the buy bar and pay tips are then hidden.
        val isKnowledgeAuthor = mChapterBean.knowledge.author_id == AppApplication.getMyUserId()
        if (isKnowledgeAuthor || mChapterBean.knowledge.isPurchased || TSUerPerMissonUtil.getInstance().hasKownMAdmin()) {
            (getCachedView(R.id.ll_bottom_container) as RelativeLayout).visibility = View.GONE
            (getCachedView(R.id.ll_pay_tips) as LinearLayout).visibility = View.GONE
            // Paid content is loaded only when the chapter says it has some.
            if (mChapterBean.has_paid_content) {
                (getCachedView(R.id.webview_pay) as TSRichTextEditor).visibility = View.VISIBLE
                TSRichTextEditor.loadContent(getCachedView(R.id.webview_pay) as TSRichTextEditor, mChapterBean.paid_content)
            } else {
                (getCachedView(R.id.webview_pay) as TSRichTextEditor).visibility = View.GONE
            }
        } else {
            // Without access, paid content is never loaded; the pay tips appear only if there is
            // paid content to unlock.
            if (mChapterBean.has_paid_content) {
                (getCachedView(R.id.webview_pay) as TSRichTextEditor).visibility = View.GONE
                (getCachedView(R.id.ll_pay_tips) as LinearLayout).visibility = View.VISIBLE
            } else {
                (getCachedView(R.id.webview_pay) as TSRichTextEditor).visibility = View.GONE
                (getCachedView(R.id.ll_pay_tips) as LinearLayout).visibility = View.GONE
            }

            // A reader who is not logged in is treated as having a balance of 0.
            val userCurrency = if (AppApplication.getCurrentLoginAuth() != null) {
                AppApplication.getCurrentLoginAuth().user.currency.sum
            } else {
                0L
            }

            (getCachedView(R.id.tv_kown_price) as TextView).text = ShopUtils.convertDisplayPriceWithColorForKownledge(
                mActivity.applicationContext,
                mChapterBean.knowledge.score,
                mPresenter.goldName,
                R.color.colorShopMoney,
                R.color.colorW1
            )

            mChapterBean.knowledge.price
            mPresenter.currency2Fen(mChapterBean.knowledge.score)
            // A price of 0 hides the tips. For example, with a score of 100 and a balance of 30,
            // the "not enough" text shows 30 and the shortfall of 70, converted through
            // currency2Fen and convertPriceToStr.
            if (mChapterBean.knowledge.score > 0L) {
                val tvKownTips = getCachedView(R.id.tv_kown_tips) as TextView
                tvKownTips.visibility = View.VISIBLE
                if (mChapterBean.knowledge.score > userCurrency) {
                    mPresenter.currency2Fen(userCurrency)
                    tvKownTips.text = getString(
                        R.string.kown_pay_score_not_enough,
                        mPresenter.goldName,
                        userCurrency,
                        ShopUtils.convertPriceToStr(context, mPresenter.currency2Fen(mChapterBean.knowledge.score - userCurrency))
                    )
                } else {
                    tvKownTips.text = getString(
                        R.string.kown_pay_score_enough,
                        mPresenter.goldName,
                        userCurrency
                    )
                }
            } else {
                (getCachedView(R.id.tv_kown_tips) as TextView).visibility = View.GONE
            }
        }
        // The toolbar icons are reset to black because onResponseError can blank the right icon.
        setToolBarLeftImage(R.mipmap.ico_title_back_black)
        setToolBarRightImage(R.mipmap.topbar_more_black)

        updatePrevNextState()
        // When there is no free content and the reader is neither the author nor a buyer, neither
        // editor receives content, so the loading view is closed here. In the other cases, closing
        // waits for onAfterInitialLoad or the timeout and error handlers.
        if (!hasFreeContent && !isKnowledgeAuthor) {
            if (!mChapterBean.knowledge.isPurchased) {
                closeLoadingView()
            }
        }
    }

    /**
     * Only asks the presenter to reload; rendering happens in updateCurrentChapterData.
     */
    private fun refreshCurrentChapter() {
        mPresenter.updateCurrentChapter(mChapterBean)
    }

    /**
     * Called once from initView; wires editor callbacks, X5 video settings, click streams and the
     * app bar behavior.
     */
    private fun setupEditorsAndActions() {
        val freeEditor = getCachedView(R.id.webview_free) as TSRichTextEditor
        freeEditor.setAfterInitialLoadListener(this)
        val payEditor = getCachedView(R.id.webview_pay) as TSRichTextEditor
        payEditor.setAfterInitialLoadListener(this)
        // The document-ready callback and the later size-change callback both route to the same
        // resize logic.
        freeEditor.setOnDataCompletedCallBackLisenter(object : TSRichTextEditor.OnDataCompletedCallBackLisenter {
            override fun onWebViewDocReadyCallBack(editorSizeBean: EditorSizeBean) {
                super.onWebViewDocReadyCallBack(editorSizeBean)
                resizeEditor(editorSizeBean)
            }

            override fun onWebViewsetDocSizeCallBack(editorSizeBean: EditorSizeBean) {
                super.onWebViewsetDocSizeCallBack(editorSizeBean)
                resizeEditor(editorSizeBean)
            }

            // The new height is stored before posting, so repeated reports of the same height
            // while a post is pending are skipped. The posted block reads the field when it runs,
            // so the latest height wins.
            fun resizeEditor(bean: EditorSizeBean) {
                if (freeEditorHeight == bean.height) return
                freeEditorHeight = bean.height
                (getCachedView(R.id.webview_free) as TSRichTextEditor).post {
                    val webViewLay = getCachedView(R.id.webview_free) as TSRichTextEditor
                    // The height arrives in dp and is converted to pixels; for example, 300 dp at
                    // density 2 gives 600 px.
                    webViewLay.layoutParams.height = ConvertUtils.dp2px(context, freeEditorHeight)
                    webViewLay.requestLayout()
                }
            }
        })
        // Same resize handling for the paid editor, tracked in its own height field.
        payEditor.setOnDataCompletedCallBackLisenter(object : TSRichTextEditor.OnDataCompletedCallBackLisenter {
            override fun onWebViewDocReadyCallBack(editorSizeBean: EditorSizeBean) {
                super.onWebViewDocReadyCallBack(editorSizeBean)
                resizeEditor(editorSizeBean)
            }

            override fun onWebViewsetDocSizeCallBack(editorSizeBean: EditorSizeBean) {
                super.onWebViewsetDocSizeCallBack(editorSizeBean)
                resizeEditor(editorSizeBean)
            }

            fun resizeEditor(bean: EditorSizeBean) {
                if (payEditorHeight == bean.height) return
                payEditorHeight = bean.height
                (getCachedView(R.id.webview_pay) as TSRichTextEditor).post {
                    val webViewLay = getCachedView(R.id.webview_pay) as TSRichTextEditor
                    webViewLay.layoutParams.height = ConvertUtils.dp2px(context, payEditorHeight)
                    webViewLay.requestLayout()
                }
            }
        })

        // The X5 extension is absent when the editor runs without the X5 core, so the
        // supportLiteWnd video parameter is turned off only when the extension exists.
        if (freeEditor.x5WebViewExtension != null) {
            val data = Bundle()
            data.putBoolean("supportLiteWnd", false)
            freeEditor.x5WebViewExtension.invokeMiscMethod("setVideoParams", data)
        }
        if (payEditor.x5WebViewExtension != null) {
            val data = Bundle()
            data.putBoolean("supportLiteWnd", false)
            payEditor.x5WebViewExtension.invokeMiscMethod("setVideoParams", data)
        }

        // Clicks are throttled to one per second. The enabled state is refreshed from the current
        // chapter, then mChapterBean moves to prev and is reloaded; a null prev leaves everything
        // as is.
        RxView.clicks(getCachedView(R.id.txt_last) as TextView)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                updatePrevNextState()
                if (mChapterBean.prev != null) {
                    mChapterBean = mChapterBean.prev
                    refreshCurrentChapter()
                }
            }

        // Same flow as the previous button, moving to next.
        RxView.clicks(getCachedView(R.id.txt_next) as TextView)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                updatePrevNextState()
                if (mChapterBean.next != null) {
                    mChapterBean = mChapterBean.next
                    refreshCurrentChapter()
                }
            }

        RxView.clicks(getCachedView(R.id.iv_back) as ImageView)
            .throttleFirst(1, TimeUnit.SECONDS)
            .compose(bindToLifecycle())
            .subscribe { setLeftClick() }

        // The more menu opens only when handleTouristControl returns false and the chapter's
        // knowledge item is present.
        RxView.clicks(getCachedView(R.id.iv_more) as ImageView)
            .throttleFirst(1, TimeUnit.SECONDS)
            .compose(bindToLifecycle())
            .subscribe {
                if (!mPresenter.handleTouristControl()) {
                    mChapterBean.knowledge?.let { showMoreActions() }
                }
            }

        val appBarLayout = getCachedView(R.id.al_appbar) as AppBarLayout
        val params = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        // The app bar's layout params must carry a ChapterDetailBehavior; otherwise behavior is
        // null and the next line throws.
        behavior = params.behavior as ChapterDetailBehavior?
        behavior!!.setOnRefreshChangeListener(object : ChapterDetailBehavior.onRefreshChangeListener {
            override fun doRefresh() {}
            // Past 0.4 of the scroll fraction, the toolbar becomes solid white and shows its
            // divider. At or below 0.4, the divider is hidden and the background takes the color
            // supplied by the behavior; for example, 0.5 gives white.
            override fun alphaChange(point: Float, titleColor: Int, bgColor: Int, titleIconColor: Int) {
                (getCachedView(R.id.tv_name) as TextView).setTextColor(titleColor)
                if (point > 0.4) {
                    (getCachedView(R.id.rl_toolbar) as RelativeLayout).setBackgroundResource(R.color.white)
                    getCachedView(R.id.v_line_toolbar)!!.visibility = View.VISIBLE
                } else {
                    getCachedView(R.id.v_line_toolbar)!!.visibility = View.GONE
                    (getCachedView(R.id.rl_toolbar) as RelativeLayout).setBackgroundColor(bgColor)
                }
            }

            // Stops the refresh animation started by showLeftTopLoading and hides it.
            override fun stopRefresh() {
                (getCachedView(R.id.iv_goods_detail_refresh)as ImageView).let {
                    (it.drawable as AnimationDrawable).stop()
                    it.visibility = View.GONE
                }
            }

            override fun onRefreshShow() {}
        })

        // A knowledge item with a non-empty deleted_at cannot be bought and shows a warning;
        // otherwise the item is passed as a parcel under "kownledge_data" to the order screen.
        RxView.clicks(getCachedView(R.id.tv_kown_buy) as TextView)
            .throttleFirst(1, TimeUnit.SECONDS)
            .compose(bindToLifecycle())
            .subscribe {
                if (!mPresenter.handleTouristControl()) {
                    if (TextUtils.isEmpty(mChapterBean.knowledge.deleted_at)) {
                        val intent = Intent(mActivity, KownledgeOrderActivity::class.java)
                        val bundle = Bundle().apply { putParcelable("kownledge_data", mChapterBean.knowledge) }
                        intent.putExtras(bundle)
                        startActivity(intent)
                    } else {
                        showSnackWarningMessage(getString(R.string.kownledge_has_deleted))
                    }
                }
            }
    }

    /**
     * Unavailable menu items get an empty label. Authorship here comes from knowledge.author_id,
     * not from isAuthor(), which reads knowledge.user.user_id.
     */
    private fun showMoreActions() {
        val isAuthor = mChapterBean.knowledge.author_id == AppApplication.getMyUserId()
        val isAdmin = TSUerPerMissonUtil.getInstance().hasKownMAdmin()
        val canPublish = isAuthor && !mChapterBean.published
        val canDelete = isAuthor || isAdmin
        // Publish is offered only to the author of an unpublished chapter, edit only to the
        // author, delete to the author or an admin, report to neither, and share only for
        // published chapters. For example, an admin viewing a published chapter gets delete and
        // share.
        actionPopup = ActionPopupWindow.builder()
            .with(mActivity)
            .item1Str(if (!canPublish) getString(R.string.empty) else getString(R.string.publish))
            .item2Str(if (!isAuthor) getString(R.string.empty) else getString(R.string.edit))
            .item3Str(if (!canDelete) getString(R.string.empty) else getString(R.string.delete))
            .item4Str(if (isAuthor || isAdmin) getString(R.string.empty) else getString(R.string.report))
            .item5Str(if (!mChapterBean.published) getString(R.string.empty) else getString(R.string.share_to_wechat))
            .item1ClickListener {
                mPresenter.publishChapter(mChapterBean)
                actionPopup!!.dismiss()
            }
            .item2ClickListener {
                // Before opening the editor, the top of each editor is captured as PNG bytes and
                // saved under these keys; a null content field saves null under its key.
                actionPopup!!.dismiss()
                val binary1 = if (mChapterBean.free_content != null) {
                    val web = getCachedView(R.id.webview_free) as TSRichTextEditor
                    captureWebViewBytes(web)
                } else null
                val binary2 = if (mChapterBean.paid_content != null) {
                    val web = getCachedView(R.id.webview_pay) as TSRichTextEditor
                    captureWebViewBytes(web)
                } else null
                SharePreferenceUtils.saveBytes(context, "bundle_free_bitmap", binary1)
                SharePreferenceUtils.saveBytes(context, "bundle_pay_bitmap", binary2)
                PublishChapterActivity.start(context, mChapterBean.knowledge_id, mChapterBean)
            }
            .item3ClickListener {
                showDeleteConfirm(isAdmin)
            }
            .item4ClickListener {
                // Any exception while reading the cover URL, such as a missing cover, falls back
                // to an empty image URL.
                val imageUrl = try { mChapterBean.knowledge.cover.url } catch (e: Exception) { e.printStackTrace(); "" }
                // The chapter id is passed as a string.
                ReportActivity.startReportActivity(context, ReportResourceBean(mChapterBean.knowledge.user, mChapterBean.id!!.toString() + "", mChapterBean.title, imageUrl, mChapterBean.title, ReportType.CHAPTER))
                actionPopup!!.dismiss()
            }
            .item5ClickListener {
                mPresenter.share(mChapterBean)
                actionPopup!!.dismiss()
            }
            .bottomStr(getString(R.string.cancel))
            .bottomClickListener { actionPopup!!.dismiss() }
            .build()
        actionPopup!!.show()
    }

    /**
     * Closes the menu first, then asks for confirmation; isAdmin goes to the presenter with the
     * delete request.
     */
    private fun showDeleteConfirm(isAdmin: Boolean) {
        actionPopup!!.dismiss()
        showDeleteTipPopupWindow(getString(R.string.delete_chapter), { mPresenter.deleteChapter(mChapterBean, isAdmin) }, true)
    }

    /**
     * Shows the deleted overlay over a white toolbar with a white-tinted back icon.
     */
    override fun chapterHasBeDeleted() {
        setToolBarLeftImage(R.mipmap.ico_title_back_black, R.color.white)
        (getCachedView(R.id.rl_toolbar) as RelativeLayout).setBackgroundResource(R.color.white)
        (getCachedView(R.id.fl_deleted) as FrameLayout).visibility = View.VISIBLE
    }

    /**
     * With the status bar in use, the toolbar grows by the status bar height and is padded by the
     * same amount. For example, a 120 px toolbar with a 60 px status bar becomes 180 px with 60 px
     * of top padding.
     */
    private fun adjustToolbarForStatusBar() {
        if (setUseSatusbar()) {
            val toolbar = getCachedView(R.id.rl_toolbar) as RelativeLayout
            toolbar.layoutParams.height = resources.getDimensionPixelOffset(R.dimen.toolbar_height) + DeviceUtils.getStatuBarHeight(mActivity)
            toolbar.setPadding(toolbar.paddingLeft, DeviceUtils.getStatuBarHeight(mActivity), toolbar.paddingRight, toolbar.paddingBottom)
        }
    }

    /**
     * Turns the empty view into a clickable error state; each click reloads the current chapter
     * through onEmptyViewClick.
     */
    private fun showEmptyErrorView() {
        (getCachedView(R.id.empty_view)as EmptyView).let {
            with(it) {
                setErrorImag(R.mipmap.img_default_nothing)
                setNeedTextTip(true)
                setErrorType(1)
                setErrorMessage(getString(R.string.no_data))
                setNeedClickLoadState(true)
                isEnabled = true
            }
        }
        RxView.clicks(getCachedView(R.id.empty_view) as EmptyView)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { onEmptyViewClick() }
    }

    fun onEmptyViewClick() {
        mPresenter.updateCurrentChapter(mChapterBean)
    }

    companion object {
        /**
         * Extra keys; getWithExtras joins the first three into one comma-separated string.
         */
        const val PREV_EXTRA = "prev"
        const val NEXT_EXTRA = "next"
        const val AUTHOR_EXTRA = "knowledge.author"
        const val CHAPTER_DATA_EXTRA = "bundle_chapter_data"

        /**
         * The bundle becomes the arguments that initView reads under CHAPTER_DATA_EXTRA.
         */
        fun newInstance(bundle: Bundle?) = ChapterDetailFragment().apply { arguments = bundle }
    }

    override fun getBodyLayoutId(): Int = R.layout.fragment_chapter_detail

    override fun usePermisson(): Boolean = true

    override fun getChapterBean(): ChapterBean = mChapterBean

    /**
     * Called with the loaded chapter. It renders first, then requests the order if needed, then
     * starts the read timer, so the timer captures the new chapter.
     */
    override fun updateCurrentChapterData(chapterBean: ChapterBean) {
        this.mChapterBean = chapterBean
        renderChapter()
        if (!isAuthor() && kownledgeOrder == null) mPresenter.getKownOrder(this.mChapterBean)
        startReadTimer()
        (getCachedView(R.id.fl_deleted) as FrameLayout).visibility = View.GONE
        setToolBarRightImage(R.mipmap.topbar_more_black)
    }

    override fun getKownledgeId(): Long = mChapterBean.knowledge_id

    /**
     * The isReady flag is ignored; any finished editor closes the loading view and reveals the
     * prev/next bar.
     */
    override fun onAfterInitialLoad(isReady: Boolean) {
        closeLoadingView()
        (getCachedView(R.id.ll_next_last) as LinearLayout).visibility = View.VISIBLE
    }

    /**
     * A null user_id on the knowledge item's user never counts as the author.
     */
    override fun isAuthor(): Boolean = mChapterBean.knowledge.user.user_id != null && mChapterBean.knowledge.user.user_id == AppApplication.getMyUserId()

    override fun setUseSatusbar(): Boolean = true

    override fun setUseStatusView(): Boolean = false

    override fun showToolbar(): Boolean = false

    override fun setUseCenterLoading(): Boolean = true

    override fun setUseRewardSuccessView(): Boolean = true

    /**
     * Returns 1 for readers who are not the knowledge author and null for the author.
     */
    override fun setQueryChapterStatus(): Int? = if (mChapterBean.knowledge!!.author_id != AppApplication.getMyUserId()) 1 else null

    /**
     * Produces "prev,next,knowledge.author".
     */
    override fun getWithExtras(): String = "$PREV_EXTRA,$NEXT_EXTRA,$AUTHOR_EXTRA"

    override fun getKownledgeOrderSuccess(kownledgeOrderBean: KownledgeOrderBean?) {
        this.kownledgeOrder = kownledgeOrderBean
    }

    override fun setToolBarBackgroud(): Int = android.R.color.transparent

    override fun useEventBus(): Boolean = true

    /**
     * Any post tagged with this name reloads the current chapter; the string payload is ignored.
     */
    @Subscriber(tag = "event_update_chapter_detail")
    fun updateChapterDetail(string: String) {
        refreshCurrentChapter()
    }

    /**
     * Shows and starts the frame animation in the top-left refresh icon; hideLeftTopLoading and
     * stopRefresh undo it.
     */
    override fun showLeftTopLoading() {
        (getCachedView(R.id.iv_goods_detail_refresh) as ImageView).let {
            it.visibility = View.VISIBLE
            val animationDrawable = it.drawable as AnimationDrawable
            animationDrawable.start()
        }
    }

    override fun hideLeftTopLoading() {
        (getCachedView(R.id.iv_goods_detail_refresh)as ImageView).let {
            it.visibility = View.GONE
            (it.drawable as AnimationDrawable).stop()
        }
    }

    /**
     * Enables each button only when the current chapter links to that neighbor.
     */
    private fun updatePrevNextState() {
        (getCachedView(R.id.txt_last) as TextView).isEnabled = mChapterBean.prev != null
        (getCachedView(R.id.txt_next) as TextView).isEnabled = mChapterBean.next != null
    }

    /**
     * Runs the first load after the base setup.
     */
    override fun initData() {
        super.initData()
        refreshCurrentChapter()
    }

    /**
     * A missing parcel falls back to an empty ChapterBean; null arguments leave mChapterBean
     * unassigned.
     */
    override fun initView(rootView: View) {
        if (arguments != null) {
            mChapterBean = requireArguments().getParcelable<ChapterBean>(CHAPTER_DATA_EXTRA) ?: ChapterBean()
        }
        (getCachedView(R.id.tv_name) as TextView).setTextColor(Color.BLACK)
        setupEditorsAndActions()
        adjustToolbarForStatusBar()
        // Pushes the deleted overlay below the toolbar, using the same height that
        // adjustToolbarForStatusBar gives it.
        val topMargin = resources.getDimensionPixelOffset(R.dimen.toolbar_height) + DeviceUtils.getStatuBarHeight(mActivity)
        val params = (getCachedView(R.id.fl_deleted) as FrameLayout).layoutParams as RelativeLayout.LayoutParams
        params.setMargins(0, topMargin, 0, 0)
    }

    /**
     * The toolbar setters change the fragment's own back and more image views, since the base
     * toolbar is turned off by showToolbar.
     */
    override fun setToolBarLeftImage(resImg: Int, color: Int) {
        (getCachedView(R.id.iv_back) as ImageView).setImageDrawable(UIUtils.getCompoundDrawables(context, resImg, color))
    }

    override fun setToolBarLeftImage(resImg: Int) {
        (getCachedView(R.id.iv_back) as ImageView).setImageDrawable(UIUtils.getCompoundDrawables(context, resImg))
    }

    override fun setToolBarRightImage(resImg: Int, color: Int) {
        (getCachedView(R.id.iv_more) as ImageView).setImageDrawable(UIUtils.getCompoundDrawables(context, resImg, color))
    }

    override fun setToolBarRightImage(resImg: Int) {
        (getCachedView(R.id.iv_more) as ImageView).setImageDrawable(UIUtils.getCompoundDrawables(context, resImg))
    }

    /**
     * Closes the loading view once a snack message times out.
     */
    override fun snackViewDismissWhenTimeOut(prompt: Prompt?) {
        super.snackViewDismissWhenTimeOut(prompt)
        closeLoadingView()
    }

    /**
     * Dismisses the popup and destroys both web views while they are still reachable. The cache is
     * cleared after super so a new view hierarchy is looked up fresh.
     */
    override fun onDestroyView() {
        dismissPop(actionPopup)
        (getCachedView(R.id.webview_free) as TSRichTextEditor).destryWeb()
        (getCachedView(R.id.webview_pay) as TSRichTextEditor).destryWeb()
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Pauses both editors and their timers before the base pause; onResume mirrors this in the
     * same order.
     */
    override fun onPause() {
        (getCachedView(R.id.webview_free) as TSRichTextEditor)?.run { onPause(); pauseTimers() }
        (getCachedView(R.id.webview_pay) as TSRichTextEditor)?.run { onPause(); pauseTimers() }
        super.onPause()
    }

    override fun onResume() {
        (getCachedView(R.id.webview_free) as TSRichTextEditor)?.run { onResume(); resumeTimers() }
        (getCachedView(R.id.webview_pay) as TSRichTextEditor)?.run { onResume(); resumeTimers() }
        super.onResume()
    }

    /**
     * Runs only after the snack with the delete-success text finishes. Deleting the last remaining
     * chapter, when the count is 1, also refreshes the knowledge detail; the chapter list is
     * refreshed and the activity closes in every such case.
     */
    override fun snackViewDismissWhenTimeOut(prompt: Prompt, message: String) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        if (mActivity != null && prompt == Prompt.SUCCESS && getString(R.string.delete_success) == message) {
            if (mChapterBean.knowledge.chapters_count.toInt() == 1) {
                EventBus.getDefault().post("", "event_update_kownledge_detail")
            }
            EventBus.getDefault().post("", "event_update_chapter_list")
            mActivity.finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the pending read timer so it cannot fire after the fragment is gone.
        timerSubscription?.unsubscribe()
    }

    /**
     * On a load failure, shows the error empty view and the deleted overlay, blanks the more icon
     * with resource 0, and closes the loading view.
     */
    override fun onResponseError(throwable: Throwable) {
        showEmptyErrorView()
        (getCachedView(R.id.fl_deleted) as FrameLayout).visibility = View.VISIBLE
        setToolBarRightImage(0)
        closeLoadingView()
    }

    private fun clearViewCache() { viewCache.clear() }

    /**
     * A view is cached only when found; a null fragment view with no cached entry returns null.
     */
    private fun getCachedView(id: Int): View? {
        var child = viewCache[id]
        if (child == null && getView() != null) {
            child = getView()!!.findViewById(id)
            if (child != null) viewCache[id] = child
        }
        return child
    }

    interface RefreshListener { fun onRefresh() }

}
