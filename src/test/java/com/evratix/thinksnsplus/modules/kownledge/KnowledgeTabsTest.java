/*
 * As a visitor, opens the knowledge section from Home and waits until the category tabs and the
 * listed knowledge have loaded. It then checks that a draft title is absent from the list.
 */
package com.evratix.thinksnsplus.modules.kownledge;

import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertFalse;

import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeTabsTest {

    /**
     * One API server for the test class.
     */
    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    @Test
    public void knowledgeTabsFromHomeListThePublishedKnowledge() throws Exception {
        // No login is stored, so the list is seen by a visitor rather than by an author.
        launch();
        HomeActivity home = next(HomeActivity.class);
        click(home, "Knowledge");
        // The container screen holds the tabs and their pages, so texts() sees both tab titles and
        // listed items.
        KownledgeContainerActivity knowledge = next(KownledgeContainerActivity.class);

        // the server's categories become tabs after "All", whose page lists what is published
        waitUntil("the categories and knowledge are shown", () -> texts(knowledge).containsAll(Arrays.asList(
                "All", "Law basics", "Contracts", "Family", "Contracts in daily life", "Family law first steps")));
        assertFalse("a draft is not listed to others", texts(knowledge).contains("Contracts at work"));
    }
}
