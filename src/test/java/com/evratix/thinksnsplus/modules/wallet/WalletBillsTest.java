/*
 * Checks the wallet's Bills screen and a recharge, as bob. Before each test, bob's login is saved
 * and the ServiceManager is kept, so wallet and user info can be read straight from the server.
 * openBills launches the app, taps "Bills" on Home and waits for the bills to load. One test opens
 * a bill's detail; the other starts a recharge without paying and checks the new bill and the
 * balance.
 */
package com.evratix.thinksnsplus.modules.wallet;

import static com.evratix.thinksnsplus.testing.ApiServerRule.await;
import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.wallet.bill.BillActivity;
import com.evratix.thinksnsplus.modules.wallet.bill_detail.BillDetailActivity;
import com.evratix.thinksnsplus.modules.wallet.recharge.RechargeActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WalletBillsTest {

    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    private ServiceManager services;

    @Before
    public void logIn() throws Exception {
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("bob", "bob-pass"));
        // Taken after the login is saved, for reading server state in the asserts.
        services = AppApplication.AppComponentHolder.getAppComponent().serviceManager();
    }

    private BillActivity openBills() throws Exception {
        launch();
        click(next(HomeActivity.class), "Bills");
        BillActivity bills = next(BillActivity.class);
        // Waits for the subject, amount and another subject, so the list has loaded before any
        // tap.
        waitUntil("the bills are shown", () -> texts(bills).containsAll(Arrays.asList("Tea cup", "+30.00", "Reward for a question")));
        return bills;
    }

    @Test
    public void aBillOpensItsDetail() throws Exception {
        click(openBills(), "Tea cup");
        BillDetailActivity detail = next(BillDetailActivity.class);
        // Takes the four texts starting at "Done", which fixes the order of status, amount,
        // subject and time on the detail screen.
        assertEquals(Arrays.asList("Done", "+30.00", "Tea cup", "2024-03-05 12:00:00"),
                texts(detail).subList(texts(detail).indexOf("Done"), texts(detail).indexOf("Done") + 4));
    }

    @Test
    public void aRechargeWaitsUnpaidAndTheBalanceStays() throws Exception {
        // The balance is read first, so the last assert can compare against it.
        long balance = await(services.getUserInfoClient().getCurrentLoginUserInfo()).getWallet().getBalance();
        click(openBills(), "Recharge");
        RechargeActivity recharge = next(RechargeActivity.class);
        // Tapping before any amount is chosen must ask for one instead of starting a recharge.
        recharge.findViewById(R.id.bt_top).performClick();
        waitUntil("an amount is asked for", () -> texts(recharge).contains("Choose or type the amount to recharge"));

        // Picking the rb_two preset leads to a bill with an amount of 5000.
        recharge.findViewById(R.id.rb_two).performClick();
        recharge.findViewById(R.id.bt_top).performClick();
        waitUntil("the recharge waits", () -> texts(recharge).contains("The recharge waits until its payment is confirmed"));
        // The new recharge is expected at the head of the first page of bills.
        List<RechargeSuccessBean> bills = await(services.getWalletClient().getBills(0, 15));
        assertEquals("Recharge", bills.get(0).getSubject());
        assertEquals(5000L, bills.get(0).getAmount());
        assertEquals(0, bills.get(0).getStatus());
        // An unpaid recharge must leave the balance unchanged.
        assertEquals(balance, await(services.getUserInfoClient().getCurrentLoginUserInfo()).getWallet().getBalance());
    }
}
