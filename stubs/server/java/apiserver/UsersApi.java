// Stand-in for the app's API server: users, follows, one's own profile and certification.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Users and follows (what FollowFansClient declares), the profile update of UserInfoClient and the
 * certification, and the tags users choose. Tables: tag_categories, tags ({name, tag_category_id}), user_tags
 * ({user_id, tag_id}), user_follows ({user_id, target_id}: user_id follows target_id),
 * certifications (one request per user_id).
 */
final class UsersApi {

    private final Store store;

    UsersApi(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.get("api/v2/users", this::users);
        router.get("api/v2/users/{user}", request -> view(store.get("users", request.id("user"), "User"), request.user));
        router.get("api/v2/users/{user}/followers", request -> follows(request, false));
        router.get("api/v2/users/{user}/followings", request -> follows(request, true));
        router.put("api/v2/user/followings/{user}", this::follow);
        router.delete("api/v2/user/followings/{user}", this::unfollow);
        router.patch("api/v2/user", this::updateProfile);
        router.post("api/v2/user/certification", this::certify);
        router.get("api/v2/tags", this::tagCategories);
        router.get("api/v2/user/tags", request -> userTags(request.meId()));
        router.get("api/v2/users/{user}/tags", request -> userTags(store.get("users", request.id("user"), "User").get("user_id").getAsLong()));
        router.put("api/v2/user/tags/{tag}", this::attachTag);
        router.delete("api/v2/user/tags/{tag}", this::detachTag);
        router.get("api/v2/user/certification", this::certification);
    }

