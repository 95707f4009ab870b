// Stand-in for the app's API server: activities (events), their categories, interest and joining.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * What ActivitiesClient declares. Tables: event_categories, events (user_id: the creator,
 * recommended: 1 for the recommended list, avatar: a file node), event_joins and event_interests
 * (user_id and event_id: who wants to join, or is interested in, which activity).
 */
final class ActivitiesApi {

    private static final String[] FIELDS = {"title", "category_id", "expense", "date", "area", "address", "content"};

    private final Store store;

    ActivitiesApi(Store store) {
        this.store = store;
        this.cases = new CaseApi(store);
    }

    /**
     * Legal cases are events of type "anjian": their rows, writes and views go to CaseApi.
     */
    private final CaseApi cases;

    void register(Router router) {
        router.get("api/v2/events/categories", request -> Store.toArray(Store.page(store.rows("event_categories"),
                request.queryInt("offset"), request.queryInt("limit"))));
        router.get("api/v2/events/categories/{id}", request -> store.get("event_categories", request.id(), "Category"));
        router.get("api/v2/events/join-logs", request -> logs(request, "event_joins"));
        router.get("api/v2/events/interest-logs", request -> logs(request, "event_interests"));
        router.get("api/v2/events", this::list);
        router.post("api/v2/events", this::create);
        router.get("api/v2/events/{id}", request -> view(store.get("events", request.id(), "Activity"), request.user));
        router.patch("api/v2/events/{id}", this::edit);
        router.delete("api/v2/events/{id}", this::delete);
        router.put("api/v2/events/{id}/interest", request -> mark(request, "event_interests", true));
        router.delete("api/v2/events/{id}/interest", request -> mark(request, "event_interests", false));
        router.post("api/v2/events/{id}/join", this::join);
    }

    /**
     * ActivitiesBean: the activity with its category, creator, cover, counts, and whether the
     * caller wants to join it or is interested in it.
     */
    private JsonObject view(JsonObject event, JsonObject me) {
        if (Store.has(event, "type")) {
            return cases.view(event, me);
        }
        long id = event.get("id").getAsLong();
        JsonObject view = event.deepCopy();
        view.add("category", Store.has(event, "category_id")
                ? ShopApi.orNull(store.find("event_categories", Store.num(event, "category_id"))) : null);
        view.add("creator", ShopApi.orNull(store.publicUser(Store.num(event, "user_id"))));
        view.add("avatar", Store.has(event, "avatar") ? store.image(Store.str(event, "avatar")) : null);
        view.addProperty("want_joins_count", users("event_joins", id).size());
        view.addProperty("interesteds_count", users("event_interests", id).size());
        view.addProperty("wantJoin", me != null && row("event_joins", me.get("user_id").getAsLong(), id) != null);
        view.addProperty("interested", me != null && row("event_interests", me.get("user_id").getAsLong(), id) != null);
        return view;
    }

    private JsonObject row(String table, long userId, long eventId) {
        for (JsonObject row : store.rows(table)) {
            if (Store.num(row, "user_id") == userId && Store.num(row, "event_id") == eventId) {
                return row;
            }
        }
        return null;
    }

