package com.evratix.thinksnsplus.modules.dynamic;

import static com.evratix.thinksnsplus.testing.ApiServerRule.await;
import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.viewWithText;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendActivity;
import com.evratix.thinksnsplus.modules.dynamic.comment.reply.CommentReplyActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.shortvideo.list.VideoListActivity;
import com.evratix.thinksnsplus.modules.wallet.sticktop.StickTopActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The dynamics jobs, driven from Home's "Dynamics" entry as bob (the screen is tall enough to lay
 * out every row of the first page).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class DynamicJobsTest {

    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    @Before
    public void logInAsBob() throws Exception {
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("bob", "bob-pass"));
    }

    private static ServiceManager services() {
        return AppApplication.AppComponentHolder.getAppComponent().serviceManager();
    }

    private static DynamicActivity openFeed() throws Exception {
        launch();
        click(next(HomeActivity.class), "Dynamics");
        DynamicActivity feed = next(DynamicActivity.class);
        waitUntil("the feed is shown", () -> texts(feed).contains("A walk by the lake."));
        return feed;
    }

    /**
     * Taps the action (the text it starts with) of the row that shows this text.
     */
    private static void clickInRow(Activity activity, String rowText, String action) {
        View row = viewWithText(activity, rowText);
        while (((View) row.getParent()).getId() != R.id.swipe_target) {
            row = (View) row.getParent();
        }
        for (View view : descendants(row)) {
            if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().toString().startsWith(action)) {
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + action + " in the row of " + rowText);
    }

    private static List<View> descendants(View view) {
        List<View> views = new java.util.ArrayList<>();
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views.addAll(descendants(((ViewGroup) view).getChildAt(i)));
            }
        }
        return views;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void feedShowsTextPicturesAndVideosAndPagesOn() throws Exception {
        DynamicActivity feed = openFeed();
        List<String> shown = texts(feed);
        assertTrue(shown.containsAll(java.util.Arrays.asList("My first video.", "Video", "alice", "2 pictures")));
        assertFalse("a goods comment is not in the feed", shown.contains("The tea set is lovely."));

        DynamicFragment list = feed.getContanierFragment();
        assertEquals(15, list.getListDatas().size());
        list.onLoadMore(null);
        waitUntil("the next page is added", () -> list.getListDatas().size() > 15);
        assertEquals("Shop note 1", list.getListDatas().get(list.getListDatas().size() - 1).getFeed_content());
    }

    @Test
    public void aVideoOpensTheShortVideos() throws Exception {
        DynamicActivity feed = openFeed();
        clickInRow(feed, "My first video.", "Video");
        VideoListActivity videos = next(VideoListActivity.class);
        waitUntil("the videos are shown", () -> texts(videos).contains("My first video."));
        assertTrue(texts(videos).contains("Short videos"));
        assertFalse("only videos are listed", texts(videos).contains("A walk by the lake."));
    }

    @Test
    public void likeAndTakeItBack() throws Exception {
        DynamicActivity feed = openFeed();
        clickInRow(feed, "New tea sets arrived at the shop today.", "Like 0");
        waitUntil("the like is shown", () -> texts(feed).contains("Liked 1"));
        DynamicDetailBean liked = await(services().getDynamicClient().getDynamicDetail(17L));
        assertTrue(liked.isHas_digg());
        assertEquals(1, liked.getFeed_digg_count());

        clickInRow(feed, "New tea sets arrived at the shop today.", "Liked 1");
        DynamicDetailBean shown = null;
        for (DynamicDetailBean dynamic : feed.getContanierFragment().getListDatas()) {
            shown = dynamic.getId() == 17L ? dynamic : shown;
        }
        DynamicDetailBean row = shown;
        waitUntil("the like is taken back", () -> !row.isHas_digg());
        assertTrue(texts(feed).contains("Like 0"));
        assertEquals(0, await(services().getDynamicClient().getDynamicDetail(17L)).getFeed_digg_count());
    }

    @Test
    public void commentAndReplyToAComment() throws Exception {
        DynamicActivity feed = openFeed();
        clickInRow(feed, "A walk by the lake.", "Comments");
        waitUntil("the comments are shown", () -> texts(feed).contains("Taken at sunrise."));

        click(feed, "Comment");
        waitUntil("an empty comment is refused", () -> texts(feed).contains("A comment cannot be empty"));

        type(feed, R.id.et_comment, "Lovely light.");
        click(feed, "Comment");
        waitUntil("the comment is sent", () -> ((EditText) feed.findViewById(R.id.et_comment)).length() == 0);
        assertTrue(texts(feed).contains("Lovely light."));

        click(feed, "Taken at sunrise.");
        assertEquals("Reply to alice", ((EditText) feed.findViewById(R.id.et_comment)).getHint().toString());
        type(feed, R.id.et_comment, "Worth the early start.");
        click(feed, "Comment");
        waitUntil("the reply is shown", () -> texts(feed).contains("bob replies to alice"));

        boolean kept = false;
        for (DynamicCommentBean comment : await(services().getDynamicClient().getComments(18L, null, 50))) {
            kept |= "Worth the early start.".equals(comment.getComment_content()) && Long.valueOf(1).equals(comment.getReply_to_user_id());
        }
        assertTrue("the reply is kept as a reply to alice", kept);
    }

    @Test
    public void replyOnACommentsOwnPage() throws Exception {
        DynamicActivity feed = openFeed();
        clickInRow(feed, "A walk by the lake.", "Comments");
        waitUntil("the comments are shown", () -> texts(feed).contains("Taken at sunrise."));
        click(feed, "Replies");
        CommentReplyActivity replies = next(CommentReplyActivity.class);
        waitUntil("the comment is shown", () -> texts(replies).contains("Taken at sunrise."));

        type(replies, R.id.et_comment, "Thanks for sharing.");
        click(replies, "Comment");
        waitUntil("the reply is sent", () -> ((EditText) replies.findViewById(R.id.et_comment)).length() == 0);
        assertTrue(texts(replies).contains("bob replies to alice"));
        boolean kept = false;
        for (DynamicCommentBean comment : await(services().getDynamicClient().getComments(18L, null, 50))) {
            kept |= "Thanks for sharing.".equals(comment.getComment_content()) && Long.valueOf(1).equals(comment.getReply_to_user_id());
        }
        assertTrue(kept);
    }

    @Test
    public void sendADynamic() throws Exception {
        DynamicActivity feed = openFeed();
        click(feed, "Send a dynamic");
        SendDynamicActivity send = next(SendDynamicActivity.class);
        click(send, "Send");
        waitUntil("an empty dynamic is refused", () -> texts(send).contains("A dynamic cannot be empty"));

        ((EditText) send.findViewById(R.id.et_dynamic_content).findViewById(R.id.et_user_info_inroduce_input_content))
                .setText("Spring tea is in.");
        click(send, "Send");
        waitUntil("the dynamic is sent", send::isFinishing);
        DynamicDetailBean sent = null;
        for (DynamicDetailBean dynamic : await(services().getDynamicClient().getDynamicList("feeds", null, null, 50))) {
            if ("Spring tea is in.".equals(dynamic.getFeed_content())) {
                sent = dynamic;
            }
        }
        assertEquals(Long.valueOf(2), sent.getUser_id());
    }

    @Test
    public void reportADynamic() throws Exception {
        DynamicActivity feed = openFeed();
        clickInRow(feed, "New tea sets arrived at the shop today.", "Report");
        ReportActivity report = next(ReportActivity.class);
        click(report, "Send report");
        waitUntil("a report without a reason is refused", () -> texts(report).contains("Choose a reason"));

        viewWithText(report, "False information").performClick();
        click(report, "Send report");
        waitUntil("the report is sent", () -> texts(report).contains("Report sent"));
    }

    @Test
    public void shareADynamicToAFriendAndChat() throws Exception {
        DynamicActivity feed = openFeed();
        clickInRow(feed, "A walk by the lake.", "Share");
        ChooseFriendActivity choose = next(ChooseFriendActivity.class);
        waitUntil("the friends are listed", () -> texts(choose).contains("alice"));
        click(choose, "alice");

        ChatActivity chat = next(ChatActivity.class);
        assertTrue("the shared dynamic is the first message", texts(chat).contains("[图片]"));
        click(chat, "Send message");
        waitUntil("an empty message is refused", () -> texts(chat).contains("A message cannot be empty"));
        type(chat, R.id.et_chat_message, "Look at this");
        click(chat, "Send message");
        assertTrue(texts(chat).contains("Look at this"));
    }

    @Test
    public void pinOwnDynamicWithPoints() throws Exception {
        DynamicActivity feed = openFeed();
        clickInRow(feed, "My first video.", "Pin");
        StickTopActivity pin = next(StickTopActivity.class);
        type(pin, R.id.et_stick_top_days, "2");
        type(pin, R.id.et_stick_top_points, "500");
        click(pin, "Pay and pin");
        waitUntil("bob is told he has too few points", () -> texts(pin).contains("Not enough points"));

        type(pin, R.id.et_stick_top_points, "100");
        click(pin, "Pay and pin");
        waitUntil("the dynamic is pinned", () -> texts(pin).contains("Pinned"));
        assertEquals(200, await(services().getUserInfoClient().getCurrentLoginUserInfo()).getCurrency().getSum());
    }

    @Test
    public void deleteOwnDynamic() throws Exception {
        DynamicActivity feed = openFeed();
        clickInRow(feed, "An old note to remove.", "Delete");
        View confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (View view : descendants(confirm)) {
            if (view instanceof TextView && "Delete this dynamic?".contentEquals(((TextView) view).getText())) {
                view.performClick();
            }
        }
        waitUntil("the dynamic is gone", () -> !texts(feed).contains("An old note to remove."));
        for (DynamicDetailBean dynamic : await(services().getDynamicClient().getDynamicList("feeds", null, null, 50))) {
            assertFalse(dynamic.getId() == 20L);
        }
    }
}
