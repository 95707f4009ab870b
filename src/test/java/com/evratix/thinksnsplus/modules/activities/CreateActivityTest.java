/*
 * Publishes an activity as bob from Home through every screen it needs: the details editor with an
 * uploaded picture, an area picked province by province, and an address found by a place search.
 * Each screen opened for a result is built by hand by opened() and handed back with
 * returnResult(). The platform geocoder is replaced by the KnownPlaces shadow, so the place search
 * returns only the addresses the test puts in its static list. The published activity is then read
 * back from the server, field by field, and found in the All tab.
 */
package com.evratix.thinksnsplus.modules.activities;

import static com.evratix.thinksnsplus.modules.activities.ActivitiesTest.returnResult;
import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static com.evratix.thinksnsplus.testing.ApiServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.modules.activities.container.ActivitiesActivity;
import com.evratix.thinksnsplus.modules.activities.create.CreateActivitiesActivity;
import com.evratix.thinksnsplus.modules.activities.create.address.ChooseActivitiesAddressActivity;
import com.evratix.thinksnsplus.modules.chat.location.send.SendLocationActivity;
import com.evratix.thinksnsplus.modules.editor.TSEditorActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.shop.goods.address.area.AreaListActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Publishing an activity from Home: its details written in the editor with a picture, its place
 * from the area list and the place picker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CreateActivityTest.KnownPlaces.class)
public class CreateActivityTest {

    /**
     * The platform geocoder, knowing the places a test gives it: those whose first address line
     * holds the name asked for.
     */
    @Implements(Geocoder.class)
    public static class KnownPlaces {
        /**
         * Static, so it is shared by every Geocoder; empty until a test sets it, so any lookup
         * before then finds nothing.
         */
        static List<Address> places = Collections.emptyList();

        @Implementation
        protected static boolean isPresent() {
            // Reports a geocoder as present so the app takes its geocoding path.
            return true;
        }

