/*
 * Renders the detail screen of one knowledge item: a header with cover, title, subtitle, author
 * and counts, a two-tab pager for chapters and comment dynamics, a bottom purchase bar, and
 * toolbar actions. initData takes the item from the arguments, may draw it at once, then asks the
 * presenter for fresh detail, which returns through updateCurrentKownledge into showKownledgeInfo.
 * The kownledgeBean field is the shared state: presenter callbacks replace it and every click
 * handler reads it. Popups are built on demand, and one comment bottom sheet fragment is reused
 * across dynamics. EventBus subscribers trigger refreshes and forward photo results.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.base.TSViewPagerAdapter
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.FileUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.common.utils.SkinUtils
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.modules.kownledge.chapter.list.ChapterListFragment
import com.evratix.thinksnsplus.modules.kownledge.chapter.publish.PublishChapterActivity
import com.evratix.thinksnsplus.modules.kownledge.create.CreateKownledgeActivity
import com.evratix.thinksnsplus.modules.kownledge.detail.KownledgeCommentDynamicFragment
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.modules.report.ReportActivity
import com.evratix.thinksnsplus.modules.report.ReportType
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import com.evratix.thinksnsplus.widget.coordinatorlayout.KownDetailBehavior
import com.evratix.thinksnsplus.widget.popwindow.KownlegePayPopView
import kotlinx.android.synthetic.main.fragment_kownledge_detail_container.*
import java.util.concurrent.TimeUnit
import org.simple.eventbus.Subscriber

/**
 * Acts as the contract view for its presenter, as the comment-click listener for the comment
 * dynamic tab, as the photo selector callback and as the hide listener of the comment sheet.
 */
class  KownledgeDetailContainerFragment : TSViewPagerFragment<KownledgeDetailContanerContract.Presenter>(), KownledgeDetailContanerContract.View,DynamicFragment.OnCommentClickListener, PhotoSelectorImpl.IPhotoBackListener, CommentFragment.OnCommentHideListener{
    /**
     * Read from the app bar's layout params in bindClickEvents. It stays null until then, so
     * stopPullRefresh checks it before use.
     */
    private var behavior: KownDetailBehavior? = null
    /**
     * Rebuilt on every showMorePopupWindow call so its entries match the item's current state.
     * Each menu handler dismisses it with !!, which relies on the menu having been shown first.
     */
    private var morePopupWindow: ActionPopupWindow? = null
    private var sendPopupWindow: ActionPopupWindow? = null
    private var payTypePopupWindow: ActionPopupWindow? = null
    /**
     * 底部展示评论
     */
    private var commentFragment  : DynamicCommentFragment?= null

    /**
     * The points to spend on purchase, capped at the user's balance in showKownledgeInfo. It is
     * null until the first render and is passed as is to goPay.
     */
    private var payScore: Int? = null
    /**
     * Created once in onBuyClick and then only shown again. The pay view receives the bean that is
     * current when the popup is first created.
     */
    private var payPopupView: BasePopupView? = null
    /**
     * 底部展示评论的动态id
     */
    private var dynamicId = 0L

    /**
     *编辑和发布动态
     */

    private var photoSelector: PhotoSelectorImpl? = null
    /**
     * Assigned in initData only when arguments exist. newInstance must therefore supply a bundle,
     * because initData reads deleted_at right after.
     */
    private lateinit var kownledgeBean: KownledgeBean

    /**
     * Kept in step with the pager by onPageSelected. doRefresh uses it to pick which tab fragment
     * to reload.
     */
    private var currentTabPosition = 0
    private var chapters = arrayListOf<ChapterBean>()


    /**
     * Reached after the image entry of the send popup opens the selector. It builds a send bean of
     * type 0 with the chosen photos, tied to this item, unlike sendKownledgeAsDynamic, which uses
     * type 1 and no photos.
     */
    override fun getPhotoSuccess(photoList: MutableList<ImageBean>?) {
        //跳转编辑动态
        val temp = SendDynamicDataBean()
        temp.dynamicBelong = 0
        temp.dynamicPrePhotos = photoList
        temp.dynamicType = 0
        temp.setmKownledgeBean(kownledgeBean)
        SendDynamicActivity.startSendDynamicActivity(context, temp)
    }
    /**
     * A failed selection shows nothing.
     */
    override fun getPhotoFailure(errorMsg: String?) {

    }
    /**
     * Receives the combined permission result from onSendVideoClick, and the !! means a null
     * result would throw. With enough free storage it reuses a saved draft under the
     * "video_dynamic" key when that draft's video file still exists; otherwise it opens the video
     * picker with this item attached.
     */
    private fun handleVideoPermission(isSuccess: Boolean?) {
        if (isSuccess!!) {
            //不足100M不允许录制
            if (DeviceUtils.getSDCardAvailableSize() >= 100L) {
                // 转码文件还在就不需要 再去录制
                val bean = SharePreferenceUtils.getObject<SendDynamicDataBean>(mActivity, "video_dynamic", SendDynamicDataBean::class.java)
                if (isVideoFileExists(bean)) {
                    bean.setmKownledgeBean(kownledgeBean)
                    SendDynamicActivity.startSendDynamicActivity(context, bean)

                } else {
                    VideoSelectActivity.startVideoSelectActivity(
                            mActivity, false, kownledgeBean)

                }
            } else {
                showSnackErrorMessage(getString(R.string.storage_no_free))
            }
        } else {
            showSnackWarningMessage(getString(R.string.please_open_camera_and_mic_permisssion))
        }
    }

    /**
     * Hides the popup rather than dismissing it, so showSendPopupWindow can build a new one next
     * time.
     */
    private fun dismissSendPopup() {
        sendPopupWindow!!.hide()
    }

