/*
 * Runs CaseRepository, built from the app component's ServiceManager, against the seeded cases of
 * the API server that the class rule starts for this class. The cases helper may log a user in
 * first. That login lives in the component's AuthRepository, so within a test it carries into
 * later cases(null) calls until cleared. Server refusals reach the tests through await as an
 * AssertionError whose cause is Retrofit's HttpException, which is how the 422 and 401 codes are
 * read.
 */
package com.evratix.thinksnsplus.data.source.repository;

import static com.evratix.thinksnsplus.testing.ApiServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.beans.activities.CaseJoinRequestBean;
import com.evratix.thinksnsplus.data.beans.activities.CaseJoinResBean;
import com.evratix.thinksnsplus.data.beans.activities.PublishActivityRequestBean;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import retrofit2.HttpException;

/**
 * The rules the legal case screens rest on, through CaseRepository as the app builds it: the
 * list's filters, the agreement, joining with a deposit, publishing.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseRepositoryTest {

    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    /**
     * A null user skips login and keeps whatever auth state the component holds; a name logs in
     * with that name plus "-pass", as bob with bob-pass.
     */
    private static CaseRepository cases(String user) throws Exception {
        AppComponent app = AppApplication.AppComponentHolder.getAppComponent();
        if (user != null) {
            app.getAuthRepository().saveAuthBean(SERVER.login(user, user + "-pass"));
        }
        return new CaseRepository(app.serviceManager());
    }

    @Test
    public void listsFilterByRecommendCategoryAreaAndKeyword() throws Exception {
        CaseRepository cases = cases(null);
        // With only the 0 in the fifth place set, both seeded cases return, the loan case first;
        // each later call sets one more argument: 1 second, category 2 third, an area fourth, a
        // keyword first.
        List<ActivitiesBean> all = await(cases.getActivities(null, null, null, null, 0, null, null, null, null));
        assertEquals(2, all.size());
        assertEquals("Loan between companies", all.get(0).getTitle());
        assertEquals("Unpaid supply contract",
                await(cases.getActivities(null, 1, null, null, 0, null, null, null, null)).get(0).getTitle());
        assertEquals("Debt", await(cases.getActivities(null, null, 2, null, 0, null, null, null, null)).get(0).getCategory().getName());
        assertEquals(1, await(cases.getActivities(null, null, null, "Hangzhou", 0, null, null, null, null)).size());
        assertEquals(1, await(cases.getActivities("loan", null, null, null, 0, null, null, null, null)).size());
        // Fifth argument 1 with 15 in the sixth returns one case, where 0 returned both.
        assertEquals(1, await(cases.getActivities(null, null, null, null, 1, 15, null, null, null)).size());
        // The agreement text is read from the xieyi field and is expected to start with that
        // phrase.
        assertTrue(await(cases.getConfigs()).xieyi.startsWith("Case agreement"));
    }

    @Test
    public void anotherUserJoinsWithADepositButNotTheAuthor() throws Exception {
        // bob joins case 101 paying by WechatPay, then a read as bob is expected to show the join:
        // isWantJoin true and bob first in want_to_joins.
        CaseJoinResBean joined = await(cases("bob").wantJoinActivity(new CaseJoinRequestBean(101L, "WechatPay")));
        assertEquals(1, joined.getStatus());
        ActivitiesBean read = await(cases("bob").getActivity(101));
        assertTrue(read.isWantJoin());
        assertEquals("bob", read.want_to_joins.get(0).getName());
        try {
            // Case 101 is alice's, so her own join is expected to be refused with 422.
            await(cases("alice").wantJoinActivity(new CaseJoinRequestBean(101L, "WechatPay")));
            fail("the author joined her own case");
        } catch (AssertionError expected) {
            // fail() also throws an AssertionError that this catch takes, but with a null cause,
            // so the test still fails here, on a NullPointerException, instead of passing.
            assertEquals(422, ((HttpException) expected.getCause()).code());
        }
    }

    @Test
    public void aCaseNeedsATitleAndALogin() throws Exception {
        PublishActivityRequestBean request = new PublishActivityRequestBean();
        // A title of only a space counts as missing, and the server is expected to answer 422.
        request.setTitle(" ");
        try {
            await(cases("bob").createActivity(request));
            fail("a case without a title was published");
        } catch (AssertionError expected) {
            assertEquals(422, ((HttpException) expected.getCause()).code());
        }
        request.setTitle("Rent owed");
        // The case published as bob is expected to carry user id 2.
        assertEquals(2L, await(cases("bob").createActivity(request)).getUser_id());
        // Without clearing, cases(null) would reuse bob's login from the calls above, and the
        // tourist check would publish the case.
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().clearAuthBean();
        try {
            await(cases(null).createActivity(request));
            fail("a tourist published a case");
        } catch (AssertionError expected) {
            assertEquals(401, ((HttpException) expected.getCause()).code());
        }
    }
}
