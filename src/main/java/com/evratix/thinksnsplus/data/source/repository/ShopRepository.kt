package com.evratix.thinksnsplus.data.source.repository

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.WXPayInfo
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.beans.shop.MerchantInfoBean
import com.evratix.thinksnsplus.data.beans.shop.MerchantInfoCheckBean
import com.evratix.thinksnsplus.data.beans.shop.SendExpressBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderContainerWithTotalBean
import com.evratix.thinksnsplus.data.beans.shop.request.CreatOrderRequestBean
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsNegotiateRefundRequestBean
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsOrderFeedbackRequestBean
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsRefundOrReturnRequestBean
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsRefundRefusedRequestContainerBean
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsReturnRequestBean
import com.evratix.thinksnsplus.data.beans.shop.request.MerchantInfoRequestBean
import com.evratix.thinksnsplus.data.beans.shop.request.ShoppingCartDeleteMultipleRequestBean
import com.evratix.thinksnsplus.data.beans.shop.request.ShoppingCartRequestBean
import com.evratix.thinksnsplus.data.beans.shop.request.ShoppingCartUpdateRequestBean
import com.evratix.thinksnsplus.data.source.ossscale.OSSScaleParamsUtils
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import com.evratix.thinksnsplus.data.source.remote.ShopClient
import com.evratix.thinksnsplus.data.source.repository.i.IShopRepository

import java.util.Collections
import java.util.Comparator
import java.util.HashMap

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Repository over ShopClient. Every call except getGoodsOrderSubtitles subscribes on the io
 * scheduler. Most also deliver on the Android main thread; getGoodsCategories and
 * getShoppingCartList are the exceptions and emit on the io thread.
 */
class ShopRepository @Inject constructor(serviceManager: ServiceManager) : IShopRepository {
    /**
     * The client is taken from the ServiceManager once, at construction, and every method shares
     * that instance.
     */
    private val shopClient: ShopClient = serviceManager.shopClient

    //排序过滤 所有视频的在最前面
    private fun sortVideosFirst(bean: GoodsBean): GoodsBean {
        // A null photos list leaves the bean untouched. The bean is returned in every case so this
        // can sit directly inside map.
        bean.photos?.let { medias ->
            if (medias.isNotEmpty() && medias[0].video == null) {
                // Collections.sort reorders the bean's own photos list in place rather than a
                // copy. Items that have a video are pushed ahead of items that have none.
                Collections.sort(medias, Comparator { o1, o2 -> if (o1?.video != null) -1 else 1 })
            }
        }
        return bean
    }

    override fun getGoodsList(
            user_id: Long?, category_id: Long?, trashed: String?, keyword: String?,
            liked: String?, offset: Int?, limit: Int?, order: String?, min_price: Int?,
            max_price: Int?, min_score: Int?, max_score: Int?, has_freight: Int?, with: String?, brand_id: Int?, type: String?
    ): Observable<List<GoodsBean>> {
        // All filters are passed through unchanged, including nulls, with OSSScaleParamsUtils.getGoodsListImageRule()
        // added as the final argument.
        return shopClient.getGoodsList(user_id, category_id, trashed, keyword, liked, offset,
                limit, order, min_price, max_price, min_score, max_score, has_freight, with, brand_id, type, OSSScaleParamsUtils.getGoodsListImageRule())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }

    override fun getGoodsOrderSubtitles(goodsId: Long): Observable<List<UserInfoBean>> {
        // No scheduler is applied here. The request and its results run on whatever threads the
        // client observable or the caller chooses.
        return shopClient.getGoodsOrderSubtitles(goodsId)
    }

