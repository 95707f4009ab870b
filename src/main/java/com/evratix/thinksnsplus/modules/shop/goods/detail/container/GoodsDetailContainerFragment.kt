/*
 * Shows one shop goods item: a top banner pager of video and image pages, a lower pager with a
 * detail page and a comment page, a toolbar that fades with scrolling, and bottom buttons to
 * collect, buy, add to the cart or become a VIP. initData reads a GoodsBean from the arguments,
 * binds whatever is already complete, and asks the presenter to reload it. The presenter answers
 * through view methods such as updateCurrentGoods, updateCollection, checkBuyConditionSuccess and
 * updateShoppingCartCount, which replace mGoodsBean and rebind the views. Every binder and click
 * handler reads mGoodsBean, so it must be assigned before any pager or view binding runs. Comments
 * on a dynamic open in a bottom-sheet DynamicCommentFragment, and posting a dynamic goes through a
 * pop-up that leads to text, photo or video flows carrying this goods.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding.view.RxView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.base.TSViewPagerAdapter
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.baseproject.widget.BadgeView
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.ColorPhrase
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.FileUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.common.utils.SkinUtils
import com.evratix.common.utils.TimeUtils
import com.evratix.common.utils.UIUtils
import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppConfigDataHandler
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean
import com.evratix.thinksnsplus.modules.chat.ChatActivity
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.modules.home.mine.vip.VipActivity
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.modules.report.ReportActivity
import com.evratix.thinksnsplus.modules.report.ReportType
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsBannerImageFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsBannerVideoFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsCommentDynamicFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsDetailFragment
import com.evratix.thinksnsplus.modules.shop.goods.order.GoodsOrderActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsFragment
import com.evratix.thinksnsplus.modules.shop.shopping_cart.ShoppingCartActivity
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import com.evratix.thinksnsplus.utils.VipUtils
import com.evratix.thinksnsplus.widget.coordinatorlayout.GoodsDetailBehavior
import com.evratix.thinksnsplus.widget.popwindow.ChooseOptionsPopWindwow
import com.evratix.thinksnsplus.widget.popwindow.PayReadingPopWindow

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_goods_detail_container.*

import org.simple.eventbus.Subscriber

open class GoodsDetailContainerFragment :
        TSViewPagerFragment<GoodsDetailContanerContract.Presenter>(),
        GoodsDetailContanerContract.View,
        DynamicFragment.OnCommentClickListener,
        CommentFragment.OnCommentHideListener,
        PhotoSelectorImpl.IPhotoBackListener {

    /**
     * Spec picker built in showChooseOptionsPop; kept in a field so onDestroyView can dismiss it.
     */
    private var mChooseOptionsPopWindwow: ChooseOptionsPopWindwow? = null
    /**
     * Behavior of the app bar, read in bindClickEvents; it reports pull-to-refresh and scroll
     * alpha, and stopRefreshAnimation does nothing while it is null.
     */
    var mDetailBehavior: GoodsDetailBehavior? = null
    /**
     * 当前主导航位置
     */
    var mCurrentPosition: Int = 0
    /**
     * Currency name read once from the presenter in initData; showExchangePrice shows it beside
     * the score amount.
     */
    var mGoldName: String? = null
    /**
     * Bottom-sheet comment page, created on the first showCommentView call and reused afterwards;
     * onDestroyView clears it.
     */
    private var mCommentFragment: DynamicCommentFragment? = null
    /**
     * Id of the dynamic last shown in the comment sheet; showCommentView compares against it so
     * the same dynamic is not pushed in again.
     */
    private var mLastCommentDynamicId: Long = 0
    /**
     * Assigned in initData from the "bundle_data_goods" argument and replaced by presenter
     * callbacks; it must be set before initView's later binders, pagers or click handlers read it.
     */
    lateinit var mGoodsBean: GoodsBean
    /**
     * Pop-up windows are held in fields so onDestroyView can dismiss them with the view; each show
     * call builds a new one and replaces the old reference.
     */
    private var mActionPopupWindow: ActionPopupWindow? = null
    private var mBuyLimitPopWindow: ActionPopupWindow? = null

    /**
     * photo selector
     */
    private var mPhotoSelector: PhotoSelectorImpl? = null

    /**
     * 底部操作按钮弹出框
     */
    private var mSendDynamicPop: ActionPopupWindow? = null
    /**
     * Pages of the top banner, rebuilt by getBannerFragments; when the goods has a video, index 0
     * is the video page, which onBackPressed relies on.
     */
    private var mBannerFragments: ArrayList<TSFragment<*>> = ArrayList()
    /**
     * Banner adapter and pager are set in initBannerView; the banner tab clicks in bindClickEvents
     * use vpBannerFragment, so they only work after a banner was built.
     */
    private lateinit var bannerViewPagerAdapter: TSViewPagerAdapter
    lateinit var vpBannerFragment: ViewPager
    /**
     * Filled from AppConfigDataHandler in initData or from getVipConfigSuccess; bindGoodsPrice
     * asks the presenter for it while it is null.
     */
    var mVipConfig: VipConfigBean? = null
    private var mPayReadingPopWindow: PayReadingPopWindow? = null
    /**
     * Badge on the cart button, created in initShoppingCartBadge during initView and updated by
     * updateShoppingCartCount.
     */
    private lateinit var mShoppingCartBadge: BadgeView

    /**
     * A failed photo pick is ignored; only getPhotoSuccess leads on to the send-dynamic page.
     */
    override fun getPhotoFailure(errorMsg: String) {}


    /**
     * The "goods_updated" subscriber goodsEdited also depends on this registration.
     */
    override fun useEventBus(): Boolean {
        return true//注册eventbus后，@Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")注解的方法才被调用
    }

    /**
     * initToolBar checks this to grow the toolbar by the status-bar height and pad its top.
     */
    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun setUseRewardSuccessView(): Boolean {
        return true
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun usePermisson(): Boolean {
        return true
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_goods_detail_container
    }

    override fun getTabChoosedTextSize(): Int {
        return R.dimen.size_content_comment
    }

    /**
     * Attaches a small badge to bt_shopping_cart; the count itself comes later from
     * updateShoppingCartCount.
     */
    fun initShoppingCartBadge() {
        mShoppingCartBadge = BadgeView(context)
        mShoppingCartBadge.textSize = 11f
        mShoppingCartBadge.setTargetView(bt_shopping_cart)
        // The cast needs the badge's params to be FrameLayout params after setTargetView; left and
        // bottom margins are kept, top and right are replaced with dimension values.
        val params = mShoppingCartBadge.layoutParams as FrameLayout.LayoutParams
        params.setMargins(params.leftMargin, resources.getDimensionPixelOffset(R.dimen.spacing_small_4dp), resources.getDimensionPixelOffset(R.dimen.spacing_mid_small), params.bottomMargin)
    }

    ///////////////////
    //////banner view
    ///////////////////
    fun initBannerView(rootView: View?) {
        // The video/image tab row appears only with more than one photo and at least one video;
        // e.g. three photos with one video shows it, a single video photo hides it.
        if (mGoodsBean.photos.size > 1 && hasVideoPhoto()) {
            ll_tab_banner.visibility = View.VISIBLE
        } else {
            ll_tab_banner.visibility = View.GONE
        }
        // The pager is looked up and a new adapter is created on each call, so a rebuild replaces
        // the old banner pages rather than adding to them.
        vpBannerFragment = requireView().findViewById(com.fxycn.tianpingzhe.R.id.vp_banner_fragment)!!
        bannerViewPagerAdapter = TSViewPagerAdapter(childFragmentManager)
        bannerViewPagerAdapter.bindData(getBannerFragments())
        vpBannerFragment.adapter = bannerViewPagerAdapter
        // A limit of 2 keeps both banner pages alive when switching between them.
        vpBannerFragment.offscreenPageLimit = 2
        // Styles the tabs as if page 0 is selected; page 0 is TYPE_VIDEO when a video exists.
        updateTopTabStyle(0)
        vpBannerFragment.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                updateTopTabStyle(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * 获取 banner 的视频和图片 fragment
     */
    fun getBannerFragments(): List<Fragment> {
        // Cleared first so repeated initBannerView calls don't stack pages; the video page is
        // added before the image page so indices match TYPE_VIDEO = 0 and TYPE_IMAGE = 1 when both
        // exist.
        mBannerFragments.clear()
        if (hasVideoPhoto())
            mBannerFragments.add(GoodsBannerVideoFragment.newInstance(mGoodsBean))
        if (hasImagePhoto())
            mBannerFragments.add(GoodsBannerImageFragment.newInstance(mGoodsBean))
        return mBannerFragments
    }

    /**
     * Runs the first bind: reads the goods, sets the chat button, then either binds the full page
     * or shows what it has and lets the presenter reload, and finally asks for recent buyers and
     * member buttons.
     */
    override fun initData() {
        super.initData()
        mVipConfig = AppConfigDataHandler.instance.getVipConfig()
        if (arguments != null) {
            // With no parcelable an empty GoodsBean is used; a bean without an id logs an error
            // and finishes the host activity.
            mGoodsBean = requireArguments().getParcelable("bundle_data_goods") ?: GoodsBean()
            if (mGoodsBean.id == null){
                LogUtils.e("商品信息不完整")
                mActivity.finish()
            }
        }
        if (mGoodsBean.user_id != 0L && mGoodsBean.user_id == AppApplication.getMyUserId()) {
            bt_chat.visibility = View.GONE
        } else {
            bt_chat.visibility = View.GONE
        }
        // Fetched once here; showExchangePrice reads this field for the bottom gold label.
        mGoldName = mPresenter.getGoldName()
        // A bean with a title, a user and content images counts as complete and is bound at once
        // with both pagers, then refreshed quietly; otherwise only title, price and collect state
        // show until the presenter reloads.
        if (!TextUtils.isEmpty(mGoodsBean.title) && mGoodsBean.user != null && mGoodsBean.content_images != null) {
            bindGoodsView(true, true)
            mPresenter.updateCurrentGoods(mGoodsBean, false, false, false)
        } else {
            //属性不完整
            if (!mGoodsBean.title.isNullOrEmpty()) {
                bindGoodsTitle()
                updateCollectButton()
            }
            // 视屏和图片数据不完整，延时加载
            val delayLoadImage = !(mGoodsBean.photos != null && !mGoodsBean.photos.isEmpty())
            if (!delayLoadImage)
                initBannerView(view)
            // The second argument is true on this incomplete path and the fourth carries
            // delayLoadImage.
            mPresenter.updateCurrentGoods(mGoodsBean, true, false, delayLoadImage)
        }
        // The presenter's answer arrives in showGoodsBuedOrderSubtitles, which starts the
        // recent-buyer tip loop.
        mPresenter.getGoodsOrderSubtitles(mGoodsBean.id)
        updateMemberButtons()
    }

    /**
     * Finds the toolbar and lower pager in rootView, sets up the tab strip, and binds the detail
     * and comment pages; bindGoodsView calls it when isInitViewPager is true, and initFragments
     * needs a non-null goods id.
     */
    override fun initViewPager(rootView: View?) {
        mTsvToolbar = rootView!!.findViewById(R.id.tsv_toolbar)
        mVpFragment = rootView.findViewById(R.id.vp_fragment)
        mTsvToolbar.setXOffset(getXOffset())
        mTsvToolbar.setYOffset(getYOffset())
        mTsvToolbar.setTabChoosedTextSize(getTabChoosedTextSize())
        mTsvToolbar.showDivider(false)
        mTsvToolbar.setDefaultTabLinehegiht(setDefaultTabLineHeight())
        //宽度自适应
        mTsvToolbar.setAdjustMode(isAdjustMode())
        mTsvToolbar.setTabSpacingStart(tabSpacing())
        mTsvToolbar.setIndicatorMode(setIndicatorMode())
        //点击左边按钮
        mTsvToolbar.setLeftClickListener(this,
                {
                    setLeftClick()
                }
        )
        mTsvToolbar.initTabView(mVpFragment, initTitles())
        mTsvToolbar.setLeftImg(0)
        // A fresh adapter per call, so re-initialising replaces both lower pages with new
        // instances built from the current mGoodsBean.
        tsViewPagerAdapter = TSViewPagerAdapter(childFragmentManager)
        tsViewPagerAdapter.bindData(initFragments())
        mVpFragment.adapter = tsViewPagerAdapter
        mVpFragment.offscreenPageLimit = 2
        updateDetailTabStyle(0)
        mVpFragment.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Remembers the visible lower page so doRefresh can call onRefresh on it.
                mCurrentPosition = position
                updateDetailTabStyle(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * Order matters: index 0 is POSITION_DETAIL and index 1 is POSITION_COMMENT, and
     * updateCurrentGoods looks for GoodsDetailFragment at index 0; the id!! throws if the goods
     * has no id.
     */
    override fun initFragments(): List<Fragment> {
        val mFragments = ArrayList<Fragment>()
        mFragments.add(GoodsDetailFragment.newInstance(mGoodsBean))
        // Passing this lets the comment page call showCommentView as an OnCommentClickListener.
        mFragments.add(GoodsCommentDynamicFragment.newInstance(mGoodsBean.id!!, this))
        return mFragments
    }

    override fun initTitles(): List<String> {
        // Tab titles pair with the pages from initFragments by index.
        val titles = mActivity.resources.getStringArray(R.array.qa_topic_detial_array)
        return listOf(*titles)
    }

    /**
     * Wires clicks and sizes the layout: the deleted overlay starts below the toolbar, the banner
     * is square, and the buy tip sits a spacing below the toolbar.
     */
    override fun initView(rootView: View) {
        tv_name.setTextColor(Color.BLACK)
        bindClickEvents()
        initToolBar()
        // Toolbar height plus status bar, e.g. 48 dp of toolbar_height plus a 24 dp status bar
        // gives a 72 dp offset for both the overlay and the tip.
        val toolbarHeight = resources.getDimensionPixelOffset(R.dimen.toolbar_height) + DeviceUtils.getStatuBarHeight(mActivity)
        (fl_deleted.layoutParams as RelativeLayout.LayoutParams).setMargins(0, toolbarHeight, 0, 0)
        // banner 高度与屏幕宽度一致
        val screenWidth = DeviceUtils.getScreenWidth(mActivity)
        (vp_banner_fragment.layoutParams as ViewGroup.LayoutParams).height = screenWidth
        (ll_goods_buy_tip.layoutParams as RelativeLayout.LayoutParams).setMargins(
                resources.getDimensionPixelOffset(R.dimen.spacing_mid),
                toolbarHeight + resources.getDimensionPixelOffset(R.dimen.spacing_mid),
                resources.getDimensionPixelOffset(R.dimen.spacing_large), 0)
        initShoppingCartBadge()
    }

    /**
     * Opens the bottom-sheet comments for one dynamic: creates the sheet once, otherwise reuses
     * it, rewires its listeners, then either adds it or shows it again.
     */
    override fun showCommentView(mDynamicDetailBeanV2: DynamicDetailBean?, position: Int, onCommentCountUpdateListener: CommentFragment.OnCommentCountUpdateListener) {
        // Without a dynamic or an id nothing opens, since the id is needed for
        // mLastCommentDynamicId.
        if (mDynamicDetailBeanV2 == null || mDynamicDetailBeanV2.id == null) {
            return
        }
        // The first call builds the sheet with the dynamic in its bundle; later calls only swap
        // the data in with setDynamic.
        if (mCommentFragment == null) {
            val bundle = Bundle()
            bundle.putParcelable("dynamic", mDynamicDetailBeanV2)
            mCommentFragment = DynamicCommentFragment.newInstance(bundle)//在这里加载了设置数据的实例
        } else {
            mCommentFragment!!.setDynamic(mDynamicDetailBeanV2)//如果对象不为空，则只进行数据的更新
        }
        mCommentFragment!!.setOnCommentCountUpdateListener(onCommentCountUpdateListener)
        mCommentFragment!!.setOnCommentHideListener(this)
        // A new callback each time; onDestroyView sets it back to null.
        mCommentFragment!!.setBottomSheetCallback(BottomSheetCallback())
        // Uses this fragment's own fragmentManager and returns quietly when it is null, e.g. while
        // detached.
        val fm = fragmentManager ?: return

        // The first time the sheet is added into comment_content; after that it is shown again and
        // opened with showSheet.
        if (!mCommentFragment!!.isAdded) {
            val transaction = fm.beginTransaction()
            transaction.add(R.id.comment_content, mCommentFragment!!)
            transaction.commit()
        } else {
            val tran = fm.beginTransaction()
            tran.show(mCommentFragment!!)
            tran.commit()
            // updateDynamic runs only when a different dynamic is opened, so reopening the same
            // one keeps its loaded state.
            if (mLastCommentDynamicId != mDynamicDetailBeanV2.id) {
                mCommentFragment!!.updateDynamic(mDynamicDetailBeanV2)
            }
            mCommentFragment!!.showSheet()
        }
        // Stored on both paths so the next call can tell whether the dynamic changed.
        mLastCommentDynamicId = mDynamicDetailBeanV2.id!!
    }

    /**
     * The loop starts at index 0 only when there are buyers and a non-zero order count, which
     * showBuyTip needs because it indexes data directly.
     */
    override fun showGoodsBuedOrderSubtitles(goodsOrderSubtitles: List<UserInfoBean>) {
        if (!goodsOrderSubtitles.isEmpty() && mGoodsBean.orders_count != 0L)
            showBuyTip(0, goodsOrderSubtitles)
    }

    /**
     * One-button notice for buy limits; the button only hides it, and a new window replaces
     * mBuyLimitPopWindow each time.
     */
    fun showGoodsBuyLimitPop(tipStr: String) {
        mBuyLimitPopWindow = ActionPopupWindow.builder()
                .desStr(tipStr)
                .bottomStr(getString(R.string.get_it))
                .isOutsideTouch(true)
                .isFocus(true)
                .with(getActivity())
                .bottomClickListener {
                    mBuyLimitPopWindow!!.hide()
                }
                .build()
        mBuyLimitPopWindow!!.show()
    }

    /**
     * The refresh image's drawable must be an AnimationDrawable for these casts to hold; showing
     * starts the frames and hiding stops them.
     */
    override fun showLeftTopLoading() {
        iv_goods_detail_refresh.visibility = View.VISIBLE
        (iv_goods_detail_refresh.drawable as AnimationDrawable).start()
    }

    override fun hideLeftTopLoading() {
        iv_goods_detail_refresh.visibility = View.GONE
        (iv_goods_detail_refresh.drawable as AnimationDrawable).stop()
    }

    /**
     * After the success prompt for a delete times out, the host activity closes, so deleting the
     * goods leaves the page.
     */
    override fun snackViewDismissWhenTimeOut(prompt: Prompt, message: String) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        if (mActivity != null && prompt == Prompt.SUCCESS && getString(R.string.delete_success) == message) {
            mActivity.finish()
        }
    }

    ////////////////////////
    ////toolbar 样式相关
    ///////////////////////

    override fun tabSpacing(): Int {
        return resources.getDimensionPixelOffset(R.dimen.spacing_normal)
    }

    /**
     * 状态栏沉浸时，toolbar 加上状态栏高度
     */
    fun initToolBar() {
        // Only with an immersive status bar: the toolbar grows by the status-bar height and that
        // height becomes top padding, keeping its content below the status bar.
        if (setUseSatusbar()) {
            rl_toolbar.layoutParams.height = resources.getDimensionPixelOffset(R.dimen.toolbar_height) + DeviceUtils.getStatuBarHeight(mActivity)
            rl_toolbar.setPadding(rl_toolbar.paddingLeft, DeviceUtils.getStatuBarHeight(mActivity), rl_toolbar.paddingRight, rl_toolbar.paddingBottom)
        }
    }

    open fun bindClickEvents() {
        // Every click stream uses throttleFirst of one second, so taps within a second after the
        // first are dropped.
        RxView.clicks(iv_back).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe { setLeftClick() }
        RxView.clicks(bt_shopping_cart).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe {
                    // When handleTouristControl returns true the tap is dropped; the same guard
                    // precedes most actions below.
                    if (mPresenter.handleTouristControl()) {
                        return@subscribe
                    }
                    ShoppingCartActivity.start(mActivity)
                }
        RxView.clicks(iv_share).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe {
                    if (mPresenter.handleTouristControl()) {
                        return@subscribe
                    }
                    mPresenter.share(mGoodsBean)
                }
        RxView.clicks(iv_more).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe {
                    if (mPresenter.handleTouristControl()) {
                        return@subscribe
                    }
                    showMoreActionPop()
                }
        // top banner tab 切换
        RxView.clicks(txt_tab_video).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe { vpBannerFragment.setCurrentItem(TYPE_VIDEO, false) }
        // Banner tabs jump straight to the page indices TYPE_VIDEO and TYPE_IMAGE without a scroll
        // animation.
        RxView.clicks(txt_tab_image).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe { vpBannerFragment.setCurrentItem(TYPE_IMAGE, false) }
        //底部主切换
        RxView.clicks(tv_tab_detail).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe {
                    // The lower tabs switch pages the same way; onPageSelected then restyles them.
                    mVpFragment?.setCurrentItem(POSITION_DETAIL, false)
                }
        RxView.clicks(tv_tab_comment).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe { mVpFragment?.setCurrentItem(POSITION_COMMENT, false) }
        // The app bar's behavior must be a GoodsDetailBehavior; the !! below throws otherwise.
        mDetailBehavior = (al_appbar.layoutParams as CoordinatorLayout.LayoutParams)
                .behavior as GoodsDetailBehavior?
        mDetailBehavior!!.setOnRefreshChangeListener(object : GoodsDetailBehavior.onRefreshChangeListener {
            override fun onRefreshShow() {
            }

            // Pull-to-refresh reloads the visible lower page when it implements RefreshListener,
            // then reloads the goods, and stops the animation right away instead of waiting for
            // the reload.
            override fun doRefresh() {
                if (tsViewPagerAdapter?.fragmens?.get(mCurrentPosition) is RefreshListener) {
                    (tsViewPagerAdapter.fragmens[mCurrentPosition] as RefreshListener).onRefresh()
                }
                // 刷新 goods
                if (mPresenter != null) {
                    mPresenter.updateCurrentGoods(mGoodsBean, false, false, false)
                }
                stopRefreshAnimation()
            }

            override fun stopRefresh() {
                (iv_goods_detail_refresh.drawable as AnimationDrawable).stop()
                iv_goods_detail_refresh.visibility = View.GONE
            }

            // Fades the toolbar: above 0.4 it switches to white with a divider, e.g. point 0.5
            // gives white, 0.3 uses bgColor without a divider; icons are tinted with
            // titleIconColor either way.
            override fun alphaChange(point: Float, titleColor: Int, bgColor: Int, titleIconColor: Int) {
                try {
                    tv_name.setTextColor(titleColor)
                    if (point > 0.4) {
                        rl_toolbar.setBackgroundResource(R.color.white)
                        v_line_toolbar.visibility = View.VISIBLE
                    } else {
                        v_line_toolbar.visibility = View.GONE
                        rl_toolbar.setBackgroundColor(bgColor)
                    }
                    setToolBarLeftImage(R.mipmap.ico_title_back_white, titleIconColor)
                    setToolBarRightImage(R.mipmap.topbar_more_white, titleIconColor)
                    setToolBarRightLeftImage(R.mipmap.ico_title_share, titleIconColor)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })
        // 底部评论
        RxView.clicks(bt_comment).throttleFirst(1L, TimeUnit.SECONDS)
                .compose<Any>(bindToLifecycle())
                .subscribe {
                    // From here the bottom-bar subscriptions use bindToLifecycle, so they end with
                    // the fragment's lifecycle.
                    if (mPresenter.handleTouristControl()) {
                        return@subscribe
                    }
                    mPresenter.checkCanComment(mGoodsBean)
                }
        // 底部私信卖家
        RxView.clicks(bt_chat).throttleFirst(1L, TimeUnit.SECONDS)
                .compose<Any>(bindToLifecycle())
                .subscribe {
                    // Chat opens only for goods that are not taken down; the seller id is sent as
                    // a string along with the goods.
                    if (TextUtils.isEmpty(mGoodsBean.deleted_at))
                        ChatActivity.startChatActivity(mActivity, mGoodsBean.user_id.toString() + "", 1, mGoodsBean)
                    else
                        showSnackWarningMessage(getString(R.string.goods_had_deleted))
                }
        // 底部商品收藏|取消收藏
        RxView.clicks(bt_collect).throttleFirst(1L, TimeUnit.SECONDS)
                .compose<Any>(bindToLifecycle())
                .subscribe {
                    if (mPresenter.handleTouristControl()) {
                        return@subscribe
                    }
                    // Collecting is blocked for taken-down goods; the result comes back in
                    // updateCollection.
                    if (TextUtils.isEmpty(mGoodsBean.deleted_at))
                        mPresenter.doCollect(mGoodsBean)
                    else
                        showSnackWarningMessage(getString(R.string.goods_had_deleted))
                }
        // 底部单买
        RxView.clicks(bt_buy_origin).throttleFirst(1L, TimeUnit.SECONDS)
                .compose<Any>(bindToLifecycle())
                .subscribe {
                    if (mPresenter.handleTouristControl()) {
                        return@subscribe
                    }
                    // For member goods this button adds to the cart; for other types both flags
                    // are false, the same call that bt_buy makes.
                    checkBuyConditionIsOk(isAddShoppingCart = mGoodsBean.type == "member")
                }
        // 底部成为 vip
        RxView.clicks(tv_be_vip).throttleFirst(1L, TimeUnit.SECONDS)
                .compose<Any>(bindToLifecycle())
                .subscribe {
                    if (mPresenter.handleTouristControl()) {
                        return@subscribe
                    }
                    VipActivity.start(mActivity)
                }

        // 底部立即购买
        RxView.clicks(bt_buy).throttleFirst(1L, TimeUnit.SECONDS)
                .compose<Any>(bindToLifecycle())
                .subscribe {
                    if (mPresenter.handleTouristControl()) {
                        return@subscribe
                    }
                    checkBuyConditionIsOk()
                }
        // 点击头像
        RxView.clicks(iv_user_avatar).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe {
                    // Avatar and name both open the seller's personal center with mGoodsBean.user.
                    PersonalCenterFragment.startToPersonalCenter(getContext(), mGoodsBean.user)
                }
        RxView.clicks(tv_user_name).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe {
                    PersonalCenterFragment.startToPersonalCenter(getContext(), mGoodsBean.user)
                }

    }

    /**
     * 停止关闭刷新动画
     */
    fun stopRefreshAnimation() {
        // Stops the behavior's refresh state and the spinner; the spinner becomes INVISIBLE here,
        // while hideLeftTopLoading and stopRefresh use GONE.
        if (mDetailBehavior != null) {
            mDetailBehavior!!.stopRefreshing()
            (iv_goods_detail_refresh.drawable as AnimationDrawable).stop()
            iv_goods_detail_refresh.visibility = View.INVISIBLE
        }
    }

    /**
     * 更多操作弹窗：编辑、上下架、删除、举报、置顶
     */
    fun showMoreActionPop() {
        // Builds the "more" menu; items that don't apply get an empty label. The owner gets edit
        // and up/down, the owner or a shop admin gets delete, anyone else gets report, and admins
        // get both top items.
        val isMine = mGoodsBean.user_id == AppApplication.getMyUserId()
        val hasShopAdmin = TSUerPerMissonUtil.getInstance().hasShopAdmin()
        // E.g. a shop admin viewing someone else's goods sees delete and both top items but no
        // report; a plain user sees only report.
        val canDelete = isMine || hasShopAdmin
        // Top states and taken-down state come from non-empty timestamps; isDown flips item 2
        // between relisting and taking down, and the flags are captured when the menu is built.
        val isToppedAll = !mGoodsBean.topped_at.isNullOrEmpty()
        val isToppedClassify = !mGoodsBean.category_topped_at.isNullOrEmpty()
        val isDown = !mGoodsBean.deleted_at.isNullOrEmpty()
        mActionPopupWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(if (isMine) R.string.edit else R.string.empty))
                .item2Str(getString(if (isMine) (if (isDown) R.string.goods_up else R.string.goods_down) else R.string.empty))
                .item3Str(getString(if (canDelete) R.string.delete else R.string.empty))
                .item4Str(getString(if (!isMine && !hasShopAdmin) R.string.report else R.string.empty))
                .item5Str(if (hasShopAdmin) getString(if (isToppedAll) R.string.cancel_goods_top_to_all else R.string.goods_top_to_all) else "")
                .item6Str(if (hasShopAdmin) getString(if (isToppedClassify) R.string.cancel_goods_top_to_classify else R.string.goods_top_to_classify) else "")
                .item1ClickListener {
                    mActionPopupWindow!!.dismiss()
                    // Edit opens the goods editor for a result with REQUEST_CODE_SEND_GOODS, (1
                    // shl 10) + 34 = 1058.
                    SendGoodsActivity.startForResult(mActivity, mGoodsBean, REQUEST_CODE_SEND_GOODS)
                }
                .item2ClickListener {
                    // isDown tells the presenter which way to switch; the view is refreshed
                    // through handleGoodsUpOrDownCallBack.
                    mPresenter.handleGoodsUpOrDown(mGoodsBean, isDown)
                    mActionPopupWindow!!.dismiss()
                }
                .item3ClickListener {
                    mActionPopupWindow!!.dismiss()
                    // Deleting asks for confirmation first; hasShopAdmin is passed with the delete
                    // request.
                    showDeleteTipPopupWindow(getString(R.string.delete_goods),
                            { mPresenter.deleteGoods(mGoodsBean, hasShopAdmin) }, true)
                }
                .item4ClickListener {
                    // The report thumbnail is the first photo's image url, or "" when there are no
                    // photos or that photo has no image.
                    val url = try {
                        mGoodsBean.photos[0].image.url
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }

                    // The goods id is sent as a string; id!! throws for goods without an id.
                    ReportActivity.startReportActivity(context,
                            ReportResourceBean(mGoodsBean.user, "" + mGoodsBean.id!!,
                                    mGoodsBean.title,
                                    url,
                                    mGoodsBean.top_text,
                                    ReportType.GOODS))
                    mActionPopupWindow!!.dismiss()
                }
                .item5ClickListener {
                    mPresenter.topAllOrCancel(isToppedAll, mGoodsBean)
                    mActionPopupWindow!!.dismiss()
                }
                .item6ClickListener {
                    mPresenter.topClassifyOrCancel(isToppedClassify, mGoodsBean)
                    mActionPopupWindow!!.dismiss()
                }
                .bottomStr(getString(R.string.cancel))
                .bottomClickListener { mActionPopupWindow!!.dismiss() }
                .build()
        mActionPopupWindow!!.show()
    }

    fun checkBuyConditionIsOk(isFromOrigin: Boolean = false, isAddShoppingCart: Boolean = false) {
        // When ShopUtils.checkGoodsConditionShow is false there is no condition to check and the
        // success path runs locally, without fullCondition; otherwise the presenter checks and
        // calls checkBuyConditionSuccess.
        if (!ShopUtils.checkGoodsConditionShow(mGoodsBean)) {
            checkBuyConditionSuccess(mGoodsBean, isFromOrigin, isAddShoppingCart)
        } else {
            mPresenter.checkBuyCondition(mGoodsBean, isFromOrigin, isAddShoppingCart)
        }
    }

    override fun checkBuyConditionSuccess(data: GoodsBean, isFromOrigin: Boolean, isAddShoppingCart: Boolean, fullCondition: Boolean) {
        // Checks run in order: taken-down goods only warn; with fullCondition false and no
        // condition to show the buy page opens; otherwise the pop-up lists the buy conditions.
        if (TextUtils.isEmpty(data.deleted_at)) {
            if (!fullCondition && !ShopUtils.checkGoodsConditionShow(data)) {
                goBuyGoodsPage(isFromOrigin, isAddShoppingCart)
            } else {
                showGoodsBuyLimitPop(ShopUtils.getBuyGoodsConditionWithDoneTip(context, data))
            }
        } else {
            showSnackWarningMessage(getString(R.string.goods_had_deleted))
        }
    }

    fun goBuyGoodsPage(isFromOrigin: Boolean, isAddShoppingCart: Boolean = false) {
        // The cart path may first show the buying notes; the order path opens GoodsOrderActivity.
        if (isAddShoppingCart) {
            // With buying notes only the right button goes on to options; the left button just
            // closes.
            if (!mGoodsBean.buying_read.isNullOrEmpty()) {
                showBuyingReadingPop(mGoodsBean.buying_read,
                        object : PayReadingPopWindow.CenterPopWindowItemClickListener {
                            override fun onRightClicked() {
                                showChooseOptionsPop()
                            }

                            override fun onLeftClicked() {

                            }
                        })
            } else {
                showChooseOptionsPop()
            }
        } else {
            // The order page receives the goods under "goods_data" and isFromOrigin under
            // "is_origin".
            val intent = Intent(mActivity, GoodsOrderActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("goods_data", mGoodsBean)
            bundle.putBoolean("is_origin", isFromOrigin)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    private fun showChooseOptionsPop() {
        //先选规格
        if (mGoodsBean.sku != null && !mGoodsBean.sku.isEmpty()) {
            // Goods with SKUs need one choice first, picked singly at the user's price; without
            // SKUs they go to the cart with no option.
            mChooseOptionsPopWindwow = ChooseOptionsPopWindwow.builder()
                    .with(mActivity)
                    .bindData(mGoodsBean.sku)
                    .currentPrice(GoodsBean.getUserPrice(mGoodsBean, AppApplication.getCurrentLoginAuth().getUser()))
                    .isMultipleChoose(false)
                    .setOnSureClickListener {
                        // Confirming with nothing chosen warns and keeps the picker open;
                        // otherwise the first choice's name becomes the cart option.
                        if (!it.isEmpty()) {
                            handleAddtoShoppingCart(it[0].name)
                            mChooseOptionsPopWindwow?.dismiss()
                        } else {
                            showSnackWarningMessage(getString(R.string.please_choose_options))
                        }
                    }
                    .build()
            mChooseOptionsPopWindwow?.show()
        } else {
            handleAddtoShoppingCart()
        }
    }


    fun handleAddtoShoppingCart(option: String? = null) {
        // Quantity is order_min_qty when above zero, else 1, e.g. a minimum of 3 adds 3 and 0 adds
        // 1; a missing id is sent as 0.
        mPresenter.addToShoppingCart(mGoodsBean.id ?: 0L, if (mGoodsBean.order_min_qty > 0) mGoodsBean.order_min_qty else 1, option)
    }

    override fun onBackPressed(): Boolean {
        // A visible comment sheet takes the back press and hides itself first.
        if (mCommentFragment != null && mCommentFragment!!.isAdded && mCommentFragment!!.isVisible) {
            mCommentFragment?.hideCommentView()
            return true
        }
        // When a video exists, index 0 of mBannerFragments is the video page, which gets the back
        // press; without one the base class handles it.
        return if (hasVideoPhoto()) mBannerFragments[0].onBackPressed() else super.onBackPressed()
    }

    override fun onDestroyView() {
        // Pop-ups are dismissed here so none stays on screen after the view is gone.
        dismissPop(mChooseOptionsPopWindwow)
        dismissPop(mBuyLimitPopWindow)
        dismissPop(mActionPopupWindow)
        dismissPop(mSendDynamicPop)
        dismissPop(mPayReadingPopWindow)
        // Detaching the callback and dropping the sheet keeps sheet events from reaching views
        // that no longer exist.
        mCommentFragment?.setBottomSheetCallback(null)
        mCommentFragment = null
        // Cancelling stops the buy-tip fade; a ViewPropertyAnimator does not run end actions on
        // cancel, so the showBuyTip loop ends here.
        ll_goods_buy_tip.animate()?.cancel()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        refreshOnResume()
    }

    open fun refreshOnResume() {
        // Every resume reloads the cart count and the goods, e.g. after returning from the cart or
        // the editor.
        mPresenter.getShoppingCartCount()
        // The fourth argument is true while the goods still has no photos, the same test initData
        // uses.
        mPresenter.updateCurrentGoods(mGoodsBean, false, false, mGoodsBean.photos == null || mGoodsBean.photos.isEmpty())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Photo-pick results are passed to the selector only when showSendDynamicPop has created
        // it.
        mPhotoSelector?.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Banner page indices, matching the order getBannerFragments adds pages when both exist.
         */
        const val TYPE_VIDEO = 0
        const val TYPE_IMAGE = 1

        /**
         * Lower pager indices, matching the order of initFragments.
         */
        const val POSITION_DETAIL = 0
        const val POSITION_COMMENT = 1

        const val REQUEST_CODE_SEND_GOODS = (1 shl 10) + 34
        /**
         * The bundle should hold the goods under "bundle_data_goods", which initData reads.
         */
        fun newInstance(bundle: Bundle?): GoodsDetailContainerFragment {
            val fragment = GoodsDetailContainerFragment()
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun getGoodsBean(): GoodsBean {
        return mGoodsBean
    }

    override fun setToolBarLeftImage(resImg: Int) {
        iv_back.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), resImg))
    }

    override fun setToolBarLeftImage(resImg: Int, color: Int) {
        iv_back.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), resImg, color))
    }

    override fun setToolBarRightImage(resImg: Int) {
        iv_more.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), resImg))
    }

    override fun setToolBarRightImage(resImg: Int, color: Int) {
        iv_more.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), resImg, color))
    }

    override fun setToolBarRightLeftImage(resImg: Int, color: Int) {
        iv_share.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), resImg, color))

    }

    /**
     * 显示购买须知
     */
    fun showBuyingReadingPop(desc: String, listener: PayReadingPopWindow.CenterPopWindowItemClickListener) {
        mPayReadingPopWindow = PayReadingPopWindow.builder()
                .isFocus(false)
                .desStr(desc)
                .isOutsideTouch(true)
                .with(getActivity())
                .buildCenterPopWindowItem1ClickListener(listener)
                .build()
        mPayReadingPopWindow!!.show()
    }

    override fun onCommentHide() {
    }

    override fun setDefaultTabLineHeight(): Int {
        return R.integer.line_height
    }

    /**
     * Picked photos open the send-dynamic page with them attached, dynamicType 0 and this goods
     * linked.
     */
    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        val dynamicDataBean = SendDynamicDataBean()
        dynamicDataBean.dynamicBelong = 0
        dynamicDataBean.dynamicPrePhotos = photoList
        dynamicDataBean.dynamicType = 0
        dynamicDataBean.goodsBean = mGoodsBean
        SendDynamicActivity.startSendDynamicActivity(context, dynamicDataBean)
    }

    override fun getVipConfigSuccess(data: VipConfigBean) {
        // Stores the loaded VIP config and redraws member prices, which bindGoodsPrice waits for
        // when the config is missing.
        mVipConfig = data
        showMemberPrice(mVipConfig!!)
    }

    override fun goSendComment() {
        showSendDynamicPop()
    }

    @Subscriber(tag = "goods_updated")
    fun goodsEdited(goodsBean: GoodsBean?) {
        // Only an update for this goods' id rebinds; the lower pager is kept and the banner
        // rebuilt. The id!! throws for an event bean without an id.
        if (goodsBean != null && mGoodsBean.id == goodsBean.id!!) {
            updateCurrentGoods(goodsBean, false, true)
        }
    }

    override fun goodsHasBeDeleted() {
        // The overlay lies below the toolbar, whose top margin initView set; the toolbar turns
        // white with a dark back icon over it.
        setToolBarLeftImage(R.mipmap.ico_title_back_black, R.color.white)
        rl_toolbar.setBackgroundResource(R.color.white)
        fl_deleted.visibility = View.VISIBLE
    }


    /**
     * 打开发布动态页面，要求跳转将商品
     */
    fun openSendDynamicWithGoods() {
        val dynamicDataBean = SendDynamicDataBean()
        dynamicDataBean.dynamicBelong = 0
        // dynamicType 1 with this goods attached and no photos; the photo path in getPhotoSuccess
        // uses type 0.
        dynamicDataBean.dynamicType = 1
        dynamicDataBean.goodsBean = mGoodsBean
        SendDynamicActivity.startSendDynamicActivity(context, dynamicDataBean)
    }

    /**
     * 接受来自新发布动态第一次打开发布动态页发来的事件，操作相应的本地逻辑
     *
     * @param eventIntent 发布动态页的
     */
    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    fun sendDynamicPhotFirstOpenSendDynamicPage(eventIntent: Intent) {
        if (mPhotoSelector != null && GoodsDetailContainerFragment::class.java.simpleName == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME)
            // The static page name matches only when this fragment started the photo pick, so
            // other pages on the bus don't react; the intent is passed with request code 1000.
            mPhotoSelector!!.onActivityResult(1000, Activity.RESULT_OK, eventIntent)
    }

    /**
     * 发布文字、图片、视频动态的选择弹窗
     */
    fun showSendDynamicPop() {
        if (mPhotoSelector == null) {
            // The selector is built once through Dagger with this fragment as both page and
            // callback.
            mPhotoSelector = DaggerPhotoSelectorImplComponent.builder()
                    .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                    .build()
                    .photoSelectorImpl()
        }
        mSendDynamicPop = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(R.string.send_word_dynamic))
                .item2Str(getString(R.string.send_image_dynamic))
                .item3Str(getString(R.string.send_vidoe))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener {
                    mSendDynamicPop!!.hide()
                    openSendDynamicWithGoods()
                }
                .item2ClickListener {
                    mSendDynamicPop!!.hide()
                    // Sets the static page name that sendDynamicPhotFirstOpenSendDynamicPage
                    // checks, then opens the picker with up to 9 photos.
                    PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = GoodsDetailContainerFragment::class.java.simpleName
                    mPhotoSelector!!.getPhotoListFromSelector(9, null)
                }
                .item3ClickListener {
                    mSendDynamicPop!!.hide()
                    // The video path needs camera, microphone and storage permissions;
                    // RxPermissions emits true only when all are granted.
                    mRxPermissions.request(Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(rx.functions.Action1 {
                                if (it!!) {
                                    // Continues only when getSDCardAvailableSize returns at least
                                    // 100; otherwise it reports no free storage.
                                    if (DeviceUtils.getSDCardAvailableSize() >= 100) {
                                        // A draft saved under "video_dynamic" is reused when its
                                        // video file still exists, now linked to this goods;
                                        // otherwise the video picker opens.
                                        val videoInfoBean = SharePreferenceUtils.getObject(mActivity, "video_dynamic", SendDynamicDataBean::class.java)//下次进入编辑的时候，使用上次内容
                                        if (isVideoFileExists(videoInfoBean)) {
                                            videoInfoBean.goodsBean = mGoodsBean
                                            SendDynamicActivity.startSendDynamicActivity(context, videoInfoBean)
                                        } else {
                                            VideoSelectActivity.startVideoSelectActivity(mActivity, false, mGoodsBean)
                                        }//缓存中不存在视频文件 跳转到选择视屏页面
                                    } else {
                                        showSnackErrorMessage(getString(R.string.storage_no_free))//内存空间不足
                                    }
                                } else {
                                    showSnackWarningMessage(getString(R.string.please_open_camera_and_mic_permisssion))
                                }
                            })
                }
                .bottomClickListener { mSendDynamicPop!!.hide() }
                .build()
        mSendDynamicPop!!.show()
    }

    /**
     * 视频是否存在
     */
    fun isVideoFileExists(videoInfoBean: SendDynamicDataBean?): Boolean {
        // Null bean gives false; otherwise it checks whether the saved path still exists on disk.
        return videoInfoBean != null && FileUtils.isFileExists(videoInfoBean.videoInfo.path)
    }

    override fun updateCollection(isLiked: Boolean) {
        // Stores the new state on the bean so a later bind shows it too.
        mGoodsBean.isLiked = isLiked
        updateCollectButton()
    }

    fun updateCollectButton() {
        // Icon and label both follow mGoodsBean.isLiked.
        bt_collect.setCompoundDrawables(null, UIUtils.getCompoundDrawables(getContext(), if (mGoodsBean.isLiked) R.mipmap.ico_goods_collected else R.mipmap.ico_goods_collect), null, null)
        bt_collect.text = getString(if (mGoodsBean.isLiked) R.string.dynamic_list_collected_dynamic else R.string.dynamic_list_collect_dynamic)
    }

    override fun updateCurrentGoods(goodsBean: GoodsBean, isInitViewPager: Boolean, isNeedRefreshBanner: Boolean) {
        // Replaces the shared bean, rebinds, and passes the new data to the detail page when it
        // sits at index 0.
        mGoodsBean = goodsBean
        bindGoodsView(isInitViewPager, isNeedRefreshBanner)
        // The detail page is found by position 0 and checked by type before the cast.
        if (tsViewPagerAdapter.fragmens != null && tsViewPagerAdapter.fragmens[0] != null && tsViewPagerAdapter.fragmens[0] is GoodsDetailFragment) {
            (tsViewPagerAdapter.fragmens[0] as GoodsDetailFragment).updateGoods(mGoodsBean)
        }
    }

    override fun updateCurrentGoodsData(goodsBean: GoodsBean) {
        // Stores the bean without rebinding any view.
        this.mGoodsBean = goodsBean
    }

    override fun updateFollowState() {
        // Both flags set shows the mutual label, only isFollower shows "followed", neither shows
        // "follow" with the stronger text color.
        if (mGoodsBean.user.isFollower) {
            if (mGoodsBean.user.isFollowing) {
                iv_user_follow.setBackgroundResource(R.drawable.shape_button_user_followed_stroke)
                iv_user_follow.setText(R.string.followed_eachother)
                iv_user_follow.setTextColor(SkinUtils.getColor(R.color.normal_for_assist_text))
            } else {
                iv_user_follow.setBackgroundResource(R.drawable.shape_button_user_followed_stroke)
                iv_user_follow.setText(R.string.followed)
                iv_user_follow.setTextColor(SkinUtils.getColor(R.color.normal_for_assist_text))
            }
        } else {
            iv_user_follow.setBackgroundResource(R.drawable.shape_button_user_follow_stroke)
            iv_user_follow.setText(R.string.follow)
            iv_user_follow.setTextColor(SkinUtils.getColor(R.color.important_for_content))
        }
    }

    override fun updateShoppingCartCount(shoppingCartCountBean: ShoppingCartCountBean) {
        // 积分商品购物车，不可见
        if ("score" != mGoodsBean.type)
            // Score goods keep the badge unchanged, matching the INVISIBLE cart button set in
            // bindGoodsPrice.
            mShoppingCartBadge.setBadgeCount(shoppingCartCountBean.count)
    }

    fun updateCommentCount() {
        // A count of zero or less shows the plain tab label; above zero it shows the count in
        // comment_num_format.
        tv_tab_comment.text = if (mGoodsBean.comments_count <= 0)
            getString(R.string.goods_comment)
        else
            getString(R.string.comment_num_format, ConvertUtils.numberConvert(mGoodsBean.comments_count.toInt()))
    }

    /**
     * 切换到指定页并增加评论数
     */
    fun increaseCommentCount(position: Int) {
        if (position >= 0 && position <= mVpFragment.childCount - 1) {
            // Only a position within 0..childCount-1 switches the page and raises the count by
            // one.
            mVpFragment.setCurrentItem(position, false)
            mGoodsBean.comments_count++
            updateCommentCount()
        }
    }

    fun decreaseCommentCount() {
        // Nothing stops the count going below zero; updateCommentCount then shows the plain label.
        mGoodsBean.comments_count--
        updateCommentCount()
    }

    /**
     * 初始化商品详情页
     */
    fun bindGoodsView(isInitViewPager: Boolean, isRefreshBanner: Boolean) {
        // Binds the page in order: chat and collect buttons, banner and pager when asked, title
        // and price, seller avatar and name, then collect state, goods count and buy buttons.
        if (mGoodsBean.user_id != 0L && mGoodsBean.user_id == AppApplication.getMyUserId()) {
            bt_chat.visibility = View.GONE
        } else {
            bt_chat.visibility = View.GONE
        }
        bt_collect.visibility = View.VISIBLE
        // The banner is rebuilt only when asked and photos exist; the pager only when
        // isInitViewPager is true.
        if (isRefreshBanner && mGoodsBean.photos != null)
            initBannerView(view)
        if (isInitViewPager)
            initViewPager(view)
        bindGoodsTitle()
        // 头像显示
        val width = resources.getDimensionPixelOffset(R.dimen.border)
        val color = ContextCompat.getColor(requireContext(), R.color.white)
        val avatarSize = resources.getDimensionPixelOffset(R.dimen.right_tool_user_avatar)
        ImageUtils.loadCircleUserHeadPicWithBorder(mGoodsBean.user, iv_user_avatar, width, color, avatarSize)
        iv_user_avatar.setVerifyVisible(View.GONE)
        tv_user_name.text = mGoodsBean.user.name
        // Without photos the collect state, goods count and buy buttons wait for a reload that
        // brings photos.
        if (mGoodsBean.photos == null || mGoodsBean.photos.isEmpty())
            return
        updateCollectButton()
        tv_user_goods_num.text = getString(R.string.goods_num_format, mGoodsBean.user.commodities_count)
        handleGoodsUpOrDownCallBack()
    }

    /**
     * 设置上下架商品后，更新底部购买按钮的显示
     */
    override fun handleGoodsUpOrDownCallBack() {
        // Decides the bottom bar: taken-down goods show the "had down" label, goods with stock
        // show the buy buttons, others show bt_not_enough with its own text.
        if (!mGoodsBean.deleted_at.isNullOrEmpty()) {
            ll_buy_button_container.visibility = View.GONE
            bt_not_enough.visibility = View.VISIBLE
            bt_not_enough.text = getString(R.string.had_down)
        } else if (hasStock()) {
            // E.g. SKUs with inventories 0 and 2 count as stock; all zeros show bt_not_enough.
            ll_buy_button_container.visibility = View.VISIBLE
            bt_not_enough.visibility = View.GONE
        } else {
            ll_buy_button_container.visibility = View.GONE
            bt_not_enough.visibility = View.VISIBLE
        }
    }

    /**
     * 是否有库存，无规格时视为有库存
     */
    fun hasStock(): Boolean {
        // No SKUs counts as in stock; with SKUs the first one with inventory above zero is enough.
        if (mGoodsBean.sku != null && !mGoodsBean.sku.isEmpty()) {
            for (option in mGoodsBean.sku) {
                if (option.inventory > 0) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * 循环显示最近购买的用户提示
     */
    fun showBuyTip(position: Int, data: List<UserInfoBean>) {
        // Shows one recent buyer, then calls itself for the next, going on until onDestroyView
        // cancels the animation; data must not be empty.
        var position = position
        // Wraps to 0 at the end of the list or at orders_count, e.g. 3 buyers with orders_count 2
        // cycle 0, 1, 0, 1.
        if (position >= data.size || position >= mGoodsBean.orders_count)
            position = 0
        val user = data[position]
        ImageUtils.loadCircleUserHeadPic(user, iv_last_goods_buy_user_avatar)
        tv_goods_buy_tip.text = getString(R.string.goods_order_subtitles_format, user.name, TimeUtils.getTimeFriendlyNormal(user.updated_at))
        // Each buyer waits 4 s, fades in over 0.5 s, stays 2.2 s, then fades out over 0.5 s, about
        // 7.2 s per cycle.
        ll_goods_buy_tip.animate().alpha(1f)
                .setDuration(500)
                .setStartDelay(4000)
                .withEndAction {
                    ll_goods_buy_tip.animate().alpha(0f)
                            .setDuration(500)
                            .setStartDelay(2200)
                            .withEndAction {
                                // The index grows only after the fade-out ends, so the next call
                                // shows the next buyer.
                                position++
                                showBuyTip(position, data)
                            }.start()
                }.start()
    }

    /**
     * 商品标题、评论数和价格
     */
    fun bindGoodsTitle() {
        tv_goods_name.text = mGoodsBean.title
        tv_name.text = mGoodsBean.title
        // Comment tab text and price follow the title, so any title rebind also refreshes them.
        updateCommentCount()
        bindGoodsPrice()
    }

    /**
     * 商品价格
     */
    fun bindGoodsPrice() {
        // Only "member" and "score" goods change the price area; other types leave it as it is.
        when (mGoodsBean.type) {
            // 会员价商品
            "member" -> {
                // Member prices need the VIP config; while it is missing the presenter loads it
                // and getVipConfigSuccess draws the prices.
                if (mVipConfig != null) {
                    showMemberPrice(mVipConfig!!)
                } else {
                    mPresenter.getVipCongifgBean()
                }
                bt_shopping_cart.visibility = View.VISIBLE
            }
            //积分商品
            "score" -> {
                // Score goods draw the exchange block and hide the cart button, keeping its space.
                showExchangePrice()
                bt_shopping_cart.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 更新会员商品详情显示

     */
    fun showMemberPrice(mVipConfig: VipConfigBean) {
        // Draws member pricing: the market price and saving in the top tip, sales, freight and
        // limit text, and one row per member tier the goods prices.
        updateMemberButtons()
        ll_exchange_goods_price_container.visibility = View.GONE
        ll_member_goods_price_container.visibility = View.VISIBLE
        // 成为 vip 原价
        val priceSave = mGoodsBean.market_price - (mGoodsBean.extra?.mine ?: 0)
        // The saving is market_price minus extra.mine, or minus 0 when mine is missing, floored at
        // zero, e.g. 10000 and 8000 give 2000 while 8000 and 10000 give 0.
        val priceSave2 = if (priceSave < 0) 0 else priceSave
        val beVipTip = ColorPhrase.from(getString(R.string.member_price_tip_format,
                ShopUtils.convertPriceToStr(requireContext(), mGoodsBean.market_price),
                ShopUtils.convertPriceToStr(requireContext(), priceSave2)))
                .withSeparator("[]")
                .innerColor(ContextCompat.getColor(requireContext(), R.color.important_for_content))
                .outerColor(ContextCompat.getColor(requireContext(), R.color.colorW3))
                .format()
        tv_member_goods_orgin_price.text = beVipTip
        //销量
        tv_member_sale_num.text = getString(R.string.sale_num_format, ConvertUtils.numberConvert(mGoodsBean.orders_count.toInt()))
        //包邮 & 限购
        var freightTip = "";
        // Any freight shows its price; otherwise the member_exclusive label is used.
        if (mGoodsBean.freight > 0) {
            freightTip = getString(R.string.freight_format_with_dot, ShopUtils.convertPriceToStr(requireContext(), mGoodsBean.freight))
        } else {
            freightTip = getString(R.string.member_exclusive)
        }
        var tempTip = SendGoodsFragment.getGoodsLimitTip(requireContext(), mGoodsBean.order_min_qty, mGoodsBean.buy_limit_days, mGoodsBean.buy_limit_qty, "")
        // The limit text is joined with "  ·  " only when it isn't empty, e.g. freight text alone
        // when there is no limit.
        var limitBuyTip = if (tempTip.isNotEmpty()) "$freightTip  ·  $tempTip" else freightTip
        tv_member_othre_des.text = limitBuyTip
        // 更新会员信息
        if (mGoodsBean.extra?.low != null) {
            // Each tier row shows only when extra has that tier's price, and saves market_price
            // minus that price, floored at zero.
            ll_member_low.visibility = View.VISIBLE
            tv_member_low.text = ShopUtils.convertPriceDisplay(requireContext(), mGoodsBean.extra!!.low!!)
            val lowSave = mGoodsBean.market_price - mGoodsBean.extra!!.low!!
            val lowSave2 = if (lowSave < 0) 0 else lowSave
            // Tier names come from the mVipConfig parameter, not the field with the same name.
            tv_member_low_tip.text = getString(R.string.member_card_save_money_format, mVipConfig.config.low.name, ShopUtils.convertPriceToStr(requireContext(), lowSave2))
        } else {
            ll_member_low.visibility = View.GONE
        }
        if (mGoodsBean.extra?.middle != null) {
            ll_member_middle.visibility = View.VISIBLE
            tv_member_middle.text = ShopUtils.convertPriceDisplay(requireContext(), mGoodsBean.extra!!.middle!!)
            val middleSave = mGoodsBean.market_price - mGoodsBean.extra!!.middle!!
            val middleSave2 = if (middleSave < 0) 0 else middleSave
            tv_member_middle_tip.text = getString(R.string.member_card_save_money_format, mVipConfig.config.middle.name, ShopUtils.convertPriceToStr(requireContext(), middleSave2))
        } else {
            ll_member_middle.visibility = View.GONE
        }
    }

    /**
     * 更新会员商品按钮显示
     */
    fun updateMemberButtons() {
        if (mGoodsBean.type == "member") {
            // The be-VIP button hides only for a logged-in user whose VIP passes
            // VipUtils.checkIsMember.
            if (AppApplication.getCurrentLoginAuth() != null && AppApplication.getCurrentLoginAuth().getUser() != null && VipUtils.checkIsMember(AppApplication.getCurrentLoginAuth().getUser().getVip())) {
                tv_be_vip.visibility = View.GONE
            } else {
                tv_be_vip.visibility = View.VISIBLE
            }
            // Member goods show both buttons and the divider, with the second button labelled to
            // add to the cart.
            bt_buy.text = getString(R.string.buy_now_use_money)
            bt_buy_origin.visibility = View.VISIBLE
            v_line_button.visibility = View.VISIBLE
            bt_buy_origin.text = getString(R.string.add_to_shopping_cart)
        }
    }

    /**
     * 更新积分商品显示
     */
    fun showExchangePrice() {
        // Draws score goods: how much of the score the user's currency covers, the remaining cash,
        // and the bottom price, gold and freight text.
        ll_exchange_goods_price_container.visibility = View.VISIBLE
        ll_member_goods_price_container.visibility = View.GONE

        var gold: Long = 0//满足金额
        // Without a login the user's currency counts as 0.
        if (AppApplication.getCurrentLoginAuth() != null) {
            gold = AppApplication.getCurrentLoginAuth().getUser().getCurrency().getSum()
        }
        var remainPrice: Long
        // priceTotal is the cash price plus the score converted by currency2Fen, the cost paid
        // fully in cash.
        val priceTotal = mGoodsBean.price + mPresenter.currency2Fen(mGoodsBean.score)// 全部使用现金的价格
        var priceTotalTip = ""
        var percent = 100L

        // When the user's currency covers the score the bar is full, gold is capped at score, and
        // the remaining cash is the plain price.
        if (gold >= mGoodsBean.score) {
            remainPrice = priceTotal - mPresenter.currency2Fen(mGoodsBean.score)
            gold = mGoodsBean.score
        } else {
            // Otherwise the percent is 100 * gold / score with integer division, e.g. 200 of 500
            // gives 40, and the tip shows the shortfall 500 - 200 = 300.
            percent = if (mGoodsBean.score == 0L) 0 else 100 * gold / mGoodsBean.score
            remainPrice = priceTotal - mPresenter.currency2Fen(gold)// 可兑换的差额
            priceTotalTip = getString(R.string.goods_price_des_format_exchange, ShopUtils.convertPriceToStr(context, mGoodsBean.score - gold))
        }
        // setProgress with animation exists only from API 24 (N), so older devices set the value
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pb_exchange_price.setProgress(percent.toInt(), true)
        } else {
            pb_exchange_price.progress = percent.toInt()
        }
        // 底部视图
        tv_exchange_bottom_total_price.text = ShopUtils.convertPriceDisplay(context, mGoodsBean.price)
        // A score of zero hides the gold amount, its label and the plus sign, leaving only the
        // cash price.
        if (mGoodsBean.score == 0L) {
            tv_exchange_bottom_gold.visibility = View.GONE
            tv_exchange_bottom_gold_tip.visibility = View.GONE
            tv_exchange_bottom_total_price_add.visibility = View.GONE
        } else {
            tv_exchange_bottom_gold.visibility = View.VISIBLE
            tv_exchange_bottom_gold_tip.visibility = View.VISIBLE
            tv_exchange_bottom_total_price_add.visibility = View.VISIBLE

            tv_exchange_bottom_gold.text = mGoodsBean.score.toString()
            // gold name
            tv_exchange_bottom_gold_tip.text = mGoldName
        }
        // The tip states the market price, the gold used, its name and its cash value, plus the
        // shortfall text when there is one.
        val priceOriginTip = getString(R.string.goods_price_des_format, ShopUtils.convertPriceToStr(context, mGoodsBean.market_price), gold, mPresenter.getGoldName(), ShopUtils.convertPriceToStr(context, mPresenter.currency2Fen(gold)))
        val beVipTip = ColorPhrase.from(priceOriginTip + priceTotalTip)
                .withSeparator("[]")
                .innerColor(ContextCompat.getColor(requireContext(), R.color.important_for_content))
                .outerColor(ContextCompat.getColor(requireContext(), R.color.colorW3))
                .format()
        tv_exchange_goods_orgin_price.text = beVipTip

        // 购买按钮
        bt_buy_origin.textSize = 10f
        // The second button shows the remaining cash in a 10 sp font.
        bt_buy_origin.text = getString(R.string.goods_now_price_format, ShopUtils.convertPriceToStr(context, remainPrice))
        //销量
        tv_exchange_sale_num.text = getString(R.string.sale_num_format, ConvertUtils.numberConvert(mGoodsBean.orders_count.toInt()))
        //包邮
        var freightTip = "";
        if (mGoodsBean.freight > 0) {
            freightTip = getString(R.string.freight_format_with_dot_on_member, ShopUtils.convertPriceToStr(requireContext(), mGoodsBean.freight))
        } else {
            freightTip = getString(R.string.free_frieght)
        }
        // 限购
        var tempTip = SendGoodsFragment.getGoodsLimitTip(requireContext(), mGoodsBean.order_min_qty, mGoodsBean.buy_limit_days, mGoodsBean.buy_limit_qty, "")
        // The freight text and limit text are joined as in showMemberPrice, with the free_frieght
        // label when there is no freight.
        var limitBuyTip = if (tempTip.isNotEmpty()) "$freightTip  ·  $tempTip" else freightTip
        tv_exchange_othre_des.text = limitBuyTip
    }

    /**
     * banner 视频、图片 tab 样式
     */
    private fun updateTopTabStyle(position: Int) {
        // Only backgrounds mark the selected tab; both texts keep the same color.
        if (position == TYPE_VIDEO) {
            txt_tab_video.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_bg_circle_theme)
            txt_tab_image.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_goods_categories_unchoose_circle)
            txt_tab_video.setTextColor(ContextCompat.getColor(requireContext(), R.color.important_for_content))
            txt_tab_image.setTextColor(ContextCompat.getColor(requireContext(), R.color.important_for_content))
        } else if (position == TYPE_IMAGE) {
            txt_tab_video.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_goods_categories_unchoose_circle)
            txt_tab_image.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_bg_circle_theme)
            txt_tab_video.setTextColor(ContextCompat.getColor(requireContext(), R.color.important_for_content))
            txt_tab_image.setTextColor(ContextCompat.getColor(requireContext(), R.color.important_for_content))
        }
    }

    /**
     * 详情、评论 tab 样式
     */
    private fun updateDetailTabStyle(position: Int) {
        // The selected lower tab gets the content color and the other the dimmed color; other
        // positions change nothing.
        if (position == POSITION_DETAIL) {
            tv_tab_detail.setTextColor(getColor(R.color.important_for_content))
            tv_tab_comment.setTextColor(getColor(R.color.normal_for_disable_button_b3_text))
        } else if (position == POSITION_COMMENT) {
            tv_tab_comment.setTextColor(getColor(R.color.important_for_content))
            tv_tab_detail.setTextColor(getColor(R.color.normal_for_disable_button_b3_text))
        }
    }

    /**
     * 跟帖评论的回调接口
     */
    inner class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        /**
         * Reports the comment sheet's edge positions to the sheet and removes it once hidden.
         */
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Only an offset of exactly 0 or 1 triggers anything; the values in between are
            // ignored.
            if (slideOffset == 0f) {// 隐藏
                onCommentHide()
                if (mCommentFragment != null) {
                    mCommentFragment!!.onSheetHidden()
                }
            } else if (slideOffset == 1f) {// 完全展开
                if (mCommentFragment != null) mCommentFragment!!.onSheetExpanded()
            }
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // When the sheet reaches STATE_HIDDEN the fragment is hidden, so showCommentView's
            // "already added" path shows it again.
            if (mCommentFragment != null && newState == BottomSheetBehavior.STATE_HIDDEN) {
                val fm = fragmentManager ?: return
                val transaction = fm.beginTransaction()
                transaction.hide(mCommentFragment!!)
                // commitAllowingStateLoss lets the hide go through even when this callback comes
                // after state was saved.
                transaction.commitAllowingStateLoss()
            }
        }
    }

    /**
     * 是否显示顶部banner 商品视频
     */
    fun hasVideoPhoto(): Boolean {
        // A photo with a video counts; photos must not be null since the loop reads it directly.
        for (photo in mGoodsBean.photos) {
            if (photo.video != null) {
                return true
            }
        }
        return false
    }

    /**
     * 是否显示顶部banner 商品图片
     */
    fun hasImagePhoto(): Boolean {
        for (photo in mGoodsBean.photos) {
            // Only photos without a video but with an image count, so a video's cover doesn't
            // create an image page.
            if (photo.video == null && photo.image != null) {
                return true
            }
        }
        return false
    }

    /**
     * Lower pages that implement this get onRefresh from pull-to-refresh when they are the visible
     * page.
     */
    interface RefreshListener {
        fun onRefresh()

    }

}
