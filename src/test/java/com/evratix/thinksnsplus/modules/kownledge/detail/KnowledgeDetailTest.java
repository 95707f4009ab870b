/*
 * Drives the app through Robolectric from a signed-in Home screen into one knowledge's detail, and
 * checks what a non-buyer, a buyer and the author each see there, with the class-wide
 * ApiServerRule answering the app's calls. Each test starts with openKnowledge, which saves a
 * server login before launch so the app opens already signed in. The helpers repository and
 * content read server state and editor text for the assertions. Anything loaded after a screen
 * opens is polled with waitUntil, and each new screen is taken with next.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail;

import static com.evratix.thinksnsplus.testing.ApiServerRule.await;
import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.kownledge.chapter.detail.ChapterDetailActivity;
import com.evratix.thinksnsplus.modules.kownledge.chapter.publish.PublishChapterActivity;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerActivity;
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailContainerActivity;
import com.evratix.thinksnsplus.modules.kownledge.order.KownledgeOrderActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * A knowledge's detail from the knowledge tabs: its chapters, reading one, buying, collecting,
 * commenting, and the author's entry to add a chapter, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeDetailTest {

    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    /**
     * Logs in as user with the password user + "-pass" (bob logs in with bob-pass) and saves the
     * returned auth bean before launch. It then taps Knowledge on Home, waits until title is among
     * the tabs screen's texts, taps it, and returns the detail screen.
     */
    private static KownledgeDetailContainerActivity openKnowledge(String user, String title) throws Exception {
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository()
                .saveAuthBean(SERVER.login(user, user + "-pass"));
        launch();
        HomeActivity home = next(HomeActivity.class);
        click(home, "Knowledge");
        KownledgeContainerActivity tabs = next(KownledgeContainerActivity.class);
        // The list arrives from the server after the tabs screen opens, so the title is polled for
        // rather than read at once.
        waitUntil("the knowledge is listed", () -> texts(tabs).contains(title));
        click(tabs, title);
        return next(KownledgeDetailContainerActivity.class);
    }

    /**
     * Builds a new repository on the app component's service manager, so assertions query the
     * server directly rather than through a screen.
     */
    private static KownledgeRepository repository() {
        return new KownledgeRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager());
    }

    /**
     * The cast assumes the given id belongs to a TSRichTextEditor on this activity.
     */
    private static String content(Activity activity, int editor) {
        return ((TSRichTextEditor) activity.findViewById(editor)).getContent();
    }

    @Test
    public void aFreeChapterReadsWhileItsPaidPartAsksToBuyFirst() throws Exception {
        KownledgeDetailContainerActivity detail = openKnowledge("bob", "Wills made simple");
        waitUntil("the chapters are listed", () -> texts(detail).contains("Chapter 1 Who may inherit"));
        assertTrue("not bought: the buy bar shows", texts(detail).contains("Buy"));

        click(detail, "Chapter 1 Who may inherit");
        ChapterDetailActivity chapter = next(ChapterDetailActivity.class);
        // The free part must equal the exact seeded text and is polled because the chapter loads
        // after the screen opens. With the chapter not bought, the pay tips are visible and the
        // paid editor is hidden.
        waitUntil("the free part is shown", () -> "The heirs the law names.".equals(content(chapter, R.id.webview_free)));
        assertEquals(View.VISIBLE, chapter.findViewById(R.id.ll_pay_tips).getVisibility());
        assertEquals(View.GONE, chapter.findViewById(R.id.webview_pay).getVisibility());

        // The chapter's Buy leads to the order screen, and the test ends once that screen is
        // reached, without placing an order.
        click(chapter, "Buy");
        next(KownledgeOrderActivity.class);
    }

    @Test
    public void aBuyerReadsThePaidPartOfAChapter() throws Exception {
        KownledgeDetailContainerActivity detail = openKnowledge("bob", "Contracts in daily life");
        waitUntil("the chapters are listed", () -> texts(detail).contains("Chapter 2 Renting a flat"));
        // bob has bought this knowledge, so unlike Wills made simple its detail shows no Buy text.
        assertTrue("bought: no buy bar", !texts(detail).contains("Buy"));

        click(detail, "Chapter 2 Renting a flat");
        ChapterDetailActivity chapter = next(ChapterDetailActivity.class);
        waitUntil("the paid part is shown", () -> "A checklist for the day you move in.".equals(content(chapter, R.id.webview_pay)));
        // For a buyer the bottom container is hidden entirely.
        assertEquals(View.GONE, chapter.findViewById(R.id.ll_bottom_container).getVisibility());
    }

    @Test
    public void aReaderCollectsTheKnowledgeButMayCommentOnlyOnceBought() throws Exception {
        KownledgeDetailContainerActivity detail = openKnowledge("bob", "Wills made simple");
        waitUntil("the detail is loaded", () -> texts(detail).contains("Chapter 1 Who may inherit"));

        // The collect icon is clicked through its view id rather than by text.
        detail.findViewById(R.id.iv_collect).performClick();
        // Polls the server's collected list (arguments null and 15) until id 20 is in it. A
        // failing request is wrapped in an IllegalStateException so the failure surfaces from the
        // poll.
        waitUntil("the server holds the collection", () -> {
            try {
                return ids(await(repository().getCollectedKnowledgeList(null, 15))).contains(20L);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });

        // Asking to write a comment without having bought the knowledge brings up the request to
        // buy first.
        click(detail, "Comments");
        click(detail, "Write a comment");
        waitUntil("asked to buy first", () -> texts(detail).contains("Buy this knowledge to comment on it"));
    }

    @Test
    public void theAuthorSeesDraftsAndAddsAChapter() throws Exception {
        // alice is the author, so her detail lists chapter 3 with a Draft mark, shows no Buy, and
        // offers Add a chapter, which opens the publish screen.
        KownledgeDetailContainerActivity detail = openKnowledge("alice", "Contracts in daily life");
        waitUntil("the chapters are listed", () -> texts(detail).contains("Chapter 3 Breaking a contract"));
        assertTrue(texts(detail).contains("Draft"));
        assertTrue("the author does not buy", !texts(detail).contains("Buy"));

        click(detail, "Add a chapter");
        next(PublishChapterActivity.class);
    }

    /**
     * Collects the beans' ids into a set, so contains checks membership regardless of order or
     * repeats. An empty list gives an empty set.
     */
    private static java.util.Set<Long> ids(List<KownledgeBean> list) {
        java.util.Set<Long> ids = new java.util.HashSet<>();
        for (KownledgeBean kownledge : list) {
            ids.add(kownledge.getId());
        }
        return ids;
    }
}
