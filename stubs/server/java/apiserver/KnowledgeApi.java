// Stand-in for the app's API server: knowledge categories and the chapters of a knowledge.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * What KownledgeClient declares. Tables: knowledge_categories, knowledge, chapters.
 */
final class KnowledgeApi {

    private final Store store;

    KnowledgeApi(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.get("api/v2/knowledge/categories", request -> Store.toArray(store.rows("knowledge_categories")));
        router.get("api/v2/knowledge/{id}/chapters", this::chapters);
    }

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
