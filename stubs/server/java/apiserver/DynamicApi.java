// Stand-in for the app's API server: dynamics (list by type, detail, send, delete, like, collect, pin, adopt), their comments and replies, reports, followings and the blacklist.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * What DynamicClient declares (and UserInfoClient's blacklist). Tables: feeds (user_id,
 * feed_content, type, source_id, images, video, pinned_until, adoption), feed_likes,
 * feed_comments (feed_id, user_id, body, reply_to_user_id), feed_collections, feed_pinneds,
 * reports, user_follows (user_id, target_id), user_blacks (user_id, target_id).
 */
final class DynamicApi {

    private final Store store;

    DynamicApi(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.get("api/v2/feeds", this::list);
        router.post("api/v2/feeds", this::create);
        router.get("api/v2/feeds/{id}", request -> view(feed(request.id()), request.user));
        router.delete("api/v2/feeds/{id}", this::delete);
        router.post("api/v2/feeds/{id}/like", this::like);
        router.delete("api/v2/feeds/{id}/unlike", this::unlike);
        router.get("api/v2/feeds/{id}/likes", this::likes);
        router.get("api/v2/feeds/{id}/comments", this::comments);
        router.post("api/v2/feeds/{id}/comments", this::comment);
        router.delete("api/v2/feeds/{id}/comments/{comment}", this::deleteComment);
        router.put("api/v2/feeds/{id}/adoption", this::adopt);
        router.post("api/v2/feeds/{id}/collections", this::collect);
        router.post("api/v2/feeds/{id}/pinneds", this::pin);
        router.post("api/v2/reports", this::report);
        router.get("api/v2/user/followings", this::followings);
        router.put("api/v2/user/black/{id}", request -> black(request, true));
        router.delete("api/v2/user/black/{id}", request -> black(request, false));
    }

    private JsonObject feed(long id) {
        return store.get("feeds", id, "Dynamic");
    }

    private JsonObject row(String table, String key, long keyValue, long userId) {
        for (JsonObject row : store.rows(table)) {
            if (Store.num(row, key) == keyValue && Store.num(row, "user_id") == userId) {
                return row;
            }
        }
        return null;
    }

    private int count(String table, long feedId) {
        int count = 0;
        for (JsonObject row : store.rows(table)) {
            if (Store.num(row, "feed_id") == feedId) {
                count++;
            }
        }
        return count;
    }

    private boolean pinned(JsonObject feed) {
        return Store.has(feed, "pinned_until") && Store.str(feed, "pinned_until").compareTo(Store.now()) > 0;
    }

    /**
     * DynamicDetailBean: the dynamic with its author, counts and whether the caller liked it.
     */
    private JsonObject view(JsonObject feed, JsonObject me) {
        JsonObject view = feed.deepCopy();
        long id = feed.get("id").getAsLong();
        view.addProperty("feed_mark", id);
        view.add("user", ShopApi.orNull(store.publicUser(Store.num(feed, "user_id"))));
        view.addProperty("feed_digg_count", count("feed_likes", id));
        view.addProperty("feed_comment_count", count("feed_comments", id));
        view.addProperty("has_digg", me != null && row("feed_likes", "feed_id", id, me.get("user_id").getAsLong()) != null);
        view.addProperty("pinned", pinned(feed));
        return view;
    }

    /**
     * Pinned ones first, then newest first. "type" is the list ("feeds" by default; "video" is
     * every dynamic with a video), "source_id" the goods, knowledge or activity talked about, "user" the author.
     */
    private JsonElement list(Request request) {
        String type = request.query("type") == null ? "feeds" : request.query("type");
        Long sourceId = request.queryLong("source_id");
        Long userId = request.queryLong("user");
        List<JsonObject> pinned = new ArrayList<>();
        List<JsonObject> rest = new ArrayList<>();
        for (JsonObject feed : Store.newestFirst(store.rows("feeds"))) {
            String feedType = Store.has(feed, "type") ? Store.str(feed, "type") : "feeds";
            boolean inList = "video".equals(type) ? Store.has(feed, "video") : type.equals(feedType);
            if (!inList || (sourceId != null && Store.num(feed, "source_id") != sourceId)
                    || (userId != null && Store.num(feed, "user_id") != userId)) {
                continue;
            }
            (pinned(feed) ? pinned : rest).add(feed);
        }
        pinned.addAll(rest);
        JsonArray answer = new JsonArray();
        for (JsonObject feed : Store.page(pinned, request.queryInt("offset"), request.queryInt("limit"))) {
            answer.add(view(feed, request.user));
        }
        return answer;
    }

