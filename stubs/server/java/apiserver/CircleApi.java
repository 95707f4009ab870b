// Stand-in for the app's API server: circles (rank, detail, join), their members and rewards, and the circles of a user.
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What CircleClient declares. Tables: circles ({name, summary, user_id: the creator}),
 * circle_members ({circle_id, user_id, audit: 1 passed, 0 waiting for review}), circle_rewards
 * ({circle_id, user_id: who rewarded, amount}). A circle's dynamics are feeds of type "circle"
 * whose source_id is the circle.
 */
final class CircleApi {

    private final Store store;

    CircleApi(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.get("api/v2/users/{user}/circles", this::userCircles);
        router.get("api/v2/circles/rank", this::rank);
        router.post("api/v2/circles", this::create);
        router.get("api/v2/circles/{id}", request -> view(circle(request.id()), request.user));
        router.put("api/v2/circles/{id}/join", this::join);
        router.get("api/v2/circles/{id}/rewards/rank", this::rewardRank);
        router.get("api/v2/circles/{id}/members", this::members);
        router.get("api/v2/circles/{id}/applies", this::applies);
        router.put("api/v2/circles/{id}/applies/{apply}/pass", this::pass);
        router.post("api/v2/circles/{id}/invites", this::invite);
    }

    private JsonObject circle(long id) {
        return store.get("circles", id, "Circle");
    }

    private long rewardTotal(long circleId, Long userId) {
        long total = 0;
        for (JsonObject reward : store.rows("circle_rewards")) {
            if (Store.num(reward, "circle_id") == circleId && (userId == null || Store.num(reward, "user_id") == userId)) {
                total += Store.num(reward, "amount");
            }
        }
        return total;
    }

    /**
     * CircleListBean: the circle with its creator id, passed members, reward total and the
     * caller's membership ("joined", "audit": 1 passed, 0 waiting, -1 none).
     */
    private JsonObject view(JsonObject circle, JsonObject me) {
        JsonObject view = circle.deepCopy();
        long id = circle.get("id").getAsLong();
        view.addProperty("creator_user_id", Store.num(circle, "user_id"));
        int members = 0;
        for (JsonObject member : store.rows("circle_members")) {
            members += Store.num(member, "circle_id") == id && Store.num(member, "audit") == 1 ? 1 : 0;
        }
        view.addProperty("users_count", members);
        view.addProperty("reward_total", rewardTotal(id, null));
        JsonObject mine = me == null ? null : member(id, me.get("user_id").getAsLong());
        view.addProperty("audit", mine == null ? -1 : Store.num(mine, "audit"));
        view.addProperty("joined", mine != null && Store.num(mine, "audit") == 1);
        return view;
    }

