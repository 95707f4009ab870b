/*
 * Shows a list of goods orders on top of TSListFragment, which loads data on entry and renders
 * mListDatas through the adapter returned by getAdapter. The presenter is injected through Dagger
 * in onCreateView before the base view is built. A right-action tap in the adapter reaches
 * onRightClick and becomes a presenter delete for that position. An event-bus message tagged for
 * order updates replaces the list entry with the same id and refreshes only that row.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.utils.ActivityHandler
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.home.message.OnSwipeItemClickListener
import com.evratix.thinksnsplus.modules.shop.goods.paied.MineOrderContainerActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import javax.inject.Inject
import org.simple.eventbus.Subscriber

/**
 * @Describe 交易的订单列表
 */
open class GoodsOrderMsgListFragment : TSListFragment<GoodsOrderMsgListContract.Presenter, GoodsOrderBean>(), GoodsOrderMsgListContract.View, OnSwipeItemClickListener {

    /**
     * Reloads the list every time the fragment is entered.
     */
    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return true
    }

    override fun setUseStatusView(): Boolean = false


    /**
     * Only the row at the confirmed position is redrawn.
     */
    override fun confirmOrderSuccess(position: Int) {
        refreshData(position)
    }


    /**
     * Set by the inject call in onCreateView.
     */
    @Inject
    lateinit var mGoodsOrderMsgListPresenter: GoodsOrderMsgListPresenter


    override fun sethasFixedSize(): Boolean = true

    override fun useEventBus(): Boolean = true

    override fun showToolbar(): Boolean = false

    override fun showToolBarDivider(): Boolean = false

    override fun setUseSatusbar(): Boolean = false

    override fun getItemDecorationSpacing(): Float = 0f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before super.onCreateView so the injected fields are set before the base class
        // creates the view.
        DaggerGoodsOrderMsgListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .goodsOrderMsgListPresenterModule(GoodsOrderMsgListPresenterModule(this))
                .build()
                .inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    public override fun setEmptView(): Int {
        return R.mipmap.img_default_nothing
    }

    override fun getAdapter(): CommonAdapter<GoodsOrderBean> {
        // The adapter shares mListDatas, so changes made to that list, as in updateOrderItem, are
        // what it shows.
        val adapter = GoodsOrderMsgListAdapter(requireContext(), mListDatas)
        adapter.setOnSwipeItemClickListener(this)
        return adapter
    }


    /**
     *  通过bus 更新商品信息
     */
    @Subscriber(tag = "event_update_goods_order")
    fun updateOrderItem(goodsOrderBean: GoodsOrderBean) {
        // Finds the first entry with the same id; for example, id 7 at index 2 replaces index 2
        // and redraws row 2, and an id not in the list leaves it unchanged.
        var index: Int? = null
        for (i in mListDatas.indices) {
            if (mListDatas[i].id == goodsOrderBean.id) {
                index = i
                break
            }
        }
        if (index != null) {
            mListDatas[index!!] = goodsOrderBean
            refreshData(index!!)
        }
    }

    /**
     * The position comes from the adapter's right-action tap.
     */
    override fun onRightClick(position: Int) {
        mPresenter.deleteOrder(position)
    }

    /**
     * Nothing to do here; the adapter itself opens the order detail on a left tap.
     */
    override fun onLeftClick(position: Int) {
    }

    override fun canceledOrderSuccess(data: GoodsOrderBean, position: Int) {
    }

    override fun showSnackSuccessMessage(message: String?) {
        // The address-update message is always shown; other messages show only while this fragment
        // is visible and the current activity is a MineOrderContainerActivity.
        if (getString(R.string.udpate_address_successed) == message) {
            super.showSnackSuccessMessage(message)
        } else if (userVisibleHint && (ActivityHandler.getInstance().currentActivity() is MineOrderContainerActivity
                        || ActivityHandler.getInstance().currentActivity() is MineOrderContainerActivity)) {
            super.showSnackSuccessMessage(message)
        }
    }

    companion object {

        /**
         * A null bundle leaves the fragment's arguments unset.
         */
        fun newInstance(bundle: Bundle? = null): GoodsOrderMsgListFragment {
            val fragment = GoodsOrderMsgListFragment()
            if (bundle != null) {
                fragment.arguments = bundle
            }
            return fragment
        }
    }

}
