// Stand-in for the app's API server: orders and their states, payments, refunds, returns, negotiations and deliveries.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * The order part of ShopClient. Tables: orders (GoodsOrderBean rows; cart orders are a parent
 * order with sub orders), refunds (one request of an order, GoodsOrderBean.RefundBean),
 * expresses and refund_expresses (parcels, ExpressInfoBean), express_companies.
 *
 * <p>States: an order paid from the buyer's account (no pay_method) is PS_SUCCEEDED at once; one
 * paid through WeChat or Alipay stays PS_UNPAID (no payment ever completes here) until cancelled
 * (PS_CANCEL) or past its time (PS_EXPIRED). The seller ships (EP_SEND) and the buyer confirms
 * (EP_SIGNED). A refund runs RF_APPLY then RF_FINISH or RF_REFUSE; a return runs RT_APPLY,
 * RT_AGREE (or RT_REFUSE), RT_SENDOUT when the buyer sends the goods back, then RT_FINISH, or
 * RT_CONFRIM_NEGOTIATE and a negotiation RT_NEGO_APPLY, RT_NEGO_FINISH or RT_NEGO_REFUSE. Money
 * given back goes to the buyer's wallet and points.
 */
final class OrderApi {

    static final String WECHAT = "WechatPay_App";
    static final String ALIPAY = "Alipay_AopApp";
    private static final long PAY_TIME_MILLIS = 30L * 60 * 1000;
    private static final Set<String> UNPAID = new HashSet<>(Arrays.asList("PS_UNPAID", "PS_CANCEL", "PS_EXPIRED", "PS_CLOSE"));

    private final Store store;

    OrderApi(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.get("api/v2/mall/orders", this::listOrders);
        router.post("api/v2/mall/orders", this::createOrder);
        router.get("api/v2/mall/orders/{id}", request -> view(visibleOrder(store, request), "1".equals(request.query("sub_orders"))));
        router.patch("api/v2/mall/orders/{id}", this::updateOrder);
        router.post("api/v2/mall/orders/{id}/repay", this::repay);
        router.patch("api/v2/mall/orders/{id}/cancel", this::cancel);
        router.patch("api/v2/mall/orders/{id}/confirm", request -> confirm(asBuyer(request)));
        router.patch("api/v2/mall/orders/confirm", this::confirmMany);
        router.post("api/v2/mall/orders/{id}/feedback", request -> note(request, "feedbacks"));
        router.post("api/v2/mall/orders/{id}/appeal", request -> note(request, "appeals"));
        router.post("api/v2/mall/carts/orders/wechat", request -> cartOrder(request, WECHAT));
        router.post("api/v2/mall/carts/orders/alipay", request -> cartOrder(request, ALIPAY));

        router.post("api/v2/mall/orders/{id}/refund", this::applyRefund);
        router.delete("api/v2/mall/orders/{id}/refund", this::withdrawRefund);
        router.patch("api/v2/mall/orders/{id}/refund/intercept", this::intercept);
        router.patch("api/v2/mall/orders/{id}/refund/agree", request -> giveBack(asSeller(request), "RF_APPLY", "RF_FINISH"));
        router.patch("api/v2/mall/orders/{id}/refund/refuse", request -> refuse(request, "RF_APPLY", "RF_REFUSE"));
        router.patch("api/v2/mall/orders/{id}/return/agree", this::agreeReturn);
        router.patch("api/v2/mall/orders/{id}/return/refuse", request -> refuse(request, "RT_APPLY", "RT_REFUSE"));
        router.patch("api/v2/mall/orders/{id}/return/receive", request -> giveBack(asSeller(request), "RT_SENDOUT", "RT_FINISH"));
        router.patch("api/v2/mall/orders/{id}/return/negotiation", this::openNegotiation);
        router.post("api/v2/mall/orders/{id}/negotiation", this::applyNegotiation);
        router.patch("api/v2/mall/orders/{id}/negotiation/agree", request -> giveBack(asSeller(request), "RT_NEGO_APPLY", "RT_NEGO_FINISH"));
        router.patch("api/v2/mall/orders/{id}/negotiation/refuse", this::refuseNegotiation);

        router.get("api/v2/mall/orders/{id}/expresses", request -> expressViews("expresses", visibleOrder(store, request)));
        router.get("api/v2/mall/express-companies", this::companies);
        router.get("api/v2/mall/express-companies/{id}", request -> store.get("express_companies", request.id(), "Express company"));
        router.post("api/v2/mall/expresses", request -> ship(request, false));
        router.post("api/v2/mall/expresses/multiple", request -> ship(request, true));
        router.get("api/v2/mall/expresses/{id}", request -> expressView(visibleExpress(request, "expresses")));
        router.patch("api/v2/mall/expresses/{id}", this::updateExpress);
        router.delete("api/v2/mall/expresses/{id}", this::deleteExpress);
        router.post("api/v2/mall/refund-expresses", this::sendBack);
        router.get("api/v2/mall/refund-expresses/{id}", request -> expressView(visibleExpress(request, "refund_expresses")));
    }

    static boolean isPaid(JsonObject order) {
        return !UNPAID.contains(Store.str(order, "status"));
    }

