/*
 * Checks server-side rules for activities through the activities API client, logged in as alice
 * before each test. Only the creator may change an activity, and the create screen edits an
 * existing one that is passed in its intent. Wanting to join twice is kept once. Refusals are read
 * back as HTTP status codes by a helper that unwraps the error await raises.
 */
package com.evratix.thinksnsplus.modules.activities;

import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static com.evratix.thinksnsplus.testing.ApiServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesUserBean;
import com.evratix.thinksnsplus.data.beans.activities.PublishActivityRequestBean;
import com.evratix.thinksnsplus.data.source.remote.ActivitiesClient;
import com.evratix.thinksnsplus.modules.activities.create.CreateActivitiesActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import retrofit2.HttpException;
import rx.Observable;

/**
 * The rules the activities rest on: only the creator changes an activity, the create screen edits
 * one's own, joining is kept once with its activity.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesRulesTest {

    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    /**
     * Set anew in logIn before each test, after the auth bean is saved.
     */
    private ActivitiesClient client;

    @Before
    public void logIn() throws Exception {
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("alice", "alice-pass"));
        client = AppApplication.AppComponentHolder.getAppComponent().serviceManager().getActivitiesClient();
    }

    @Test
    public void theCreatorEditsHerActivityOnTheCreateScreenAndNoOneElseMay() throws Exception {
        // Activity 2 is alice's in the fixture, so she may edit it.
        ActivitiesBean mine = await(client.getActivity(2));
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), CreateActivitiesActivity.class)
                .putExtra(CreateActivitiesActivity.BUNDLE_ACTIVITY, (Parcelable) mine);
        CreateActivitiesActivity screen = Robolectric.buildActivity(CreateActivitiesActivity.class, edit).setup().get();
        // The create screen is filled from the bean it was given, so it opens in edit mode with
        // the old title.
        assertEquals("Old town photo walk", ((EditText) screen.findViewById(R.id.et_activities_title)).getText().toString());
        ((EditText) screen.findViewById(R.id.et_activities_title)).setText("Old town night walk");
        click(screen, "Publish");
        waitUntil("the change is saved", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        ActivitiesBean changed = await(client.getActivity(2));
        assertEquals("Old town night walk", changed.getTitle());
        // The address was not touched on the screen and must come back unchanged, so an edit keeps
        // the fields it did not change.
        assertEquals("Wukang Road", changed.getAddress());

        // bob's activity is not alice's to change, and no activity 99 exists
        assertEquals(403, refused(client.editActivity(3, new PublishActivityRequestBean())));
        assertEquals(404, refused(client.getActivity(99)));
    }

    @Test
    public void joiningIsKeptOnceAndListedWithItsActivity() throws Exception {
        // Called twice on purpose: the log must still hold one row, and the count must still be 1.
        await(client.wantJoinActivity(3));
        await(client.wantJoinActivity(3));
        List<ActivitiesUserBean> joined = await(client.getWangJoinLogs(null, 3, 0, null, "event"));
        assertEquals(1, joined.size());
        assertEquals("alice", joined.get(0).getUser().getName());
        assertEquals("Board game evening", joined.get(0).getActivity().getTitle());
        ActivitiesBean event = await(client.getActivity(3));
        assertTrue(event.isWantJoin());
        assertEquals(1, event.getWant_joins_count());
    }

    /**
     * Returns the HTTP status of a refused call. This relies on await raising an AssertionError
     * whose cause is the retrofit HttpException. The final throw sits outside the try, so a call
     * that succeeds fails the test instead of being mistaken for a refusal.
     */
    private static int refused(Observable<?> call) throws Exception {
        try {
            await(call);
        } catch (AssertionError e) {
            return ((HttpException) e.getCause()).code();
        }
        throw new AssertionError("the server did not refuse");
    }
}
