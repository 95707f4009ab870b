package com.evratix.thinksnsplus.base;

import com.evratix.common.utils.ConvertUtils;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import retrofit2.HttpException;
import retrofit2.Response;
import rx.Subscriber;

/**
 * Subscriber of the server's answers: a value goes to {@link #onSuccess}, an answer with an error
 * status to {@link #onFailure(String, int)} with the server's message, any other error (no network,
 * bad data) to {@link #onException(Throwable)}.
 *
 * @param <T> the answer's type
 */
public abstract class BaseSubscribeForV2<T> extends Subscriber<T> {

    private static final String TAG = "BaseSubscribeForV2";

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            onFailure(errorMessage(httpException), httpException.code());
        } else {
            onException(e);
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    /**
     * The server's answer; what a subscriber does with it.
     */
    protected void onSuccess(T data) {
    }

    /**
     * The server answered with an error status.
     *
     * @param message the server's message, or the status text
     * @param code    the HTTP status
     */
    protected void onFailure(String message, int code) {
        Log.w(TAG, "failure " + code + ": " + message);
    }

    /**
     * The request failed without an answer, or the answer could not be read.
     */
    protected void onException(Throwable throwable) {
        Log.w(TAG, "exception", throwable);
    }

    /**
     * For a subscriber that reads error bodies itself: an error status that is no answer to the
     * request as such (401, the login is gone) goes to {@link #onFailure(String, int)} here, and
     * true tells the caller it is taken; any other status is left to the caller.
     */
    protected boolean handleHttpError(int code, String errorBody) {
        if (code == 401) {
            onFailure(ConvertUtils.praseErrorMessage(errorBody), code);
            return true;
        }
        return false;
    }

    /**
     * The "message" of the error body ({"message": "..."}), else the first of its "errors", else the
     * status text.
     */
    private static String errorMessage(HttpException e) {
        Response<?> response = e.response();
        try {
            if (response != null && response.errorBody() != null) {
                JsonElement body = JsonParser.parseString(response.errorBody().string());
                if (body.isJsonObject()) {
                    JsonObject object = body.getAsJsonObject();
                    if (object.has("message") && object.get("message").isJsonPrimitive()) {
                        return object.get("message").getAsString();
                    }
                    if (object.has("errors") && object.get("errors").isJsonObject()) {
                        for (java.util.Map.Entry<String, JsonElement> entry : object.getAsJsonObject("errors").entrySet()) {
                            JsonElement value = entry.getValue();
                            if (value.isJsonArray() && value.getAsJsonArray().size() > 0) {
                                return value.getAsJsonArray().get(0).getAsString();
                            }
                            if (value.isJsonPrimitive()) {
                                return value.getAsString();
                            }
                        }
                    }
                }
            }
        } catch (Exception ignored) {
            // an unreadable body falls back to the status text
        }
        return e.message();
    }
}
