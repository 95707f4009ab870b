package com.evratix.thinksnsplus.modules.shop.shopping_cart

import android.graphics.Bitmap
import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderContainerBean

/**
 * The shopping cart: its goods grouped by shop keeper in the header, and recommended goods as the
 * list below.
 */
interface ShoppingCartContract {

    interface View : ITSListView<GoodsBean, Presenter> {

        /**
         * The cart's goods as shown; the presenter changes and removes them in place.
         */
        fun getShoppingCartListData(): ArrayList<ShoppingCartOrderContainerBean>

        fun getDefaultAddress(): GoodsAddressBean?

        /**
         * Shows the cart count with the address to deliver to (or the add-address entry when null).
         */
        fun updateAddressUI(addressBean: GoodsAddressBean?, showUI: Boolean = true)

        fun updateShoppingCardData(isLoadMore: Boolean, data: MutableList<ShoppingCartOrderContainerBean>)

        fun updateGoodsNumSuccess()

        fun deleteChoosedSuccess()
    }

    interface Presenter : ITSListPresenter<GoodsBean> {

        /**
         * Loads the cart and the default address.
         */
        fun requestShoppingCartData()

        /**
         * Whether every goods of the cart is loaded.
         */
        fun shoppingCardDataLoadAll(): Boolean

        /**
         * How many goods the cart holds.
         */
        fun shoppingCardTotalCount(): Int

        /**
         * Sets the quantity of the goods at position of the shop keeper at parentPosition.
         */
        fun updateGoodsNum(quantity: Int, parentPosition: Int, position: Int)

        /**
         * Removes the chosen goods from the cart.
         */
        fun deleteChoosed()

        /**
         * Shares the goods with its picture: position 0 to WeChat, 1 to WeChat Moments.
         */
        fun shareGoods(goodsBean: GoodsBean, bitmap: Bitmap?, position: Int)
    }
}