    /**
     * Every circle, the most rewarded first (then the newest).
     */
    private JsonElement rank(Request request) {
        List<JsonObject> circles = Store.newestFirst(store.rows("circles"));
        circles.sort((a, b) -> Long.compare(rewardTotal(b.get("id").getAsLong(), null), rewardTotal(a.get("id").getAsLong(), null)));
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject circle : Store.page(circles, request.queryInt("offset"), request.queryInt("limit"))) {
            views.add(view(circle, request.user));
        }
        return Store.toArray(views);
    }

    /**
     * Form: name (needed), summary, need_review. The caller creates the circle and is its owner.
     */
    private JsonElement create(Request request) {
        long me = request.meId();
        String name = request.param("name");
        if (name == null || name.trim().isEmpty()) {
            throw ApiError.invalid("The circle needs a name");
        }
        JsonObject circle = new JsonObject();
        circle.addProperty("name", name.trim());
        circle.addProperty("summary", request.param("summary") == null ? "" : request.param("summary"));
        circle.addProperty("user_id", me);
        circle.addProperty("need_review", "true".equals(request.param("need_review")) || "1".equals(request.param("need_review")));
        return request.created(view(store.insert("circles", circle), request.user));
    }

    /**
     * The caller joins the circle; one that asks for review ("need_review") lets them in once its
     * creator passes them.
     */
    private JsonElement join(Request request) {
        long me = request.meId();
        JsonObject circle = circle(request.id());
        long id = circle.get("id").getAsLong();
        if (Store.num(circle, "user_id") == me || member(id, me) != null) {
            throw ApiError.invalid("You are already in this circle");
        }
        JsonObject member = new JsonObject();
        member.addProperty("circle_id", id);
        member.addProperty("user_id", me);
        member.addProperty("audit", Store.flag(circle, "need_review") ? 0 : 1);
        store.insert("circle_members", member);
        return request.created(view(circle, request.user));
    }

    /**
     * The creator first, then the passed members in the order they joined.
     */
    private JsonElement members(Request request) {
        JsonObject circle = circle(request.id());
        long id = circle.get("id").getAsLong();
        List<JsonObject> users = new ArrayList<>();
        users.add(store.publicUser(Store.num(circle, "user_id")));
        for (JsonObject member : store.rows("circle_members")) {
            if (Store.num(member, "circle_id") == id && Store.num(member, "audit") == 1) {
                users.add(store.publicUser(Store.num(member, "user_id")));
            }
        }
        return Store.toArray(Store.page(users, request.queryInt("offset"), request.queryInt("limit")));
    }

    private JsonObject own(Request request) {
        JsonObject circle = circle(request.id());
        if (Store.num(circle, "user_id") != request.meId()) {
            throw ApiError.forbidden("Only the circle's creator may do this");
        }
        return circle;
    }

    /**
     * CircleApplyLogBean rows: who waits for review, with the id of their request.
     */
    private JsonElement applies(Request request) {
        long id = own(request).get("id").getAsLong();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject member : store.rows("circle_members")) {
            if (Store.num(member, "circle_id") == id && Store.num(member, "audit") == 0) {
                JsonObject row = new JsonObject();
                row.addProperty("id", Store.num(member, "id"));
                row.add("user", store.publicUser(Store.num(member, "user_id")));
                rows.add(row);
            }
        }
        return Store.toArray(rows);
    }

    private JsonElement pass(Request request) {
        long id = own(request).get("id").getAsLong();
        JsonObject member = store.find("circle_members", request.id("apply"));
        if (member == null || Store.num(member, "circle_id") != id || Store.num(member, "audit") != 0) {
            throw ApiError.notFound("Request", request.id("apply"));
        }
        member.addProperty("audit", 1);
        Store.touch(member);
        return Request.message("Passed");
    }

    /**
     * Form: user_id. A passed member (or the creator) brings an existing user in.
     */
    private JsonElement invite(Request request) {
        long me = request.meId();
        JsonObject circle = circle(request.id());
        long id = circle.get("id").getAsLong();
        JsonObject mine = member(id, me);
        if (Store.num(circle, "user_id") != me && (mine == null || Store.num(mine, "audit") != 1)) {
            throw ApiError.forbidden("Only the circle's members may invite");
        }
        String userParam = request.param("user_id");
        long userId = store.get("users", userParam == null ? 0L : Long.parseLong(userParam), "User").get("user_id").getAsLong();
        if (Store.num(circle, "user_id") == userId || member(id, userId) != null) {
            throw ApiError.invalid("The user is already in this circle");
        }
        JsonObject member = new JsonObject();
        member.addProperty("circle_id", id);
        member.addProperty("user_id", userId);
        member.addProperty("audit", 1);
        store.insert("circle_members", member);
        return request.created(Request.message("Invited"));
    }

    /**
     * RewardLogBean rows: who rewarded in the circle and how much in all, the most first.
     */
    private JsonElement rewardRank(Request request) {
        long id = circle(request.id()).get("id").getAsLong();
        List<Long> users = new ArrayList<>();
        for (JsonObject reward : store.rows("circle_rewards")) {
            if (Store.num(reward, "circle_id") == id && !users.contains(Store.num(reward, "user_id"))) {
                users.add(Store.num(reward, "user_id"));
            }
        }
        users.sort((a, b) -> Long.compare(rewardTotal(id, b), rewardTotal(id, a)));
        List<JsonObject> rows = new ArrayList<>();
        for (Long user : Store.page(users, request.queryInt("offset"), request.queryInt("limit"))) {
            JsonObject row = new JsonObject();
            row.addProperty("total", rewardTotal(id, user));
            row.add("userInfoBean", store.publicUser(user));
            rows.add(row);
        }
        return Store.toArray(rows);
    }

    /**
     * The member row of the user in the circle, or null.
     */
    private JsonObject member(long circleId, long userId) {
        for (JsonObject member : store.rows("circle_members")) {
            if (Store.num(member, "circle_id") == circleId && Store.num(member, "user_id") == userId) {
                return member;
            }
        }
        return null;
    }

    /**
     * The circles the user created or joined; "type" "passed" (the default) leaves out those whose
     * joining still waits for review; "order" "asc" oldest first, else newest first.
     */
    private JsonElement userCircles(Request request) {
        long userId = store.get("users", request.id("user"), "User").get("user_id").getAsLong();
        boolean all = "all".equals(request.query("type"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject circle : store.rows("circles")) {
            JsonObject member = member(circle.get("id").getAsLong(), userId);
            boolean creator = Store.num(circle, "user_id") == userId;
            if (creator || (member != null && (all || Store.num(member, "audit") == 1))) {
                found.add(circle);
            }
        }
        if (!"asc".equals(request.query("order"))) {
            Collections.reverse(found);
        }
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject circle : Store.page(found, request.queryInt("offset"), request.queryInt("limit"))) {
            views.add(view(circle, request.user));
        }
        return Store.toArray(views);
    }
}
