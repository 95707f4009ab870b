/*
 * Tests knowledge orders, buying and chapter publishing, both by driving screens from Home and by
 * calling KownledgeRepository directly. homeAs logs a user in and opens Home, and repository()
 * builds a repository over the app's service manager for direct server checks. Screens that Home
 * does not reach are started directly, with the same extras or helper their callers use.
 * assertRefused expects a 422 HTTP error from purchases the server rejects, and ids() turns
 * knowledge lists into id sets for membership checks.
 */
package com.evratix.thinksnsplus.modules.kownledge;

import static com.evratix.thinksnsplus.testing.ApiServerRule.await;
import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.kownledge.chapter.publish.PublishChapterActivity;
import com.evratix.thinksnsplus.modules.kownledge.order.KownledgeOrderActivity;
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Knowledge orders from Home, buying a knowledge and publishing a chapter, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeOrdersTest {

    /**
     * One API server shared by every test in the class.
     */
    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    /**
     * Logs in with the name and a password of the name followed by "-pass". The login is stored
     * before launch() so the app starts as that user, and the Home screen is returned.
     */
    private static HomeActivity homeAs(String name) throws Exception {
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository()
                .saveAuthBean(SERVER.login(name, name + "-pass"));
        launch();
        return next(HomeActivity.class);
    }

    /**
     * Builds a new repository on each call, over the app's service manager.
     */
    private static KownledgeRepository repository() {
        return new KownledgeRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager());
    }

    @Test
    public void theAuthorSeesTheOrdersOfTheirKnowledgeFromHome() throws Exception {
        HomeActivity home = homeAs("alice");
        click(home, "Knowledge orders");
        KownOrderMsgListActivity orders = next(KownOrderMsgListActivity.class);

        // bob's seeded order of alice's knowledge
        waitUntil("the sold order is listed", () -> texts(orders).contains("Contracts in daily life"));
    }

    @Test
    public void aBuyerLeavesAWechatOrderUnpaidThenPaysFromTheAccount() throws Exception {
        HomeActivity home = homeAs("bob");
        // The first item the server lists for these arguments is the knowledge to buy; the checks
        // below identify it as id 2, "Family law first steps".
        KownledgeBean family = await(repository().getKnowledgeList(3L, null, null, 15)).get(0);
        // as the chapter detail's buy button starts it
        home.startActivity(new Intent(home, KownledgeOrderActivity.class).putExtra("kownledge_data", (android.os.Parcelable) family));
        KownledgeOrderActivity buy = next(KownledgeOrderActivity.class);

        // the WeChat stand-in never pays: the order waits and the knowledge is not bought
        click(buy, "WeChat Pay");
        waitUntil("the order waits", () -> texts(buy).contains("The order waits for payment"));
        // While the order is unpaid, id 2 must not be among bob's purchased knowledge.
        assertFalse(ids(await(repository().getPurchasedKnowledgeList(null, 15))).contains(2L));

        click(buy, "Pay from balance and points");
        // Paying from the account completes the purchase on the same order screen.
        waitUntil("the knowledge is bought", () -> texts(buy).contains("Bought"));
        assertFalse("the ways to pay are gone", texts(buy).contains("WeChat Pay"));
        // Now id 2 must be among bob's purchased knowledge, and bob's first order as "user" must
        // be for it.
        assertTrue(ids(await(repository().getPurchasedKnowledgeList(null, 15))).contains(2L));
        List<KownledgeOrderBean> bought = await(repository().getKnowledgeOrders("user", null, 15));
        assertEquals("Family law first steps", bought.get(0).getKnowledge().getTitle());
        // bob's currency sum, read back from the server after paying, must be 280.
        assertEquals(280L, (long) AppApplication.AppComponentHolder.getAppComponent().serviceManager()
                .getUserInfoClient().getCurrentLoginUserInfo().toBlocking().first().getCurrency().getSum());
    }

    @Test
    public void theAuthorPublishesAChapterOnceItHasATitle() throws Exception {
        HomeActivity home = homeAs("alice");
        // as the chapter list's add button starts it
        PublishChapterActivity.start(home, 1L, null);
        PublishChapterActivity publish = next(PublishChapterActivity.class);

        click(publish, "Publish");
        // The missing title is checked at once, without waiting.
        assertTrue(texts(publish).contains("Please enter the chapter title"));

        ((EditText) publish.findViewById(R.id.et_chapter_title)).setText("Ending a lease");
        ((EditText) publish.findViewById(R.id.et_chapter_free_content)).setText("Give notice in writing.");
        click(publish, "Publish");
        // Saving closes the screen, so the wait ends once it is finishing.
        waitUntil("the screen closes once saved", publish::isFinishing);

        List<ChapterBean> chapters = await(repository().getChapters(1L, 1, null, 20));
        // The new chapter comes last in the list fetched for knowledge 1, with sequence 4.
        ChapterBean added = chapters.get(chapters.size() - 1);
        assertEquals("Ending a lease", added.getTitle());
        assertEquals(4, added.getSequence());
    }

    @Test
    public void theServerRefusesAnAuthorBuyingTheirOwnKnowledgeAndASecondPurchase() throws Exception {
        homeAs("alice");
        // As alice, buying knowledge 1 must be refused with 422.
        assertRefused(repository().buyKnowledge(1L, "balance"));
        // The login is switched without relaunching; the next repository call is made after it, as
        // bob.
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("bob", "bob-pass"));
        // bob's seeded order of knowledge 1 is paid
        assertRefused(repository().buyKnowledge(1L, "balance"));
    }

    /**
     * await must fail with an AssertionError whose cause is the retrofit HttpException, and its
     * code must be 422. The final throw sits after the try, so its own AssertionError is never
     * taken for a refusal.
     */
    private static void assertRefused(rx.Observable<KownledgeOrderBean> buy) throws Exception {
        try {
            await(buy);
        } catch (AssertionError expected) {
            assertEquals(422, ((retrofit2.HttpException) expected.getCause()).code());
            return;
        }
        throw new AssertionError("the purchase was accepted");
    }

    /**
     * Collects the ids of the list into a set, so membership checks ignore order and duplicates.
     */
    private static java.util.Set<Long> ids(List<KownledgeBean> list) {
        java.util.Set<Long> ids = new java.util.HashSet<>();
        for (KownledgeBean kownledge : list) {
            ids.add(kownledge.getId());
        }
        return ids;
    }
}
