/*
 * Drives the shipping and parcel-tracking screens of goods orders against a test API server under
 * Robolectric. Each test saves a login and launches the app to Home. It reads one order through
 * ShopRepository and starts the screen under test from Home with that order. Clicks and typed text
 * go through AppDriver. Each outcome is checked twice: on screen through the activity's texts, and
 * on the server by reading the order or its parcels back through the repository.
 */
package com.evratix.thinksnsplus.modules.shop.order;

import static com.evratix.thinksnsplus.testing.ApiServerRule.await;
import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.express.ExpressInputActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.express.company.CompanyListActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.LogisticListDetailActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.list.LogisticListActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Delivery (J12): the seller ships an order, the buyer follows its parcels. Each screen is started
 * with the intent the order detail that opens it sends.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryTest {

    /**
     * A single server instance serves all three tests of the class, and each test works on a
     * different order id (1501, 1503, 1502).
     */
    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    /**
     * The session for the name and its "-pass" password is stored before launch, and Home is then
     * expected as the next screen. That Home activity is the context every screen of the test is
     * started from.
     */
    private static HomeActivity startAs(String name) throws Exception {
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login(name, name + "-pass"));
        launch();
        return next(HomeActivity.class);
    }

    /**
     * A fresh repository built on the app component's service manager, used to read orders and
     * parcels straight from the server.
     */
    private static ShopRepository shop() {
        return new ShopRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager());
    }

    @Test
    public void theSellerPicksTheCompanyTypesTheNumberAndTheOrderIsShipped() throws Exception {
        // alice is the user allowed to ship order 1501, as the successful send below shows.
        HomeActivity home = startAs("alice");
        ShopRepository shop = shop();
        GoodsOrderBean order = await(shop.getGoddsOrderById(1501L, null, null, null));
        // The input screen receives a one-element list holding the fetched order, plus that
        // order's id.
        ExpressInputActivity.Companion.start(home, null, new ArrayList<>(Collections.singletonList(order)), order.getId(), false);
        ExpressInputActivity input = next(ExpressInputActivity.class);

        click(input, "Choose the express company");
        CompanyListActivity companies = next(CompanyListActivity.class);
        // The company list fills after the screen opens, so the test waits for both names before
        // clicking one.
        waitUntil("the popular companies are listed", () -> texts(companies).containsAll(Arrays.asList("SF Express", "ZTO Express")));
        click(companies, "SF Express");
        // Picking a company closes the list and hands the chosen name back to the input screen,
        // where it must now appear.
        assertTrue(companies.isFinishing());
        assertTrue(texts(input).contains("SF Express"));

        // no tracking number yet: nothing is sent
        click(input, "Send");
        waitUntil("the missing number is pointed out", () -> texts(input).contains("Enter the tracking number"));
        // The order read back still has the status it had before Send, PS_SUCCEEDED.
        assertEquals("PS_SUCCEEDED", await(shop.getGoddsOrderById(1501L, null, null, null)).getStatus());

        ((EditText) input.findViewById(R.id.et_express_number)).setText("SF0001");
        click(input, "Send");
        // A successful send closes the input screen. The order then has exactly one parcel
        // carrying the typed number and the chosen company's name, and the order status has moved
        // to EP_SEND.
        waitUntil("the screen closes once shipped", input::isFinishing);
        List<ExpressInfoBean> parcels = await(shop.getExpressList(1501L));
        assertEquals(1, parcels.size());
        assertEquals("SF0001", parcels.get(0).getNumber());
        assertEquals("SF Express", parcels.get(0).getCompany().getName());
        assertEquals("EP_SEND", await(shop.getGoddsOrderById(1501L, null, null, null)).getStatus());
    }

    @Test
    public void onlyTheSellerShipsAndTheScreenSaysSo() throws Exception {
        // bob may not ship order 1503. The form is filled in full so that the send is not stopped
        // by the tracking-number hint.
        HomeActivity home = startAs("bob");
        GoodsOrderBean order = await(shop().getGoddsOrderById(1503L, null, null, null));
        ExpressInputActivity.Companion.start(home, null, new ArrayList<>(Collections.singletonList(order)), order.getId(), false);
        ExpressInputActivity input = next(ExpressInputActivity.class);
        click(input, "Choose the express company");
        CompanyListActivity companies = next(CompanyListActivity.class);
        waitUntil("the popular companies are listed", () -> texts(companies).contains("ZTO Express"));
        click(companies, "ZTO Express");
        ((EditText) input.findViewById(R.id.et_express_number)).setText("ZT0002");
        click(input, "Send");
        waitUntil("the refusal is shown", () -> texts(input).contains("Only the seller may ship order 1503"));
        // After the refusal the order keeps PS_SUCCEEDED, so nothing was shipped.
        assertEquals("PS_SUCCEEDED", await(shop().getGoddsOrderById(1503L, null, null, null)).getStatus());
    }

    @Test
    public void theBuyerSeesTheParcelsOfAnOrderAndTheTracesOfOne() throws Exception {
        HomeActivity home = startAs("bob");
        GoodsOrderBean order = await(shop().getGoddsOrderById(1502L, null, null, null));
        // The parcel list is started with the whole order bean rather than its id.
        LogisticListActivity.Companion.start(home, order);
        LogisticListActivity parcels = next(LogisticListActivity.class);
        // A parcel row joins the company name and the waybill with three spaces. Clicking that
        // exact text opens the parcel's traces, and the detail repeats the same header above them.
        waitUntil("the order's parcel is listed", () -> texts(parcels).contains("ZTO Express   ZT1502"));

        click(parcels, "ZTO Express   ZT1502");
        LogisticListDetailActivity detail = next(LogisticListDetailActivity.class);
        waitUntil("the parcel's traces are shown", () -> texts(detail).containsAll(Arrays.asList(
                "Handed to ZTO Express, waybill ZT1502", "Arrived at the Shanghai hub")));
        assertTrue(texts(detail).contains("ZTO Express   ZT1502"));
    }
}
