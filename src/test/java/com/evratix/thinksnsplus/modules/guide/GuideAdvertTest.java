/*
 * Checks the start-up guide across two launches in one test. On the first launch nothing is
 * stored, so the app goes straight to Home, which stores the server's boot advert in the system
 * repository. The wait between the launches matters: the second launch reads that stored advert
 * and shows it, so the store has to have finished first.
 */
package com.evratix.thinksnsplus.modules.guide;

import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuideAdvertTest {

    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    @Test
    public void showsTheBootAdvertHomeStoredUntilSkipped() throws Exception {
        // first start: nothing stored, so straight to Home, which stores the server's advert spaces
        launch();
        next(HomeActivity.class);
        waitUntil("the boot advert is stored", () ->
                AppApplication.AppComponentHolder.getAppComponent().getSystemRepository().getBootAdvert() != null);

        // next start: the guide shows the seeded boot advert and stays until it is skipped
        Activity guide = launch();
        // The advert's content description carries the seeded advert's title, so this check also
        // confirms which advert is shown.
        View advert = guide.findViewById(R.id.iv_guide_advert);
        assertEquals(View.VISIBLE, advert.getVisibility());
        assertEquals("Spring tea week", advert.getContentDescription());
        // No activity was started and the guide is not finishing, so it waits on the advert and
        // does not move on by itself.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(guide.isFinishing());

        // Only a tap on skip leads on to Home.
        guide.findViewById(R.id.tv_guide_skip).performClick();
        next(HomeActivity.class);
    }
}
