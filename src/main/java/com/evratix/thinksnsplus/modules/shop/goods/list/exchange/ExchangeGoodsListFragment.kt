/*
 * Shows exchange goods on top of GoodsListFragment, created through newInstance with the score
 * page type. It turns off its own status view, pull refresh and automatic first load. Loading
 * starts when onRefresh is called through CoinsFragment.RefreshListener, and when loading ends a
 * parent CoinsFragment's refresh indicator is closed too. The inner adapter sends the tourist
 * check to the presenter and sends buy-condition requests back here, where they appear as a
 * one-button popup.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list.exchange

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListContract
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment
import com.evratix.thinksnsplus.modules.wallet.coins.v2.CoinsFragment
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter

class ExchangeGoodsListFragment : GoodsListFragment(), CoinsFragment.RefreshListener, ExchangeGoodsLisatAdapter.ShowBuyConditionLisenler {

    /**
     * Rebuilt on each condition popup and dismissed when the view is destroyed.
     */
    private var buyLimitPopWindow: ActionPopupWindow? = null

    companion object {

        fun newInstance(): ExchangeGoodsListFragment {

            val fragment = ExchangeGoodsListFragment()
            val bundle = Bundle()
            // Always use newInstance so that the page-type argument is present.
            bundle.putInt(BUNDLE_PAGE_TYPE, PAGE_TYPE_SCORE)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return LinearDecoration(0, 0, 0, 0)
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun autoLoadInitData(): Boolean {
        return false
    }

    override fun isRefreshEnable(): Boolean {
        return false
    }

    /**
     * Runs the base refresh against this fragment's refresh layout, since its own pull gesture is
     * disabled.
     */
    override fun onRefresh() {
        this.onRefresh(mRefreshlayout)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override fun getAdapter(): CommonAdapter<GoodsBean> {
        val goodsListAdapter = GoodsListAdapter()
        goodsListAdapter.setOnItemClickListener(this)
        goodsListAdapter.setBuyConditionListener(this)
        return goodsListAdapter
    }

    override fun isLayzLoad(): Boolean {
        return false
    }

    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return true
    }

    override fun hideRefreshState(isLoadMore: Boolean, success: Boolean) {
        super.hideRefreshState(isLoadMore, success)
        val fragment = parentFragment
        // Only acts when nested in CoinsFragment, so the parent's spinner stops together with this
        // list.
        if (fragment is CoinsFragment) {
            fragment.closeRefresh()
        }
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        mRvList.setPadding(0, 0, 0, 0)
    }

    /**
     * Declared inner to reach mListDatas and mPresenter; requireContext throws if getAdapter runs
     * while the fragment is detached.
     */
    private inner class GoodsListAdapter : ExchangeGoodsLisatAdapter(requireContext(), mListDatas) {

        override fun isTouristLimited(): Boolean {
            // A true result from the presenter blocks the exchange tap.
            return (mPresenter as GoodsListContract.Presenter).handleTouristControl()
        }

    }

    override fun showBuyCondition(goodsBean: GoodsBean) {
        showGoodsBuyLimitPop(ShopUtils.getBuyGoodsConditionWithDoneTip(context, goodsBean))
    }

    /**
     * 限制购买时弹出查看提示
     */
    fun showGoodsBuyLimitPop(tipStr: String) {
        // Each call builds a new popup and overwrites the old reference; the bottom button only
        // hides it.
        buyLimitPopWindow = ActionPopupWindow.builder()
                .desStr(tipStr)
                .bottomStr(getString(R.string.get_it))
                .isOutsideTouch(true)
                .isFocus(true)
                .with(activity)
                .bottomClickListener { buyLimitPopWindow!!.hide() }
                .build()
        buyLimitPopWindow!!.show()
    }

    override fun onDestroyView() {
        // The popup is dismissed before the base view teardown runs.
        dismissPop(buyLimitPopWindow)
        super.onDestroyView()
    }

}
