package com.evratix.thinksnsplus.testing;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.rules.ExternalResource;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import apiserver.ApiServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;

/**
 * Runs the API server stand-in (stubs/server) in-process on a free port, freshly seeded, points
 * the app's base URL at it, and logs users in through its login endpoint.
 */
public class ApiServerRule extends ExternalResource {

    private ApiServer server;
    private int port;

    @Override
    protected void before() throws Throwable {
        server = new ApiServer();
        port = server.start(0);
        // The application reads it when it starts (use this rule as a @ClassRule for that).
        System.setProperty(AppApplication.BASE_URL_PROPERTY, baseUrl());
    }

    @Override
    protected void after() {
        System.clearProperty(AppApplication.BASE_URL_PROPERTY);
        server.stop();
    }

    /**
     * The base URL the app's HttpClientModule takes, e.g. "http://localhost:40123/".
     */
    public String baseUrl() {
        return "http://localhost:" + port + "/";
    }

    /**
     * Logs in with a seeded user's name and password (POST api/v2/auth/login); the answer is the
     * login the app keeps with AuthRepository.saveAuthBean.
     */
    public AuthBean login(String login, String password) throws Exception {
        Request request = new Request.Builder().url(baseUrl() + "api/v2/auth/login")
                .post(new FormBody.Builder().add("login", login).add("password", password).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new AssertionError("login failed: " + response.code() + " " + response.body().string());
            }
            return new Gson().fromJson(response.body().string(), AuthBean.class);
        }
    }

    /**
     * The last verification code the server sent to a phone or email.
     */
    public String verifyCode(String phoneOrEmail) {
        return server.verifyCode(phoneOrEmail);
    }

    /**
     * Copies of the rows the server holds in a table, for what no route lists back (e.g. "vip_orders").
     */
    public List<JsonObject> rows(String table) {
        return server.rows(table);
    }

    /**
     * The first item an observable emits, running the paused main looper (where the app's
     * repositories deliver) while waiting; its error is thrown.
     */
    public static <T> T await(Observable<T> observable) throws Exception {
        AtomicReference<T> value = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        AtomicBoolean done = new AtomicBoolean();
        observable.first().subscribe(value::set, e -> {
            error.set(e);
            done.set(true);
        }, () -> done.set(true));
        for (int i = 0; i < 6000 && !done.get(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(5);
        }
        if (error.get() != null) {
            throw new AssertionError("the request failed", error.get());
        }
        if (!done.get()) {
            throw new AssertionError("no answer within 30 seconds");
        }
        return value.get();
    }
}
