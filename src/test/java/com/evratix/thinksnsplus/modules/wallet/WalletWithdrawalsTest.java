/*
 * Drives the wallet's withdrawal form against an in-process API server. Each test logs a seeded
 * user in and walks from home through the wallet's income page, its withdrawals page and the
 * frozen-money tip to the form, then submits amounts. One test makes a valid withdrawal and checks
 * the shown balance, the server's balance and its withdrawals list. The other submits an empty, a
 * too-large and a too-small amount and checks that the server's balance and withdrawal count stay
 * unchanged.
 */
package com.evratix.thinksnsplus.modules.wallet;

import static com.evratix.thinksnsplus.testing.ApiServerRule.await;
import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.wallet.withdrawals.WithdrawalsActivity;
import com.evratix.thinksnsplus.modules.wallet.withdrawals.container.WithdrawalsContainerActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WalletWithdrawalsTest {

    /**
     * Started once for the class so the app picks up the server's base URL when it starts. Both
     * tests share its data.
     */
    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    private ServiceManager services;

    @Before
    public void logIn() throws Exception {
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("bob", "bob-pass"));
        // Fetched after the login is saved, for reading the server's state directly.
        services = AppApplication.AppComponentHolder.getAppComponent().serviceManager();
    }

    /**
     * Each step waits for what the server sends, so the form opens only after the container has
     * shown both of its pages.
     */
    private WithdrawalsActivity openWithdrawForm() throws Exception {
        launch();
        click(next(HomeActivity.class), "Wallet");
        WithdrawalsContainerActivity wallet = next(WithdrawalsContainerActivity.class);
        // The first page lists income: two seeded entries with their amounts.
        waitUntil("the income is shown", () -> texts(wallet).containsAll(Arrays.asList(
                "Reward for a question", "+5.00", "Tea cup", "+30.00")));
        ((ViewPager) wallet.findViewById(R.id.vp_fragment)).setCurrentItem(1, false);
        // setCurrentItem(1, false) on the line above jumps to the second page without animating,
        // and its list must then show a paid-out withdrawal of 20.00.
        waitUntil("the withdrawals are shown", () -> texts(wallet).containsAll(Arrays.asList("-20.00", "Paid out")));
        wallet.findViewById(R.id.tv_amount_tip).performClick();
        // Tapping the amount tip must show the frozen-money text before the way to the form is
        // tapped.
        waitUntil("the tip pops up", () -> texts(wallet).contains("Frozen money waits until its withdrawal is handled."));
        wallet.findViewById(R.id.tv_go_withdrawals).performClick();
        // Returns the form, which must be the last screen the container asked to start.
        return next(WithdrawalsActivity.class);
    }

    /**
     * Fills in the amount in yuan and the account, then taps confirm. The looper is not run
     * afterwards, so callers wait with waitUntil.
     */
    private static void withdraw(Activity form, String yuan, String account) {
        ((EditText) form.findViewById(R.id.et_withdraw_amount)).setText(yuan);
        ((EditText) form.findViewById(R.id.et_withdraw_account)).setText(account);
        form.findViewById(R.id.bt_withdraw_sure).performClick();
    }

    @Test
    public void aWithdrawalFromTheWalletIsRecordedAndLowersTheBalance() throws Exception {
        WithdrawalsActivity form = openWithdrawForm();
        // The seeded balance of 200.00 must be shown on the form.
        assertTrue(texts(form).contains("¥200.00"));
        // 50 yuan is within the balance and above the 10.00 least.
        withdraw(form, "50", "bob@example.com");

        // The shown balance must drop to 200.00 - 50.00 = 150.00.
        waitUntil("the new balance is shown", () -> texts(form).contains("¥150.00"));
        // The server counts in hundredths of a yuan, so 150.00 is 15000.
        assertEquals(15000L, await(services.getUserInfoClient().getCurrentLoginUserInfo()).getWallet().getBalance());
        // The first withdrawal listed must be this one: 50 yuan, stored as 5000.
        assertEquals(5000L, await(services.getWalletClient().getWithdrawalsList(0, 15)).get(0).getValue());
    }

    @Test
    public void amountsAboveTheBalanceOrBelowTheLeastAreRefused() throws Exception {
        // The balance and count are read before the form is used, so this test holds whatever
        // state the other test left behind.
        long balance = await(services.getUserInfoClient().getCurrentLoginUserInfo()).getWallet().getBalance();
        int withdrawals = await(services.getWalletClient().getWithdrawalsList(0, 15)).size();
        WithdrawalsActivity form = openWithdrawForm();
        // An empty amount is caught before any amount is compared.
        withdraw(form, "", "bob@example.com");
        waitUntil("an empty amount is asked for", () -> texts(form).contains("Enter the amount to withdraw"));
        // 500 is over the balance.
        withdraw(form, "500", "bob@example.com");
        waitUntil("the balance is too small", () -> texts(form).contains("The balance is not enough"));
        // 5 is under the least amount, which the message gives as 10.00.
        withdraw(form, "5", "bob@example.com");
        waitUntil("the server's least amount is told", () -> texts(form).contains("At least 10.00 yuan can be withdrawn"));

        // None of the refused attempts may change the balance or add a withdrawal.
        assertEquals(balance, await(services.getUserInfoClient().getCurrentLoginUserInfo()).getWallet().getBalance());
        assertEquals(withdrawals, await(services.getWalletClient().getWithdrawalsList(0, 15)).size());
    }
}
