/*
 * Shows one shop order, as seller or as buyer, and runs the actions on it. onCreate reads the
 * order and the sale flag from the arguments. initView binds the goods list and the throttled
 * buttons, and updateData fills the address, the other party, the goods rows, the order info and
 * the bottom button bar from the order field. On each onResume the presenter is asked for the
 * order by id, and the presenter works through the View contract overrides. The event-bus
 * subscriber updateOrder swaps in a newer copy of the same order and redraws it. Row buttons
 * arrive through OrderButtonClickLisenler, and photo or video picks feed a prefilled send-dynamic
 * page.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.baseproject.widget.popwindow.PayResultPopwindow
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.FileUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.common.utils.TimeUtils
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.beans.shop.SubGoodsOrder
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.modules.home.HomeActivity
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.ApplyRefundActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.negotiate.ApplyNegotiateActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.detail.pop.ChooseGoodsOrderPopView
import com.evratix.thinksnsplus.modules.shop.goods.order.express.ExpressInputActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.HandleRefundActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.look_negotiate_refund.LookNegotiateReturnActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.look_refund.LookRefundActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.look_return.LookReturnActivity
import com.evratix.thinksnsplus.modules.shop.goods.snapshot.goods.GoodsSnapshotActivity
import com.evratix.thinksnsplus.modules.shop.goods.snapshot.order.OrderSnapshotActivity
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsActivity
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import kotlinx.android.synthetic.main.fragment_order_detail.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.simple.eventbus.Subscriber

/**
 * Screen for one order; it acts as the contract View, as the photo selector's result listener and
 * as the goods adapter's button listener.
 */
class OrderDetailFragment : TSFragment<OrderDetailContract.Presenter>(), OrderDetailContract.View, PhotoSelectorImpl.IPhotoBackListener, OrderButtonClickLisenler {

    /**
     * Injected by Dagger; the rest of the class calls the presenter through mPresenter.
     */
    @Inject
    lateinit var orderDetailPresenter: OrderDetailPresenter //注入P

    /*----------------调用支付需要的popwindow-------------*/
    private var payPopup: ActionPopupWindow? = null
    /**
     * Rebuilt on each showPayResultPop; the two click handlers use the non-null assertion on it,
     * so they must only run while this popup exists.
     */
    private var payResultPopup: PayResultPopwindow? = null
    private var buyLimitPopup: ActionPopupWindow? = null
    private lateinit var goodsAdapter: OrderGoodsContentAdapter
    /**
     * Goods behind the last comment request, set in goSendGoodsComment and read later when the
     * text, photo or video dynamic page is opened.
     */
    private var goods: GoodsBean? = null
    private var photoSelector: PhotoSelectorImpl? = null
    private var dynamicMenuPopup: ActionPopupWindow? = null
    private var receiveOrderPopup: BasePopupView? = null
    private var sendOrderPopup: BasePopupView? = null

