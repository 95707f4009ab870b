/*
 * Checks, as bob, that Home's Bought knowledge screen lists knowledge he ordered and not knowledge
 * he did not. It then posts a comment from a bought row and confirms through the server's dynamic
 * list that the comment was kept. The path runs from the row's comment action into a popup whose
 * post entry opens the send screen. After Send, the test reads the dynamics straight from the
 * service manager's client rather than from any screen.
 */
package com.evratix.thinksnsplus.modules.kownledge.order;

import static com.evratix.thinksnsplus.testing.ApiServerRule.await;
import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.kownledge.order.paid.PurchaseHistoryKownListActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The knowledge the user bought, from Home, and a comment on one started from its row.
 */
@RunWith(RobolectricTestRunner.class)
public class BoughtKnowledgeTest {

    /**
     * One server for the class answers the login, the bought list and the dynamic calls.
     */
    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    @Test
    public void aBuyerSeesTheBoughtKnowledgeAndCommentsOnIt() throws Exception {
        // Saving the auth bean before launch makes the app start signed in as bob.
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("bob", "bob-pass"));
        launch();
        HomeActivity home = next(HomeActivity.class);
        click(home, "Bought knowledge");
        PurchaseHistoryKownListActivity bought = next(PurchaseHistoryKownListActivity.class);

        // bob's seeded order of alice's knowledge; the one he has not bought is not listed
        waitUntil("the bought knowledge is listed", () -> texts(bought).contains("Contracts in daily life"));
        assertFalse(texts(bought).contains("Family law first steps"));

        // The row's comment action is matched by its string resource and shows a popup, not a new
        // screen.
        click(bought, bought.getString(R.string.kownledge_order_comment));
        String postText = bought.getString(R.string.send_word_dynamic);
        // The popup has no activity of its own, so its content comes from the last popup window
        // the application showed. Each touchable TextView whose text equals the post string is
        // clicked.
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (View view : content.getTouchables()) {
            if (view instanceof TextView && postText.contentEquals(((TextView) view).getText())) {
                view.performClick();
            }
        }
        // Idling the main looper runs any work the click posted, so the send screen has been
        // started before next looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        SendDynamicActivity send = next(SendDynamicActivity.class);
        ((UserInfoInroduceInputView) send.findViewById(R.id.et_dynamic_content)).setText("Clear and useful.");
        click(send, "Send");
        // Waits until the send screen finishes, taken as the sign that the comment was sent.
        waitUntil("the comment is sent", send::isFinishing);

        // kept as a comment dynamic of the bought knowledge (1)
        boolean kept = false;
        // Asks for up to 50 dynamics of type knowledge_comment for id 1, with null as the third
        // argument. kept turns true if any one of them carries the typed text, so an empty answer
        // leaves it false and fails the assertion.
        for (DynamicDetailBean dynamic : await(AppApplication.AppComponentHolder.getAppComponent().serviceManager()
                .getDynamicClient().getDynamicList("knowledge_comment", 1L, null, 50))) {
            kept |= "Clear and useful.".equals(dynamic.getFeed_content());
        }
        assertTrue(kept);
    }
}
