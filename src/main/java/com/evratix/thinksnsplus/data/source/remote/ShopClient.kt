/*
 * Declares the mall's HTTP API as a Retrofit interface whose methods return RxJava 1 Observables;
 * Retrofit builds the implementation, and each call's request is sent when its Observable is
 * subscribed. The companion object holds the paths, and one constant often serves several verbs,
 * such as APP_PATH_GOODS_BY_ID for reading, editing and deleting a goods. Arguments travel three
 * ways: @Query strings, @FormUrlEncoded @Field pairs, and @Body objects or maps written by the
 * configured converter. Retrofit leaves a null @Query or @Field argument out of the request, but a
 * null @Path or @Body argument fails the call with IllegalArgumentException before anything is
 * sent.
 */
package com.evratix.thinksnsplus.data.source.remote

import com.evratix.thinksnsplus.data.beans.LocationBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.WXPayInfo
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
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
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

/**
 * 商城相关的网络请求接口: goods, orders, refunds and returns, deliveries, the shopping cart and
 * the merchant.
 */
interface ShopClient {
    /**
     * Paths are relative, with no leading slash, so Retrofit resolves them under the base URL's
     * own path.
     */
    companion object {
        /**
         * GET lists goods and POST creates one.
         */
        const val APP_PATH_GOODS = "api/v2/mall/commodities"
        /**
         * GET reads, PATCH edits and DELETE removes one goods.
         */
        const val APP_PATH_GOODS_BY_ID = "api/v2/mall/commodities/{id}"
        /**
         * PUT adds the goods to the user's collection and DELETE removes it.
         */
        const val APP_PATH_GOODS_COLLECT = "api/v2/mall/commodities/{id}/collection"
        /**
         * The users who recently bought the goods, shown as rolling captions.
         */
        const val APP_PATH_GOODS_BUYERS = "api/v2/mall/commodities/{id}/buyers"
        /**
         * PATCH {"deleted": true} takes the goods off the shelf and false puts it back.
         */
        const val APP_PATH_GOODS_SHELF = "api/v2/mall/commodities/{id}/shelf"
        /**
         * getGoodsCategories sends no paging or filter parameters and answers a MutableList that
         * the caller may change.
         */
        const val APP_PATH_GOODS_CATEGORIES = "api/v2/mall/categories"
        /**
         * getGoodsSnapshot parses the answer as a GoodsBean, the same type getGoodsById returns.
         */
        const val APP_PATH_GOODS_SNAPSHOT = "api/v2/mall/snapshots/{id}"
        /**
         * getBrandList pages this list with offset and limit; both are non-null Ints, so every
         * brand request carries both.
         */
        const val APP_PATH_BRANDS = "api/v2/mall/brands"

        /**
         * GET lists the orders of a buyer or a seller and POST places one.
         */
        const val APP_PATH_ORDERS = "api/v2/mall/orders"
        /**
         * GET reads one order and PATCH changes its remarks, address or deleted marks.
         */
        const val APP_PATH_ORDER_BY_ID = "api/v2/mall/orders/{id}"
        /**
         * rePayOrder POSTs the form field app_type here and answers the order again. A null
         * appType leaves the field out, giving an empty form body.
         */
        const val APP_PATH_ORDER_REPAY = "api/v2/mall/orders/{id}/repay"
        const val APP_PATH_ORDER_CANCEL = "api/v2/mall/orders/{id}/cancel"
        const val APP_PATH_ORDER_CONFIRM = "api/v2/mall/orders/{id}/confirm"
        /**
         * Confirms the receipt of several orders at once; the body is {"orders": [ids]}.
         */
        const val APP_PATH_ORDERS_CONFIRM = "api/v2/mall/orders/confirm"
        /**
         * getExpressList reads the parcels of one order as a mutable list of ExpressInfoBean.
         */
        const val APP_PATH_ORDER_EXPRESSES = "api/v2/mall/orders/{id}/expresses"
        /**
         * goodsOrderFeedback and goodsOrderAppeal post the same GoodsOrderFeedbackRequestBean
         * type, to this path and the next. Although the parameter is nullable, a null body makes
         * Retrofit fail the call.
         */
        const val APP_PATH_ORDER_FEEDBACK = "api/v2/mall/orders/{id}/feedback"
        const val APP_PATH_ORDER_APPEAL = "api/v2/mall/orders/{id}/appeal"

        /**
         * POST asks for a refund or a return, DELETE withdraws the request.
         */
        const val APP_PATH_ORDER_REFUND = "api/v2/mall/orders/{id}/refund"
        /**
         * interceptRefundWithShipped PATCHes here with no body; the order id in the path is all
         * the request carries.
         */
        const val APP_PATH_REFUND_INTERCEPT = "api/v2/mall/orders/{id}/refund/intercept"
        /**
         * agreeRefund takes only the id, while a refusal needs a body.
         */
        const val APP_PATH_REFUND_AGREE = "api/v2/mall/orders/{id}/refund/agree"
        /**
         * refusedRefund, refusedReturn and refusedNegotiateReturn all send
         * GoodsRefundRefusedRequestContainerBean, so one refusal body type serves the refund,
         * return and negotiation paths.
         */
        const val APP_PATH_REFUND_REFUSE = "api/v2/mall/orders/{id}/refund/refuse"
        const val APP_PATH_RETURN_AGREE = "api/v2/mall/orders/{id}/return/agree"
        const val APP_PATH_RETURN_REFUSE = "api/v2/mall/orders/{id}/return/refuse"
        /**
         * The seller got the returned goods and pays the money back.
         */
        const val APP_PATH_RETURN_RECEIVE = "api/v2/mall/orders/{id}/return/receive"
        /**
         * The seller got the returned goods and opens a negotiation about them.
         */
        const val APP_PATH_RETURN_RECEIVE_NEGOTIATE = "api/v2/mall/orders/{id}/return/negotiation"
        /**
         * POST opens a negotiated refund.
         */
        const val APP_PATH_NEGOTIATION = "api/v2/mall/orders/{id}/negotiation"
        /**
         * agreeNegotiateReturn PATCHes with no body; a refusal goes to the next path with the
         * shared refusal body.
         */
        const val APP_PATH_NEGOTIATION_AGREE = "api/v2/mall/orders/{id}/negotiation/agree"
        const val APP_PATH_NEGOTIATION_REFUSE = "api/v2/mall/orders/{id}/negotiation/refuse"

        /**
         * getExpressCompnies sends offset as a Long and page as a String, unlike the Int paging of
         * the other lists here. Every one of its arguments is nullable and is left out when null.
         */
        const val APP_PATH_EXPRESS_COMPANIES = "api/v2/mall/express-companies"
        const val APP_PATH_EXPRESS_COMPANY_BY_ID = "api/v2/mall/express-companies/{id}"
        /**
         * POST sends the goods of an order.
         */
        const val APP_PATH_EXPRESSES = "api/v2/mall/expresses"
        /**
         * POST sends the goods of several orders in one parcel.
         */
        const val APP_PATH_EXPRESSES_MULTIPLE = "api/v2/mall/expresses/multiple"
        /**
         * One parcel: getSingleExpress reads it, updExpress changes it and delExpress removes it.
         * updExpress sends only the non-null form fields among company_id, number and remark.
         */
        const val APP_PATH_EXPRESS_BY_ID = "api/v2/mall/expresses/{id}"
        /**
         * The buyer's parcel that carries returned goods back.
         */
        const val APP_PATH_REFUND_EXPRESSES = "api/v2/mall/refund-expresses"
        /**
         * This path is only read here, through getRefundSingleExpress; the parcel is created by a
         * POST to the plain refund-expresses path.
         */
        const val APP_PATH_REFUND_EXPRESS_BY_ID = "api/v2/mall/refund-expresses/{id}"

        /**
         * GET lists the cart, POST adds goods, DELETE with a body removes several items.
         */
        const val APP_PATH_CARTS = "api/v2/mall/carts"
        /**
         * One cart item: updateShoppingCartNum PATCHes a JSON body and deleteShoppingCart removes
         * the item. The id is an Int here, while order and goods ids elsewhere are Long or String.
         */
        const val APP_PATH_CART_BY_ID = "api/v2/mall/carts/{id}"
        /**
         * getShoppingCartCount reads this into a ShoppingCartCountBean rather than a bare number.
         */
        const val APP_PATH_CART_COUNT = "api/v2/mall/carts/count"
        /**
         * Both cart-order paths take the same ShoppingCartRequestBean. The WeChat one answers
         * WXPayInfo and the Alipay one answers a GoodsOrderBean.
         */
        const val APP_PATH_CART_ORDER_WECHAT = "api/v2/mall/carts/orders/wechat"
        const val APP_PATH_CART_ORDER_ALIPAY = "api/v2/mall/carts/orders/alipay"

        /**
         * GET reads the seller's shop information and PATCH changes it.
         */
        const val APP_PATH_MERCHANT = "api/v2/mall/merchant"
        /**
         * Only a GET is declared for this path; the shop information itself is read through the
         * merchantInfo property.
         */
        const val APP_PATH_MERCHANT_CHECK = "api/v2/mall/merchant/check"

        /**
         * GET lists the user's delivery addresses and POST adds one.
         */
        const val APP_PATH_ADDRESSES = "api/v2/mall/addresses"
        /**
         * PATCH changes and DELETE removes one address.
         */
        const val APP_PATH_ADDRESS_BY_ID = "api/v2/mall/addresses/{id}"
        /**
         * The provinces; with a province its cities; with a city too, its districts.
         */
        const val APP_PATH_AREAS = "api/v2/areas"
    }

