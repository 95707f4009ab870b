/*
 * Checks the points screens end to end against an in-process API server. Each test logs a seeded
 * user in, opens the points screen from home, then withdraws or recharges by typing into the
 * screen's input and tapping its confirm button. What the screens show is compared with the points
 * sum read straight from the wallet client, so the UI and the server must agree.
 */
package com.evratix.thinksnsplus.modules.wallet;

import static com.evratix.thinksnsplus.testing.ApiServerRule.await;
import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.withdrawal.IntegrationWithdrawalsActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletPointsTest {

    /**
     * A class rule starts the server and sets the base URL property before the application reads
     * it. Both tests share its data, so each reads the points held afresh rather than assuming a
     * seeded sum.
     */
    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    private WalletClient wallet;

    @Before
    public void logIn() throws Exception {
        // The login is saved before anything runs, so every request from the app and from the
        // wallet client goes out as this user.
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("bob", "bob-pass"));
        wallet = AppApplication.AppComponentHolder.getAppComponent().serviceManager().getWalletClient();
    }

    /**
     * Taps "Points" on home and returns only once the screen shows the held sum and the ratio
     * rule, so later steps act on a loaded screen.
     */
    private MineIntegrationActivity openPoints(long held) throws Exception {
        launch();
        click(next(HomeActivity.class), "Points");
        MineIntegrationActivity points = next(MineIntegrationActivity.class);
        waitUntil("the points and their rule are shown", () -> texts(points).contains(String.valueOf(held))
                && texts(points).contains("10 points for one yuan; at least 100 points a withdrawal"));
        return points;
    }

    /**
     * Both points screens use the same input and confirm ids. The looper is not run after the
     * click, so callers wait with waitUntil.
     */
    private static void type(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.et_input)).setText(text);
        screen.findViewById(R.id.bt_sure).performClick();
    }

    @Test
    public void pointsAreWithdrawnWithinTheHeldAndAboveTheLeast() throws Exception {
        long held = await(wallet.getCurrency()).getSum();
        click(openPoints(held), "Withdraw points");
        IntegrationWithdrawalsActivity withdraw = next(IntegrationWithdrawalsActivity.class);
        waitUntil("the points held are shown", () -> texts(withdraw).contains("At least 100 points"));

        // One point over the sum held must be refused. For example, with 300 held this types 301.
        type(withdraw, String.valueOf(held + 1));
        waitUntil("more than held is refused", () -> texts(withdraw).contains("Not enough points"));
        // 50 is below the 100-point least, so the minimum check is hit next.
        type(withdraw, "50");
        waitUntil("less than the least is refused", () -> texts(withdraw).contains("At least 100 points can be withdrawn"));
        // 200 passes both checks when at least 200 are held, and the screen then shows the
        // remainder: 300 - 200 = 100.
        type(withdraw, "200");
        waitUntil("the withdrawal is asked for", () -> texts(withdraw).contains("Points withdrawal asked for")
                && texts(withdraw).contains(String.valueOf(held - 200)));
        // The server's sum must fall by the same 200.
        assertEquals(held - 200, await(wallet.getCurrency()).getSum());
    }

    @Test
    public void aPointsRechargeWaitsUnpaid() throws Exception {
        long held = await(wallet.getCurrency()).getSum();
        click(openPoints(held), "Recharge points");
        IntegrationRechargeActivity recharge = next(IntegrationRechargeActivity.class);
        waitUntil("the ratio is shown", () -> texts(recharge).contains("10 points for one yuan"));

        // A recharge is only asked for here, and no payment is made.
        type(recharge, "10");
        waitUntil("the recharge waits", () -> texts(recharge).contains("The recharge waits until its payment is confirmed"));
        // While unpaid, the recharge must leave the server's sum unchanged.
        assertEquals(held, await(wallet.getCurrency()).getSum());
    }
}
