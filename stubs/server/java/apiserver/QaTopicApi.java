// Stand-in for the app's API server: question topics (find by name, create, edit).
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * What CircleClient declares for question topics. Table: qa_topics (title, description and the
 * creator's user_id); a request's "name" is the topic's title.
 */
final class QaTopicApi {

    private final Store store;

    QaTopicApi(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.get("api/v2/question-topics", this::list);
        router.post("api/v2/question-topics", this::create);
        router.patch("api/v2/question-topics/{id}", this::edit);
    }

    /**
     * Every topic, or with "name" the topic of that title (any case).
     */
    private JsonElement list(Request request) {
        String name = request.query("name");
        JsonArray answer = new JsonArray();
        for (JsonObject topic : store.rows("qa_topics")) {
            if (name == null || name.equalsIgnoreCase(Store.str(topic, "title"))) {
                answer.add(topic.deepCopy());
            }
        }
        return answer;
    }

    private JsonObject titled(String title) {
        for (JsonObject topic : store.rows("qa_topics")) {
            if (title.equalsIgnoreCase(Store.str(topic, "title"))) {
                return topic;
            }
        }
        return null;
    }

    /**
     * QATopicCreatRequestBean: name and description, both required; a title is taken once.
     */
    private JsonElement create(Request request) {
        long me = request.meId();
        JsonObject topic = new JsonObject();
        topic.addProperty("user_id", me);
        apply(topic, request.json());
        if (titled(Store.str(topic, "title")) != null) {
            throw ApiError.invalid("A topic of this name exists");
        }
        return request.created(store.insert("qa_topics", topic).deepCopy());
    }

    private JsonElement edit(Request request) {
        long me = request.meId();
        JsonObject topic = store.get("qa_topics", request.id(), "Topic");
        if (Store.num(topic, "user_id") != me) {
            throw ApiError.forbidden("Only the creator may change the topic");
        }
        JsonObject body = request.json();
        JsonObject other = Store.has(body, "name") ? titled(body.get("name").getAsString()) : null;
        if (other != null && other != topic) {
            throw ApiError.invalid("A topic of this name exists");
        }
        apply(topic, body);
        Store.touch(topic);
        return topic.deepCopy();
    }

    private void apply(JsonObject topic, JsonObject body) {
        if (Store.has(body, "name")) {
            topic.addProperty("title", body.get("name").getAsString().trim());
        }
        if (Store.has(body, "description")) {
            topic.addProperty("description", body.get("description").getAsString().trim());
        }
        if (Store.str(topic, "title") == null || Store.str(topic, "title").isEmpty()
                || Store.str(topic, "description") == null || Store.str(topic, "description").isEmpty()) {
            throw ApiError.invalid("A topic needs a name and a description");
        }
    }
}