    /**
     * 获取商品列表
     */
    @GET(APP_PATH_GOODS)
    fun getGoodsList(
        @Query("user_id") user_id: Long?,
        @Query("category_id") category_id: Long?,
        @Query("trashed") trashed: String?,
        @Query("keyword") keyword: String?,
        @Query("liked") liked: String?,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("order") order: String?,
        @Query("min_price") min_price: Int?,
        @Query("max_price") max_price: Int?,
        @Query("min_score") min_score: Int?,
        @Query("max_score") max_score: Int?,
        @Query("has_freight") has_freight: Int?,
        @Query("with") with: String?,
        @Query("brand_id") brand_id: Int?,
        @Query("type") type: String?,
        @Query("image_rule") image_rule: String?
    ): Observable<List<GoodsBean>>

    /**
     * 最近购买商品的用户
     */
    @GET(APP_PATH_GOODS_BUYERS)
    fun getGoodsOrderSubtitles(@Path("id") goodsId: Long): Observable<List<UserInfoBean>>

    /**
     * 获取我的订单列表; role is "buyer" or "seller"
     */
    @GET(APP_PATH_ORDERS)
    fun getMyOrderList(
        @Query("role") role: String,
        @Query("user_id") user_id: Long?,
        @Query("shopkeeper_id") shopkeeper_id: String?,
        @Query("user_trashed") user_trashed: String?,
        @Query("shop_trashed") shop_trashed: String?,
        @Query("pay_status") pay_status: String?,
        @Query("commented") commented: Int?,
        @Query("start_date") start_date: String?,
        @Query("end_date") end_date: String?,
        @Query("date_key") date_key: String?,
        @Query("after") after: Long?,
        @Query("limit") limit: Int?,
        @Query("with") with: String?,
        @Query("image_rule") image_rule: String?,
        @Query("no_group_by") noGroupBy: Int?,
        @Query("sub_orders") subOrders: Int?
    ): Observable<List<GoodsOrderBean>>