    /**
     * Sends the publish request to the presenter and then closes the menu.
     */
    private fun onPublishClick() {
        mPresenter.publishKown(kownledgeBean)
        morePopupWindow!!.dismiss()
    }

    private fun onEditClick() {
        morePopupWindow!!.dismiss()
       CreateKownledgeActivity.start(context, kownledgeBean)
    }

    /**
     * Opens a confirmation first; only the confirm action runs the presenter delete. The admin
     * flag is passed through so the presenter can tell an admin delete from an author delete.
     */
    private fun onDeleteClick(hasAdmin: Boolean) {
        morePopupWindow!!.dismiss()
        showDeleteTipPopupWindow(getString(R.string.delete_kownledge),
                { deleteKownledge(hasAdmin) }, true)
    }

    private fun deleteKownledge(hasAdmin: Boolean) {
        mPresenter.deleteKownledge(kownledgeBean, hasAdmin)
    }

    /**
     * The cover URL is read inside try, so a missing cover leaves the image empty instead of
     * stopping the report. The id still must be non-null because of the !!.
     */
    private fun onReportClick() {
        var imgStr = ""
        try {
            imgStr = kownledgeBean.cover.url
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val resourceBean = ReportResourceBean(kownledgeBean.user,
                kownledgeBean.id!!.toString() + "", kownledgeBean.title, imgStr,  kownledgeBean.subtitle, ReportType.KNOWLEDGE)
        ReportActivity.startReportActivity(context, resourceBean)
        morePopupWindow!!.dismiss()
    }

    private fun onTopAllClick(isTop: Boolean) {
        mPresenter.topAllOrCancel(isTop, kownledgeBean)
        morePopupWindow!!.dismiss()
    }

    private fun onTopClassifyClick(isTop: Boolean) {
        mPresenter.topClassifyOrCancel(isTop, kownledgeBean)
        morePopupWindow!!.dismiss()
    }

    private fun onShareClick() {

        // The share image is taken from whatever drawable the banner currently holds, drawn on a
        // white background. The mipmap resource is passed as the fallback.
        mPresenter.share(kownledgeBean, ConvertUtils.drawable2BitmapWithWhiteBg(context,
                item_banner.drawable, R.mipmap.default_share_wixin_mini))
        morePopupWindow!!.dismiss()
    }

    private fun onMoreCancelClick() {
        morePopupWindow!!.dismiss()

    }

    /**
     * Decides the menu entries from authorship, admin rights and counters. Entries that do not
     * apply get an empty label. Example: an author whose item has status 1 and one like gets edit
     * and share only, with no publish and no delete. A viewer who is neither author nor admin gets
     * report and share.
     */
    private fun showMorePopupWindow() {
        val isAuthor = kownledgeBean.author_id == AppApplication.getMyUserId()
        val hasAdmin = TSUerPerMissonUtil.getInstance().hasKownMAdmin()
        // Publishing is offered only to the author, and only while status is not 1.
        val canPublish = isAuthor && kownledgeBean.status != 1
        //没有点赞、购买和评论时才可删除
        val canDelete = (isAuthor || hasAdmin) && kownledgeBean.likes_count == 0L
                && kownledgeBean.orders_count == 0L && kownledgeBean.comments_count == 0L
        // A non-empty topped timestamp means the item is currently topped. The flag is handed to
        // the click handler so the presenter can switch the state either way.
        val isTopAll = !kownledgeBean.topped_at.isNullOrEmpty()
        val isTopClassify = !kownledgeBean.category_topped_at.isNullOrEmpty()
        morePopupWindow = ActionPopupWindow.builder().with(mActivity)
                .item1Str(getString(if (canPublish) R.string.publish else R.string.empty))
                .item2Str(getString(if (!isAuthor && !hasAdmin) R.string.empty else R.string.edit))
                .item3Str(getString(if (canDelete) R.string.delete else R.string.empty))
                .item4Str(getString(if (!isAuthor && !hasAdmin) R.string.report else R.string.empty))
                .item5Str(if (hasAdmin) getString(if (isTopAll) R.string.cancel_goods_top_to_all else R.string.goods_top_to_all) else "")
                .item6Str(if (hasAdmin) getString(if (isTopClassify) R.string.cancel_goods_top_to_classify else R.string.goods_top_to_classify) else "")
                .item7Str(getString(R.string.share_to_wechat))
                .item1ClickListener { onPublishClick() }
                .item2ClickListener { onEditClick() }
                .item3ClickListener { onDeleteClick(hasAdmin) }
                .item4ClickListener { onReportClick() }
                .item5ClickListener { onTopAllClick(isTopAll) }
                .item6ClickListener { onTopClassifyClick(isTopClassify) }
                .item7ClickListener { onShareClick() }
                .bottomStr(getString(R.string.cancel))
                .bottomClickListener { onMoreCancelClick() }
                .build()
        morePopupWindow!!.show()
    }

    /**
     * Comma-joined list of relations requested with the detail; it matches EXTRA_AUTHOR and
     * EXTRA_AUTHOR_VERIFICATION.
     */
    override fun getWithExtras(): String {
        return "author,author.verification"
    }

    /**
     * 设置页面是否使用沉浸式状态栏
     * 使用沉浸式之后会有阴影遮挡内容
     * 如果使用沉浸式，最好要添加一个占位的空控件，设置其mBottomMargin
     * 使用DeviceUtils.getStatuBarHeight(this)即可
     *
     * @return true
     */
    override fun setUseSatusbar(): Boolean {
        return true
    }

    /**
     * Grows the toolbar by the status bar height and pads its top by the same amount, so the icons
     * sit below the status bar. Example: a 48px toolbar with a 24px status bar becomes 72px tall
     * with 24px top padding.
     */
    private fun adjustToolbarForStatusBar() {
        if (setUseSatusbar()) {
            //高度和上边距需加上状态栏高度
           rl_toolbar.layoutParams.height =  resources
                   .getDimensionPixelOffset(R.dimen.toolbar_height) + DeviceUtils.getStatuBarHeight(mActivity)
            rl_toolbar.setPadding(rl_toolbar.paddingLeft, DeviceUtils.getStatuBarHeight(mActivity),
                    rl_toolbar.paddingRight, rl_toolbar.paddingBottom)
        }
    }

    /**
     * Runs its body only while the pager or adapter is missing, so repeated calls from
     * showKownledgeInfo do not rebind. It looks up the toolbar and pager inside rootView, binds a
     * fresh fragment list, colours the tabs for position 0, and tracks the selected page.
     */
    override fun initViewPager(rootView: View?) {
        if (mVpFragment == null||tsViewPagerAdapter==null) {
            initFragments()
            mTsvToolbar =rootView!!.findViewById(R.id.tsv_toolbar)
            mVpFragment = rootView.findViewById(R.id.vp_fragment)
            mTsvToolbar.setXOffset(xOffset)
            mTsvToolbar.setYOffset(yOffset)
            mTsvToolbar.tabChoosedTextSize = getTabChoosedTextSize()
            mTsvToolbar.showDivider(false)
            mTsvToolbar.setDefaultTabLinehegiht(setDefaultTabLineHeight())
            mTsvToolbar.setAdjustMode(isAdjustMode)
            mTsvToolbar.setTabSpacingStart(tabSpacing())
            mTsvToolbar.setIndicatorMode(setIndicatorMode())
            mTsvToolbar.setLeftClickListener(this) { setLeftClick() }
            mTsvToolbar.initTabView(mVpFragment,initTitles())
            mTsvToolbar.setLeftImg(0)
            tsViewPagerAdapter = TSViewPagerAdapter(childFragmentManager)
            tsViewPagerAdapter.bindData(initFragments())
            mVpFragment.adapter = tsViewPagerAdapter
            mVpFragment.offscreenPageLimit = offsetPage
            updateTabTextColors(0)

            mVpFragment.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    currentTabPosition = position
                    updateTabTextColors(position)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }

    }

    override fun useEventBus(): Boolean {
        return true
    }
    /**
     * If deleted_at is already set, only the deleted overlay is shown and no fetch is made.
     * Otherwise, when the title and intro are known, a first render runs without building the
     * pager; the presenter's reply then decides whether to build it. A missing parcelable falls
     * back to an empty bean.
     */
    override fun initData() {
        super.initData()
        if (arguments != null) {
            kownledgeBean = requireArguments().getParcelable(KEY_KOWNLEDGE_BUNDLE) ?: KownledgeBean()
        }
        if (TextUtils.isEmpty(kownledgeBean.deleted_at)) {

            if (!TextUtils.isEmpty(kownledgeBean.title) && !TextUtils.isEmpty(kownledgeBean.intro)) {
                //已有标题和简介时先展示
                showKownledgeInfo(false)
            }
            //重新获取一遍详情
            mPresenter.getCurrentKownledgeDetail(kownledgeBean)
        } else {
            kownledgeHasBeDeleted()
        }
    }
    /**
     * The list order sets the tab indices: 0 is the chapter list (TAB_DETAIL) and 1 is the comment
     * dynamics (TAB_COMMENT). The id must be non-null.
     */
    override fun initFragments(): MutableList<Fragment> {
        val mFragments: MutableList<Fragment> = ArrayList()
        mFragments.add(ChapterListFragment.newInstance(kownledgeBean))
        mFragments.add(KownledgeCommentDynamicFragment.newInstance(kownledgeBean.id!!, this))
        return mFragments
    }

    /**
     * 各Fragment Tab 对应标题集合
     */
    override fun initTitles(): List<String> {
        // Tab titles come from a string array resource. Its order has to match the fragment order
        // in initFragments.
        val array=mActivity.resources.getStringArray(R.array.qa_topic_detial_array)
        return listOf(*array)

    }
    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_kownledge_detail_container
    }
    /**
     * Binds the clicks and fits the toolbar to the status bar before sizing the other views.
     */
    override fun initView(rootView: View) {
        tv_name.setTextColor(Color.BLACK)
        bindClickEvents()
        adjustToolbarForStatusBar()
        //根据statu bar 调整高度
        val lp = fl_deleted.layoutParams as RelativeLayout.LayoutParams
        val heightToolbar = (resources
                .getDimensionPixelOffset(R.dimen.toolbar_height)
                + DeviceUtils.getStatuBarHeight(mActivity))
        lp.setMargins(0, heightToolbar, 0, 0)
        //设置scale图layout的高度为屏幕宽度一半
        view_behavior_scale.layoutParams.height = DeviceUtils.getScreenWidth(context) / 2
    }


