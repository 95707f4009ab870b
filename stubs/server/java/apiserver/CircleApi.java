// Stand-in for the app's API server: circles, their members, and the circles of a user.
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What CircleClient declares. Tables: circles ({name, summary, user_id: the creator}),
 * circle_members ({circle_id, user_id, audit: 1 passed, 0 waiting for review}).
 */
final class CircleApi {

    private final Store store;

    CircleApi(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.get("api/v2/users/{user}/circles", this::userCircles);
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
        return Store.toArray(Store.page(found, request.queryInt("offset"), request.queryInt("limit")));
    }
}