        @Implementation
        protected void getFromLocationName(String name, int maxResults, Geocoder.GeocodeListener listener) {
            List<Address> found = new java.util.ArrayList<>();
            for (Address place : places) {
                if (place.getAddressLine(0).contains(name)) {
                    found.add(place);
                }
            }
            listener.onGeocode(found);
        }
    }

    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    @Before
    public void logIn() throws Exception {
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("bob", "bob-pass"));
    }

    @Test
    public void publishAnActivityWrittenInTheEditorAtAPlaceFound() throws Exception {
        launch();
        HomeActivity home = next(HomeActivity.class);
        click(home, "Publish activity");
        CreateActivitiesActivity create = next(CreateActivitiesActivity.class);

        // Publishing with no title must be refused with a message, and the screen stays open.
        click(create, "Publish");
        assertTrue("an empty title is refused", texts(create).contains("Please enter the title"));
        ((EditText) create.findViewById(R.id.et_activities_title)).setText("River clean-up");

        // the details: text and an uploaded picture
        click(create, "Write the details");
        TSEditorActivity editor = opened(create, TSEditorActivity.class);
        ((EditText) editor.findViewById(R.id.et_editor_content)).setText("<p>Gloves provided.</p>");
        click(editor, "Picture");
        // The picker is only recorded; its result is faked with RESULT_OK and a file Uri, as a
        // gallery would return.
        ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        EditText content = editor.findViewById(R.id.et_editor_content);
        // The upload is asynchronous; it is done when an img tag for the uploaded file appears in
        // the text.
        waitUntil("the picture is uploaded into the text", () -> content.getText().toString().contains("<img src=\"files/upload-"));
        click(editor, "Done");
        returnResult(editor, create);
        // Once details come back, the create screen's details row changes to this label.
        assertTrue(texts(create).contains("Details written (tap to edit)"));

        ((EditText) create.findViewById(R.id.et_activities_date)).setText("2027-02-01 09:00");

        // the place: an area from the list, then the address found by the place picker
        click(create, "Place");
        ChooseActivitiesAddressActivity place = opened(create, ChooseActivitiesAddressActivity.class);
        // The address row opens the area list for a result.
        place.findViewById(R.id.tv_address).performClick();
        AreaListActivity area = opened(place, AreaListActivity.class);
        waitUntil("the provinces are listed", () -> texts(area).contains("Zhejiang"));
        // One screen walks three levels: tapping a province lists its cities, a city lists its
        // districts, and a district finishes with the result.
        click(area, "Zhejiang");
        waitUntil("its cities are listed", () -> texts(area).contains("Hangzhou"));
        click(area, "Hangzhou");
        waitUntil("its districts are listed", () -> texts(area).contains("Binjiang"));
        click(area, "Binjiang");
        returnResult(area, place);

        // Granted on the shadow application, so the app's location permission check passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Address found = new Address(Locale.getDefault());
        found.setAddressLine(0, "1 River Walk");
        found.setAdminArea("Zhejiang");
        found.setLocality("Hangzhou");
        found.setSubLocality("Binjiang");
        found.setLatitude(30.21);
        found.setLongitude(120.21);
        // Set just before the search, so only this address can be found.
        KnownPlaces.places = Collections.singletonList(found);
        place.findViewById(R.id.iv_locaite).performClick();
        SendLocationActivity finder = opened(place, SendLocationActivity.class);
        EditText keyword = finder.findViewById(R.id.et_location_keyword);
        keyword.setText("River Walk");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the place is found", () -> texts(finder).contains("1 River Walk"));
        click(finder, "1 River Walk");
        returnResult(finder, place);
        // The place screen shows the area as the three names run together, next to the address
        // line.
        assertTrue(texts(place).containsAll(java.util.Arrays.asList("ZhejiangHangzhouBinjiang", "1 River Walk")));
        click(place, "OK");
        returnResult(place, create);

        click(create, "Publish");
        waitUntil("the activity is published", create::isFinishing);
        List<ActivitiesBean> held = await(AppApplication.AppComponentHolder.getAppComponent().serviceManager()
                .getActivitiesClient().getActivities("River", null, null, null, 0, null, null, null, null));
        assertEquals(1, held.size());
        ActivitiesBean made = held.get(0);
        assertEquals("2027-02-01 09:00", made.getDate());
        // The server keeps the area with spaces between the names, unlike the screen.
        assertEquals("Zhejiang Hangzhou Binjiang", made.getArea());
        assertEquals("1 River Walk", made.getAddress());
        assertEquals("30.21", made.getLatitude());
        assertTrue(made.getContent().contains("<p>Gloves provided.</p>"));
        assertTrue("the picture goes where the cursor is", made.getContent().contains("<img src=\"files/upload-"));
        // Bob is user 2, so the creator is the logged-in user.
        assertEquals(2L, made.getCreator().getUser_id().longValue());

        // and it is listed among all activities
        click(home, "Activities");
        ActivitiesActivity activities = next(ActivitiesActivity.class);
        waitUntil("the tabs show", () -> texts(activities).contains("All"));
        ((ViewPager) activities.findViewById(R.id.vp_fragment)).setCurrentItem(1);
        waitUntil("the new activity is listed", () -> texts(activities).contains("River clean-up"));
    }

    /**
     * A small picture file, as a gallery hands it over.
     */
    private static File picture() throws Exception {
        // Written to the app's cache dir, so it is a real file the Uri can point to.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "river.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 bitmap keeps the upload small; PNG is lossless, so the quality of 100 has
            // no effect.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Works as the helper of the same name in ActivitiesTest: idle, take the next
     * start-for-result, check its class and build that screen from the started intent.
     */
    private static <T extends Activity> T opened(Activity from, Class<T> screen) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("no screen was opened for a result", started);
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started.intent).setup().get();
    }
}
