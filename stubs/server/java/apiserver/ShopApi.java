// Stand-in for the app's API server: goods, categories, brands, snapshots, the shopping cart and the shop information.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The goods and cart part of ShopClient (orders and deliveries are in {@link OrderApi}).
 * Tables: goods, goods_categories, brands, goods_collections, carts, merchants.
 */
final class ShopApi {

    private static final String[] GOODS_VALUES = {"title", "type", "category_id", "brand_id", "price", "score",
            "market_price", "freight", "extra", "top_text", "bottom_text", "buying_read", "options", "sku", "remote_areas",
            "order_min_qty", "order_max_qty", "buy_limit_days", "buy_limit_qty", "third_parties"};

    private final Store store;

    ShopApi(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.get("api/v2/mall/commodities", this::listGoods);
        router.post("api/v2/mall/commodities", this::createGoods);
        router.get("api/v2/mall/commodities/{id}", request -> goodsView(store, goods(request.id()), request.user));
        router.patch("api/v2/mall/commodities/{id}", this::updateGoods);
        router.delete("api/v2/mall/commodities/{id}", this::deleteGoods);
        router.put("api/v2/mall/commodities/{id}/collection", this::collect);
        router.delete("api/v2/mall/commodities/{id}/collection", this::uncollect);
        router.get("api/v2/mall/commodities/{id}/buyers", this::buyers);
        router.patch("api/v2/mall/commodities/{id}/shelf", this::shelf);
        router.patch("api/v2/mall/commodities/{id}/top", this::top);
        router.get("api/v2/mall/categories", request -> Store.toArray(Store.sort(store.rows("goods_categories"), "sort desc")));
        router.get("api/v2/mall/snapshots/{id}", this::snapshot);
        router.get("api/v2/mall/brands", this::brands);

        router.get("api/v2/mall/carts/count", this::cartCount);
        router.get("api/v2/mall/carts", this::cartList);
        router.post("api/v2/mall/carts", this::addToCart);
        router.delete("api/v2/mall/carts", this::removeCarts);
        router.delete("api/v2/mall/carts/{id}", this::removeCart);
        router.patch("api/v2/mall/carts/{id}", this::changeCart);

        router.get("api/v2/mall/merchant", this::merchant);
        router.patch("api/v2/mall/merchant", this::updateMerchant);
        router.get("api/v2/mall/merchant/check", this::checkMerchant);
    }

    // ---- goods

    private JsonObject goods(long id) {
        return store.get("goods", id, "Goods");
    }

    /**
     * The goods as GoodsBean reads it: with its seller, category and brand, and whether the
     * caller collected it.
     */
    static JsonObject goodsView(Store store, JsonObject goods, JsonObject me) {
        JsonObject view = goods.deepCopy();
        view.add("user", orNull(store.publicUser(Store.num(goods, "user_id"))));
        view.add("category", orNull(store.find("goods_categories", Store.num(goods, "category_id"))));
        view.add("brand", orNull(store.find("brands", Store.num(goods, "brand_id"))));
        view.addProperty("liked", me != null && collection(store, me, goods.get("id").getAsLong()) != null);
        JsonObject extra = Store.has(goods, "extra") ? view.getAsJsonObject("extra") : new JsonObject();
        extra.addProperty("mine", minePrice(goods, me));
        view.add("extra", extra);
        return view;
    }

    /**
     * extra.mine, the member price the goods detail shows against the market price: the price of the
     * caller's card, or for a caller without one the lowest card price of the goods.
     */
    private static long minePrice(JsonObject goods, JsonObject me) {
        if (cardLevel(me) != null) {
            return memberPrice(goods, me);
        }
        long lowest = Store.num(goods, "market_price");
        JsonObject extra = Store.has(goods, "extra") ? goods.getAsJsonObject("extra") : new JsonObject();
        for (String level : new String[]{"low", "middle"}) {
            lowest = Store.has(extra, level) ? Math.min(lowest, Store.num(extra, level)) : lowest;
        }
        return lowest;
    }

