/*
 * Checks the @ screen that picks a user to mention, first on its own and then as the writing
 * screen opens it. Each test drives real screens against one local API server. In the second test
 * the opened screen is built from the intent the writing screen started, and its result is handed
 * back by hand. That closes the loop Robolectric leaves open, so the mention can be checked in the
 * text field and then on the server.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import static com.evratix.thinksnsplus.testing.ApiServerRule.await;
import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicActivity;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.testing.ApiServerRule;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The @ screen as the writing screen opens it (for a result): search by name, tap a user, who goes
 * into the dynamic's text.
 */
@RunWith(RobolectricTestRunner.class)
public class AtUserTest {

    /**
     * A class rule, so one server is started for both tests of the class and not once per test.
     */
    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    @Test
    public void searchedUserIsReturnedToTheWritingScreen() throws Exception {
        // Built with no intent, as a plain list of users; both fixture users must show before
        // searching, or the narrowing below would prove nothing.
        AtUserActivity at = Robolectric.buildActivity(AtUserActivity.class).setup().get();
        waitUntil("the users are listed", () -> texts(at).contains("alice") && texts(at).contains("bob"));

        ((EditText) at.findViewById(R.id.et_search)).setText("ali");
        // The search is asynchronous, so the test waits for bob to drop out rather than checking
        // at once.
        waitUntil("only alice is found", () -> texts(at).contains("alice") && !texts(at).contains("bob"));
        click(at, "alice");

        // Tapping a user ends the screen at once: it must be finishing, with RESULT_OK and the
        // chosen user in the result intent.
        assertTrue(at.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(at).getResultCode());
        UserInfoBean chosen = shadowOf(at).getResultIntent().getParcelableExtra(AtUserActivity.BUNDLE_AT_USER);
        // The fixture's alice has user id 1; a wrong row tapped or a wrong bean returned would
        // show up here.
        assertEquals(Long.valueOf(1L), chosen.getUser_id());
    }

    @Test
    public void theSendFormMentionsTheChosenUser() throws Exception {
        // Logged in as bob by storing the server's auth bean directly, so the login screen is
        // skipped and launch() lands on Home.
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("bob", "bob-pass"));
        launch();
        click(next(HomeActivity.class), "Dynamics");
        DynamicActivity feed = next(DynamicActivity.class);
        waitUntil("the feed is shown", () -> texts(feed).contains("Send a dynamic"));
        click(feed, "Send a dynamic");
        SendDynamicActivity send = next(SendDynamicActivity.class);
        EditText content = ((UserInfoInroduceInputView) send.findViewById(R.id.et_dynamic_content)).getEtContent();
        content.setText("Thanks ");
        // The cursor is put at the end so the mention is inserted after "Thanks " and not at
        // position 0.
        content.setSelection(content.length());

        click(send, "Mention someone");
        // Robolectric only records the start-for-result; the same intent builds the @ screen and
        // is later passed back as the request intent.
        Intent asked = shadowOf(send).getNextStartedActivityForResult().intent;
        AtUserActivity at = Robolectric.buildActivity(AtUserActivity.class, asked).setup().get();
        waitUntil("the users are listed", () -> texts(at).contains("alice"));
        click(at, "alice");
        shadowOf(send).receiveResult(asked, shadowOf(at).getResultCode(), shadowOf(at).getResultIntent());
        // Idling the main looper runs the work the result posts, so the text is updated before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The mention is written as "@" plus the name plus a trailing space.
        assertEquals("Thanks @alice ", content.getText().toString());

        click(send, "Send");
        waitUntil("the dynamic is sent", send::isFinishing);
        boolean kept = false;
        for (DynamicDetailBean dynamic : await(AppApplication.AppComponentHolder.getAppComponent().serviceManager()
                .getDynamicClient().getDynamicList("feeds", null, null, 50))) {
            // Trimmed before comparing, so the trailing space after the mention does not decide
            // the match; |= keeps the flag true once any dynamic among the first 50 matches.
            kept |= "Thanks @alice".equals(dynamic.getFeed_content().trim());
        }
        assertTrue("the server keeps the mention", kept);
    }
}
