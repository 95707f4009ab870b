/*
 * Shows a read-only snapshot of the goods in an order by reusing the goods-detail container
 * fragment. initData hides the share, comment and buy controls, reads the order id from the
 * arguments and asks the presenter for the snapshot. getSnapshotSuccessed stores the returned
 * GoodsBean in mGoodsBean, and bindSnapshot then fills the title, banner, goods body and parameter
 * block. bindClickEvents wires throttled clicks and links the app bar behavior's refresh and alpha
 * callbacks to the toolbar.
 */
package com.evratix.thinksnsplus.modules.shop.goods.snapshot.goods

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppConfigDataHandler
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsDetailFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailContainerFragment
import com.evratix.thinksnsplus.widget.coordinatorlayout.GoodsDetailBehavior
import kotlinx.android.synthetic.main.fragment_goods_snapshot.*
import java.util.concurrent.TimeUnit

class GoodsSnapshotFragment : GoodsDetailContainerFragment() {

    /**
     * Stays 0 when there are no arguments, and initData still requests the snapshot with that
     * value.
     */
    var orderId: Long = 0
    companion object {

        fun newInstance(bundle: Bundle?): GoodsSnapshotFragment {
            return GoodsSnapshotFragment().apply {
                // The bundle is used as-is, so it must carry GoodsSnapshotActivity.ORDER_ID_KEY
                // for initData to find the order id.
                arguments = bundle
            }
        }
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_goods_snapshot
    }

    override fun bindClickEvents() {
        // throttleFirst(1, SECONDS) lets the first click through and drops the rest for one
        // second, so a double tap fires the action only once.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                setLeftClick()
            }
        RxView.clicks(tv_snapshot_look_newgoods).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Opens the regular goods detail page with the bean loaded from the snapshot.
                GoodsDetailActivity.start(requireContext(), mGoodsBean)
            }

        RxView.clicks(txt_tab_video).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The video tab maps to banner page 0 and the image tab to page 1; false switches
                // pages without a scroll animation.
                vpBannerFragment.setCurrentItem(0, false)
            }

        RxView.clicks(txt_tab_image).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                vpBannerFragment.setCurrentItem(1, false)
            }

        // The !! on the next line throws if the app bar's layout params carry no
        // GoodsDetailBehavior.
        mDetailBehavior = (al_appbar.layoutParams as CoordinatorLayout.LayoutParams).behavior as GoodsDetailBehavior?
        mDetailBehavior!!.setOnRefreshChangeListener(object : GoodsDetailBehavior.onRefreshChangeListener {
            override fun onRefreshShow() {
            }

            override fun doRefresh() {
                // A pull to refresh only stops the animation and reloads nothing.
                stopRefreshAnimation()
            }

            override fun stopRefresh() {
                val drawable = iv_goods_detail_refresh.drawable
                (drawable as AnimationDrawable).stop()
                iv_goods_detail_refresh.visibility = View.GONE
            }

            // With point above 0.4 the toolbar turns solid white and shows its divider. Otherwise
            // the divider is hidden and bgColor is used. For example, 0.5 gives white with the
            // line shown, and 0.3 gives bgColor with no line. Any exception from these view
            // updates is printed and does not leave the callback.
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
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * 隐藏不需要的控件
     */
    fun hideUnusedViews() {
        // Removes the share, more, comment tab, comment button, bottom bar and buy button.
        iv_share.visibility = View.GONE
        iv_more.visibility = View.GONE
        tv_tab_comment.visibility = View.GONE
        bt_comment.visibility = View.GONE
        ll_bottom_container.visibility = View.GONE
        bt_buy.visibility = View.GONE
    }

    /**
     * 绑定数据
     */
    fun bindParams() {
        // Becomes true if any of sku, remote_areas or buying_read is non-empty. If all three are
        // empty, the whole params block and the tab bottom line are hidden.
        var hasParams = false
        mGoodsBean.run {
            if (!sku.isNullOrEmpty()) {
                hasParams = true
                tv_snapshot_sku_title.visibility = View.VISIBLE
                tv_snapshot_sku.visibility = View.VISIBLE
                // SKU names are joined with commas; for example, SKUs named "Red" and "L" show as
                // "Red,L".
                tv_snapshot_sku.text = sku.map { it.name }.joinToString(",")
            } else {
                tv_snapshot_sku_title.visibility = View.GONE
                tv_snapshot_sku.visibility = View.GONE
            }


            if (!remote_areas.isNullOrEmpty()) {
                hasParams = true
                tv_snapshot_send_limit_title.visibility = View.VISIBLE
                tv_snapshot_send_limit.visibility = View.VISIBLE
                // The remote area names are joined with commas and inserted into the
                // remote_areas_limit_foramt string.
                tv_snapshot_send_limit.text = getString(R.string.remote_areas_limit_foramt,
                    remote_areas.joinToString(","))
            } else {
                tv_snapshot_send_limit_title.visibility = View.GONE
                tv_snapshot_send_limit.visibility = View.GONE
            }

            if (!buying_read.isNullOrEmpty()) {
                hasParams = true
                tv_snapshot_buy_reading_title.visibility = View.VISIBLE
                tv_snapshot_buy_reading.visibility = View.VISIBLE
                tv_snapshot_buy_reading.text = mGoodsBean.buying_read
            } else {
                tv_snapshot_buy_reading_title.visibility = View.GONE
                tv_snapshot_buy_reading.visibility = View.GONE
            }

            if (!hasParams) {
                cl_snapshot_params.visibility = View.GONE
                ll_tab_bottom_line.visibility = View.GONE
            } else {
                cl_snapshot_params.visibility = View.VISIBLE
                ll_tab_bottom_line.visibility = View.VISIBLE

            }
        }
    }

    /**
     * 绑定快照数据
     */

    fun bindSnapshot() {
        // The title and collect button are bound only when a title is present; otherwise those
        // views are left as they were.
        if (!mGoodsBean.title.isNullOrEmpty()) {
            bindGoodsTitle()
            updateCollectButton()
        }

        // The banner is initialised only when there are photos. bannerEmpty is also passed to
        // bindGoodsView so it can adjust the body layout.
        val bannerEmpty = mGoodsBean.photos.isNullOrEmpty()
        if (!bannerEmpty) {
            initBannerView(view)
        }

        bindGoodsView(true, bannerEmpty)
        bindParams()
    }

    override fun getSnapshotSuccessed(data: GoodsBean) {
        // The parent handler runs first, then mGoodsBean is replaced with the snapshot and every
        // view is bound again from it.
        super.getSnapshotSuccessed(data)
        mGoodsBean = data
        bindSnapshot()
    }

    override fun initData() {
        hideUnusedViews()
        mVipConfig = AppConfigDataHandler.instance.getVipConfig()
        mGoldName = mPresenter.getGoldName()
        if (arguments != null) {
            orderId = requireArguments().getLong(GoodsSnapshotActivity.ORDER_ID_KEY)
        }
        // The request is sent even when orderId is still 0 because the arguments were missing.
        mPresenter.getOrderSnapshot(orderId)
    }

    override fun initFragments(): MutableList<Fragment> {
        return mutableListOf(GoodsDetailFragment.newInstance(goodsBean = mGoodsBean))
    }

    /**
     * Left empty, so resuming the screen does not reload; the snapshot is requested only from
     * initData.
     */
    override fun refreshOnResume() {}
}
