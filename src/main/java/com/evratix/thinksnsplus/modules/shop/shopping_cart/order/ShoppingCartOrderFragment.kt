/*
 * Shows a confirm-order screen for the cart items passed in the fragment arguments. It lists the
 * goods, the delivery address, a price breakdown and a payment-method choice, then hands the order
 * to the presenter. initView reads the arguments and the system config and binds the clicks.
 * initData then fetches an address if none was passed, builds the list and calls refreshPrices,
 * which also re-runs refreshPayTypes. Quantity changes go out through presenter.updateGoodsNum and
 * come back through updateGoodsNumSuccess. cartData is one list shared with the adapter and the
 * presenter, and payType and address together gate the buy click.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.config.PayConfig
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.baseproject.widget.popwindow.PayResultPopwindow
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean
import com.evratix.thinksnsplus.modules.home.HomeActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.add.AddGoodsAddressActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListActivity
import com.evratix.thinksnsplus.modules.shop.shopping_cart.ShoppingCartAdapter
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsActivity
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity
import com.evratix.thinksnsplus.utils.ShopUtils
import com.evratix.thinksnsplus.utils.VipUtils
import com.evratix.thinksnsplus.widget.chooseview.ChooseDataBean
import com.evratix.thinksnsplus.widget.popwindow.PayReadingPopWindow

import kotlinx.android.synthetic.main.fragment_shopping_cart_order.*

import rx.functions.Action1

import java.util.concurrent.TimeUnit

/**
 * 确认订单
 */

class ShoppingCartOrderFragment : TSFragment<ShoppingCartOrderContract.Presenter>(), ShoppingCartOrderContract.View, ShoppingCartOrderAdapter.OnGoodNumChangeLisenler {

    /**
     * Set in setupGoodsList during initData; as a lateinit property, reading it earlier (for
     * example updateGoodsNumSuccess arriving first) throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ShoppingCartOrderAdapter
    /**
     * Null until arguments, updateDefaultAddress or an activity result supplies one; the buy click
     * refuses to order while it is null.
     */
    private var address: GoodsAddressBean? = null
    private var payResultPopWindow: PayResultPopwindow? = null
    private var actionPopWindow: ActionPopupWindow? = null
    /**
     * The three popups are kept in fields so onBackPressed can close whichever is showing and
     * onDestroyView can dismiss them all.
     */
    private var payReadingPopWindow: PayReadingPopWindow? = null
    /**
     * 支付方式
     */
    private var payType: String? = null
    /**
     * 金币名字
     */
    private var goldName: String? = null

    /**
     * The same list instance is exposed as shoppingCartData and handed to the adapter, so the list
     * view, the price getters and the presenter all read the same beans.
     */
    private val cartData = ArrayList<ShoppingCartOrderBean>()

    /**
     * 购物车
     */
    override val shoppingCartData: ArrayList<ShoppingCartOrderBean>
        get() = cartData

    /**
     * 是否为立即购买
     */
    fun isBuyMode(): Boolean {
        // Returns a constant true, so needsPayment reduces to "final price > 0", bt_buy is the
        // visible button and result popups label the first button go_buy.
        return true
    }

    /**
     * 获取商品总价
     */
    fun getTotalPrice(): Long {
        // Members are charged the tier-based memberPrice; everyone else pays the market total
        // including option surcharges.
        val price = if (isBuyMode() && isVipUser)
            memberPrice
        else
            marketTotal

        return price
    }

    /**
     * 获取最终价格
     */
    fun getFinalPrice(): Long {
        // 加上运费
        // Goods total plus summed freight. Two units at 1000 with freight 500 give 2500.
        return getTotalPrice() + freight
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_shopping_cart_order
    }

    /**
     * refreshPayTypes runs here and again inside refreshPrices, so the payment section is
     * recomputed once the goods list and totals exist.
     */
    override fun initData() {
        et_mark_content.setConteBackgroundRes(R.drawable.shape_bg_box_radus_small_gray)
        val padding = resources.getDimensionPixelOffset(R.dimen.spacing_normal)
        et_mark_content.getEtContent().setPadding(padding, padding, padding, padding)
        overscroll.setBottomOverScrollEnable(false)
        refreshPayTypes()
        if (address == null) {
            // With no address from the arguments, the presenter is asked for one;
            // updateDefaultAddress is the View callback that later shows it.
            mPresenter.getAddress()
        } else {
            showAddress(address!!)
        }
        setupGoodsList()
        refreshPrices()
    }

