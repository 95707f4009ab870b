// Stand-in for the app's API server: verification codes, password resets, third-party logins and notice settings.
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

/**
 * What PasswordClient declares, and the third-party logins of UserInfoClient. A verification code
 * goes to the phone or email of an account (here: it is kept in the "verify_codes" table, where the
 * owner of that phone or email reads it); a third-party login is a provider and its access token,
 * bound to one account in the "socialite" table.
 */
final class AccountApi {

    private static final int MIN_PASSWORD_LENGTH = 6;
    private static final String[] NOTICE_KINDS = {"reward", "comment", "answer", "adoption",
            "mall_selling_commodity", "selling_knowledge", "chat", "sound"};

    private final Store store;
    private final SecureRandom random = new SecureRandom();

    AccountApi(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.post("api/v2/verifycodes", this::sendCode);
        router.put("api/v2/user/retrieve-password", this::retrievePassword);
        router.put("api/v2/user/password", this::initPassword);
        router.post("api/v2/socialite/{provider}", this::loginByThird);
        router.post("api/v2/socialite/{provider}/register", this::registerByThird);
        router.get("api/v2/user/notification-settings", request -> notificationSettings(request.me()));
        router.patch("api/v2/user/notification-settings", this::updateNotificationSettings);
    }

    /**
     * Sends a new code to the phone or email of a registered account.
     */
    private JsonElement sendCode(Request request) {
        String account = phoneOrEmail(request);
        userOf(account);
        JsonObject code = new JsonObject();
        code.addProperty("account", account);
        code.addProperty("code", String.format("%06d", random.nextInt(1_000_000)));
        store.insert("verify_codes", code);
        return request.created(Request.message("The code is sent"));
    }

    /**
     * A new password for the account of the phone or email, with the last code sent to it; the code
     * is used up.
     */
    private JsonElement retrievePassword(Request request) {
        String account = phoneOrEmail(request);
        JsonObject user = userOf(account);
        String code = lastCode(store, account);
        if (code == null || !code.equals(request.param("verifiable_code"))) {
            throw ApiError.invalid("The verification code is wrong");
        }
        user.addProperty("password", checkedPassword(request.param("password")));
        Store.touch(user);
        for (JsonObject sent : store.rows("verify_codes")) {
            if (account.equals(Store.str(sent, "account"))) {
                store.remove("verify_codes", sent.get("id").getAsLong());
            }
        }
        return Request.message("The password is set");
    }

    /**
     * The first password of the logged-in account, which has none (made through a third-party login).
     */
    private JsonElement initPassword(Request request) {
        JsonObject user = request.me();
        if (Store.has(user, "password")) {
            throw ApiError.invalid("The account has a password already");
        }
        String password = checkedPassword(request.param("password"));
        if (!password.equals(request.param("password_confirmation"))) {
            throw ApiError.invalid("The two passwords differ");
        }
        user.addProperty("password", password);
        Store.touch(user);
        return Request.message("The password is set");
    }

    /**
     * Logs in the account bound to the provider's access token.
     */
    private JsonElement loginByThird(Request request) {
        JsonObject binding = binding(request.pathParams.get("provider"), request.param("access_token"));
        if (binding == null) {
            throw new ApiError(404, "No account is bound to this login");
        }
        return login(request, store.get("users", binding.get("user_id").getAsLong(), "User"));
    }

    /**
     * Makes an account with the chosen name (and no password) for a third-party login that no account
     * has yet, and logs it in.
     */
    private JsonElement registerByThird(Request request) {
        String provider = request.pathParams.get("provider");
        String token = request.param("access_token");
        String name = request.param("name");
        if (token == null || token.isEmpty() || name == null || name.trim().isEmpty()) {
            throw ApiError.invalid("access_token and name are required");
        }
        if (binding(provider, token) != null) {
            throw ApiError.invalid("An account is bound to this login already");
        }
        for (JsonObject user : store.rows("users")) {
            if (name.trim().equals(Store.str(user, "name"))) {
                throw ApiError.invalid("The name is taken");
            }
        }
        JsonObject user = new JsonObject();
        user.addProperty("name", name.trim());
        store.insert("users", user);
        JsonObject binding = new JsonObject();
        binding.addProperty("provider", provider);
        binding.addProperty("access_token", token);
        binding.addProperty("user_id", user.get("user_id").getAsLong());
        store.insert("socialite", binding);
        return login(request, user);
    }

    /**
     * Which kinds of message notice the user wants; every kind until they change it.
     */
    private static JsonObject notificationSettings(JsonObject user) {
        if (!Store.has(user, "notification_settings")) {
            JsonObject settings = new JsonObject();
            for (String kind : NOTICE_KINDS) {
                settings.addProperty(kind, true);
            }
            user.add("notification_settings", settings);
        }
        return user.getAsJsonObject("notification_settings");
    }

    /**
     * Changes the kinds the body names (JSON booleans); the others stay.
     */
    private JsonElement updateNotificationSettings(Request request) {
        JsonObject settings = notificationSettings(request.me());
        JsonObject body = request.json();
        for (String kind : NOTICE_KINDS) {
            if (body.has(kind) && body.get(kind).isJsonPrimitive()) {
                settings.addProperty(kind, body.get(kind).getAsBoolean());
            }
        }
        return settings;
    }

    private JsonElement login(Request request, JsonObject user) {
        JsonObject auth = new JsonObject();
        auth.addProperty("access_token", store.newToken(user.get("user_id").getAsLong()));
        auth.addProperty("token_type", "bearer");
        auth.add("user", Store.selfView(user));
        return request.created(auth);
    }

    private JsonObject binding(String provider, String token) {
        for (JsonObject binding : store.rows("socialite")) {
            if (provider.equals(Store.str(binding, "provider")) && token != null
                    && token.equals(Store.str(binding, "access_token"))) {
                return binding;
            }
        }
        return null;
    }

    private static String phoneOrEmail(Request request) {
        String phone = request.param("phone");
        String account = phone == null || phone.isEmpty() ? request.param("email") : phone;
        if (account == null || account.isEmpty()) {
            throw ApiError.invalid("phone or email is required");
        }
        return account;
    }

    private JsonObject userOf(String phoneOrEmail) {
        for (JsonObject user : store.rows("users")) {
            if (phoneOrEmail.equals(Store.str(user, "phone")) || phoneOrEmail.equals(Store.str(user, "email"))) {
                return user;
            }
        }
        throw new ApiError(404, "No account has this phone or email");
    }

    private static String checkedPassword(String password) {
        if (password == null || password.length() < MIN_PASSWORD_LENGTH) {
            throw ApiError.invalid("The password needs at least 6 characters");
        }
        return password;
    }

    /**
     * The last code sent to a phone or email, or null.
     */
    static String lastCode(Store store, String phoneOrEmail) {
        String code = null;
        for (JsonObject sent : store.rows("verify_codes")) {
            if (phoneOrEmail.equals(Store.str(sent, "account"))) {
                code = Store.str(sent, "code");
            }
        }
        return code;
    }
}
