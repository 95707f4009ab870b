/*
 * Exercises the legal case screens reached from Home as bob or alice: the recommended list and its
 * category tabs, search, a case's detail with joining, posting and reporting, the My cases tabs,
 * the case agreement, and the form's missing-title check. Tests log in with login, then launch and
 * navigate; openCases waits for the recommended case so later steps start from a loaded list.
 * Lists other than the recommended one get their presenter later, so listReady walks the fragment
 * tree for that category's list before a tab is tapped or a search is sent. read fetches a case
 * from the server, so joining is checked against what the server kept.
 */
package com.evratix.thinksnsplus.modules.legalcase;

import static com.evratix.thinksnsplus.testing.ApiServerRule.await;
import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.clickInPopup;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.source.repository.CaseRepository;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.legalcase.container.ActivitiesActivity;
import com.evratix.thinksnsplus.modules.legalcase.create.CreateActivitiesActivity;
import com.evratix.thinksnsplus.modules.legalcase.detail.ActivitiesDetailActivity;
import com.evratix.thinksnsplus.modules.legalcase.list.ActivitiesListFragment;
import com.evratix.thinksnsplus.modules.legalcase.create.xieyi.XieyiActivity;
import com.evratix.thinksnsplus.modules.legalcase.mine.MineActivitiesContainerActivity;
import com.evratix.thinksnsplus.modules.legalcase.search.ActivitiesSearchActivity;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * The legal case jobs from Home: the list and its category tabs, the case form's title check, a
 * case's detail and joining it.
 */
@RunWith(RobolectricTestRunner.class)
public class LegalCaseJobsTest {

    /**
     * One server instance is shared by every test in the class.
     */
    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    /**
     * Saves a server login for user with password user + "-pass" and returns the app component for
     * direct server calls.
     */
    private static AppComponent login(String user) throws Exception {
        AppComponent app = AppApplication.AppComponentHolder.getAppComponent();
        app.getAuthRepository().saveAuthBean(SERVER.login(user, user + "-pass"));
        return app;
    }

    /**
     * Launches, goes from Home to Legal cases, and returns only once Unpaid supply contract, the
     * case every test here starts from, is shown.
     */
    private static ActivitiesActivity openCases() throws Exception {
        launch();
        HomeActivity home = next(HomeActivity.class);
        click(home, "Legal cases");
        ActivitiesActivity cases = next(ActivitiesActivity.class);
        waitUntil("the recommended case is listed", () -> texts(cases).contains("Unpaid supply contract"));
        return cases;
    }

    @Test
    public void theListShowsRecommendedCasesAndTheCategoryTabs() throws Exception {
        login("bob");
        ActivitiesActivity cases = openCases();
        // Loan between companies is not in the recommended list and appears only under Debt. The
        // test waits for the Debt tab and for the list of category 2 to have its presenter,
        // because a list shown before that loads nothing.
        assertTrue("the other case is not recommended", !texts(cases).contains("Loan between companies"));
        waitUntil("the categories become tabs", () -> texts(cases).contains("Debt") && listReady(cases, 2));
        click(cases, "Debt");
        waitUntil("the Debt tab lists its case", () -> texts(cases).contains("Loan between companies"));
    }

    @Test
    public void theSearchFindsCasesByTitle() throws Exception {
        login("bob");
        ActivitiesActivity cases = openCases();
        cases.findViewById(R.id.tv_activities_container_search).performClick();
        ActivitiesSearchActivity search = next(ActivitiesSearchActivity.class);
        // The search screen's list, category -2, must have its presenter before the query is sent,
        // or the search would load nothing.
        waitUntil("the search list is ready", () -> listReady(search, -2));
        EditText box = search.findViewById(R.id.fragment_activities_search_edittext);
        box.setText("loan");
        // The IME search action submits the query, and the lower-case loan finds Loan between
        // companies but not the recommended case.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the matching case is listed", () -> texts(search).contains("Loan between companies"));
        assertFalse(texts(search).contains("Unpaid supply contract"));
    }

