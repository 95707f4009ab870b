/*
 * Shows an invite poster with the user's avatar, invite code, reward tip and a QR code for the app
 * download link. The user can share the poster to WeChat or Moments, or save it to the album. Each
 * action captures the poster view v_content as a bitmap. initData fills the views and encodes the
 * QR code on a new thread, then shows it on the main thread. initView sets up the custom toolbar,
 * the share policy and the throttled click streams. The right toolbar button opens
 * InvitedUsersFragment in a bottom sheet, and onDestroy cancels any QR work that is still pending.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding.view.RxView
import com.trycatch.mysnackbar.ScreenUtil
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.FileUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.share.TSShareContent
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.home.mine.MinePresenter
import com.evratix.thinksnsplus.modules.wallet.coins.invited.InvitedUsersFragment
import com.evratix.thinksnsplus.utils.ImageUtils
import kotlinx.android.synthetic.main.fragment_my_invite_pic.*
import java.io.File
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The fragment is its own share listener, so every share outcome comes back to the callbacks at
 * the end of the class.
 */
class InvitePicFragment : TSFragment<MinePresenter>(), OnShareCallbackListener {
    /**
     * Created in initView; the share handlers use it, so they cannot work before initView has run.
     */
    lateinit  var sharePolicy: UmengSharePolicyImpl
    /**
     * Kept so that onDestroy can cancel the QR encoding if it has not finished yet.
     */
    var qrSubscription: Subscription? = null
    override fun showToolbar() = false
    // very tall screens use the long layout
    override fun getBodyLayoutId() = if (DeviceUtils.getScreenHeight(mActivity.application) > 2560)
        R.layout.fragment_my_invite_pic_long
    else
        R.layout.fragment_my_invite_pic

    override fun setUseSatusbar()= true
    override fun setUseStatusView()= false
    /**
     * Set in initData from the current login; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentUserInfo: UserInfoBean
    /**
     * Created on the first showInvitedUsers call and reused after that, so later calls show the
     * same instance again.
     */
    private var invitedUsersFragment: InvitedUsersFragment? = null

    fun onLeftToolbarClick(view: View) {
        mActivity.finish()
    }

    fun onRightToolbarClick(view: View) {
        showInvitedUsers()
    }


    /**
     * Captures the poster as it is drawn now, so the shared image has the QR code only once
     * showQrBitmap has run.
     */
    fun shareToMoments(aVoid: Void?) {
        val shareBitmap = ScreenUtil.getCacheBitmapFromView(v_content)
        val shareContent = TSShareContent()
        shareContent.type = 2
        shareContent.setBitmap(shareBitmap)
        sharePolicy.setShareContent(shareContent)
        sharePolicy.shareMoment(mActivity, this@InvitePicFragment)
    }

    /**
     * Same as shareToMoments, except that the last step sends the poster to a WeChat chat.
     */
    fun shareToWechat(aVoid: Void?) {
        val shareBitmap = ScreenUtil.getCacheBitmapFromView(v_content)
        val shareContent = TSShareContent()
        shareContent.type = 2
        shareContent.setBitmap(shareBitmap)
        sharePolicy.setShareContent(shareContent)
        sharePolicy.shareWechat(mActivity, this@InvitePicFragment)
    }

    fun saveBitmapToAlbum(aVoid: Void?) {
        val shareBitmap = ScreenUtil.getCacheBitmapFromView(v_content)
        // The file name is built from the current time in milliseconds, so saves made in different
        // milliseconds get different files.
        val imageName = " " + System.currentTimeMillis() + ".jpg"
        val file = FileUtils.saveBitmapToFile(context, shareBitmap, imageName)
        FileUtils.insertPhotoToAlbumAndRefresh(mActivity, File(file))
        showSnackSuccessMessage(getString(R.string.save_success))
    }

    /**
     * Error handler of the download click stream in initView, so an exception thrown while saving
     * ends up here.
     */
    fun onSaveError(throwable: Throwable) {
        throwable.printStackTrace()
        showSnackErrorMessage(getString(R.string.save_failure1))
    }