    /**
     * An author_id of 0 is treated as unknown, so it never counts as a match with the current user
     * id.
     */
    private fun isAuthor(): Boolean {
        return if (kownledgeBean.author_id == 0L) false else kownledgeBean.author_id == AppApplication.getMyUserId()
    }

    /**
     * Shares the item itself as a text dynamic of type 1, with no photos.
     */
    private fun sendKownledgeAsDynamic() {
        val sendDynamicDataBean=SendDynamicDataBean()
        sendDynamicDataBean.dynamicBelong=0
        sendDynamicDataBean.dynamicType=1
        sendDynamicDataBean.setmKownledgeBean(kownledgeBean)
        SendDynamicActivity.startSendDynamicActivity(context, sendDynamicDataBean)
    }

    private fun hasAdminPermission(): Boolean {
       return  TSUerPerMissonUtil.getInstance().hasKownMAdmin()

    }

    /**
     * Main render, called once from initData and again on each presenter update. Authors never see
     * the purchase bar or the follow button. Authors see the pager only when it is requested;
     * otherwise they see the add-section prompt, and only if there are no chapters. Other users
     * always see the pager, and see the bottom bar unless they are admins.
     */
    private fun showKownledgeInfo(isNeedInitViewPager: Boolean) {
        val isAuthor = isAuthor()
        if (isAuthor) {
            ll_bottom_container.visibility = View.GONE
            if (isNeedInitViewPager) {
                fl_tab_viewpager.visibility = View.VISIBLE
                ll_add_section.visibility = View.GONE
                initViewPager(view)
            } else {
                // With zero chapters the author is prompted to add one; otherwise both the prompt
                // and the pager stay hidden until a render with the pager requested.
                ll_add_section.visibility = if (kownledgeBean.chapters_count == 0L) View.VISIBLE else View.GONE
                fl_tab_viewpager.visibility = View.GONE

            }
            iv_user_follow.visibility = View.GONE
        } else {
            ll_add_section.visibility = View.GONE
            fl_tab_viewpager.visibility = View.VISIBLE
            if (hasAdminPermission()){
                ll_bottom_container.visibility = View.GONE
            }else {
                ll_bottom_container.visibility = View.VISIBLE
            }

            if (isNeedInitViewPager) {
                initViewPager(view)
            }
            iv_user_follow.visibility = View.VISIBLE
            updateFollowState()
        }
        updateCommentCount()
        ll_kownledge_content.setBackgroundResource(R.color.white)
        tv_kown_title.text = kownledgeBean.title

        tv_kown_intro.text = kownledgeBean.subtitle
        tv_kown_intro.visibility = if (!TextUtils.isEmpty(kownledgeBean.subtitle)
        ) View.VISIBLE else View.GONE

        tv_kown_desc.text = kownledgeBean.intro
        tv_name.text = kownledgeBean.title
        Glide.with(this).load(kownledgeBean.cover?.url).into(item_banner)

        if (kownledgeBean.user != null) {
            tv_user_name.text = kownledgeBean.user!!.name

            // Border width, white border colour and the verification badge size used when drawing
            // the circular avatar.
            val w = resources.getDimensionPixelOffset(R.dimen.border)
            val borderColor = ContextCompat.getColor(requireContext(), R.color.white)
            val verifiRi = resources.getDimensionPixelOffset(R.dimen.right_tool_user_avatar)
            ImageUtils.loadCircleUserHeadPicWithBorder(kownledgeBean.user!!, iv_user_avatar, w, borderColor, verifiRi)


        }


        // Fills the chapter count and the order count into the learn-count string, then colours it
        // through ShopUtils.
        bt_learn_num.text = ShopUtils.getColorText(getString(R.string.kownledge_learn_num,kownledgeBean.chapters_count,kownledgeBean.orders_count), R.color.colorW1, R.color.colorW3)

        // The balance stays 0 for a user who is not logged in, which makes any positive price
        // count as not covered.
        var sum = 0L
        if (AppApplication.getCurrentLoginAuth() !=null) {
            sum = AppApplication.getCurrentLoginAuth().user.currency.sum
        }
        kownledgeBean.price

        mPresenter.currency2Fen(kownledgeBean.score)

        // Example: score 50 with balance 30 gives payScore 30. The tip then shows the 30 points
        // held and the money value of the missing 20, converted by currency2Fen.
        if (kownledgeBean.score > sum) {
            //使用积分不能超过当前最大积分
            mPresenter.currency2Fen(sum)
            payScore = sum.toInt()
        } else {
            payScore = kownledgeBean.score.toInt()
        }

        // The price bar is shown only to users who are not the author, have not bought the item
        // and are not admins. A free item (score 0) hides the tip line.
        if (!isAuthor) {
            if (!kownledgeBean.isPurchased && !hasAdminPermission()) {
                ll_bottom_container.visibility = View.VISIBLE

                tv_kown_price.text = ShopUtils.convertDisplayPriceWithColorForKownledge(mActivity.applicationContext, kownledgeBean.score, mPresenter.getGoldName(), R.color.colorShopMoney, R.color.colorW1)
                if (kownledgeBean.score > 0) {
                    tv_kown_tips.visibility = View.VISIBLE
                    if (kownledgeBean.score > sum) {
                        tv_kown_tips.text = getString(
                                R.string.kown_pay_score_not_enough,
                                mPresenter.getGoldName(), sum, ShopUtils.convertPriceToStr(context, mPresenter.currency2Fen(kownledgeBean.score - sum)))
                    } else {
                        tv_kown_tips.text = getString(
                                R.string.kown_pay_score_enough,
                                mPresenter.getGoldName(), sum)
                    }
                } else {
                    tv_kown_tips.visibility = View.GONE
                }
            } else {
                ll_bottom_container.visibility = View.GONE
            }
        } else {
            ll_bottom_container.visibility = View.GONE
        }

        // throttleFirst drops repeated taps within one second. These header views are bound here
        // rather than in bindClickEvents.
        RxView.clicks(iv_user_avatar).throttleFirst(1, TimeUnit.SECONDS).subscribe({ onAvatarClick() })
        RxView.clicks(tv_user_name).throttleFirst(1, TimeUnit.SECONDS).subscribe({ onUserNameClick() })
        RxView.clicks(iv_user_follow).throttleFirst(1, TimeUnit.SECONDS).subscribe({ onFollowClick() })
        RxView.clicks(tv_add_section).throttleFirst(1, TimeUnit.SECONDS).subscribe({ onAddSectionClick() })
        // Runs last so the collect icon reflects the liked flag of the bean just rendered.
        updateToolbarIcons()
    }