    /**
     * 收藏商品
     */
    @PUT(APP_PATH_GOODS_COLLECT)
    fun collectGoods(@Path("id") id: String): Observable<Any>

    /**
     * 取消收藏商品
     */
    @DELETE(APP_PATH_GOODS_COLLECT)
    fun uncollectGoods(@Path("id") id: String): Observable<Any>

    /**
     * The id is a String here and in the collect, update and delete calls, but a Long in the
     * buyers, shelf and top calls. Retrofit writes either with toString, so a numeric id reaches
     * the same URL both ways.
     */
    @GET(APP_PATH_GOODS_BY_ID)
    fun getGoodsById(@Path("id") commodity_id: String): Observable<GoodsBean>

    @GET(APP_PATH_GOODS_CATEGORIES)
    fun getGoodsCategories(): Observable<MutableList<GoodsCategoriesBean>>

    /**
     * 发布商品
     */
    @POST(APP_PATH_GOODS)
    fun createGoods(@Body sendGoodsDataBean: SendGoodsDataBean): Observable<GoodsBean>

    /**
     * 编辑商品
     */
    @PATCH(APP_PATH_GOODS_BY_ID)
    fun updateGoods(@Path("id") id: String, @Body sendGoodsDataBean: SendGoodsDataBean): Observable<GoodsBean>

