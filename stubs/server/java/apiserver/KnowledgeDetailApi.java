// Stand-in for the app's API server: one knowledge's detail (read, collect, delete) and one chapter (read, delete), the read mark of an order.
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Tables: knowledge, knowledge_collections (user_id, knowledge_id), chapters, knowledge_orders
 * (read_chapter_id: the chapter last read under the order).
 */
final class KnowledgeDetailApi {

    private final Store store;

    KnowledgeDetailApi(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.get("api/v2/knowledge/{id}", this::detail);
        router.delete("api/v2/knowledge/{id}", this::deleteKnowledge);
        router.post("api/v2/knowledge/{id}/collections", request -> collect(request, true));
        router.delete("api/v2/knowledge/{id}/collections", request -> collect(request, false));
        router.get("api/v2/knowledge/chapters/{id}", this::chapter);
        router.delete("api/v2/knowledge/chapters/{id}", this::deleteChapter);
        router.patch("api/v2/knowledge/orders/{id}", this::readChapter);
        router.post("api/v2/knowledge/{id}/publish", this::publish);
        router.patch("api/v2/knowledge/{id}/top", this::top);
    }

    /**
     * KownledgeBean with its author, and whether the caller collected and bought it; a deleted one
     * answers with its deleted_at, another's draft 404.
     */
    private JsonElement detail(Request request) {
        JsonObject knowledge = store.get("knowledge", request.id(), "Knowledge");
        if (Store.num(knowledge, "status") != 1 && !isAuthor(knowledge, request)) {
            throw ApiError.notFound("Knowledge", request.id());
        }
        return view(knowledge, request.user);
    }

    private JsonElement deleteKnowledge(Request request) {
        JsonObject knowledge = store.get("knowledge", request.id(), "Knowledge");
        if (Store.num(knowledge, "author_id") != request.meId()) {
            throw ApiError.forbidden("Only the author may delete this knowledge");
        }
        for (JsonObject order : store.rows("knowledge_orders")) {
            if (Store.num(order, "knowledge_id") == request.id() && !KnowledgeOrderApi.UNPAID.equals(Store.str(order, "status"))) {
                throw ApiError.invalid("Bought knowledge is not deleted");
            }
        }
        knowledge.addProperty("deleted_at", Store.now());
        return new JsonObject();
    }

    /**
     * Publishes the author's knowledge (status 1) so that others see and buy it.
     */
    private JsonElement publish(Request request) {
        JsonObject knowledge = store.get("knowledge", request.id(), "Knowledge");
        if (Store.num(knowledge, "author_id") != request.meId()) {
            throw ApiError.forbidden("Only the author may publish this knowledge");
        }
        knowledge.addProperty("status", 1);
        Store.touch(knowledge);
        return view(knowledge, request.user);
    }

    /**
     * Tops the knowledge in all lists (scope "all") or in its category, or no longer (top false):
     * only for a user with the ability "knowledge-manage".
     */
    private JsonElement top(Request request) {
        JsonObject me = request.me();
        boolean admin = false;
        for (JsonElement ability : Store.array(me, "abilities")) {
            admin |= "knowledge-manage".equals(ability.getAsString());
        }
        if (!admin) {
            throw ApiError.forbidden("Only knowledge managers may top knowledge");
        }
        JsonObject knowledge = store.get("knowledge", request.id(), "Knowledge");
        String field = "all".equals(request.param("scope")) ? "topped_at" : "category_topped_at";
        if ("true".equals(request.param("top"))) {
            knowledge.addProperty(field, Store.now());
        } else {
            knowledge.remove(field);
        }
        return view(knowledge, me);
    }

    /**
     * Collects (or no longer collects) the knowledge for the caller; answers the knowledge.
     */
    private JsonElement collect(Request request, boolean on) {
        JsonObject me = request.me();
        JsonObject knowledge = store.get("knowledge", request.id(), "Knowledge");
        JsonObject row = mine("knowledge_collections", request.meId(), request.id());
        if (on && row == null) {
            JsonObject collection = new JsonObject();
            collection.addProperty("user_id", request.meId());
            collection.addProperty("knowledge_id", request.id());
            store.insert("knowledge_collections", collection);
        } else if (!on && row != null) {
            store.remove("knowledge_collections", Store.num(row, "id"));
        }
        return view(knowledge, me);
    }