    @Test
    public void aCaseIsJoinedFromItsDetail() throws Exception {
        AppComponent app = login("bob");
        ActivitiesActivity cases = openCases();
        click(cases, "Unpaid supply contract");
        ActivitiesDetailActivity detail = next(ActivitiesDetailActivity.class);
        waitUntil("the case is shown", () -> texts(detail).contains("Zhejiang Hangzhou West Lake road 1"));
        // Handle it records bob's join on case 101. The wait reads the case from the server until
        // isWantJoin is true, and bob is then the first name in want_to_joins.
        click(detail, "Handle it");
        waitUntil("bob's deposit order is kept", () -> read(app, 101).isWantJoin());
        ActivitiesBean read = read(app, 101);
        assertEquals("bob", read.want_to_joins.get(0).getName());
    }

    @Test
    public void theDetailListsTheCasesDynamicsAndADynamicIsPostedAboutIt() throws Exception {
        login("bob");
        ActivitiesActivity cases = openCases();
        click(cases, "Unpaid supply contract");
        ActivitiesDetailActivity detail = next(ActivitiesDetailActivity.class);
        waitUntil("the case's dynamic is listed", () -> texts(detail).contains("The delivery notes are signed"));

        // Post opens a popup whose send entry leads to the send screen. The text goes into the
        // inner EditText of the content input view, found by its own id.
        click(detail, "Post");
        clickInPopup(detail.getString(R.string.send_word_dynamic));
        SendDynamicActivity send = next(SendDynamicActivity.class);
        ((EditText) send.findViewById(R.id.et_dynamic_content).findViewById(R.id.et_user_info_inroduce_input_content))
                .setText("The court date is set");
        click(send, "Send");
        waitUntil("the dynamic is sent", send::isFinishing);
        // Reads up to 50 dynamics of type from_activity_detial for case 101 and expects the first
        // one returned to be the one just sent.
        List<DynamicDetailBean> about = await(AppApplication.AppComponentHolder.getAppComponent().serviceManager()
                .getDynamicClient().getDynamicList("from_activity_detial", 101L, null, 50));
        assertEquals("kept about the case", "The court date is set", about.get(0).getFeed_content());
    }

    @Test
    public void aCaseIsReportedFromItsDetailsMenu() throws Exception {
        login("bob");
        ActivitiesActivity cases = openCases();
        click(cases, "Unpaid supply contract");
        ActivitiesDetailActivity detail = next(ActivitiesDetailActivity.class);
        waitUntil("the case is shown", () -> texts(detail).contains("Zhejiang Hangzhou West Lake road 1"));
        // More opens a popup menu, and its Report entry opens the report screen, which must name
        // the reported case.
        click(detail, "More");
        clickInPopup("Report");
        ReportActivity report = next(ReportActivity.class);
        waitUntil("the report names the case", () -> texts(report).contains("Unpaid supply contract"));
    }

    @Test
    public void myCasesShowWhatIPublishedOnOpening() throws Exception {
        login("alice");
        launch();
        click(next(HomeActivity.class), "My cases");
        MineActivitiesContainerActivity mine = next(MineActivitiesContainerActivity.class);
        // Opening My cases as alice shows the Published tab with Loan between companies without
        // any tap.
        waitUntil("alice's newest published case shows", () -> texts(mine).containsAll(java.util.Arrays.asList(
                "Published", "Loan between companies")));
    }