    /**
     * Removes the goods record, unlike handleGoodsUpOrDown, which PATCHes a deleted flag on the
     * shelf path.
     */
    @DELETE(APP_PATH_GOODS_BY_ID)
    fun deleteGoodsById(@Path("id") commodity_id: String): Observable<Any>

    /**
     * 商品上架/下架
     */
    @PATCH(APP_PATH_GOODS_SHELF)
    fun handleGoodsUpOrDown(@Path("id") id: Long, @Body body: HashMap<String, Boolean>): Observable<Any>

    /**
     * 下单
     */
    @POST(APP_PATH_ORDERS)
    fun createGoodsOrder(@Body creatOrderRequestBean: CreatOrderRequestBean?): Observable<GoodsOrderBean>

    /**
     * 修改订单: remarks, the address and the deleted marks of each side
     */
    @FormUrlEncoded
    @PATCH(APP_PATH_ORDER_BY_ID)
    fun updateGoddsOrderById(
        @Path("id") orderId: Long?,
        @Field("user_remark") user_remark: String?,
        @Field("shop_remark") shop_remark: String?,
        @Field("user_deleted") user_deleted: Int?,
        @Field("shop_deleted") shop_deleted: Int?,
        @Field("address_id") addressId: Int?
    ): Observable<Any>

    /**
     * The orderId is nullable but must be non-null at call time, or Retrofit fails the call. The
     * with, no_group_by and sub_orders parameters are optional and left out when null.
     */
    @GET(APP_PATH_ORDER_BY_ID)
    fun getGoddsOrderById(
        @Path("id") orderId: Long?,
        @Query("with") with: String?,
        @Query("no_group_by") noGroupBy: Int?,
        @Query("sub_orders") sub_orders: Int?
    ): Observable<GoodsOrderBean>

    /**
     * 快递公司列表
     */
    @GET(APP_PATH_EXPRESS_COMPANIES)
    fun getExpressCompnies(
        @Query("is_popular") is_popular: Int?,
        @Query("keyword") keyword: String?,
        @Query("offset") offset: Long?,
        @Query("limit") limit: Int?,
        @Query("order") order: String?,
        @Query("page") page: String?
    ): Observable<MutableList<ExpressCompany>>

    @GET(APP_PATH_EXPRESS_COMPANY_BY_ID)
    fun getSingleExpressCompany(@Path("id") companyId: Long?): Observable<ExpressCompany>

    /**
     * 发货
     */
    @POST(APP_PATH_EXPRESSES)
    fun addExpress(@Body sendExpressBean: SendExpressBean): Observable<ExpressInfoBean>