    private fun onAvatarClick() {
        if (kownledgeBean.user != null) {
            PersonalCenterFragment.startToPersonalCenter(context, kownledgeBean.user)
        }
    }

    private fun onUserNameClick() {
        if (kownledgeBean.user != null) {
            PersonalCenterFragment.startToPersonalCenter(context, kownledgeBean.user)
        }
    }

    /**
     * When handleTouristControl returns true the tap stops here; the same guard starts each action
     * that needs a real account.
     */
    private fun onFollowClick() {
        if (mPresenter.handleTouristControl()) {
            return
        }
        if (kownledgeBean.user != null) {
            mPresenter.handleUserFollowState(kownledgeBean.user!!)
        }
    }

    /**
     * Opens the chapter editor for this item's id, with null as the second argument.
     */
    private fun onAddSectionClick() {
        if (mPresenter.handleTouristControl()) {
            return
        }
        PublishChapterActivity.start(context, kownledgeBean.id, null)
    }

    /**
     * Deleted items only get a warning. On pay, the popup closes and the item score is compared
     * with the live balance: if the score is higher, a payment-channel chooser opens; otherwise
     * goPay runs with a null channel and payScore. The tourist check above guards the direct read
     * of the login auth.
     */
    private fun onBuyClick() {
        if (mPresenter.handleTouristControl()) {
            return
        }
        if (TextUtils.isEmpty(kownledgeBean.deleted_at)) {
            //首次创建付款窗口，之后直接显示
            if (payPopupView == null) {
                payPopupView = XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(true)
                        .asCustom(KownlegePayPopView(requireContext(), kownledgeBean, object : KownlegePayPopView.OnPayClickLisenler {
                            override fun onPayClicked() {

                                payPopupView?.dismiss()
                                val sum = AppApplication.getCurrentLoginAuth().user.currency.sum
                                if (kownledgeBean.score > sum) {
                                    showPayPopupWindow()
                                } else {
                                    mPresenter.goPay(null, kownledgeBean, payScore)
                                }
                            }
                        }, mPresenter))
                        .show()
            } else {
                payPopupView!!.show()
            }
        } else {
            showSnackWarningMessage(getString(R.string.kown_had_deleted))
        }

    }