    private List<JsonObject> users(String table, long eventId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : store.rows(table)) {
            if (Store.num(row, "event_id") == eventId) {
                found.add(row);
            }
        }
        return found;
    }

    /**
     * Newest first: whose title holds the keyword, recommended ones (recommended=1), of a
     * category (0 is every category), whose area holds the given one, of a creator (user_id); a page of them.
     */
    private JsonElement list(Request request) {
        String keyword = request.query("keyword");
        Integer recommended = request.queryInt("recommended");
        Long categoryId = request.queryLong("category_id");
        String area = request.query("area");
        Long userId = request.queryLong("user_id");
        String type = request.query("type");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject event : Store.newestFirst(store.rows("events"))) {
            if (!java.util.Objects.equals(type, Store.str(event, "type")) || (keyword != null && !ShopApi.contains(Store.str(event, "title"), keyword))
                    || (recommended != null && recommended == 1 && Store.num(event, "recommended") != 1)
                    || (categoryId != null && categoryId != 0 && Store.num(event, "category_id") != categoryId)
                    || (area != null && !ShopApi.contains(Store.str(event, "area"), area))
                    || (userId != null && Store.num(event, "user_id") != userId)) {
                continue;
            }
            found.add(event);
        }
        JsonArray answer = new JsonArray();
        for (JsonObject event : Store.page(found, request.queryInt("offset"), request.queryInt("limit"))) {
            answer.add(view(event, request.user));
        }
        return answer;
    }

    /**
     * A new activity of the caller from a PublishActivityRequestBean; it needs a title.
     */
    private JsonElement create(Request request) {
        if (CaseApi.isCase(request.json())) {
            return cases.create(request, false);
        }
        JsonObject event = new JsonObject();
        event.addProperty("user_id", request.meId());
        event.addProperty("recommended", 0);
        event.addProperty("comments_count", 0);
        apply(event, request.json());
        if (Store.str(event, "title") == null) {
            throw ApiError.invalid("The activity needs a title");
        }
        return request.created(view(store.insert("events", event), request.user));
    }

    /**
     * Changes the fields sent; only the creator may.
     */
    private JsonElement edit(Request request) {
        if (Store.has(store.get("events", request.id(), "Activity"), "type")) {
            return cases.edit(request);
        }
        JsonObject event = own(request);
        apply(event, request.json());
        Store.touch(event);
        return view(event, request.user);
    }

    private JsonElement delete(Request request) {
        JsonObject event = own(request);
        store.remove("events", event.get("id").getAsLong());
        return Request.message("Activity deleted");
    }

    private JsonObject own(Request request) {
        long me = request.meId();
        JsonObject event = store.get("events", request.id(), "Activity");
        if (Store.num(event, "user_id") != me) {
            throw ApiError.forbidden("Only the creator may change this activity");
        }
        return event;
    }

    /**
     * Copies the fields the body sends, once checked: a title is not blank, a category and a
     * cover exist. Coordinates are kept as text, as the app reads them.
     */
    private void apply(JsonObject event, JsonObject body) {
        if (Store.has(body, "title") && Store.str(body, "title").trim().isEmpty()) {
            throw ApiError.invalid("The activity needs a title");
        }
        if (Store.has(body, "category_id")) {
            store.get("event_categories", Store.num(body, "category_id"), "Category");
        }
        if (Store.has(body, "avatar")) {
            store.image(Store.str(body, "avatar"));
            event.addProperty("avatar", Store.str(body, "avatar"));
        }
        for (String field : FIELDS) {
            if (Store.has(body, field)) {
                event.add(field, body.get(field).deepCopy());
            }
        }
        for (String field : new String[]{"latitude", "longitude"}) {
            if (Store.has(body, field)) {
                event.addProperty(field, body.get(field).getAsString());
            } else if (body.has(field)) {
                event.remove(field);
            }
        }
    }

    /**
     * Marks (or unmarks) the caller's interest in the activity.
     */
    private JsonElement mark(Request request, String table, boolean on) {
        long me = request.meId();
        long id = store.get("events", request.id(), "Activity").get("id").getAsLong();
        JsonObject row = row(table, me, id);
        if (on && row == null) {
            JsonObject mark = new JsonObject();
            mark.addProperty("user_id", me);
            mark.addProperty("event_id", id);
            store.insert(table, mark);
        } else if (!on && row != null) {
            store.remove(table, row.get("id").getAsLong());
        }
        return Request.message(on ? "Marked" : "Unmarked");
    }

    /**
     * The caller joins the activity (once); a free activity needs no payment (status 1).
     */
    private JsonElement join(Request request) {
        mark(request, "event_joins", true);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 1);
        return answer;
    }

    /**
     * ActivitiesUserBean rows of who joined or is interested, latest first: of an activity or a
     * case (event_id) or of a user (user_id), each with its user and, asked with=event, its activity.
     */
    private JsonElement logs(Request request, String table) {
        Long userId = request.queryLong("user_id");
        Long eventId = request.queryLong("event_id");
        boolean withEvent = "event".equals(request.query("with"));
        List<JsonObject> rows = new ArrayList<>(store.rows(table));
        if ("event_joins".equals(table)) {
            // a legal case's joins are its deposit orders
            rows.addAll(store.rows("case_joins"));
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : Store.newestFirst(rows)) {
            JsonObject event = store.find("events", Store.num(row, "event_id"));
            // one event's logs are of it, an activity or a case; any others are of activities alone
            if (event == null || (eventId == null && Store.has(event, "type")) || (userId != null && Store.num(row, "user_id") != userId)
                    || (eventId != null && Store.num(row, "event_id") != eventId)) {
                continue;
            }
            found.add(row);
        }
        JsonArray answer = new JsonArray();
        for (JsonObject row : Store.page(found, request.queryInt("offset"), request.queryInt("limit"))) {
            JsonObject view = row.deepCopy();
            view.add("user", ShopApi.orNull(store.publicUser(Store.num(row, "user_id"))));
            if (withEvent) {
                view.add("event", view(store.find("events", Store.num(row, "event_id")), request.user));
            }
            answer.add(view);
        }
        return answer;
    }
}
