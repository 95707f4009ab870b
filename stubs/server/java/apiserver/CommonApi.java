// Stand-in for the app's API server: logins, the current user, the app settings, advert spaces and uploads.
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Accounts (api/v2/auth/...) and what CommonClient and UserInfoClient declare.
 */
final class CommonApi {

    private final Store store;

    CommonApi(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.post("api/v2/auth/login", this::login);
        router.post("api/v2/auth/logout", this::logout);
        router.get("api/v2/user", request -> Store.selfView(request.me()));
        router.get("api/v2/bootstrappers", request -> store.systemConfig);
        router.get("api/v2/advertisingspace", request -> Store.toArray(store.rows("advert_spaces")));
        router.get("api/v2/vip/config", request -> store.vipConfig);
        router.post("api/v2/files", this::upload);
    }

    /**
     * Logs in with "login" (name, phone or email) and "password", as form fields or JSON; answers
     * the shape of AuthBean: {"access_token", "user"}.
     */
    private JsonElement login(Request request) {
        String login = request.param("login");
        String password = request.param("password");
        if (login == null || password == null) {
            throw ApiError.invalid("login and password are required");
        }
        for (JsonObject user : store.rows("users")) {
            boolean named = login.equals(Store.str(user, "name")) || login.equals(Store.str(user, "phone"))
                    || login.equals(Store.str(user, "email"));
            if (named && password.equals(Store.str(user, "password"))) {
                JsonObject auth = new JsonObject();
                auth.addProperty("access_token", store.newToken(user.get("user_id").getAsLong()));
                auth.addProperty("token_type", "bearer");
                auth.add("user", Store.selfView(user));
                return request.created(auth);
            }
        }
        throw ApiError.invalid("The login or the password is wrong");
    }

    /**
     * Ends the login whose token the request carries.
     */
    private JsonElement logout(Request request) {
        request.me();
        store.dropToken(request.token);
        return Request.message("Logged out");
    }

    /**
     * Keeps the multipart "file" (with its "channel") and answers its node, {"node": ...}, which
     * later requests name the file by.
     */
    private JsonElement upload(Request request) {
        request.me();
        Request.Part file = request.file();
        if (file == null) {
            throw ApiError.invalid("A file is required");
        }
        JsonObject result = new JsonObject();
        result.addProperty("node", store.saveFile(file.data, file.contentType, file.filename));
        result.addProperty("channel", request.param("channel"));
        return request.created(result);
    }
}