    private fun onBackIconClick() {
        setLeftClick()
    }

    private fun onMoreClick() {
        if (mPresenter.handleTouristControl()) {
            return
        }
        showMorePopupWindow()
    }

    /**
     * Collecting is refused for deleted items.
     */
    private fun onCollectClick() {
        if (mPresenter.handleTouristControl()) {
            return
        }
        if (TextUtils.isEmpty(kownledgeBean.deleted_at)) {
            mPresenter.doCollect(kownledgeBean)
        } else {
            showSnackWarningMessage(getString(R.string.goods_had_deleted))
        }
    }

    /**
     * Jumps without animation. onPageSelected still fires, so the tab colours and the bottom
     * buttons follow.
     */
    private fun onDetailTabClick() {
        mVpFragment?.setCurrentItem(0,false)
    }

    private fun onCommentTabClick() {
        mVpFragment?.setCurrentItem(1,false)
    }

    /**
     * The presenter decides whether commenting is allowed and, if so, calls back goSendComment.
     */
    private fun onCommentButtonClick() {
        if (mPresenter.handleTouristControl()) {
            return
        }
        mPresenter.checkCanComment(kownledgeBean)
    }

    private fun bindClickEvents() {

        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.SECONDS).subscribe({ onBackIconClick() })
        RxView.clicks(iv_more).throttleFirst(1, TimeUnit.SECONDS).subscribe({ onMoreClick() })
        RxView.clicks(iv_collect).throttleFirst(1, TimeUnit.SECONDS).subscribe({ onCollectClick() })

