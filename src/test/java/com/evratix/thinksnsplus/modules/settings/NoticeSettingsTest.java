package com.evratix.thinksnsplus.modules.settings;

import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertTrue;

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
import okhttp3.Response;

/**
 * The message notice settings are read from the server and a switch changes what it keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeSettingsTest {

    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    @Test
    public void aSwitchTurnsANoticeKindOffOnTheServer() throws Exception {
        AuthBean bob = SERVER.login("bob", "bob-pass");
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(bob);
        launch();
        click(next(HomeActivity.class), "Settings");
        NewMsgTipSettingActivity settings = next(NewMsgTipSettingActivity.class);
        waitUntil("the server's settings are shown",
                () -> settings.findViewById(R.id.ll_container).getVisibility() == View.VISIBLE);
        assertTrue(settings(bob).get("comment").getAsBoolean());

        ((CombinationButton) settings.findViewById(R.id.sw_comment_tip)).getCombinedButtonImgRight().performClick();
        waitUntil("the server keeps the change", () -> {
            try {
                return !settings(bob).get("comment").getAsBoolean();
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        assertTrue("the other kinds stay", settings(bob).get("reward").getAsBoolean());
    }

    private static JsonObject settings(AuthBean auth) throws java.io.IOException {
        Request request = new Request.Builder().url(SERVER.baseUrl() + "api/v2/user/notification-settings")
                .header("Authorization", "Bearer " + auth.getAccess_token()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
