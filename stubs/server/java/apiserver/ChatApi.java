// Stand-in for the app's API server: chat groups (info, rename, leave) and the requests to join them.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * What EasemobClient declares for the messages and chat info screens. Tables: chat_groups (name,
 * owner_id, member_ids), chat_group_requests (group_id, user_id, content, status: 0 waiting,
 * 1 approved, 2 refused). The messages themselves live in the chat SDK stand-in.
 */
final class ChatApi {

    private final Store store;

    ChatApi(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.get("api/v2/easemob/groups", this::myGroups);
        router.get("api/v2/easemob/groups/{id}", request -> view(memberGroup(request)));
        router.patch("api/v2/easemob/groups/{id}", this::rename);
        router.delete("api/v2/easemob/groups/{id}/members", this::leave);
        router.get("api/v2/easemob/group-requests", this::requests);
        router.patch("api/v2/easemob/group-requests/{id}", this::handle);
    }

    private static boolean isMember(JsonObject group, long userId) {
        return Store.array(group, "member_ids").contains(new JsonPrimitive(userId));
    }

    /**
     * The group of the path, of which the caller is a member (403 otherwise).
     */
    private JsonObject memberGroup(Request request) {
        JsonObject group = store.get("chat_groups", request.id(), "Chat group");
        if (!isMember(group, request.meId())) {
            throw ApiError.forbidden("You are not a member of this group.");
        }
        return group;
    }

    /**
     * ChatGroupBean: the group with its members as others see them.
     */
    private JsonObject view(JsonObject group) {
        JsonObject view = group.deepCopy();
        JsonArray members = new JsonArray();
        for (JsonElement id : Store.array(group, "member_ids")) {
            JsonObject user = store.publicUser(id.getAsLong());
            if (user != null) {
                members.add(user);
            }
        }
        view.add("members", members);
        return view;
    }

    private JsonElement myGroups(Request request) {
        long me = request.meId();
        JsonArray answer = new JsonArray();
        for (JsonObject group : store.rows("chat_groups")) {
            if (isMember(group, me)) {
                answer.add(view(group));
            }
        }
        return answer;
    }

    /**
     * The owner gives the group a new name, which may not be empty.
     */
    private JsonElement rename(Request request) {
        JsonObject group = memberGroup(request);
        if (Store.num(group, "owner_id") != request.meId()) {
            throw ApiError.forbidden("Only the owner renames the group.");
        }
        String name = request.param("name");
        if (name == null || name.trim().isEmpty()) {
            throw ApiError.invalid("The group needs a name.");
        }
        group.addProperty("name", name.trim());
        return view(group);
    }

    /**
     * The caller leaves the group; the owner leaving hands it to the next member, and the last
     * member leaving ends it.
     */
    private JsonElement leave(Request request) {
        JsonObject group = memberGroup(request);
        JsonArray members = Store.array(group, "member_ids");
        members.remove(new JsonPrimitive(request.meId()));
        if (members.size() == 0) {
            store.remove("chat_groups", group.get("id").getAsLong());
        } else if (Store.num(group, "owner_id") == request.meId()) {
            group.addProperty("owner_id", members.get(0).getAsLong());
        }
        return Request.message("Left the group");
    }

    /**
     * The requests to join the caller's groups, newest first, with the asking user and the group's
     * name.
     */
    private JsonElement requests(Request request) {
        long me = request.meId();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : Store.newestFirst(store.rows("chat_group_requests"))) {
            JsonObject group = store.find("chat_groups", Store.num(row, "group_id"));
            if (group != null && Store.num(group, "owner_id") == me) {
                found.add(row);
            }
        }
        JsonArray answer = new JsonArray();
        for (JsonObject row : Store.page(found, request.queryInt("offset"), request.queryInt("limit"))) {
            answer.add(requestView(row));
        }
        return answer;
    }

    private JsonObject requestView(JsonObject row) {
        JsonObject view = row.deepCopy();
        view.add("user", ShopApi.orNull(store.publicUser(Store.num(row, "user_id"))));
        JsonObject group = store.find("chat_groups", Store.num(row, "group_id"));
        view.addProperty("group_name", group == null ? null : Store.str(group, "name"));
        return view;
    }

    /**
     * The group's owner approves (status 1: the user joins) or refuses (status 2) a waiting request.
     */
    private JsonElement handle(Request request) {
        JsonObject row = store.get("chat_group_requests", request.id(), "Request");
        JsonObject group = store.get("chat_groups", Store.num(row, "group_id"), "Chat group");
        if (Store.num(group, "owner_id") != request.meId()) {
            throw ApiError.forbidden("Only the group's owner reviews its requests.");
        }
        Long status = request.paramLong("status");
        if (status == null || (status != 1 && status != 2)) {
            throw ApiError.invalid("The status is 1 (approve) or 2 (refuse).");
        }
        if (Store.num(row, "status") != 0) {
            throw ApiError.invalid("This request was already reviewed.");
        }
        row.addProperty("status", status);
        if (status == 1 && !isMember(group, Store.num(row, "user_id"))) {
            Store.array(group, "member_ids").add(Store.num(row, "user_id"));
        }
        return requestView(row);
    }
}
