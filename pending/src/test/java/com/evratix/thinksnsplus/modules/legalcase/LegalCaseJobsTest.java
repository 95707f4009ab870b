package com.evratix.thinksnsplus.modules.legalcase;

import static com.evratix.thinksnsplus.testing.ApiServerRule.await;
import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;
import com.evratix.thinksnsplus.data.source.repository.CaseRepository;
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.legalcase.container.ActivitiesActivity;
import com.evratix.thinksnsplus.modules.legalcase.create.CreateActivitiesActivity;
import com.evratix.thinksnsplus.modules.legalcase.create.CreateActivitiesFragment;
import com.evratix.thinksnsplus.modules.legalcase.detail.ActivitiesDetailActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.List;

/**
 * The legal case jobs from Home: the list and its category tabs, publishing a case, a case's
 * detail and joining it.
 */
@RunWith(RobolectricTestRunner.class)
public class LegalCaseJobsTest {

    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    private static AppComponent login(String user) throws Exception {
        AppComponent app = AppApplication.AppComponentHolder.getAppComponent();
        app.getAuthRepository().saveAuthBean(SERVER.login(user, user + "-pass"));
        return app;
    }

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
        assertTrue("the other case is not recommended", !texts(cases).contains("Loan between companies"));
        waitUntil("the categories become tabs", () -> texts(cases).contains("Debt"));
        click(cases, "Debt");
        waitUntil("the Debt tab lists its case", () -> texts(cases).contains("Loan between companies"));
    }

    @Test
    public void aCaseIsJoinedFromItsDetail() throws Exception {
        AppComponent app = login("bob");
        ActivitiesActivity cases = openCases();
        click(cases, "Unpaid supply contract");
        ActivitiesDetailActivity detail = next(ActivitiesDetailActivity.class);
        waitUntil("the case is shown", () -> texts(detail).contains("Zhejiang Hangzhou West Lake road 1"));
        click(detail, "Handle it");
        waitUntil("bob's deposit order is kept", () -> read(app, 101).isWantJoin());
        ActivitiesBean read = read(app, 101);
        assertEquals("bob", read.want_to_joins.get(0).getName());
    }

    @Test
    public void aCaseIsPublishedOnceItsFormIsFilled() throws Exception {
        AppComponent app = login("alice");
        launch();
        HomeActivity home = next(HomeActivity.class);
        click(home, "Publish a case");
        CreateActivitiesActivity create = next(CreateActivitiesActivity.class);
        CreateActivitiesFragment form = create.getContanierFragment();
        waitUntil("the categories are offered", () -> texts(create).contains("Contract"));

        // a harmless mistake: an amount chosen, but no title
        click(create, "1-500万");
        click(create, "Publish");
        waitUntil("the missing title is told", () -> texts(create).contains("Enter the case's title"));

        click(create, "Contract");
        setText(create, com.evratix.thinksnsplus.R.id.et_activities_title, "Unpaid rent");
        setText(create, com.evratix.thinksnsplus.R.id.et_contact, "alice");
        setText(create, com.evratix.thinksnsplus.R.id.et_case_phone, "13800000001");
        click(create, "Amount to recover");
        click(create, "2000 deposit");
        // what the editor, the date picker and the place picker hand back
        TSRichTextEditor.Companion.saveCache(create, "<p>Three months unpaid.</p>", new byte[0]);
        form.onActivityResult(CreateActivitiesFragment.REQUEST_CREATE_CONTENT, Activity.RESULT_OK, new Intent());
        form.onTimeSelect(new Date(), null);
        click(create, "End");
        click(create, "OK");
        GoodsAddressBean place = new GoodsAddressBean();
        place.setProvince("Zhejiang");
        place.setCity("Hangzhou");
        place.setDetail("Lake road 3");
        form.onActivityResult(CreateActivitiesFragment.REQUEST_PICK_ADDRESS, Activity.RESULT_OK,
                new Intent().putExtra("bundle_goods_address", (android.os.Parcelable) place));
        click(create, "Publish");

        waitUntil("the case is published", () -> !casesOf(app, "Unpaid rent").isEmpty());
        ActivitiesBean published = casesOf(app, "Unpaid rent").get(0);
        assertEquals(1L, published.getUser_id());
        assertEquals("Zhejiang Hangzhou ", published.getArea());
    }

    private static ActivitiesBean read(AppComponent app, long id) {
        try {
            return await(new CaseRepository(app.serviceManager()).getActivity(id));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static List<ActivitiesBean> casesOf(AppComponent app, String keyword) {
        try {
            return await(new CaseRepository(app.serviceManager()).getActivities(keyword, null, null, null, 0, null, null, null, null));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void setText(Activity activity, int id, String text) {
        ((android.widget.TextView) activity.findViewById(id)).setText(text);
    }
}
