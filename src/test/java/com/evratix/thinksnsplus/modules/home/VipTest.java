/*
 * Drives the member screen started directly with Robolectric, signed in as bob. The pay button's
 * label follows the chosen card and duration. In the test WeChat Pay cannot complete, so choosing
 * it leaves the order unpaid; the test checks the message for this and the order row the server
 * stored. A sleep comes before each later pay tap, because the button takes only one tap a second.
 */
package com.evratix.thinksnsplus.modules.home;

import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.clickInPopup;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.home.mine.vip.VipActivity;
import com.evratix.thinksnsplus.modules.register.rule.UserRuleActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * The member screen, started directly, as the goods detail container starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    @Test
    public void membershipShowsTheServersCardsItsAgreementAndLeavesAnOrderUnpaid() throws Exception {
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("bob", "bob-pass"));
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        waitUntil("the member cards are shown", () -> texts(vip).containsAll(Arrays.asList(
                "Silver member VIP", "Gold member VIP", "Silver member prices", "Month", "Year")));

        // paying before agreeing is refused
        click(vip, "Pay ¥9.9");
        assertTrue(texts(vip).contains("Please read and agree to the member agreement"));

        // Tapping the agreement's text opens its page.
        click(vip, "I have read the member agreement");
        UserRuleActivity rule = next(UserRuleActivity.class);
        waitUntil("the agreement is shown", () -> texts(rule).contains("Member agreement"));

        // with the agreement checked the card is ordered; WeChat is not there, so it stays unpaid
        vip.findViewById(R.id.ll_vip_protrol).performClick();
        Thread.sleep(1100); // the pay button takes one tap a second
        click(vip, "Pay ¥9.9");
        // The payment choice comes up as a PopupWindow, and the latest one the app showed is
        // taken. The label itself may have no listener, so the loop climbs to the first parent
        // that handles clicks.
        PopupWindow choice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View wechat = find(choice.getContentView(), "WeChat Pay");
        while (!wechat.hasOnClickListeners()) {
            wechat = (View) wechat.getParent();
        }
        wechat.performClick();
        waitUntil("the order is left unpaid", () ->
                texts(vip).contains("The payment was not completed; the order waits unpaid"));
    }

    @Test
    public void theYearChosenOnTheSilverCardIsPaidAfterSwipingToGoldAndBack() throws Exception {
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("bob", "bob-pass"));
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        waitUntil("the member cards are shown", () -> texts(vip).containsAll(Arrays.asList("Silver member prices", "Year")));
        // Choosing Year on the silver card sets the price on the button to ¥99.
        click(vip, "Year");
        assertTrue(texts(vip).contains("Pay ¥99"));

        RecyclerView cards = vip.findViewById(R.id.rv_vip_card);
        // Swiping towards the left moves to the gold card, and the button then shows that card's
        // price. Swiping back brings back the silver card.
        swipe(cards, -1);
        waitUntil("the gold card is chosen", () -> texts(vip).containsAll(Arrays.asList("Gold member prices", "Pay ¥19.9")));
        swipe(cards, 1);
        waitUntil("the silver card is chosen again", () -> texts(vip).contains("Silver member prices"));
        // the year stays chosen on the silver card, and the button asks for its price
        assertEquals("Pay ¥99", ((TextView) vip.findViewById(R.id.tv_vip_pay)).getText().toString());

        vip.findViewById(R.id.ll_vip_protrol).performClick();
        Thread.sleep(1100); // the pay button takes one tap a second
        click(vip, "Pay ¥99");
        clickInPopup("WeChat Pay");
        waitUntil("the order is left unpaid", () ->
                texts(vip).contains("The payment was not completed; the order waits unpaid"));
        // The last row of vip_orders is the order just made. The silver card is stored as level
        // "low", and ¥99 as 9900, so the amount is in hundredths of a yuan.
        List<JsonObject> orders = SERVER.rows("vip_orders");
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals("low", order.get("level").getAsString());
        assertEquals("year", order.get("duration").getAsString());
        assertEquals(9900, order.get("amount").getAsLong());
    }

    /**
     * A finger drag across the cards: towards the left (direction -1) shows the next card, towards
     * the right (1) the one before.
     */
    private static void swipe(RecyclerView cards, int direction) {
        // The drag runs at half the height, over half the width, centred on the middle. For a
        // width of 400 and direction -1, it starts at 200 + 100 = 300 and steps by 20 down to 100.
        float y = cards.getHeight() / 2f;
        float from = cards.getWidth() / 2f - direction * cards.getWidth() / 4f;
        long start = SystemClock.uptimeMillis();
        // Ten moves follow the down event, 10 ms apart, and the up event comes at 110 ms at the
        // last x, so the drag reads as one gesture.
        cards.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, from, y, 0));
        float x = from;
        for (int i = 1; i <= 10; i++) {
            x = from + direction * cards.getWidth() / 2f * i / 10;
            cards.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        cards.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string, or
     * null if none does. contentEquals compares a CharSequence, so styled text still matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
