// Stand-in for the app's API server: the users a user invited, and the shares of the share task.
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Tables: invites ({user_id: who invited, invited_user_id}), user_shares ({user_id}: one row a
 * share).
 */
final class InviteApi {

    private final Store store;

    InviteApi(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.get("api/v2/user/invited", this::invited);
        router.post("api/v2/user/shares", this::share);
    }

    /**
     * The public views of the users the caller invited, newest first; offset and limit page them.
     */
    private JsonElement invited(Request request) {
        long me = request.meId();
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject invite : Store.newestFirst(store.rows("invites"))) {
            if (Store.num(invite, "user_id") == me) {
                users.add(store.publicUser(Store.num(invite, "invited_user_id")));
            }
        }
        return Store.toArray(Store.page(users, request.queryInt("offset"), request.queryInt("limit")));
    }

    private JsonElement share(Request request) {
        JsonObject share = new JsonObject();
        share.addProperty("user_id", request.meId());
        store.insert("user_shares", share);
        return request.created(Request.message("Share counted"));
    }
}
