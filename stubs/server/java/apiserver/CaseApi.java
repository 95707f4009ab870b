// Stand-in for the app's API server: legal cases (events of type "anjian"), their categories, the
// case agreement, joining with a deposit, interest, the join and interest logs, and charges.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * What LegalCaseClient declares beyond the event paths. A case is a row of ActivitiesApi's events
 * table with type "anjian"; ActivitiesApi hands case rows and case requests to this class (list
 * by type, view, create, edit). Tables: case_categories, case_joins (a deposit order: event_id,
 * user_id, name, phone, pay_status), event_interests (shared with the activities), case_charges.
 * The agreement text is the "case_config" row 1.
 */
final class CaseApi {

    private final Store store;

    CaseApi(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.get("api/v2/cases/categories", request -> Store.toArray(
                Store.page(store.rows("case_categories"), request.queryInt("offset"), request.queryInt("limit"))));
        router.get("api/v2/cases/categories/{id}", request -> store.get("case_categories", request.id(), "Category"));
        router.get("api/v2/cases/config", request -> store.get("case_config", 1, "Config"));
        router.post("api/v2/cases/filings", request -> create(request, true));
        router.post("api/v2/cases/join", this::join);
        router.get("api/v2/cases/join-logs", request -> logs(request, "case_joins"));
        router.get("api/v2/cases/interest-logs", request -> logs(request, "event_interests"));
        router.post("api/v2/cases/charge", this::charge);
    }

    /**
     * Whether a PublishActivityRequestBean is a case's: only the case form sends a deposit.
     */
    static boolean isCase(JsonObject body) {
        return Store.has(body, "price_baozhengjin");
    }

    private JsonObject event(long id) {
        return store.get("events", id, "Case");
    }

    /**
     * ActivitiesBean: the case with its category, creator, deposit orders and interested users,
     * their counts, and whether the caller is interested or has joined.
     */
    JsonObject view(JsonObject event, JsonObject me) {
        long id = event.get("id").getAsLong();
        JsonObject view = event.deepCopy();
        view.add("category", Store.has(event, "category_id")
                ? ShopApi.orNull(store.find("case_categories", Store.num(event, "category_id"))) : null);
        view.add("avatar", Store.has(event, "avatar") ? store.image(Store.str(event, "avatar")) : null);
        view.add("creator", ShopApi.orNull(store.publicUser(Store.num(event, "user_id"))));
        JsonArray joins = orders("case_joins", id);
        JsonArray interesteds = orders("event_interests", id);
        view.add("want_to_joins", joins);
        view.add("interesteds", interesteds);
        view.addProperty("want_joins_count", joins.size());
        view.addProperty("interesteds_count", interesteds.size());
        long meId = me == null ? -1 : me.get("user_id").getAsLong();
        view.addProperty("wantJoin", row("case_joins", id, meId) != null);
        view.addProperty("interested", row("event_interests", id, meId) != null);
        return view;
    }

    /**
     * DepositOrder rows of a case, each with the user it names.
     */
    private JsonArray orders(String table, long eventId) {
        JsonArray answer = new JsonArray();
        for (JsonObject row : store.rows(table)) {
            if (Store.num(row, "event_id") == eventId) {
                JsonObject order = row.deepCopy();
                order.add("userinfo", ShopApi.orNull(store.publicUser(Store.num(row, "user_id"))));
                answer.add(order);
            }
        }
        return answer;
    }

    private JsonObject row(String table, long eventId, long userId) {
        for (JsonObject row : store.rows(table)) {
            if (Store.num(row, "event_id") == eventId && Store.num(row, "user_id") == userId) {
                return row;
            }
        }
        return null;
    }

    private static final String[] FIELDS = {"title", "avatar", "content", "category_id", "date", "end_date", "area", "address",
            "latitude", "longitude", "price", "price_type", "price_baozhengjin", "lianxiren", "phone", "danwei",
            "danwei_type", "zerenren", "fuzeren", "xing", "product_money"};

    private void apply(JsonObject event, JsonObject body) {
        for (String field : FIELDS) {
            if (Store.has(body, field)) {
                event.add(field, body.get(field).deepCopy());
            }
        }
        if (Store.str(event, "title") == null || Store.str(event, "title").trim().isEmpty()) {
            throw ApiError.invalid("The case needs a title");
        }
    }

