package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

/**
 * The after-sale buttons of one order in the order detail. refundCount is the shop's limit of
 * requests, remainChance what this order has left.
 */
interface OrderButtonClickLisenler {
    fun applyRefundClick(goodsOrderBean: GoodsOrderBean, position: Int, refundCount: Int, remainChance: Int)

    fun applyForReturnClick(goodsOrderBean: GoodsOrderBean, position: Int, refundCount: Int, remainChance: Int)

    fun applyNegotiateRefundClick(goodsOrderBean: GoodsOrderBean, position: Int, refundCount: Int, remainChance: Int)

    fun lookApplyRefundInfoClick(goodsOrderBean: GoodsOrderBean, position: Int, isShopper: Boolean)

    fun lookApplyForReturnInfoClick(goodsOrderBean: GoodsOrderBean, position: Int, isShopper: Boolean)

    fun lookApplyNegotiateRefundInfoClick(goodsOrderBean: GoodsOrderBean, position: Int, isShopper: Boolean)

    fun handleRefundClick(goodsOrderBean: GoodsOrderBean, position: Int)

    fun handleReturnClick(goodsOrderBean: GoodsOrderBean, position: Int)

    fun commentClick(goodsOrderBean: GoodsOrderBean, position: Int)
}
