// Stand-in for the app's API server: news (categories, list, read, collect).
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * What InfoClient declares for the news screens. Tables: news_categories, news (with category_id),
 * news_collections (user_id and news_id).
 */
final class NewsApi {

    private final Store store;

    NewsApi(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.get("api/v2/news/categories", request -> Store.toArray(store.rows("news_categories")));
        router.get("api/v2/news", this::list);
        router.get("api/v2/news/{id}", request -> view(store.get("news", request.id(), "News"), request.user));
        router.put("api/v2/news/{id}/favorite", this::collect);
        router.delete("api/v2/news/{id}/favorite", this::uncollect);
    }

    /**
     * InfoBean: the news with its category and whether the caller collected it.
     */
    private JsonObject view(JsonObject news, JsonObject me) {
        JsonObject view = news.deepCopy();
        view.add("category", ShopApi.orNull(store.find("news_categories", Store.num(news, "category_id"))));
        view.addProperty("has_collect", me != null && collection(me, news.get("id").getAsLong()) != null);
        return view;
    }

    private JsonObject collection(JsonObject me, long newsId) {
        for (JsonObject row : store.rows("news_collections")) {
            if (Store.num(row, "news_id") == newsId && Store.num(row, "user_id") == me.get("user_id").getAsLong()) {
                return row;
            }
        }
        return null;
    }

    /**
     * Newest first. Filters: category_id, keyword (title or subject), and "favorited": the
     * caller's collected news.
     */
    private JsonElement list(Request request) {
        Long categoryId = request.queryLong("category_id");
        String keyword = request.query("keyword");
        JsonObject collector = request.query("favorited") != null ? request.me() : null;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject news : Store.newestFirst(store.rows("news"))) {
            if ((categoryId != null && Store.num(news, "category_id") != categoryId)
                    || (keyword != null && !ShopApi.contains(Store.str(news, "title"), keyword)
                        && !ShopApi.contains(Store.str(news, "subject"), keyword))
                    || (collector != null && collection(collector, news.get("id").getAsLong()) == null)) {
                continue;
            }
            found.add(news);
        }
        JsonArray answer = new JsonArray();
        for (JsonObject news : Store.page(found, request.queryInt("offset"), request.queryInt("limit"))) {
            answer.add(view(news, request.user));
        }
        return answer;
    }

    private JsonElement collect(Request request) {
        JsonObject me = request.me();
        long newsId = store.get("news", request.id(), "News").get("id").getAsLong();
        if (collection(me, newsId) == null) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", me.get("user_id").getAsLong());
            row.addProperty("news_id", newsId);
            store.insert("news_collections", row);
        }
        return request.created(Request.message("Collected"));
    }

    private JsonElement uncollect(Request request) {
        JsonObject row = collection(request.me(), store.get("news", request.id(), "News").get("id").getAsLong());
        if (row != null) {
            store.remove("news_collections", row.get("id").getAsLong());
        }
        return Request.message("Removed from collections");
    }
}