    /**
     * 是否需要支付
     */
    private fun needsPayment(): Boolean {
        // Because isBuyMode is true, only a positive final price needs payment; a free order (0)
        // hides the chooser and clears payType, so the buy check passes without one.
        return !isBuyMode() || getFinalPrice() > 0
    }

    /**
     * 刷新支付方式
     */
    private fun refreshPayTypes() {
        // The payment section is rebuilt on every price refresh; payType itself is kept unless the
        // order becomes free.
        if (needsPayment()) {
            ll_pay_type_container.setVisibility(View.VISIBLE)
            /*
             * 充值金额
             */
            if (!TextUtils.isEmpty(mSystemConfigBean.getCurrency().getSettings().rechargeoptions)) {
                val rechargeList = ArrayList<ChooseDataBean>()
                val rechargeString = mSystemConfigBean.getCurrency().getSettings().rechargeoptions
                // Splits on commas and drops trailing empty pieces; inner blanks are skipped in
                // the loop below, e.g. "100,,500," gives ["100","","500"] and then moneyList
                // ["100","500"].
                val moneyArray = rechargeString.split(",".toRegex()).dropLastWhile({ it.isEmpty() })
                        .toTypedArray()
                val moneyList = ArrayList<String>()
                for (money in moneyArray) {
                    if (!TextUtils.isEmpty(money)) {
                        moneyList.add(money)
                    }
                }
                for (money in moneyList) {
                    // Amounts that fail to parse as Double are skipped by the catch instead of
                    // aborting the refresh.
                    try {
                        val data = ChooseDataBean()
                        data.text = getString(R.string.money_format, PayConfig.realCurrencyFen2Yuan(money.toDouble()))
                        rechargeList.add(data)
                    } catch (e: Throwable) {
                    }

                }
            }
            /*
             * 充值金额类型，微信/支付宝
             */
            val payTypeList = ArrayList<String>()
            // Payment options come from the wallet recharge types in the config; when that is null
            // the list stays empty and neither payment row is shown.
            if (mSystemConfigBean.getWallet().recharge.types != null) {
                // 充值、支付类型选项
                val rechargeTypes = mSystemConfigBean.getWallet().recharge.types
                payTypeList.addAll(rechargeTypes.toList())
            }
            /**
             * 微信支付
             */
            if (payTypeList.contains("wechat") || payTypeList.contains("wx")) {
                ll_wxpay.setVisibility(View.VISIBLE)
            } else {
                ll_wxpay.setVisibility(View.GONE)
            }
            /**
             * 支付宝支付
             */
            if (payTypeList.contains("alipay")) {
                ll_alipay.setVisibility(View.VISIBLE)
            } else {
                ll_alipay.setVisibility(View.INVISIBLE)
            }
            // Once a method is chosen, later refreshes (e.g. after a quantity change) keep it
            // instead of re-applying the saved default.
            if (payType != null) {
                return
            }
            // 读取上一次选中status
            val savedWay = SharePreferenceUtils.getString(mActivity, "recharge_integration_way")
            val lastChooseWay = when (savedWay) {
                "AlipayOrder" -> "alipay"
                "WechatOrder" -> if (payTypeList.contains("wx")) "wx" else "wechat"
                else -> savedWay
            }
            // The saved method is restored only if the config still offers it; otherwise WeChat is
            // the default when available, and if neither applies nothing is selected and a buy
            // click shows pz_choose_pay_type.
            if (!TextUtils.isEmpty(lastChooseWay) && payTypeList.contains(lastChooseWay)) {
                // 选中上次支付的方式
                selectPayType(lastChooseWay)
            } else if (payTypeList.contains("wechat") || payTypeList.contains("wx")) {
                // 默认选中微信支付
                selectPayType("wx")
            }
        } else {
            ll_pay_type_container.setVisibility(View.GONE)
            // Clearing payType means a free order reaches goPay with a null payment type.
            payType = null
        }
        if (isBuyMode()) {
            bt_buy.setVisibility(View.VISIBLE)
            bt_sure.setVisibility(View.INVISIBLE)
        } else {
            bt_buy.setVisibility(View.INVISIBLE)
            bt_sure.setVisibility(View.VISIBLE)
        }
    }

