package com.evratix.thinksnsplus.modules.aaaat;

import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The @ screen as the writing screen opens it (for a result): search by name, tap a user.
 */
@RunWith(RobolectricTestRunner.class)
public class AtUserTest {

    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    @Test
    public void searchedUserIsReturnedToTheWritingScreen() throws Exception {
        AtUserActivity at = Robolectric.buildActivity(AtUserActivity.class).setup().get();
        waitUntil("the users are listed", () -> texts(at).contains("alice") && texts(at).contains("bob"));

        ((EditText) at.findViewById(R.id.et_search)).setText("ali");
        waitUntil("only alice is found", () -> texts(at).contains("alice") && !texts(at).contains("bob"));
        click(at, "alice");

        assertTrue(at.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(at).getResultCode());
        UserInfoBean chosen = shadowOf(at).getResultIntent().getParcelableExtra(AtUserActivity.BUNDLE_AT_USER);
        assertEquals(Long.valueOf(1L), chosen.getUser_id());
    }
}