    override fun initData() {
        currentUserInfo = AppApplication.getCurrentLoginAuth().user
        // mSystemConfigBean is an inherited field; the invite reward and the download URL below
        // are read from it.
        mSystemConfigBean= SystemRepository.getSystemConfig(requireContext().applicationContext)
        ImageUtils.loadCircleUserHeadPic(currentUserInfo, iv_user_avatar)
        // Null when the config has no invite section; that null is then passed to the format
        // string.
        val inviteGold = mSystemConfigBean.invite?.invitee_score
        val name = SystemRepository.getGoldName(requireContext().applicationContext)
        tv_invite_code_gold_tip.text = getString(R.string.invite_pic_invite_income_tip, inviteGold, name)
        // Falls back to an empty string when the user has no invite code.
        tv_invite_code.text = if (currentUserInfo.invite_code.isNullOrEmpty()) "" else currentUserInfo.invite_code
        // Encoding runs on a new thread and the result is delivered on the main thread; a null URL
        // is still passed to the encoder.
        qrSubscription = Observable.just(mSystemConfigBean.invite?.app_download_url)
                .subscribeOn(Schedulers.newThread())
                .map { s -> generateQrBitmap(s) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({bitmap -> showQrBitmap(bitmap) }, {throwable -> onQrError(throwable) })
    }

    /**
     * create the QR code
     */
    private fun generateQrBitmap(url: String?) = QRCodeEncoder.syncEncodeQRCode(url,
                    BGAQRCodeUtil.dp2px(context, 150f),
                    Color.parseColor("#000000"))

    /**
     * Reached on the main thread through observeOn; a null bitmap clears the image.
     */
    fun showQrBitmap(bitmap:Bitmap?){
        iv_rq.setImageBitmap(bitmap)
    }
    fun onQrError(throwable: Throwable){

    }
    /**
     * The toolbar is pushed down by the status bar height because this fragment turns off the base
     * toolbar and the status view.
     */
    override fun initView(rootView: View) {
        (invite_rl_toolbar_container.layoutParams as RelativeLayout.LayoutParams).setMargins(0, DeviceUtils.getStatuBarHeight(context), 0, 0)
        invite_tv_toolbar_right.setOnClickListener { view -> onRightToolbarClick(view) }
        invite_tv_toolbar_center.text = getString(R.string.my_invite_pic)
        invite_tv_toolbar_left.setOnClickListener { view -> onLeftToolbarClick(view) }
        // The share policy must exist before the click streams below can start a share.
        sharePolicy= UmengSharePolicyImpl(mActivity)
        sharePolicy.setOnShareCallbackListener(this)
        // throttleFirst lets the first tap through and drops any more in the next second, so fast
        // taps share only once.
        RxView.clicks(tv_wechat_circle).throttleFirst(1, TimeUnit.SECONDS).subscribe{ aVoid -> shareToMoments(aVoid) }
        RxView.clicks(tv_wechat).throttleFirst(1, TimeUnit.SECONDS).subscribe { aVoid -> shareToWechat(aVoid) }
        RxView.clicks(tv_download).throttleFirst(1, TimeUnit.SECONDS).subscribe( { aVoid -> saveBitmapToAlbum(aVoid) },{ throwable -> onSaveError(throwable) } )

    }

    /**
     * A new instance is given to InvitedUsersFragment on every showInvitedUsers call.
     */
    inner class  BottomSheetCallback: BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Hiding the fragment, rather than removing it, lets showInvitedUsers show the same
            // instance again. commitAllowingStateLoss avoids the exception when this runs after
            // the state is saved.
            if (invitedUsersFragment != null && newState == BottomSheetBehavior.STATE_HIDDEN) {
                val fm = fragmentManager
                if (fm != null) {
                    val ft = fm.beginTransaction()
                    ft.hide(invitedUsersFragment!!)
                    ft.commitAllowingStateLoss()
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Only the exact offsets 0 (collapsed) and 1 (expanded) are acted on; offsets in
            // between are ignored.
            if (slideOffset == 0f) {
                var fragment = invitedUsersFragment
                if (fragment !=null){
                    fragment.onBottomSheetCollapsed()
                }
            } else if (slideOffset == 1f) {
                var fragment: InvitedUsersFragment? = invitedUsersFragment
                if (fragment != null) {
                    fragment.onBottomSheetExpanded()
                }
            }
        }
    }


    /**
     * The first call adds the fragment into R.id.comment_content. Later calls show the existing
     * fragment and reopen its sheet.
     */
    fun showInvitedUsers() {
        if (invitedUsersFragment == null) {
            invitedUsersFragment = InvitedUsersFragment.newInstance(null)
        }
        invitedUsersFragment!!.setBottomSheetCallback(BottomSheetCallback())
        val fm = fragmentManager
        // With no fragment manager nothing is shown, though the instance and its callback have
        // already been set.
        fm ?: return
        if (!invitedUsersFragment!!.isAdded) {
            val ft = fm.beginTransaction()
            ft.add(R.id.comment_content, invitedUsersFragment!!)
            ft.commit()
        } else {
            val ft = fm.beginTransaction()
            ft.show(invitedUsersFragment!!)
            ft.commit()
            // Reached only when the fragment was already added, after it has been shown again.
            invitedUsersFragment!!.showBottomSheet()
        }
    }


    override fun onStart(share: Share?) {
    }

    /**
     * The share task runs only if share content has been set; each share path here sets it before
     * sharing.
     */
    override fun onSuccess(share: Share?, feedId: Long?) {

        if (null != sharePolicy.getShareContent()) {
            TSShareContent.doShareTaskWhenShareSuccess(AppApplication.getContext())
        }
    }

    override fun onError(share: Share?, error: Throwable?) {
        showSnackErrorMessage(requireContext().getString(R.string.share_fail))
    }

    override fun onCancel(share: Share?) {
        showSnackSuccessMessage(requireContext().getString(R.string.share_cancel))
    }

    override fun onCustomCallBack(share: Share?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Cancelling stops a late QR result from touching views after the fragment is gone.
        if (qrSubscription!=null&&!qrSubscription!!.isUnsubscribed) qrSubscription!!.unsubscribe()
        super.onDestroy()
    }

}