    /**
     * Body: feed_content, images (uploaded file nodes), video (a node), type, source_id. A dynamic
     * needs text, pictures or a video.
     */
    private JsonElement create(Request request) {
        long me = request.meId();
        JsonObject body = request.json();
        String content = Store.str(body, "feed_content");
        JsonArray nodes = Store.array(body, "images");
        String video = Store.str(body, "video");
        if ((content == null || content.trim().isEmpty()) && nodes.size() == 0 && video == null) {
            throw ApiError.invalid("A dynamic needs text, pictures or a video");
        }
        JsonObject feed = new JsonObject();
        feed.addProperty("user_id", me);
        feed.addProperty("feed_content", content == null ? "" : content);
        feed.addProperty("type", Store.has(body, "type") ? Store.str(body, "type") : "feeds");
        if (Store.has(body, "source_id")) {
            feed.addProperty("source_id", Store.num(body, "source_id"));
        }
        if (nodes.size() > 0) {
            feed.add("images", store.images(nodes));
        }
        if (video != null) {
            JsonObject media = new JsonObject();
            media.add("resource", store.image(video));
            media.add("cover", store.image(Store.has(body, "video_cover") ? Store.str(body, "video_cover") : video));
            feed.add("video", media);
        }
        return request.created(view(store.insert("feeds", feed), request.user));
    }

    private JsonObject own(Request request) {
        JsonObject feed = feed(request.id());
        if (Store.num(feed, "user_id") != request.meId()) {
            throw ApiError.forbidden("Only the author may do this");
        }
        return feed;
    }

    private JsonElement delete(Request request) {
        JsonObject feed = own(request);
        long id = feed.get("id").getAsLong();
        store.remove("feeds", id);
        for (String table : new String[]{"feed_likes", "feed_comments", "feed_collections"}) {
            for (JsonObject row : store.rows(table)) {
                if (Store.num(row, "feed_id") == id) {
                    store.remove(table, row.get("id").getAsLong());
                }
            }
        }
        return Request.message("Dynamic deleted");
    }

    private JsonElement like(Request request) {
        long me = request.meId();
        long id = feed(request.id()).get("id").getAsLong();
        if (row("feed_likes", "feed_id", id, me) == null) {
            JsonObject like = new JsonObject();
            like.addProperty("feed_id", id);
            like.addProperty("user_id", me);
            store.insert("feed_likes", like);
        }
        return request.created(Request.message("Liked"));
    }

    private JsonElement unlike(Request request) {
        long me = request.meId();
        JsonObject like = row("feed_likes", "feed_id", feed(request.id()).get("id").getAsLong(), me);
        if (like != null) {
            store.remove("feed_likes", like.get("id").getAsLong());
        }
        return Request.message("Like taken back");
    }

