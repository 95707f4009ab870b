/*
 * Drives the circle screens against the API server: the ranked list, a circle's detail with
 * joining and its reward rank, pulling that rank to refresh, creating a circle, and a creator's
 * member review and invitations. Each UI test saves a login before launch, and most also log in
 * separately to get a token for call. call sends direct HTTP requests, so each test confirms on
 * the server what the screen showed. The last test uses only call to check the join and permission
 * rules, with no UI at all.
 */
package com.evratix.thinksnsplus.modules.circle;

import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.viewWithText;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.circle.create.CreateCircleActivity;
import com.evratix.thinksnsplus.modules.circle.detail.joined.JoinedUserActivity;
import com.evratix.thinksnsplus.modules.circle.invite.CircleInviteUserListActivity;
import com.evratix.thinksnsplus.modules.home.mine.circle.MineCircleListActivity;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.modules.circle.rank.RewardRankActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.find.circle.list.CircleRankListActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class CirclesTest {

    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    /**
     * Builds a request for any method. A GET gets no body, while other methods get an empty one,
     * because OkHttp refuses a PUT or POST built with a null body. The result is the status code,
     * a space and the body, for example "403 …".
     */
    private static String call(String method, String path, String token) throws Exception {
        Request.Builder request = new Request.Builder().url(SERVER.baseUrl() + path)
                .method(method, "GET".equals(method) ? null : okhttp3.RequestBody.create(null, new byte[0]));
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.code() + " " + response.body().string();
        }
    }

    @Test
    public void circlesFromHomeACirclesDynamicsJoinAndItsRewardRank() throws Exception {
        // One login supplies the token for direct calls; the next line saves a second login for
        // the app.
        String token = SERVER.login("bob", "bob-pass").getAccess_token();
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("bob", "bob-pass"));
        launch();
        click(next(HomeActivity.class), "Circles");
        CircleRankListActivity rank = next(CircleRankListActivity.class);

        // the most rewarded circle first
        waitUntil("the circles are listed", () -> texts(rank).contains("Contract law"));
        List<String> shown = texts(rank);
        assertTrue(shown.indexOf("Tea lovers") < shown.indexOf("Contract law"));
        // Some row shows one member and 80 in rewards. After bob joins Tea lovers, its detail
        // shows two members and the same 80.
        assertTrue(shown.contains("Members: 1 · Rewards: 80"));

        click(rank, "Tea lovers");
        CircleDetailActivity circle = next(CircleDetailActivity.class);
        waitUntil("the circle and its dynamics are listed", () -> texts(circle).containsAll(Arrays.asList("Welcome to the tea circle.", "Join")));
        click(circle, "Join");
        // Joining raises the member count from 1 to 2 while rewards stay at 80, and the button
        // turns to Joined.
        waitUntil("bob joined", () -> texts(circle).contains("Members: 2 · Rewards: 80"));
        assertTrue(texts(circle).contains("Joined"));
        // The server agrees: circle 1 reports joined for bob's token.
        assertTrue(call("GET", "api/v2/circles/1", token).contains("\"joined\":true"));

        click(circle, "Reward rank");
        RewardRankActivity rewards = next(RewardRankActivity.class);
        waitUntil("the reward rank is listed", () -> texts(rewards).contains("carol"));
        List<String> rows = texts(rewards);
        // bob ranks above carol, and one row shows a rewarded amount of 50.
        assertTrue(rows.indexOf("bob") < rows.indexOf("carol"));
        assertTrue(rows.contains("Rewarded 50"));
        click(rewards, "carol");
        next(PersonalCenterActivity.class);
    }

    @Test
    public void pullingTheRewardRankDownKeepsItsFirstRows() throws Exception {
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("dave", "dave-pass"));
        launch();
        click(next(HomeActivity.class), "Circles");
        CircleRankListActivity rank = next(CircleRankListActivity.class);
        waitUntil("the circles are listed", () -> texts(rank).contains("Tea lovers"));
        click(rank, "Tea lovers");
        CircleDetailActivity circle = next(CircleDetailActivity.class);
        waitUntil("the circle is shown", () -> texts(circle).contains("Welcome to the tea circle."));
        click(circle, "Reward rank");
        RewardRankActivity rewards = next(RewardRankActivity.class);
        SmartRefreshLayout list = rewards.findViewById(R.id.refreshlayout);
        // Waits for both the rows and an idle refresh state, so the drag below starts from rest
        // and is not absorbed by the first load.
        waitUntil("the reward rank is listed", () -> texts(rewards).contains("carol") && list.getState() == RefreshState.None);

        // a finger pulls the list down from its top and lets go
        long start = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state. The pointer
        // goes down 10 px from the top of the list.
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Twenty moves, 20 px and 20 ms apart, take y from 30 to 410 by 400 ms. The UP at 420 ms
        // ends a pull of 400 px.
        for (int i = 1; i <= 20; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 20, MotionEvent.ACTION_MOVE, x, 10 + i * 20, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 420, MotionEvent.ACTION_UP, x, 410, 0));
        // The state must pass through Refreshing and back to None, showing that the pull started a
        // reload and the reload finished.
        waitUntil("the list refreshes", () -> list.getState() == RefreshState.Refreshing);
        waitUntil("the refresh ends", () -> list.getState() == RefreshState.None);
        assertTrue("the first rows stay listed", texts(rewards).containsAll(Arrays.asList("bob", "carol")));
    }

    @Test
    public void createACircleFromMyCircles() throws Exception {
        String token = SERVER.login("alice", "alice-pass").getAccess_token();
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("alice", "alice-pass"));
        launch();
        click(next(HomeActivity.class), "Circles");
        CircleRankListActivity rank = next(CircleRankListActivity.class);
        click(rank, "My circles");
        MineCircleListActivity mine = next(MineCircleListActivity.class);
        waitUntil("alice's circles are listed", () -> texts(mine).contains("Tea lovers"));
        click(mine, "Create");
        CreateCircleActivity create = next(CreateCircleActivity.class);

        // a circle needs a name
        click(create, "Create");
        // The empty form is refused on screen before the name and summary are filled in.
        waitUntil("the name is asked for", () -> texts(create).contains("The circle needs a name"));
        ((EditText) create.findViewById(R.id.et_circle_name)).setText("Lamp makers");
        ((EditText) create.findViewById(R.id.et_circle_summary)).setText("Shades and bulbs.");
        click(create, "Create");
        // The create screen finishes once the circle is created, and the new circle's detail is
        // opened next.
        waitUntil("the circle is created", create::isFinishing);
        CircleDetailActivity circle = next(CircleDetailActivity.class);
        waitUntil("the new circle shows", () -> texts(circle).contains("Shades and bulbs."));
        // The created circle is listed for user 1 when asked with type=all.
        assertTrue(call("GET", "api/v2/users/1/circles?type=all", token).contains("\"name\":\"Lamp makers\""));
    }

    @Test
    public void theCreatorLetsInWhoWaitsAndInvitesAUser() throws Exception {
        String token = SERVER.login("carol", "carol-pass").getAccess_token();
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("carol", "carol-pass"));
        launch();
        click(next(HomeActivity.class), "Circles");
        CircleRankListActivity rank = next(CircleRankListActivity.class);
        waitUntil("the circles are listed", () -> texts(rank).contains("Contract law"));
        click(rank, "Contract law");
        CircleDetailActivity circle = next(CircleDetailActivity.class);
        click(circle, "Members");
        JoinedUserActivity members = next(JoinedUserActivity.class);

        // alice waits for carol's review
        waitUntil("alice waits", () -> texts(members).contains("Pass"));
        // The name's parent is the member row, and tv_handle in that row is the review button for
        // this waiting member.
        View aliceRow = (View) viewWithText(members, "alice").getParent();
        aliceRow.findViewById(R.id.tv_handle).performClick();
        // After passing, the row shows Let in, and the server lists alice among circle 2's
        // members.
        waitUntil("alice is let in", () -> texts(members).contains("Let in"));
        assertTrue(call("GET", "api/v2/circles/2/members", token).contains("\"name\":\"alice\""));

        click(members, "Invite");
        CircleInviteUserListActivity invite = next(CircleInviteUserListActivity.class);
        waitUntil("the users are listed", () -> texts(invite).contains("dave"));
        ((View) viewWithText(invite, "dave").getParent().getParent()).findViewById(R.id.tv_follow).performClick();
        waitUntil("dave is invited", () -> texts(invite).contains("Invited"));
        // The invitation makes dave a listed member of circle 2 on the server.
        assertTrue(call("GET", "api/v2/circles/2/members", token).contains("\"name\":\"dave\""));
    }

    @Test
    public void aCircleThatReviewsKeepsTheJoinWaitingAndOneJoinsOnce() throws Exception {
        String bob = SERVER.login("bob", "bob-pass").getAccess_token();
        // Joining without a token is refused with 401.
        assertTrue(call("PUT", "api/v2/circles/2/join", null).startsWith("401"));
        // bob's first join of circle 2 is accepted but left waiting for review, shown as audit 0.
        assertTrue(call("PUT", "api/v2/circles/2/join", bob).contains("\"audit\":0"));
        // A second join while one is waiting gets 422.
        assertTrue(call("PUT", "api/v2/circles/2/join", bob).startsWith("422"));
        // A waiting join does not count toward the member count.
        assertTrue(call("GET", "api/v2/circles/2", bob).contains("\"users_count\":0"));
        // Joining a circle that does not exist gets 404.
        assertTrue(call("PUT", "api/v2/circles/9/join", bob).startsWith("404"));
        // only the creator reviews, only members invite
        assertTrue(call("GET", "api/v2/circles/2/applies", bob).startsWith("403"));
        assertTrue(call("PUT", "api/v2/circles/2/applies/2/pass", bob).startsWith("403"));
        String dave = SERVER.login("dave", "dave-pass").getAccess_token();
        // dave may not invite user 2 into circle 1 and gets 403.
        assertTrue(call("POST", "api/v2/circles/1/invites?user_id=2", dave).startsWith("403"));
        // The waiting circle appears in bob's list with type=all but not with type=passed.
        assertFalse(call("GET", "api/v2/users/2/circles?type=passed", bob).contains("Contract law"));
        assertTrue(call("GET", "api/v2/users/2/circles?type=all", bob).contains("Contract law"));
    }
}
