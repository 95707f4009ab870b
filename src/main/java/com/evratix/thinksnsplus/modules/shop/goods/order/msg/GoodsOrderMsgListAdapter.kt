/*
 * Shows each goods order as a swipeable row whose left area opens the order detail and whose right
 * action is reported to the swipe-item listener, with the order's goods listed in a nested
 * RecyclerView and its total price set below. Swipe state is kept by one
 * SwipeItemRecyclerMangerImpl, and each SwipeItemMangerInterface override forwards to it. Taps
 * reach the code through RxView click streams throttled to one per second. The changeOrder flag
 * set by setChangeOrder is read while rows bind, so rows bound before it is set keep the old
 * value.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.daimajia.swipe.interfaces.SwipeAdapterInterface
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface
import com.daimajia.swipe.util.Attributes
import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.beans.shop.SubGoodsOrder
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.home.message.OnSwipeItemClickListener
import com.evratix.thinksnsplus.modules.shop.goods.order.detail.OrderDetailActivity
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit

class GoodsOrderMsgListAdapter(context: Context, datas: List<GoodsOrderBean>) : CommonAdapter<GoodsOrderBean>(context, R.layout.item_goods_order_msg, datas), SwipeAdapterInterface, SwipeItemMangerInterface {

    //这里重写左侧滑动删除时传数据到adapter
    private var onSwipeItemClickListener: OnSwipeItemClickListener? = null
    private var onCommentBtClickListener: OnCommentBtClickLisener? = null

    /**
     * Passed as-is to GoodsMuilteOrderContentAdapter and inverted when OrderDetailActivity is
     * started, both from the list and from the nested rows.
     */
    private var changeOrder: Boolean = false

    /**
     * 这里重写左侧滑动删除时传数据到adapter
     */

    fun setOnSwipeItemClickListener(onSwipeItemClickListener: OnSwipeItemClickListener) {
        this.onSwipeItemClickListener = onSwipeItemClickListener
    }

    /**
     * Holds which positions are open, built with this adapter; every swipe-manager override below
     * only delegates to it.
     */
    private val swipeItemManger = SwipeItemRecyclerMangerImpl(this)

    /**
     * One shared no-op listener, so convert can remove it before adding it and a recycled row
     * never ends up with it attached twice.
     */
    private val swipeListener = object : SimpleSwipeListener() {}

    override fun getOpenLayouts(): MutableList<SwipeLayout> = swipeItemManger.getOpenLayouts()

    override fun setMode(mode: Attributes.Mode) {
        swipeItemManger.setMode(mode)
    }

    override fun closeAllExcept(layout: SwipeLayout) {
        swipeItemManger.closeAllExcept(layout)
    }

    override fun openItem(position: Int) {
        swipeItemManger.openItem(position)
    }

    override fun closeAllItems() {
        swipeItemManger.closeAllItems()
        swipeItemManger.closeAllItems()
    }

    override fun closeItem(position: Int) {
        swipeItemManger.closeItem(position)
    }

    override fun isOpen(position: Int) = swipeItemManger.isOpen(position)

    override fun getMode(): Attributes.Mode = swipeItemManger.getMode()

    override fun removeShownLayouts(layout: SwipeLayout) {
        swipeItemManger.removeShownLayouts(layout)
    }

    override fun getOpenItems(): MutableList<Int> = swipeItemManger.getOpenItems()


    override fun convert(viewHolder: ViewHolder, data: GoodsOrderBean, position: Int) {
        var swipeLayout = viewHolder.getView<SwipeLayout>(R.id.swipe)
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown)
        swipeLayout.removeSwipeListener(swipeListener)
        swipeLayout.addSwipeListener(swipeListener)
        // Registers this row's view with the swipe manager under the current position.
        swipeItemManger.bindView(viewHolder.convertView, position)
        bindSubOrders(viewHolder, data, position)
        // Right action: the position captured at bind time goes to onRightClick, then every open
        // row is closed; throttleFirst drops further taps within one second.
        RxView.clicks(viewHolder.getView<View>(R.id.tv_right)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    onSwipeItemClickListener?.onRightClick(position)
                    swipeItemManger.closeAllItems()
                }

        // Left area: while any row is open, a tap only closes rows; otherwise it opens the detail
        // and reports onLeftClick if this row is not open.
        RxView.clicks(viewHolder.getView<View>(R.id.rl_left)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // 判断当前是否有展开 item,有则先关闭
                    if (isAnyItemOpen()) {
                        closeAllItems()
                    } else {
                        OrderDetailActivity.start(context, data, !changeOrder)
                        if (!swipeItemManger.isOpen(position)) onSwipeItemClickListener?.onLeftClick(position)
                        swipeItemManger.closeAllItems()
                    }
                }
    }

    /**
     * 判断当前是否有展开 item
     */
    private fun isAnyItemOpen(): Boolean {
        // Open if the first stored position is above -1: [] or [-1] gives false, [3] gives true.
        val openItemCache: MutableList<Int> = swipeItemManger.getOpenItems()
        openItemCache.let {
            if (it.isNotEmpty()) {
                if (it[0] > -1) return true
            }
        }
        return false
    }

    /**
     * Tells the swipe manager which child view id is the SwipeLayout in each row.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int = R.id.swipe

    /**
     * 绑定订单内容
     */
    private fun bindSubOrders(viewHolder: ViewHolder, b: GoodsOrderBean, position: Int) {
        // A parent order lists its sub orders, each given the parent's expired_at; any other order
        // is listed as its own single item.
        val simpleRecyclerView: RecyclerView = viewHolder.getView(R.id.rv_datas)
        val mOrderContentBeans = SubGoodsOrder()
        if (b.parentOrder) {
            b.sub_orders.forEach {
                it.expired_at = b.expired_at
            }
            mOrderContentBeans.addAll(b.sub_orders)
        } else {
            mOrderContentBeans.add(b)
        }

        // A new layout manager and adapter are built on every bind, so the nested list always
        // reflects the current bean.
        simpleRecyclerView.layoutManager = LinearLayoutManager(viewHolder.convertView.context)
        val adapter = MultiItemTypeAdapter(viewHolder.convertView.context, mOrderContentBeans)
        adapter.addItemViewDelegate(GoodsMuilteOrderContentAdapter(changeOrder))
        // A tap on any nested item opens the detail for the outer order b, not for the tapped sub
        // order.
        adapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                OrderDetailActivity.start(context, b, !changeOrder)
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) = false

        })
        simpleRecyclerView.adapter = adapter

        // The price text combines the order's total amount and total score, labelled with the
        // second currency name from SystemRepository.
        val secondCurrency = SystemRepository.getSecondCurrencyName(context!!.applicationContext)
        viewHolder.setText(R.id.tv_price, ShopUtils.convertDisplayPriceWithBlackColorForOrder(viewHolder.convertView.context, b.getTotal_amount(), b.getTotal_score(), secondCurrency))

    }


    fun setChangeOrder(changeOrder: Boolean) {
        this.changeOrder = changeOrder
    }


    fun setOnCommentBtClickListener(l: OnCommentBtClickLisener) {
        onCommentBtClickListener = l
    }

    /**
     * Callbacks for order actions, stored by setOnCommentBtClickListener.
     */
    interface OnCommentBtClickLisener {
        fun cancleOrder(data: GoodsOrderBean, position: Int)
        fun updateAddress(data: GoodsOrderBean, position: Int)
        fun continueToPay(data: GoodsOrderBean, position: Int)
        fun onCommentBtClick(position: Int)
        fun onCommentBtLongClick(position: Int)
    }
}
