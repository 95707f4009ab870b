package com.evratix.thinksnsplus.modules.shop.order;

import static com.evratix.thinksnsplus.testing.ApiServerRule.await;
import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsRefundOrReturnRequestBean;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.ApplyRefundActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.ContactPlatformActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.HandleRefundActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.look_refund.LookRefundActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * After-sale (J13): the buyer asks for his money back, looks at the request and withdraws it; the
 * seller agrees; the buyer appeals to the platform. The order detail that opens these screens waits
 * in pending/, so each is started with the intent the order detail sends.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {

    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    @Test
    public void theBuyerAsksForARefundWithinWhatHePaid() throws Exception {
        HomeActivity home = startAs("bob");
        ShopRepository shop = shop();
        GoodsOrderBean order = await(shop.getGoddsOrderById(1503L, null, null, null));
        ApplyRefundActivity.Companion.start(home, "RF_APPLY", order);
        ApplyRefundActivity apply = next(ApplyRefundActivity.class);

        assertTrue(texts(apply).contains("Apply for a refund"));
        assertEquals("89.00", ((EditText) apply.findViewById(R.id.et_goods_price)).getText().toString());
        // no reason given yet: the request cannot be sent
        assertFalse(apply.findViewById(R.id.tv_submit).isEnabled());

        Thread.sleep(1100); // the form rechecks its fields at most once a second
        ((EditText) apply.findViewById(R.id.et_content)).setText("The lamp does not light");
        waitUntil("a reason allows sending", () -> apply.findViewById(R.id.tv_submit).isEnabled());

        // more than was paid is refused by the server, and the screen says so
        ((EditText) apply.findViewById(R.id.et_goods_price)).setText("100");
        click(apply, "Submit");
        waitUntil("the limit is shown", () -> texts(apply).contains("Ask back at most 8900 and 0 points"));
        assertEquals("PS_SUCCEEDED", await(shop.getGoddsOrderById(1503L, null, null, null)).getStatus());

        ((EditText) apply.findViewById(R.id.et_goods_price)).setText("50");
        Thread.sleep(1100);
        click(apply, "Submit");
        waitUntil("the request is sent", () -> texts(apply).contains("Submitted"));
        assertEquals("RF_APPLY", await(shop.getGoddsOrderById(1503L, null, null, null)).getStatus());

        // he looks at his request and withdraws it
        LookRefundActivity.Companion.start(apply, false, await(shop.getGoddsOrderById(1503L, null, null, null)));
        LookRefundActivity look = next(LookRefundActivity.class);
        assertTrue(texts(look).contains("The lamp does not light"));
        click(look, "Withdraw the request");
        waitUntil("the withdrawal is confirmed", () -> texts(look).contains("Done"));
        assertEquals("PS_SUCCEEDED", await(shop.getGoddsOrderById(1503L, null, null, null)).getStatus());
    }

    @Test
    public void theSellerAgreesAndTheBuyerSeesTheRequestSettled() throws Exception {
        HomeActivity home = startAs("bob");
        ShopRepository shop = shop();
        await(shop.refundOrReturnGoodsOrder(1504L, new GoodsRefundOrReturnRequestBean("RF_APPLY", 0, 3000, "Arrived broken", new ArrayList<>())));

        saveLogin("alice");
        HandleRefundActivity.Companion.start(home, "RF_APPLY", await(shop.getGoddsOrderById(1504L, null, null, null)));
        HandleRefundActivity handle = next(HandleRefundActivity.class);
        assertTrue(texts(handle).containsAll(Arrays.asList("Arrived broken", "Brass desk lamp")));
        click(handle, "Agree and refund");
        waitUntil("the refund is made", () -> texts(handle).contains("Done"));
        assertEquals("RF_FINISH", await(shop.getGoddsOrderById(1504L, null, null, null)).getStatus());

        saveLogin("bob");
        LookRefundActivity.Companion.start(home, false, await(shop.getGoddsOrderById(1504L, null, null, null)));
        LookRefundActivity look = next(LookRefundActivity.class);
        assertTrue(texts(look).contains("Arrived broken"));
        assertFalse("a settled request cannot be withdrawn", texts(look).contains("Withdraw the request"));
    }

    @Test
    public void theBuyerAppealsToThePlatform() throws Exception {
        HomeActivity home = startAs("bob");
        ContactPlatformActivity.Companion.start(home, ContactPlatformActivity.TYPE_FEEDBACK, await(shop().getGoddsOrderById(1502L, null, null, null)));
        ContactPlatformActivity contact = next(ContactPlatformActivity.class);
        click(contact, "Appeal");
        Thread.sleep(1100); // the form rechecks its fields at most once a second
        ((EditText) contact.findViewById(R.id.et_content)).setText("The seller does not answer");
        waitUntil("a text allows sending", () -> contact.findViewById(R.id.tv_submit).isEnabled());
        click(contact, "Submit");
        waitUntil("the appeal is sent", () -> texts(contact).contains("Submitted"));

        String order;
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(SERVER.baseUrl() + "api/v2/mall/orders/1502")
                .header("Authorization", "Bearer " + SERVER.login("bob", "bob-pass").getAccess_token()).build()).execute()) {
            order = response.body().string();
        }
        assertTrue("the server keeps the appeal with the order", order.contains("\"appeals\":[{") && order.contains("The seller does not answer"));
    }

    private static void saveLogin(String name) throws Exception {
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login(name, name + "-pass"));
    }

    private static HomeActivity startAs(String name) throws Exception {
        saveLogin(name);
        launch();
        return next(HomeActivity.class);
    }

    private static ShopRepository shop() {
        return new ShopRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager());
    }
}
