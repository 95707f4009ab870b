/*
 * Logs bob in, creates a Q&A topic from Home, and waits for the topic screen to list a question
 * the server already holds under it before opening that question. The first test favorites the
 * question, checks through a repository built on the app's own Q&A client that bob now has exactly
 * one favorite, then deletes the question and checks it is gone from the list. The second opens a
 * question asked by another user and checks that Favorite is offered but Delete is not. Both tests
 * reuse the one server the static class rule starts.
 */
package com.evratix.thinksnsplus.modules.qa;

import static android.os.Looper.getMainLooper;
import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static com.evratix.thinksnsplus.testing.ApiServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.beans.qa.QABean;
import com.evratix.thinksnsplus.data.source.repository.QARepository;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.qatopic.create_topic.CreateQATopicActivity;
import com.evratix.thinksnsplus.modules.home.qatopic.create_topic.CreateQATopicFragment;
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity;
import com.evratix.thinksnsplus.modules.qa.detail.QADetailActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QADetailTest {

    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    @Test
    public void aQuestionOfATopicIsFavoritedThenDeletedByItsAuthor() throws Exception {
        AppComponent app = AppApplication.AppComponentHolder.getAppComponent();
        app.getAuthRepository().saveAuthBean(SERVER.login("bob", "bob-pass"));
        launch();
        HomeActivity home = next(HomeActivity.class);
        click(home, "Q&A topic");
        CreateQATopicActivity create = next(CreateQATopicActivity.class);
        // The form's title and description fields are set directly rather than typed.
        CreateQATopicFragment form = create.getContanierFragment();
        form.mEtTopicTitle.setText("landlord");
        form.mEtTopicDesc.setText("Renting a flat");
        click(create, "Create");
        waitUntil("the topic is created", () -> texts(create).contains("Topic created"));
        // Advancing the main looper's clock by two seconds runs work the create screen posted with
        // a delay, so the topic screen has been started before next looks for it.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        QATopicDetailActivity topic = next(QATopicDetailActivity.class);
        // This title comes from the server's data, not from the topic just entered.
        waitUntil("the question is listed", () -> texts(topic).contains("Can a landlord keep my deposit?"));

        click(topic, "Can a landlord keep my deposit?");
        QADetailActivity detail = next(QADetailActivity.class);
        waitUntil("the question is shown", () -> texts(detail).contains("The flat was left clean, but half the deposit is gone."));
        click(detail, "Favorite");
        waitUntil("the question is favorited", () -> texts(detail).contains("Favorited"));
        // Built on the app's qaclient, so these calls reach the same server as the screens and
        // check what it kept.
        QARepository questions = new QARepository(app.qaclient());
        // The fifth argument asks for bob's favorites only; await turns the pending call into its
        // list.
        List<QABean> favorites = await(questions.getQAList(0, null, null, null, "only_favorited", null));
        assertEquals(1, favorites.size());

        // bob asked it, so he may delete it
        click(detail, "Delete");
        // Deleting closes the detail screen; isFinishing turns true once finish has been called on
        // it, so no further screen needs to be looked up.
        waitUntil("the screen closes", detail::isFinishing);
        // Every question still listed must have an id other than 1, the id the deleted question
        // carries in the server's data.
        for (QABean listed : await(questions.getQAList(0, null, null, null, null, null))) {
            assertTrue("the deleted question is not listed", listed.getId() != 1);
        }
    }

    @Test
    public void onlyTheAuthorIsOfferedDelete() throws Exception {
        // Same path as the first test, but to a topic whose listed question was asked by alice.
        AppComponent app = AppApplication.AppComponentHolder.getAppComponent();
        app.getAuthRepository().saveAuthBean(SERVER.login("bob", "bob-pass"));
        launch();
        HomeActivity home = next(HomeActivity.class);
        click(home, "Q&A topic");
        CreateQATopicActivity create = next(CreateQATopicActivity.class);
        create.getContanierFragment().mEtTopicTitle.setText("warranty");
        create.getContanierFragment().mEtTopicDesc.setText("Broken goods");
        click(create, "Create");
        waitUntil("the topic is created", () -> texts(create).contains("Topic created"));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        QATopicDetailActivity topic = next(QATopicDetailActivity.class);
        waitUntil("the question is listed", () -> texts(topic).contains("How long does a warranty last?"));

        click(topic, "How long does a warranty last?");
        QADetailActivity detail = next(QADetailActivity.class);
        waitUntil("the question is shown", () -> texts(detail).contains("A lamp broke after ten months."));
        // A user who did not ask the question may still favorite it.
        assertTrue(texts(detail).contains("Favorite"));
        assertTrue("alice asked it: bob is not offered delete", !texts(detail).contains("Delete"));
    }
}
