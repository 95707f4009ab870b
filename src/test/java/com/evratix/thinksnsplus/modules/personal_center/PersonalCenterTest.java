/*
 * Drives the app under Robolectric against the class rule's API server to check a user's personal
 * page as bob sees it. The first test reaches carol's page through the users list, follows and
 * unfollows her, then opens a chat; the second opens the page straight for an id the server has no
 * user for. Each test saves bob's login before any screen starts, so the screens ask the server as
 * him. The get helper reads the server directly over HTTP, so assertions check what the server
 * kept as well as what the page shows.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.users.container.UsersActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {

    /**
     * Static, so one server serves both tests, and state one test leaves on it, such as a follow,
     * is still there for the other.
     */
    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    /**
     * Sends a GET with no token to a path under the server's base URL and returns the body text;
     * try-with-resources closes the response after the body is read.
     */
    private static String get(String path) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(SERVER.baseUrl() + path).build()).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void aUsersPageFromTheUsersListFollowUnfollowAndChat() throws Exception {
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("bob", "bob-pass"));
        launch();
        click(next(HomeActivity.class), "Users");
        UsersActivity users = next(UsersActivity.class);
        waitUntil("the users are listed", () -> texts(users).contains("carol"));
        click(users, "carol");
        PersonalCenterActivity page = next(PersonalCenterActivity.class);

        // carol's header, then her dynamics only
        waitUntil("carol's dynamics are listed", () -> texts(page).contains("Reading a new casebook tonight."));
        assertTrue(texts(page).contains("Reads about contract law."));
        // The counts line is a single text, so it must match whole, spacing and middle dot
        // included.
        assertTrue(texts(page).contains("Followers: 0 · Following: 0"));
        assertFalse(texts(page).contains("A walk by the lake."));

        click(page, "Follow");
        waitUntil("carol is followed", () -> texts(page).contains("Followers: 1 · Following: 0"));
        assertTrue(texts(page).contains("Followed"));
        // The id in the path is the one the server gives carol, the same value the chat intent
        // must carry below.
        assertTrue(get("api/v2/users/1201/followers").contains("\"name\":\"bob\""));

        click(page, "Followed");
        // texts gives a collection, whose contains compares whole strings, so "Follow" matches
        // only the button once it reads Follow again, not "Followed" or the counts line.
        waitUntil("carol is no longer followed", () -> texts(page).contains("Follow"));
        // An empty JSON array shows the follow was removed on the server, not only on the page.
        assertEquals("[]", get("api/v2/users/1201/followers"));

        click(page, "Chat");
        // The application's shadow records each started activity; this takes the next one, which
        // must be the chat screen.
        Intent chat = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1201", chat.getStringExtra(ChatActivity.BUNDLE_CHAT_USER));
    }

    @Test
    public void anUnknownUserShowsThatThePageCouldNotLoad() throws Exception {
        AuthBean bob = SERVER.login("bob", "bob-pass");
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(bob);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalCenterActivity.class)
                .putExtra(PersonalCenterFragment.BUNDLE_USER_ID, 999L);
        // Built straight from an intent, since an unknown user has no row to tap; setup runs the
        // create, start and resume steps.
        PersonalCenterActivity page = Robolectric.buildActivity(PersonalCenterActivity.class, intent).setup().get();
        waitUntil("the error shows", () -> texts(page).contains("The user could not be loaded"));
        assertFalse(texts(page).contains("Follow"));
    }
}
