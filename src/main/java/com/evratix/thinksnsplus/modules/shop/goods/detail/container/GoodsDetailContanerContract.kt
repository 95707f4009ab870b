package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean

/**
 * One goods: its banner, detail and comments, buying, the cart, collecting, sharing and the
 * seller's or admin's menu; the goods snapshot of an order reuses it.
 */
interface GoodsDetailContanerContract {

    interface View : IBaseView<Presenter> {

        fun getGoodsBean(): GoodsBean

        /** The goods as the server answered it; the tabs and the banner are built when asked. */
        fun updateCurrentGoods(goodsBean: GoodsBean, isInitViewPager: Boolean, isNeedRefreshBanner: Boolean)

        /** Swaps the goods without drawing it again. */
        fun updateCurrentGoodsData(goodsBean: GoodsBean)

        fun goodsHasBeDeleted()

        /** The goods is now collected (true) or no longer. */
        fun updateCollection(isLiked: Boolean)

        /** The caller may comment: the send options open. */
        fun goSendComment()

        fun updateFollowState()

        fun updateShoppingCartCount(shoppingCartCountBean: ShoppingCartCountBean)

        /** The latest buyers of the goods. */
        fun showGoodsBuedOrderSubtitles(goodsOrderSubtitles: List<UserInfoBean>)

        fun getVipConfigSuccess(data: VipConfigBean)

        /**
         * The goods as it stands now; fullCondition is true while the caller has not done every
         * task the goods asks of its buyers.
         */
        fun checkBuyConditionSuccess(data: GoodsBean, isFromOrigin: Boolean, isAddShoppingCart: Boolean, fullCondition: Boolean = false)

        /** The goods went on or off the shelf. */
        fun handleGoodsUpOrDownCallBack()

        /** The goods as an order saw it (the snapshot page). */
        fun getSnapshotSuccessed(data: GoodsBean) {}

        fun showLeftTopLoading()

        fun hideLeftTopLoading()
    }

    interface Presenter : IBaseTouristPresenter {

        /** Points as money in fen. */
        fun currency2Fen(points: Long): Long

        /**
         * Loads the goods again; delayLoadImage asks for the banner to be built from the answer.
         */
        fun updateCurrentGoods(goodsBean: GoodsBean, isInitViewPager: Boolean, isNeedRefreshBanner: Boolean, delayLoadImage: Boolean)

        fun getGoodsOrderSubtitles(goodsId: Long?)

        fun getShoppingCartCount()

        fun getVipCongifgBean()

        fun doCollect(goodsBean: GoodsBean)

        fun checkCanComment(goodsBean: GoodsBean)

        fun checkBuyCondition(goodsBean: GoodsBean, isFromOrigin: Boolean, isAddShoppingCart: Boolean)

        fun addToShoppingCart(goodsId: Long, quantity: Int, option: String?)

        fun share(goodsBean: GoodsBean)

        fun handleGoodsUpOrDown(goodsBean: GoodsBean, isDown: Boolean)

        fun deleteGoods(goodsBean: GoodsBean, hasShopAdmin: Boolean)

        fun topAllOrCancel(isTop: Boolean, goodsBean: GoodsBean)

        fun topClassifyOrCancel(isTop: Boolean, goodsBean: GoodsBean)

        /** The goods as the order bought it. */
        fun getOrderSnapshot(orderId: Long)
    }
}
