/*
 * Builds a Banner carousel from a list of adverts, with one slide per advert in list order showing
 * its image and title. The carousel is sized in the constructor; its owner puts getBannerView()
 * into a layout and then starts or stops playback. A tap on slide n reports advert n's link and
 * title to the optional click handler.
 */
package com.evratix.thinksnsplus.modules.infomation.list.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.utils.BannerImageLoaderUtil
import com.youth.banner.Banner

/**
 * A list's banner header: the adverts' images and titles; a tap on one is handed to the click event.
 */
class InfoBannerHeader(context: Context, adverts: List<RealAdvertListBean>, clickEvent: InfoBannerHeadlerClickEvent?) {

    interface InfoBannerHeadlerClickEvent {
        fun headClick(link: String, title: String)
    }

    private val banner = Banner(context)

    init {
        banner.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                context.resources.getDimensionPixelSize(R.dimen.info_banner_height))
        banner.setImageLoader(BannerImageLoaderUtil())
                .setImages(adverts.map { it.advertFormat?.image?.image })
                .setBannerTitles(adverts.map { it.title ?: "" })
                .setOnBannerListener { position ->
                    val advert = adverts[position]
                    // A missing link or title becomes an empty string, so the handler never gets
                    // null. With no handler the tap is ignored.
                    clickEvent?.headClick(advert.advertFormat?.image?.link ?: "", advert.title ?: "")
                }
    }

    fun getBannerView(): View = banner

    fun startBanner() {
        banner.start()
    }

    fun stopBanner() {
        // Only auto-play is turned off; the banner stays on screen.
        banner.isAutoPlay(false)
    }
}
