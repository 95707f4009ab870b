/*
 * Drives the profile screens the way a user would: the app starts already signed in, opens Home,
 * and then moves on to the profile. Each next takes the activity that the click before it started,
 * so the order of the steps matters. Afterwards the test reads what the server stored through the
 * API with plain OkHttp calls. The asserts show that in the seed alice is user 1 and bob is user
 * 2.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.edit_userinfo.location.LocationRecommentActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.usertag.EditUserTagActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    /**
     * Fetches a path without a login and returns the raw body text, so the tests can search it for
     * JSON fragments.
     */
    private static String get(String path) throws Exception {
        return getAs(null, path);
    }

    /**
     * When auth is given, its access token goes in a Bearer header, which endpoints about the
     * current user such as api/v2/user and api/v2/user/tags need. Try-with-resources closes the
     * response once the body has been read.
     */
    private static String getAs(AuthBean auth, String path) throws Exception {
        Request.Builder request = new Request.Builder().url(SERVER.baseUrl() + path);
        if (auth != null) {
            request.header("Authorization", "Bearer " + auth.getAccess_token());
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void tagsFromTheProfileAreGivenAndTakenOnTap() throws Exception {
        AuthBean alice = SERVER.login("alice", "alice-pass");
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(alice);
        launch();
        click(next(HomeActivity.class), "Profile");
        UserInfoActivity profile = next(UserInfoActivity.class);
        click(profile, "Tags");
        EditUserTagActivity tags = next(EditUserTagActivity.class);

        // alice holds Tea in the seed
        waitUntil("the categories are shown", () -> texts(tags).containsAll(Arrays.asList("Mine: Tea", "Trade", "Law", "Reading")));
        // Tapping a tag the user does not hold gives it, and tapping a held one takes it away. The
        // "Mine:" line lists the held tags, Law before Tea here.
        click(tags, "Law");
        waitUntil("Law is given", () -> texts(tags).contains("Mine: Law, Tea"));
        click(tags, "Tea");
        waitUntil("Tea is taken", () -> texts(tags).contains("Mine: Law"));
        // The server copy is checked after the screen. Matching the tags with their quotes keeps
        // the search to whole JSON strings, and the body is passed as the message so a failure
        // shows it.
        String held = getAs(alice, "api/v2/user/tags");
        assertTrue(held, held.contains("\"Law\"") && !held.contains("\"Tea\""));
    }

    @Test
    public void profileFromHomeRefusesAnEmptyNameAndSavesANewOne() throws Exception {
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("bob", "bob-pass"));
        launch();
        HomeActivity home = next(HomeActivity.class);
        click(home, "Profile");
        UserInfoActivity profile = next(UserInfoActivity.class);
        waitUntil("bob's profile is shown", () -> texts(profile).contains("Collects mugs."));
        EditText name = profile.findViewById(R.id.et_user_name);

        // A name of only two spaces counts as empty: the app shows a message, and the server still
        // has user 2 named bob.
        name.setText("  ");
        click(profile, "Save");
        waitUntil("the empty name is refused", () -> texts(profile).contains("The name may not be empty"));
        assertTrue(get("api/v2/users/2").contains("\"name\":\"bob\""));

        // This save sends the new name and the workplace together. Both reach the server, and the
        // signed-in auth's user name changes locally as well.
        name.setText("bobby");
        ((EditText) profile.findViewById(R.id.et_danwei)).setText("Harbour Law");
        click(profile, "Save");
        waitUntil("the profile is saved", () -> texts(profile).contains("Saved"));
        assertTrue(get("api/v2/users/2").contains("\"name\":\"bobby\""));
        assertTrue("the workplace is saved", get("api/v2/users/2").contains("\"danwei\":\"Harbour Law\""));
        assertTrue(AppApplication.getCurrentLoginAuth().getUser().getName().equals("bobby"));
    }

    @Test
    public void aPickedAvatarIsSavedAtOnceAndAChosenCityWithTheProfile() throws Exception {
        AuthBean bob = SERVER.login("bob", "bob-pass");
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(bob);
        launch();
        click(next(HomeActivity.class), "Profile");
        UserInfoActivity profile = next(UserInfoActivity.class);
        waitUntil("bob's profile is shown", () -> texts(profile).contains("Collects mugs."));

        // Tapping the avatar area starts an activity for a result. The test takes that intent and
        // answers it with an 8x8 PNG written to the cache dir, given as a file Uri the way a
        // picker would return it.
        profile.findViewById(R.id.rl_change_head_container).performClick();
        Intent asked = shadowOf(profile).getNextStartedActivityForResult().intent;
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(profile).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitUntil("the avatar is saved", () -> texts(profile).contains("Saved"));
        // The current user's JSON now holds a node starting with "upload-", so the picked avatar
        // was uploaded and saved without any tap on Save.
        assertTrue(getAs(bob, "api/v2/user").contains("\"node\":\"upload-"));

        // Idling the main looper runs the work the click posted, so the chooser's intent has been
        // started before it is read.
        profile.findViewById(R.id.ll_city_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(profile).getNextStartedActivityForResult().intent;
        // The city chooser is built by hand from that intent. Its result code and intent are then
        // handed back to the profile as its result.
        LocationRecommentActivity city = Robolectric.buildActivity(LocationRecommentActivity.class, chooser).setup().get();
        waitUntil("the provinces are listed", () -> texts(city).contains("Zhejiang"));
        click(city, "Zhejiang");
        waitUntil("its cities are listed", () -> texts(city).contains("Hangzhou"));
        click(city, "Hangzhou");
        shadowOf(profile).receiveResult(chooser, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(profile).contains("Hangzhou"));
        // After a city is chosen it is only shown; the server keeps Shanghai until Save is tapped.
        assertTrue("kept only on Save", get("api/v2/users/2").contains("\"location\":\"Shanghai\""));

        click(profile, "Save");
        // The test waits on the signed-in auth's user location, which changes once the save has
        // gone through.
        waitUntil("the city is saved", () -> "Hangzhou".equals(AppApplication.getCurrentLoginAuth().getUser().getLocation()));
        assertTrue(get("api/v2/users/2").contains("\"location\":\"Hangzhou\""));
    }

    @Test
    public void theServerRefusesAnAvatarThatWasNotUploaded() throws Exception {
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("alice", "alice-pass"));
        // Calls the user-info repository directly with an avatar name that no upload produced.
        // Only the catch passes the test: it expects 422 and alice's old avatar still on the
        // server. Reaching the throw below means the change was accepted.
        try {
            com.evratix.thinksnsplus.testing.ApiServerRule.await(AppApplication.AppComponentHolder.getAppComponent()
                    .getUserInfoRepository().changeUserInfo(java.util.Collections.singletonMap("avatar", "no-such-file.png")));
        } catch (AssertionError expected) {
            org.junit.Assert.assertEquals(422, ((retrofit2.HttpException) expected.getCause()).code());
            assertTrue(get("api/v2/users/1").contains("avatar-alice.png"));
            return;
        }
        throw new AssertionError("the avatar was accepted");
    }
}