    /**
     * 合并发货
     */
    @POST(APP_PATH_EXPRESSES_MULTIPLE)
    fun multipleAddExpress(@Body sendExpressBean: SendExpressBean): Observable<ExpressInfoBean>

    /**
     * delExpress answers Any, so the caller learns only success or failure; a null expressId fails
     * the call before it is sent.
     */
    @DELETE(APP_PATH_EXPRESS_BY_ID)
    fun delExpress(@Path("id") expressId: Long?): Observable<Any>

    /**
     * Each null field is dropped, so updExpress(7, null, "ABC123", null) sends only number=ABC123
     * to the parcel path for id 7.
     */
    @FormUrlEncoded
    @PATCH(APP_PATH_EXPRESS_BY_ID)
    fun updExpress(
        @Path("id") expressId: Long?,
        @Field("company_id") companyId: Long?,
        @Field("number") number: String?,
        @Field("remark") remark: String?
    ): Observable<ExpressInfoBean>

    /**
     * Reads one seller parcel; the buyer's return parcel has its own path and
     * getRefundSingleExpress.
     */
    @GET(APP_PATH_EXPRESS_BY_ID)
    fun getSingleExpress(@Path("id") expressId: Long): Observable<ExpressInfoBean>

    /**
     * 订单的物流列表
     */
    @GET(APP_PATH_ORDER_EXPRESSES)
    fun getExpressList(@Path("id") orderId: Long): Observable<MutableList<ExpressInfoBean>>

    /**
     * 退货的物流
     */
    @GET(APP_PATH_REFUND_EXPRESS_BY_ID)
    fun getRefundSingleExpress(@Path("id") expressId: Long): Observable<ExpressInfoBean>

    /**
     * 买家寄回退货
     */
    @POST(APP_PATH_REFUND_EXPRESSES)
    fun buyyerRefundExpress(@Body sendExpressBean: SendExpressBean): Observable<ExpressInfoBean>

    /**
     * 购物车商品数量
     */
    @GET(APP_PATH_CART_COUNT)
    fun getShoppingCartCount(): Observable<ShoppingCartCountBean>

    /**
     * Both paging values are required Ints, and the answer is a container that carries the total,
     * not a bare list.
     */
    @GET(APP_PATH_CARTS)
    fun getShoppingCartList(@Query("offset") offset: Int, @Query("limit") limit: Int): Observable<ShoppingCartOrderContainerWithTotalBean>

    /**
     * 加入购物车
     */
    @FormUrlEncoded
    @POST(APP_PATH_CARTS)
    fun addToShoppingCartNum(
        @Field("commodity_id") commodityId: Int,
        @Field("quantity") quantity: Int,
        @Field("commodity_option") commodityOption: String?
    ): Observable<Any>

    /**
     * Removes one cart item by its Int id; several items at once go through the DELETE with a body
     * below.
     */
    @DELETE(APP_PATH_CART_BY_ID)
    fun deleteShoppingCart(@Path("id") shoppingCartId: Int): Observable<Any>

    @HTTP(method = "DELETE", path = APP_PATH_CARTS, hasBody = true)
    fun deleteShoppingCartMultiple(@Body shoppingCartDeleteMultipleRequestBean: ShoppingCartDeleteMultipleRequestBean): Observable<Any>

    /**
     * The new quantity travels as a JSON body, not as a form field as in addToShoppingCartNum.
     */
    @PATCH(APP_PATH_CART_BY_ID)
    fun updateShoppingCartNum(@Path("id") shoppingCartId: Int, @Body shoppingCartUpdateRequestBean: ShoppingCartUpdateRequestBean): Observable<Any>

    /**
     * 购物车下单, paid with WeChat: the answer carries what the WeChat SDK needs
     */
    @POST(APP_PATH_CART_ORDER_WECHAT)
    fun createShoppingCartOrderByWechat(@Body shoppingCartRequestBean: ShoppingCartRequestBean): Observable<WXPayInfo>

