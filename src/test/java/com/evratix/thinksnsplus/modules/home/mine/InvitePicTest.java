/*
 * Checks the invite picture screen as bob: its texts, the invited users on screen and on the
 * server, and sharing to WeChat. Sharing is tried twice. With no WeChat package present, the app
 * reports a failure. After a package under WeChat's name is installed in Robolectric's package
 * manager, the started share must carry the picture as a content URI.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import static com.evratix.thinksnsplus.testing.ApiServerRule.await;
import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.mine.invite.InvitePicActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InvitePicTest {

    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    @Test
    public void theInvitePictureListsTheInvitedUsersAndItsShareFailsWithoutWechat() throws Exception {
        // bob's login is stored before launch(), so the app starts logged in and Home offers the
        // Invite entry.
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("bob", "bob-pass"));
        launch();
        click(next(HomeActivity.class), "Invite");
        InvitePicActivity invite = next(InvitePicActivity.class);
        assertTrue(texts(invite).contains("My invite picture"));
        // Only the start of the reward sentence is fixed; the rest of that text is not checked.
        assertTrue(texts(invite).stream().anyMatch(text -> text.startsWith("An invited user gets 10 ")));

        click(invite, "Invited");
        waitUntil("the invited users are listed", () -> texts(invite).contains("carol"));
        // The count on screen must agree with the single invited user listed.
        assertTrue(texts(invite).contains("Invited users: 1"));
        // Asks the server directly for the invited users with the arguments 0 and 15 and expects
        // carol as the first entry, matching what the screen lists.
        assertEquals("carol", await(AppApplication.AppComponentHolder.getAppComponent().serviceManager()
                .getUserInfoClient().getInvitedUsers(0, 15)).get(0).getName());

        // the share stand-in has no WeChat installed
        invite.findViewById(R.id.tv_wechat).performClick();
        waitUntil("the share fails", () -> texts(invite).contains("Share failed"));

        // with WeChat installed, the picture goes to it through a content link, as a file link
        // may not leave the app
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = SHARE_MEDIA.WEIXIN.getPackageName();
        // Installing the package in the shadow package manager makes it show as installed to the
        // app from this point on.
        shadowOf(invite.getPackageManager()).installPackage(wechat);
        Thread.sleep(1100); // a share button takes a tap at most once a second
        invite.findViewById(R.id.tv_wechat).performClick();
        // The share is started for a result, so its intent is taken from the started-for-result
        // queue of the shadow activity.
        Intent share = shadowOf(invite).getNextStartedActivityForResult().intent;
        assertEquals("content", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }
}
