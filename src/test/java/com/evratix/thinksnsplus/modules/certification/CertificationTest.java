/*
 * Checks personal certification under Robolectric against a local API server. One test fills the
 * form reached from the profile screen and checks the app refuses it while the ID card number is
 * empty, then sends it. The other test posts straight to the server and checks that a request with
 * no token, or with a blank number, is refused. Both tests read the stored certification back with
 * getAs, where a 404 means nothing was kept. The login must be saved before launch so the app
 * starts with it already in place.
 */
package com.evratix.thinksnsplus.modules.certification;

import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.certification.input.CertificationInputActivity;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    /**
     * One server serves every test in the class. Paths here have no leading slash and are appended
     * straight to baseUrl.
     */
    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    /**
     * Sends an authenticated GET and returns the status code and the body joined by one space, for
     * example "404 …" when nothing is stored. Callers check the code with startsWith and the JSON
     * with contains. The try-with-resources block closes the response once the body has been read.
     */
    private static String getAs(AuthBean auth, String path) throws Exception {
        Request request = new Request.Builder().url(SERVER.baseUrl() + path)
                .header("Authorization", "Bearer " + auth.getAccess_token()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.code() + " " + response.body().string();
        }
    }

    @Test
    public void personalCertificationFromTheProfileRefusesAMissingFieldThenIsSent() throws Exception {
        AuthBean bob = SERVER.login("bob", "bob-pass");
        // Stored before launch so the launched app finds this login already saved.
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(bob);
        launch();
        click(next(HomeActivity.class), "Profile");
        UserInfoActivity profile = next(UserInfoActivity.class);
        click(profile, "Certification");
        // The Certification entry opens a popup rather than a screen, so the choice is made
        // through clickPopupItem.
        clickPopupItem("Personal certification");
        CertificationInputActivity form = next(CertificationInputActivity.class);

        ((EditText) form.findViewById(R.id.tv_name)).setText("Bob Stone");
        ((EditText) form.findViewById(R.id.tv_phone)).setText("13800000002");
        // Name and phone are set but the ID card number is not, so this send must be refused on
        // the form.
        click(form, "Send");
        assertTrue(texts(form).contains("Identity card number is required"));
        // The refusal happens before any request, so the server still holds no certification for
        // this account.
        assertTrue(getAs(bob, "api/v2/user/certification").startsWith("404"));

        ((EditText) form.findViewById(R.id.tv_id_card)).setText("310101199001011234");
        click(form, "Send");
        // The send is asynchronous, so the test polls for the confirmation text before it reads
        // anything back.
        waitUntil("the certification is sent", () -> texts(form).contains("Sent; waiting for review"));
        String held = getAs(bob, "api/v2/user/certification");
        // The held JSON is also the failure message, so a mismatch shows what the server actually
        // kept.
        assertTrue(held, held.contains("\"realname\":\"Bob Stone\"") && held.contains("\"id_card\":\"310101199001011234\""));
    }

    /**
     * Posts a JSON certification and returns only the status code. A null token leaves out the
     * Authorization header, which stands for a request made without login.
     */
    private static int post(String token, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(SERVER.baseUrl() + "api/v2/user/certification")
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), json));
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.code();
        }
    }

    @Test
    public void serverRefusesACertificationWithoutLoginOrNumber() throws Exception {
        AuthBean alice = SERVER.login("alice", "alice-pass");
        // With no token the server answers 401, even though the body is complete.
        assertEquals(401, post(null, "{\"realname\":\"Alice\",\"id_card\":\"330102199001011234\"}"));
        // An ID card number made of one space counts as missing: the server answers 422 although
        // the request is signed in.
        assertEquals(422, post(alice.getAccess_token(), "{\"realname\":\"Alice\",\"id_card\":\" \"}"));
        // Neither refused request stored anything.
        assertTrue(getAs(alice, "api/v2/user/certification").startsWith("404"));
    }

    /**
     * Clicks every touchable TextView in the latest popup whose text equals the given text. It
     * then idles the main looper so the click's effects, such as starting the next screen, run
     * before the caller continues. If nothing matches, nothing is clicked and no error is raised.
     */
    private static void clickPopupItem(String text) {
        android.view.View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (android.view.View view : content.getTouchables()) {
            if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
                view.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