    /**
     * 购物车下单, paid with Alipay
     */
    @POST(APP_PATH_CART_ORDER_ALIPAY)
    fun createShoppingCartOrderByAlipay(@Body shoppingCartRequestBean: ShoppingCartRequestBean): Observable<GoodsOrderBean>

    /**
     * 重新支付
     */
    @FormUrlEncoded
    @POST(APP_PATH_ORDER_REPAY)
    fun rePayOrder(@Path("id") orderId: Long, @Field("app_type") appType: String?): Observable<GoodsOrderBean>

    /**
     * 店铺信息
     */
    @get:GET(APP_PATH_MERCHANT)
    val merchantInfo: Observable<MerchantInfoBean>

    /**
     * updateMerchantInfo PATCHes a MerchantInfoRequestBean and its answer is typed Any, so the
     * stored state has to be read again through merchantInfo.
     */
    @PATCH(APP_PATH_MERCHANT)
    fun updateMerchantInfo(@Body data: MerchantInfoRequestBean): Observable<Any>

    /**
     * 店铺信息审核状态
     */
    @GET(APP_PATH_MERCHANT_CHECK)
    fun checkMerchantInfo(): Observable<MerchantInfoCheckBean>

    /**
     * 取消订单
     */
    @PATCH(APP_PATH_ORDER_CANCEL)
    fun canceledOrder(@Path("id") orderId: Long): Observable<Any>

    /**
     * 拦截已发货的退款
     */
    @PATCH(APP_PATH_REFUND_INTERCEPT)
    fun interceptRefundWithShipped(@Path("id") id: Long): Observable<Any>

    /**
     * 撤销退款申请
     */
    @DELETE(APP_PATH_ORDER_REFUND)
    fun cancleRefundApply(@Path("id") id: Long): Observable<Any>

    @PATCH(APP_PATH_REFUND_REFUSE)
    fun refusedRefund(@Path("id") id: Long, @Body data: GoodsRefundRefusedRequestContainerBean): Observable<Any>

    /**
     * Agreement needs no body; only the order id is sent.
     */
    @PATCH(APP_PATH_REFUND_AGREE)
    fun agreeRefund(@Path("id") id: Long): Observable<Any>

    /**
     * refusedReturn uses the shared refusal body, while agreeing to a return sends an address
     * through agreeReturn.
     */
    @PATCH(APP_PATH_RETURN_REFUSE)
    fun refusedReturn(@Path("id") id: Long, @Body data: GoodsRefundRefusedRequestContainerBean): Observable<Any>

    /**
     * 同意退货; the body is the address the goods go back to
     */
    @PATCH(APP_PATH_RETURN_AGREE)
    fun agreeReturn(@Path("id") id: Long, @Body address: GoodsReturnRequestBean): Observable<Any>

    @PATCH(APP_PATH_NEGOTIATION_REFUSE)
    fun refusedNegotiateReturn(@Path("id") id: Long, @Body data: GoodsRefundRefusedRequestContainerBean): Observable<Any>

    @PATCH(APP_PATH_NEGOTIATION_AGREE)
    fun agreeNegotiateReturn(@Path("id") id: Long): Observable<Any>

    /**
     * Neither this nor comfirmReciveAndOpenNegotiate sends a body; the path alone chooses between
     * paying back and opening a negotiation.
     */
    @PATCH(APP_PATH_RETURN_RECEIVE)
    fun comfirmReciveAndReturn(@Path("id") id: Long): Observable<Any>

    @PATCH(APP_PATH_RETURN_RECEIVE_NEGOTIATE)
    fun comfirmReciveAndOpenNegotiate(@Path("id") id: Long): Observable<Any>

    /**
     * 申请协商退款
     */
    @POST(APP_PATH_NEGOTIATION)
    fun applyNegotiateRefund(@Path("id") id: Long, @Body data: GoodsNegotiateRefundRequestBean): Observable<Any>

