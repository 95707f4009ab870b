/*
 * Drives the after-sale screens of goods orders against a test API server under Robolectric. A
 * test first reaches the state it needs through ShopRepository calls made as the buyer or the
 * seller, switching users by saving the other login. It then starts one screen from Home with the
 * order just read back, types and clicks through AppDriver, and checks both the screen's texts and
 * the status the server returns afterwards. sentBack, saveLogin and startAs are the shared setup
 * steps. Amounts in request beans and server messages count hundredths: a price field showing
 * 89.00 is limited to 8900.
 */
package com.evratix.thinksnsplus.modules.shop.order;

import static android.os.Looper.getMainLooper;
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
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.data.beans.shop.SendExpressBean;
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsNegotiateRefundRequestBean;
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsRefundOrReturnRequestBean;
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsReturnAddressRequestBean;
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsReturnRequestBean;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.ApplyRefundActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.negotiate.ApplyNegotiateActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.ContactPlatformActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.look_appeal_refused.LookAppealRefusedActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.HandleRefundActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.input_address.RefundInputAddressActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.refused.RefusedRefundActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.look_negotiate_refund.LookNegotiateReturnActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.look_refund.LookRefundActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.look_return.LookReturnActivity;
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
 * seller agrees or refuses; the buyer appeals to the platform and sees a refused appeal. Each
 * screen is started with the intent the order detail that opens it sends; the seller refuses from
 * the handling screen and from the negotiation.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {

    /**
     * A single server instance shared by every test of the class.
     */
    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    @Test
    public void theBuyerAsksForARefundWithinWhatHePaid() throws Exception {
        HomeActivity home = startAs("bob");
        ShopRepository shop = shop();
        GoodsOrderBean order = await(shop.getGoddsOrderById(1503L, null, null, null));
        // The apply screen is started with "RF_APPLY" and the order as read from the server.
        ApplyRefundActivity.Companion.start(home, "RF_APPLY", order);
        ApplyRefundActivity apply = next(ApplyRefundActivity.class);

        assertTrue(texts(apply).contains("Apply for a refund"));
        // The price field starts at what was paid for order 1503.
        assertEquals("89.00", ((EditText) apply.findViewById(R.id.et_goods_price)).getText().toString());
        // no reason given yet: the request cannot be sent
        assertFalse(apply.findViewById(R.id.tv_submit).isEnabled());

        ((EditText) apply.findViewById(R.id.et_content)).setText("The lamp does not light");
        waitUntil("a reason allows sending", () -> apply.findViewById(R.id.tv_submit).isEnabled());

        // more than was paid is refused by the server, and the screen says so
        ((EditText) apply.findViewById(R.id.et_goods_price)).setText("100");
        click(apply, "Submit");
        // 100 is above the 89.00 paid. The server's message states the limit as 8900 hundredths
        // and 0 points, and the order keeps PS_SUCCEEDED.
        waitUntil("the limit is shown", () -> texts(apply).contains("Ask back at most 8900 and 0 points"));
        assertEquals("PS_SUCCEEDED", await(shop.getGoddsOrderById(1503L, null, null, null)).getStatus());

        ((EditText) apply.findViewById(R.id.et_goods_price)).setText("50");
        Thread.sleep(1100);
        click(apply, "Submit");
        // 50 is within the limit, so the request is accepted and the order moves to RF_APPLY.
        waitUntil("the request is sent", () -> texts(apply).contains("Submitted"));
        assertEquals("RF_APPLY", await(shop.getGoddsOrderById(1503L, null, null, null)).getStatus());

        // he looks at his request and withdraws it
        LookRefundActivity.Companion.start(apply, false, await(shop.getGoddsOrderById(1503L, null, null, null)));
        LookRefundActivity look = next(LookRefundActivity.class);
        assertTrue(texts(look).contains("The lamp does not light"));
        click(look, "Withdraw the request");
        waitUntil("the withdrawal is confirmed", () -> texts(look).contains("Done"));
        // Withdrawing returns the order to PS_SUCCEEDED, the status it had before the request.
        assertEquals("PS_SUCCEEDED", await(shop.getGoddsOrderById(1503L, null, null, null)).getStatus());
    }

    @Test
    public void theSellerAgreesAndTheBuyerSeesTheRequestSettled() throws Exception {
        HomeActivity home = startAs("bob");
        ShopRepository shop = shop();
        // bob's 3000 refund request on order 1504 is made through the repository, so the test
        // starts on the seller's side.
        await(shop.refundOrReturnGoodsOrder(1504L, new GoodsRefundOrReturnRequestBean("RF_APPLY", 0, 3000, "Arrived broken", new ArrayList<>())));

        // The screen is still started from bob's Home, but the calls that follow are made as
        // alice.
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
        // Once the refund is settled as RF_FINISH, the buyer's view offers no withdrawal.
        assertFalse("a settled request cannot be withdrawn", texts(look).contains("Withdraw the request"));
    }

    @Test
    public void theSellerGetsTheGoodsBackAndTheBuyerNegotiates() throws Exception {
        HomeActivity home = startAs("bob");
        ShopRepository shop = shop();
        // sentBack leaves order 1502 with the returned parcel RB1502 on its way, and bob logged
        // in.
        sentBack(shop, 1502L, "Too small");

        // the seller has the parcel back and opens a negotiation on the amount
        saveLogin("alice");
        LookReturnActivity.Companion.start(home, true, await(shop.getGoddsOrderById(1502L, null, null, null)));
        LookReturnActivity look = next(LookReturnActivity.class);
        // The address runs province, city, district and detail together: "Zhejiang", "Hangzhou",
        // "Xihu" and "1 Lake Road" from sentBack read "ZhejiangHangzhouXihu1 Lake Road".
        assertTrue(texts(look).containsAll(Arrays.asList("Too small", "RB1502", "ZhejiangHangzhouXihu1 Lake Road")));
        assertFalse("only a refund is intercepted", texts(look).contains("Intercept"));
        click(look, "Negotiate");
        waitUntil("the negotiation is opened", () -> texts(look).contains("Done"));
        // Opening the negotiation sets RT_CONFRIM_NEGOTIATE, the status the buyer's negotiation
        // screen below starts from.
        assertEquals("RT_CONFRIM_NEGOTIATE", await(shop.getGoddsOrderById(1502L, null, null, null)).getStatus());

        saveLogin("bob");
        ApplyNegotiateActivity.Companion.start(home, await(shop.getGoddsOrderById(1502L, null, null, null)));
        ApplyNegotiateActivity apply = next(ApplyNegotiateActivity.class);
        assertTrue(texts(apply).contains("Negotiate the refund"));
        ((EditText) apply.findViewById(R.id.et_content)).setText("Keep 20 for the postage");
        ((EditText) apply.findViewById(R.id.et_goods_price)).setText("108");
        // An offer of 108 against the 128.00 returned keeps the 20 the reason names. Both the text
        // and the amount are set before the button is checked.
        waitUntil("a reason allows sending", () -> apply.findViewById(R.id.tv_submit).isEnabled());
        click(apply, "Submit");
        waitUntil("the offer is sent", () -> texts(apply).contains("Submitted"));
        GoodsOrderBean order = await(shop.getGoddsOrderById(1502L, null, null, null));
        assertEquals("RT_NEGO_APPLY", order.getStatus());
    }

    @Test
    public void theBuyerWithdrawsAReturnTheSellerHasNotAnswered() throws Exception {
        HomeActivity home = startAs("bob");
        ShopRepository shop = shop();
        // A 100 return request on order 1505 that the seller never answers, so no return address
        // exists yet.
        await(shop.refundOrReturnGoodsOrder(1505L, new GoodsRefundOrReturnRequestBean("RT_APPLY", 0, 100, "Changed my mind", new ArrayList<>())));
        LookReturnActivity.Companion.start(home, false, await(shop.getGoddsOrderById(1505L, null, null, null)));
        LookReturnActivity look = next(LookReturnActivity.class);
        assertFalse("no return address yet", texts(look).contains("Send the goods back to"));
        click(look, "Withdraw the return");
        waitUntil("the withdrawal is confirmed", () -> texts(look).contains("Done"));
        // Withdrawing the return restores EP_SEND, the status of the shipped order before the
        // request.
        assertEquals("EP_SEND", await(shop.getGoddsOrderById(1505L, null, null, null)).getStatus());
    }

    @Test
    public void theSellerAgreesToAReturnWithTheAddressToSendItTo() throws Exception {
        HomeActivity home = startAs("bob");
        ShopRepository shop = shop();
        await(shop.refundOrReturnGoodsOrder(1506L, new GoodsRefundOrReturnRequestBean("RT_APPLY", 0, 12800, "Cracked cup", new ArrayList<>())));
        saveLogin("alice");
        HandleRefundActivity.Companion.start(home, "RT_APPLY", await(shop.getGoddsOrderById(1506L, null, null, null)));
        HandleRefundActivity handle = next(HandleRefundActivity.class);
        // For a return, agreeing does not finish the request: it opens the address form first.
        click(handle, "Agree and refund");
        RefundInputAddressActivity input = next(RefundInputAddressActivity.class);
        // her default address fills the form
        waitUntil("the default address is shown", () -> texts(input).contains("Zhejiang Hangzhou Xihu"));
        ((EditText) input.findViewById(R.id.et_address_username)).setText("");
        ((EditText) input.findViewById(R.id.et_address_des)).setText("9 Lakeside Road");
        // With the receiver cleared, Submit stays disabled even though a detail is typed. Filling
        // both fields enables it.
        waitUntil("no receiver: the address cannot be sent", () -> !input.findViewById(R.id.bt_submit).isEnabled());
        ((EditText) input.findViewById(R.id.et_address_username)).setText("Alice's shop");
        ((EditText) input.findViewById(R.id.et_address_des)).setText("10 Lakeside Road");
        waitUntil("the address can be sent", () -> input.findViewById(R.id.bt_submit).isEnabled());
        click(input, "Submit");
        waitUntil("the return is agreed", () -> texts(input).contains("Done"));

        GoodsOrderBean order = await(shop.getGoddsOrderById(1506L, null, null, null));
        assertEquals("RT_AGREE", order.getStatus());
        // The server stores the typed name and detail on the refund's address, not the default
        // ones.
        assertEquals("10 Lakeside Road", order.getRefund().getAddress().getDetail());
        assertEquals("Alice's shop", order.getRefund().getAddress().getName());
    }

    @Test
    public void theBuyerAppealsToThePlatform() throws Exception {
        HomeActivity home = startAs("bob");
        // The contact screen is started with its TYPE_FEEDBACK type for order 1502.
        ContactPlatformActivity.Companion.start(home, ContactPlatformActivity.TYPE_FEEDBACK, await(shop().getGoddsOrderById(1502L, null, null, null)));
        ContactPlatformActivity contact = next(ContactPlatformActivity.class);
        click(contact, "Appeal");
        ((EditText) contact.findViewById(R.id.et_content)).setText("The seller does not answer");
        waitUntil("a text allows sending", () -> contact.findViewById(R.id.tv_submit).isEnabled());
        click(contact, "Submit");
        waitUntil("the appeal is sent", () -> texts(contact).contains("Submitted"));

        String order;
        // Reads the order as raw JSON over OkHttp with a fresh token for bob, so the check sees
        // the appeals field as the server sends it. try-with-resources closes the response.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(SERVER.baseUrl() + "api/v2/mall/orders/1502")
                .header("Authorization", "Bearer " + SERVER.login("bob", "bob-pass").getAccess_token()).build()).execute()) {
            order = response.body().string();
        }
        // Requires a non-empty appeals array as well as the appeal's text.
        assertTrue("the server keeps the appeal with the order", order.contains("\"appeals\":[{") && order.contains("The seller does not answer"));
    }

    @Test
    public void theBuyerSeesWhyThePlatformRefusedHisAppeal() throws Exception {
        HomeActivity home = startAs("bob");
        // Order 1601 already carries a refused appeal on the server. The screen must show the
        // platform's answer, the buyer's reason and the goods name.
        LookAppealRefusedActivity.Companion.start(home, false, await(shop().getGoddsOrderById(1601L, null, null, null)));
        LookAppealRefusedActivity look = next(LookAppealRefusedActivity.class);
        waitUntil("the platform's answer is shown", () -> texts(look).contains("The courier shows it was signed for"));
        assertTrue(texts(look).containsAll(Arrays.asList("Appeal refused", "The parcel never came", "Celadon tea set")));
    }

    @Test
    public void theSellerRefusesARefundWithAReason() throws Exception {
        HomeActivity home = startAs("bob");
        ShopRepository shop = shop();
        await(shop.refundOrReturnGoodsOrder(1602L, new GoodsRefundOrReturnRequestBean("RF_APPLY", 0, 3000, "Arrived scratched", new ArrayList<>())));
        saveLogin("alice");
        HandleRefundActivity.Companion.start(home, "RF_APPLY", await(shop.getGoddsOrderById(1602L, null, null, null)));
        HandleRefundActivity handle = next(HandleRefundActivity.class);
        // Refuse opens a separate reason screen, whose Submit stays disabled until a reason is
        // typed.
        click(handle, "Refuse");
        RefusedRefundActivity refuse = next(RefusedRefundActivity.class);
        assertTrue(texts(refuse).contains("Refuse the refund"));
        // no reason yet: the refusal cannot be sent
        assertFalse(refuse.findViewById(R.id.tv_submit).isEnabled());
        ((EditText) refuse.findViewById(R.id.et_content)).setText("It left the shop unscratched");
        waitUntil("a reason allows sending", () -> refuse.findViewById(R.id.tv_submit).isEnabled());
        click(refuse, "Submit");
        waitUntil("the refusal is sent", () -> texts(refuse).contains("Submitted"));
        // The refusal sets RF_REFUSE, and the buyer's look screen then shows the seller's reason.
        assertEquals("RF_REFUSE", await(shop.getGoddsOrderById(1602L, null, null, null)).getStatus());

        saveLogin("bob");
        LookRefundActivity.Companion.start(home, false, await(shop.getGoddsOrderById(1602L, null, null, null)));
        LookRefundActivity look = next(LookRefundActivity.class);
        assertTrue(texts(look).contains("It left the shop unscratched"));
    }

    @Test
    public void theSellerRefusesAnOfferThenAgreesToTheNewestOne() throws Exception {
        HomeActivity home = startAs("bob");
        ShopRepository shop = shop();
        // Setup for the negotiation: sentBack, then alice confirms receipt and opens a
        // negotiation. bob offers 10000 of the 12800 returned, keeping 2800, the 28 his reason
        // names.
        sentBack(shop, 1603L, "Too small");
        saveLogin("alice");
        await(shop.confirmReceiveAndOpenNegotiate(1603L));
        saveLogin("bob");
        await(shop.requestNegotiateRefund(1603L, new GoodsNegotiateRefundRequestBean(0, 10000, "Keep 28 for the box", new ArrayList<>())));

        // the seller looks at the offer and refuses it
        saveLogin("alice");
        LookNegotiateReturnActivity.Companion.start(home, true, await(shop.getGoddsOrderById(1603L, null, null, null)));
        // The seller's view shows the offer, its reason and the return waybill RB1603.
        LookNegotiateReturnActivity look = next(LookNegotiateReturnActivity.class);
        assertTrue(texts(look).containsAll(Arrays.asList("Negotiated refund", "Keep 28 for the box", "RB1603")));
        click(look, "Refuse");
        RefusedRefundActivity refuse = next(RefusedRefundActivity.class);
        // The same refusal screen as for a refund, titled here for an offer.
        assertTrue(texts(refuse).contains("Refuse the offer"));
        ((EditText) refuse.findViewById(R.id.et_content)).setText("The box is worth more");
        waitUntil("a reason allows sending", () -> refuse.findViewById(R.id.tv_submit).isEnabled());
        click(refuse, "Submit");
        waitUntil("the refusal is sent", () -> texts(refuse).contains("Submitted"));
        assertEquals("RT_NEGO_REFUSE", await(shop.getGoddsOrderById(1603L, null, null, null)).getStatus());

        // a new offer comes first; the refused one folds into the history, and agreeing pays back the new one
        saveLogin("bob");
        // The new offer of 9000 keeps 3800 of the 12800, the 38 its reason names.
        await(shop.requestNegotiateRefund(1603L, new GoodsNegotiateRefundRequestBean(0, 9000, "Keep 38 then", new ArrayList<>())));
        // Read while bob is logged in, because balance() reads the wallet of the current login.
        long before = balance();
        saveLogin("alice");
        LookNegotiateReturnActivity.Companion.start(home, true, await(shop.getGoddsOrderById(1603L, null, null, null)));
        LookNegotiateReturnActivity again = next(LookNegotiateReturnActivity.class);
        assertTrue(texts(again).contains("Keep 38 then"));
        // Only the newest offer shows until "Earlier offers" expands the history with the refused
        // offer and its refusal reason.
        assertFalse(texts(again).contains("The box is worth more"));
        click(again, "Earlier offers");
        assertTrue(texts(again).containsAll(Arrays.asList("Keep 28 for the box", "The box is worth more")));
        click(again, "Agree and refund");
        clickInPopup("OK");
        waitUntil("the offer is agreed", () -> texts(again).contains("Done"));
        assertEquals("RT_NEGO_FINISH", await(shop.getGoddsOrderById(1603L, null, null, null)).getStatus());
        saveLogin("bob");
        // Back as bob, the wallet has grown by exactly 9000, the agreed offer, not the refused
        // 10000.
        assertEquals(before + 9000, balance());
    }

    /**
     * Returns the wallet balance of whoever is logged in, so callers first save the login of the
     * user whose balance they want.
     */
    private static long balance() throws Exception {
        return await(AppApplication.AppComponentHolder.getAppComponent().serviceManager().getUserInfoClient().getCurrentLoginUserInfo()).getWallet().getBalance();
    }

    /**
     * Bob returns the whole order, alice agrees with her address, and bob sends the goods back
     * (waybill "RB" and the order's id); bob stays logged in.
     */
    private static void sentBack(ShopRepository shop, long orderId, String reason) throws Exception {
        // The sequence is: the buyer requests a 12800 return, the seller approves it with her
        // address, and the buyer registers the return parcel. Each call runs after the login of
        // the user it acts for is saved.
        await(shop.refundOrReturnGoodsOrder(orderId, new GoodsRefundOrReturnRequestBean("RT_APPLY", 0, 12800, reason, new ArrayList<>())));
        saveLogin("alice");
        await(shop.approveReturn(orderId, new GoodsReturnRequestBean(null, new GoodsReturnAddressRequestBean("Hangzhou", "Xihu", "1 Lake Road", "Alice", "13800000000", null, "Zhejiang"))));
        saveLogin("bob");
        SendExpressBean parcel = new SendExpressBean();
        parcel.setOrder_id(orderId);
        parcel.setCompany_id(1L);
        // The waybill is "RB" plus the order id, for example "RB1603" for order 1603, which the
        // look screens then show.
        parcel.setNumber("RB" + orderId);
        await(shop.addBuyerRefundExpress(parcel));
    }

    /**
     * Replaces the stored session with a fresh login for the name and its "-pass" password.
     * Screens already open stay open, and later calls are made as this user.
     */
    private static void saveLogin(String name) throws Exception {
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login(name, name + "-pass"));
    }

    /**
     * The login is saved before launch, and Home is then expected as the next screen.
     */
    private static HomeActivity startAs(String name) throws Exception {
        saveLogin(name);
        launch();
        return next(HomeActivity.class);
    }

    /**
     * A new repository on each call, built on the app component's service manager.
     */
    private static ShopRepository shop() {
        return new ShopRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager());
    }
}
