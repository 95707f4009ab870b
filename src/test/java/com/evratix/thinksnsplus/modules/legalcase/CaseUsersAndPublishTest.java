/*
 * Drives two case flows as alice: from the case list to a case's detail and on to its interested
 * users, and a case form filled in and published. Screens that the form starts for a result (the
 * editor, the address screen and the area list) are built with opened and answered back with
 * returnResult. After Publish, the test waits for the deposit popup and checks with held that one
 * case titled Unpaid rent is on the server. It then posts the WeChat pay result on the event bus
 * and expects the new case's detail. held queries the server directly, so those assertions do not
 * depend on any screen.
 */
package com.evratix.thinksnsplus.modules.legalcase;

import static com.evratix.thinksnsplus.testing.ApiServerRule.await;
import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.beans.WXPayResult;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.source.repository.CaseRepository;
import com.evratix.thinksnsplus.modules.activities.create.address.ChooseActivitiesAddressActivity;
import com.evratix.thinksnsplus.modules.editor.TSEditorActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.legalcase.container.ActivitiesActivity;
import com.evratix.thinksnsplus.modules.legalcase.create.CreateActivitiesActivity;
import com.evratix.thinksnsplus.modules.legalcase.detail.ActivitiesDetailActivity;
import com.evratix.thinksnsplus.modules.legalcase.detail.users.ActivitiesUserActivity;
import com.evratix.thinksnsplus.modules.shop.goods.address.area.AreaListActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.simple.eventbus.EventBus;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * A case's users from its detail, and a case published from its form.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseUsersAndPublishTest {

    /**
     * One server instance is shared by both tests in the class.
     */
    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    /**
     * Saves a server login for user with password user + "-pass" and returns the app component,
     * whose service manager the publish test reuses for held.
     */
    private static AppComponent login(String user) throws Exception {
        AppComponent app = AppApplication.AppComponentHolder.getAppComponent();
        app.getAuthRepository().saveAuthBean(SERVER.login(user, user + "-pass"));
        return app;
    }

    @Test
    public void theAuthorSeesWhoIsInterestedInACase() throws Exception {
        login("alice");
        launch();
        click(next(HomeActivity.class), "Legal cases");
        ActivitiesActivity cases = next(ActivitiesActivity.class);
        waitUntil("the case is listed", () -> texts(cases).contains("Unpaid supply contract"));
        click(cases, "Unpaid supply contract");
        ActivitiesDetailActivity detail = next(ActivitiesDetailActivity.class);
        // The count label combines the interested users with who handles the case. Clicking it
        // opens the users screen, where bob must appear next to the Interested label.
        waitUntil("its counts show", () -> texts(detail).contains("1 interested/Nobody handles it yet"));
        click(detail, "1 interested/Nobody handles it yet");
        ActivitiesUserActivity users = next(ActivitiesUserActivity.class);
        waitUntil("bob is interested", () -> texts(users).containsAll(Arrays.asList("Interested", "bob")));
    }

    @Test
    public void aCaseIsPublishedFromItsFormAndOpens() throws Exception {
        AppComponent app = login("alice");
        launch();
        click(next(HomeActivity.class), "Publish a case");
        CreateActivitiesActivity create = next(CreateActivitiesActivity.class);
        // The text fields are filled once the categories from the server are on screen.
        waitUntil("the categories are offered", () -> texts(create).contains("Contract"));
        ((EditText) create.findViewById(R.id.et_activities_title)).setText("Unpaid rent");
        ((EditText) create.findViewById(R.id.et_contact)).setText("Alice");
        ((EditText) create.findViewById(R.id.et_case_phone)).setText("13800000001");

        // The content is written in the editor screen, which the form starts for a result. Done
        // finishes the editor, and returnResult hands its result back to the form.
        create.findViewById(R.id.iv_activities_content).performClick();
        TSEditorActivity editor = opened(create, TSEditorActivity.class);
        ((EditText) editor.findViewById(R.id.et_editor_content)).setText("<p>Three months of rent.</p>");
        click(editor, "Done");
        returnResult(editor, create);

        // Each of the two time buttons is clicked, idling runs its posted work, and OK then
        // confirms the choice.
        for (int button : new int[]{R.id.bt_activities_time, R.id.bt_activities_time_end}) {
            create.findViewById(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            click(create, "OK");
        }

        // The address is chosen two screens deep. The address screen opens the area list for a
        // result, and province, city and district each load from the server before being tapped.
        // Results flow back from the area list to the address screen, then from the address screen
        // to the form.
        create.findViewById(R.id.bt_activities_address).performClick();
        ChooseActivitiesAddressActivity place = opened(create, ChooseActivitiesAddressActivity.class);
        place.findViewById(R.id.tv_address).performClick();
        AreaListActivity area = opened(place, AreaListActivity.class);
        waitUntil("the provinces are listed", () -> texts(area).contains("Zhejiang"));
        click(area, "Zhejiang");
        waitUntil("its cities are listed", () -> texts(area).contains("Hangzhou"));
        click(area, "Hangzhou");
        waitUntil("its districts are listed", () -> texts(area).contains("Binjiang"));
        click(area, "Binjiang");
        returnResult(area, place);
        ((EditText) place.findViewById(R.id.et_detail_address)).setText("2 River Walk");
        click(place, "OK");
        returnResult(place, create);

        // The category and the amount are picked by their labels, and the two radio buttons by
        // their ids, before Publish.
        click(create, "Contract");
        click(create, "1-500万");
        create.findViewById(R.id.getRB).performClick();
        create.findViewById(R.id.baozhengjin2000RB).performClick();
        click(create, "Publish");
        // the app asks for the deposit once it has the server's answer (the server may hold the case first)
        waitUntil("the deposit is asked for", () -> {
            // The deposit is asked for in a popup, so the wait is on the latest popup window being
            // shown. The null check covers the time before any popup exists.
            PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return pay != null && pay.isShowing();
        });
        // Exactly one case comes back for Unpaid rent before anything is paid.
        assertEquals(1, held(app).size());

        // the deposit is paid through WeChat, whose answer the app hears of as an event
        EventBus.getDefault().post(new WXPayResult(0), "event_wx_pay_result");
        // Idling for ten seconds of looper time also runs delayed tasks queued after the pay
        // event, before the detail screen is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        ActivitiesDetailActivity detail = next(ActivitiesDetailActivity.class);
        // The detail joins province, city, district and the typed street into one address line,
        // and by then the form is finishing.
        waitUntil("the published case opens", () -> texts(detail).contains("Zhejiang Hangzhou Binjiang 2 River Walk"));
        assertTrue(create.isFinishing());
        // The held case keeps the typed title, the contact name in lianxiren, and the editor's
        // text somewhere within its content.
        ActivitiesBean made = held(app).get(0);
        assertEquals("Unpaid rent", made.getTitle());
        assertEquals("Alice", made.lianxiren);
        assertTrue(made.getContent().contains("Three months of rent."));
    }

    /**
     * Queries the server by the title Unpaid rent, with 0 as the fifth argument and every other
     * filter null. Any failure is rethrown as an AssertionError and fails the test.
     */
    private static List<ActivitiesBean> held(AppComponent app) {
        try {
            return await(new CaseRepository(app.serviceManager()).getActivities("Unpaid rent", null, null, null, 0,
                    null, null, null, null));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs queued main looper work, then takes the next activity that from started for a result
     * and fails if there is none or if it targets a class other than screen. Robolectric only
     * records started intents, so the screen is built and set up here from the same intent, with
     * the extras that from put there.
     */
    private static <T extends Activity> T opened(Activity from, Class<T> screen) {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("no screen was opened for a result", started);
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started.intent).setup().get();
    }

    /**
     * The finished screen must already be finishing. Its result code and result intent are
     * delivered to the opener, with its own intent passed as the request. The looper is then idled
     * so the opener's result handling runs.
     */
    private static void returnResult(Activity finished, Activity opener) {
        assertTrue(finished.isFinishing());
        shadowOf(opener).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