    /**
     * The unit price of member goods as the app's order and cart screens charge it: the card level's
     * own price (extra.low or extra.middle) for a member whose card has not ended, else the market price.
     */
    static long memberPrice(JsonObject goods, JsonObject me) {
        String level = cardLevel(me);
        JsonObject extra = Store.has(goods, "extra") ? goods.getAsJsonObject("extra") : new JsonObject();
        return level != null && Store.has(extra, level) ? Store.num(extra, level) : Store.num(goods, "market_price");
    }

    /**
     * "low" or "middle", the level of the caller's card while it lasts; null for anyone else.
     */
    private static String cardLevel(JsonObject me) {
        JsonObject vip = me != null && Store.has(me, "vip") ? me.getAsJsonObject("vip") : new JsonObject();
        String level = Store.str(vip, "level");
        String end = Store.str(vip, "end_time");
        boolean lasts = end == null || end.isEmpty() || end.compareTo(Store.now()) > 0;
        return lasts && ("low".equals(level) || "middle".equals(level)) ? level : null;
    }

    static JsonElement orNull(JsonObject row) {
        return row == null ? JsonNull.INSTANCE : row.deepCopy();
    }

    private static JsonObject collection(Store store, JsonObject me, long goodsId) {
        for (JsonObject row : store.rows("goods_collections")) {
            if (Store.num(row, "goods_id") == goodsId && Store.num(row, "user_id") == me.get("user_id").getAsLong()) {
                return row;
            }
        }
        return null;
    }

