// Stand-in for the app's API server: buying knowledge, the knowledge orders (bought, sold) and publishing chapters.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Tables: knowledge_orders (user_id, knowledge_id, amount, score, status: none once paid, "unpaid"
 * while a WeChat or Alipay payment waits, which never completes here) and chapters.
 */
final class KnowledgeOrderApi {

    static final String UNPAID = "unpaid";

    private final Store store;

    KnowledgeOrderApi(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.post("api/v2/knowledge/{id}/orders", this::buy);
        router.get("api/v2/knowledge/orders", this::orders);
        router.post("api/v2/knowledge/{id}/chapters", this::publishChapter);
        router.patch("api/v2/knowledge/chapters/{id}", this::editChapter);
    }

    /**
     * Buys a published knowledge of another user. pay_type "balance" takes its price from the
     * wallet and its score from the points at once (422 when either is short); "WechatOrder" or
     * "AlipayOrder" keeps the order unpaid.
     */
    private JsonElement buy(Request request) {
        JsonObject me = request.me();
        long meId = request.meId();
        JsonObject knowledge = store.get("knowledge", request.id(), "Knowledge");
        if (Store.has(knowledge, "deleted_at") || Store.num(knowledge, "status") != 1) {
            throw ApiError.notFound("Knowledge", request.id());
        }
        if (Store.num(knowledge, "author_id") == meId) {
            throw ApiError.invalid("The author does not buy their own knowledge");
        }
        for (JsonObject row : store.rows("knowledge_orders")) {
            if (Store.num(row, "user_id") == meId && Store.num(row, "knowledge_id") == Store.num(knowledge, "id")
                    && !UNPAID.equals(Store.str(row, "status"))) {
                throw ApiError.invalid("This knowledge is already bought");
            }
        }
        String payType = request.param("pay_type");
        JsonObject order = new JsonObject();
        order.addProperty("user_id", meId);
        order.addProperty("knowledge_id", Store.num(knowledge, "id"));
        order.addProperty("amount", Store.num(knowledge, "price"));
        order.addProperty("score", Store.num(knowledge, "score"));
        if ("balance".equals(payType)) {
            JsonObject wallet = Store.has(me, "wallet") ? me.getAsJsonObject("wallet") : new JsonObject();
            JsonObject currency = Store.has(me, "currency") ? me.getAsJsonObject("currency") : new JsonObject();
            if (Store.num(currency, "sum") < Store.num(order, "score")) {
                throw new ApiError(422, "Not enough points", "score_not_enough");
            }
            if (Store.num(wallet, "balance") < Store.num(order, "amount")) {
                throw new ApiError(422, "Not enough balance", "balance_not_enough");
            }
            wallet.addProperty("balance", Store.num(wallet, "balance") - Store.num(order, "amount"));
            currency.addProperty("sum", Store.num(currency, "sum") - Store.num(order, "score"));
            me.add("wallet", wallet);
            me.add("currency", currency);
            knowledge.addProperty("orders_count", Store.num(knowledge, "orders_count") + 1);
        } else if ("WechatOrder".equals(payType) || "AlipayOrder".equals(payType)) {
            order.addProperty("status", UNPAID);
        } else {
            throw ApiError.invalid("pay_type is balance, WechatOrder or AlipayOrder");
        }
        return request.created(view(store.insert("knowledge_orders", order)));
    }

    /**
     * The caller's orders, newest first, a page: type "user" those they bought, else those of
     * their knowledge that others bought.
     */
    private JsonElement orders(Request request) {
        long meId = request.meId();
        boolean bought = "user".equals(request.query("type"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : Store.newestFirst(store.rows("knowledge_orders"))) {
            JsonObject knowledge = store.find("knowledge", Store.num(order, "knowledge_id"));
            if (knowledge != null && (bought ? Store.num(order, "user_id") == meId : Store.num(knowledge, "author_id") == meId)) {
                found.add(order);
            }
        }
        JsonArray answer = new JsonArray();
        for (JsonObject order : Store.page(found, request.queryInt("offset"), request.queryInt("limit"))) {
            answer.add(view(order));
        }
        return answer;
    }

    /**
     * KownledgeOrderBean: the order with its knowledge and its buyer.
     */
    private JsonObject view(JsonObject order) {
        JsonObject view = order.deepCopy();
        JsonObject knowledge = store.find("knowledge", Store.num(order, "knowledge_id"));
        view.add("knowledge", knowledge == null ? null : knowledge.deepCopy());
        view.add("user", ShopApi.orNull(store.publicUser(Store.num(order, "user_id"))));
        view.addProperty("paid", !UNPAID.equals(Store.str(order, "status")));
        return view;
    }

    // ---- chapters

    /**
     * A new chapter of the caller's knowledge, after its last one: a title is needed.
     */
    private JsonElement publishChapter(Request request) {
        JsonObject knowledge = store.get("knowledge", request.id(), "Knowledge");
        if (Store.num(knowledge, "author_id") != request.meId()) {
            throw ApiError.forbidden("Only the author may add chapters");
        }
        int last = 0;
        for (JsonObject chapter : store.rows("chapters")) {
            if (Store.num(chapter, "knowledge_id") == Store.num(knowledge, "id")) {
                last = Math.max(last, (int) Store.num(chapter, "sequence"));
            }
        }
        JsonObject chapter = new JsonObject();
        chapter.addProperty("knowledge_id", Store.num(knowledge, "id"));
        chapter.addProperty("sequence", last + 1);
        chapter.addProperty("published", false);
        apply(chapter, request.json());
        if (Store.str(chapter, "title") == null) {
            throw ApiError.invalid("The chapter needs a title");
        }
        knowledge.addProperty("chapters_count", Store.num(knowledge, "chapters_count") + 1);
        return request.created(store.insert("chapters", chapter));
    }

    /**
     * Changes the fields sent of a chapter of the caller's knowledge.
     */
    private JsonElement editChapter(Request request) {
        JsonObject chapter = store.get("chapters", request.id(), "Chapter");
        JsonObject knowledge = store.get("knowledge", Store.num(chapter, "knowledge_id"), "Knowledge");
        if (Store.num(knowledge, "author_id") != request.meId()) {
            throw ApiError.forbidden("Only the author may change chapters");
        }
        apply(chapter, request.json());
        Store.touch(chapter);
        return chapter;
    }

    private static void apply(JsonObject chapter, JsonObject body) {
        if (Store.has(body, "title") && Store.str(body, "title").trim().isEmpty()) {
            throw ApiError.invalid("The chapter needs a title");
        }
        for (String field : new String[]{"title", "free_content", "paid_content", "published"}) {
            if (Store.has(body, field)) {
                chapter.add(field, body.get(field).deepCopy());
            }
        }
    }
}