    /**
     * PublishActivityRequestBean; a filed case (立案) is marked filed.
     */
    JsonElement create(Request request, boolean filing) {
        JsonObject event = new JsonObject();
        event.addProperty("user_id", request.meId());
        event.addProperty("type", "anjian");
        event.addProperty("comments_count", 0);
        apply(event, request.json());
        if (filing) {
            event.addProperty("lijian", 1);
        }
        return request.created(view(store.insert("events", event), request.user));
    }

    private JsonObject own(Request request) {
        JsonObject event = event(request.id());
        if (Store.num(event, "user_id") != request.meId()) {
            throw ApiError.forbidden("Only the author may change the case");
        }
        return event;
    }

    JsonElement edit(Request request) {
        JsonObject event = own(request);
        apply(event, request.json());
        Store.touch(event);
        return view(event, request.user);
    }

    /**
     * CaseJoinRequestBean (id, pay_method): keeps an unpaid deposit order for the caller and
     * answers CaseJoinResBean with status 1 and the pay_data for the deposit; status 0 when
     * another user's deposit is paid already (the case is taken). One may not join one's own case.
     */
    private JsonElement join(Request request) {
        JsonObject me = request.me();
        long meId = me.get("user_id").getAsLong();
        Long id = request.paramLong("id");
        JsonObject event = event(id == null ? 0 : id);
        if (Store.num(event, "user_id") == meId) {
            throw ApiError.invalid("One may not join one's own case");
        }
        JsonObject answer = new JsonObject();
        for (JsonObject row : store.rows("case_joins")) {
            if (Store.num(row, "event_id") == id && Store.num(row, "pay_status") == 1 && Store.num(row, "user_id") != meId) {
                answer.addProperty("status", 0);
                return answer;
            }
        }
        JsonObject order = row("case_joins", id, meId);
        if (order == null) {
            order = new JsonObject();
            order.addProperty("event_id", id);
            order.addProperty("user_id", meId);
            order.addProperty("name", Store.str(me, "name"));
            order.addProperty("phone", Store.str(me, "phone"));
            order.addProperty("pay_status", 0);
            order.addProperty("pay_method", request.param("pay_method"));
            order.addProperty("created_at", Store.now());
            order = store.insert("case_joins", order);
        }
        JsonObject payData = new JsonObject();
        payData.addProperty("prepayid", "case-" + id + "-" + order.get("id").getAsLong());
        payData.addProperty("noncestr", Long.toHexString(System.nanoTime()));
        payData.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        answer.addProperty("status", 1);
        answer.add("pay_data", payData);
        return request.created(answer);
    }

    /**
     * CaseUserBean rows: the caller's (or user_id's) joins or interests in cases, each with its case
     * under "anjian".
     */
    private JsonElement logs(Request request, String table) {
        Long userId = request.queryLong("user_id");
        long who = userId == null || userId == 0 ? request.meId() : userId;
        Long eventId = request.queryLong("event_id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : Store.newestFirst(store.rows(table))) {
            JsonObject event = store.find("events", Store.num(row, "event_id"));
            if (Store.num(row, "user_id") == who && (eventId == null || Store.num(row, "event_id") == eventId)
                    && event != null && "anjian".equals(Store.str(event, "type"))) {
                found.add(row);
            }
        }
        JsonArray answer = new JsonArray();
        for (JsonObject row : Store.page(found, request.queryInt("offset"), request.queryInt("limit"))) {
            JsonObject log = row.deepCopy();
            log.add("anjian", view(event(Store.num(row, "event_id")), request.user));
            answer.add(log);
        }
        return answer;
    }

    /**
     * ChargeRequestBean (content: the case id, amount): keeps the charge, unpaid, and answers
     * BaseBean.
     */
    private JsonElement charge(Request request) {
        JsonObject body = request.json();
        JsonObject event = event(Long.parseLong(Store.str(body, "content") == null ? "0" : Store.str(body, "content")));
        JsonObject charge = new JsonObject();
        charge.addProperty("user_id", request.meId());
        charge.addProperty("event_id", event.get("id").getAsLong());
        charge.addProperty("amount", Store.num(body, "amount"));
        charge.addProperty("status", 0);
        store.insert("case_charges", charge);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 0);
        answer.addProperty("message", "The charge waits for payment");
        return request.created(answer);
    }
}
