/*
 * Orders single goods under Robolectric against the class's API server, through Buy now on a goods
 * detail and on the coins page's exchange list. Each test logs one user in with logIn and drives
 * the order screen. It then reads the matching order back with order to check its quantity, price,
 * points and status. Prices on screen are in yuan with two decimals, while the server's amounts
 * are in hundredths, so ¥68.00 matches 6800. Popups raised by the screens are read through the
 * application's latest popup window.
 */
package com.evratix.thinksnsplus.modules.shop.cart;

import static com.evratix.thinksnsplus.testing.ApiServerRule.await;
import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.data.source.remote.ShopClient;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;
import com.evratix.thinksnsplus.modules.shop.goods.home.GoodsHomeActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.GoodsOrderActivity;
import com.evratix.thinksnsplus.modules.wallet.coins.v2.CoinsActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Ordering one goods: "Buy now" on a goods' detail (paid through WeChat, so left unpaid) and
 * "Buy now" in the coins page's exchange list (paid with points).
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsOrderTest {

    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    @Test
    public void buyNowChecksTheCountThenLeavesAWeChatOrderUnpaid() throws Exception {
        // logIn saves the auth bean and returns the client, which then acts as bob.
        ShopClient shop = logIn("bob");
        launch();
        click(next(HomeActivity.class), "Mall");
        GoodsHomeActivity mall = next(GoodsHomeActivity.class);
        waitUntil("the categories are shown", () -> texts(mall).contains("Office"));
        click(mall, "Office");
        // Linen notebook stands below the category header, so the list is scrolled to it.
        GoodsHomeAndCartTest.scrollUntilShown(mall, "Linen notebook");
        click(mall, "Linen notebook");
        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        waitUntil("the buy button shows", () -> texts(detail).contains("Buy now"));
        click(detail, "Buy now");
        GoodsOrderActivity order = next(GoodsOrderActivity.class);
        waitUntil("bob's default address is shown", () -> texts(order).contains("Bob  13800000002"));

        // at most 5 at once: the order is refused before it reaches the server
        ((EditText) order.findViewById(R.id.tv_goods_num)).setText("6");
        order.findViewById(R.id.bt_buy).performClick();
        waitUntil("the limit is told", () -> popupTexts().contains("Order at most 5 at once"));
        latestPopup().dismiss();

        ((EditText) order.findViewById(R.id.tv_goods_num)).setText("2");
        // the pay button takes one tap a second
        Thread.sleep(1100);
        // bob has an older order of it
        Object older = order(shop, "Linen notebook").getId();
        order.findViewById(R.id.bt_buy).performClick();
        waitUntil("the order is placed", () -> !older.equals(order(shop, "Linen notebook").getId()));
        GoodsOrderBean placed = order(shop, "Linen notebook");
        // The quantity is the 2 typed into the count field.
        assertEquals(2, placed.getQuantity());
        assertEquals("PS_UNPAID", placed.getStatus());
        // without a member card bob pays the market price: 2 x 30.00 and 8.00 freight, as the screen said
        assertEquals("¥68.00", ((TextView) order.findViewById(R.id.tv_final_price)).getText().toString());
        // 6800 hundredths is the ¥68.00 shown on the screen.
        assertEquals(6800, placed.getTotal_amount());
    }

    @Test
    public void aMemberIsShownAndChargedHisCardsPrice() throws Exception {
        // alice's gold (middle) card prices the tea set at 115.00 of its market 158.00
        ShopClient shop = logIn("alice");
        launch();
        click(next(HomeActivity.class), "Mall");
        GoodsHomeActivity mall = next(GoodsHomeActivity.class);
        GoodsHomeAndCartTest.scrollUntilShown(mall, "Celadon tea set");
        // The card price is already shown in the mall list, before the detail opens.
        assertTrue(texts(mall).contains("¥115.00"));
        click(mall, "Celadon tea set");
        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        // 158.00 − 115.00 = 43.00 saved.
        waitUntil("the member price is shown", () -> texts(detail).contains("Market price ¥158.00, members save ¥43.00"));
        click(detail, "Buy now");
        GoodsOrderActivity order = next(GoodsOrderActivity.class);
        waitUntil("alice's address is shown", () -> texts(order).contains("Alice  13800000001"));
        assertEquals("¥115.00", ((TextView) order.findViewById(R.id.tv_final_price)).getText().toString());
        // The same wait of over a second as in the first test, before the pay tap.
        Thread.sleep(1100);
        order.findViewById(R.id.bt_buy).performClick();
        // alice has no earlier order of the tea set, so any match means the order was placed.
        waitUntil("the order is placed", () -> order(shop, "Celadon tea set") != null);
        // ¥115.00 is charged as 11500 hundredths.
        assertEquals(11500, order(shop, "Celadon tea set").getTotal_amount());
    }

    @Test
    public void anOrderWithNoAddressIsRefusedOnTheScreen() throws Exception {
        // carol has no address
        logIn("carol");
        launch();
        // The first Buy now in the coins page's exchange list is the one ordered.
        click(next(HomeActivity.class), "Coins");
        CoinsActivity coins = next(CoinsActivity.class);
        waitUntil("the exchange goods are listed", () -> texts(coins).contains("Buy now"));
        click(coins, "Buy now");
        GoodsOrderActivity refused = next(GoodsOrderActivity.class);
        waitUntil("no address is offered", () -> texts(refused).contains("Add an address"));
        // Exchange orders are confirmed with bt_sure, while the money orders above use bt_buy.
        refused.findViewById(R.id.bt_sure).performClick();
        // Only the popup is checked; nothing is read from the server.
        waitUntil("the address is asked for", () -> popupTexts().contains("Please set the delivery address"));
    }

    @Test
    public void exchangeWithPointsPaysAtOnce() throws Exception {
        // bob exchanges the mug for 200 of his 300 points
        ShopClient shop = logIn("bob");
        launch();
        click(next(HomeActivity.class), "Coins");
        CoinsActivity bobsCoins = next(CoinsActivity.class);
        waitUntil("the exchange goods are listed", () -> texts(bobsCoins).contains("Buy now"));
        click(bobsCoins, "Buy now");
        GoodsOrderActivity order = next(GoodsOrderActivity.class);
        waitUntil("bob's default address is shown", () -> texts(order).contains("Bob  13800000002"));
        order.findViewById(R.id.bt_sure).performClick();
        // The Paid popup shows that points settled the order at once.
        waitUntil("the exchange is paid", () -> popupTexts().contains("Paid"));
        GoodsOrderBean placed = order(shop, "Enamel mug");
        assertEquals(200, placed.getTotal_score());
        assertEquals("PS_SUCCEEDED", placed.getStatus());
        // 300 − 200 = 100 points left in bob's currency sum, read from the user info with a
        // blocking first call.
        assertEquals(100L, AppApplication.AppComponentHolder.getAppComponent().serviceManager().getUserInfoClient()
                .getCurrentLoginUserInfo().toBlocking().first().getCurrency().getSum());
    }

    @Test
    public void pointsShortOfADearerOptionAreAskedForInMoney() throws Exception {
        // bob's 300 points cover the mug (200) but not its large size (200 + 150)
        ShopClient shop = logIn("bob");
        launch();
        click(next(HomeActivity.class), "Coins");
        CoinsActivity coins = next(CoinsActivity.class);
        waitUntil("the exchange goods are listed", () -> texts(coins).contains("Buy now"));
        click(coins, "Buy now");
        GoodsOrderActivity order = next(GoodsOrderActivity.class);
        waitUntil("bob's default address is shown", () -> texts(order).contains("Bob  13800000002"));
        // The pay-way container stays hidden while points alone cover the order.
        assertEquals(View.GONE, order.findViewById(R.id.ll_pay_type_container).getVisibility());

        // Choosing Large raises the price to 200 + 150 = 350 points.
        click(order, "Large");
        // the 50 points short are paid in money, so a pay way is asked for
        assertEquals(View.VISIBLE, order.findViewById(R.id.ll_pay_type_container).getVisibility());
        // 350 − 300 = 50 points short, charged as 50 hundredths, which shows as ¥0.50.
        assertEquals("¥0.50", ((TextView) order.findViewById(R.id.tv_final_price)).getText().toString());
        // bob has an older order of the mug
        Object older = order(shop, "Enamel mug").getId();
        order.findViewById(R.id.bt_sure).performClick();
        waitUntil("the order is placed", () -> !older.equals(order(shop, "Enamel mug").getId()));
        GoodsOrderBean placed = order(shop, "Enamel mug");
        assertEquals("Large", placed.getCommodity_option());
        // All 300 of bob's points plus 50 hundredths in money.
        assertEquals(300, placed.getTotal_score());
        assertEquals(50, placed.getTotal_amount());
        // WeChat, chosen first, leaves it unpaid: bob's points are not taken yet
        assertEquals("PS_UNPAID", placed.getStatus());
    }

    private static ShopClient logIn(String name) throws Exception {
        // Each test user's password is the name followed by -pass.
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login(name, name + "-pass"));
        return AppApplication.AppComponentHolder.getAppComponent().serviceManager().getShopClient();
    }

    /**
     * The caller's newest order of this goods, or null.
     */
    private static GoodsOrderBean order(ShopClient shop, String title) {
        // Takes the first order in the buyer list whose goods title matches. Checked failures
        // become an AssertionError, so the waitUntil conditions can call this.
        try {
            for (GoodsOrderBean order : await(shop.getMyOrderList("buyer", null, null, null, null, null, null, null, null, null, null, null, null, null, 1, null))) {
                if (title.equals(order.getCommodity().getTitle())) {
                    return order;
                }
            }
            return null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static PopupWindow latestPopup() {
        // The latest popup Robolectric recorded for the application, which may already be
        // dismissed.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static List<String> popupTexts() {
        PopupWindow popup = latestPopup();
        // A missing or closed popup reads as no texts, so waitUntil keeps polling until a showing
        // popup holds the text.
        return popup == null || !popup.isShowing() ? java.util.Collections.emptyList() : texts(popup.getContentView());
    }
}