    // ---- reading orders

    /**
     * The order of the path when the caller bought or sells it (403 otherwise); an unpaid order
     * past its pay time becomes PS_EXPIRED.
     */
    static JsonObject visibleOrder(Store store, Request request) {
        long me = request.meId();
        JsonObject order = store.get("orders", request.id(), "Order");
        if (Store.num(order, "user_id") != me && Store.num(order, "shopkeeper_id") != me) {
            throw ApiError.forbidden("The order is not yours");
        }
        expire(order);
        return order;
    }

    private static void expire(JsonObject order) {
        if ("PS_UNPAID".equals(Store.str(order, "status")) && Store.str(order, "expired_at").compareTo(Store.now()) < 0) {
            order.addProperty("status", "PS_EXPIRED");
        }
    }

    private JsonObject asBuyer(Request request) {
        JsonObject order = visibleOrder(store, request);
        if (Store.num(order, "user_id") != request.meId()) {
            throw ApiError.forbidden("Only the buyer may do this");
        }
        return order;
    }

    private JsonObject asSeller(Request request) {
        JsonObject order = visibleOrder(store, request);
        if (Store.num(order, "shopkeeper_id") != request.meId()) {
            throw ApiError.forbidden("Only the seller may do this");
        }
        return order;
    }

    /**
     * The order as GoodsOrderBean reads it: buyer, seller, parcels and refund filled in, and the
     * sub orders of a cart order when asked for.
     */
    private JsonObject view(JsonObject order, boolean withSubOrders) {
        JsonObject view = order.deepCopy();
        view.add("user", ShopApi.orNull(store.publicUser(Store.num(order, "user_id"))));
        view.add("shopkeeper", ShopApi.orNull(store.publicUser(Store.num(order, "shopkeeper_id"))));
        JsonArray expresses = expressViews("expresses", order);
        view.add("expresses", expresses);
        view.addProperty("expresses_count", expresses.size());
        if (Store.has(order, "refund_id")) {
            JsonObject refund = refundOf(order).deepCopy();
            JsonArray back = expressViews("refund_expresses", refund);
            refund.add("expresses", back);
            refund.addProperty("expresses_count", back.size());
            view.add("refund", refund);
        }
        JsonArray subOrders = new JsonArray();
        if (withSubOrders && Store.flag(order, "parentOrder")) {
            for (JsonElement id : Store.array(order, "sub_order_ids")) {
                subOrders.add(view(store.get("orders", id.getAsLong(), "Order"), false));
            }
        }
        view.add("sub_orders", subOrders);
        // the latest appeal, with the platform's refusal when it refused it
        JsonArray appeals = Store.array(order, "appeals");
        if (appeals.size() > 0) {
            view.add("appeal", appeals.get(appeals.size() - 1).deepCopy());
        }
        return view;
    }