    /**
     * The users who liked the dynamic, newest like first.
     */
    private JsonElement likes(Request request) {
        long id = feed(request.id()).get("id").getAsLong();
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject like : Store.newestFirst(store.rows("feed_likes"))) {
            if (Store.num(like, "feed_id") == id) {
                users.add(store.publicUser(Store.num(like, "user_id")));
            }
        }
        return Store.toArray(Store.page(users, request.queryInt("offset"), request.queryInt("limit")));
    }

    /**
     * DynamicCommentBean: the comment with its author and the user it replies to; oldest first.
     */
    private JsonObject commentView(JsonObject comment) {
        JsonObject view = comment.deepCopy();
        view.addProperty("comment_content", Store.str(comment, "body"));
        view.add("user", ShopApi.orNull(store.publicUser(Store.num(comment, "user_id"))));
        if (Store.has(comment, "reply_to_user_id")) {
            view.add("reply_user", ShopApi.orNull(store.publicUser(Store.num(comment, "reply_to_user_id"))));
        }
        return view;
    }

    private JsonElement comments(Request request) {
        long id = feed(request.id()).get("id").getAsLong();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject comment : store.rows("feed_comments")) {
            if (Store.num(comment, "feed_id") == id) {
                found.add(comment);
            }
        }
        JsonArray answer = new JsonArray();
        for (JsonObject comment : Store.page(found, request.queryInt("offset"), request.queryInt("limit"))) {
            answer.add(commentView(comment));
        }
        return answer;
    }

    /**
     * Form fields body and reply_user (a user who commented on the dynamic).
     */
    private JsonElement comment(Request request) {
        long me = request.meId();
        long id = feed(request.id()).get("id").getAsLong();
        String body = request.param("body");
        if (body == null || body.trim().isEmpty()) {
            throw ApiError.invalid("A comment cannot be empty");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("feed_id", id);
        comment.addProperty("user_id", me);
        comment.addProperty("body", body.trim());
        Long replyUser = request.paramLong("reply_user");
        if (replyUser != null) {
            if (row("feed_comments", "feed_id", id, replyUser) == null) {
                throw ApiError.invalid("The user replied to has not commented on this dynamic");
            }
            comment.addProperty("reply_to_user_id", replyUser);
        }
        return request.created(commentView(store.insert("feed_comments", comment)));
    }

    private JsonElement deleteComment(Request request) {
        long me = request.meId();
        JsonObject comment = store.get("feed_comments", request.id("comment"), "Comment");
        if (Store.num(comment, "feed_id") != request.id() || Store.num(comment, "user_id") != me) {
            throw ApiError.forbidden("Only the comment's author may delete it");
        }
        store.remove("feed_comments", comment.get("id").getAsLong());
        return Request.message("Comment deleted");
    }

    /**
     * Marks the dynamic as the adopted answer; only the question's author may.
     */
    private JsonElement adopt(Request request) {
        long me = request.meId();
        JsonObject feed = feed(request.id());
        Long questionId = request.queryLong("question_id");
        if (questionId == null) {
            throw ApiError.invalid("question_id is required");
        }
        JsonObject question = store.get("questions", questionId, "Question");
        if (Store.num(question, "user_id") != me) {
            throw ApiError.forbidden("Only the question's author may adopt an answer");
        }
        feed.addProperty("adoption", true);
        return Request.message("Answer adopted");
    }

    private JsonElement collect(Request request) {
        long me = request.meId();
        long id = feed(request.id()).get("id").getAsLong();
        if (row("feed_collections", "feed_id", id, me) == null) {
            JsonObject row = new JsonObject();
            row.addProperty("feed_id", id);
            row.addProperty("user_id", me);
            store.insert("feed_collections", row);
        }
        return request.created(Request.message("Collected"));
    }

    /**
     * Form fields day and amount: the author pays amount points to pin the dynamic for day days;
     * 422 score_not_enough when the points are short.
     */
    private JsonElement pin(Request request) {
        JsonObject feed = own(request);
        Long day = request.paramLong("day");
        Long amount = request.paramLong("amount");
        if (day == null || day <= 0 || amount == null || amount <= 0) {
            throw ApiError.invalid("day and amount must be positive");
        }
        JsonObject user = store.find("users", request.meId());
        JsonObject currency = Store.has(user, "currency") ? user.getAsJsonObject("currency") : new JsonObject();
        if (Store.num(currency, "sum") < amount) {
            throw new ApiError(422, "Not enough points", "score_not_enough");
        }
        currency.addProperty("sum", Store.num(currency, "sum") - amount);
        user.add("currency", currency);
        feed.addProperty("pinned_until", Store.time(System.currentTimeMillis() + day * 24L * 3600 * 1000));
        JsonObject pinned = new JsonObject();
        pinned.addProperty("feed_id", feed.get("id").getAsLong());
        pinned.addProperty("user_id", request.meId());
        pinned.addProperty("day", day);
        pinned.addProperty("amount", amount);
        return request.created(store.insert("feed_pinneds", pinned).deepCopy());
    }

    /**
     * Form fields type (feeds, goods, knowledge, chapters, activities, ...), id, reason, content.
     */
    private JsonElement report(Request request) {
        long me = request.meId();
        String type = request.param("type");
        String id = request.param("id");
        String reason = request.param("reason");
        if (type == null || id == null || reason == null || reason.trim().isEmpty()) {
            throw ApiError.invalid("A report needs what it is about and a reason");
        }
        if ("feeds".equals(type)) {
            feed(Long.parseLong(id));
        }
        JsonObject report = new JsonObject();
        report.addProperty("user_id", me);
        report.addProperty("type", type);
        report.addProperty("resource_id", id);
        report.addProperty("reason", reason);
        report.addProperty("content", request.param("content"));
        report.addProperty("status", 0);
        return request.created(store.insert("reports", report).deepCopy());
    }

    private JsonElement followings(Request request) {
        long me = request.meId();
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject follow : store.rows("user_follows")) {
            if (Store.num(follow, "user_id") == me) {
                users.add(store.publicUser(Store.num(follow, "target_id")));
            }
        }
        return Store.toArray(Store.page(users, request.queryInt("offset"), request.queryInt("limit")));
    }

    private JsonElement black(Request request, boolean add) {
        long me = request.meId();
        long target = store.get("users", request.id(), "User").get("user_id").getAsLong();
        JsonObject row = row("user_blacks", "target_id", target, me);
        if (add && row == null) {
            row = new JsonObject();
            row.addProperty("user_id", me);
            row.addProperty("target_id", target);
            store.insert("user_blacks", row);
        } else if (!add && row != null) {
            store.remove("user_blacks", row.get("id").getAsLong());
        }
        return Request.message(add ? "Added to the blacklist" : "Removed from the blacklist");
    }
}