    /**
     * 申请退款/退货
     */
    @POST(APP_PATH_ORDER_REFUND)
    fun goodsOrderRefundOrReturn(@Path("id") id: Long, @Body data: GoodsRefundOrReturnRequestBean): Observable<Any>

    /**
     * 订单反馈
     */
    @POST(APP_PATH_ORDER_FEEDBACK)
    fun goodsOrderFeedback(@Path("id") id: Long, @Body data: GoodsOrderFeedbackRequestBean?): Observable<Any>

    /**
     * 订单申诉
     */
    @POST(APP_PATH_ORDER_APPEAL)
    fun goodsOrderAppeal(@Path("id") id: Long, @Body data: GoodsOrderFeedbackRequestBean?): Observable<Any>

    /**
     * 品牌列表
     */
    @GET(APP_PATH_BRANDS)
    fun getBrandList(
        @Query("keyword") keyword: String?,
        @Query("recommend") recommend: Boolean?,
        @Query("category_id") category_id: Int?,
        @Query("user_id") user_id: Long?,
        @Query("order") order: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Observable<List<BrandBean>>

    /**
     * 确认收货
     */
    @PATCH(APP_PATH_ORDER_CONFIRM)
    fun orderConfirm(@Path("id") id: Long): Observable<Any>

    /**
     * The map key must be "orders" and its value the order ids, as in hashMapOf("orders" to
     * listOf(12L, 15L)). Any other key in the map is sent along unchanged.
     */
    @PATCH(APP_PATH_ORDERS_CONFIRM)
    fun multipartOrderConfirm(@Body params: HashMap<String, List<Long>>): Observable<Any>

    /**
     * 商品快照: the goods as it was when the order was placed
     */
    @GET(APP_PATH_GOODS_SNAPSHOT)
    fun getGoodsSnapshot(@Path("id") id: Long): Observable<GoodsBean>

    /**
     * No paging parameters are sent with this request.
     */
    @GET(APP_PATH_ADDRESSES)
    fun getGoodsAddress(): Observable<List<GoodsAddressBean>>

    /**
     * Null strings are left out of the form, but isDefault is a non-null Boolean, so it is always
     * sent, as true or false.
     */
    @FormUrlEncoded
    @POST(APP_PATH_ADDRESSES)
    fun addGoodsAddress(@Field("name") name: String?, @Field("phone") phone: String?, @Field("province") province: String?,
                        @Field("city") city: String?, @Field("county") county: String?, @Field("detail") detail: String?,
                        @Field("is_default") isDefault: Boolean): Observable<GoodsAddressBean>

    /**
     * As when adding, is_default is always sent, so every edit also states the default flag; the
     * address id here is an Int.
     */
    @FormUrlEncoded
    @PATCH(APP_PATH_ADDRESS_BY_ID)
    fun updateGoodsAddress(@Path("id") id: Int, @Field("name") name: String?, @Field("phone") phone: String?,
                           @Field("province") province: String?, @Field("city") city: String?, @Field("county") county: String?,
                           @Field("detail") detail: String?, @Field("is_default") isDefault: Boolean): Observable<GoodsAddressBean>

    @DELETE(APP_PATH_ADDRESS_BY_ID)
    fun deleteGoodsAddress(@Path("id") id: Int): Observable<Any>

    /**
     * With both arguments null, the request is the bare path with no query, since Retrofit drops
     * null queries; getAreas("P", "C") sends province=P&city=C.
     */
    @GET(APP_PATH_AREAS)
    fun getAreas(@Query("province") province: String?, @Query("city") city: String?): Observable<List<LocationBean>>

    /**
     * Tops the goods in all lists (scope "all") or in its category, or no longer
     */
    @FormUrlEncoded
    @PATCH("api/v2/mall/commodities/{id}/top")
    fun topGoods(@Path("id") id: Long, @Field("scope") scope: String, @Field("top") top: Boolean): Observable<GoodsBean>
}
