// Stand-in for the app's API server: knowledge (list, collected, bought, create, edit), its categories and its chapters.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * What KownledgeClient declares. Tables: knowledge_categories, knowledge, chapters,
 * knowledge_collections and knowledge_orders (user_id and knowledge_id: what a user collected or
 * bought).
 */
final class KnowledgeApi {

    private final Store store;

    KnowledgeApi(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.get("api/v2/knowledge/categories", request -> Store.toArray(store.rows("knowledge_categories")));
        router.get("api/v2/knowledge/{id}/chapters", this::chapters);
        router.get("api/v2/knowledge", this::list);
        router.post("api/v2/knowledge", this::create);
        router.patch("api/v2/knowledge/{id}", this::edit);
        router.get("api/v2/knowledge/collections", request -> mine(request, "knowledge_collections"));
        router.get("api/v2/knowledge/purchased", request -> mine(request, "knowledge_orders"));
    }

    // ---- knowledge

    /**
     * KownledgeBean: the knowledge with its author, and whether the caller collected and bought it.
     */
    private JsonObject view(JsonObject knowledge, JsonObject me) {
        long id = knowledge.get("id").getAsLong();
        JsonObject view = knowledge.deepCopy();
        view.add("user", ShopApi.orNull(store.publicUser(Store.num(knowledge, "author_id"))));
        view.addProperty("liked", me != null && row("knowledge_collections", me, id) != null);
        view.addProperty("purchased", me != null && row("knowledge_orders", me, id) != null);
        return view;
    }

    /**
     * The caller's row of the knowledge in a table of user_id and knowledge_id, or null; an unpaid
     * order is none.
     */
    private JsonObject row(String table, JsonObject me, long knowledgeId) {
        for (JsonObject row : store.rows(table)) {
            if (Store.num(row, "knowledge_id") == knowledgeId && Store.num(row, "user_id") == me.get("user_id").getAsLong()
                    && !KnowledgeOrderApi.UNPAID.equals(Store.str(row, "status"))) {
                return row;
            }
        }
        return null;
    }

    /**
     * Whether the caller may see the knowledge: published ones, and the author's own drafts.
     */
    private static boolean visible(JsonObject knowledge, JsonObject me) {
        return !Store.has(knowledge, "deleted_at") && (Store.num(knowledge, "status") == 1
                || (me != null && Store.num(knowledge, "author_id") == me.get("user_id").getAsLong()));
    }

    /**
     * Newest first, of a category (category_id) and whose title holds the keyword, a page of them.
     */
    private JsonElement list(Request request) {
        Long categoryId = request.queryLong("category_id");
        String keyword = request.query("keyword");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject knowledge : Store.newestFirst(store.rows("knowledge"))) {
            if (!visible(knowledge, request.user)
                    || (categoryId != null && Store.num(knowledge, "category_id") != categoryId)
                    || (keyword != null && !ShopApi.contains(Store.str(knowledge, "title"), keyword))) {
                continue;
            }
            found.add(knowledge);
        }
        JsonArray answer = new JsonArray();
        for (JsonObject knowledge : Store.page(found, request.queryInt("offset"), request.queryInt("limit"))) {
            answer.add(view(knowledge, request.user));
        }
        return answer;
    }

    /**
     * The knowledge the caller collected or bought (the rows of the table that are theirs), the
     * latest first, a page of them.
     */
    private JsonElement mine(Request request, String table) {
        JsonObject me = request.me();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : Store.newestFirst(store.rows(table))) {
            JsonObject knowledge = store.find("knowledge", Store.num(row, "knowledge_id"));
            if (Store.num(row, "user_id") == me.get("user_id").getAsLong() && knowledge != null && !Store.has(knowledge, "deleted_at")
                    && !KnowledgeOrderApi.UNPAID.equals(Store.str(row, "status"))) {
                found.add(knowledge);
            }
        }
        JsonArray answer = new JsonArray();
        for (JsonObject knowledge : Store.page(found, request.queryInt("offset"), request.queryInt("limit"))) {
            answer.add(view(knowledge, me));
        }
        return answer;
    }

    /**
     * A new knowledge of the caller from a PublishKownledgeRequestBean: a title and a category are
     * needed; it is not published until it is.
     */
    private JsonElement create(Request request) {
        JsonObject knowledge = new JsonObject();
        knowledge.addProperty("author_id", request.meId());
        knowledge.addProperty("price", 0);
        knowledge.addProperty("score", 0);
        knowledge.addProperty("status", 0);
        knowledge.addProperty("chapters_count", 0);
        apply(knowledge, request.json());
        if (Store.str(knowledge, "title") == null || Store.str(knowledge, "title").trim().isEmpty()) {
            throw ApiError.invalid("The knowledge needs a title");
        }
        if (!Store.has(knowledge, "category_id")) {
            throw ApiError.invalid("The knowledge needs a category");
        }
        return request.created(view(store.insert("knowledge", knowledge), request.user));
    }

    /**
     * Changes the fields sent (null ones stay); only the author may.
     */
    private JsonElement edit(Request request) {
        long me = request.meId();
        JsonObject knowledge = store.get("knowledge", request.id(), "Knowledge");
        if (Store.num(knowledge, "author_id") != me) {
            throw ApiError.forbidden("Only the author may change this knowledge");
        }
        apply(knowledge, request.json());
        Store.touch(knowledge);
        return view(knowledge, request.user);
    }

    /**
     * Copies the fields the body sends onto the knowledge, once they are all checked (a title is
     * not blank, a score not negative, a category exists).
     */
    private void apply(JsonObject knowledge, JsonObject body) {
        if (Store.has(body, "title") && Store.str(body, "title").trim().isEmpty()) {
            throw ApiError.invalid("The knowledge needs a title");
        }
        if (Store.num(body, "score") < 0) {
            throw ApiError.invalid("score may not be negative");
        }
        if (Store.has(body, "category_id")) {
            store.get("knowledge_categories", Store.num(body, "category_id"), "Category");
        }
        for (String field : new String[]{"title", "intro", "score", "category_id"}) {
            if (Store.has(body, field)) {
                knowledge.add(field, body.get(field).deepCopy());
            }
        }
    }

    // ---- chapters

    /**
     * The chapters in sequence. Drafts are only the author's: status 1 lists the published ones,
     * 0 the drafts, none every chapter the caller may see. The paid part goes to the author only.
     */
    private JsonElement chapters(Request request) {
        JsonObject knowledge = store.get("knowledge", request.id(), "Knowledge");
        boolean author = request.user != null && request.meId() == Store.num(knowledge, "author_id");
        Integer status = request.queryInt("status");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject chapter : Store.sort(store.rows("chapters"), "sequence")) {
            boolean published = Store.flag(chapter, "published");
            if (Store.num(chapter, "knowledge_id") != knowledge.get("id").getAsLong()
                    || (!published && !author)
                    || (status != null && published != (status == 1))) {
                continue;
            }
            found.add(chapter);
        }
        JsonArray answer = new JsonArray();
        for (JsonObject chapter : Store.page(found, request.queryInt("offset"), request.queryInt("limit"))) {
            JsonObject view = chapter.deepCopy();
            view.addProperty("has_paid_content", Store.has(chapter, "paid_content"));
            if (!author) {
                view.remove("paid_content");
            }
            answer.add(view);
        }
        return answer;
    }
}
