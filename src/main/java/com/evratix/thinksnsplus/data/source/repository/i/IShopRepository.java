package com.evratix.thinksnsplus.data.source.repository.i;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany;
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.data.beans.shop.SendExpressBean;
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean;
import com.evratix.thinksnsplus.data.beans.shop.request.CreatOrderRequestBean;

import java.util.List;

import rx.Observable;

/**
 * Goods, orders and deliveries of the shop. Boxed parameters may be null: the request then goes
 * without that filter.
 */
public interface IShopRepository {

    Observable<List<GoodsBean>> getGoodsList(Long user_id, Long category_id, String trashed, String keyword,
                                             String liked, Integer offset, Integer limit, String order, Integer min_price,
                                             Integer max_price, Integer min_score, Integer max_score, Integer has_freight,
                                             String with, Integer brand_id, String type);

    /**
     * The users who recently ordered the goods.
     */
    Observable<List<UserInfoBean>> getGoodsOrderSubtitles(long goodsId);

    /**
     * The orders of the current user as a buyer or as a seller (role).
     */
    Observable<List<GoodsOrderBean>> getMyOrderList(String role, Long user_id, String shopkeeper_id, String user_trashed,
                                                    String shop_trashed, String pay_status, Integer commented, String start_date,
                                                    String end_date, String date_key, Long after, Integer limit, String with,
                                                    Integer noGroupBy, Integer subOrders);

    Observable<Object> collectGoods(String id);

    Observable<Object> uncollectGoods(String id);

    Observable<GoodsBean> getGoodsById(String commodity_id);

    Observable<List<GoodsCategoriesBean>> getGoodsCategories();

    Observable<GoodsBean> createGoods(SendGoodsDataBean sendGoodsDataBean);

    Observable<GoodsBean> updateGoods(SendGoodsDataBean sendGoodsDataBean);

    Observable<Object> deleteGoodsById(String commodity_id);

    /**
     * Takes the goods off the shelf (down true) or puts it back.
     */
    Observable<Object> handleGoodsUpOrDown(long id, boolean down);

    Observable<GoodsOrderBean> createGoodsOrder(CreatOrderRequestBean creatOrderRequestBean);

    /**
     * Changes the order's remarks, address or deleted marks; a side's deleted mark hides the
     * order from that side.
     */
    Observable<Object> deleteGoddsOrderById(Long orderId, String user_remark, String shop_remark, Integer user_deleted,
                                            Integer shop_deleted, Integer addressId);

    Observable<GoodsOrderBean> getGoddsOrderById(Long orderId, String with, Integer noGroupBy, Integer sub_orders);

    Observable<List<ExpressCompany>> getExpressCompanies(Integer is_popular, String keyword, Long offset, Integer limit,
                                                         String order, String page);

    Observable<ExpressInfoBean> addExpress(SendExpressBean sendExpressBean);

    Observable<Object> delExpress(Long expressId);

    Observable<ExpressInfoBean> updExpress(Long expressId, Long companyId, String number, String remark);

    Observable<ExpressInfoBean> getSingleExpress(long expressId);

    Observable<ExpressCompany> getSingleExpressCompany(Long companyId);

    Observable<List<ExpressInfoBean>> getExpressList(long orderId);
}
