package com.evratix.thinksnsplus.modules.users;

import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.users.container.UsersActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class UsersFollowTest {

    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    private static String get(String path) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(SERVER.baseUrl() + path).build()).execute()) {
            return response.code() + " " + response.body().string();
        }
    }

    @Test
    public void usersFromHomeFollowAUserAndSeeOnesFollowers() throws Exception {
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("bob", "bob-pass"));
        launch();
        HomeActivity home = next(HomeActivity.class);
        click(home, "Users");
        UsersActivity users = next(UsersActivity.class);

        // everyone but bob, each with a follow button
        waitUntil("the users are listed", () -> texts(users).contains("alice"));
        assertFalse(texts(users).contains("bob"));
        click(users, "Follow");
        waitUntil("alice is followed", () -> texts(users).contains("Followed"));
        assertTrue(get("api/v2/users/1/followers").contains("\"name\":\"bob\""));

        // alice follows bob in the seed
        click(users, "Followers");
        waitUntil("bob's followers are listed", () -> texts(users).contains("Sells tea ware and lamps."));
        assertFalse(get("api/v2/users/2/followers").contains("\"name\":\"bob\""));
    }

    @Test
    public void followRulesOfTheServer() throws Exception {
        assertTrue(get("api/v2/users/9").startsWith("404"));
        assertEquals(0, get("api/v2/users").indexOf("200 [{\"user_id\":1"));
    }
}