    /**
     * The caller's orders as buyer or seller ("role"), newest first, after the "after" id.
     * Cart orders list as one parent order unless no_group_by=1 lists their sub orders; the
     * side's deleted orders show with *_trashed "with" or "only". Filters: buyer, seller, states
     * (pay_status, comma separated), commented, and a date range on date_key (created_at).
     */
    private JsonElement listOrders(Request request) {
        long me = request.meId();
        String role = request.query("role");
        if (!"buyer".equals(role) && !"seller".equals(role)) {
            throw ApiError.invalid("role must be buyer or seller");
        }
        boolean buyer = role.equals("buyer");
        String trashed = request.query(buyer ? "user_trashed" : "shop_trashed");
        boolean flat = "1".equals(request.query("no_group_by"));
        Long userId = request.queryLong("user_id");
        Long shopkeeperId = request.queryLong("shopkeeper_id");
        String states = request.query("pay_status");
        Integer commented = request.queryInt("commented");
        String dateKey = request.query("date_key") == null ? "created_at" : request.query("date_key");
        String start = request.query("start_date");
        String end = request.query("end_date");
        Long after = request.queryLong("after");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : Store.newestFirst(store.rows("orders"))) {
            expire(order);
            boolean parent = Store.flag(order, "parentOrder");
            boolean deleted = Store.flag(order, buyer ? "user_deleted" : "shop_deleted");
            String date = Store.str(order, dateKey);
            if (Store.num(order, buyer ? "user_id" : "shopkeeper_id") != me
                    || (buyer && (flat ? parent : Store.has(order, "parent_id")))
                    || (trashed == null && deleted) || ("only".equals(trashed) && !deleted)
                    || (userId != null && Store.num(order, "user_id") != userId)
                    || (shopkeeperId != null && Store.num(order, "shopkeeper_id") != shopkeeperId)
                    || (states != null && !Arrays.asList(states.split(",")).contains(Store.str(order, "status")))
                    || (commented != null && "COMMENTED".equals(Store.str(order, "status")) != (commented == 1))
                    || (start != null && (date == null || date.substring(0, 10).compareTo(start) < 0))
                    || (end != null && (date == null || date.substring(0, 10).compareTo(end) > 0))
                    || (after != null && order.get("id").getAsLong() >= after)) {
                continue;
            }
            found.add(order);
        }
        JsonArray answer = new JsonArray();
        for (JsonObject order : Store.page(found, 0, request.queryInt("limit"))) {
            answer.add(view(order, "1".equals(request.query("sub_orders"))));
        }
        return answer;
    }

    // ---- placing and paying

    /**
     * Places an order (CreatOrderRequestBean). Without pay_method it is paid from the buyer's
     * wallet and points at once; with WechatPay_App or Alipay_AopApp it waits unpaid with its pay data.
     */
    private JsonElement createOrder(Request request) {
        JsonObject me = request.me();
        JsonObject body = request.json();
        if (!Store.has(body, "commodity_id") || !Store.has(body, "address_id")) {
            throw ApiError.invalid("commodity_id and address_id are required");
        }
        String payMethod = Store.str(body, "pay_method");
        JsonObject order = newOrder(me, Store.num(body, "commodity_id"), Store.has(body, "quantity") ? Store.num(body, "quantity") : 1,
                Store.str(body, "commodity_option"), Store.num(body, "address_id"), Store.str(body, "user_remark"),
                Store.flag(body, "is_orig_price"), payMethod);
        if (payMethod == null) {
            charge(me, order);
        }
        store.insert("orders", order);
        if (payMethod == null) {
            markPaid(order);
        } else {
            order.add("pay_data", payData(order, payMethod));
        }
        return request.created(view(order, false));
    }

    /**
     * A checked, priced, not yet stored order of one goods, priced as the app's order screens price it.
     */
    private JsonObject newOrder(JsonObject me, long goodsId, long quantity, String optionName, long addressId,
                                String remark, boolean origPrice, String payMethod) {
        long meId = me.get("user_id").getAsLong();
        JsonObject goods = store.get("goods", goodsId, "Goods");
        if (Store.has(goods, "deleted_at")) {
            throw ApiError.invalid("The goods is off the shelf");
        }
        if (payMethod != null && !payMethod.equals(WECHAT) && !payMethod.equals(ALIPAY)) {
            throw ApiError.invalid("Unknown pay_method " + payMethod);
        }
        long min = Store.num(goods, "order_min_qty");
        long max = Store.num(goods, "order_max_qty");
        if (quantity < 1 || (min > 0 && quantity < min)) {
            throw new ApiError(422, "Order at least " + Math.max(1, min), "order_min_qty");
        }
        if (max > 0 && quantity > max) {
            throw ApiError.invalid("Order at most " + max);
        }
        long days = Store.num(goods, "buy_limit_days");
        long limit = Store.num(goods, "buy_limit_qty");
        if (days > 0 && limit > 0) {
            String since = Store.time(System.currentTimeMillis() - days * 24 * 3600 * 1000);
            long bought = 0;
            for (JsonObject order : store.rows("orders")) {
                if (Store.num(order, "user_id") == meId && Store.num(order, "commodity_id") == goodsId
                        && isPaid(order) && Store.str(order, "created_at").compareTo(since) >= 0) {
                    bought += Store.num(order, "quantity");
                }
            }
            if (bought + quantity > limit) {
                throw new ApiError(422, "At most " + limit + " every " + days + " days", "buy_limit_qty_and_days");
            }
        }
        JsonObject address = store.get("addresses", addressId, "Address");
        if (Store.num(address, "user_id") != meId) {
            throw ApiError.notFound("Address", addressId);
        }
        if (Store.has(goods, "remote_areas")) {
            for (JsonElement area : goods.getAsJsonArray("remote_areas")) {
                if (ShopApi.contains(Store.str(address, "province"), area.getAsString())) {
                    throw new ApiError(422, "The goods is not sent to " + area.getAsString(), "unsupported_area");
                }
            }
        }
        long optionExtra = 0;
        if (optionName != null) {
            JsonObject option = ShopApi.option(goods, optionName);
            if (Store.num(option, "inventory") < quantity) {
                throw ApiError.invalid("Only " + Store.num(option, "inventory") + " left of " + optionName);
            }
            optionExtra = Store.num(option, "extra");
        }
        // The price the app's order screens show: at the original price the market price (an option's
        // extra is money for member goods, points worth money otherwise); member goods at the caller's
        // member price; other goods at their price and points (an option's extra in points).
        boolean memberGoods = "member".equals(Store.str(goods, "type"));
        long price;
        long score = 0;
        if (origPrice) {
            price = Store.num(goods, "market_price") + (memberGoods ? optionExtra : pointsInFen(optionExtra));
        } else if (memberGoods) {
            price = ShopApi.memberPrice(goods, me) + optionExtra;
            score = Store.num(goods, "score");
        } else {
            price = Store.num(goods, "price");
            score = Store.num(goods, "score") + optionExtra;
        }
        // the buyer's points pay as far as they go; the rest of the points is paid in money
        long points = Math.min(score * quantity, Store.num(Store.has(me, "currency") ? me.getAsJsonObject("currency") : new JsonObject(), "sum"));
        JsonObject order = new JsonObject();
        order.addProperty("trade_no", UUID.randomUUID().toString().replace("-", "").substring(0, 20));
        order.addProperty("status", "PS_UNPAID");
        order.addProperty("locked", 0);
        order.addProperty("parentOrder", false);
        order.addProperty("commodity_id", goodsId);
        JsonObject snapshot = ShopApi.goodsView(store, goods, null);
        snapshot.remove("liked");
        order.add("commodity", snapshot);
        order.addProperty("commodity_option", optionName);
        order.addProperty("quantity", quantity);
        order.addProperty("total_amount", price * quantity + Store.num(goods, "freight") + pointsInFen(score * quantity - points));
        order.addProperty("total_score", points);
        order.addProperty("user_remark", remark);
        order.addProperty("user_id", meId);
        order.addProperty("shopkeeper_id", Store.num(goods, "user_id"));
        order.add("address", address.deepCopy());
        order.addProperty("refund_count", 0);
        order.addProperty("pay_method", payMethod);
        order.addProperty("expired_at", Store.time(System.currentTimeMillis() + PAY_TIME_MILLIS));
        return order;
    }

    /**
     * What points are worth in fen at the configured ratio (points for one yuan; one point is one fen
     * when none is configured).
     */
    private long pointsInFen(long points) {
        JsonObject currency = Store.has(store.systemConfig, "currency") ? store.systemConfig.getAsJsonObject("currency") : new JsonObject();
        long ratio = Store.has(currency, "settings") ? Store.num(currency.getAsJsonObject("settings"), "ratio") : 0;
        return ratio > 0 ? points * 100 / ratio : points;
    }

    /**
     * Takes the order's money and points from the buyer; 422 score_not_enough / balance_not_enough.
     */
    private void charge(JsonObject buyer, JsonObject order) {
        JsonObject wallet = Store.has(buyer, "wallet") ? buyer.getAsJsonObject("wallet") : new JsonObject();
        JsonObject currency = Store.has(buyer, "currency") ? buyer.getAsJsonObject("currency") : new JsonObject();
        long amount = Store.num(order, "total_amount");
        long score = Store.num(order, "total_score");
        if (Store.num(currency, "sum") < score) {
            throw new ApiError(422, "Not enough points", "score_not_enough");
        }
        if (Store.num(wallet, "balance") < amount) {
            throw new ApiError(422, "Not enough balance", "balance_not_enough");
        }
        wallet.addProperty("balance", Store.num(wallet, "balance") - amount);
        currency.addProperty("sum", Store.num(currency, "sum") - score);
        buyer.add("wallet", wallet);
        buyer.add("currency", currency);
    }

    private void markPaid(JsonObject order) {
        order.addProperty("status", "PS_SUCCEEDED");
        order.addProperty("paid_at", Store.now());
        order.add("expired_at", JsonNull.INSTANCE);
        JsonObject goods = store.find("goods", Store.num(order, "commodity_id"));
        if (goods != null) {
            goods.addProperty("orders_count", Store.num(goods, "orders_count") + Store.num(order, "quantity"));
            if (Store.has(order, "commodity_option")) {
                JsonObject option = ShopApi.option(goods, Store.str(order, "commodity_option"));
                option.addProperty("inventory", Store.num(option, "inventory") - Store.num(order, "quantity"));
            }
        }
    }

    /**
     * What the payment SDK is started with: WXPayInfo fields for WeChat, a signed order text for
     * Alipay. Nothing here ever completes a payment.
     */
    private static JsonObject payData(JsonObject order, String method) {
        JsonObject data = new JsonObject();
        String nonce = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        String tradeNo = Store.str(order, "trade_no");
        if (WECHAT.equals(method)) {
            data.addProperty("partnerid", "api-server-stand-in");
            data.addProperty("prepayid", tradeNo);
            data.addProperty("packagestr", "Sign=WXPay");
            data.addProperty("noncestr", nonce);
            data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        }
        // The sign here is only plain text holding the trade number, amount and nonce, not a
        // signature made with a merchant key. The partnerid is a fixed value, and the prepayid is
        // the order's own trade number rather than an id that WeChat issued. The WeChat and Alipay
        // payment services check the sign of the pay data they receive, so this data cannot start
        // a real payment. No code here ever marks a WeChat or Alipay order as paid.
        data.addProperty("sign", "out_trade_no=" + tradeNo + "&total_amount=" + Store.num(order, "total_amount") + "&nonce=" + nonce);
        return data;
    }

    /**
     * Orders the chosen cart items ({"carts": [ids], "address_id", "user_remark"}) as one parent
     * order with a sub order per item, paid through WeChat (answers its pay data) or Alipay
     * (answers the parent order); the items leave the cart.
     */
    private JsonElement cartOrder(Request request, String method) {
        JsonObject me = request.me();
        JsonObject body = request.json();
        List<Long> cartIds = ShopApi.ids(body, "carts");
        if (!Store.has(body, "address_id")) {
            throw ApiError.invalid("address_id is required");
        }
        List<JsonObject> subOrders = new ArrayList<>();
        for (Long cartId : cartIds) {
            JsonObject item = ShopApi.cartItem(store, request, cartId);
            subOrders.add(newOrder(me, Store.num(item, "goods_id"), Store.num(item, "quantity"), Store.str(item, "commodity_option"),
                    Store.num(body, "address_id"), Store.str(body, "user_remark"), false, method));
        }
        JsonObject parent = new JsonObject();
        parent.addProperty("trade_no", UUID.randomUUID().toString().replace("-", "").substring(0, 20));
        parent.addProperty("status", "PS_UNPAID");
        parent.addProperty("parentOrder", true);
        parent.addProperty("user_id", me.get("user_id").getAsLong());
        parent.addProperty("pay_method", method);
        parent.add("address", subOrders.get(0).get("address"));
        parent.addProperty("expired_at", subOrders.get(0).get("expired_at").getAsString());
        long amount = 0;
        long score = 0;
        long quantity = 0;
        for (JsonObject order : subOrders) {
            amount += Store.num(order, "total_amount");
            score += Store.num(order, "total_score");
            quantity += Store.num(order, "quantity");
        }
        parent.addProperty("total_amount", amount);
        parent.addProperty("total_score", score);
        parent.addProperty("quantity", quantity);
        store.insert("orders", parent);
        for (JsonObject order : subOrders) {
            order.add("parent_id", parent.get("id"));
            Store.array(parent, "sub_order_ids").add(store.insert("orders", order).get("id"));
        }
        for (Long cartId : cartIds) {
            store.remove("carts", cartId);
        }
        parent.add("pay_data", payData(parent, method));
        return request.created(WECHAT.equals(method) ? parent.get("pay_data") : view(parent, true));
    }

    /**
     * New pay data for an unpaid order; app_type names WeChat ("wechat...") or else Alipay.
     */
    private JsonElement repay(Request request) {
        JsonObject order = asBuyer(request);
        move(order, "PS_UNPAID", "PS_UNPAID");
        String appType = request.param("app_type");
        String method = appType != null && appType.toLowerCase().contains("wechat") ? WECHAT : ALIPAY;
        order.addProperty("pay_method", method);
        order.add("pay_data", payData(order, method));
        return view(order, true);
    }

    private JsonElement cancel(Request request) {
        JsonObject order = asBuyer(request);
        move(order, "PS_UNPAID", "PS_CANCEL");
        for (JsonElement id : Store.array(order, "sub_order_ids")) {
            move(store.get("orders", id.getAsLong(), "Order"), "PS_UNPAID", "PS_CANCEL");
        }
        return Request.message("Order cancelled");
    }

    /**
     * Form fields: the buyer's user_remark, user_deleted and address_id (before shipping), the
     * seller's shop_remark and shop_deleted.
     */
    private JsonElement updateOrder(Request request) {
        JsonObject order = visibleOrder(store, request);
        boolean buyer = Store.num(order, "user_id") == request.meId();
        boolean seller = Store.num(order, "shopkeeper_id") == request.meId();
        for (String field : new String[]{"user_remark", "user_deleted", "address_id", "shop_remark", "shop_deleted"}) {
            String value = request.param(field);
            if (value == null) {
                continue;
            }
            if (!(field.startsWith("shop") ? seller : buyer)) {
                throw ApiError.forbidden("Only the " + (field.startsWith("shop") ? "seller" : "buyer") + " may change " + field);
            }
            if (field.endsWith("_deleted")) {
                order.addProperty(field, "1".equals(value) || "true".equals(value));
            } else if (field.equals("address_id")) {
                move(order, "PS_UNPAID,PS_SUCCEEDED", null);
                JsonObject address = store.get("addresses", Long.parseLong(value), "Address");
                if (Store.num(address, "user_id") != request.meId()) {
                    throw ApiError.notFound("Address", value);
                }
                order.add("address", address.deepCopy());
            } else {
                order.addProperty(field, value);
            }
        }
        Store.touch(order);
        return Request.message("Order updated");
    }

    /**
     * Checks the order is in one of the comma separated states and moves it to next (null: stays).
     */
    private static void move(JsonObject order, String from, String next) {
        String status = Store.str(order, "status");
        if (!Arrays.asList(from.split(",")).contains(status)) {
            throw ApiError.invalid("The order is " + status + ", not " + from);
        }
        if (next != null) {
            order.addProperty("status", next);
            Store.touch(order);
        }
    }

    private JsonElement confirm(JsonObject order) {
        move(order, "EP_SEND", "EP_SIGNED");
        order.addProperty("receipt_at", Store.now());
        for (JsonElement id : Store.array(order, "express_ids")) {
            Store.array(store.get("expresses", id.getAsLong(), "Express"), "infos").add(info("Signed for by the buyer", 3));
        }
        return Request.message("Receipt confirmed");
    }

    /**
     * Confirms {"orders": [ids]}; nothing changes unless every one may be confirmed.
     */
    private JsonElement confirmMany(Request request) {
        long me = request.meId();
        List<JsonObject> orders = new ArrayList<>();
        for (Long id : ShopApi.ids(request.json(), "orders")) {
            JsonObject order = store.get("orders", id, "Order");
            if (Store.num(order, "user_id") != me) {
                throw ApiError.forbidden("Only the buyer may do this");
            }
            move(order, "EP_SEND", null);
            orders.add(order);
        }
        for (JsonObject order : orders) {
            confirm(order);
        }
        return Request.message("Receipt confirmed");
    }

    /**
     * Keeps a feedback or an appeal ({"content", "images": [nodes]}) on the order.
     */
    private JsonElement note(Request request, String field) {
        JsonObject order = visibleOrder(store, request);
        JsonObject body = request.json();
        JsonObject note = new JsonObject();
        note.addProperty("user_id", request.meId());
        note.addProperty("content", Store.str(body, "content"));
        note.add("images", store.images(body.get("images")));
        note.addProperty("created_at", Store.now());
        Store.array(order, field).add(note);
        return request.created(Request.message("Sent"));
    }

    // ---- refunds and returns

    private JsonObject refundOf(JsonObject order) {
        if (!Store.has(order, "refund_id")) {
            throw ApiError.invalid("The order has no refund request");
        }
        return store.get("refunds", Store.num(order, "refund_id"), "Refund");
    }

    /**
     * GoodsRefundOrReturnRequestBean: type "refund" (paid or shipped orders) or "return" (shipped
     * or received), the price and score asked back, content and images. The mall's refund_count
     * limits the requests per order.
     */
    private JsonElement applyRefund(Request request) {
        JsonObject order = asBuyer(request);
        JsonObject body = request.json();
        String type = Store.str(body, "type");
        // the app names the kind by the state it asks for
        type = "RT_APPLY".equals(type) ? "return" : "RF_APPLY".equals(type) ? "refund" : type;
        String before = Store.str(order, "status");
        String next;
        if ("return".equals(type)) {
            move(order, "EP_SEND,EP_SIGNED", null);
            next = "RT_APPLY";
        } else if ("refund".equals(type)) {
            move(order, "PS_SUCCEEDED,EP_SEND", null);
            next = "RF_APPLY";
        } else {
            throw ApiError.invalid("type must be refund or return");
        }
        long allowed = Store.num(store.systemConfig.getAsJsonObject("mall"), "refund_count");
        if (allowed > 0 && Store.num(order, "refund_count") >= allowed) {
            throw ApiError.invalid("No refund requests are left for this order");
        }
        JsonObject refund = amounts(order, body);
        move(order, before, next);
        // the app names a request by its id in the order's paths: a request takes its order's id
        refund.add("id", order.get("id"));
        refund.addProperty("order_id", order.get("id").getAsLong());
        refund.addProperty("type", type);
        refund.addProperty("pay_balance", Store.num(refund, "pay_amount"));
        refund.addProperty("status_before", before);
        refund.add("negotiates", new JsonArray());
        store.insert("refunds", refund);
        order.add("refund_id", refund.get("id"));
        order.addProperty("refund_count", Store.num(order, "refund_count") + 1);
        return request.created(Request.message("Refund requested"));
    }

    /**
     * {reason, images, pay_amount, pay_score} from a request of price, score, content and images,
     * within what the order cost.
     */
    private JsonObject amounts(JsonObject order, JsonObject body) {
        long price = Store.num(body, "price");
        long score = Store.num(body, "score");
        if (price < 0 || score < 0 || price > Store.num(order, "total_amount") || score > Store.num(order, "total_score")) {
            throw ApiError.invalid("Ask back at most " + Store.num(order, "total_amount") + " and " + Store.num(order, "total_score") + " points");
        }
        JsonObject amounts = new JsonObject();
        amounts.addProperty("reason", Store.str(body, "content"));
        amounts.add("images", store.images(body.get("images")));
        amounts.addProperty("pay_amount", price);
        amounts.addProperty("pay_score", score);
        return amounts;
    }

    /**
     * The buyer withdraws the request; the order goes back to its state before it.
     */
    private JsonElement withdrawRefund(Request request) {
        JsonObject order = asBuyer(request);
        JsonObject refund = refundOf(order);
        move(order, "RF_APPLY,RF_REFUSE,RT_APPLY,RT_REFUSE,RT_AGREE", Store.str(refund, "status_before"));
        refund.addProperty("withdrawn_at", Store.now());
        order.add("refund_id", JsonNull.INSTANCE);
        return Request.message("Refund request withdrawn");
    }

    /**
     * The seller calls back the parcel of a shipped order whose buyer asked for a refund, and pays back.
     */
    private JsonElement intercept(Request request) {
        JsonObject order = asSeller(request);
        if (!Store.has(order, "express_at")) {
            throw ApiError.invalid("The order was not shipped");
        }
        return giveBack(order, "RF_APPLY", "RF_FINISH");
    }

    /**
     * Ends a refund, return or negotiation by paying back what was asked (the newest negotiated
     * amounts in a negotiation).
     */
    private JsonElement giveBack(JsonObject order, String from, String next) {
        JsonObject refund = refundOf(order);
        move(order, from, next);
        JsonObject asked = refund;
        JsonArray negotiates = Store.array(refund, "negotiates");
        if (from.equals("RT_NEGO_APPLY")) {
            asked = negotiates.get(0).getAsJsonObject();
        }
        JsonObject buyer = store.get("users", Store.num(order, "user_id"), "User");
        JsonObject wallet = Store.has(buyer, "wallet") ? buyer.getAsJsonObject("wallet") : new JsonObject();
        JsonObject currency = Store.has(buyer, "currency") ? buyer.getAsJsonObject("currency") : new JsonObject();
        wallet.addProperty("balance", Store.num(wallet, "balance") + Store.num(asked, "pay_amount"));
        currency.addProperty("sum", Store.num(currency, "sum") + Store.num(asked, "pay_score"));
        buyer.add("wallet", wallet);
        buyer.add("currency", currency);
        if (!Store.has(refund, "receipt_at") && from.equals("RT_SENDOUT")) {
            refund.addProperty("receipt_at", Store.now());
        }
        refund.addProperty("finished_at", Store.now());
        return Request.message("Paid back");
    }

    /**
     * GoodsRefundRefusedRequestContainerBean: {"refusal_reason": {"content", "images": [nodes]}}.
     */
    private JsonElement refuse(Request request, String from, String next) {
        JsonObject order = asSeller(request);
        JsonObject refund = refundOf(order);
        move(order, from, next);
        refund.add("refusal_reason", refusal(request.json()));
        return Request.message("Refused");
    }

    private JsonObject refusal(JsonObject body) {
        JsonObject sent = Store.has(body, "refusal_reason") ? body.getAsJsonObject("refusal_reason") : new JsonObject();
        JsonObject reason = new JsonObject();
        reason.addProperty("content", Store.str(sent, "content"));
        reason.add("images", store.images(sent.get("images")));
        return reason;
    }

    /**
     * GoodsReturnRequestBean: the address the goods go back to, and a remark.
     */
    private JsonElement agreeReturn(Request request) {
        JsonObject order = asSeller(request);
        JsonObject refund = refundOf(order);
        JsonObject body = request.json();
        if (!Store.has(body, "address")) {
            throw ApiError.invalid("address is required");
        }
        move(order, "RT_APPLY", "RT_AGREE");
        refund.add("address", body.get("address").deepCopy());
        refund.addProperty("remark", Store.str(body, "remark"));
        return Request.message("Return agreed");
    }

    private JsonElement openNegotiation(Request request) {
        JsonObject order = asSeller(request);
        JsonObject refund = refundOf(order);
        move(order, "RT_SENDOUT", "RT_CONFRIM_NEGOTIATE");
        refund.addProperty("receipt_at", Store.now());
        return Request.message("Negotiation opened");
    }

    /**
     * GoodsNegotiateRefundRequestBean from the buyer: what they now ask back.
     */
    private JsonElement applyNegotiation(Request request) {
        JsonObject order = asBuyer(request);
        JsonObject refund = refundOf(order);
        JsonObject negotiate = amounts(order, request.json());
        move(order, "RT_CONFRIM_NEGOTIATE,RT_NEGO_REFUSE", "RT_NEGO_APPLY");
        // newest first; the app names the offer it answers by the order's id in the paths
        negotiate.add("id", order.get("id"));
        JsonArray negotiates = new JsonArray();
        negotiates.add(negotiate);
        negotiates.addAll(Store.array(refund, "negotiates"));
        refund.add("negotiates", negotiates);
        return request.created(Request.message("Negotiation sent"));
    }

    private JsonElement refuseNegotiation(Request request) {
        JsonObject order = asSeller(request);
        JsonArray negotiates = Store.array(refundOf(order), "negotiates");
        move(order, "RT_NEGO_APPLY", "RT_NEGO_REFUSE");
        negotiates.get(0).getAsJsonObject().add("refusal_reason", refusal(request.json()));
        return Request.message("Refused");
    }

    // ---- deliveries: rows {id, number, remark, company_id, order_ids, infos}

    private JsonElement companies(Request request) {
        Integer popular = request.queryInt("is_popular");
        String keyword = request.query("keyword");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject company : store.rows("express_companies")) {
            if ((popular != null && Store.flag(company, "is_popular") != (popular == 1))
                    || (keyword != null && !ShopApi.contains(Store.str(company, "name"), keyword))) {
                continue;
            }
            found.add(company);
        }
        return Store.toArray(Store.page(Store.sort(found, request.query("order")), request.queryInt("offset"), request.queryInt("limit")));
    }

    private static JsonObject info(String content, int status) {
        JsonObject info = new JsonObject();
        info.addProperty("content", content);
        info.addProperty("time", Store.now());
        info.addProperty("status", status);
        return info;
    }

    private JsonObject parcel(JsonObject body) {
        JsonObject company = store.get("express_companies", Store.num(body, "company_id"), "Express company");
        String number = Store.str(body, "number");
        if (number == null || number.trim().isEmpty()) {
            throw ApiError.invalid("number is required");
        }
        company.addProperty("usages_count", Store.num(company, "usages_count") + 1);
        JsonObject express = new JsonObject();
        express.add("company_id", company.get("id"));
        express.addProperty("number", number);
        express.addProperty("remark", Store.str(body, "remark"));
        express.add("infos", new JsonArray());
        Store.array(express, "infos").add(info("Handed to " + Store.str(company, "name") + ", waybill " + number, 0));
        return express;
    }

    /**
     * SendExpressBean from the seller: {"order_id" (or "orders": [ids] for one parcel of
     * several orders), "company_id", "number", "remark"}; the orders become EP_SEND.
     */
    private JsonElement ship(Request request, boolean multiple) {
        long me = request.meId();
        JsonObject body = request.json();
        List<Long> orderIds = multiple ? ShopApi.ids(body, "orders") : Collections.singletonList(Store.num(body, "order_id"));
        List<JsonObject> orders = new ArrayList<>();
        for (Long id : orderIds) {
            JsonObject order = store.get("orders", id, "Order");
            if (Store.num(order, "shopkeeper_id") != me) {
                throw ApiError.forbidden("Only the seller may ship order " + id);
            }
            move(order, "PS_SUCCEEDED,RF_REFUSE", null);
            orders.add(order);
        }
        JsonObject express = parcel(body);
        express.add("order_ids", Store.longs(orderIds));
        store.insert("expresses", express);
        for (JsonObject order : orders) {
            move(order, "PS_SUCCEEDED,RF_REFUSE", "EP_SEND");
            order.addProperty("express_at", express.get("created_at").getAsString());
            Store.array(order, "express_ids").add(express.get("id"));
        }
        return request.created(expressView(express));
    }

    /**
     * SendExpressBean from the buyer of an agreed return: {"order_id", "company_id", "number", "remark"}.
     */
    private JsonElement sendBack(Request request) {
        long me = request.meId();
        JsonObject body = request.json();
        JsonObject order = store.get("orders", Store.num(body, "order_id"), "Order");
        if (Store.num(order, "user_id") != me) {
            throw ApiError.forbidden("Only the buyer may send the goods back");
        }
        JsonObject refund = refundOf(order);
        move(order, "RT_AGREE", null);
        JsonObject express = parcel(body);
        express.add("order_ids", Store.longs(Collections.singletonList(order.get("id").getAsLong())));
        store.insert("refund_expresses", express);
        move(order, "RT_AGREE", "RT_SENDOUT");
        Store.array(refund, "express_ids").add(express.get("id"));
        refund.addProperty("express_at", express.get("created_at").getAsString());
        return request.created(expressView(express));
    }

    /**
     * The parcel of the path when the caller bought or sells one of its orders.
     */
    private JsonObject visibleExpress(Request request, String table) {
        long me = request.meId();
        JsonObject express = store.get(table, request.id(), "Express");
        for (JsonElement id : Store.array(express, "order_ids")) {
            JsonObject order = store.find("orders", id.getAsLong());
            if (order != null && (Store.num(order, "user_id") == me || Store.num(order, "shopkeeper_id") == me)) {
                return express;
            }
        }
        throw ApiError.forbidden("The parcel is not yours");
    }

    private JsonObject ownExpress(Request request) {
        JsonObject express = visibleExpress(request, "expresses");
        for (JsonElement id : Store.array(express, "order_ids")) {
            if (Store.num(store.get("orders", id.getAsLong(), "Order"), "shopkeeper_id") != request.meId()) {
                throw ApiError.forbidden("Only the seller may change the parcel");
            }
        }
        return express;
    }

    /**
     * Form fields company_id, number, remark.
     */
    private JsonElement updateExpress(Request request) {
        JsonObject express = ownExpress(request);
        Long companyId = request.paramLong("company_id");
        if (companyId != null) {
            express.add("company_id", store.get("express_companies", companyId, "Express company").get("id"));
        }
        for (String field : new String[]{"number", "remark"}) {
            if (request.param(field) != null) {
                express.addProperty(field, request.param(field));
            }
        }
        Store.touch(express);
        return expressView(express);
    }

    /**
     * Removes the parcel; an order left with none is back to paid and not shipped.
     */
    private JsonElement deleteExpress(Request request) {
        JsonObject express = ownExpress(request);
        for (JsonElement id : Store.array(express, "order_ids")) {
            JsonObject order = store.get("orders", id.getAsLong(), "Order");
            JsonArray ids = Store.array(order, "express_ids");
            ids.remove(express.get("id"));
            if (ids.size() == 0 && "EP_SEND".equals(Store.str(order, "status"))) {
                order.addProperty("status", "PS_SUCCEEDED");
                order.add("express_at", JsonNull.INSTANCE);
            }
        }
        store.remove("expresses", express.get("id").getAsLong());
        return Request.message("Parcel removed");
    }

    /**
     * ExpressInfoBean: {id, number, created_at, company, infos} (and the remark).
     */
    private JsonObject expressView(JsonObject express) {
        JsonObject view = express.deepCopy();
        view.add("company", ShopApi.orNull(store.find("express_companies", Store.num(express, "company_id"))));
        return view;
    }

    private JsonArray expressViews(String table, JsonObject owner) {
        JsonArray views = new JsonArray();
        for (JsonElement id : Store.array(owner.deepCopy(), "express_ids")) {
            views.add(expressView(store.get(table, id.getAsLong(), "Express")));
        }
        return views;
    }
}