    /**
     * Goods on the shelf (trashed "with" adds those taken off, "only" lists just those), filtered
     * by seller, category, brand, type, keyword, price and score ranges, freight and the caller's
     * collection (liked "only"); newest first unless "order" says otherwise.
     */
    private JsonElement listGoods(Request request) {
        Long userId = request.queryLong("user_id");
        Long categoryId = request.queryLong("category_id");
        Long brandId = request.queryLong("brand_id");
        String type = request.query("type");
        String trashed = request.query("trashed");
        String keyword = request.query("keyword");
        Long minPrice = request.queryLong("min_price");
        Long maxPrice = request.queryLong("max_price");
        Long minScore = request.queryLong("min_score");
        Long maxScore = request.queryLong("max_score");
        Integer hasFreight = request.queryInt("has_freight");
        JsonObject collector = request.query("liked") != null ? request.me() : null;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject goods : Store.newestFirst(store.rows("goods"))) {
            boolean off = Store.has(goods, "deleted_at");
            long price = Store.num(goods, "price");
            long score = Store.num(goods, "score");
            if ((trashed == null && off) || ("only".equals(trashed) && !off)
                    || (userId != null && Store.num(goods, "user_id") != userId)
                    || (categoryId != null && Store.num(goods, "category_id") != categoryId)
                    || (brandId != null && Store.num(goods, "brand_id") != brandId)
                    || (type != null && !type.equals(Store.str(goods, "type")))
                    || (keyword != null && !contains(Store.str(goods, "title"), keyword))
                    || (minPrice != null && price < minPrice) || (maxPrice != null && price > maxPrice)
                    || (minScore != null && score < minScore) || (maxScore != null && score > maxScore)
                    || (hasFreight != null && (Store.num(goods, "freight") > 0) != (hasFreight == 1))
                    || (collector != null && collection(store, collector, goods.get("id").getAsLong()) == null)) {
                continue;
            }
            found.add(goods);
        }
        JsonArray answer = new JsonArray();
        for (JsonObject goods : Store.page(Store.sort(found, request.query("order")), request.queryInt("offset"), request.queryInt("limit"))) {
            answer.add(goodsView(store, goods, request.user));
        }
        return answer;
    }

    static boolean contains(String text, String keyword) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }

    /**
     * Publishes goods from a SendGoodsDataBean: photos and content images name uploaded files by node.
     */
    private JsonElement createGoods(Request request) {
        JsonObject goods = new JsonObject();
        goods.addProperty("user_id", request.meId());
        goods.addProperty("type", "member");
        goods.addProperty("comments_count", 0);
        goods.addProperty("orders_count", 0);
        applyGoods(goods, request.json());
        if (Store.str(goods, "title") == null || Store.str(goods, "title").trim().isEmpty()) {
            throw ApiError.invalid("The goods needs a title");
        }
        return request.created(goodsView(store, store.insert("goods", goods), request.user));
    }

    private JsonElement updateGoods(Request request) {
        JsonObject goods = ownGoods(request);
        applyGoods(goods, request.json());
        Store.touch(goods);
        return goodsView(store, goods, request.user);
    }

    private void applyGoods(JsonObject goods, JsonObject body) {
        for (String field : GOODS_VALUES) {
            if (Store.has(body, field)) {
                goods.add(field, body.get(field).deepCopy());
            }
        }
        if (Store.has(goods, "category_id")) {
            store.get("goods_categories", Store.num(goods, "category_id"), "Category");
        }
        if (Store.has(goods, "brand_id")) {
            store.get("brands", Store.num(goods, "brand_id"), "Brand");
        }
        if (Store.has(body, "photos")) {
            JsonArray photos = new JsonArray();
            for (JsonElement media : body.getAsJsonArray("photos")) {
                JsonObject sent = media.getAsJsonObject();
                JsonObject photo = new JsonObject();
                photo.add("image", Store.has(sent, "image") ? store.image(Store.str(sent, "image")) : JsonNull.INSTANCE);
                photo.add("video", Store.has(sent, "video") ? store.image(Store.str(sent, "video")) : JsonNull.INSTANCE);
                photos.add(photo);
            }
            goods.add("photos", photos);
        }
        if (Store.has(body, "content_images")) {
            goods.add("content_images", store.images(body.get("content_images")));
        }
    }

    /**
     * The goods of the path when the caller sells it; 403 for anyone else.
     */
    private JsonObject ownGoods(Request request) {
        long me = request.meId();
        JsonObject goods = goods(request.id());
        if (Store.num(goods, "user_id") != me) {
            throw ApiError.forbidden("Only the seller may change these goods");
        }
        return goods;
    }

    /**
     * Removes the goods with the cart items and collections that name it; orders keep their snapshot.
     */
    private JsonElement deleteGoods(Request request) {
        long id = ownGoods(request).get("id").getAsLong();
        store.remove("goods", id);
        for (String table : new String[]{"carts", "goods_collections"}) {
            for (JsonObject row : store.rows(table)) {
                if (Store.num(row, "goods_id") == id) {
                    store.remove(table, row.get("id").getAsLong());
                }
            }
        }
        return Request.message("Goods deleted");
    }

    /**
     * {"deleted": true} takes the goods off the shelf, false puts it back.
     */
    private JsonElement shelf(Request request) {
        JsonObject goods = ownGoods(request);
        JsonObject body = request.json();
        if (!Store.has(body, "deleted")) {
            throw ApiError.invalid("deleted is required");
        }
        goods.add("deleted_at", Store.flag(body, "deleted") ? new JsonPrimitive(Store.now()) : JsonNull.INSTANCE);
        Store.touch(goods);
        return Request.message(Store.has(goods, "deleted_at") ? "Taken off the shelf" : "Put on the shelf");
    }

    /**
     * Tops the goods in all lists (scope "all") or in its category, or no longer (top false): only
     * for a user with the ability "mall-manage".
     */
    private JsonElement top(Request request) {
        JsonObject me = request.me();
        boolean admin = false;
        for (JsonElement ability : Store.array(me, "abilities")) {
            admin |= "mall-manage".equals(ability.getAsString());
        }
        if (!admin) {
            throw ApiError.forbidden("Only mall managers may top goods");
        }
        JsonObject goods = goods(request.id());
        String field = "all".equals(request.param("scope")) ? "topped_at" : "category_topped_at";
        if ("true".equals(request.param("top"))) {
            goods.addProperty(field, Store.now());
        } else {
            goods.remove(field);
        }
        return goodsView(store, goods, me);
    }

    private JsonElement collect(Request request) {
        JsonObject me = request.me();
        long goodsId = goods(request.id()).get("id").getAsLong();
        if (collection(store, me, goodsId) == null) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", me.get("user_id").getAsLong());
            row.addProperty("goods_id", goodsId);
            store.insert("goods_collections", row);
        }
        return request.created(Request.message("Collected"));
    }

    private JsonElement uncollect(Request request) {
        JsonObject me = request.me();
        JsonObject row = collection(store, me, goods(request.id()).get("id").getAsLong());
        if (row != null) {
            store.remove("goods_collections", row.get("id").getAsLong());
        }
        return Request.message("Removed from the collection");
    }

    /**
     * The users who paid for the goods, latest buyer first, each once.
     */
    private JsonElement buyers(Request request) {
        long goodsId = goods(request.id()).get("id").getAsLong();
        Set<Long> userIds = new LinkedHashSet<>();
        for (JsonObject order : Store.newestFirst(store.rows("orders"))) {
            if (Store.num(order, "commodity_id") == goodsId && OrderApi.isPaid(order)) {
                userIds.add(Store.num(order, "user_id"));
            }
        }
        JsonArray users = new JsonArray();
        for (Long userId : userIds) {
            users.add(store.publicUser(userId));
        }
        return users;
    }

    /**
     * The goods as it was when an order was placed; the id is the order's.
     */
    private JsonElement snapshot(Request request) {
        return OrderApi.visibleOrder(store, request).get("commodity");
    }

    /**
     * Brands filtered by keyword, recommendation, category and the seller whose goods carry them.
     */
    private JsonElement brands(Request request) {
        String keyword = request.query("keyword");
        String recommend = request.query("recommend");
        Long categoryId = request.queryLong("category_id");
        Long userId = request.queryLong("user_id");
        Set<Long> sold = new LinkedHashSet<>();
        if (userId != null) {
            for (JsonObject goods : store.rows("goods")) {
                if (Store.num(goods, "user_id") == userId && Store.has(goods, "brand_id")) {
                    sold.add(Store.num(goods, "brand_id"));
                }
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject brand : store.rows("brands")) {
            if ((keyword != null && !contains(Store.str(brand, "name"), keyword))
                    || (recommend != null && Store.flag(brand, "recommend") != Boolean.parseBoolean(recommend))
                    || (categoryId != null && Store.num(brand, "category_id") != categoryId)
                    || (userId != null && !sold.contains(brand.get("id").getAsLong()))) {
                continue;
            }
            found.add(brand);
        }
        return Store.toArray(Store.page(Store.sort(found, request.query("order")), request.queryInt("offset"), request.queryInt("limit")));
    }

    // ---- shopping cart: rows {id, user_id, goods_id, commodity_option, quantity}

    private List<JsonObject> myCart(Request request) {
        long me = request.meId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : Store.newestFirst(store.rows("carts"))) {
            if (Store.num(row, "user_id") == me) {
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * The caller's cart item of the path or of a list; 404 for another user's.
     */
    static JsonObject cartItem(Store store, Request request, long id) {
        JsonObject row = store.get("carts", id, "Cart item");
        if (Store.num(row, "user_id") != request.meId()) {
            throw ApiError.notFound("Cart item", id);
        }
        return row;
    }

    private JsonElement cartCount(Request request) {
        JsonObject count = new JsonObject();
        count.addProperty("count", myCart(request).size());
        return count;
    }

    /**
     * A page of the caller's cart, newest first, grouped by seller:
     * {"total": items in the cart, "data": [{"shopkeeper", "commodities": [ShoppingCartOrderBean + id]}]}.
     */
    private JsonElement cartList(Request request) {
        List<JsonObject> rows = myCart(request);
        Map<Long, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject row : Store.page(rows, request.queryInt("offset"), request.queryInt("limit"))) {
            JsonObject goods = store.get("goods", Store.num(row, "goods_id"), "Goods");
            long sellerId = Store.num(goods, "user_id");
            JsonObject group = groups.get(sellerId);
            if (group == null) {
                group = new JsonObject();
                group.add("shopkeeper", orNull(store.publicUser(sellerId)));
                group.add("commodities", new JsonArray());
                groups.put(sellerId, group);
            }
            JsonObject item = new JsonObject();
            item.add("id", row.get("id"));
            item.add("commodity", goodsView(store, goods, request.user));
            item.add("commodity_option", row.get("commodity_option"));
            item.add("quantity", row.get("quantity"));
            group.getAsJsonArray("commodities").add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total", rows.size());
        answer.add("data", Store.toArray(new ArrayList<>(groups.values())));
        return answer;
    }

    /**
     * Adds goods (with its option, if the goods has options) to the cart; the same goods and
     * option already there get the quantity added.
     */
    private JsonElement addToCart(Request request) {
        long me = request.meId();
        Long goodsId = request.paramLong("commodity_id");
        Long quantity = request.paramLong("quantity");
        String option = request.param("commodity_option");
        if (goodsId == null || quantity == null || quantity < 1) {
            throw ApiError.invalid("commodity_id and a quantity of at least 1 are required");
        }
        JsonObject goods = goods(goodsId);
        if (Store.has(goods, "deleted_at")) {
            throw ApiError.invalid("The goods is off the shelf");
        }
        if (option != null) {
            option(goods, option);
        }
        for (JsonObject row : myCart(request)) {
            if (Store.num(row, "goods_id") == goodsId && same(option, Store.str(row, "commodity_option"))) {
                row.addProperty("quantity", Store.num(row, "quantity") + quantity);
                Store.touch(row);
                return request.created(row.deepCopy());
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("user_id", me);
        row.addProperty("goods_id", goodsId);
        row.addProperty("commodity_option", option);
        row.addProperty("quantity", quantity);
        return request.created(store.insert("carts", row).deepCopy());
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * The goods' option (GoodsOptionBean) of that name; 422 when it has none such.
     */
    static JsonObject option(JsonObject goods, String name) {
        if (Store.has(goods, "sku")) {
            for (JsonElement option : goods.getAsJsonArray("sku")) {
                if (name.equals(Store.str(option.getAsJsonObject(), "name"))) {
                    return option.getAsJsonObject();
                }
            }
        }
        throw ApiError.invalid("The goods has no option " + name);
    }

    private JsonElement removeCart(Request request) {
        store.remove("carts", cartItem(store, request, request.id()).get("id").getAsLong());
        return Request.message("Removed from the cart");
    }

    /**
     * Removes the items of {"carts": [ids]}; nothing is removed when one of them is unknown.
     */
    private JsonElement removeCarts(Request request) {
        List<Long> ids = ids(request.json(), "carts");
        for (Long id : ids) {
            cartItem(store, request, id);
        }
        for (Long id : ids) {
            store.remove("carts", id);
        }
        return Request.message("Removed from the cart");
    }

    static List<Long> ids(JsonObject body, String field) {
        if (!Store.has(body, field) || !body.get(field).isJsonArray() || body.getAsJsonArray(field).size() == 0) {
            throw ApiError.invalid(field + " must list at least one id");
        }
        List<Long> ids = new ArrayList<>();
        for (Iterator<JsonElement> it = body.getAsJsonArray(field).iterator(); it.hasNext(); ) {
            ids.add(it.next().getAsLong());
        }
        return ids;
    }

    /**
     * Sets the quantity of {"quantity": n}.
     */
    private JsonElement changeCart(Request request) {
        JsonObject row = cartItem(store, request, request.id());
        long quantity = Store.num(request.json(), "quantity");
        if (quantity < 1) {
            throw ApiError.invalid("quantity must be at least 1");
        }
        row.addProperty("quantity", quantity);
        Store.touch(row);
        return row.deepCopy();
    }

    // ---- the seller's shop information: rows keyed by user_id

    private JsonElement merchant(Request request) {
        JsonObject shop = store.find("merchants", request.meId());
        if (shop == null) {
            shop = new JsonObject();
            shop.addProperty("user_id", request.meId());
        }
        return shop.deepCopy();
    }

    /**
     * Keeps the fields sent (name, phone, address, intro, ...) on the caller's shop.
     */
    private JsonElement updateMerchant(Request request) {
        long me = request.meId();
        JsonObject shop = store.find("merchants", me);
        if (shop == null) {
            shop = new JsonObject();
            shop.addProperty("user_id", me);
            store.insert("merchants", shop);
        }
        for (Map.Entry<String, JsonElement> field : request.json().entrySet()) {
            if (!field.getKey().equals("user_id")) {
                shop.add(field.getKey(), field.getValue().deepCopy());
            }
        }
        Store.touch(shop);
        return Request.message("Shop information saved");
    }

    /**
     * {"status": true} once the shop has a name and a phone; the app lets a seller publish then.
     */
    private JsonElement checkMerchant(Request request) {
        JsonObject shop = store.find("merchants", request.meId());
        JsonObject check = new JsonObject();
        check.addProperty("status", shop != null && Store.has(shop, "name") && Store.has(shop, "phone"));
        return check;
    }
}