    @Test
    public void myCasesAndMyActivitiesEachListTheirOwnKind() throws Exception {
        // bob is interested in case 101 and in the morning run
        await(login("bob").serviceManager().getActivitiesClient().intrestActivity(1L));
        // Launch comes after the interest in activity 1 is recorded through login's component, so
        // both My lists load it from the server.
        launch();
        HomeActivity home = next(HomeActivity.class);
        click(home, "My cases");
        MineActivitiesContainerActivity mine = next(MineActivitiesContainerActivity.class);
        // The tab labels and the list of category -5 must be ready before paging.
        // setCurrentItem(1) then shows the tab that must list the case bob is interested in.
        waitUntil("the tabs show", () -> texts(mine).containsAll(java.util.Arrays.asList("Published", "Interested"))
                && listReady(mine, -5));
        ((ViewPager) mine.findViewById(R.id.vp_fragment)).setCurrentItem(1);
        waitUntil("the case bob is interested in shows", () -> texts(mine).contains("Unpaid supply contract"));
        assertFalse("bob published none", texts(mine).contains("Loan between companies"));
        assertFalse("an activity is no case", texts(mine).contains("Lakeside morning run"));

        // Finishing My cases leaves Home in place. Its My activities entry opens a container of
        // the same simple name from the activities module, so the full class name is used here.
        mine.finish();
        click(home, "My activities");
        com.evratix.thinksnsplus.modules.activities.mine.MineActivitiesContainerActivity activities =
                next(com.evratix.thinksnsplus.modules.activities.mine.MineActivitiesContainerActivity.class);
        ((ViewPager) activities.findViewById(R.id.vp_fragment)).setCurrentItem(1);
        waitUntil("the activity bob is interested in shows", () -> texts(activities).contains("Lakeside morning run"));
        assertFalse("a case is no activity", texts(activities).contains("Unpaid supply contract"));
    }

    @Test
    public void theCaseAgreementFromHomeShowsTheServersText() throws Exception {
        // The agreement is opened without logging in, and its text from the server must match in
        // full.
        launch();
        click(next(HomeActivity.class), "Case agreement");
        XieyiActivity agreement = next(XieyiActivity.class);
        waitUntil("the agreement shows", () -> texts(agreement).contains(
                "Case agreement: the publisher states the facts truly; a deposit is paid before a case is taken on."));
    }

    @Test
    public void publishingWithoutATitleIsRefused() throws Exception {
        login("alice");
        launch();
        HomeActivity home = next(HomeActivity.class);
        click(home, "Publish a case");
        CreateActivitiesActivity create = next(CreateActivitiesActivity.class);
        waitUntil("the categories are offered", () -> texts(create).contains("Contract"));
        // a harmless mistake: an amount chosen, but no title
        click(create, "1-500万");
        click(create, "Publish");
        // With only an amount chosen, Publish is refused, and the missing-title message appears
        // among the form's texts.
        waitUntil("the missing title is told", () -> texts(create).contains("Enter the case's title"));
    }

    /**
     * Whether the screen holds the case list of this category (negative: the special lists) with
     * its presenter: the lists other than the recommended one get it on a background thread, and
     * one shown before that loads nothing.
     */
    private static boolean listReady(FragmentActivity screen, long categoryId) {
        // Starts the search at the activity's own fragment manager.
        return listReady(screen.getSupportFragmentManager(), categoryId);
    }

    /**
     * Searches the fragments depth first. A match is an ActivitiesListFragment with a view, the
     * given category id and a presenter on its adapter. Otherwise each added fragment's child
     * manager is searched, so nested lists are found too; the isAdded check keeps the search to
     * attached fragments. An empty manager gives false.
     */
    private static boolean listReady(FragmentManager fragments, long categoryId) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof ActivitiesListFragment && fragment.getView() != null
                    && ((ActivitiesListFragment) fragment).getActivitiesCategoreId() == categoryId
                    && ((ActivitiesListFragment) fragment).getActivitiesAdapter().getPresenter() != null) {
                return true;
            }
            if (fragment.isAdded() && listReady(fragment.getChildFragmentManager(), categoryId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fetches one case from the server by id, rethrowing any failure as an AssertionError so it
     * can serve inside a waitUntil condition.
     */
    private static ActivitiesBean read(AppComponent app, long id) {
        try {
            return await(new CaseRepository(app.serviceManager()).getActivity(id));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

}
