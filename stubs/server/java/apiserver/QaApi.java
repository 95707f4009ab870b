// Stand-in for the app's API server: questions (list, read, ask, edit, delete, favorite, report).
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What QAClient declares. Tables: questions (QABean rows with the author's user_id),
 * qa_favorites, qa_reports.
 */
final class QaApi {

    private final Store store;

    QaApi(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.get("api/v2/wendas", this::list);
        router.post("api/v2/wendas", this::create);
        router.get("api/v2/wendas/{id}", request -> view(question(request.id(), request), request.user));
        router.patch("api/v2/wendas/{id}", this::edit);
        router.delete("api/v2/wendas/{id}", this::delete);
        router.patch("api/v2/wendas/{id}/favorite", this::favorite);
        router.delete("api/v2/wendas/{id}/favorite", this::unfavorite);
        router.post("api/v2/wendas/{id}/reports", this::report);
    }

    /**
     * A question that is not deleted (its author still sees a deleted one).
     */
    private JsonObject question(long id, Request request) {
        JsonObject question = store.get("questions", id, "Question");
        if (Store.has(question, "deleted_at") && (request.user == null || request.meId() != Store.num(question, "user_id"))) {
            throw ApiError.notFound("Question", id);
        }
        return question;
    }

    /**
     * QABean: the question with its author and whether the caller keeps it as a favorite.
     */
    private JsonObject view(JsonObject question, JsonObject me) {
        JsonObject view = question.deepCopy();
        view.add("author", ShopApi.orNull(store.publicUser(Store.num(question, "user_id"))));
        view.addProperty("favorited", me != null && favorite(me, question.get("id").getAsLong()) != null);
        return view;
    }

    private JsonObject favorite(JsonObject me, long questionId) {
        for (JsonObject row : store.rows("qa_favorites")) {
            if (Store.num(row, "question_id") == questionId && Store.num(row, "user_id") == me.get("user_id").getAsLong()) {
                return row;
            }
        }
        return null;
    }

    /**
     * Newest first unless "order" says otherwise. Filters: ids ("id", comma separated), author,
     * category, keyword (title or content), recommend, the caller's favorites (favorited or liked;
     * questions have no other likes), trashed ("with"/"only" the author's deleted ones),
     * list_type "reward" (questions with an offer).
     */
    private JsonElement list(Request request) {
        List<String> ids = request.query("id") == null ? null : Arrays.asList(request.query("id").split(","));
        Long authorId = request.queryLong("author_id");
        Long categoryId = request.queryLong("category_id");
        Integer recommend = request.queryInt("recommend");
        String keyword = request.query("keyword");
        String trashed = request.query("trashed");
        JsonObject favoriter = request.query("favorited") != null || request.query("liked") != null ? request.me() : null;
        boolean reward = "reward".equals(request.query("list_type"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject question : Store.newestFirst(store.rows("questions"))) {
            boolean deleted = Store.has(question, "deleted_at");
            boolean mine = request.user != null && request.meId() == Store.num(question, "user_id");
            if ((ids != null && !ids.contains(question.get("id").getAsString()))
                    || (trashed == null && deleted) || ("only".equals(trashed) && !deleted) || (deleted && !mine)
                    || (authorId != null && Store.num(question, "user_id") != authorId)
                    || (categoryId != null && Store.num(question, "category_id") != categoryId)
                    || (recommend != null && Store.flag(question, "recommend") != (recommend == 1))
                    || (keyword != null && !ShopApi.contains(Store.str(question, "title"), keyword)
                        && !ShopApi.contains(Store.str(question, "content"), keyword))
                    || (favoriter != null && favorite(favoriter, question.get("id").getAsLong()) == null)
                    || (reward && Store.num(question, "offer") <= 0)) {
                continue;
            }
            found.add(question);
        }
        JsonArray answer = new JsonArray();
        for (JsonObject question : Store.page(Store.sort(found, request.query("order")), request.queryInt("offset"), request.queryInt("limit"))) {
            answer.add(view(question, request.user));
        }
        return answer;
    }

    /**
     * QACreatReqeustBean: title, content, offer (and a category_id if sent).
     */
    private JsonElement create(Request request) {
        JsonObject question = new JsonObject();
        question.addProperty("user_id", request.meId());
        question.addProperty("offer", 0);
        question.addProperty("comments_count", 0);
        question.addProperty("views_count", 0);
        apply(question, request.json());
        if (Store.str(question, "title") == null || Store.str(question, "title").trim().isEmpty()) {
            throw ApiError.invalid("The question needs a title");
        }
        return request.created(view(store.insert("questions", question), request.user));
    }

    private void apply(JsonObject question, JsonObject body) {
        for (String field : new String[]{"title", "content", "offer", "category_id"}) {
            if (Store.has(body, field)) {
                question.add(field, body.get(field).deepCopy());
            }
        }
        if (Store.num(question, "offer") < 0) {
            throw ApiError.invalid("offer may not be negative");
        }
    }

    private JsonObject own(Request request) {
        JsonObject question = question(request.id(), request);
        if (Store.num(question, "user_id") != request.meId()) {
            throw ApiError.forbidden("Only the author may change the question");
        }
        return question;
    }

    private JsonElement edit(Request request) {
        JsonObject question = own(request);
        apply(question, request.json());
        Store.touch(question);
        return view(question, request.user);
    }

    private JsonElement delete(Request request) {
        own(request).addProperty("deleted_at", Store.now());
        return Request.message("Question deleted");
    }

    private JsonElement favorite(Request request) {
        JsonObject me = request.me();
        JsonObject question = question(request.id(), request);
        if (favorite(me, question.get("id").getAsLong()) == null) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", me.get("user_id").getAsLong());
            row.addProperty("question_id", question.get("id").getAsLong());
            store.insert("qa_favorites", row);
        }
        return request.created(Request.message("Added to favorites"));
    }

    private JsonElement unfavorite(Request request) {
        JsonObject row = favorite(request.me(), question(request.id(), request).get("id").getAsLong());
        if (row != null) {
            store.remove("qa_favorites", row.get("id").getAsLong());
        }
        return Request.message("Removed from favorites");
    }

    /**
     * Form field "reason"; answers the kept report.
     */
    private JsonElement report(Request request) {
        long me = request.meId();
        JsonObject question = question(request.id(), request);
        String reason = request.param("reason");
        if (reason == null || reason.trim().isEmpty()) {
            throw ApiError.invalid("A reason is required");
        }
        JsonObject report = new JsonObject();
        report.addProperty("user_id", me);
        report.addProperty("question_id", question.get("id").getAsLong());
        report.addProperty("reason", reason);
        report.addProperty("status", 0);
        return request.created(store.insert("qa_reports", report).deepCopy());
    }
}
