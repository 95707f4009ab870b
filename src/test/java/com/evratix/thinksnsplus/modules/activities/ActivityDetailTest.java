/*
 * Opens an activity's detail from a row of the activities list as alice and checks what it shows:
 * the server's copy of the activity with its dynamics, dropping interest, the join button that
 * opens a chat with the organizer, and the creator's view of who wants to join. It also covers a
 * dynamic posted from the detail and an id the server does not have. openDetail walks Home to the
 * list to the detail on each call. onServer reads the server's copy through the repository so a
 * claim the screen makes can be checked against what was kept.
 */
package com.evratix.thinksnsplus.modules.activities;

import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.clickInPopup;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.page;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static com.evratix.thinksnsplus.testing.ApiServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.modules.activities.container.ActivitiesActivity;
import com.evratix.thinksnsplus.modules.activities.detail.ActivitiesDetailActivity;
import com.evratix.thinksnsplus.modules.activities.detail.ActivitiesDetailFragment;
import com.evratix.thinksnsplus.modules.activities.detail.users.ActivitiesUserActivity;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * An activity's detail from a row of the activities list: the activity and its dynamics, taking
 * interest, wanting to join, who joined or is interested.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityDetailTest {

    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    @Before
    public void logIn() throws Exception {
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("alice", "alice-pass"));
    }

    private static ActivitiesDetailActivity openDetail(String title) throws Exception {
        launch();
        HomeActivity home = next(HomeActivity.class);
        click(home, "Activities");
        ActivitiesActivity activities = next(ActivitiesActivity.class);
        waitUntil("the activity is listed", () -> texts(activities).contains(title));
        click(activities, title);
        return next(ActivitiesDetailActivity.class);
    }

    /**
     * Reads through a fresh repository over the app's service manager, not through the screen, so
     * the check does not depend on what the page holds.
     */
    private static ActivitiesBean onServer(long id) throws Exception {
        return await(new ActivitiesRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager()).getActivity(id));
    }

    @Test
    public void detailShowsTheActivityAndItsDynamicsAndInterestIsDropped() throws Exception {
        ActivitiesDetailActivity detail = openDetail("Board game evening");
        // the list's copy (the page's argument) shows at once and the activity is read again: tap after that answer
        ActivitiesDetailFragment shown = page(detail, ActivitiesDetailFragment.class);
        waitUntil("the server's copy is shown", () -> {
            for (String key : shown.requireArguments().keySet()) {
                // Identity comparison: the wait ends only when the shown bean is none of the
                // argument objects, which means the server's copy has replaced it.
                if (shown.requireArguments().get(key) == shown.activitiesBean) {
                    return false;
                }
            }
            return true;
        });
        // Shows bob as creator, the full address, the counts as "interested/want to join", a "Not
        // interested" button because alice is already interested, and the activity's dynamic.
        waitUntil("the activity and its dynamic show", () -> texts(detail).containsAll(java.util.Arrays.asList(
                "Board game evening", "bob", "Shanghai Shanghai Pudong Century Avenue 100",
                "1 interested/Nobody wants to join yet", "Not interested", "Bring your own dice")));

        click(detail, "Not interested");
        waitUntil("the interest is dropped", () -> texts(detail).contains("Nobody interested yet/Nobody wants to join yet"));
        // The button flips back to "Interested" once the interest is dropped.
        assertTrue(texts(detail).contains("Interested"));
        ActivitiesBean held = onServer(3);
        assertFalse(held.isInterested());
        // The server must agree: the flag is cleared and the count goes from 1 to 0.
        assertEquals(0, held.getInteresteds_count());
    }

    @Test
    public void wantToJoinOpensAChatWithTheOrganizerAboutTheActivity() throws Exception {
        ActivitiesDetailActivity detail = openDetail("Board game evening");
        waitUntil("the join button shows", () -> texts(detail).contains("Want to join"));
        click(detail, "Want to join");
        ChatActivity chat = next(ChatActivity.class);
        // The chat is with the organizer, bob, passed as his user id in string form.
        assertEquals("2", chat.getIntent().getStringExtra(ChatActivity.BUNDLE_CHAT_USER));
        assertTrue(texts(chat).contains("Board game evening"));
    }

    @Test
    public void theCreatorSeesWhoWantsToJoinAndWhoIsInterested() throws Exception {
        ActivitiesDetailActivity detail = openDetail("Lakeside morning run");
        // Lakeside morning run is alice's own, with one person wanting to join and no one
        // interested.
        waitUntil("the counts show", () -> texts(detail).contains("Nobody interested yet/1 want to join"));
        // the creator cannot join her own activity
        assertFalse(texts(detail).contains("Want to join"));

        // Tapping the counts line opens the list of people for the activity.
        click(detail, "Nobody interested yet/1 want to join");
        ActivitiesUserActivity users = next(ActivitiesUserActivity.class);
        waitUntil("the tabs show", () -> texts(users).containsAll(java.util.Arrays.asList("Interested", "Want to join")));
        // The first tab, Interested, is empty, so bob must not be there yet.
        assertFalse(texts(users).contains("bob"));
        ((ViewPager) users.findViewById(R.id.vp_fragment)).setCurrentItem(1);
        waitUntil("bob wants to join", () -> texts(users).contains("bob"));
    }

    @Test
    public void aDynamicPostedFromTheDetailIsWrittenAboutTheActivity() throws Exception {
        ActivitiesDetailActivity detail = openDetail("Board game evening");
        waitUntil("the post button shows", () -> texts(detail).contains("Post"));
        click(detail, "Post");
        // Post opens a popup; the dynamic entry is picked by its string resource.
        clickInPopup(detail.getString(R.string.send_word_dynamic));
        SendDynamicActivity send = next(SendDynamicActivity.class);
        ((EditText) send.findViewById(R.id.et_dynamic_content).findViewById(R.id.et_user_info_inroduce_input_content))
                .setText("I will bring snacks.");
        click(send, "Send");
        waitUntil("the dynamic is sent", send::isFinishing);
        List<DynamicDetailBean> about = await(AppApplication.AppComponentHolder.getAppComponent().serviceManager()
                .getDynamicClient().getDynamicList("from_activity_detial", 3L, null, 50));
        // Activity 3 already has one dynamic, so the new one makes two; it is expected first in
        // the list.
        assertEquals(2, about.size());
        assertEquals("I will bring snacks.", about.get(0).getFeed_content());
    }

    @Test
    public void anActivityTheServerNoLongerHasShowsAsDeleted() throws Exception {
        // A bean with only an id, which the server does not have.
        ActivitiesBean gone = new ActivitiesBean();
        gone.setId(999);
        launch();
        // as a chat's activity card opens it: by id alone
        ActivitiesDetailActivity.Companion.start(next(HomeActivity.class), gone);
        ActivitiesDetailActivity detail = next(ActivitiesDetailActivity.class);
        waitUntil("the deleted cover shows", () -> texts(detail).contains("This activity was deleted"));
    }

}
