/*
 * A @Before step saves bob's login before each test, and openQA launches the app and taps Q&A on
 * Home to reach the main Q&A screen. Tests drive the screens with clicks, typed text and editor
 * actions, then check results twice: in the texts the screens show and, through a QARepository
 * built on the app's own Q&A client, in what the server holds. Screens started for a result, the
 * editor and the edit form, are built by hand from the recorded intent, and their result is handed
 * back to the opener through its shadow. All tests share the one server the static class rule
 * starts.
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.qa.QABean;
import com.evratix.thinksnsplus.data.source.repository.QARepository;
import com.evratix.thinksnsplus.modules.editor.TSEditorActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.qa.create.CreateQAActivity;
import com.evratix.thinksnsplus.modules.qa.detail.QADetailActivity;
import com.evratix.thinksnsplus.modules.qa.main.QAMainActivity;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * The Q&A screens from Home: the tabs of questions and answers, the question search, and asking a
 * question in the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class QAMainTest {

    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    @Before
    public void logIn() throws Exception {
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("bob", "bob-pass"));
    }

    /**
     * Each test that calls this starts from a fresh launch and takes the Q&A screen the Home click
     * started.
     */
    private static QAMainActivity openQA() throws Exception {
        launch();
        click(next(HomeActivity.class), "Q&A");
        return next(QAMainActivity.class);
    }

    @Test
    public void tabsListTheQuestionsAndTheAnswersWithTheirComments() throws Exception {
        QAMainActivity qa = openQA();
        // The last text is a question from the server's data, shown on the first page, Hot.
        waitUntil("the tabs and the hot questions show", () -> texts(qa).containsAll(Arrays.asList(
                "Hot", "Newest", "Answers", "How long does a warranty last?")));

        ((ViewPager) qa.findViewById(R.id.vp_fragment)).setCurrentItem(2);
        waitUntil("the answers show", () -> texts(qa).contains("Ask the landlord for an itemised list of deductions first."));
        waitUntil("its comment count shows", () -> texts(qa).contains("Comments 0"));
        click(qa, "Comments 0");
        // The comment field appears in the view tree only once the sheet is open, so a non-null
        // lookup is the signal.
        waitUntil("the comments open in the sheet", () -> qa.findViewById(R.id.et_comment) != null);
    }

    @Test
    public void searchFindsQuestionsByTitle() throws Exception {
        QAMainActivity qa = openQA();
        // The search icon has no text, so it is clicked by its view id.
        qa.findViewById(R.id.iv_qa_search).performClick();
        SearchContainerActivity search = next(SearchContainerActivity.class);
        EditText box = search.findViewById(R.id.fragment_search_edittext);
        box.setText("warranty");
        // Sending IME_ACTION_SEARCH stands for pressing the keyboard's search key, which is what
        // runs the search.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the match is listed", () -> texts(search).contains("How long does a warranty last?"));
        // A question whose title lacks the keyword must not be listed.
        assertFalse(texts(search).contains("Can a landlord keep my deposit?"));
    }

    @Test
    public void aVisitorIsAskedToLogInBeforeSearching() throws Exception {
        // Undoes the login @Before saved, so the screens run as a visitor.
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().clearAuthBean();
        QAMainActivity qa = openQA();
        qa.findViewById(R.id.iv_qa_search).performClick();
        // Runs the tasks the click posted, so any started screen or dialog has been recorded
        // before the checks.
        shadowOf(getMainLooper()).idle();
        assertNull("no search opens", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Please log in first"));
    }

    @Test
    public void askAQuestionWrittenInTheEditor() throws Exception {
        launch();
        HomeActivity home = next(HomeActivity.class);
        click(home, "Ask a question");
        CreateQAActivity create = next(CreateQAActivity.class);

        click(create, "Publish");
        // Publishing with an empty title must be refused before any request.
        waitUntil("a question without a title is refused", () -> texts(create).contains("The question needs a title"));

        ((EditText) create.findViewById(R.id.et_qa_title)).setText("Who pays for a broken boiler?");
        create.findViewById(R.id.iv_qa_content).performClick();
        shadowOf(getMainLooper()).idle();
        // The content area starts the editor for a result; its intent is taken from the shadow, as
        // Robolectric does not run the started screen itself.
        ShadowActivity.IntentForResult started = shadowOf(create).getNextStartedActivityForResult();
        assertNotNull("the editor opens", started);
        TSEditorActivity editor = Robolectric.buildActivity(TSEditorActivity.class, started.intent).setup().get();
        ((EditText) editor.findViewById(R.id.et_editor_content)).setText("<p>It broke in the first week.</p>");
        click(editor, "Done");
        // The editor's result code and data are handed back to the create screen as if the editor
        // had returned, which is how the written content reaches the form.
        shadowOf(create).receiveResult(started.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        shadowOf(getMainLooper()).idle();

        click(create, "Publish");
        waitUntil("the question is asked", () -> texts(create).contains("Published"));
        // Three seconds of looper time let the create screen's delayed start of the detail screen
        // run before next looks for it.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        QADetailActivity detail = next(QADetailActivity.class);
        waitUntil("it opens", () -> texts(detail).contains("Who pays for a broken boiler?"));

        // The third argument is the keyword; exactly one question may hold "boiler", the one just
        // asked.
        List<QABean> held = await(new QARepository(AppApplication.AppComponentHolder.getAppComponent().qaclient())
                .getQAList(0, null, "boiler", null, null, null));
        assertEquals(1, held.size());
        assertTrue(held.get(0).getContent().contains("<p>It broke in the first week.</p>"));
        assertEquals("no reward while it is switched off", 0, held.get(0).getOffer());

        // Home is still the first screen built, so its Q&A tab opens a new main screen.
        click(home, "Q&A");
        QAMainActivity qa = next(QAMainActivity.class);
        waitUntil("the tabs show", () -> texts(qa).contains("Newest"));
        ((ViewPager) qa.findViewById(R.id.vp_fragment)).setCurrentItem(1);
        waitUntil("the newest list holds it", () -> texts(qa).contains("Who pays for a broken boiler?"));
    }

    @Test
    public void aRewardChosenWhileSwitchedOnIsOffered() throws Exception {
        launch();
        click(next(HomeActivity.class), "Ask a question");
        CreateQAActivity create = next(CreateQAActivity.class);
        ((EditText) create.findViewById(R.id.et_qa_title)).setText("Can my employer cut my pay?");
        // The right-hand image of this combination button switches the reward on, which shows the
        // amounts to pick from.
        create.findViewById(R.id.iv_combination_button_right_image).performClick();
        shadowOf(getMainLooper()).idle();
        click(create, "500");
        click(create, "Publish");
        waitUntil("the question is asked", () -> texts(create).contains("Published"));
        List<QABean> held = await(new QARepository(AppApplication.AppComponentHolder.getAppComponent().qaclient())
                .getQAList(0, null, "employer", null, null, null));
        // The amount picked is stored as the question's offer.
        assertEquals(500, held.get(0).getOffer());
    }

    @Test
    public void theAuthorEditsHisQuestionFromItsDetail() throws Exception {
        QAMainActivity qa = openQA();
        waitUntil("his question is listed", () -> texts(qa).contains("Can a landlord keep my deposit?"));
        click(qa, "Can a landlord keep my deposit?");
        QADetailActivity detail = next(QADetailActivity.class);
        waitUntil("it opens with edit", () -> texts(detail).contains("Edit"));
        click(detail, "Edit");
        // Edit starts the create screen for a result, carrying the question so the form opens
        // filled in.
        ShadowActivity.IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();
        CreateQAActivity edit = Robolectric.buildActivity(CreateQAActivity.class, started.intent).setup().get();
        EditText title = edit.findViewById(R.id.et_qa_title);
        assertEquals("Can a landlord keep my deposit?", title.getText().toString());
        title.setText("Can a landlord keep half my deposit?");
        click(edit, "Publish");
        waitUntil("the change is saved", () -> texts(edit).contains("Saved"));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After the save and three seconds of looper time, the edit screen must have closed
        // itself.
        assertTrue(edit.isFinishing());
        // Passing the result back is what makes the detail reload and show the new title.
        shadowOf(detail).receiveResult(started.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitUntil("the detail shows the change", () -> texts(detail).contains("Can a landlord keep half my deposit?"));
        // Id 1 is the question the server's data gives this title.
        QABean held = await(new QARepository(AppApplication.AppComponentHolder.getAppComponent().qaclient()).getQA(1));
        assertEquals("Can a landlord keep half my deposit?", held.getTitle());
        assertEquals("the reward stays", 50, held.getOffer());
    }
}
