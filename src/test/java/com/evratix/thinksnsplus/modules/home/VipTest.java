package com.evratix.thinksnsplus.modules.home;

import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.home.mine.vip.VipActivity;
import com.evratix.thinksnsplus.modules.register.rule.UserRuleActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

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

        click(vip, "I have read the member agreement");
        UserRuleActivity rule = next(UserRuleActivity.class);
        waitUntil("the agreement is shown", () -> texts(rule).contains("Member agreement"));

        // with the agreement checked the card is ordered; WeChat is not there, so it stays unpaid
        vip.findViewById(R.id.ll_vip_protrol).performClick();
        Thread.sleep(1100); // the pay button takes one tap a second
        click(vip, "Pay ¥9.9");
        PopupWindow choice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View wechat = find(choice.getContentView(), "WeChat Pay");
        while (!wechat.hasOnClickListeners()) {
            wechat = (View) wechat.getParent();
        }
        wechat.performClick();
        waitUntil("the order is left unpaid", () ->
                texts(vip).contains("The payment was not completed; the order waits unpaid"));
    }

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
