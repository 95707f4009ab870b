/*
 * Runs the confirm-order screen for one goods item: picks an address, an option and a quantity,
 * shows prices and the pay method, then submits the order. initView reads the goods and the
 * buy-origin flag from the arguments, and initData wires the views, asks the presenter for
 * addresses and shows the goods. Quantity, option and address changes all lead back to
 * updatePriceViews, which refreshes prices, the score used and the pay-type block. onSureClick and
 * onBuyClick check the address, option, pay way and stock in that order before calling
 * mPresenter.goPay. The presenter reports back through the View overrides, such as
 * showPayResultPop, updateDefaultAddress and updatePayButtonState.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent
import com.wcy.overscroll.OverScrollLayout
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.config.PayConfig
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.baseproject.widget.popwindow.PayResultPopwindow
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOptionBean
import com.evratix.thinksnsplus.modules.home.HomeActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.add.AddGoodsAddressActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsFragment
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsActivity
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.evratix.thinksnsplus.utils.VipUtils
import com.evratix.thinksnsplus.widget.chooseview.ChooseDataBean
import com.evratix.thinksnsplus.widget.popwindow.PayReadingPopWindow
import kotlinx.android.synthetic.main.fragment_goods_order.*
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * @description 确认订单
 */
class GoodsOrderFragment :
    TSFragment<GoodsOrderContract.Presenter>(),
    GoodsOrderContract.View,
    ChoosePayOptionsAdapter.OnItemChoosedListener {
    /**
     * Quantity being ordered. initView resets it to order_min_qty, or to 1 when that is 0.
     * decreaseQuantity never lets it go below 1, and the quantity text watcher caps it at 999.
     */
    private var goodsNum = 1

    /**
     * Assigned only in initView from ARG_GOODS_DATA, falling back to an empty GoodsBean when the
     * parcelable is missing; every price method reads it, so initView must have run first.
     */
    private lateinit var mGoodsBean: GoodsBean
    /**
     * Shipping address shown on screen; set only by showDefaultAddress, and submission is blocked
     * while it is null.
     */
    private var address: GoodsAddressBean? = null
    /**
     * The three popups are dismissed one at a time by onBackPressed and all together in
     * onDestroyView.
     */
    private var payResultPopWindow: PayResultPopwindow? = null
    private var actionPopWindow: ActionPopupWindow? = null
    private var payReadingPopWindow: PayReadingPopWindow? = null
    /**
     * Either "WechatOrder" or "AlipayOrder" once a method is picked; cleared to null when no
     * payment is required. It is persisted under "recharge_integration_way".
     */
    private var payWay: String? = null
    private var mGoldName: String? = null
    /**
     * Defaults to the first sku entry in showGoodsInfo and is replaced by onItemChoosed; null when
     * the goods has no sku list.
     */
    private var selectedOption: GoodsOptionBean? = null
    private var payOptionsAdapter: ChoosePayOptionsAdapter? = null
    /**
     * Read from ARG_IS_ORIGIN. When true, updatePriceViews charges market price plus freight only,
     * and no score is used.
     */
    private var buyOrigin = false
    /**
     * Score actually deducted for the current quantity, written by the non-origin branch of
     * updatePriceViews; isPayRequired treats null as fully covered by score.
     */
    private var usedScore: Int? = null
    /**
     * Backs getCachedView and is emptied in onDestroyView so that no views from a destroyed layout
     * are kept.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Low-tier member unit price plus the selected option's surcharge, or null when the goods has
     * no low price; e.g. low 800 and surcharge 50 give 850.
     */
    private fun convertToLowValue(): Int? {
        if (mGoodsBean.extra.low != null) {
            return mGoodsBean.extra.low.toInt() + this.getSelectedOptionExtra()
        }
        return null
    }

    /**
     * Same as convertToLowValue for the middle tier.
     */
    private fun convertToMiddleValue(): Int? {
        if (mGoodsBean.extra.middle != null) {
            return mGoodsBean.extra.middle.toInt() + this.getSelectedOptionExtra()
        }
        return null
    }

    /**
     * Surcharge of the selected option, looked up by name in mGoodsBean.sku rather than read from
     * selectedOption itself; returns 0 when nothing is selected or no name matches.
     */
    private fun getSelectedOptionExtra(): Int {
        if (selectedOption == null) {
            return 0
        }
        val options = mGoodsBean.sku
        for (optionBean in options) {
            if (selectedOption!!.name.equals(optionBean.name)) {
                return optionBean.extra
            }
        }
        return 0
    }

    /**
     * Returns the unit price and, as a side effect, fills the member-saving and per-unit price
     * labels. For member goods it starts at market_price plus surcharge and switches to the low or
     * middle tier price when the logged-in user is a member of that tier. For other goods it
     * returns mGoodsBean.price, and the option surcharge is added to the score instead. Example,
     * low tier: market 1000, low 800, surcharge 50, quantity 2 gives price 850, saving
     * (1000-800)*2 = 400, and a total of 1700.
     */
    private fun calculatePrice(): Long {
        var price = mGoodsBean.market_price + if (isMemberGoods()) getSelectedOptionExtra() else 0
        if (isMemberGoods()) {
            val userInfoBean = AppApplication.getCurrentLoginAuth().user
            if (userInfoBean != null && VipUtils.checkIsMember(userInfoBean.vip)) {
                val lowValue: Int?
                val middleValue: Int?
                when (userInfoBean.vip.level) {
                    "low" -> {
                        // 低级会员
                        lowValue = convertToLowValue()
                        if (lowValue != null) {
                            price = lowValue.toLong()
                            // Saving uses the tier price without the surcharge, because the
                            // surcharge would cancel out on both sides; a negative saving is shown
                            // as 0.
                            val savedPrice = (mGoodsBean.market_price - mGoodsBean.extra.low.toLong()) * goodsNum
                            tv_member_save.text =
                                getString(
                                    R.string.goods_order_member_save_forat,
                                    ShopUtils.convertPriceToStr(requireContext(), if (savedPrice >= 0) savedPrice else 0)
                                )
                            tv_score_max.text =
                                getString(
                                    R.string.goods_caculate_price_str,
                                    ShopUtils.convertPriceToStr(context, lowValue.toLong()),
                                    goodsNum,
                                    ShopUtils.convertPriceToStr(context, lowValue * goodsNum.toLong())
                                )
                        } else {
                            tv_member_save.text = getString(R.string.goods_order_member_save_forat, "0")
                            tv_score_max.text =
                                getString(
                                    R.string.goods_caculate_price_str,
                                    ShopUtils.convertPriceToStr(context, price),
                                    goodsNum,
                                    ShopUtils.convertPriceToStr(context, price * goodsNum)
                                )
                        }
                    }

                    "middle" -> {
                        // 中级会员
                        middleValue = convertToMiddleValue()
                        if (middleValue != null) {
                            price = middleValue.toLong()
                            val savedPrice = (mGoodsBean.market_price - mGoodsBean.extra.middle.toLong()) * goodsNum
                            tv_member_save.text =
                                getString(
                                    R.string.goods_order_member_save_forat,
                                    ShopUtils.convertPriceToStr(
                                        requireContext(),
                                        if (savedPrice >= 0) savedPrice else 0
                                    )
                                )
                            tv_score_max.text =
                                getString(
                                    R.string.goods_caculate_price_str,
                                    ShopUtils.convertPriceToStr(context, middleValue.toLong()),
                                    goodsNum,
                                    ShopUtils.convertPriceToStr(context, middleValue * goodsNum.toLong())
                                )
                        } else {
                            tv_member_save.text = getString(R.string.goods_order_member_save_forat, "0")
                            tv_score_max.text =
                                getString(
                                    R.string.goods_caculate_price_str,
                                    ShopUtils.convertPriceToStr(context, price),
                                    goodsNum,
                                    ShopUtils.convertPriceToStr(context, price * goodsNum)
                                )
                        }
                    }

                    else -> {
                        tv_member_save.text = getString(R.string.goods_order_member_save_forat, "0")
                        tv_score_max.text = getString(R.string.goods_caculate_price_str, "0", goodsNum, "0")
                    }
                }
                tv_member_save_title.text = getString(R.string.member_save_tip, userInfoBean.vip.name)
                tv_score_max_title.text = getString(R.string.member_exclusive_price_tip, userInfoBean.vip.name)
                tv_score_max.visibility = View.VISIBLE
                tv_score_max_title.visibility = View.VISIBLE
                tv_score_useful_title.visibility = View.GONE
                tv_score_useful.visibility = View.GONE
                tv_member_save_title.visibility = View.VISIBLE
                tv_member_save.visibility = View.VISIBLE
            } else {
                tv_score_max.visibility = View.GONE
                tv_score_max_title.visibility = View.GONE
                tv_score_useful_title.visibility = View.GONE
                tv_score_useful.visibility = View.GONE
                tv_member_save_title.visibility = View.GONE
                tv_member_save.visibility = View.GONE
            }
        } else {
            tv_score_useful_title.visibility = View.VISIBLE
            tv_score_useful.visibility = View.VISIBLE
            // Non-member goods: the cash part is the base price, and the surcharge goes onto the
            // score, e.g. score 100, surcharge 20, quantity 3 gives 120 per unit and 360 in total,
            // both shown after currency2Fen.
            price = mGoodsBean.price
            val score = mGoodsBean.score
            val selectedOptionExtra = getSelectedOptionExtra()
            val orgScore = score + selectedOptionExtra
            tv_score_max.text =
                getString(
                    R.string.goods_caculate_price_str,
                    ShopUtils.convertPriceToStr(context, mPresenter.currency2Fen(orgScore)),
                    goodsNum,
                    ShopUtils.convertPriceToStr(context, mPresenter.currency2Fen(goodsNum * orgScore))
                )
        }
        return price
    }

    /**
     * Freight is added once per order, not per unit. isPayRequired uses this for member goods.
     */
    private fun calculateTotalPrice(): Long {
        val freight = mGoodsBean.freight
        return calculatePrice() + freight
    }

    /**
     * Persists the chosen pay way unless a payment is needed and none is chosen yet; when no
     * payment is required it stores the null payWay.
     */
    private fun saveIntegrationWay() {
        if (isPayRequired() && payWay == null) {
            return
        }
        SharePreferenceUtils.saveString(mActivity, "recharge_integration_way", payWay)
    }

    override fun getCurrentActivity(): Activity {
        return mActivity
    }

    /**
     * Order matters: the system config must be loaded before updatePayTypeViews reads it.
     * bindClickListeners writes the quantity text, which triggers the watcher and a first price
     * pass. showGoodsInfo then selects the first option and recomputes.
     */
    override fun initData() {
        applyStatusBarMargin()
        mSystemConfigBean = mPresenter.systemConfigBean
        bindClickListeners()
        et_mark_content.setConteBackgroundRes(R.drawable.shape_bg_box_radus_small_gray)
        val padding = resources.getDimensionPixelOffset(R.dimen.spacing_normal)
        et_mark_content.etContent.setPadding(padding, padding, padding, padding)
        (getCachedView(R.id.overscroll) as OverScrollLayout).setBottomOverScrollEnable(false)
        updatePayTypeViews()
        // Starts the address lookup; updateDefaultAddress is the View callback that shows an
        // address list.
        mPresenter.getAddress()
        showGoodsInfo()
    }

    /**
     * Shows or hides the pay-method block depending on isPayRequired and restores a remembered
     * method. It also chooses which submit button is visible: bt_buy for member goods, bt_sure
     * otherwise.
     */
    private fun updatePayTypeViews() {
        if (isPayRequired()) {
            ll_pay_type_container.visibility = View.VISIBLE
            val payOptions = mSystemConfigBean.currency.settings.rechargeoptions
            if (!TextUtils.isEmpty(payOptions)) {
                val list = ArrayList<ChooseDataBean>()
                val payOptionArr = payOptions.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (stringTag in payOptionArr) {
                    if (TextUtils.isEmpty(stringTag)) {
                        continue
                    }
                    try {
                        val bean: ChooseDataBean = ChooseDataBean()
                        bean.setText(getString(R.string.money_format, PayConfig.realCurrencyFen2Yuan(stringTag.toDouble())))
                        list.add(bean)
                    } catch (ignore: Throwable) {
                    }
                }
            }
            // Offered pay methods come from the wallet recharge types in the system config; WeChat
            // counts as offered under either "wechat" or "wx".
            val payKinds = ArrayList<String>()
            if (mSystemConfigBean.wallet.recharge.types != null) {
                val chargeKindsTemp = mSystemConfigBean.wallet.recharge.types
                payKinds.addAll(listOf(*chargeKindsTemp))
            }
            if (payKinds.contains("wechat") || payKinds.contains("wx")) {
                // 微信
                ll_wxpay.visibility = View.VISIBLE
            } else {
                ll_wxpay.visibility = View.GONE
            }
            if (payKinds.contains("alipay")) {
                // 支付宝
                ll_alipay.visibility = View.VISIBLE
            } else {
                // Alipay uses INVISIBLE rather than GONE, so its row keeps its space in the
                // layout.
                ll_alipay.visibility = View.INVISIBLE
            }
            // A method already picked on this screen is kept; the stored preference is consulted
            // only while payWay is still null.
            if (payWay != null) {
                return
            }
            // The stored value is what selectWechatPay or selectAlipay wrote. A stored
            // "AlipayOrder" is handled by the second branch. A stored "WechatOrder" is not a
            // config key, so it falls through to the third branch, which picks WeChat when it is
            // offered.
            val payWayNative = SharePreferenceUtils.getString(mActivity, "recharge_integration_way")
            if (!TextUtils.isEmpty(payWayNative) && payKinds.contains(payWayNative)) {
                selectPayWay(payWayNative)
            } else if ("AlipayOrder" == payWayNative && payKinds.contains("alipay")) {
                selectAlipay()
            } else if (payKinds.contains("wechat") || payKinds.contains("wx")) {
                selectPayWay("wx")
            }
        } else {
            // Clearing payWay keeps a stale method from being sent with an order that needs no
            // payment.
            ll_pay_type_container.visibility = View.GONE
            payWay = null
        }
        if (isMemberGoods()) {
            bt_buy.visibility = View.VISIBLE
            bt_sure.visibility = View.INVISIBLE
        } else {
            bt_buy.visibility = View.INVISIBLE
            bt_sure.visibility = View.VISIBLE
        }
    }

    /**
     * Buy-origin orders need payment when market_price is positive, and member goods when the
     * total with freight is positive. Other goods need payment when freight or base price is
     * positive, or when the score used falls short of the full score cost. Example: score 100,
     * surcharge 0, quantity 2, usedScore 150 gives 150 < 200, so payment is required.
     */
    private fun isPayRequired(): Boolean {
        if (checkIsBuyOrigin()) {
            if (mGoodsBean.market_price > 0) {
                return true
            }
        } else if (isMemberGoods()) {
            if (calculateTotalPrice() > 0) {
                return true
            }
        } else {
            if (mGoodsBean.freight > 0) {
                return true
            }
            if (mGoodsBean.price > 0) {
                return true
            }
            if (usedScore != null && usedScore!! < (mGoodsBean.score + getSelectedOptionExtra()) * goodsNum) {
                return true
            }
        }
        return false
    }

    override fun checkIsBuyOrigin(): Boolean {
        return buyOrigin
    }

    /**
     * Maps config keys to the select methods; any other value leaves the selection unchanged.
     */
    private fun selectPayWay(payWay: String) {
        if ("alipay" == payWay) {
            selectAlipay()
        } else if ("wechat" == payWay ||
            "wx" == payWay
        ) {
            selectWechatPay()
        }
    }

    /**
     * Re-enables both submit buttons, which onSureClick and onBuyClick disable before calling
     * goPay.
     */
    override fun updatePayButtonState() {
        bt_sure.isEnabled = true
        bt_buy.isEnabled = true
    }

    /**
     * Request codes 1008 (add address) and 1010 (address list) both show the returned address. A
     * result without extras or without a "bundle_goods_address" parcelable is ignored, as is any
     * result that is not RESULT_OK.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (data == null || data.extras == null) {
                return
            }
            val extras = data.extras!!
            val myAddress = extras.getParcelable<GoodsAddressBean>("bundle_goods_address")
                ?: return
            when (requestCode) {
                1008 -> {
                    showDefaultAddress(myAddress)
                }

                1010 -> {
                    showDefaultAddress(myAddress)
                }

                else -> {}
            }
        }
    }


    /**
     * An empty list only shows the add-address prompt. Otherwise the first entry flagged as
     * default is shown, or the first entry when none is flagged.
     */
    override fun updateDefaultAddress(goodsAddressBeans: List<GoodsAddressBean>) {
        if (goodsAddressBeans.isEmpty()) {
            tv_add_address.visibility = View.VISIBLE
        } else {
            var defaultAddress: GoodsAddressBean? = null
            for (addressBean in goodsAddressBeans) {
                if (addressBean.isIs_default) {
                    defaultAddress = addressBean
                    break
                }
            }
            if (defaultAddress == null) {
                defaultAddress = goodsAddressBeans[0]
            }
            showDefaultAddress(defaultAddress!!)
        }
    }

    /**
     * Shows the address and stores it as the order address. City and county are skipped when
     * empty, and the parts are joined without separators, then trimmed at both ends, e.g. city
     * "A", county "" and detail "B road" give "AB road".
     */
    private fun showDefaultAddress(defaultAddress: GoodsAddressBean) {
        address = defaultAddress
        iv_addres.visibility = View.VISIBLE
        iv_phone.visibility = View.VISIBLE
        iv_arrow.visibility = View.VISIBLE
        tv_name.visibility = View.VISIBLE
        tv_address.visibility = View.VISIBLE
        tv_add_address.visibility = View.GONE

        tv_name.text = "${defaultAddress.name}  ${defaultAddress.phone}"
        var addressStr = ""
        addressStr = if (TextUtils.isEmpty(defaultAddress.city)) {
            addressStr
        } else {
            addressStr + defaultAddress.city
        }

        addressStr = if (TextUtils.isEmpty(defaultAddress.county)) {
            addressStr
        } else {
            addressStr + defaultAddress.county
        }

        addressStr += defaultAddress.detail
        addressStr = addressStr.trim()
        tv_address.text = addressStr
        saveIntegrationWay()
    }

    /**
     * Builds the option list starting at index 0 with the current quantity and loads the first
     * photo. It shows the purchase-limit tip when buy_limit_days is positive, then recomputes
     * prices.
     */
    private fun showGoodsInfo() {
        if (mGoodsBean.sku == null || mGoodsBean.sku.isEmpty()) {
            rv_goods_options.visibility = View.GONE
            v_line_center.visibility = View.GONE
        } else {
            rv_goods_options.visibility = View.VISIBLE
            v_line_center.visibility = View.VISIBLE
            payOptionsAdapter = ChoosePayOptionsAdapter(requireContext(), mGoodsBean.sku, 0, goodsNum)
            rv_goods_options.adapter = payOptionsAdapter
            payOptionsAdapter!!.setOnItemChoosedListener(this)
            // Matches the adapter's starting index 0, so the price reflects the first option
            // before the user picks one.
            selectedOption = mGoodsBean.sku[0]
            saveIntegrationWay()
        }

        try {
            // A null or missing photo or url is logged, and the rest of the goods info still shows.
            ImageUtils.loadImageDefault(iv_goods_pic, (mGoodsBean.photos[0] as GoodsBean.MediaBean).image.url)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
        tv_goods_name.text = mGoodsBean.title
        if (mGoodsBean.buy_limit_days > 0) {
            // The title is kept to one ellipsized line to make room for the limit tip.
            tv_goods_name.setSingleLine(true)
            tv_goods_name.setEllipsize(TextUtils.TruncateAt.END)
            tv_goods_limit_tip.visibility = View.VISIBLE
            tv_goods_limit_tip.setText(
                SendGoodsFragment.getGoodsLimitTip(
                    requireContext(),
                    mGoodsBean.order_min_qty,
                    mGoodsBean.buy_limit_days,
                    mGoodsBean.buy_limit_qty
                )
            )
        }
        updatePriceViews()
    }

    /**
     * Central price refresh, run after quantity, option or pay-result changes. The unit price is
     * market_price plus the surcharge; for non-member goods the surcharge is first converted by
     * currency2Fen. The buy-origin branch charges that unit price times quantity plus freight. The
     * other branch combines calculatePrice with the score cost and deducts as much score as the
     * user's balance allows.
     */
    private fun updatePriceViews() {
        // The minus button shows as disabled at quantity 1, the floor decreaseQuantity keeps.
        iv_goods_num_reduce.setImageResource(if (goodsNum > 1) R.mipmap.ico_mall_subtract else R.mipmap.ico_reduce_disable)
        val freight = ShopUtils.convertPriceToStr(requireContext(), mGoodsBean.freight.toLong())
        val price: Long = mGoodsBean.market_price +
            (if (isMemberGoods()) {
                getSelectedOptionExtra()
            } else {
                mPresenter.currency2Fen(getSelectedOptionExtra()).toInt()
            })
        val unitPrice = price
        var totalPrice = goodsNum * price

        // 使用专用货币购买
        if (checkIsBuyOrigin()) {
            tv_score_max_title.visibility = View.GONE
            tv_score_max.visibility = View.GONE
            tv_score_useful.visibility = View.GONE
            tv_score_useful_title.visibility = View.GONE
            tv_goods_price.text =
                getString(
                    R.string.goods_caculate_price_str,
                    ShopUtils.convertPriceToStr(context, unitPrice),
                    goodsNum,
                    ShopUtils.convertPriceToStr(context, totalPrice)
                )
            tv_goods_express.text = String.format(getString(R.string.goods_price_str), freight)
            tv_final_add.visibility = View.GONE
            tv_final_score.visibility = View.GONE
            // Freight joins the total only after the goods line has been shown, so tv_goods_price
            // excludes it.
            totalPrice += mGoodsBean.freight
            tv_final_price.text = getString(R.string.goods_price_str, ShopUtils.convertPriceToStr(context, totalPrice))
        } else {
            val userInfoBean = AppApplication.getCurrentLoginAuth().user
            val calculatedPrice = calculatePrice()
            val unitScore = mGoodsBean.score + (if (isMemberGoods()) 0 else getSelectedOptionExtra())
            // Example: calculatedPrice 500, unitScore 100, quantity 2, freight 300 gives (500 +
            // F(100))*2 + 300, where F is currency2Fen. With a balance of 150 the user cannot
            // cover 200, so F(150) is subtracted and usedScore becomes 150. With a balance of 500,
            // F(200) is subtracted and 300 remains.
            var finalPrice = (calculatedPrice + mPresenter.currency2Fen(unitScore)) * goodsNum + mGoodsBean.freight
            var usedScore: Long = goodsNum * unitScore
            // 如果用户的积分不够扣 将积分全扣
            if (userInfoBean.currency.sum >= usedScore) {
                finalPrice -= mPresenter.currency2Fen(usedScore)
            } else {
                finalPrice -= mPresenter.currency2Fen(userInfoBean.currency.sum)
                usedScore = userInfoBean.currency.sum.toLong()
            }
            // Stored for isPayRequired, which compares it with the full score cost to decide
            // whether cash is still owed.
            this.usedScore = usedScore.toInt()
            tv_goods_express.text = String.format(getString(R.string.goods_price_str), freight)
            tv_final_price.text = getString(R.string.goods_price_str, ShopUtils.convertPriceToStr(context, finalPrice))
            // The score line and its plus sign are hidden when no score is deducted.
            if (usedScore != 0L) {
                tv_final_score.visibility = View.VISIBLE
                tv_final_add.visibility = View.VISIBLE
                tv_final_score.text = "$usedScore$mGoldName"
            } else {
                tv_final_score.visibility = View.GONE
                tv_final_add.visibility = View.GONE
            }
            tv_goods_price.text =
                getString(
                    R.string.goods_caculate_price_str,
                    ShopUtils.convertPriceToStr(context, unitPrice),
                    goodsNum,
                    ShopUtils.convertPriceToStr(context, totalPrice)
                )
            // Shows the cash value of the score used and the balance left after the deduction.
            tv_score_useful.text =
                getString(
                    R.string.goods_caculate_score_str,
                    ShopUtils.convertPriceToStr(context, mPresenter.currency2Fen(usedScore)),
                    userInfoBean.currency.sum - usedScore,
                    mGoldName
                )
        }
        // Pay-type visibility depends on isPayRequired, which reads the totals and usedScore just
        // computed, so it is refreshed here.
        updatePayTypeViews()
        saveIntegrationWay()
    }

    /**
     * Generic one-button notice, also used for the submit validation messages; its button only
     * hides the popup.
     */
    override fun showGoodsBuyLimitPop(tipStr: String) {
        actionPopWindow = ActionPopupWindow.builder()
            .desStr(tipStr)
            .bottomStr(getString(R.string.get_it))
            .isOutsideTouch(true)
            .isFocus(true)
            .with(activity)
            .bottomClickListener(this::onBuyLimitPopConfirm)
            .build()
        actionPopWindow!!.show()
    }

    /**
     * Only reads arguments and sets static texts; the data-driven views are filled later from
     * initData.
     */
    override fun initView(rootView: View) {
        if (arguments != null) {
            mGoodsBean = requireArguments().getParcelable<GoodsBean>(ARG_GOODS_DATA) ?: GoodsBean()
            buyOrigin = requireArguments().getBoolean(ARG_IS_ORIGIN, false)
        }
        // A zero minimum order quantity means no minimum, so the order starts at 1.
        goodsNum = if (mGoodsBean.order_min_qty == 0) 1 else mGoodsBean.order_min_qty
        setStatusPlaceholderViewBackgroundColor(android.R.color.transparent)
        //刷新按钮
        mIvRefresh = mRootView.findViewById(com.zycx.video.R.id.iv_refresh)
        tv_toolbar_center.setTextColor(getColor(R.color.black))
        mGoldName = mPresenter.goldName
        tv_toolbar_center.text = getString(R.string.sure_order)
        tv_toolbar_left.setCompoundDrawables(UIUtils.getCompoundDrawables(context, R.mipmap.topbar_back), null, null, null)
        ck_wxpay.text = getString(R.string.choose_pay_style_formart, getString(R.string.wxpay))
        ck_alipay.text = getString(R.string.choose_pay_style_formart, getString(R.string.alipay))
        tv_score_max_title.text = getString(R.string.score_max_title, mGoldName)
        tv_score_useful_title.text = getString(R.string.score_useful_title, mGoldName)
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun setStatusbarGrey(): Boolean {
        return true
    }

    /**
     * The screen draws its own toolbar from the layout, which applyStatusBarMargin positions, so
     * the base toolbar is turned off.
     */
    override fun showToolbar(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_goods_order
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * A new option changes the surcharge, so prices and the pay-type block are recomputed.
     */
    override fun onItemChoosed(positon: Int, data: GoodsOptionBean) {
        selectedOption = data
        updatePriceViews()
        saveIntegrationWay()
    }

    /**
     * Back closes the first popup found showing, checked in a fixed order. With none showing it
     * finishes the activity, and it always reports the event as handled.
     */
    override fun onBackPressed(): Boolean {
        if (payResultPopWindow != null && payResultPopWindow!!.isShowing) {
            dismissPop(payResultPopWindow)
            return true
        }
        if (actionPopWindow != null && actionPopWindow!!.isShowing) {
            dismissPop(actionPopWindow)
            return true
        }
        if (payReadingPopWindow != null && payReadingPopWindow!!.isShowing) {
            dismissPop(payReadingPopWindow)
            return true
        }
        mActivity.finish()
        return true
    }

    /**
     * Popups are dismissed before the view goes away. The cache is cleared afterwards because its
     * views belong to the destroyed layout.
     */
    override fun onDestroyView() {
        dismissPop(payResultPopWindow)
        dismissPop(actionPopWindow)
        dismissPop(payReadingPopWindow)
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Shows the payment notice with the presenter-supplied listener; the popup can be closed by
     * touching outside it.
     */
    override fun showBuyingReadingPop(
        des: String,
        l: PayReadingPopWindow.CenterPopWindowItemClickListener
    ) {
        payReadingPopWindow = PayReadingPopWindow.builder()
            .isFocus(false)
            .desStr(des)
            .isOutsideTouch(true)
            .with(activity)
            .buildCenterPopWindowItem1ClickListener(l)
            .build()
        payReadingPopWindow!!.show()
        saveIntegrationWay()
    }

    /**
     * Action clicks are throttled to one per second and the quantity buttons to one per 500 ms.
     * Every edit of the quantity text goes through onQuantityTextChanged with a cap of 999.
     */
    @SuppressLint("CheckResult")
    private fun bindClickListeners() {
        RxView.clicks(tv_toolbar_left).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBackClick)
        RxView.clicks(bt_sure).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onSureClick)
        RxView.clicks(bt_buy).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBuyClick)
        RxView.clicks(ll_wxpay).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onWechatPayClick)
        RxView.clicks(ll_alipay).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onAlipayClick)
        RxView.clicks(tv_add_address).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onAddAddressClick)
        RxView.clicks(iv_arrow).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onAddressArrowClick)
        RxView.clicks(rl_address).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onAddressAreaClick)
        RxView.clicks(iv_goods_num_add).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::increaseQuantity)
        RxView.clicks(iv_goods_num_reduce).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::decreaseQuantity)
        RxTextView.afterTextChangeEvents(tv_goods_num).subscribe(rx.functions.Action1 { onQuantityTextChanged(999, it) })
        // Writing the starting quantity fires the text watcher, which gives the first price pass;
        // buy-origin orders skip this write.
        if (!checkIsBuyOrigin()) {
            tv_goods_num.setText(goodsNum.toString())
        }
        tv_goods_num.setSelection(tv_goods_num.text.length)
    }

    /**
     * The add prompt is visible only while no address is set, so a tap then opens the add screen,
     * and otherwise the address list.
     */
    private fun onAddressAreaClick(v: Void?) {
        if (tv_add_address.visibility == View.VISIBLE) {
            // 添加收获地址
            startAddAddressActivity()
        } else {
            // 地址列表
            startAddressListActivity()
        }
    }

    /**
     * No cap here: the new text fires the watcher, which clamps to 999 and recomputes prices. The
     * options adapter is told the new quantity.
     */
    private fun increaseQuantity(v: Void?) {
        goodsNum++
        tv_goods_num.setText(goodsNum.toString())
        tv_goods_num.setSelection(goodsNum.toString().length)
        payOptionsAdapter?.setChooseNum(goodsNum)
    }

    /**
     * Floors at 1, not at order_min_qty.
     */
    private fun decreaseQuantity(v: Void?) {
        goodsNum--
        if (goodsNum <= 1) {
            goodsNum = 1
        }
        tv_goods_num.setText(goodsNum.toString())
        tv_goods_num.setSelection(goodsNum.toString().length)
        payOptionsAdapter?.setChooseNum(goodsNum)
    }

    /**
     * Each rewrite of the text fires this handler again. Empty text becomes "1". One leading zero
     * is removed per pass, so "007" becomes "07" and then "7". A value above the cap is rewritten
     * to the cap, and the following pass stores it and refreshes prices.
     */
    private fun onQuantityTextChanged(maxQuantity: Int, event: TextViewAfterTextChangeEvent) {
        if (event.editable() == null || event.editable()!!.isEmpty()) {
            tv_goods_num.setText("1")
            return
        }
        var num = event.editable().toString()
        if (num.startsWith("0") && num.length > 1) {
            num = num.substring(1)
            tv_goods_num.setText(num)
            tv_goods_num.setSelection(num.length)
            return
        }
        // goodsNum holds the over-cap value only until the rewritten text fires the next pass.
        goodsNum = num.toInt()
        if (goodsNum > maxQuantity) {
            tv_goods_num.setText(maxQuantity.toString())
            tv_goods_num.setSelection(maxQuantity.toString().length)
            return
        }
        updatePriceViews()
    }

    private fun onBackClick(v: Void?) {
        mActivity.finish()
    }

    /**
     * Checks run in a fixed order, and the first failure shows its notice: address, option, pay
     * way, stock for the chosen quantity. A valid pay way is saved even if a later check fails.
     * The button stays disabled until updatePayButtonState, and an empty remark is sent as null.
     */
    private fun onSureClick(v: Void?) {
        val isPayRequired = isPayRequired()
        val requiredOK = !isPayRequired || payWay != null
        val addressOK = address != null
        val optionOK = !(mGoodsBean.sku != null && !mGoodsBean.sku.isEmpty() && selectedOption == null)

        if (requiredOK) {
            SharePreferenceUtils.saveString(mActivity, "recharge_integration_way", payWay)
        }
        if (!addressOK) {
            var tipStr = getString(R.string.pz_set_address)
            showGoodsBuyLimitPop(tipStr)
            return
        }
        if (!optionOK) {
            var tipStr = getString(R.string.pz_choose_goods_option)
            showGoodsBuyLimitPop(tipStr)
            return
        }
        if (!requiredOK) {
            var tipStr = getString(R.string.pz_choose_pay_type)
            showGoodsBuyLimitPop(tipStr)
            return
        }
        if (selectedOption != null && selectedOption!!.inventory < goodsNum) {
            val tipStr = getString(R.string.inventory_not_enupgh_tip)
            showGoodsBuyLimitPop(tipStr)
            return
        }
        bt_sure.isEnabled = false
        mPresenter.goPay(payWay, mGoodsBean, goodsNum, address!!, if (et_mark_content.inputContent.isNullOrEmpty()) null else et_mark_content.inputContent, selectedOption, checkIsBuyOrigin())
    }

    /**
     * Same checks and submission as onSureClick, for the button shown with member goods.
     */
    private fun onBuyClick(v: Void?) {
        val isRequireOtherCurrency = isPayRequired()
        val requiredOK = !isRequireOtherCurrency || payWay != null
        val addressOK = address != null
        val optionOK = !(mGoodsBean.sku != null && !mGoodsBean.sku.isEmpty() && selectedOption == null)
        if (requiredOK) {
            SharePreferenceUtils.saveString(mActivity, "recharge_integration_way", payWay)
        }
        if (!addressOK) {
            var tipStr = getString(R.string.pz_set_address)
            showGoodsBuyLimitPop(tipStr)
            return
        }
        if (!optionOK) {
            var tipStr = getString(R.string.pz_choose_goods_option)
            showGoodsBuyLimitPop(tipStr)
            return
        }
        if (!requiredOK) {
            var tipStr = getString(R.string.pz_choose_pay_type)
            showGoodsBuyLimitPop(tipStr)
            return
        }
        if (selectedOption != null && selectedOption!!.inventory < goodsNum) {
            val tipStr = getString(R.string.inventory_not_enupgh_tip)
            showGoodsBuyLimitPop(tipStr)
            return
        }
        bt_buy.isEnabled = false
        mPresenter.goPay(payWay, mGoodsBean, goodsNum, address!!, if (et_mark_content.inputContent.isNullOrEmpty()) null else et_mark_content.inputContent, selectedOption, checkIsBuyOrigin())
    }

    private fun onWechatPayClick(v: Void?) {
        selectWechatPay()
    }

    private fun onAlipayClick(v: Void?) {
        selectAlipay()
    }

    private fun onAddAddressClick(v: Void?) {
        startAddAddressActivity()
    }

    private fun onAddressArrowClick(v: Void?) {
        startAddressListActivity()
    }

    /**
     * Hides rather than dismisses, so onBackPressed still sees the popup object.
     */
    private fun onBuyLimitPopConfirm() {
        actionPopWindow!!.hide()
    }

    /**
     * Launched from the activity with code 1008, which onActivityResult handles.
     */
    private fun startAddAddressActivity() {
        val intent = Intent(mActivity, AddGoodsAddressActivity::class.java)
        mActivity.startActivityForResult(intent, 1008)
    }

    /**
     * Opens the list in look mode with the current address, if any, under code 1010.
     */
    private fun startAddressListActivity() {
        val intent = Intent(mActivity, GoodsAddressListActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("bundle_is_look", true)
        if (address != null) {
            bundle.putParcelable("bundle_goods_address", address)
        }
        intent.putExtras(bundle)
        mActivity.startActivityForResult(intent, 1010)
    }

    /**
     * Stores the order-side name "WechatOrder", not the config key, and updates both radio buttons
     * and label colours so only one method looks selected.
     */
    private fun selectWechatPay() {
        payWay = "WechatOrder"
        rb_select_wxpay.isChecked = true
        rb_select_alipay.isChecked = false
        ck_wxpay.setTextColor(getColor(R.color.important_for_content))
        ck_alipay.setTextColor(getColor(R.color.colorW3))
        saveIntegrationWay()
    }

    private fun selectAlipay() {
        payWay = "AlipayOrder"
        rb_select_wxpay.isChecked = false
        rb_select_alipay.isChecked = true
        ck_alipay.setTextColor(getColor(R.color.important_for_content))
        ck_wxpay.setTextColor(getColor(R.color.colorW3))
        saveIntegrationWay()
    }

    /**
     * Pushes the toolbar container below the status bar; the cast requires its parent to be a
     * Toolbar.
     */
    private fun applyStatusBarMargin() {
        if (!setUseSatusbar()) {
            return
        }
        val toolbarparams = rl_toolbar_container.layoutParams as Toolbar.LayoutParams
        toolbarparams.topMargin = DeviceUtils.getStatuBarHeight(mActivity)
    }

    /**
     * Refreshes prices first, then builds the result popup from payTag. PAY_SUCCESS shows success,
     * PAY_INSUFFICIENT offers earning or recharging, and any other tag shows failure. Both buttons
     * dismiss the popup in every case.
     */
    override fun showPayResultPop(
        payTag: Int,
        errorTipStr: String?
    ) {
        dismissSnackBar()
        updatePriceViews()
        val imageResId: Int
        val btnText: String
        val bt2Text: String
        val tipText: String
        val tipColor: Int
        when (payTag) {
            PAY_SUCCESS -> {
                // 买成功
                imageResId = R.mipmap.img_pay_succeed
                btnText = if (!isMemberGoods()) {
                    getString(R.string.go_exchange)
                } else {
                    getString(R.string.go_buy)
                }
                bt2Text = getString(R.string.back_to_home)
                tipText = getString(R.string.pay_success)
                tipColor = R.color.pay_result_success_color
            }
            PAY_INSUFFICIENT -> {
                // 钱不足
                imageResId = R.mipmap.img_pay_insufficient
                btnText = getString(R.string.do_task_get_gold, mGoldName)
                bt2Text = getString(R.string.go_recharge)
                tipText = getString(R.string.insufficient_balance_format, mGoldName)
                tipColor = 0
            }
            else -> {
                // 买失败
                imageResId = R.mipmap.img_pay_failure
                btnText = if (!isMemberGoods()) {
                    getString(R.string.go_exchange)
                } else {
                    getString(R.string.go_buy)
                }
                bt2Text = getString(R.string.back_to_home)
                tipText = getString(R.string.pay_fail)
                tipColor = 0
            }
        }
        payResultPopWindow = PayResultPopwindow.builder().with(mActivity)
            .isFocus(false)
            .imageRes(imageResId)
            .oneText(btnText)
            .twoText(bt2Text)
            .errorTip(errorTipStr)
            .imageTip(tipText)
            .imageTipColor(tipColor)
            .isOutsideTouch(false)
            .backgroundAlpha(1f)
            .onOneClickLisenter {
                // On insufficient balance the first button opens the coins screen; otherwise it
                // re-enables the submit buttons so the user can order again.
                if (payTag == PAY_INSUFFICIENT) {
                    startActivity(Intent(mActivity, MineCoinsActivity::class.java))
                } else {
                    payResultPopWindow!!.dismiss()
                    updatePayButtonState()
                }
                payResultPopWindow!!.dismiss()
            }
            .onTwoClickLisenter {
                if (payTag == PAY_INSUFFICIENT) {
                    startActivity(Intent(mActivity, IntegrationRechargeActivity::class.java))
                } else {
                    payResultPopWindow!!.dismiss()
                    startActivity(Intent(mActivity, HomeActivity::class.java))
                }
                payResultPopWindow!!.dismiss()
            }.build()
        payResultPopWindow!!.show()
    }

    private fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Looks a view up once and caches it when found; returns null when the fragment has no view.
     */
    private fun getCachedView(id: Int): View? {
        val cached = viewCache[id]
        if (cached != null) {
            return cached
        }
        return view?.let {
            it.findViewById<View>(id)?.also { view ->
                viewCache[id] = view
            }
        }
    }

    /**
     * Member goods are priced by membership tier, while other goods combine cash with score.
     */
    private fun isMemberGoods(): Boolean {
        return mGoodsBean.type == "member"
    }

    /**
     * The PAY_* values are the tags showPayResultPop switches on; PAY_FAILURE is handled by its
     * default branch.
     */
    companion object {

        // 支付成功
        const val PAY_SUCCESS = 0

        // 支付失败
        const val PAY_FAILURE = 1

        // 余额不足
        const val PAY_INSUFFICIENT = 2

        internal const val ARG_GOODS_DATA = "goods_data"

        internal const val ARG_IS_ORIGIN = "is_origin"

        /**
         * The bundle becomes the fragment arguments and should hold ARG_GOODS_DATA and,
         * optionally, ARG_IS_ORIGIN.
         */
        fun newInstance(bundle: Bundle?) = GoodsOrderFragment().apply {
            arguments = bundle
        }
    }
}