    /**
     * Every user but the caller, whose name holds "name" when it is given, in id order.
     */
    private JsonElement users(Request request) {
        String name = request.query("name");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject user : store.rows("users")) {
            boolean self = request.user != null && request.meId() == Store.num(user, "user_id");
            if (!self && (name == null || Store.str(user, "name").contains(name))) {
                found.add(user);
            }
        }
        return views(Store.page(found, request.queryInt("offset"), request.queryInt("limit")), request.user);
    }

    /**
     * Whom the user follows (followings) or who follows the user (followers).
     */
    private JsonElement follows(Request request, boolean followings) {
        long userId = store.get("users", request.id("user"), "User").get("user_id").getAsLong();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject follow : store.rows("user_follows")) {
            if (Store.num(follow, followings ? "user_id" : "target_id") == userId) {
                found.add(store.find("users", Store.num(follow, followings ? "target_id" : "user_id")));
            }
        }
        return views(Store.page(found, request.queryInt("offset"), request.queryInt("limit")), request.user);
    }

    private JsonElement follow(Request request) {
        long me = request.meId();
        long target = store.get("users", request.id("user"), "User").get("user_id").getAsLong();
        if (me == target) {
            throw ApiError.invalid("You cannot follow yourself");
        }
        if (findFollow(me, target) == null) {
            JsonObject follow = new JsonObject();
            follow.addProperty("user_id", me);
            follow.addProperty("target_id", target);
            store.insert("user_follows", follow);
        }
        return request.created(Request.message("Followed"));
    }

    private JsonElement unfollow(Request request) {
        long me = request.meId();
        long target = store.get("users", request.id("user"), "User").get("user_id").getAsLong();
        JsonObject follow = findFollow(me, target);
        if (follow != null) {
            store.remove("user_follows", Store.num(follow, "id"));
        }
        return Request.message("Unfollowed");
    }

    private JsonObject findFollow(long userId, long targetId) {
        for (JsonObject follow : store.rows("user_follows")) {
            if (Store.num(follow, "user_id") == userId && Store.num(follow, "target_id") == targetId) {
                return follow;
            }
        }
        return null;
    }

    /**
     * Changes the caller's name, sex, location, intro, workplace and avatar (an uploaded file's
     * node; those given); a blank name is refused.
     */
    private JsonElement updateProfile(Request request) {
        JsonObject me = request.me();
        String name = request.param("name");
        if (name != null) {
            if (name.trim().isEmpty()) {
                throw ApiError.invalid("The name may not be empty");
            }
            for (JsonObject user : store.rows("users")) {
                if (user != me && name.equals(Store.str(user, "name"))) {
                    throw ApiError.invalid("The name is taken");
                }
            }
            me.addProperty("name", name);
        }
        for (String field : new String[]{"location", "intro", "danwei"}) {
            if (request.param(field) != null) {
                me.addProperty(field, request.param(field));
            }
        }
        if (request.paramLong("sex") != null) {
            me.addProperty("sex", request.paramLong("sex"));
        }
        if (request.param("avatar") != null) {
            me.add("avatar", store.image(request.param("avatar")));
        }
        Store.touch(me);
        return Store.selfView(me);
    }

    /**
     * Keeps the caller's certification (real name, identity card number and the score reached),
     * to be reviewed; a missing name or number is refused.
     */
    private JsonElement certify(Request request) {
        long me = request.meId();
        String realname = request.param("realname");
        String idCard = request.param("id_card");
        if (realname == null || realname.trim().isEmpty()) {
            throw ApiError.invalid("The realname is required");
        }
        if (idCard == null || idCard.trim().isEmpty()) {
            throw ApiError.invalid("The id_card is required");
        }
        JsonObject certification = certificationOf(me);
        if (certification == null) {
            certification = new JsonObject();
            certification.addProperty("user_id", me);
            store.insert("certifications", certification);
        }
        certification.addProperty("realname", realname.trim());
        certification.addProperty("id_card", idCard.trim());
        certification.addProperty("score", request.param("score") == null ? 0 : Double.parseDouble(request.param("score")));
        certification.addProperty("status", 0);
        Store.touch(certification);
        return request.created(certification);
    }

    /**
     * The caller's certification; 404 before one is sent.
     */
    private JsonElement certification(Request request) {
        JsonObject certification = certificationOf(request.meId());
        if (certification == null) {
            throw ApiError.notFound("Certification of user", request.meId());
        }
        return certification;
    }

    private JsonObject certificationOf(long userId) {
        for (JsonObject certification : store.rows("certifications")) {
            if (Store.num(certification, "user_id") == userId) {
                return certification;
            }
        }
        return null;
    }

    /**
     * Every tag category with its tags.
     */
    private JsonElement tagCategories(Request request) {
        JsonArray categories = new JsonArray();
        for (JsonObject category : store.rows("tag_categories")) {
            JsonObject view = category.deepCopy();
            JsonArray tags = new JsonArray();
            for (JsonObject tag : store.rows("tags")) {
                if (Store.num(tag, "tag_category_id") == Store.num(category, "id")) {
                    tags.add(tag);
                }
            }
            view.add("tags", tags);
            categories.add(view);
        }
        return categories;
    }

    private JsonArray userTags(long userId) {
        JsonArray tags = new JsonArray();
        for (JsonObject userTag : store.rows("user_tags")) {
            if (Store.num(userTag, "user_id") == userId) {
                tags.add(store.find("tags", Store.num(userTag, "tag_id")));
            }
        }
        return tags;
    }

    private JsonObject findUserTag(long userId, long tagId) {
        for (JsonObject userTag : store.rows("user_tags")) {
            if (Store.num(userTag, "user_id") == userId && Store.num(userTag, "tag_id") == tagId) {
                return userTag;
            }
        }
        return null;
    }

    private JsonElement attachTag(Request request) {
        long me = request.meId();
        long tagId = store.get("tags", request.id("tag"), "Tag").get("id").getAsLong();
        if (findUserTag(me, tagId) == null) {
            JsonObject userTag = new JsonObject();
            userTag.addProperty("user_id", me);
            userTag.addProperty("tag_id", tagId);
            store.insert("user_tags", userTag);
        }
        return request.created(Request.message("Tag added"));
    }

    private JsonElement detachTag(Request request) {
        long me = request.meId();
        JsonObject userTag = findUserTag(me, store.get("tags", request.id("tag"), "Tag").get("id").getAsLong());
        if (userTag != null) {
            store.remove("user_tags", Store.num(userTag, "id"));
        }
        return Request.message("Tag removed");
    }

    private JsonArray views(List<JsonObject> users, JsonObject caller) {
        JsonArray array = new JsonArray();
        for (JsonObject user : users) {
            array.add(view(user, caller));
        }
        return array;
    }

    /**
     * A user as the caller sees them: whether each follows the other, and their follow counts.
     */
    private JsonObject view(JsonObject user, JsonObject caller) {
        long userId = Store.num(user, "user_id");
        JsonObject view = store.publicUser(userId);
        long me = caller == null ? 0L : Store.num(caller, "user_id");
        view.addProperty("following", me != 0L && findFollow(me, userId) != null);
        view.addProperty("follower", me != 0L && findFollow(userId, me) != null);
        boolean blacked = false;
        for (JsonObject black : store.rows("user_blacks")) {
            blacked |= Store.num(black, "user_id") == me && Store.num(black, "target_id") == userId;
        }
        view.addProperty("blacked", blacked);
        int followers = 0;
        int followings = 0;
        for (JsonObject follow : store.rows("user_follows")) {
            followers += Store.num(follow, "target_id") == userId ? 1 : 0;
            followings += Store.num(follow, "user_id") == userId ? 1 : 0;
        }
        JsonObject extra = new JsonObject();
        extra.addProperty("followers_count", followers);
        extra.addProperty("followings_count", followings);
        view.add("extra", extra);
        return view;
    }
}
