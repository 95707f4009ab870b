/*
 * Drives the app's message screens under Robolectric as bob against an API server rule, then
 * checks each outcome both on screen and on the server. logInAsBob runs before every test: it
 * stores bob's login and opens Home, so each test starts from the same Home screen. Each test taps
 * through screens by their visible text and waits for asynchronous loads with waitUntil. It then
 * reads the server's state through get(), which reuses bob's access token. Being a class rule, one
 * server instance serves every test in the class.
 */
package com.evratix.thinksnsplus.modules.home.message;

import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.evratix.thinksnsplus.modules.chat.info.ChatInfoActivity;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.message.messagelist.MessageConversationActivity;
import com.evratix.thinksnsplus.modules.home.message.messagereview.MessageReviewActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.hyphenate.chat.EMClient;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Conversations (open, start with a friend), a conversation's info (members, rename, clear, leave)
 * and the review of requests to join a group.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /**
     * A class rule on a static field, so the server is set up once for the whole class and all its
     * tests use it.
     */
    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    /**
     * bob's login as returned by the server; get() takes its access token for the direct server
     * calls.
     */
    private AuthBean bob;
    /**
     * The Home screen each test starts from; tests come back to it to reopen the message list.
     */
    private HomeActivity home;

    @Before
    public void logInAsBob() throws Exception {
        // The auth bean is stored before launch(), so the app comes up already logged in as bob
        // and next() finds Home.
        bob = SERVER.login("bob", "bob-pass");
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(bob);
        launch();
        home = next(HomeActivity.class);
    }

    @Test
    public void aChatStartedWithAFriendShowsAmongTheConversations() throws Exception {
        click(home, "Messages");
        MessageConversationActivity messages = next(MessageConversationActivity.class);
        // The list loads asynchronously; waiting for a known group name makes sure it is filled
        // before "New chat" is tapped.
        waitUntil("bob's groups are listed", () -> texts(messages).contains("Book club"));

        click(messages, "New chat");
        ChooseFriendActivity friends = next(ChooseFriendActivity.class);
        waitUntil("the friends are listed", () -> texts(friends).contains("alice"));
        click(friends, "alice");
        ChatActivity chat = next(ChatActivity.class);
        ((TextView) chat.findViewById(R.id.et_chat_message)).setText("Tea on Friday?");
        click(chat, "Send message");

        // Reopens the list through Home; the new list must show the chat both by its last message
        // and by alice's name.
        click(home, "Messages");
        MessageConversationActivity again = next(MessageConversationActivity.class);
        waitUntil("the chat with alice is listed", () -> texts(again).contains("Tea on Friday?"));
        assertTrue(texts(again).contains("alice"));
    }

    @Test
    public void aGroupsInfoShowsItsMembersAndItsOwnerRenamesAndLeavesIt() throws Exception {
        click(home, "Messages");
        MessageConversationActivity messages = next(MessageConversationActivity.class);
        waitUntil("the group is listed", () -> texts(messages).contains("Tea lovers"));
        click(messages, "Tea lovers");
        ChatActivity chat = next(ChatActivity.class);
        ((TextView) chat.findViewById(R.id.et_chat_message)).setText("Hello all");
        click(chat, "Send message");
        click(chat, "Chat info");
        ChatInfoActivity info = next(ChatInfoActivity.class);
        waitUntil("the members are shown", () -> texts(info).contains("alice"));
        assertTrue(texts(info).containsAll(java.util.Arrays.asList("Tea lovers", "bob")));

        click(info, "Rename");
        // This first Rename runs while the name field is still unfilled, which the screen refuses
        // with a message before the real name is set.
        waitUntil("an empty name is refused", () -> texts(info).contains("The group needs a name."));
        ((TextView) info.findViewById(R.id.et_chat_info_name)).setText("Tea and cakes");
        click(info, "Rename");
        waitUntil("the new name is shown", () -> "Tea and cakes".contentEquals(
                ((TextView) info.findViewById(R.id.tv_chat_info_name)).getText()));
        // Reads group 22 from the server, so the rename is proved saved there and not only shown
        // on screen.
        assertEquals("Tea and cakes", get("api/v2/easemob/groups/22").getAsJsonObject().get("name").getAsString());

        click(info, "Clear messages");
        // Clearing is checked in the local chat store: the conversation with id "22" must have no
        // messages left, including the "Hello all" sent above.
        assertTrue(EMClient.getInstance().chatManager().getConversation("22", false).getAllMessages().isEmpty());

        click(info, "Leave the group");
        // Leaving closes the info screen, so the wait ends once the activity is finishing.
        waitUntil("the screen closes", info::isFinishing);
        // bob's group list from the server must no longer contain the renamed group; indexOf on
        // the whole JSON text gives -1 when the name is absent.
        assertTrue(get("api/v2/easemob/groups").getAsJsonArray().toString().indexOf("Tea and cakes") < 0);
    }

    @Test
    public void theOwnerApprovesARequestToJoin() throws Exception {
        click(home, "Review requests");
        MessageReviewActivity review = next(MessageReviewActivity.class);
        waitUntil("the request is listed", () -> texts(review).contains("carol asks to join Book club"));
        click(review, "Approve");
        waitUntil("the request shows approved", () -> texts(review).contains("Approved"));
        // Once the request is approved, the Refuse choice is gone from it.
        assertTrue(!texts(review).contains("Refuse"));
        // The approval is also checked on the server: group 23's members now include carol.
        assertTrue(get("api/v2/easemob/groups/23").getAsJsonObject().get("members").toString().contains("carol"));
    }

    /**
     * Sends a GET to the given path relative to the server's base URL with bob's bearer token and
     * parses the body as JSON. A new OkHttpClient is built for each call, and try-with-resources
     * closes the response after its body is read. The status code is not checked, so any body is
     * parsed the same way.
     */
    private JsonElement get(String path) throws java.io.IOException {
        Request request = new Request.Builder().url(SERVER.baseUrl() + path)
                .header("Authorization", "Bearer " + bob.getAccess_token()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string());
        }
    }
}