    override fun getMyOrderList(role: String, user_id: Long?, shopkeeper_id: String?, user_trashed: String?,
                                shop_trashed: String?, pay_status: String?, commented: Int?, start_date: String?,
                                end_date: String?, date_key: String?, after: Long?, limit: Int?, with: String?
                                , noGroupBy: Int?, subOrders: Int?): Observable<List<GoodsOrderBean>> {
        return shopClient.getMyOrderList(role, user_id, shopkeeper_id, user_trashed, shop_trashed, pay_status,
                commented, start_date, end_date, date_key, after, limit, with, OSSScaleParamsUtils.getGoodsListImageRule(), noGroupBy, subOrders)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    override fun collectGoods(id: String): Observable<Any> {
        return shopClient.collectGoods(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun uncollectGoods(id: String): Observable<Any> {
        return shopClient.uncollectGoods(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getGoodsById(commodity_id: String): Observable<GoodsBean> {
        return shopClient.getGoodsById(commodity_id)
                .subscribeOn(Schedulers.io())
                .map { t -> sortVideosFirst(t) }
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * There is no observeOn here, so categories are emitted on the io thread. Callers must switch
     * to the main thread before touching views.
     */
    override fun getGoodsCategories(): Observable<MutableList<GoodsCategoriesBean>> {
        return shopClient.getGoodsCategories()
                .subscribeOn(Schedulers.io())
    }

    override fun createGoods(sendGoodsDataBean: SendGoodsDataBean): Observable<GoodsBean> {
        // For type "score", extra is cleared before sending, so no extra data goes out with score
        // goods. Every other type keeps extra as the caller set it.
        when (sendGoodsDataBean.type) {
            "score" -> sendGoodsDataBean.extra = null
        }
        return shopClient.createGoods(sendGoodsDataBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun updateGoods(sendGoodsDataBean: SendGoodsDataBean): Observable<GoodsBean> {
        // Same rule as createGoods: score goods are sent with extra cleared.
        when (sendGoodsDataBean.type) {
            "score" -> sendGoodsDataBean.extra = null
        }
        // Null or empty buying_read, bottom_text and top_text are each replaced with a single
        // space, so the request always carries a non-empty value for all three. These writes
        // change the caller's bean as well as the request.
        if (sendGoodsDataBean.buying_read.isNullOrEmpty()) {
            sendGoodsDataBean.buying_read = " "
        }
        if (sendGoodsDataBean.bottom_text.isNullOrEmpty()) {
            sendGoodsDataBean.bottom_text = " "
        }
        if (sendGoodsDataBean.top_text.isNullOrEmpty()) {
            sendGoodsDataBean.top_text = " "
        }
        // goodsId goes in as text for the target of the update, and the whole bean is sent as the
        // request data.
        return shopClient.updateGoods(sendGoodsDataBean.goodsId.toString(), sendGoodsDataBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun deleteGoodsById(commodity_id: String): Observable<Any> {
        return shopClient.deleteGoodsById(commodity_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun handleGoodsUpOrDown(id: Long, down: Boolean): Observable<Any> {
        // The request data is a single entry {"deleted": down}, so passing true sends deleted =
        // true and passing false sends deleted = false.
        return shopClient.handleGoodsUpOrDown(id, hashMapOf("deleted" to down))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun createGoodsOrder(creatOrderRequestBean: CreatOrderRequestBean?): Observable<GoodsOrderBean> {
        return shopClient.createGoodsOrder(creatOrderRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    override fun deleteGoddsOrderById(orderId: Long?, user_remark: String?, shop_remark: String?, user_deleted: Int?, shop_deleted: Int?, addressId: Int?): Observable<Any> {
        // This goes through the update call, not a delete call. Whether anything is marked deleted
        // depends on the user_deleted and shop_deleted values passed in. The remarks and addressId
        // travel in the same request.
        return shopClient.updateGoddsOrderById(orderId, user_remark, shop_remark, user_deleted, shop_deleted, addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getGoddsOrderById(orderId: Long?, with: String?, noGroupBy: Int?, sub_orders: Int?): Observable<GoodsOrderBean> {
        return shopClient.getGoddsOrderById(orderId, with, noGroupBy, sub_orders)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getExpressCompanies(is_popular: Int?, keyword: String?, offset: Long?, limit: Int?, order: String?, page: String?): Observable<MutableList<ExpressCompany>> {
        return shopClient.getExpressCompnies(is_popular, keyword, offset, limit, order, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun addExpress(sendExpressBean: SendExpressBean): Observable<ExpressInfoBean> {
        return shopClient.addExpress(sendExpressBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun delExpress(expressId: Long?): Observable<Any> {
        return shopClient.delExpress(expressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun updExpress(expressId: Long?, companyId: Long?, number: String?, remark: String?): Observable<ExpressInfoBean> {
        return shopClient.updExpress(expressId, companyId, number, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getSingleExpress(expressId: Long): Observable<ExpressInfoBean> {
        return shopClient.getSingleExpress(expressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getSingleExpressCompany(companyId: Long?): Observable<ExpressCompany> {
        return shopClient.getSingleExpressCompany(companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getExpressList(orderId: Long): Observable<MutableList<ExpressInfoBean>> {
        return shopClient.getExpressList(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * From here on the methods carry no override, so they are not reachable through
     * IShopRepository. Callers need the concrete ShopRepository type to use them.
     */
    fun getShoppingCartCount(): Observable<ShoppingCartCountBean> {
        return shopClient.getShoppingCartCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getShoppingCartList(offset: Int, limit: Int = TSListFragment.DEFAULT_PAGE_SIZE): Observable<ShoppingCartOrderContainerWithTotalBean> {
        // There is no observeOn here either, so cart pages arrive on the io thread. limit defaults
        // to TSListFragment.DEFAULT_PAGE_SIZE when only offset is given.
        return shopClient.getShoppingCartList(offset, limit)
                .subscribeOn(Schedulers.io())
    }

    /**
     * commodityOption defaults to null, so items without options can be added with just an id and
     * a quantity.
     */
    fun addToShoppingCart(commodityId: Int, quantity: Int,
                          commodityOption: String? = null): Observable<Any> {
        return shopClient.addToShoppingCartNum(commodityId, quantity, commodityOption)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun removeShoppingCart(shoppingCartId: Int): Observable<Any> {
        return shopClient.deleteShoppingCart(shoppingCartId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun removeShoppingCarts(shoppingCartDeleteMultipleRequestBean: ShoppingCartDeleteMultipleRequestBean): Observable<Any> {
        return shopClient.deleteShoppingCartMultiple(shoppingCartDeleteMultipleRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun changeShoppingCartNum(shoppingCartId: Int, shoppingCartUpdateRequestBean: ShoppingCartUpdateRequestBean): Observable<Any> {
        return shopClient.updateShoppingCartNum(shoppingCartId, shoppingCartUpdateRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A WeChat cart order yields WXPayInfo, while the Alipay variant below yields a
     * GoodsOrderBean. The two payment paths therefore need different handling by the caller.
     */
    fun createWechatCartOrder(shoppingCartRequestBean: ShoppingCartRequestBean): Observable<WXPayInfo> {
        return shopClient.createShoppingCartOrderByWechat(shoppingCartRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun createAlipayCartOrder(shoppingCartRequestBean: ShoppingCartRequestBean): Observable<GoodsOrderBean> {
        return shopClient.createShoppingCartOrderByAlipay(shoppingCartRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * appType is nullable and is passed to the client unchanged. The result is a GoodsOrderBean,
     * not a WXPayInfo.
     */
    fun repayOrder(orderId: Long, appType: String?): Observable<GoodsOrderBean> {
        return shopClient.rePayOrder(orderId, appType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getMerchantInfo(): Observable<MerchantInfoBean> {
        return shopClient.merchantInfo
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun modifyMerchantInfo(data: MerchantInfoRequestBean): Observable<Any> {
        return shopClient.updateMerchantInfo(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun checkMerchantInfo(): Observable<MerchantInfoCheckBean> {
        return shopClient.checkMerchantInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun cancelOrder(orderId: Long): Observable<Any> {
        return shopClient.canceledOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun interceptRefund(id: Long): Observable<Any> {
        return shopClient.interceptRefundWithShipped(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun cancelRefundApply(id: Long): Observable<Any> {
        return shopClient.cancleRefundApply(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun refuseRefund(id: Long, data: GoodsRefundRefusedRequestContainerBean): Observable<Any> {
        return shopClient.refusedRefund(id, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun approveRefund(id: Long): Observable<Any> {
        return shopClient.agreeRefund(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun refuseReturn(id: Long, data: GoodsRefundRefusedRequestContainerBean): Observable<Any> {
        return shopClient.refusedReturn(id, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun approveReturn(id: Long, address: GoodsReturnRequestBean): Observable<Any> {
        return shopClient.agreeReturn(id, address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun refuseNegotiateReturn(id: Long, data: GoodsRefundRefusedRequestContainerBean): Observable<Any> {
        return shopClient.refusedNegotiateReturn(id, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun approveNegotiateReturn(id: Long): Observable<Any> {
        return shopClient.agreeNegotiateReturn(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun confirmReceiveAndReturn(id: Long): Observable<Any> {
        return shopClient.comfirmReciveAndReturn(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun confirmReceiveAndOpenNegotiate(id: Long): Observable<Any> {
        return shopClient.comfirmReciveAndOpenNegotiate(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun requestNegotiateRefund(id: Long, data: GoodsNegotiateRefundRequestBean): Observable<Any> {
        return shopClient.applyNegotiateRefund(id, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun refundOrReturnGoodsOrder(id: Long, data: GoodsRefundOrReturnRequestBean): Observable<Any> {
        return shopClient.goodsOrderRefundOrReturn(id, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun feedbackGoodsOrder(id: Long, data: GoodsOrderFeedbackRequestBean?): Observable<Any> {
        return shopClient.goodsOrderFeedback(id, data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun appealGoodsOrder(id: Long, data: GoodsOrderFeedbackRequestBean?): Observable<Any> {
        return shopClient.goodsOrderAppeal(id, data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getRefundExpress(expressId: Long): Observable<ExpressInfoBean> {
        return shopClient.getRefundSingleExpress(expressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun addBuyerRefundExpress(sendExpressBean: SendExpressBean): Observable<ExpressInfoBean> {
        return shopClient.buyyerRefundExpress(sendExpressBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Called with no arguments, this asks for the first page: every filter null, offset 0 and
     * limit DEFAULT_PAGE_SIZE.
     */
    fun getBrands(keyword: String? = null, recommend: Boolean? = null, category_id: Int? = null,
                  user_id: Long? = null, order: String? = null, offset: Int = 0,
                  limit: Int = TSListFragment.DEFAULT_PAGE_SIZE): Observable<List<BrandBean>> {
        return shopClient.getBrandList(keyword, recommend, category_id, user_id,
                order, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun confirmOrder(id: Long): Observable<Any> {
        return shopClient.orderConfirm(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The body is a map with at most one key. For orders [3, 7] it is {"orders": [3, 7]}. For null
     * orders it is an empty map with no "orders" key at all, and the request is still sent.
     */
    fun confirmMultipartOrders(orders: List<Long>?): Observable<Any> {
        val params = HashMap<String, List<Long>>()
        orders?.let {
            params["orders"] = it
        }
        return shopClient.multipartOrderConfirm(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getGoodsSnapshot(id: Long): Observable<GoodsBean> {
        return shopClient.getGoodsSnapshot(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun addMultipleExpress(sendExpressBean: SendExpressBean): Observable<ExpressInfoBean> {
        return shopClient.multipleAddExpress(sendExpressBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun topGoods(id: Long, scope: String, top: Boolean): Observable<GoodsBean> {
        return shopClient.topGoods(id, scope, top).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
