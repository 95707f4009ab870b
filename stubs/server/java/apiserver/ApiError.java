// Stand-in for the app's API server: an error answer, sent as {"message": ..., "error_type": ...}.
package apiserver;

import com.google.gson.JsonObject;

/**
 * Thrown by a handler to answer with an HTTP error status and a JSON message.
 */
final class ApiError extends RuntimeException {

    final int status;
    final String errorType;

    ApiError(int status, String message) {
        this(status, message, null);
    }

    /**
     * @param errorType a machine-readable reason the app branches on (e.g. "score_not_enough"), or null
     */
    ApiError(int status, String message, String errorType) {
        super(message);
        this.status = status;
        this.errorType = errorType;
    }

    JsonObject toJson() {
        JsonObject body = new JsonObject();
        body.addProperty("message", getMessage());
        if (errorType != null) {
            body.addProperty("error_type", errorType);
        }
        return body;
    }

    static ApiError notFound(String what, Object id) {
        return new ApiError(404, what + " " + id + " not found");
    }

    static ApiError forbidden(String message) {
        return new ApiError(403, message);
    }

    /**
     * A request the current state does not allow (wrong order state, bad input).
     */
    static ApiError invalid(String message) {
        return new ApiError(422, message);
    }
}
