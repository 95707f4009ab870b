/*
 * Drives the buyer's and seller's order screens from Home under Robolectric against a test API
 * server. A test logs in, goes from Home to the order list and scrolls until the wanted goods row
 * is bound. It then opens that row's detail and presses the detail's buttons, answering confirm
 * popups through AppDriver. After each action it checks the screen's texts and reads the order
 * status, or the buyer's order list, back from the server through a fresh ShopRepository. The last
 * two tests open the knowledge order screens and check that goods rows are listed there beside
 * knowledge rows, under "Goods" and "Knowledge".
 */
package com.evratix.thinksnsplus.modules.shop.order;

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

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.kownledge.order.exchange.ExchangeOrderContainerActivity;
import com.evratix.thinksnsplus.modules.kownledge.order.sale.SaledOrderContainerActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.ApplyRefundActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.detail.OrderDetailActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.express.ExpressInputActivity;
import com.evratix.thinksnsplus.modules.shop.goods.paied.MineOrderContainerActivity;
import com.evratix.thinksnsplus.modules.shop.goods.snapshot.goods.GoodsSnapshotActivity;
import com.evratix.thinksnsplus.modules.shop.goods.snapshot.order.OrderSnapshotActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * My orders (J11) from Home: the bought and sold lists, an order's detail and its buttons, and the
 * knowledge order screens that show the goods orders beside the knowledge orders (J22).
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {

    /**
     * A single server instance shared by every test of the class.
     */
    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    /**
     * The session is stored before launch, and Home is then expected as the next screen.
     */
    private static HomeActivity homeAs(String name) throws Exception {
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login(name, name + "-pass"));
        launch();
        return next(HomeActivity.class);
    }

    private static ShopRepository shop() {
        return new ShopRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager());
    }

    /**
     * Reads the order from the server, so a status asserted after a UI action is the server's, not
     * what the screen shows.
     */
    private static GoodsOrderBean order(long id) throws Exception {
        return await(shop().getGoddsOrderById(id, null, null, null));
    }

    /**
     * The buyer's orders as the server returns them. Used to prove a deleted order is gone and to
     * count orders before and after a swipe delete.
     */
    private static List<GoodsOrderBean> bought() throws Exception {
        return await(shop().getMyOrderList("buyer", null, null, null, null, null, null, null, null, null, null, 50, null, null, null));
    }

    /** Home, "My orders", then the detail of the order whose goods the row shows. */
    private static OrderDetailActivity openOrder(HomeActivity home, String goods) throws Exception {
        click(home, "My orders");
        MineOrderContainerActivity orders = next(MineOrderContainerActivity.class);
        // click finds a row only by a text already laid out, so the row is scrolled into view
        // first.
        showRow(orders, goods);
        click(orders, goods);
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        // The detail's title showing is the signal that the detail screen is up before any button
        // is pressed.
        waitUntil("the order is read", () -> texts(detail).contains("Order detail"));
        return detail;
    }

    /**
     * Scrolls the lists of the screen, once they are read, until a row shows the text: a list lays
     * out only the rows that fit on the screen.
     */
    private static void showRow(android.app.Activity activity, String text) throws Exception {
        // At most 3000 rounds, and each ends with a 10 ms real sleep plus 10 ms of main-looper
        // time. A text that never appears therefore reaches the final assert after at least 30
        // seconds. The loop stops as soon as the text is on screen.
        for (int round = 0; round < 3000 && !texts(activity).contains(text); round++) {
            // the pages' lists join the window after the screen opens: look for them each round
            List<RecyclerView> lists = new java.util.ArrayList<>();
            collectLists(activity.getWindow().getDecorView(), lists);
            for (RecyclerView list : lists) {
                // The adapter is re-read at every step because it may be attached late. Each step
                // scrolls one position and idles the main looper so the reached row is bound. For
                // example, a text on row 7 of a 20-row list stops the scan after positions 0 to 7.
                for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount() && !texts(activity).contains(text); i++) {
                    list.scrollToPosition(i);
                    shadowOf(android.os.Looper.getMainLooper()).idle();
                }
            }
            // an empty list scrolls nothing: let the main thread take the server's answer
            Thread.sleep(10);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
        }
        // On timeout the failure message names the text that never showed.
        assertTrue("a row shows " + text, texts(activity).contains(text));
    }

    /**
     * Depth-first over the view tree. A RecyclerView is added without descending into it, so lists
     * nested inside its rows are not collected. Lists come out in tree order, which the swipe test
     * relies on when it takes the first one.
     */
    private static void collectLists(View view, List<RecyclerView> lists) {
        if (view instanceof RecyclerView) {
            lists.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectLists(((ViewGroup) view).getChildAt(i), lists);
            }
        }
    }

    /**
     * Only the most recently shown popup window of the application is read, so this must be called
     * after the popup of interest has opened.
     */
    private static List<String> popupTexts() {
        return texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
    }


    @Test
    public void theBuyerCancelsAnUnpaidOrderThenDeletesIt() throws Exception {
        // The calendar row is bob's unpaid order 1512, as the status check below reads it by id.
        OrderDetailActivity detail = openOrder(homeAs("bob"), "Last year's calendar");
        waitUntil("an unpaid order may be cancelled", () -> texts(detail).containsAll(Arrays.asList("Unpaid", "Cancel order", "Pay")));
        // Delete is offered only once the order is no longer unpaid.
        assertFalse(texts(detail).contains("Delete order"));

        click(detail, "Cancel order");
        clickInPopup("Cancel");
        waitUntil("the order is cancelled", () -> texts(detail).contains("Cancelled"));
        // The server now holds the order as PS_CANCEL, and the same detail screen offers "Delete
        // order".
        assertEquals("PS_CANCEL", order(1512).getStatus());

        click(detail, "Delete order");
        clickInPopup("Delete");
        waitUntil("the screen closes", detail::isFinishing);
        // Every id still in the buyer's list is checked, so order 1512 must be absent after the
        // screen closes.
        for (GoodsOrderBean left : bought()) {
            assertTrue("the deleted order is no longer listed", left.getId() != 1512L);
        }
    }

    @Test
    public void payingAgainThroughWechatLeavesTheOrderUnpaid() throws Exception {
        OrderDetailActivity detail = openOrder(homeAs("bob"), "Linen notebook");
        waitUntil("the pay button shows", () -> texts(detail).contains("Pay"));
        click(detail, "Pay");
        // Pay opens a popup listing both channels. After WeChat Pay is chosen, the popup reports
        // the payment was not completed and order 1510 stays PS_UNPAID.
        assertTrue("both pay channels are offered", popupTexts().containsAll(Arrays.asList("Alipay", "WeChat Pay")));
        clickInPopup("WeChat Pay");
        waitUntil("the payment is not made", () -> popupTexts().contains("The payment was not completed"));
        assertEquals("PS_UNPAID", order(1510).getStatus());
    }

    @Test
    public void theBuyerConfirmsReceiptOfAShippedOrder() throws Exception {
        OrderDetailActivity detail = openOrder(homeAs("bob"), "Enamel mug");
        waitUntil("a shipped order may be received", () -> texts(detail).contains("Confirm receipt"));
        click(detail, "Confirm receipt");
        clickInPopup("Confirm receipt");
        waitUntil("the order is received", () -> texts(detail).contains("Received"));
        // Confirming receipt moves shipped order 1511 to EP_SIGNED on the server.
        assertEquals("EP_SIGNED", order(1511).getStatus());
    }

    @Test
    public void anOrderShowsTheGoodsAsTheyWereBought() throws Exception {
        OrderDetailActivity detail = openOrder(homeAs("bob"), "Enamel mug");
        waitUntil("the snapshot link shows", () -> texts(detail).contains("Order snapshot"));
        click(detail, "Order snapshot");
        // An order of a single goods opens that goods' snapshot directly.
        GoodsSnapshotActivity snapshot = next(GoodsSnapshotActivity.class);
        waitUntil("the snapshot is read", () -> texts(snapshot).contains("Enamel mug"));
        assertTrue("it links to the goods as sold now", texts(snapshot).contains("See the goods as sold now"));
    }

    @Test
    public void aCartOrderShowsEachOfItsGoodsAsTheyWereBought() throws Exception {
        OrderDetailActivity detail = openOrder(homeAs("bob"), "Walnut pen holder");
        waitUntil("the snapshot link shows", () -> texts(detail).contains("Order snapshot"));
        click(detail, "Order snapshot");
        // An order of several goods opens an order snapshot listing each of them, and each row
        // leads to its own goods snapshot.
        OrderSnapshotActivity snapshot = next(OrderSnapshotActivity.class);
        waitUntil("both goods are listed", () -> texts(snapshot).containsAll(java.util.Arrays.asList("Walnut pen holder", "Pocket poetry")));
        // a row opens the snapshot of its own goods
        click(snapshot, "Pocket poetry");
        GoodsSnapshotActivity goods = next(GoodsSnapshotActivity.class);
        waitUntil("its snapshot is read", () -> texts(goods).contains("Pocket poetry"));
    }

    @Test
    public void aPaidOrderOpensTheRefundRequestFromItsDetail() throws Exception {
        OrderDetailActivity detail = openOrder(homeAs("bob"), "Brass desk lamp");
        waitUntil("a paid order may be refunded", () -> texts(detail).contains("Apply for a refund"));
        click(detail, "Apply for a refund");
        // The detail button asks again in a popup before the refund request screen opens. The test
        // only checks that this screen opens.
        clickInPopup("Apply for a refund");
        next(ApplyRefundActivity.class);
    }

    @Test
    public void theSellerOpensTheShippingOfAPaidOrderFromTheSoldTab() throws Exception {
        click(homeAs("alice"), "My orders");
        MineOrderContainerActivity orders = next(MineOrderContainerActivity.class);
        // alice sees the same lamp order from the seller's side through the Sold tab.
        click(orders, "Sold");
        showRow(orders, "Brass desk lamp");
        click(orders, "Brass desk lamp");
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitUntil("a paid order may be shipped", () -> texts(detail).contains("Ship"));
        // The seller's detail names the buyer and offers Ship, but not the buyer's Cancel order.
        assertTrue("the seller sees the buyer", texts(detail).contains("bob"));
        assertFalse("only the buyer pays or cancels", texts(detail).contains("Cancel order"));
        click(detail, "Ship");
        next(ExpressInputActivity.class);
    }

    @Test
    public void aSwipedRowDeletesTheOrderFromTheBuyersList() throws Exception {
        HomeActivity home = homeAs("bob");
        // The server-side count before deleting, compared after the swipe.
        int before = bought().size();
        click(home, "My orders");
        MineOrderContainerActivity orders = next(MineOrderContainerActivity.class);
        // the first row's swipe button shows once the orders are read
        waitUntil("the orders are listed", () -> texts(orders).contains("Delete"));
        List<RecyclerView> lists = new java.util.ArrayList<>();
        collectLists(orders.getWindow().getDecorView(), lists);
        // The first RecyclerView in tree order is taken. Its row count before deleting is kept so
        // the row's removal can be checked on screen as well as on the server.
        int rows = lists.get(0).getAdapter().getItemCount();
        click(orders, "Delete");
        // Polls the server up to 3000 times, idling the main looper and sleeping 10 ms each round,
        // until the buyer's list shrinks.
        for (int i = 0; i < 3000 && bought().size() == before; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Exactly one order fewer: for example, 6 before must become 5.
        assertEquals("the first row's order is deleted", before - 1, bought().size());
        // The adapter count must also drop by one, so the screen removed the row and did not just
        // tell the server.
        waitUntil("and its row is gone", () -> lists.get(0).getAdapter().getItemCount() == rows - 1);
    }

    @Test
    public void soldOrdersShowGoodsBesideKnowledge() throws Exception {
        HomeActivity seller = homeAs("alice");
        // showRow is called once per kind of row, a goods order and a knowledge order, since
        // either may first need scrolling or the server's answer.
        click(seller, "Sold orders");
        SaledOrderContainerActivity sold = next(SaledOrderContainerActivity.class);
        showRow(sold, "Brass desk lamp");
        showRow(sold, "Contracts in daily life");
        assertTrue(texts(sold).containsAll(Arrays.asList("Goods", "Knowledge")));
    }

    @Test
    public void exchangeOrdersShowBoughtGoodsBesideBoughtKnowledge() throws Exception {
        HomeActivity buyer = homeAs("bob");
        // The same check for the buyer's exchange orders as bob.
        click(buyer, "Exchange orders");
        ExchangeOrderContainerActivity exchange = next(ExchangeOrderContainerActivity.class);
        showRow(exchange, "Linen notebook");
        showRow(exchange, "Contracts in daily life");
        assertTrue(texts(exchange).containsAll(Arrays.asList("Goods", "Knowledge")));
    }
}
