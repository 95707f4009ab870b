/*
 * Drives the activities screens opened from Home as alice: the category tabs and the recommended
 * list, narrowing by a city picked on a location screen, keyword search with its history, and the
 * published and interested tabs of her own activities. Screens opened for a result are built by
 * hand by opened() from the intent the opener started. returnResult() feeds a finished screen's
 * result back, so each hop must be opened and then returned in this order. returnResult is shared
 * with the create-activity test.
 */
package com.evratix.thinksnsplus.modules.activities;

import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static com.evratix.thinksnsplus.testing.ApiServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.modules.activities.container.ActivitiesActivity;
import com.evratix.thinksnsplus.modules.activities.mine.MineActivitiesContainerActivity;
import com.evratix.thinksnsplus.modules.edit_userinfo.location.LocationRecommentActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;

/**
 * The activities from Home: the tabs and the list by city, the search with its history, my
 * activities.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {

    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    @Before
    public void logIn() throws Exception {
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("alice", "alice-pass"));
    }

    /**
     * Each test launches the app afresh and reaches the activities screen through Home's
     * "Activities" entry.
     */
    private static ActivitiesActivity openActivities() throws Exception {
        launch();
        HomeActivity home = next(HomeActivity.class);
        click(home, "Activities");
        return next(ActivitiesActivity.class);
    }

    @Test
    public void tabsListTheRecommendedActivitiesAndACityNarrowsThem() throws Exception {
        ActivitiesActivity activities = openActivities();
        waitUntil("the category tabs and the recommended list show", () -> texts(activities).containsAll(Arrays.asList(
                "Recommended", "All", "Sports", "Culture", "Nationwide", "Lakeside morning run", "Board game evening")));
        // Old town photo walk is listed elsewhere but is not recommended, so its absence shows the
        // first tab filters.
        assertFalse("only recommended ones", texts(activities).contains("Old town photo walk"));

        // the city: Shanghai the province, then Shanghai its city
        click(activities, "Nationwide");
        // The location screen is opened for a result; opened() builds it from the started intent.
        LocationRecommentActivity city = opened(activities, LocationRecommentActivity.class);
        waitUntil("the provinces are listed", () -> texts(city).containsAll(Arrays.asList("Nationwide", "Zhejiang")));
        // "Shanghai" is tapped twice: first as a province, which swaps the list for its cities
        // (Zhejiang drops out), then as the city itself, which finishes the screen.
        click(city, "Shanghai");
        waitUntil("its cities are listed", () -> !texts(city).contains("Zhejiang"));
        click(city, "Shanghai");
        returnResult(city, activities);
        // After the result only Shanghai's activities stay: Board game evening remains and
        // Lakeside morning run is dropped.
        waitUntil("the list holds Shanghai's", () -> texts(activities).contains("Board game evening")
                && !texts(activities).contains("Lakeside morning run"));
        // The chosen city's name now shows on the activities screen.
        assertTrue(texts(activities).contains("Shanghai"));
    }

    @Test
    public void searchFindsByTitleAndKeepsTheKeyword() throws Exception {
        ActivitiesActivity activities = openActivities();
        click(activities, "Search activities");
        SearchContainerActivity search = next(SearchContainerActivity.class);
        EditText box = search.findViewById(R.id.fragment_search_edittext);

        // a blank keyword does nothing: no history is hidden, nothing is listed
        box.setText("   ");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(search.findViewById(R.id.fl_search_history).isShown());

        box.setText("photo");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the match is listed", () -> texts(search).contains("Old town photo walk"));
        // The title match is by keyword, so an activity without "photo" must not appear.
        assertFalse(texts(search).contains("Board game evening"));

        // the next search screen offers the keyword from its history
        SearchContainerActivity again = Robolectric.buildActivity(SearchContainerActivity.class, search.getIntent()).setup().get();
        waitUntil("the history shows the keyword", () -> texts(again).contains("photo"));
        click(again, "photo");
        waitUntil("a tapped keyword searches again", () -> texts(again).contains("Old town photo walk"));
    }

    @Test
    public void myActivitiesListWhatIPublishedAndWhatInterestsMe() throws Exception {
        launch();
        HomeActivity home = next(HomeActivity.class);
        click(home, "My activities");
        MineActivitiesContainerActivity mine = next(MineActivitiesContainerActivity.class);
        // The Published tab is shown first and lists both of alice's own activities.
        waitUntil("alice's published activities show", () -> texts(mine).containsAll(Arrays.asList(
                "Published", "Interested", "Want to join", "Lakeside morning run", "Old town photo walk")));

        ((ViewPager) mine.findViewById(R.id.vp_fragment)).setCurrentItem(1);
        waitUntil("the activity alice is interested in shows", () -> texts(mine).contains("Board game evening"));
    }

    /**
     * Idles the main looper so a start posted by the click has happened, then takes the next
     * start-for-result, checks it targets the expected class and builds that screen from the exact
     * intent. Fails when nothing was started for a result.
     */
    private static <T extends Activity> T opened(Activity from, Class<T> screen) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("no screen was opened for a result", started);
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started.intent).setup().get();
    }

    /**
     * Hands the finished screen's result to the screen that opened it.
     */
    static void returnResult(Activity finished, Activity opener) {
        assertTrue(finished.isFinishing());
        // The finished screen's own intent is passed as the request. This matches only because
        // screens from opened() hold the very intent their opener started. Idling afterwards lets
        // the opener handle the result before the test reads it.
        shadowOf(opener).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
