/*
 * Checks the account flows against the server rule. These are password login with its local and
 * server-side errors, finding a password through a phone code, and a WeChat login for an unknown
 * user that must name the new account and then set its first password. Each step types into fields
 * by id, submits, and reads the outcome from the error tip, the auth repository or a fresh login
 * on the server. Messages the screen gives at once are asserted directly, while answers from the
 * server are polled with waitUntil.
 */
package com.evratix.thinksnsplus.modules.login;

import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.password.findpassword.FindPasswordActivity;
import com.evratix.thinksnsplus.modules.settings.init_password.InitPasswordActivity;
import com.evratix.thinksnsplus.modules.third_platform.complete.CompleteAccountActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Logging in, finding a password, and an account made through the WeChat login that then sets
 * its first password.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * One server instance is shared by every test in the class, including the account made during
     * the WeChat test.
     */
    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    /**
     * The app's auth repository, read anew for every check of the login state.
     */
    private static AuthRepository auth() {
        return AppApplication.AppComponentHolder.getAppComponent().getAuthRepository();
    }

    /**
     * Works for any TextView subclass, EditText and AutoCompleteTextView included.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Each screen checked here reports its errors in a view with the shared id tv_error_tip.
     */
    private static String errorTip(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_error_tip)).getText().toString();
    }

    @Test
    public void logInFromHomeKeepsTheLoginAndRemembersTheAccount() throws Exception {
        launch();
        HomeActivity home = next(HomeActivity.class);
        click(home, "Log in");
        LoginActivity login = next(LoginActivity.class);

        type(login, R.id.et_login_account, "bob");
        click(login, "Log in");
        // The missing-password message is checked at once rather than polled.
        assertEquals("Enter the password", errorTip(login));

        type(login, R.id.et_login_password, "wrong-pass");
        click(login, "Log in");
        // A wrong password is refused by the server, so the message is waited for, and no login is
        // saved.
        waitUntil("the server refuses", () -> errorTip(login).equals("The login or the password is wrong"));
        assertFalse(auth().isLogin());

        type(login, R.id.et_login_password, "bob-pass");
        click(login, "Log in");
        waitUntil("the login screen closes", login::isFinishing);
        assertTrue(auth().isLogin());
        assertEquals("bob", auth().getAuthBean().getUser().getName());

        // the next login screen offers the account
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AutoCompleteTextView account = again.findViewById(R.id.et_login_account);
        assertEquals(1, account.getAdapter().getCount());
        assertEquals("bob", ((com.evratix.thinksnsplus.data.beans.AccountBean) account.getAdapter().getItem(0)).getAccountName());
    }

    @Test
    public void findPasswordWithTheCodeSentToThePhone() throws Exception {
        launch();
        click(next(HomeActivity.class), "Log in");
        click(next(LoginActivity.class), "Forgot password");
        FindPasswordActivity find = next(FindPasswordActivity.class);

        type(find, R.id.et_phone, "13800000001");
        click(find, "Send code");
        // The server rule keeps the sent code per phone, so the test waits until a code exists for
        // the number and reads it back.
        waitUntil("the code is sent", () -> SERVER.verifyCode("13800000001") != null);
        String code = SERVER.verifyCode("13800000001");

        // The wrong code is chosen to differ from the real one: 000001 if the real code is 000000,
        // otherwise 000000.
        type(find, R.id.et_vertify_code, code.equals("000000") ? "000001" : "000000");
        type(find, R.id.et_password, "alice-new-pass");
        click(find, "OK");
        waitUntil("the wrong code is refused", () -> errorTip(find).equals("The verification code is wrong"));

        type(find, R.id.et_vertify_code, code);
        click(find, "OK");
        waitUntil("the screen closes", find::isFinishing);
        // Success is checked on the server, where alice now logs in with the new password.
        assertEquals("alice", SERVER.login("alice", "alice-new-pass").getUser().getName());
    }

    @Test
    public void thirdPartyAccountIsNamedThenSetsItsFirstPassword() throws Exception {
        launch();
        click(next(HomeActivity.class), "Log in");
        LoginActivity login = next(LoginActivity.class);
        // A package with WeChat's package name is installed in the shadow package manager. The
        // first attempt, made before any token is set, ends as cancelled, and no login is saved.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = SHARE_MEDIA.WEIXIN.getPackageName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        click(login, "Log in with WeChat");
        assertTrue(texts(login).contains("The WeChat login is cancelled"));
        assertFalse(auth().isLogin());

        // WeChat authorizes a user that no account has yet
        UMShareAPI.get(login).setAuthorizedAccessToken(SHARE_MEDIA.WEIXIN, "wx-token-dora");
        // With the token set, the login opens Complete account. The wait is for any started
        // activity, which next then takes.
        click(login, "Log in with WeChat");
        waitUntil("Complete account opens", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        CompleteAccountActivity complete = next(CompleteAccountActivity.class);
        // An empty name is refused at once, while a taken name such as bob is refused only after
        // the server answers.
        click(complete, "OK");
        assertEquals("Enter a name", errorTip(complete));
        type(complete, R.id.et_name, "bob");
        click(complete, "OK");
        waitUntil("a taken name is refused", () -> errorTip(complete).equals("The name is taken"));
        type(complete, R.id.et_name, "dora");
        click(complete, "OK");
        waitUntil("the account is made", complete::isFinishing);
        assertEquals("dora", auth().getAuthBean().getUser().getName());
        // The account made this way has getInitial_password false until a password is set.
        assertFalse(auth().getAuthBean().getUser().getInitial_password());

        // A newly built Home offers Set password to the signed-in dora.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, "Set password");
        InitPasswordActivity init = next(InitPasswordActivity.class);
        type(init, R.id.et_password, "dora-pass");
        // The confirmation differs by one letter and is refused at once.
        type(init, R.id.et_confirm_password, "dora-pas");
        click(init, "OK");
        assertEquals("The two passwords differ", errorTip(init));
        type(init, R.id.et_confirm_password, "dora-pass");
        click(init, "OK");
        waitUntil("the password is set", init::isFinishing);
        // After the password is set, the flag is true and dora logs in on the server with the new
        // password.
        assertTrue(auth().getAuthBean().getUser().getInitial_password());
        assertNotNull(SERVER.login("dora", "dora-pass").getAccess_token());
    }
}