    /**
     * 是否为高级用户
     */
    private val isVipUser: Boolean
        get() {
            // No logged-in user counts as not a member.
            val user = AppApplication.getCurrentLoginAuth().user
            return user != null && VipUtils.checkIsMember(user.vip)
        }

    /**
     * 获取会员价格
     */
    private val memberPrice: Long
        get() {

            // Per item, the unit price is the "low" or "middle" tier price matching the user's vip
            // level, else market_price, plus the option surcharge, times quantity. Example: tier
            // low "800", surcharge 50, quantity 2 gives (800+50)*2 = 1700. Items with a null
            // commodity add nothing.
            val user = AppApplication.getCurrentLoginAuth().user
            var price = 0L
            for (cartBean in cartData) {

                val extra = ShoppingCartAdapter.getOptionExtraContains(cartBean)
                if (cartBean.commodity != null) {
                    if (user.vip.level == "low" && cartBean.commodity!!.extra.low != null) {
                        price += ((cartBean.commodity!!.extra.low!!.toInt() + extra) * cartBean.quantity).toLong()
                    } else if (user.vip.level == "middle" && cartBean.commodity!!.extra.middle != null) {
                        price += ((cartBean.commodity!!.extra.middle!!.toInt() + extra) * cartBean.quantity).toLong()
                    } else {
                        price += (cartBean.commodity!!.market_price + extra) * cartBean.quantity
                    }
                }
            }
            return price.toLong()
        }

    /**
     * 获取运费
     */
    private val freight: Long
        get() {

            // Freight is added once per cart line and not multiplied by quantity: lines with
            // freight 300 (quantity 3) and 200 give 500.
            var expressAmount = 0L
            for (cartBean in cartData) {
                if (cartBean.commodity != null) {
                    expressAmount += cartBean.commodity!!.getFreight()
                }
            }

            return expressAmount
        }

    /**
     * 获取市场总价
     */
    private val marketTotal: Long
        get() {

            // Each line adds (market_price + option surcharge) * quantity, e.g. 1000 with no
            // surcharge and quantity 2 gives 2000; this is the figure shown as the goods price for
            // every user.
            var marketPrice = 0L
            for (cartBean in cartData) {
                if (cartBean.commodity != null) {
                    marketPrice += (cartBean.commodity!!.market_price + ShoppingCartAdapter.getOptionExtraContains(cartBean)) * cartBean.quantity
                }
            }

            return marketPrice.toLong()
        }

    /**
     * 获取会员节省总价
     */
    private val memberSavedAmount: Long
        get() {

            // The saving per line is (market_price - tier price) * quantity, without option
            // surcharges; other levels or a missing tier price add 0. A tier price above
            // market_price makes it negative, which refreshPrices shows as 0.
            val user = AppApplication.getCurrentLoginAuth().user
            var savePrice = 0L
            for (cartBean in cartData) {
                if (cartBean.commodity != null) {
                    if (user.vip.level == "low") {
                        savePrice += if (cartBean.commodity!!.extra.low == null) 0L else (cartBean.commodity!!.market_price - cartBean.commodity!!.extra.low.toLong()) * cartBean.quantity
                    } else if (user.vip.level == "middle") {
                        savePrice += if (cartBean.commodity!!.extra.middle == null) 0L else (cartBean.commodity!!.market_price - cartBean.commodity!!.extra.middle.toLong()) * cartBean.quantity
                    } else {
                        savePrice += 0
                    }
                }
            }
            return savePrice.toLong()
        }

    private fun openAddAddress() {
        val intent = Intent(mActivity, AddGoodsAddressActivity::class.java)
        // Request code 1008 is matched in onActivityResult, which reads the new address from
        // "bundle_goods_address".
        mActivity.startActivityForResult(intent, 1008)
    }

    private fun openAddressList() {
        val intent = Intent(mActivity, GoodsAddressListActivity::class.java)
        val b = Bundle()
        // The current address, when set, is passed under "bundle_goods_address"; the chosen one
        // comes back under request code 1010.
        b.putBoolean("bundle_is_look", true)
        if (address != null) {
            b.putParcelable("bundle_goods_address", address)
        }
        intent.putExtras(b)
        mActivity.startActivityForResult(intent, 1010)
    }

