/*
 * Calls KownledgeRepository directly, with no screens, to check the server's rules for chapters
 * and knowledge as bob and as alice. The login is switched by storing a new auth bean between
 * calls, and each repository() call builds a repository over the app's service manager. Failures
 * are checked through the retrofit HttpException that await wraps in an AssertionError.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter;

import static com.evratix.thinksnsplus.testing.ApiServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The server's rules for reading a chapter: drafts for the author, the paid part for the author
 * and buyers.
 */
@RunWith(RobolectricTestRunner.class)
public class ChapterRulesTest {

    /**
     * One API server shared by both tests in the class.
     */
    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    private static KownledgeRepository repository() {
        return new KownledgeRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager());
    }

    @Test
    public void theServerGivesThePaidPartToTheAuthorAndBuyersOnly() throws Exception {
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("bob", "bob-pass"));
        ChapterBean locked = await(repository().getChapter(20L));
        // As bob, chapter 20 comes without its paid text, while has_paid_content still reports
        // that it has one.
        assertNull(locked.getPaid_content());
        assertTrue(locked.getHas_paid_content());
        assertEquals("Wills made simple", locked.getKnowledge().getTitle());
        // Chapter 20 has no next chapter, while chapter 1's next is chapter 2.
        assertNull("the only chapter has no neighbours", locked.getNext());
        assertEquals(2L, (long) await(repository().getChapter(1L)).getNext().getId());
        try {
            // Chapter 3 must be refused to bob with 404. The failure marker is an
            // IllegalStateException, so the catch, which only takes AssertionError, cannot swallow
            // it.
            await(repository().getChapter(3L));
            throw new IllegalStateException("a draft was shown to a reader");
        } catch (AssertionError expected) {
            assertEquals(404, ((retrofit2.HttpException) expected.getCause()).code());
        }

        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("alice", "alice-pass"));
        // As alice, the same chapter 20 carries its paid text.
        assertEquals("How to leave a gift to a friend.", await(repository().getChapter(20L)).getPaid_content());
    }

    @Test
    public void onlyTheAuthorPublishesOrDeletesAndBoughtKnowledgeStays() throws Exception {
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("bob", "bob-pass"));
        // bob may not publish knowledge 3: the server answers 403.
        assertCode(403, repository().publishKnowledge(3L));
        // Calling with true and then false flips isLiked in the returned bean each time.
        assertTrue(await(repository().collectKnowledge(20L, true)).isLiked());
        assertTrue(!await(repository().collectKnowledge(20L, false)).isLiked());

        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("alice", "alice-pass"));
        // As alice, deleting knowledge 1 is refused with 422.
        assertCode(422, repository().deleteKnowledge(1L));
        // Publishing knowledge 3 as alice succeeds and returns status 1.
        assertEquals(1, await(repository().publishKnowledge(3L)).getStatus());
        await(repository().deleteChapter(3L));
        // After chapter 3 is deleted, knowledge 1 lists two chapters.
        assertEquals(2, await(repository().getChapters(1L, null, null, 20)).size());
    }

    /**
     * Expects the call to fail with the given HTTP code. The IllegalStateException after the try
     * is not an AssertionError, so the catch never takes a success for a refusal.
     */
    private static void assertCode(int code, rx.Observable<?> call) throws Exception {
        try {
            await(call);
        } catch (AssertionError expected) {
            assertEquals(code, ((retrofit2.HttpException) expected.getCause()).code());
            return;
        }
        throw new IllegalStateException("the server agreed");
    }
}