    /**
     * Rows shown by goodsAdapter: either the sub-orders of a parent order or the single order
     * itself, refilled in refreshGoodsList.
     */
    private val orders = ArrayList<GoodsOrderBean>()
    /**
     * True when the current user is the seller, which flips whose profile is shown and which
     * bottom buttons appear.
     */
    private var isSaleOrder = false
    /**
     * The order on screen; null until arguments or the presenter supply one, and then every render
     * and action is skipped.
     */
    private var order: GoodsOrderBean? = null

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_order_detail
    }

    override fun setCenterTitle(): String {
        return getString(R.string.good_order_detail_title)
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun setToolBarBackgroud(): Int {
        return R.color.themeColor
    }

    override fun setLeftImg(): Int {
        return R.mipmap.ico_title_back_white
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun setUseStatusView(): Boolean {
        return true
    }

    override fun usePermisson(): Boolean {
        return true
    }

    /**
     * Reads the order and the seller flag from the bundle given to newInstance; with no arguments
     * both keep their defaults (null and false).
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            order = requireArguments().getParcelable("bundle_data_order")
            isSaleOrder = requireArguments().getBoolean("bundle_is_sale_order")
        }
    }

    /**
     * Order matters: the adapter must exist before updateData, because refreshGoodsList notifies
     * it.
     */
    override fun initView(rootView: View) {
        super.initView(rootView)
        setCenterTextColor(R.color.white)

        setupRecyclerView()
        bindClickListeners()
        updateData()
    }

    private fun setupRecyclerView() {
        rv_goods_order.layoutManager = LinearLayoutManager(context)
        // Adds 10dp of top spacing above each goods row.
        rv_goods_order.addItemDecoration(LinearDecoration(0, ConvertUtils.dp2px(context, 10f), 0, 0))
        // The adapter gets the same orders list that refreshGoodsList later clears and refills in
        // place.
        goodsAdapter = OrderGoodsContentAdapter(requireContext(), isSaleOrder, orders)
        goodsAdapter.setClickListener(this)
        rv_goods_order.adapter = goodsAdapter
    }

    private fun bindClickListeners() {
        // throttleFirst drops repeat taps within one second, so a double tap cannot open a screen
        // or popup twice; the same applies to every button below.
        RxView.clicks(ll_shopper_info).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // A seller taps through to the buyer's profile, and a buyer taps through to the
            // shopkeeper's; nothing happens if that user is null.
            if (isSaleOrder) {
                order?.user?.let {
                    PersonalCenterFragment.startToPersonalCenter(mActivity, it)
                }
            } else {
                order?.shopkeeper?.let {
                    PersonalCenterFragment.startToPersonalCenter(mActivity, it)
                }
            }
        }

        RxView.clicks(iv_order_copy).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            copyOrderNumber()
        }

        RxView.clicks(txt_order_snapshot).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            openOrderSnapshot()
        }

        RxView.clicks(tv_change_address).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            openAddressList()
        }

        RxView.clicks(tv_cancel_order).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            confirmCancelOrder()
        }

        RxView.clicks(tv_delete_order).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            confirmDeleteOrder()
        }

        RxView.clicks(tv_repay).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            repayOrder()
        }


        RxView.clicks(tv_sure_receipt).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            chooseOrdersToReceive()
        }

        RxView.clicks(tv_input_logistic_order).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            chooseOrdersToSend()
        }
    }

    /**
     * Re-renders the whole screen from order; called at first setup and again whenever updateOrder
     * swaps in a newer copy.
     */
    override fun updateData() {
        order?.let { bean ->
            showAddress(bean)
            showShopperInfo(bean)
            refreshGoodsList(bean)
            updateOrderInfo(bean)
            updateButtonVisibility(bean)
        }
    }

    fun updateOrderInfo(bean: GoodsOrderBean) {
        // A null trade number shows as empty text, which copyOrderNumber then treats as nothing to
        // copy.
        txt_order_num.text = bean.trade_no ?: ""
        // created_at is converted from UTC to local time before it is formatted.
        txt_order_time.text = TimeUtils.getStandardTimeWithYeay(TimeUtils.utc2LocalLong(bean.created_at))

        // Only a null remark hides the remark rows; an empty string still shows the title with
        // blank text.
        if (bean.user_remark != null) {
            txt_order_mark_title.visibility = View.VISIBLE
            txt_order_mark.visibility = View.VISIBLE
            txt_order_mark.text = bean.user_remark
        } else {
            txt_order_mark_title.visibility = View.GONE
            txt_order_mark.visibility = View.GONE
        }

        // A parent order always shows the member_shop label; a single order shows it only when its
        // commodity type is "member", and otherwise the score-exchange label.
        if (bean.parentOrder) {
            txt_from.setText(R.string.member_shop)
        } else {
            if ("member" == bean.commodity?.type) {
                txt_from.setText(R.string.member_shop)
            } else {
                txt_from.setText(R.string.scrore_exchange)
            }
        }
    }

    private fun showAddress(bean: GoodsOrderBean) {
        bean.address?.let { address ->
            tv_address.text = address.run { (province ?: "") + (city ?: "") + (county ?: "") + (detail ?: "") }
            tv_address_name.text = address.name + " " + address.phone
        }
    }

    /**
     * Mirrors the profile click: the seller sees the buyer's avatar and name, and the buyer sees
     * the shopkeeper's.
     */
    private fun showShopperInfo(bean: GoodsOrderBean) {
        if (isSaleOrder) {
            bean.user?.let {
                ImageUtils.loadUserHead(it, iv_shopper_avatar, false)
                tv_shopper_name.text = it.name ?: ""
            }
        } else {
            bean.shopkeeper?.let {
                ImageUtils.loadUserHead(it, iv_shopper_avatar, false)
                tv_shopper_name.text = it.name ?: ""
            }
        }
    }


    /**
     * A parent order lists its sub_orders as rows, and a plain order is shown as one row of
     * itself.
     */
    private fun refreshGoodsList(bean: GoodsOrderBean) {
        orders.clear()
        val goodsOrders = SubGoodsOrder()
        if (bean.parentOrder) {
            goodsOrders.addAll(bean.sub_orders)
        } else {
            goodsOrders.add(bean)
        }

        orders.addAll(goodsOrders)
        goodsAdapter.notifyDataSetChanged()
    }

    /**
     * Works out which bottom buttons to show. deleteOrder starts true and is ANDed per order, so
     * it survives only if every order's status is in the finished list. The other flags start
     * false and any matching order turns them on. Example, buyer with sub-orders "EP_SEND" and
     * "PS_CANCEL": sureReceipt becomes true; deleteOrder becomes false because "EP_SEND" is not in
     * the list; the menu shows only "confirm receipt".
     */
    private fun updateButtonVisibility(bean: GoodsOrderBean) {

        var changeAddress = false
        var cancelOrder = false
        var deleteOrder = true
        var payOrder = false
        var sendGoods = false
        var sureReceipt = false

        // For locked values 1 and 2 no status is checked, so only the delete button, which is
        // still true, and the menu bar stay visible.
        if (bean.locked == 1 || bean.locked == 2) {
            //锁定的订单只展示删除操作
        } else {
            val currentOrders = ArrayList<GoodsOrderBean>()

            // With no sub-orders the order itself is checked, so a plain order goes through the
            // same loop as a parent with one child.
            if (bean.sub_orders.isNullOrEmpty()) {
                currentOrders.add(bean)
            } else {
                currentOrders.addAll(bean.sub_orders)
            }

            currentOrders.forEach {
                // These assignments always set the same value for a given side, so a later order
                // cannot clear a button that an earlier one turned on.
                when (it.status) {
                    "PS_UNPAID" -> {
                        changeAddress = isSaleOrder.not()
                        cancelOrder = isSaleOrder.not()
                        payOrder = isSaleOrder.not()
                    }
                    "EP_SEND" -> {
                        sureReceipt = isSaleOrder.not()
                    }
                    "RT_REFUSE" -> {
                        sureReceipt = isSaleOrder.not()
                    }
                    "PS_SUCCEEDED" -> {
                        sendGoods = isSaleOrder
                    }
                }


                // An order not in this status list blocks deletion of the whole order.
                deleteOrder = deleteOrder and ("PS_EXPIRED" == it.status
                        || "PS_CANCEL" == it.status //已取消
                        || "EP_SIGNED" == it.status
                        || "EP_TIMEOUT" == it.status
                        || "RF_FINISH" == it.status
                        || "RT_FINISH" == it.status
                        || "RT_NEGO_FINISH" == it.status
                        || "PS_CLOSE" == it.status
                        || "COMMENTED" == it.status)

                //唯一不同的是状态为 RF_REFUSE(退款驳回时)卖家可以发货 否则不可以
                sendGoods = sendGoods or (isSaleOrder and ("PS_SUCCEEDED" == it.status
                        || "RF_REFUSE" == it.status))
            }
        }

        // Each button is hidden with GONE, not INVISIBLE, so the remaining buttons close up in the
        // bar.
        tv_change_address.visibility = if (changeAddress) View.VISIBLE else View.GONE
        tv_cancel_order.visibility = if (cancelOrder) View.VISIBLE else View.GONE
        tv_repay.visibility = if (payOrder) View.VISIBLE else View.GONE
        tv_delete_order.visibility = if (deleteOrder) View.VISIBLE else View.GONE
        tv_input_logistic_order.visibility = if (sendGoods) View.VISIBLE else View.GONE
        tv_sure_receipt.visibility = if (sureReceipt) View.VISIBLE else View.GONE

        // The bar itself is hidden when no button is visible; it is always shown for locked
        // orders, since delete stays on.
        val show = changeAddress or cancelOrder or deleteOrder or payOrder or
                sendGoods or sureReceipt

        ll_bootom_menu.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * 支付结果提示框点击事件
     */
    private fun onPayResultOneClick(payTag: Int) {
        //跳转到相应的页面
        if (payTag == 2) {
            // payTag 2 (insufficient balance) sends the first button to the coins screen; any
            // other tag closes the popup and calls updatePayButtonState.
            startActivity(Intent(mActivity, MineCoinsActivity::class.java))
        } else {
            payResultPopup!!.dismiss()
            //更新按钮状态
            updatePayButtonState()
        }
        payResultPopup!!.dismiss()
    }

    /**
     * 支付结果提示框点击事件
     */
    private fun onPayResultTwoClick(payTag: Int) {
        //跳转到相应的页面
        if (payTag == 2) {
            // For payTag 2 the second button opens recharge; otherwise it closes the popup and
            // opens the home activity.
            startActivity(Intent(mActivity, IntegrationRechargeActivity::class.java))
        } else {
            payResultPopup!!.dismiss()
            //回到首页
            val intent = Intent(mActivity, HomeActivity::class.java)
            startActivity(intent)
        }
        payResultPopup!!.dismiss()
    }

    /**
     * One-button notice showing tipStr; its only button hides it again.
     */
    override fun showGoodsBuyLimitPop(tipStr: String) {
        buyLimitPopup = ActionPopupWindow.builder()
                .desStr(tipStr)
                .bottomStr(getString(R.string.get_it))
                .isOutsideTouch(true)
                .isFocus(true)
                .with(activity)
                .bottomClickListener {
                    buyLimitPopup!!.hide()
                }.build()
        buyLimitPopup!!.show()
    }

    /**
     * payTag 0 shows success, 2 shows insufficient balance with the presenter's goldName, and any
     * other value shows failure. bottomColor stays 0 except on success. The tag is captured in
     * both click lambdas so the buttons route per tag.
     */
    override fun showPayResultPop(payTag: Int, errorTipStr: String?) {
        dismissSnackBar()
        var imageRes: Int
        var twoStr: String
        var top: String
        var bottomColor = 0
        when (payTag) {
            0 -> {
                imageRes = R.mipmap.img_pay_succeed
                twoStr = getString(R.string.back_to_home)
                top = getString(R.string.pay_success)
                bottomColor = R.color.pay_result_success_color
            }
            // 余额不足
            2 -> {
                imageRes = R.mipmap.img_pay_insufficient
                twoStr = getString(R.string.go_recharge)
                top = getString(R.string.insufficient_balance_format, mPresenter.goldName)
            }
            else -> {
                imageRes = R.mipmap.img_pay_failure
                twoStr = getString(R.string.back_to_home)
                top = getString(R.string.pay_fail)
            }
        }

        payResultPopup = PayResultPopwindow.builder()
                .with(mActivity)
                .isFocus(false)
                .imageRes(imageRes)
                .twoText(twoStr)
                .errorTip(errorTipStr)
                .imageTip(top)
                .imageTipColor(bottomColor)
                .isOutsideTouch(false)
                .backgroundAlpha(1.0f)
                .onOneClickLisenter { onPayResultOneClick(payTag) }
                .onTwoClickLisenter { onPayResultTwoClick(payTag) }
                .build()
        payResultPopup!!.show()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the order each time the screen returns, so changes made on refund, express or
        // address screens show up when the user comes back.
        refreshOrderDetail()
    }

    /**
     * Asks the presenter for the order by id; nothing is requested when no order was supplied.
     */
    private fun refreshOrderDetail() {
        order?.let {
            mPresenter?.getOrderDetail(it.id)
        }
    }

    override fun updatePayButtonState() {

    }

    override fun updateGoodsOrder() {

    }

    /**
     * 展示选择支付方式弹框
     */
    private fun showPayChoicePopup() {
        // Two payment channels; each hides the popup and passes its channel string to
        // continueToPay, while cancel hides it and calls updatePayButtonState.
        payPopup = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(R.string.alipay))
                .item2Str(getString(R.string.wxpay))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener {
                    payPopup?.hide()
                    mPresenter.continueToPay("Alipay_AopApp")
                }
                .item2ClickListener {
                    payPopup?.hide()
                    mPresenter.continueToPay("WechatPay_App")
                }
                .bottomClickListener {
                    payPopup?.hide()
                    updatePayButtonState()
                }
                .build()
        payPopup?.show()
    }

    /**
     * Final confirm step before receipt; the orders list chosen earlier is captured in the lambda
     * and sent on only if the user confirms.
     */
    private fun showReceiptConfirmTip(orders: ArrayList<GoodsOrderBean>) {
        showConfirmTipPopupWindow(getString(R.string.is_confirm_order),
                true,
                getString(R.string.is_confirm_order_tip),
                true,
                getString(R.string.confirm_receipt),
                {
                    confirmChosenOrders(orders)
                },
                true)
    }

    /**
     * Copies the number as it is displayed, not from the bean, and does nothing when it is blank
     * or the clipboard service is unavailable.
     */
    private fun copyOrderNumber() {
        val content = txt_order_num.text.toString().trim()
        if (content.isEmpty()) {
            return
        }

        val clipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        clipboardManager?.let {
            val primaryClip = ClipData.newPlainText(mActivity.getString(R.string.goods_order_num), content)
            clipboardManager.setPrimaryClip(primaryClip)
            showSnackSuccessMessage(getString(R.string.copy_order_success))
        }
    }

    /**
     * An order without sub-orders opens the goods snapshot by its id; a parent order opens the
     * order snapshot with the whole bean.
     */
    private fun openOrderSnapshot() {
        order?.let {
            if (it.sub_orders.isNullOrEmpty()) {
                GoodsSnapshotActivity.start(mActivity, it.id)
            } else {
                OrderSnapshotActivity.start(mActivity, it)
            }
        }
    }

    /**
     * Opens the address list in view mode, with the order's current address passed when there is
     * one; the result is matched against addressRequestCode in onActivityResult.
     */
    private fun openAddressList() {
        val intent = Intent(mActivity, GoodsAddressListActivity::class.java)
        val bundle = Bundle()
        //由详情进入列表 代表查看地址 不是选择地址
        bundle.putBoolean("bundle_is_look", true)
        order?.address?.let {
            bundle.putParcelable("bundle_goods_address", it)
        }
        intent.putExtras(bundle)
        // Launched from the host activity, not from the fragment.
        mActivity.startActivityForResult(intent, addressRequestCode)
    }

    /**
     * The confirm dialog is shown only when an order exists; confirming leads to canceledOrder,
     * whose result comes back in canceledOrderSuccess.
     */
    private fun confirmCancelOrder() {
        order?.let {
            showConfirmTipPopupWindow(getString(R.string.is_need_cancle_order),
                    true,
                    "",
                    true,
                    getString(R.string.cancel),
                    {
                        cancelCurrentOrder()
                    },
                    true
            )
        }
    }

    /**
     * Relies on order being non-null, which confirmCancelOrder checked before showing the dialog.
     */
    private fun cancelCurrentOrder() {
        mPresenter.canceledOrder(order!!)
    }

    /**
     * Confirming leads to deleteOrder on the presenter; on success deleteOrderSuccess closes the
     * host activity.
     */
    private fun confirmDeleteOrder() {
        order?.let {
            showConfirmTipPopupWindow(getString(R.string.is_need_delete_order),
                    true,
                    getString(R.string.is_need_delete_order_tip),
                    true,
                    getString(R.string.delete),
                    {
                        deleteCurrentOrder()
                    },
                    true
            )
        }
    }

    private fun deleteCurrentOrder() {
        // The seller flag is passed along so the presenter knows which side is deleting.
        mPresenter.deleteOrder(order!!, isSaleOrder)
    }

    private fun repayOrder() {
        showPayChoicePopup()
    }

    /**
     * 确认选中订单收货
     */
    private fun confirmChosenOrders(list: ArrayList<GoodsOrderBean>) {
        (mPresenter as OrderDetailContract.Presenter).confirmOrder(list)
    }

    /**
     * For a parent order only sub-orders in "PS_SUCCEEDED" or "RF_REFUSE" can be shipped; a plain
     * order is passed as it is. Exactly one candidate goes straight to express input, and any
     * other count opens the chooser popup first.
     */
    private fun chooseOrdersToSend() {
        order?.let { bean ->

            val sendGoodsOrders = ArrayList<GoodsOrderBean>()
            if (bean.parentOrder) {
                sendGoodsOrders.addAll(bean.sub_orders.filter { "PS_SUCCEEDED" == it.status || "RF_REFUSE" == it.status })
            } else {
                sendGoodsOrders.add(bean)
            }

            if (sendGoodsOrders.size == 1) {
                openExpressInput(sendGoodsOrders)
            } else {
                // The popup is kept in a field so onDestroyView can dismiss it if it is still
                // showing.
                sendOrderPopup = XPopup.Builder(context)
                        .hasShadowBg(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(ChooseGoodsOrderPopView(requireContext(),
                                sendGoodsOrders, getString(R.string.confirm_send), object : ChooseGoodsOrderPopView.OnConfirmClickLisenler {
                            override fun onConfirmClicked(list: ArrayList<GoodsOrderBean>) {
                                openExpressInput(list)

                            }
                        })).show()
            }
        }


    }

    /**
     * Same pattern as chooseOrdersToSend, but the candidates are sub-orders in "EP_SEND" or
     * "RT_REFUSE". Either path ends in showReceiptConfirmTip, so receipt always needs one more
     * confirmation.
     */
    private fun chooseOrdersToReceive() {
        order?.let { bean ->
            val receiveGoodsOrders = ArrayList<GoodsOrderBean>()
            if (bean.parentOrder) {
                receiveGoodsOrders.addAll(bean.sub_orders.filter { "EP_SEND" == it.status || "RT_REFUSE" == it.status })
            } else {
                receiveGoodsOrders.add(bean)
            }

            if (receiveGoodsOrders.size == 1) { //为一件商品 直接确认
                onReceiveGoodsChosen(receiveGoodsOrders)
            } else {
                receiveOrderPopup = XPopup.Builder(context)
                        .hasShadowBg(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(ChooseGoodsOrderPopView(requireContext(),
                                receiveGoodsOrders, getString(R.string.confirm_receipt), object : ChooseGoodsOrderPopView.OnConfirmClickLisenler {
                            override fun onConfirmClicked(list: ArrayList<GoodsOrderBean>) {
                                onReceiveGoodsChosen(list)
                            }
                        })).show()
            }
        }
    }

    private fun onReceiveGoodsChosen(list: ArrayList<GoodsOrderBean>) {
        showReceiptConfirmTip(list)
    }

    /**
     * Passes the chosen orders together with the id of the order on screen; it needs order to be
     * non-null.
     */
    private fun openExpressInput(list: ArrayList<GoodsOrderBean>) {
        ExpressInputActivity.start(requireContext(), null, list, order!!.id, false)
    }

    /**
     * Keeps the commodity in goods and tags it with this order's id so the dynamic pages opened
     * from the menu can link to it.
     */
    override fun goSendGoodsComment(goodsOrderBean: GoodsOrderBean) {
        goods = goodsOrderBean.commodity
        goods?.mall_order_id = goodsOrderBean.id
        goods?.let {
            showDynamicMenu(it)
        }
    }

    /**
     * The tip text depends on how many refunds were already used; see buildRefundTip. Confirming
     * opens the apply screen with the "RT_APPLY" type.
     */
    override fun applyForReturnClick(goodsOrderBean: GoodsOrderBean, position: Int, refundCount: Int, remainChance: Int) {
        showConfirmTipPopupWindow(getString(R.string.refurn_tip),
                true, buildRefundTip(requireContext(), remainChance, refundCount, goodsOrderBean),
                true, getString(R.string.apply_return_goods), {
            ApplyRefundActivity.start(mActivity, "RT_APPLY", goodsOrderBean)
        },
                true)
    }

    /**
     * Same flow as the return request, but opens the apply screen with the "RF_APPLY" type.
     */
    override fun applyRefundClick(goodsOrderBean: GoodsOrderBean, position: Int, refundCount: Int, remainChance: Int) {
        showConfirmTipPopupWindow(getString(R.string.refund_tip),
                true, buildRefundTip(requireContext(), remainChance, refundCount, goodsOrderBean),
                true, getString(R.string.apply_refund), {
            ApplyRefundActivity.start(mActivity, "RF_APPLY", goodsOrderBean)
        },
                true)
    }

    /**
     * Same tip logic, but confirming opens the negotiate screen instead of the apply screen.
     */
    override fun applyNegotiateRefundClick(goodsOrderBean: GoodsOrderBean, position: Int, refundCount: Int, remainChance: Int) {
        showConfirmTipPopupWindow(getString(R.string.nego_refurn_tip),
                true, buildRefundTip(requireContext(), remainChance, refundCount, goodsOrderBean),
                true, getString(R.string.apply_negotiate_refund), {
            ApplyNegotiateActivity.start(mActivity, goodsOrderBean)
        },
                true)
    }

    override fun lookApplyForReturnInfoClick(goodsOrderBean: GoodsOrderBean, position: Int, isShopper: Boolean) {
        LookReturnActivity.start(mActivity, isShopper, goodsOrderBean)
    }

    /**
     * Seller-side handling reuses one screen, told apart by the "RT_APPLY" or "RF_APPLY" type
     * passed in.
     */
    override fun handleReturnClick(goodsOrderBean: GoodsOrderBean, position: Int) {
        HandleRefundActivity.start(mActivity, "RT_APPLY", goodsOrderBean)
    }

    override fun lookApplyRefundInfoClick(goodsOrderBean: GoodsOrderBean, position: Int, isShopper: Boolean) {
        LookRefundActivity.start(mActivity, isShopper, goodsOrderBean)
    }

    override fun handleRefundClick(goodsOrderBean: GoodsOrderBean, position: Int) {
        HandleRefundActivity.start(mActivity, "RF_APPLY", goodsOrderBean)
    }

    override fun lookApplyNegotiateRefundInfoClick(goodsOrderBean: GoodsOrderBean, position: Int, isShopper: Boolean) {
        LookNegotiateReturnActivity.start(mActivity, isShopper, goodsOrderBean)
    }

    override fun commentClick(goodsOrderBean: GoodsOrderBean, position: Int) {
        // The presenter decides whether a comment is allowed; when it is, it calls back
        // goSendGoodsComment.
        mPresenter.checkCanSendingComment(goodsOrderBean)
    }


    /**
     * 展示动态菜单
     */
    private fun showDynamicMenu(goodsBean: GoodsBean) {
        // Built once and then reused; this fragment is both its host and its listener, so picked
        // photos arrive in getPhotoSuccess.
        if (photoSelector == null) {
            photoSelector = DaggerPhotoSelectorImplComponent
                    .builder()
                    .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                    .build()
                    .photoSelectorImpl()
        }

        dynamicMenuPopup = ActionPopupWindow.builder()
                .item1Str(getString(R.string.send_word_dynamic))
                .item2Str(getString(R.string.send_image_dynamic))
                .item3Str(getString(R.string.send_vidoe))
                .bottomStr(getString(R.string.cancel))
                .with(mActivity)
                .item1ClickListener {
                    // The first item opens the send page with dynamicType 1 and no media, using
                    // the stored goods.
                    dynamicMenuPopup?.hide()
                    sendGoodsVideoDynamic()
                }
                .item2ClickListener {
                    dynamicMenuPopup?.hide()
                    // Records this class as the requester so that
                    // sendDynamicPhotFirstOpenSendDynamicPage ignores photo events meant for other
                    // screens.
                    PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = OrderDetailFragment::class.java.simpleName
                    // Allows up to 9 photos.
                    photoSelector?.getPhotoListFromSelector(9, null)

                }
                .item3ClickListener {
                    dynamicMenuPopup?.hide()

                    // Camera, microphone and storage must all be granted before video; a single
                    // false shows the permission warning.
                    mRxPermissions
                            .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe { aBoolean ->
                                if (aBoolean) {
                                    // Stops when free SD card space is below 100, in whatever unit
                                    // DeviceUtils reports.
                                    if (DeviceUtils.getSDCardAvailableSize() < 100) {
                                        showSnackErrorMessage(getString(R.string.storage_no_free))
                                    } else {
                                        //判断是否有录制的视频，有则跳转发布界面
                                        val dataBean = SharePreferenceUtils.getObject(mActivity, "video_dynamic",
                                                SendDynamicDataBean::class.java)

                                        //视频文件不存在则重新选择视频
                                        if (isVideoFileExists(dataBean)) {
                                            // A saved video draft whose file still exists is
                                            // reused and linked to this goods; otherwise the user
                                            // picks a video again.
                                            dataBean.goodsBean = goodsBean
                                            SendDynamicActivity.startSendDynamicActivity(context, dataBean)
                                        } else {
                                            VideoSelectActivity.startVideoSelectActivity(mActivity, false, goodsBean)
                                        }
                                    }
                                } else {
                                    showSnackWarningMessage(getString(R.string.please_open_camera_and_mic_permisssion))
                                }
                            }
                }
                .bottomClickListener {
                    dynamicMenuPopup?.hide()
                }
                .build()
        dynamicMenuPopup?.show()
    }

    /**
     * 视频文件是否存在
     */
    private fun isVideoFileExists(dataBean: SendDynamicDataBean?): Boolean {
        return if (dataBean != null) {
            FileUtils.isFileExists(dataBean.getVideoInfo().path)
        } else {
            false
        }
    }


    /**
     * 跳转到动态发送页面
     */
    private fun sendGoodsVideoDynamic() {

        val dataBean = SendDynamicDataBean()
        dataBean.dynamicBelong = 0
        dataBean.dynamicType = 1
        dataBean.goodsBean = goods
        SendDynamicActivity.startSendDynamicActivity(context, dataBean)
    }

    /**
     * 跳转到动态发送页面
     */
    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    fun sendDynamicPhotFirstOpenSendDynamicPage(data: Intent?) {
        if (OrderDetailFragment::class.java.simpleName == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME) {
            photoSelector?.onActivityResult(1000, Activity.RESULT_OK, data)
        }
    }

    /**
     * Every result goes to photoSelector first. The address update runs only for an OK result
     * whose extras hold a "bundle_goods_address"; without one the method returns early.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        photoSelector?.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && data != null) {
            val bundle = data.extras
            if (bundle != null) {
                val address = bundle
                        .getParcelable<GoodsAddressBean>("bundle_goods_address") ?: return

                when (requestCode) {
                    addressRequestCode -> {
                        // Sends the new address to the presenter and also stores it on the local
                        // order right away.
                        mPresenter.udpateOrderAddress(address)
                        order?.let {
                            it.address = address
                        }
                    }
                }

            }
        }
    }

    /**
     * Closes every popup before the view goes away; the XPopup views are dismissed only while they
     * are showing.
     */
    override fun onDestroyView() {
        dismissPop(dynamicMenuPopup)
        dismissPop(payPopup)
        dismissPop(payResultPopup)
        dismissPop(buyLimitPopup)
        sendOrderPopup?.takeIf {
            it.isShow
        }?.dismiss()
        receiveOrderPopup?.takeIf {
            it.isShow
        }?.dismiss()

        super.onDestroyView()
    }

    /**
     * Asserts the host activity is attached.
     */
    override fun getCurrentActivity(): Activity {
        return mActivity!!
    }

    /**
     * These contract methods let the presenter read and replace the order, but setGoodOrder alone
     * does not re-render.
     */
    override fun getGoodOrder(): GoodsOrderBean? {
        return this.order
    }

    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        val dataBean = SendDynamicDataBean()
        dataBean.dynamicBelong = 0
        dataBean.dynamicPrePhotos = photoList
        dataBean.dynamicType = 0
        dataBean.goodsBean = goods
        SendDynamicActivity.startSendDynamicActivity(context, dataBean)
    }

    override fun getPhotoFailure(errorMsg: String) {

    }

    /**
     * Replaces the order without redrawing; updateOrder is the path that also calls updateData.
     */
    override fun setGoodOrder(data: GoodsOrderBean?) {
        this.order = data
    }

    override fun updateAddressSuccess(element: GoodsAddressBean) {

    }

    override fun confirmOrderSuccess() {
        showSnackSuccessMessage(getString(R.string.handle_success))
    }

    /**
     * Reuses the event-bus handler, so the cancelled copy replaces order and the buttons are
     * recomputed.
     */
    override fun canceledOrderSuccess(data: GoodsOrderBean) {
        updateOrder(data)
    }

    override fun deleteOrderSuccess() {
        mActivity.finish()
    }

    /**
     * Handles back like the toolbar's left button and consumes the press.
     */
    override fun onBackPressed(): Boolean {
        setLeftClick()
        return true
    }

    /**
     * Also receives order updates posted on the bus by other screens. It is ignored when no order
     * is shown or the ids differ, so only the same order is swapped in and redrawn.
     */
    @Subscriber(tag = "event_update_goods_order")
    fun updateOrder(goodsOrderBean: GoodsOrderBean) {
        val orderId = goodsOrderBean.id
        if (this.order != null && orderId == this.order!!.id) {

            this.order = goodsOrderBean
            updateData()
        }
    }

    companion object {
        /**
         * Request code for the address list, matched in onActivityResult.
         */
        const val addressRequestCode = 10068

        fun newInstance(bundle: Bundle?): OrderDetailFragment {
            val fragment = OrderDetailFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Picks the refund tip format. With refund_count 0 it uses the start format with
         * refundCount only. With remainChance 1 it uses the end format. Otherwise it uses the
         * center format, and the last two formats also get refund_count + 1 as the number of this
         * attempt. Example: refund_count 1, remainChance 2, refundCount 3 gives the center format
         * with (3, 2).
         */
        fun buildRefundTip(context: Context, remainChance: Int, refundCount: Int, goodsOrderBean: GoodsOrderBean): String {
            return when {
                0 == goodsOrderBean.refund_count -> {
                    context.getString(R.string.apply_refund_tip_format_start,
                            refundCount)

                }
                1 == remainChance -> {
                    context.getString(R.string.apply_refund_tip_format_end,
                            refundCount, goodsOrderBean.refund_count + 1)
                }
                else -> {
                    context.getString(R.string.apply_refund_tip_format_center,
                            refundCount, goodsOrderBean.refund_count + 1)
                }
            }
        }
    }
}
