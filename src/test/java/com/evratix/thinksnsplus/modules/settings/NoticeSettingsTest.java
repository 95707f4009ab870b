/*
 * Opens the notice settings screen from Home as bob, taps its switches, and checks the settings
 * the server stores through authenticated HTTP calls made apart from the app. tap clicks a
 * switch's right-hand image, shows compares that image with an icon resource, and settings and
 * call read or post with the saved token. The first test taps two switches without waiting in
 * between; the second logs bob's token out on the server first, so the tap is refused and the
 * switch must return to on.
 */
package com.evratix.thinksnsplus.modules.settings;

import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.settings.new_msg_tip.NewMsgTipSettingActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The message notice settings are read from the server and each switch tapped changes what it keeps;
 * a refused change goes back.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeSettingsTest {

    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    @Test
    public void twoSwitchesTappedInARowTurnBothKindsOffOnTheServer() throws Exception {
        AuthBean bob = SERVER.login("bob", "bob-pass");
        NewMsgTipSettingActivity settings = open(bob);
        // Comment notices start on, so turning them off is a real change.
        assertTrue(settings(bob).get("comment").getAsBoolean());

        // the second tap goes before the first one's answer is back
        tap(settings, R.id.sw_comment_tip);
        tap(settings, R.id.sw_chat_tip);
        // The lambda rethrows a failed read as an unchecked AssertionError, which lets it call
        // settings despite the checked IOException.
        waitUntil("the server keeps both changes", () -> {
            try {
                JsonObject held = settings(bob);
                return !held.get("comment").getAsBoolean() && !held.get("chat").getAsBoolean();
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        // Only the two tapped kinds may change; reward must stay as it was.
        assertTrue("the other kinds stay", settings(bob).get("reward").getAsBoolean());
    }

    @Test
    public void aRefusedChangeGoesBack() throws Exception {
        AuthBean bob = SERVER.login("bob", "bob-pass");
        NewMsgTipSettingActivity settings = open(bob);
        call(bob, "api/v2/auth/logout", RequestBody.create(null, new byte[0])); // the server refuses bob's token now

        tap(settings, R.id.sw_reward_tip);
        // Right after the tap the switch already shows off, before the server has answered.
        assertFalse(shows(settings, R.id.sw_reward_tip, R.mipmap.btn_open));
        waitUntil("the switch is on again", () -> shows(settings, R.id.sw_reward_tip, R.mipmap.btn_open));
        // A fresh login is needed, as the old token was logged out; the server must still hold
        // reward on.
        assertTrue(settings(SERVER.login("bob", "bob-pass")).get("reward").getAsBoolean());
    }

    /**
     * Saves the login before launch so every request the screens make carries this token.
     */
    private static NewMsgTipSettingActivity open(AuthBean auth) throws Exception {
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(auth);
        launch();
        click(next(HomeActivity.class), "Settings");
        NewMsgTipSettingActivity settings = next(NewMsgTipSettingActivity.class);
        // The container becomes visible only once the settings from the server are shown, so
        // tapping earlier would act on defaults.
        waitUntil("the server's settings are shown",
                () -> settings.findViewById(R.id.ll_container).getVisibility() == View.VISIBLE);
        return settings;
    }

    private static void tap(Activity screen, int id) {
        ((CombinationButton) screen.findViewById(id)).getCombinedButtonImgRight().performClick();
    }

    /**
     * Drawables loaded from the same resource share a constant state, so comparing by reference
     * tells whether the icon shown is that resource.
     */
    private static boolean shows(Activity screen, int id, int icon) {
        return ((CombinationButton) screen.findViewById(id)).getCombinedButtonImgRight().getDrawable()
                .getConstantState() == screen.getDrawable(icon).getConstantState();
    }

    private static JsonObject settings(AuthBean auth) throws java.io.IOException {
        return call(auth, "api/v2/user/notification-settings", null);
    }

    /**
     * A null body sends a GET, any other body a POST; the reply must be a JSON object or parsing
     * throws.
     */
    private static JsonObject call(AuthBean auth, String path, RequestBody post) throws java.io.IOException {
        Request.Builder request = new Request.Builder().url(SERVER.baseUrl() + path)
                .header("Authorization", "Bearer " + auth.getAccess_token());
        try (Response response = new OkHttpClient().newCall(post == null ? request.build() : request.post(post).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
