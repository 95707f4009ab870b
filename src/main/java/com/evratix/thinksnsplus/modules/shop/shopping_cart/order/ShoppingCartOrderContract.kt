package com.evratix.thinksnsplus.modules.shop.shopping_cart.order

import android.app.Activity
import com.evratix.baseproject.base.SystemConfigBean
import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean
import com.evratix.thinksnsplus.widget.popwindow.PayReadingPopWindow

/**
 * Confirming the order of the goods chosen in the shopping cart.
 */
interface ShoppingCartOrderContract {

    interface View : IBaseView<Presenter> {

        /**
         * The cart goods being ordered.
         */
        val shoppingCartData: ArrayList<ShoppingCartOrderBean>

        fun getCurrentActivity(): Activity

        fun updateDefaultAddress(goodsAddressBeans: List<GoodsAddressBean>)

        fun updateGoodsNumSuccess()

        fun updatePayButtonState()

        fun showGoodsBuyLimitPop(tipStr: String)

        fun showBuyingReadingPop(des: String, l: PayReadingPopWindow.CenterPopWindowItemClickListener)

        /**
         * payTag 0 paid, 2 not enough money, else not paid (with the reason, if any).
         */
        fun showPayResultPop(payTag: Int, errorTipStr: String? = null)
    }

    interface Presenter : IBaseTouristPresenter {

        fun getAddress()

        /**
         * Orders the goods through the cart and pays with WeChat ("WechatOrder") or Alipay
         * ("AlipayOrder"); the order waits unpaid until the payment comes back.
         */
        fun goPay(payType: String?, data: List<ShoppingCartOrderBean>, address: GoodsAddressBean, remark: String?)

        /**
         * Sets the quantity of the goods at position, in the cart on the server too.
         */
        fun updateGoodsNum(quantity: Int, position: Int)

        fun getSystemConfigBean(): SystemConfigBean
    }
}
