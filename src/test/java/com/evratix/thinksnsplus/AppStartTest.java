/*
 * Starts the app under Robolectric against the API server that the class rule runs for this class,
 * and checks the start path. It checks the Application type, then GuideActivity as the launcher,
 * then the hand-over to a resumed HomeActivity while the guide finishes, and last the entry texts
 * Home shows.
 */
package com.evratix.thinksnsplus;

import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.guide.GuideActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    @Test
    public void startsThroughTheGuideToHomeWithItsEntries() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);

        Activity guide = launch();
        assertTrue(guide instanceof GuideActivity);
        // a first start has no boot advert stored, so the guide goes on to Home at once and closes
        HomeActivity home = next(HomeActivity.class);
        assertTrue(guide.isFinishing());
        assertEquals(Lifecycle.State.RESUMED, home.getLifecycle().getCurrentState());
        // The collected texts are the failure message, so a miss prints what Home did show;
        // containsAll ignores order and any extra texts.
        assertTrue(texts(home).toString(), texts(home).containsAll(java.util.Arrays.asList("Goods", "Knowledge")));
    }
}
