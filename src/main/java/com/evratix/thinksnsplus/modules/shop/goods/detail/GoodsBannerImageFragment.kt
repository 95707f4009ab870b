/*
 * Shows a goods item's still images in a banner and opens a full-screen image list when one is
 * tapped. initData reads the GoodsBean from the arguments and configures the banner through
 * setupBanner. It then fills the banner with the URL and title of each photo that has an image and
 * no video. Views are looked up through an id-keyed cache, which onDestroyView clears so a
 * recreated view is not served old references. showLargeImageList builds popup entries from the
 * same filtered photos and keeps the banner page in step with the popup's page.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.youth.banner.Banner
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.image_list.ImageListPopBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.utils.BannerImageLoaderUtil
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.widget.popwindow.TSShowImageListPop

class GoodsBannerImageFragment : TSFragment<IBasePresenter>() {
    private var goodsBean: GoodsBean? = null
    /**
     * Replaced by the bean's photos list when that list is non-null; the banner itself is filled
     * from goodsBean.photos, not from this field.
     */
    private var mediaList = mutableListOf<GoodsBean.MediaBean>()
    /**
     * Maps view ids to views found under this fragment's view; entries live until onDestroyView
     * clears them.
     */
    private val viewCache = mutableMapOf<Int, View>()

    companion object {
        const val BUNDLE_KEY_GOODS = "bundle_data_goods"
        
        // Stores the bean as a Parcelable under BUNDLE_KEY_GOODS, the key initData reads it back
        // from.
        fun newInstance(goodsBean: GoodsBean): GoodsBannerImageFragment {
            val fragment = GoodsBannerImageFragment()
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_KEY_GOODS, goodsBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * With no arguments nothing is set up and the banner stays empty.
     */
    override fun initData() {
        arguments?.let {
            goodsBean = it.getParcelable(BUNDLE_KEY_GOODS)
            goodsBean?.let { goods ->
                if (goods.photos != null) {
                    mediaList = goods.photos
                }
            }
            // Runs before update so the loader, style and click listener are in place when the
            // images arrive.
            setupBanner()
            val images = mutableListOf<String>()
            val titles = mutableListOf<String>()
            goodsBean!!.photos.forEach { media ->
                val image = media.image
                // Photos carrying a video are skipped; each kept image gets the goods title as its
                // caption, so images and titles stay the same length.
                if (image != null && media.video == null) {
                    images.add(image.url)
                    titles.add(goodsBean!!.title)
                }
            }
            (findCachedView(R.id.item_banner) as Banner).setOffscreenPageLimit(images.size - 1)

            (findCachedView(R.id.item_banner) as Banner).update(images, titles)
        }
    }
    // 1. 缓存清理
    private fun clearViewCache() {
        viewCache.clear()
    }
    // 2.缓存查询器
    private fun findCachedView(id: Int): View? {
        // The non-local return exits findCachedView with null when there is no view or no match,
        // so nothing is cached for that id and the next call searches again.
        return viewCache.getOrPut(id) {
            view?.findViewById(id) ?: return null
        }
    }

    override fun initView(rootView: View) {
    }

    fun setupBanner() {
        (findCachedView(R.id.item_banner) as Banner).apply {

            // Looping, autoplay and the touch stop/resume options are all off, so pages change
            // only by swiping or by the popup callback in showLargeImageList.
            setDelayTime(4000)
            setImageLoader(BannerImageLoaderUtil())
            // Images and titles start empty because initData supplies the real lists through
            // update after start().
            setImages(mutableListOf<Any>()) // 初始为空
            isNeedLoop(false)             // 禁用循环
            isDownStopAutoPlay(false)
            isNeedDownStopUpAutoPlay(false)
            isAutoPlay(false)
            setBannerTitles(mutableListOf<String>())
            setIndicatorGravity(6)
            setBannerStyle(6)
            setTitleTextSize(resources.getDimensionPixelSize(com.evratix.thinksnsplus.R.dimen.size_content))
            start()
            // 点击打开大图浏览
            setOnBannerListener { position ->
               showLargeImageList(position)
            }
        }
    }


    override fun getBodyLayoutId(): Int = R.layout.fragment_goods_banner

    /**
     * The cache is cleared after super so it holds no views from the destroyed layout.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun setLeftImg(): Int = 0

    override fun showToolbar(): Boolean = false

    override fun showToolBarDivider(): Boolean = false

    override fun setUseSatusbar(): Boolean = true

    /**
     * Uses the same filter as initData (no video, has image), so popup indices line up with banner
     * pages.
     */
    fun showLargeImageList(position: Int) {
        val photoMultiList = mutableListOf<ImageListPopBean>()
        goodsBean!!.photos.forEach { media ->
            if (media.video == null && media.image != null) {
                val image = media.image!!
                // Falls back to imgUrl when url is null or empty.
                val picUrl = if (TextUtils.isEmpty(image.url)) image.imgUrl else image.url
                photoMultiList.add(
                    ImageListPopBean(
                        picUrl,
                        image.uri,
                        image.glideUrl,
                        ImageUtils.isLongImage(image.dimension.height, image.dimension.width),
                        ImageUtils.imageIsGif(image.mime),
                        ImageUtils.isBigLargeImage(image.dimension.width, image.dimension.height)
                    )
                )
            }
        }
        // Wraps the position into the photo count: position 5 with 4 photos gives 3, and that
        // child of the ViewPager becomes the popup's animation source.
        var t = position % goodsBean!!.photos.size
        TSShowImageListPop.showLargeImageList(
            requireContext(), photoMultiList, (findCachedView(R.id.item_banner) as Banner).viewPager.getChildAt(t) as ImageView,
            position
        ) { popupView, position ->
            // 同步轮播图到最新位置
            val t = position % goodsBean!!.photos.size

            (findCachedView(R.id.item_banner) as Banner).viewPager.setCurrentItem(t, false)
            // When the popup changes page, the banner jumps to the same page without animation and
            // this page's ImageView becomes the popup's animation source.
            val targetView = (findCachedView(R.id.item_banner) as Banner).viewPager.getChildAt(t) as ImageView
            // 更新动画源视图
            popupView.updateSrcView(targetView)
        }

    }




}
