/*
 * Checks following from the Users screen opened from Home, and the follow endpoint's refusals. It
 * does this through the app's UI and through raw OkHttp calls against the same test server. get
 * returns the status code and the body in one string, so asserts can search the JSON for a name.
 * put sends an empty PUT, with an optional bearer token, and returns only the status code.
 */
package com.evratix.thinksnsplus.modules.users;

import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.viewWithText;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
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

    /**
     * try-with-resources closes the response once the body has been read into the string.
     */
    private static String get(String path) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(SERVER.baseUrl() + path).build()).execute()) {
            return response.code() + " " + response.body().string();
        }
    }

    @Test
    public void usersFromHomeFollowAUserAndSeeOnesFollowers() throws Exception {
        // Logged in as bob, so the list should leave out bob himself.
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("bob", "bob-pass"));
        launch();
        HomeActivity home = next(HomeActivity.class);
        click(home, "Users");
        UsersActivity users = next(UsersActivity.class);

        // everyone but bob, each with a follow button
        waitUntil("the users are listed", () -> texts(users).contains("carol"));
        assertFalse(texts(users).contains("bob"));
        // Climbs two parents from the name's text view to the row that holds the follow button,
        // which ties the test to the row layout.
        View carolRow = (View) viewWithText(users, "carol").getParent().getParent();
        TextView follow = carolRow.findViewById(R.id.tv_follow);
        assertEquals("Follow", follow.getText().toString());
        follow.performClick();
        // The row is looked up again on each poll rather than reusing the earlier follow view.
        waitUntil("carol is followed", () -> "Followed".contentEquals(
                ((TextView) ((View) viewWithText(users, "carol").getParent().getParent()).findViewById(R.id.tv_follow)).getText()));
        // The server side is checked through user 1201's followers JSON, matched on "name":"bob".
        assertTrue(get("api/v2/users/1201/followers").contains("\"name\":\"bob\""));

        // alice follows bob in the seed
        click(users, "Followers");
        waitUntil("bob's followers are listed", () -> texts(users).contains("Sells tea ware and lamps."));
        // Following through the list must not make bob a follower of user 2.
        assertFalse(get("api/v2/users/2/followers").contains("\"name\":\"bob\""));
    }

    private static int put(String path, String token) throws Exception {
        // An empty body with no media type, since OkHttp's put requires a body.
        Request.Builder request = new Request.Builder().url(SERVER.baseUrl() + path)
                .put(okhttp3.RequestBody.create(null, new byte[0]));
        // A null token sends no Authorization header, which gives the 401 case.
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.code();
        }
    }

    @Test
    public void followNeedsALoginAndAnotherExistingUser() throws Exception {
        String bob = SERVER.login("bob", "bob-pass").getAccess_token();
        assertEquals(401, put("api/v2/user/followings/1201", null));
        // The 422 and 404 cases cover the test name's two conditions, another user and an existing
        // one.
        assertEquals(422, put("api/v2/user/followings/2", bob));
        assertEquals(404, put("api/v2/user/followings/999", bob));
        // The refused request leaves no follow on user 2.
        assertFalse(get("api/v2/users/2/followers").contains("\"name\":\"bob\""));
    }
}
