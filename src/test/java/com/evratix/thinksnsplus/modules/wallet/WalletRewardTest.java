/*
 * Follows a reward from one seeded user to another through the app. It logs in as the payer, opens
 * the users list, then the receiver's personal page and its reward screen, and tries an amount
 * over the balance and then a preset one. It then checks the payer's wallet on screen and on the
 * server, and logs in as the receiver to see the money and the bill arrive.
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

import android.widget.EditText;
import android.widget.RadioButton;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterActivity;
import com.evratix.thinksnsplus.modules.users.container.UsersActivity;
import com.evratix.thinksnsplus.modules.wallet.reward.RewardActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletRewardTest {

    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    @Test
    public void aUserIsRewardedFromTheBalanceAndTooMuchIsRefused() throws Exception {
        AuthRepository auth = AppApplication.AppComponentHolder.getAppComponent().getAuthRepository();
        ServiceManager services = AppApplication.AppComponentHolder.getAppComponent().serviceManager();
        // The login must be saved before launch so the app starts as the payer.
        auth.saveAuthBean(SERVER.login("bob", "bob-pass"));
        launch();
        click(next(HomeActivity.class), "Users");
        UsersActivity users = next(UsersActivity.class);
        waitUntil("the users are listed", () -> texts(users).contains("carol"));
        click(users, "carol");
        PersonalCenterActivity page = next(PersonalCenterActivity.class);
        waitUntil("carol's page is shown", () -> texts(page).contains("Reads about contract law."));
        // The reward entry is tapped by its id, not found by its text.
        page.findViewById(R.id.tv_personal_center_reward).performClick();
        RewardActivity reward = next(RewardActivity.class);
        // This is checked without waiting, so the balance must be on screen as soon as the screen
        // is set up.
        assertTrue(texts(reward).contains("Balance: ¥200.00"));

        // more than the balance is refused before the server is asked
        ((EditText) reward.findViewById(R.id.et_input)).setText("500");
        // bt_top sends the reward, and the 500 typed is more than the 200.00 shown.
        reward.findViewById(R.id.bt_top).performClick();
        waitUntil("the balance is too small", () -> texts(reward).contains("The balance is not enough"));

        ((EditText) reward.findViewById(R.id.et_input)).setText("");
        ((RadioButton) reward.findViewById(R.id.rb_two)).setChecked(true);
        // With the typed amount cleared, the checked preset rb_two is what this tap pays.
        reward.findViewById(R.id.bt_top).performClick();
        waitUntil("the reward is paid", () -> texts(reward).contains("Rewarded, thank you"));
        // The preset paid 5.00: 200.00 - 5.00 = 195.00.
        assertTrue(texts(reward).contains("Balance: ¥195.00"));
        // The server keeps the balance in hundredths of a yuan, so 195.00 reads as 19500.
        assertEquals(19500L, await(services.getUserInfoClient().getCurrentLoginUserInfo()).getWallet().getBalance());

        // Replacing the saved login makes the same clients answer for the receiver.
        auth.saveAuthBean(SERVER.login("carol", "carol-pass"));
        long carol = await(services.getUserInfoClient().getCurrentLoginUserInfo()).getWallet().getBalance();
        // Only a lower bound is checked: at least 500 hundredths, the 5.00 just sent.
        assertTrue(carol >= 500L);
        // This is read while the receiver is logged in, so it is the receiver's income list, and
        // its first entry must be the reward.
        assertEquals("Reward received", await(services.getWalletClient().getBillList(0, "income", 15)).get(0).getTitle());
    }
}