    /**
     * Every click stream keeps only the first tap per second, so a double tap cannot open a screen
     * twice or submit the order twice.
     */
    fun bindClicks() {
        RxView.clicks(tv_toolbar_left)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object : Action1<Void?> {
                    override fun call(aVoid: Void?) {
                        mActivity.finish()
                    }
                })
        RxView.clicks(bt_buy)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object : Action1<Void?> {
                    override fun call(aVoid: Void?) {
                        // Passes when no payment is needed or a method is already chosen.
                        val finalTypeCheck = !(needsPayment() && payType == null)
                        val finalAddCheck = address != null

                        if (finalTypeCheck) {
                            // The method is saved before the address check, so it becomes the
                            // default next time even if this attempt stops for a missing address;
                            // for a free order null is saved.
                            SharePreferenceUtils.saveString(mActivity, "recharge_integration_way", payType)
                        }

                        if (!finalAddCheck) {
                            val tipStr = getString(R.string.pz_set_address)
                            showGoodsBuyLimitPop(tipStr)
                            return
                        }

                        if (!finalTypeCheck) {
                            val tipStr = getString(R.string.pz_choose_pay_type)
                            showGoodsBuyLimitPop(tipStr)
                            return
                        }
                        // The button stays disabled until updatePayButtonState re-enables it, e.g.
                        // from the result popup's first button.
                        bt_buy.setEnabled(false)
                        var content: String? = et_mark_content.getInputContent()
                        // An empty remark is sent as null rather than as an empty string.
                        if (content == null || content.length == 0) {
                            content = null
                        }
                        // address is non-null here because of the finalAddCheck return above.
                        mPresenter.goPay(payType, shoppingCartData, address!!, content)
                    }
                })
        RxView.clicks(ll_wxpay)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object : Action1<Void?> {
                    override fun call(aVoid: Void?) {
                        selectWechat()
                    }
                })
        RxView.clicks(ll_alipay)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object : Action1<Void?> {
                    override fun call(aVoid: Void?) {
                        selectAlipay()
                    }
                })
        RxView.clicks(tv_add_address)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object : Action1<Void?> {
                    override fun call(aVoid: Void?) {
                        openAddAddress()
                    }
                })
        RxView.clicks(iv_arrow)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object : Action1<Void?> {
                    override fun call(aVoid: Void?) {
                        openAddressList()
                    }
                })
        RxView.clicks(rl_address)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object : Action1<Void?> {
                    override fun call(aVoid: Void?) {
                        // tv_add_address is visible only while there is no address
                        // (updateDefaultAddress with an empty list), so the row opens the add
                        // screen; showAddress hides it, and from then on the row opens the address
                        // list.
                        if (tv_add_address.visibility == View.VISIBLE) {
                            openAddAddress()
                        } else {
                            openAddressList()
                        }
                    }
                })

    }

    @SuppressLint("CheckResult")
    override fun initView(rootView: View) {
        super.initView(rootView)
        if (arguments != null) {
            // Arguments are read here, before initData: the cart list is copied into cartData, and
            // a passed address makes initData skip the presenter lookup.
            val shoppingCartData = requireArguments().getParcelableArrayList<ShoppingCartOrderBean>(ARG_CART_DATA)
            if (shoppingCartData != null) {
                cartData.addAll(shoppingCartData)
            }

            address = requireArguments().getParcelable<GoodsAddressBean>(ARG_ADDRESS_DATA)
        }
        setStatusPlaceholderViewBackgroundColor(android.R.color.transparent)
        goldName = mPresenter.goldName
        ck_wxpay.text = getString(R.string.choose_pay_style_formart, getString(R.string.wxpay))
        ck_alipay.text = getString(R.string.choose_pay_style_formart, getString(R.string.alipay))
        applyStatusBarMargin()
        // Must be assigned before initData, because refreshPayTypes reads the currency and wallet
        // settings from it.
        mSystemConfigBean = mPresenter.getSystemConfigBean()
        bindClicks()
    }

    /**
     * 应用statusBar
     */
    private fun applyStatusBarMargin() {
        if (setUseSatusbar()) {
            // The cast assumes the container's parent is a Toolbar; the top margin moves it below
            // the transparent status bar.
            val toolbarParams = rl_toolbar_container.layoutParams as Toolbar.LayoutParams
            toolbarParams.topMargin = DeviceUtils.getStatuBarHeight(mActivity)
        }


    }

    /**
     * 选中支付宝
     */
    private fun selectAlipay() {
        // payType holds the order type name that goPay receives and that the buy click saves; the
        // radio buttons and label colours mirror the choice.
        payType = "AlipayOrder"
        rb_select_wxpay.setChecked(false)
        rb_select_alipay.setChecked(true)
        ck_alipay.setTextColor(ContextCompat.getColor(requireContext(), R.color.important_for_content))
        ck_wxpay.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorW3))
    }

    /**
     * Maps config names to a selection; any other name leaves the selection unchanged.
     */
    private fun selectPayType(type: String) {
        if ("alipay" == type) {
            selectAlipay()
        } else if ("wechat" == type || "wx" == type) {
            selectWechat()
        }
    }

    /**
     * 选中微信支付
     */
    private fun selectWechat() {
        payType = "WechatOrder"
        rb_select_wxpay.setChecked(true)
        rb_select_alipay.setChecked(false)
        ck_alipay.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorW3))
        ck_wxpay.setTextColor(ContextCompat.getColor(requireContext(), R.color.important_for_content))
    }

    /**
     * Makes this the order's address, shows the address rows and hides the add prompt. City,
     * county and detail are joined without separators and trimmed, e.g. city "A", empty county and
     * detail " B 12" give "A B 12".
     */
    fun showAddress(defaultAddress: GoodsAddressBean) {
        address = defaultAddress
        iv_addres.visibility = View.VISIBLE
        iv_phone.visibility = View.VISIBLE
        iv_arrow.visibility = View.VISIBLE
        tv_name.visibility = View.VISIBLE
        tv_address.visibility = View.VISIBLE
        tv_add_address.visibility = View.GONE
        tv_name.text = defaultAddress.name + "  " + defaultAddress.getPhone()
        var finalDetail = ""
        if (defaultAddress.getCity() != null && defaultAddress.getCity()!!.length != 0) {
            finalDetail = finalDetail + defaultAddress.getCity()
        }
        if (defaultAddress.getCounty() != null && defaultAddress.getCounty()!!.length != 0) {
            finalDetail = finalDetail + defaultAddress.getCounty()
        }
        finalDetail += defaultAddress.getDetail()
        finalDetail = finalDetail.trim()
        tv_address.text = finalDetail
    }

    /**
     * 设置商品清单列表
     */
    private fun setupGoodsList() {
        rv_goods.setLayoutManager(LinearLayoutManager(getContext()))
        // The adapter gets the shared cartData and reports +/- taps back to this fragment through
        // OnGoodNumChangeLisenler.
        adapter = ShoppingCartOrderAdapter(requireContext(), cartData)
        adapter.setOnGoodNumChangeLisenler(this)
        rv_goods.setAdapter(adapter)
    }

    override fun getCurrentActivity(): Activity {

        return mActivity
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun showToolbar(): Boolean {
        return false
    }

    /**
     * The goods price always shows the market total, while the final price uses getFinalPrice,
     * which for members is the member price plus freight. Member rows appear only for members, and
     * the saving is clamped at 0. refreshPayTypes runs last, because a total that drops to 0 hides
     * the payment section.
     */
    fun refreshPrices() {
        tv_goods_price.setText(getString(R.string.yuan_foramt, ShopUtils.convertPriceToStr(getContext(), marketTotal)))
        val user = AppApplication.getCurrentLoginAuth().user
        if (user != null && VipUtils.checkIsMember(user.vip)) {
            tv_score_useful_title.visibility = View.VISIBLE
            tv_score_useful.visibility = View.VISIBLE
            tv_member_save_title.visibility = View.VISIBLE
            tv_member_save.visibility = View.VISIBLE
            tv_score_useful_title.setText(getString(R.string.member_exclusive_price_tip, user.vip!!.name))
            tv_member_save_title.setText(getString(R.string.member_save_tip, user.vip!!.name))
            tv_score_useful.setText(getString(R.string.yuan_foramt, ShopUtils.convertPriceToStr(requireContext(), memberPrice)))
            tv_member_save.setText(getString(R.string.goods_order_member_save_forat, ShopUtils.convertPriceToStr(requireContext(), if (memberSavedAmount < 0) 0 else memberSavedAmount)))

        } else {
            tv_score_useful_title.visibility = View.GONE
            tv_score_useful.visibility = View.GONE
            tv_member_save_title.visibility = View.GONE
            tv_member_save.visibility = View.GONE
        }

        val expressAmount = getString(R.string.yuan_foramt, ShopUtils.convertPriceToStr(requireContext(), freight))
        val finalPrice = getFinalPrice()
        tv_goods_express.text = expressAmount
        tv_final_price.text = getString(R.string.goods_price_str, ShopUtils.convertPriceToStr(getContext(), finalPrice))

        refreshPayTypes()
        refreshGoodsNum()
    }

    private fun refreshGoodsNum() {
        // Counts cart lines, not units: two lines with quantity 3 each show 2.
        tv_goods_num.text = getString(R.string.total_goods_num_format, shoppingCartData.size)
    }

    override fun updateGoodsNumSuccess() {
        // Called once the presenter confirms a quantity change; the list and all totals are
        // redrawn from cartData.
        adapter.notifyDataSetChanged()
        refreshPrices()
    }

    override fun onGoodsNumAdd(position: Int) {
        // Only asks the presenter for quantity + 1; the display changes when updateGoodsNumSuccess
        // arrives.
        mPresenter.updateGoodsNum(shoppingCartData[position].getQuantity() + 1, position)
    }

    override fun onGoodsNumReduce(position: Int) {
        // Quantity never goes below 1: at 1 a tip popup is shown and no request is made.
        if (shoppingCartData[position].getQuantity() <= 1) {
            showGoodsBuyLimitPop(getString(R.string.select_goods_min_num_tip))
            return
        }
        mPresenter.updateGoodsNum(shoppingCartData[position].getQuantity() - 1, position)
    }

    /**
     * 无地址，未选择支付方式提示
     */
    override fun showGoodsBuyLimitPop(tipStr: String) {
        // A new popup is built on every call and replaces the field, so onBackPressed and
        // onDestroyView act on the latest one.
        actionPopWindow = ActionPopupWindow.builder()
                .desStr(tipStr)
                .bottomStr(getString(R.string.get_it))
                .isOutsideTouch(true)
                .isFocus(true)
                .with(getActivity())
                .bottomClickListener {
                    actionPopWindow!!.hide()
                }.build()
        actionPopWindow!!.show()
    }

    override fun showPayResultPop(payTag: Int, errorTipStr: String?) {
        dismissSnackBar()
        // Totals are redrawn before the result is shown.
        refreshPrices()
        val resultPic: Int
        var btnLeft: String
        val btnRight: String
        val resultTip: String
        val resultTipColor: Int
        // PAY_TAG_SUCCESS and PAY_TAG_INSUFFICIENT have their own layouts; any other tag value
        // falls through to the failure layout.
        when (payTag) {
            PAY_TAG_SUCCESS -> {
                resultPic = R.mipmap.img_pay_succeed
                btnLeft = getString(if (!isBuyMode()) R.string.go_exchange else R.string.go_buy)
                btnRight = getString(R.string.back_to_home)
                resultTip = getString(R.string.pay_success)
                resultTipColor = R.color.pay_result_success_color
            }
            PAY_TAG_INSUFFICIENT -> {
                resultPic = R.mipmap.img_pay_insufficient
                btnLeft = getString(R.string.do_task_get_gold, goldName)
                btnRight = getString(R.string.go_recharge)
                resultTip = getString(R.string.insufficient_balance_format, goldName)
                resultTipColor = 0
            }
            else -> {
                //PAY_TAG_FAIL
                resultPic = R.mipmap.img_pay_failure
                btnLeft = getString(if (!isBuyMode()) R.string.go_exchange else R.string.go_buy)
                btnRight = getString(R.string.back_to_home)
                resultTip = getString(R.string.pay_fail)
                resultTipColor = 0
            }
        }
        payResultPopWindow = PayResultPopwindow.builder()
                .with(mActivity)
                .isFocus(false)
                .imageRes(resultPic)
                .oneText(btnLeft)
                .twoText(btnRight)
                .errorTip(errorTipStr)
                .imageTip(resultTip)
                .imageTipColor(resultTipColor)
                .isOutsideTouch(false)
                .backgroundAlpha(1f)
                .onOneClickLisenter {
                    // On insufficient balance the first button opens the coins screen; otherwise
                    // it closes the popup and re-enables the buy button that the buy click
                    // disabled.
                    if (payTag == PAY_TAG_INSUFFICIENT) {
                        //充值金币
                        startActivity(Intent(mActivity, MineCoinsActivity::class.java))
                    } else {
                        payResultPopWindow!!.dismiss()
                        updatePayButtonState()
                    }
                    payResultPopWindow!!.dismiss()
                }
                .onTwoClickLisenter {
                    // On insufficient balance the second button opens integration recharge;
                    // otherwise it goes to the home screen.
                    if (payTag == PAY_TAG_INSUFFICIENT) {
                        //去充值
                        startActivity(Intent(mActivity, IntegrationRechargeActivity::class.java))
                    } else {
                        payResultPopWindow!!.dismiss()
                        startActivity(Intent(mActivity, HomeActivity::class.java))
                    }
                    payResultPopWindow!!.dismiss()
                }.build()
        payResultPopWindow!!.show()
    }

    override fun updatePayButtonState() {
        bt_buy.setEnabled(true)
        bt_sure.setEnabled(true)
    }

    override fun updateDefaultAddress(goodsAddressBeans: List<GoodsAddressBean>) {
        // An empty list only shows the add-address prompt and leaves address null.
        if (goodsAddressBeans.isEmpty()) {
            tv_add_address.visibility = View.VISIBLE
            return
        }
        var finalAddress: GoodsAddressBean? = null
        for (address in goodsAddressBeans) {
            // The first address flagged default wins; without one, the first in the list is used.
            if (address.isIs_default) {
                finalAddress = address
                break
            }
        }
        if (finalAddress == null) {
            finalAddress = goodsAddressBeans[0]
        }
        showAddress(finalAddress)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only OK results that carry extras are handled; a result without "bundle_goods_address"
        // is ignored, and both request codes simply show the returned address.
        if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
            val b = data.extras
            val address = b!!.getParcelable<GoodsAddressBean>("bundle_goods_address") ?: return
            when (requestCode) {
                1008 -> showAddress(address)
                1010 -> showAddress(address)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Back first closes a showing popup, checked in the order result, action, reading;
        // otherwise it finishes the activity. It always returns true, so back is fully handled
        // here.
        if (payResultPopWindow != null && payResultPopWindow!!.isShowing()) {
            dismissPop(payResultPopWindow)
            return true
        }
        if (actionPopWindow != null && actionPopWindow!!.isShowing()) {
            dismissPop(actionPopWindow)
            return true
        }
        if (payReadingPopWindow != null && payReadingPopWindow!!.isShowing()) {
            dismissPop(payReadingPopWindow)
            return true
        }
        mActivity.finish()
        return true
    }

    override fun onDestroyView() {
        // Popups are dismissed before the view goes away so their windows do not outlive it.
        dismissPop(payResultPopWindow)
        dismissPop(actionPopWindow)
        dismissPop(payReadingPopWindow)
        super.onDestroyView()
    }

    override fun showBuyingReadingPop(des: String, l: PayReadingPopWindow.CenterPopWindowItemClickListener) {
        // Shown when the presenter requests it; the passed listener handles the popup's item
        // click.
        payReadingPopWindow = PayReadingPopWindow.builder()
                .isFocus(false)
                .desStr(des)
                .isOutsideTouch(true)
                .with(getActivity())
                .buildCenterPopWindowItem1ClickListener(l)
                .build()

        payReadingPopWindow!!.show()
    }

    companion object {

        /**
         * These tags are passed to showPayResultPop; any other value is shown as a failure.
         */
        const val PAY_TAG_SUCCESS = 0
        const val PAY_TAG_INSUFFICIENT = 2
        /**
         * Argument keys read in initView for the cart list and the preselected address.
         */
        const val ARG_CART_DATA = "shopping_cart_data"
        const val ARG_ADDRESS_DATA = "address_data"

        /**
         * The bundle may be null; initView then skips reading arguments, so the cart is empty and
         * the address is fetched through the presenter.
         */
        fun newInstance(bundle: Bundle?): ShoppingCartOrderFragment {

            val ShoppingCartOrderFragment = ShoppingCartOrderFragment()
            ShoppingCartOrderFragment.arguments = bundle
            return ShoppingCartOrderFragment
        }
    }
}