        //tab
        RxView.clicks(tv_tab_detail).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle<Any>()).subscribe({ onDetailTabClick() })
        RxView.clicks(tv_tab_comment).throttleFirst(1, TimeUnit.SECONDS).subscribe({ onCommentTabClick() })
        RxView.clicks(bt_comment).throttleFirst(1, TimeUnit.SECONDS).subscribe({ onCommentButtonClick() })

        //behavior
        //控制behavior topbar的显示和隐藏
        var params = al_appbar.layoutParams as CoordinatorLayout.LayoutParams
        behavior = params.behavior as KownDetailBehavior
        behavior!!.setOnRefreshChangeListener(object : KownDetailBehavior.onRefreshChangeListener {

            // Called as the header collapses. Past a point of 0.4 the toolbar turns solid white
            // with a divider; at or below it the toolbar takes the supplied bgColor. It returns
            // early once the view or the title is gone. The collect icon is re-tinted only when
            // the item is not liked, so the filled icon is kept.
            override fun alphaChange(point: Float, titleColor: Int, bgColor: Int, titleIconColor: Int) {
                if (view == null || view!!.findViewById<TextView>(R.id.tv_name) == null) {
                    return
                }
                view!!.findViewById<TextView>(R.id.tv_name)!!.setTextColor(titleColor)
                if (point > 0.4) {
                    view!!.findViewById<RelativeLayout>(R.id.rl_toolbar)!!.setBackgroundResource(R.color.white)
                    view!!.findViewById<View>(R.id.v_line_toolbar)!!.visibility = View.VISIBLE
                } else {
                    view!!.findViewById<View>(R.id.v_line_toolbar)!!.visibility = View.GONE
                    view!!.findViewById<RelativeLayout>(R.id.rl_toolbar)!!.setBackgroundColor(bgColor)
                }
                setToolBarLeftImage(R.mipmap.ico_title_back_white, titleIconColor)
                setToolBarRightImage(R.mipmap.topbar_more_white, titleIconColor)
                view!!.findViewById<ImageView>(R.id.iv_collect)!!.visibility = View.VISIBLE
                if (!kownledgeBean.isLiked) {
                    setToolBarRightLeftImage(R.mipmap.ico_collect_white, titleIconColor)
                }
            }

            override fun onRefreshShow() {

            }

            // Reloads the visible tab, if it implements RefreshListener, and re-fetches the
            // detail. The pull indicator is stopped right away rather than when the data arrives.
            override fun doRefresh() {
                val tsfragment= tsViewPagerAdapter?.fragmens?.get(currentTabPosition)
                if (tsfragment is RefreshListener){
                    tsfragment.onRefresh()
                }
                if (mPresenter != null) {
                    mPresenter.getCurrentKownledgeDetail(kownledgeBean)
                }
                stopPullRefresh()
            }

            // Stops the spinner animation and removes the spinner. The drawable must be an
            // AnimationDrawable for the cast to succeed.
            override fun stopRefresh() {
                var drawable = iv_goods_detail_refresh.drawable
                (drawable as AnimationDrawable).stop()
                iv_goods_detail_refresh.visibility = View.GONE

            }
        })
        //处理购买事件
        RxView.clicks(tv_kown_buy).throttleFirst(1, TimeUnit.SECONDS).subscribe({ onBuyClick() })
    }

    /**
     * Shows the deleted overlay under a white toolbar. The overlay's top margin was set in
     * initView.
     */
    override fun kownledgeHasBeDeleted() {
        setToolBarLeftImage(R.mipmap.ico_title_back_black, R.color.white)
        rl_toolbar.setBackgroundResource(R.color.white)
        fl_deleted.visibility = View.VISIBLE
    }

    /**
     * Removes the sheet callback, whose inner class holds this fragment, and forgets the comment
     * fragment so the next showCommentView creates a new one.
     */
    override fun onDestroyView() {
        dismissPop(morePopupWindow)
        commentFragment?.let {
            commentFragment!!.setBottomSheetCallback(null)
        }
        commentFragment=null
        super.onDestroyView()
    }
    /**
     * 选择完图片后交给图片选择器处理
     *
     * @param data intent
     */
    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    fun sendDynamicPhotFirstOpenSendDynamicPage(data: Intent) {
        // Forwarded only when this page set the static marker in onSendImageClick, so results
        // asked for by another page are ignored. The intent is replayed to the selector as request
        // 1000 with RESULT_OK.
        if (photoSelector != null && KownledgeDetailContainerFragment::class.java.simpleName == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME) {
            photoSelector!!.onActivityResult(1000, Activity.RESULT_OK, data)
        }
    }

    /**
     * Keeps the latest chapter list sent by the presenter.
     */
    override fun setChapterListData(chapters: ArrayList<ChapterBean>) {
        this.chapters = chapters
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun setUseRewardSuccessView(): Boolean {
        return true
    }

    /**
     * Stores the passed value as the liked flag, then redraws the collect icon.
     */
    override fun updateCollection(isSuccess: Boolean) {
        kownledgeBean.setLiked(isSuccess)
        updateToolbarIcons()
    }

    /**
     * Replaces the bean and re-renders. updateCurrentKownledgeData below only swaps the data and
     * leaves the views untouched.
     */
    override fun updateCurrentKownledge(data: KownledgeBean, isNeedInitViewPager: Boolean) {
        kownledgeBean = data
        showKownledgeInfo(isNeedInitViewPager)
    }

    override fun updateCurrentKownledgeData(kownledgeBean: KownledgeBean) {
        this.kownledgeBean = kownledgeBean
    }

    /**
     * Keeps a single comment sheet fragment. It is created on first use and added to
     * comment_content; later calls show it and pop it up as a sheet. The dynamic is reloaded only
     * when its id differs from dynamicId. Listeners are attached again on every call, and a null
     * dynamic or id is ignored.
     */
    override fun showCommentView(dynamicDetailBean: DynamicDetailBean?, position: Int, onCommentCountUpdateListener: CommentFragment.OnCommentCountUpdateListener) {

        if (dynamicDetailBean == null || dynamicDetailBean.id == null) {
            return
        }
        if (commentFragment == null) {
            val bundle = Bundle()
            bundle.putParcelable("dynamic", dynamicDetailBean)
            commentFragment = DynamicCommentFragment.newInstance(bundle)
        } else {
            commentFragment!!.setDynamic(dynamicDetailBean)
        }
        commentFragment!!.setOnCommentCountUpdateListener(onCommentCountUpdateListener)
        commentFragment!!.setOnCommentHideListener(this)
        commentFragment!!.setBottomSheetCallback(BottomSheetCallback())
        // Without a fragment manager, meaning the fragment is detached, nothing is added or shown
        // and dynamicId keeps its old value.
        val fragmentManager = fragmentManager ?: return
        if (!commentFragment!!.isAdded) {
            val transaction = fragmentManager.beginTransaction()
            transaction.add(R.id.comment_content, commentFragment!!)
            transaction.commit()
        } else {
            val transaction = fragmentManager.beginTransaction()
            transaction.show(commentFragment!!)
            transaction.commit()
            if (dynamicId != dynamicDetailBean.id) {
                //防止重复更新一样的动态数据
                commentFragment!!.updateDynamic(dynamicDetailBean)
            }
            commentFragment!!.showSheet()
        }
        dynamicId = dynamicDetailBean.id!!
    }

    /**
     * Reached after checkCanComment passes. It stores the fresh data and offers text, image or
     * video.
     */
    override fun goSendComment(data: KownledgeBean) {
        kownledgeBean=data
        showSendPopupWindow()
    }

    override fun onCommentHide() {

    }

    /**
     * Lowers the stored count by one and relabels the comment tab.
     */
    private fun decreaseCommentCount() {
        kownledgeBean.setComments_count(kownledgeBean.comments_count - 1)
        updateCommentCount()
    }

    /**
     * A count of 0 or less shows the plain comment label; any higher count is formatted through
     * numberConvert into comment_num_format.
     */
    private fun updateCommentCount() {
        tv_tab_comment.text = if (kownledgeBean.comments_count <= 0L) {
            getString(R.string.goods_comment)
        } else {
            getString(R.string.comment_num_format, ConvertUtils.numberConvert(kownledgeBean.comments_count.toInt()))
        }
    }

    override fun getKownledge(): KownledgeBean {
        return kownledgeBean
    }
    /**
     * Reloads tab 0 directly. This needs the adapter bound and the chapter fragment to implement
     * RefreshListener.
     */
    @Subscriber(tag = "event_update_chapter_list")
    fun updateChapterList(result: String) {
        (tsViewPagerAdapter.fragmens[0] as RefreshListener).onRefresh()
    }

    /**
     * Any posted event under this tag re-fetches the detail, which returns through
     * updateCurrentKownledge.
     */
    @Subscriber(tag = "event_update_kownledge_detail")
    fun updateKownledgeDetail(result: String) {
        mPresenter.getCurrentKownledgeDetail(kownledgeBean)
    }

    /**
     * isFollower alone shows "followed", isFollower together with isFollowing shows the mutual
     * label, and anything else, including a null user, shows the follow style.
     */
    override fun updateFollowState() {
        val user = kownledgeBean.user
        if (user != null) {
            if (user.isFollower) {
                if (user.isFollowing) {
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
        } else {
            iv_user_follow.setBackgroundResource(R.drawable.shape_button_user_follow_stroke)
            iv_user_follow.setText(R.string.follow)
            iv_user_follow.setTextColor(SkinUtils.getColor(R.color.important_for_content))
        }
    }

    /**
     * Counterpart of showLeftTopLoading; both cast the refresh image's drawable to an
     * AnimationDrawable.
     */
    override fun hideLeftTopLoading() {
        iv_goods_detail_refresh.visibility = View.GONE
        (iv_goods_detail_refresh.drawable as AnimationDrawable).stop()
    }

    override fun showLeftTopLoading() {
        iv_goods_detail_refresh.visibility = View.VISIBLE
        (iv_goods_detail_refresh.drawable as AnimationDrawable).start()
    }

    /**
     * Resets the toolbar icons to their untinted forms, with a filled collect icon when the item
     * is liked.
     */
    private fun updateToolbarIcons() {
        setToolBarLeftImage(R.mipmap.ico_title_back_white)
        setToolBarRightImage(R.mipmap.topbar_more_white)
        iv_collect.visibility = View.VISIBLE
        if (kownledgeBean.isLiked) {
            setToolBarRightLeftImage(R.mipmap.ico_collect_fill)
        } else {
            setToolBarRightLeftImage(R.mipmap.ico_collect_white)
        }
    }

    /**
     * Position 0 shows the learn count and position 1 shows the comment button. Any other position
     * leaves the colours unchanged.
     */
    private fun updateTabTextColors(position: Int) {
        if (position == TAB_DETAIL) {
            tv_tab_detail.setTextColor(getColor(R.color.important_for_content))
            tv_tab_comment.setTextColor(getColor(R.color.normal_for_disable_button_b3_text))
            bt_learn_num.visibility = View.VISIBLE
            bt_comment.visibility = View.GONE
        } else if (position == TAB_COMMENT) {
            tv_tab_comment.setTextColor(getColor(R.color.important_for_content))
            tv_tab_detail.setTextColor(getColor(R.color.normal_for_disable_button_b3_text))
            bt_learn_num.visibility = View.GONE
            bt_comment.visibility = View.VISIBLE
        }
    }

    /**
     * Ignores positions outside 0 to childCount - 1.
     */
    private fun setCurrentPosition(position: Int) {
        if (position >= 0 && position <= mVpFragment.childCount - 1) {
            mVpFragment.setCurrentItem(position, false)
        }
    }

    override fun usePermisson(): Boolean {
        return true
    }

    /**
     * Does nothing until the behavior is set. Unlike stopRefresh, it leaves the spinner INVISIBLE
     * rather than GONE.
     */
    private fun stopPullRefresh() {
        if (behavior != null) {
            behavior!!.stopRefreshing()
            var drawable = iv_goods_detail_refresh.drawable
            (drawable as AnimationDrawable).stop()
            iv_goods_detail_refresh.visibility = View.INVISIBLE
        }
    }

    /**
     * Rebuilt on each call. Each channel handler hides it and starts goPay with its own channel
     * string.
     */
    private fun showPayPopupWindow() {
        payTypePopupWindow = ActionPopupWindow.builder().with(mActivity)
                .item2Str(getString(R.string.wxpay))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener { onPayByAlipayClick() }
                .item2ClickListener() { onPayByWechatClick() }
                .bottomClickListener { onPayCancelClick() }
                .build()
        payTypePopupWindow?.show()
    }

    /**
     * Passes the channel string and the capped payScore to the presenter.
     */
    private fun onPayByAlipayClick() {
        payTypePopupWindow?.hide()
        mPresenter.goPay("AlipayOrder", kownledgeBean, payScore)
    }

    private fun onPayByWechatClick() {
        payTypePopupWindow?.hide()
        mPresenter.goPay("WechatOrder", kownledgeBean, payScore)
    }

    private fun onPayCancelClick() {
        payTypePopupWindow?.hide()
    }

    /**
     * The toolbar image overrides map "left" to the back icon, "right" to the more icon and
     * "right-left" to the collect icon. The two-argument forms tint the image with the given
     * colour.
     */
    override fun setToolBarLeftImage(resImg: Int) {
        iv_back.setImageDrawable(UIUtils.getCompoundDrawables(context, resImg))
    }

    override fun setToolBarLeftImage(resImg: Int, color: Int) {
        iv_back.setImageDrawable(UIUtils.getCompoundDrawables(context, resImg, color))
    }

    override fun setToolBarRightImage(resImg: Int) {
        iv_more.setImageDrawable(UIUtils.getCompoundDrawables(context, resImg))
    }

    override fun setToolBarRightImage(resImg: Int, color: Int) {
        iv_more.setImageDrawable(UIUtils.getCompoundDrawables(context, resImg, color))
    }

    override fun setToolBarRightLeftImage(resImg: Int) {
        iv_collect.setImageDrawable(UIUtils.getCompoundDrawables(context, resImg))
    }

    override fun setToolBarRightLeftImage(resImg: Int, color: Int) {
        iv_collect.setImageDrawable(UIUtils.getCompoundDrawables(context, resImg, color))
    }

    /**
     * Returns a dimension resource id, not pixels; setDefaultTabLineHeight likewise returns an
     * integer resource id, while tabSpacing returns pixels.
     */
    override fun getTabChoosedTextSize(): Int {
        return R.dimen.size_content_comment
    }
    override fun tabSpacing(): Int {
        return  resources.getDimensionPixelOffset(R.dimen.spacing_normal)
    }
    override fun setDefaultTabLineHeight(): Int {
        return R.integer.line_height
    }
    /**
     * Marks the bean as purchased locally and hides the purchase bar without fetching the detail
     * again.
     */
    override fun buySuccessed() {
        showSnackSuccessMessage(getString(R.string.buy_success))
        kownledgeBean.setPurchased(true)
        ll_bottom_container.visibility = View.GONE
    }

    /**
     * Hides the comment fragment once its sheet reaches STATE_HIDDEN. commitAllowingStateLoss lets
     * this go through even if the state was already saved. onSlide reports the exact ends: 0 as
     * hidden and 1 as expanded.
     */
    inner class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (commentFragment != null) {
                /**
                 * 隐藏当前的评论 fragment
                 */
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    val fragmentManager = fragmentManager
                    if (fragmentManager != null) {
                        val transaction = fragmentManager.beginTransaction()
                        transaction.hide(commentFragment!!)
                        transaction.commitAllowingStateLoss()
                    }

                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            if (slideOffset == 0f) {
                // 隐藏
                onCommentHide()
                if (commentFragment != null) {
                    commentFragment!!.onSheetHidden()
                }
            } else if (slideOffset == 1f) {
                if (commentFragment != null) {
                    commentFragment!!.onSheetExpanded()
                }
            }
        }
    }
    /**
     * A null draft counts as having no video.
     */
    private fun isVideoFileExists(sendDynamicDataBean: SendDynamicDataBean?): Boolean {

        return sendDynamicDataBean?.let { FileUtils.isFileExists(it.videoInfo.path) } ?: false
    }


    /**
     * When a success snackbar whose text equals delete_success times out, the host activity
     * closes. The match is made on the message text.
     */
    override fun snackViewDismissWhenTimeOut(prompt: Prompt, message: String) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        if (mActivity == null) {
            return
        }
        if (prompt == Prompt.SUCCESS && getString(R.string.delete_success) == message) {
            mActivity.finish()
        }
    }
    /**
     * The photo selector is built once through Dagger with this fragment as host and callback. The
     * send popup is rebuilt on each call.
     */
    private fun showSendPopupWindow() {
        if (photoSelector == null) {
            photoSelector = DaggerPhotoSelectorImplComponent
                    .builder()
                    .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                    .build().photoSelectorImpl()
        }
        sendPopupWindow = ActionPopupWindow.builder().with(mActivity)
                .item1Str(getString(R.string.send_word_dynamic))
                .item2Str(getString(R.string.send_image_dynamic))
                .item3Str(getString(R.string.send_vidoe))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener { onSendWordClick() }
                .item2ClickListener { onSendImageClick() }
                .item3ClickListener { onSendVideoClick() }
                .bottomClickListener {  dismissSendPopup()}
                .build()
        sendPopupWindow!!.show()

    }
    private fun onSendWordClick() {
        sendPopupWindow!!.hide()
        sendKownledgeAsDynamic()
    }
    /**
     * The static marker has to be set before the selector opens, so the EventBus handler knows the
     * result belongs to this page. At most 9 images can be chosen.
     */
    private fun onSendImageClick() {
        sendPopupWindow!!.hide()
        PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = KownledgeDetailContainerFragment::class.java.simpleName
        photoSelector!!.getPhotoListFromSelector(9, null)

    }

    /**
     * Asks for camera, microphone and storage access together. RxPermissions emits one boolean for
     * the whole group, which handleVideoPermission consumes.
     */
    private fun onSendVideoClick() {
        sendPopupWindow!!.hide()
        mRxPermissions.request(
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe({ aBoolean -> handleVideoPermission(aBoolean) })
    }

    /**
     * Implemented by tab fragments that can reload. doRefresh and updateChapterList call onRefresh
     * on them.
     */
    interface RefreshListener{
        fun onRefresh()
    }
    /**
     * KEY_KOWNLEDGE_BUNDLE names the parcelable that initData reads. TAB_DETAIL and TAB_COMMENT
     * match the fragment order in initFragments. newInstance attaches the given bundle as the
     * arguments.
     */
    companion object {
        const val KEY_KOWNLEDGE_BUNDLE = "bundle_data_kownledge"
        const val EXTRA_AUTHOR_VERIFICATION = "author.verification"
        const val EXTRA_AUTHOR = "author"
        const val TAB_DETAIL = 0
        const val TAB_COMMENT = 1
        fun newInstance(bundle: Bundle?): KownledgeDetailContainerFragment {
            val kownledgeDetailContainerFragment = KownledgeDetailContainerFragment()
            kownledgeDetailContainerFragment.arguments = bundle
            return kownledgeDetailContainerFragment
        }
    }
}
