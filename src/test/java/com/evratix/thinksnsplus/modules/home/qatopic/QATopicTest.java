/*
 * Creates a Q&A topic as bob from Home and checks what the new topic shows and what the server
 * keeps. The form's title and description are set through the fragment's fields. After the success
 * message, the main looper is advanced so the detail screen is started. The test ends by searching
 * the server for the topic by name through BaseDynamicRepository.
 */
package com.evratix.thinksnsplus.modules.home.qatopic;

import static android.os.Looper.getMainLooper;
import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static com.evratix.thinksnsplus.testing.ApiServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.qatopic.create_topic.CreateQATopicActivity;
import com.evratix.thinksnsplus.modules.home.qatopic.create_topic.CreateQATopicFragment;
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QATopicTest {

    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    @Test
    public void aCreatedTopicOpensWithTheQuestionsThatNameIt() throws Exception {
        AppComponent app = AppApplication.AppComponentHolder.getAppComponent();
        app.getAuthRepository().saveAuthBean(SERVER.login("bob", "bob-pass"));
        launch();
        HomeActivity home = next(HomeActivity.class);
        click(home, "Q&A topic");
        CreateQATopicActivity create = next(CreateQATopicActivity.class);
        // The text fields are set directly on the form fragment that the activity holds.
        CreateQATopicFragment form = create.getContanierFragment();

        // an empty title is refused before anything is sent
        click(create, "Create");
        waitUntil("the title is asked for", () -> texts(create).contains("Please enter a title"));

        // Only after the refusal are the title and description filled in.
        form.mEtTopicTitle.setText("Deposit");
        form.mEtTopicDesc.setText("Getting a deposit back");
        click(create, "Create");
        waitUntil("the topic is created", () -> texts(create).contains("Topic created"));
        // Advances the main looper by two seconds so that work posted after the success message
        // has run and the detail activity is started before next() looks for it.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));

        QATopicDetailActivity detail = next(QATopicDetailActivity.class);
        // Only questions that name the topic are listed: the deposit question shows, and the
        // warranty question must not.
        waitUntil("the topic and its questions are shown", () -> texts(detail).contains("Getting a deposit back")
                && texts(detail).contains("Can a landlord keep my deposit?"));
        assertFalse(texts(detail).contains("How long does a warranty last?"));

        // The search uses lowercase "deposit" for the title "Deposit" and must return exactly one
        // topic, the one just created, with its description.
        List<QATopicListBean> kept = await(new BaseDynamicRepository(app.serviceManager()).getQATopicByName("deposit"));
        assertEquals(1, kept.size());
        assertEquals("Getting a deposit back", kept.get(0).getDescription());
    }
}