    /**
     * ChapterBean with its knowledge and the chapters before and after it (published ones, or all
     * for the author); the paid part only for the author and a buyer.
     */
    private JsonElement chapter(Request request) {
        JsonObject chapter = store.get("chapters", request.id(), "Chapter");
        JsonObject knowledge = store.get("knowledge", Store.num(chapter, "knowledge_id"), "Knowledge");
        boolean author = isAuthor(knowledge, request);
        if (!author && !Store.flag(chapter, "published")) {
            throw ApiError.notFound("Chapter", request.id());
        }
        JsonObject prev = null;
        JsonObject next = null;
        for (JsonObject other : Store.sort(store.rows("chapters"), "sequence")) {
            if (Store.num(other, "knowledge_id") != Store.num(chapter, "knowledge_id") || other == chapter
                    || (!author && !Store.flag(other, "published"))) {
                continue;
            }
            if (Store.num(other, "sequence") < Store.num(chapter, "sequence")) {
                prev = other;
            } else if (next == null) {
                next = other;
            }
        }
        JsonObject view = chapterView(chapter, author || bought(request, knowledge));
        view.add("knowledge", view(knowledge, request.user));
        view.add("prev", prev == null ? null : chapterView(prev, false));
        view.add("next", next == null ? null : chapterView(next, false));
        return view;
    }

    private JsonElement deleteChapter(Request request) {
        JsonObject chapter = store.get("chapters", request.id(), "Chapter");
        JsonObject knowledge = store.get("knowledge", Store.num(chapter, "knowledge_id"), "Knowledge");
        if (Store.num(knowledge, "author_id") != request.meId()) {
            throw ApiError.forbidden("Only the author may delete chapters");
        }
        store.remove("chapters", Store.num(chapter, "id"));
        knowledge.addProperty("chapters_count", Math.max(0, Store.num(knowledge, "chapters_count") - 1));
        return new JsonObject();
    }

    /**
     * Keeps the chapter (read_chapter_id) the buyer read last under their order.
     */
    private JsonElement readChapter(Request request) {
        JsonObject order = store.get("knowledge_orders", request.id(), "Order");
        if (Store.num(order, "user_id") != request.meId()) {
            throw ApiError.notFound("Order", request.id());
        }
        JsonObject chapter = store.get("chapters", request.paramLong("read_chapter_id"), "Chapter");
        order.addProperty("read_chapter_id", Store.num(chapter, "id"));
        return order;
    }

    private JsonObject chapterView(JsonObject chapter, boolean paidPart) {
        JsonObject view = chapter.deepCopy();
        view.addProperty("has_paid_content", Store.has(chapter, "paid_content"));
        if (!paidPart) {
            view.remove("paid_content");
        }
        return view;
    }

    private JsonObject view(JsonObject knowledge, JsonObject me) {
        JsonObject view = knowledge.deepCopy();
        long id = Store.num(knowledge, "id");
        view.add("user", ShopApi.orNull(store.publicUser(Store.num(knowledge, "author_id"))));
        view.addProperty("liked", me != null && mine("knowledge_collections", me.get("user_id").getAsLong(), id) != null);
        view.addProperty("purchased", me != null && mine("knowledge_orders", me.get("user_id").getAsLong(), id) != null);
        return view;
    }

    private boolean bought(Request request, JsonObject knowledge) {
        return request.user != null && mine("knowledge_orders", request.meId(), Store.num(knowledge, "id")) != null;
    }

    private static boolean isAuthor(JsonObject knowledge, Request request) {
        return request.user != null && Store.num(knowledge, "author_id") == request.meId();
    }

    /**
     * The caller's row of the knowledge in a table; an unpaid order is none.
     */
    private JsonObject mine(String table, long userId, long knowledgeId) {
        for (JsonObject row : store.rows(table)) {
            if (Store.num(row, "user_id") == userId && Store.num(row, "knowledge_id") == knowledgeId
                    && !KnowledgeOrderApi.UNPAID.equals(Store.str(row, "status"))) {
                return row;
            }
        }
        return null;
    }
}
