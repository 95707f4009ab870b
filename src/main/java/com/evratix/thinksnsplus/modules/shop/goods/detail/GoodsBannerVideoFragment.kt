/*
 * Plays the first media entry of a goods item in a GSY video player, shows its image as the
 * thumbnail, and manages rotation and fullscreen through OrientationUtils. orientationUtils is
 * created in initView and must exist before initData reaches setupVideoPlayer. The fragment
 * registers itself as the player's VideoAllCallBack, and onPrepared sets the prepared flag and
 * enables rotation. onPause and onResume keep the paused flag up to date. Configuration changes
 * reach the player only while it is prepared and not paused, and the player is released when the
 * view is destroyed only once prepared. Views come from an id-keyed cache that onDestroyView
 * clears.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationOption
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.widget.video.TSGoodsVideoPlayer

class GoodsBannerVideoFragment : TSFragment<IBasePresenter>(), VideoAllCallBack {
    /**
     * Set to true only through onPrepared; it gates configuration forwarding in
     * onConfigurationChanged and the release in onDestroyView.
     */
    private var prepared: Boolean = false
    /**
     * Mirrors the lifecycle: true after onPause and false after onResume.
     */
    private var paused: Boolean = false
    /**
     * lateinit, so reading it before initView runs throws UninitializedPropertyAccessException.
     */
    lateinit var orientationUtils: OrientationUtils
    private var goodsBean: com.evratix.thinksnsplus.data.beans.shop.GoodsBean? = null
    private val viewCache = mutableMapOf<Int, View>()

    companion object {
        const val BUNDLE_KEY_GOODS = "bundle_data_goods"
        
        // Stores the bean as a Parcelable under BUNDLE_KEY_GOODS, the key initData reads it back
        // from.
        fun newInstance(goodsBean: com.evratix.thinksnsplus.data.beans.shop.GoodsBean): GoodsBannerVideoFragment {
            val fragment = GoodsBannerVideoFragment()
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_KEY_GOODS, goodsBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {
        arguments?.let {
            goodsBean = it.getParcelable(BUNDLE_KEY_GOODS)
            goodsBean?.let { goods ->
                if (goods.photos[0] != null) {
                    val media = goods.photos[0]
                    setupVideoPlayer(media)
                }
            }
        }
    }
    private fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * The non-local return exits with null when there is no view or no match, so nothing is cached
     * and the next call searches again.
     */
    private fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) {
            view?.findViewById(id) ?: return null
        }
    }
    override fun initView(rootView: View?) {
        super.initView(rootView)
        // Built here because setupVideoPlayer and the lifecycle overrides all read it;
        // orientationOption is null unless a subclass overrides it.
        orientationUtils = OrientationUtils(mActivity, findCachedView(R.id.videoplayer) as TSGoodsVideoPlayer, orientationOption)

    }


    fun setupVideoPlayer(media: com.evratix.thinksnsplus.data.beans.shop.GoodsBean.MediaBean) {
        // Rotation stays off until playback begins; onPrepared turns it back on.
        orientationUtils.isEnable=false
        // 全屏按钮监听
        if ((findCachedView(R.id.videoplayer) as TSGoodsVideoPlayer).fullscreenButton != null) {
            (findCachedView(R.id.videoplayer) as TSGoodsVideoPlayer).fullscreenButton.setOnClickListener { _ ->
                startFullscreen()
                // An empty open hook that runs after the window fullscreen has been started.
                onFullscreenToggled()
            }
        }

        val video = media.video
        val image= media.image
        // 创建缩略图
        val thumbnail = ImageView(context).also { thumb ->
            Glide.with(requireContext()).load(image?.url ?:"").signature(ObjectKey(image?.url ?: "")).into(thumb)
        }


        // 在配置前隐藏控件
        (findCachedView(R.id.videoplayer) as TSGoodsVideoPlayer).titleTextView.visibility = View.GONE
        (findCachedView(R.id.videoplayer) as TSGoodsVideoPlayer).backButton.visibility = View.GONE

        // 初始化配置
        val gsyVideoOption = GSYVideoOptionBuilder().apply {
            setThumbImageView(thumbnail)
            setUrl(video?.url.orEmpty())
            setCacheWithPlay(true)  // 边播边缓存
            setIsTouchWiget(true)
            // 旋转控制：
            setRotateViewAuto(false) // 禁用自动旋转
            setLockLand(false)
            setAutoFullWithSize(true)
            // 全屏配置
            setShowFullAnimation(false)
            setNeedLockFull(true)
            setSeekRatio(1f)
            // This fragment receives every player callback. onPrepared marks it prepared, which gates
            // rotation, configuration handling and release.
            setVideoAllCallBack(this@GoodsBannerVideoFragment)
        }
        // Applies the options to the player view; from here the player reports its events to this
        // fragment's callbacks.
        gsyVideoOption.build((findCachedView(R.id.videoplayer) as TSGoodsVideoPlayer))
    }







    override fun getBodyLayoutId(): Int = R.layout.fragment_goods_video
    fun isPaused(): Boolean {
        return paused
    }

    fun isPrepared(): Boolean {
        return prepared
    }
    fun setPaused(paused: Boolean) {
        this.paused = paused
    }

    fun setPrepared(prepared: Boolean) {
        this.prepared = prepared
    }
    /**
     * Leaving fullscreen returns the screen to portrait through orientationUtils.
     */
    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        orientationUtils.backToProtVideo()
    }

    override fun onBackPressed(): Boolean {
       orientationUtils.backToProtVideo()
        // Portrait is restored first; the returned value is GSYVideoManager's result for leaving
        // window fullscreen.
        return GSYVideoManager.backFromWindowFull(context)
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //如果旋转了就全屏
        if (isPrepared() && !isPaused()) {
            (findCachedView(R.id.videoplayer) as TSGoodsVideoPlayer).onConfigurationChanged(mActivity, newConfig, orientationUtils, isShowActionBar(), isShowStatusBar())
        }
    }
    override fun onDestroyView() {
        // Release happens only after onPrepared; clearViewCache runs last because this step still
        // looks the player up through the cache.
        if (isPrepared()) {
            (findCachedView(R.id.videoplayer) as TSGoodsVideoPlayer).currentPlayer.release()
        }
        orientationUtils.releaseListener()
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Pauses the player, then marks orientationUtils and the paused flag; onResume reverses the
     * same three steps in the same order.
     */
    override fun onPause() {
        super.onPause()
        (findCachedView(R.id.videoplayer) as TSGoodsVideoPlayer).currentPlayer.onVideoPause()
        orientationUtils.setIsPause(true)
        setPaused(true)
    }

    override fun onResume() {
        super.onResume()
        (findCachedView(R.id.videoplayer) as TSGoodsVideoPlayer).currentPlayer.onVideoResume()
        orientationUtils.setIsPause(false)
        setPaused(false)
    }
    override fun setLeftImg(): Int = 0

    override fun showToolbar(): Boolean = false

    override fun showToolBarDivider(): Boolean = false

    override fun setUseSatusbar(): Boolean = true
    /**
     * Only delegates to super and adds no behavior.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }
    /**
     * resolveByClick is called only when isLand is not 1, and then the player opens its window
     * fullscreen with the action bar and status bar flags from the open hooks below.
     */
    fun startFullscreen() {
        // 先强制设置为横屏
        if (orientationUtils.isLand != 1) {
            orientationUtils.resolveByClick() // 第一次点击进入全屏时旋转横屏
        }
        (findCachedView(R.id.videoplayer) as TSGoodsVideoPlayer).startWindowFullscreen(mActivity, isShowActionBar(), isShowStatusBar())
    }

    /**
     * 几个回调
     */
    override fun onPrepared(url: String?, vararg objects: Any?) {
        //开始播放了才能旋转和全屏
        orientationUtils.isEnable = isOrientationEnabled() && !isLockLand()
        setPrepared(true)
    }

    /**
     * This and every callback below it are empty and exist only to satisfy VideoAllCallBack.
     */
    override fun onStartPrepared(url: String?, vararg objects: Any?) {


    }
    override fun onClickStartIcon(url: String?, vararg objects: Any?) {
    }

    open fun onFullscreenToggled() {
    }

    override fun onClickStartError(url: String?, vararg objects: Any?) {

    }

    override fun onClickStop(url: String?, vararg objects: Any?) {

    }

    override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {}

    override fun onClickResume(url: String?, vararg objects: Any?) {}

    override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {}

    override fun onClickSeekbar(url: String?, vararg objects: Any?) {}

    override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {}

    override fun onAutoComplete(url: String?, vararg objects: Any?) {}

    override fun onComplete(url: String?, vararg objects: Any?) {}

    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {}

    override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {}

    override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {}

    override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {

    }

    override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {

    }

    override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {}

    override fun onPlayError(url: String?, vararg objects: Any?) {

    }
    override fun onClickStartThumb(url: String?, vararg objects: Any?) {

    }

    override fun onClickBlank(url: String?, vararg objects: Any?) {}

    override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {
    }

    /**
     * 是否开启自动旋转
     *
     * @return true
     */
    open fun isOrientationEnabled(): Boolean {
        return true
    }

    /**
     * 旋转配置
     * @return null
     */
    open val orientationOption: OrientationOption?
        get() = null

    /**
     * 锁定屏幕是否全屏
     * @return false
     */
    open fun isLockLand(): Boolean {
        // Returning true keeps orientationUtils disabled in onPrepared regardless of
        // isOrientationEnabled.
        return false
    }

    /**
     * 是否显示状态栏
     * @return true
     */
    open fun isShowStatusBar(): Boolean {
        // Passed to startWindowFullscreen and to the player's onConfigurationChanged.
        return true
    }

    /**
     * 是否显示标题栏
     * @return true
     */
    open fun isShowActionBar(): Boolean {
        // Passed together with isShowStatusBar to startWindowFullscreen and
        // onConfigurationChanged.
        return true
    }


}
