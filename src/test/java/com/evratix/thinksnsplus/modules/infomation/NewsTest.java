/*
 * Opens the news section from Home and reads and collects an article, once as bob and once as a
 * visitor. The logged-in test waits until Home has stored the boot advert before opening News. It
 * checks that the first category's news shows and another's does not, collects an article, and
 * then asks the server through InfoRepository for the collected list. The visitor test stores no
 * login, taps Collect, and expects the server's refusal text on screen.
 */
package com.evratix.thinksnsplus.modules.infomation;

import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static com.evratix.thinksnsplus.testing.ApiServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.infomation.container.InfoActivity;
import com.evratix.thinksnsplus.modules.infomation.detail.InfoDetailActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    @Test
    public void newsFromHomeListsTheCategoryAndCollectsAnArticle() throws Exception {
        // The app component gives both the auth repository used to log in and the system
        // repository polled below.
        AppComponent app = AppApplication.AppComponentHolder.getAppComponent();
        app.getAuthRepository().saveAuthBean(SERVER.login("bob", "bob-pass"));
        launch();
        HomeActivity home = next(HomeActivity.class);
        // the news banner shows the adverts that Home fetches and keeps when it opens
        waitUntil("Home has kept the adverts", () -> app.getSystemRepository().getBootAdvert() != null);
        click(home, "News");
        InfoActivity news = next(InfoActivity.class);

        // the categories become tabs; the first lists its news under the banner, not the other's
        waitUntil("the categories and news are shown", () -> texts(news).containsAll(Arrays.asList(
                "Local", "Courts", "Law week talks", "Library keeps longer hours", "New park opens by the lake")));
        // This article belongs to the other category, so it must not show while the first tab is
        // open.
        assertFalse(texts(news).contains("Small claims court moves online"));

        // The article is opened by tapping its title in the list.
        click(news, "Library keeps longer hours");
        InfoDetailActivity detail = next(InfoDetailActivity.class);
        waitUntil("the article is shown", () -> texts(detail).contains(
                "From next month the central library stays open until ten in the evening."));
        click(detail, "Collect");
        // "Collected" appearing on the detail screen is the on-screen sign that collecting
        // succeeded.
        waitUntil("the article is collected", () -> texts(detail).contains("Collected"));

        // Reads back through the repository with the argument pattern this test uses for the
        // collected articles; exactly one must come back, the one just collected.
        List<InfoBean> collected = await(new InfoRepository(app.serviceManager())
                .getInfos(null, null, null, null, null, null, null, null, null, null, null, "1", null));
        assertEquals(1, collected.size());
        assertEquals("Library keeps longer hours", collected.get(0).getTitle());
    }

    @Test
    public void aVisitorCannotCollectAndIsToldSo() throws Exception {
        // Nothing is logged in, so the app runs as a visitor.
        launch();
        HomeActivity home = next(HomeActivity.class);
        click(home, "News");
        InfoActivity news = next(InfoActivity.class);
        waitUntil("the news are shown", () -> texts(news).contains("New park opens by the lake"));
        click(news, "New park opens by the lake");
        InfoDetailActivity detail = next(InfoDetailActivity.class);
        waitUntil("the article is shown", () -> texts(detail).contains("New park opens by the lake"));

        click(detail, "Collect");
        // The refusal text from the server must be shown on the detail screen.
        waitUntil("the refusal is shown", () -> texts(detail).contains("Unauthenticated."));
        assertFalse(texts(detail).contains("Collected"));
    }
}
