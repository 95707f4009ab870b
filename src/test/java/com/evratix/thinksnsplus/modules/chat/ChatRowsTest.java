/*
 * Seeds the chat SDK's local store with messages set up as received from user 1, then drives the
 * app to check how chat rows render and what tapping them opens. The messages go in before launch,
 * so the conversation already exists when the message list loads. Assertions look at both the
 * screen texts and the SDK's stored conversation, which shows a sent message was kept and not only
 * drawn. The second test reaches a chat from an activity's detail and sends the activity card
 * there.
 */
package com.evratix.thinksnsplus.modules.chat;

import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.modules.activities.container.ActivitiesActivity;
import com.evratix.thinksnsplus.modules.activities.detail.ActivitiesDetailActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.message.messagelist.MessageConversationActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A chat's rows: a circle invitation card and a call record that alice's side delivered, then a
 * text bob sends; a sender's head opens their page. An activity's card sent from the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRowsTest {

    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    /** A message from alice (user 1) as the chat service hands it to bob's device. */
    private static EMMessage fromAlice(String text) {
        // Created as an outgoing text addressed to "1", then switched to the receiving direction
        // with "1" as sender. This files it under the conversation with user 1, as if it had been
        // delivered.
        EMMessage message = EMMessage.createTxtSendMessage(text, "1");
        message.setDirection(EMMessage.Direct.RECEIVE);
        message.setFrom("1");
        return message;
    }

    @Test
    public void aChatShowsACircleCardACallAndTexts() throws Exception {
        // The text body is empty. The row is drawn from the ts_features attribute, and the
        // assertions below expect its title in both an invitation line and the card title, and its
        // des value as the description.
        EMMessage card = fromAlice("");
        card.setAttribute("ts_features", "{\"data\":{\"title\":\"Tea lovers\",\"des\":\"Green and black tea\"}}");
        // Handing the message to sendMessage is how it reaches the local conversation before the
        // app starts.
        EMClient.getInstance().chatManager().sendMessage(card);
        EMMessage call = fromAlice("Voice call 00:42");
        // This flag marks the text as a call record rather than a plain message.
        call.setAttribute("is_voice_call", true);
        EMClient.getInstance().chatManager().sendMessage(call);

        // Saved before launch, so the app opens with bob's login.
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("bob", "bob-pass"));
        launch();
        click(next(HomeActivity.class), "Messages");
        MessageConversationActivity messages = next(MessageConversationActivity.class);
        waitUntil("the chat with alice is listed", () -> texts(messages).contains("alice"));
        click(messages, "alice");
        ChatActivity chat = next(ChatActivity.class);

        assertTrue(texts(chat).containsAll(java.util.Arrays.asList(
                "You are invited to join Tea lovers", "Tea lovers", "Green and black tea", "Voice call 00:42")));
        // In a one-to-one chat the rows carry no sender name, so "alice" appears nowhere on the
        // chat screen.
        assertFalse("a one-to-one chat hides the names", texts(chat).contains("alice"));

        ((TextView) chat.findViewById(R.id.et_chat_message)).setText("Count me in");
        click(chat, "Send message");
        waitUntil("the text is shown", () -> texts(chat).contains("Count me in"));
        // The last message kept in the conversation with user 1 must be the text just sent,
        // proving it was stored and not only shown.
        java.util.List<EMMessage> kept = EMClient.getInstance().chatManager().getConversation("1", false).getAllMessages();
        assertEquals("Count me in", ((com.hyphenate.chat.EMTextMessageBody) kept.get(kept.size() - 1).getBody()).getMessage());

        ListView rows = chat.findViewById(R.id.lv_chat_messages);
        // Only rows currently laid out are searched. The head picture of the call row belongs to
        // its sender, user 1.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains("Voice call 00:42")) {
                rows.getChildAt(i).findViewById(R.id.iv_chat_headpic).performClick();
            }
        }
        PersonalCenterActivity page = next(PersonalCenterActivity.class);
        // The personal page must be opened for user 1. A missing extra gives the default 0, which
        // fails this check.
        assertEquals(1L, page.getIntent().getLongExtra(com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment.BUNDLE_USER_ID, 0));
    }

    @Test
    public void anActivityCardIsSentFromTheChatAndOpensTheActivity() throws Exception {
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("alice", "alice-pass"));
        launch();
        click(next(HomeActivity.class), "Activities");
        ActivitiesActivity activities = next(ActivitiesActivity.class);
        waitUntil("the activity is listed", () -> texts(activities).contains("Board game evening"));
        click(activities, "Board game evening");
        ActivitiesDetailActivity detail = next(ActivitiesDetailActivity.class);
        waitUntil("the join button shows", () -> texts(detail).contains("Want to join"));
        click(detail, "Want to join");
        // Want to join opens a chat holding a pending activity card rather than joining directly.
        ChatActivity chat = next(ChatActivity.class);

        // the card waits to be sent
        assertTrue(texts(chat).contains("Board game evening"));
        // Before sending, the pending card shows the title but no Place field; Place appears only
        // on the sent card.
        assertFalse(texts(chat).contains("Place"));
        click(chat, "Send the activity");
        waitUntil("the sent card shows the place", () -> texts(chat).contains("Place"));
        // Once the card is sent, its send button is no longer shown.
        assertFalse(texts(chat).contains("Send the activity"));
        // The card went to the conversation with user 2 and carries the activity in ts_features.
        // The empty default makes a missing attribute fail the contains check instead of throwing.
        EMMessage sent = EMClient.getInstance().chatManager().getConversation("2", false).getLastMessage();
        assertTrue(sent.getStringAttribute("ts_features", "").contains("\"title\":\"Board game evening\""));

        click(chat, "Place");
        // Tapping Place on the sent card opens the activity detail with the activity parcel, whose
        // id is 3.
        ActivitiesBean opened = next(ActivitiesDetailActivity.class).getIntent().getParcelableExtra("bundle_activity_data");
        assertEquals(3L, opened.getId());
    }
}
