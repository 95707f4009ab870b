/*
 * Drives the goods home and the shopping cart under Robolectric against the class's API server,
 * checking the screens' texts and, through the shop client, what the server keeps. Tests start the
 * app with launch, reach each screen with next, and poll with waitUntil while server answers
 * arrive. A cart row is found by walking up from a title's text view to the view that holds a
 * choose icon. The server's cart is read back as one flat list of goods. scrollUntilShown is also
 * used by the order tests.
 */
package com.evratix.thinksnsplus.modules.shop.cart;

import static com.evratix.thinksnsplus.testing.ApiServerRule.await;
import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean;
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderContainerBean;
import com.evratix.thinksnsplus.data.source.remote.ShopClient;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.shop.goods.home.GoodsHomeActivity;
import com.evratix.thinksnsplus.modules.shop.shopping_cart.ShoppingCartActivity;
import com.evratix.thinksnsplus.modules.shop.shopping_cart.order.ShoppingCartOrderActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The goods home ("Mall" on Home), and bob's shopping cart opened from its title bar, through to
 * ordering the chosen cart goods.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsHomeAndCartTest {

    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    @Test
    public void mallListsRecommendedGoodsThenACategoryThenABrand() throws Exception {
        launch();
        click(next(HomeActivity.class), "Mall");
        GoodsHomeActivity mall = next(GoodsHomeActivity.class);

        // Recommended is the first tab, and its goods come after the category row.
        waitUntil("the categories are shown", () -> texts(mall).containsAll(Arrays.asList("Recommended", "Home", "Office", "Books")));
        // the goods stand below the header: scroll down to them
        scrollUntilShown(mall, "Bamboo tea tray", "Celadon tea set");
        // Enamel mug is the points-priced goods that the coins page lists, and it must be absent
        // here.
        assertFalse("goods bought with points are not recommended", texts(mall).contains("Enamel mug"));

        click(mall, "Office");
        // Both conditions must hold at once: the new category's goods appear and a recommended
        // goods is gone, so a list still holding the old goods does not pass.
        waitUntil("only the office goods are listed", () -> texts(mall).contains("Brass desk lamp")
                && !texts(mall).contains("Bamboo tea tray"));

        // the brand tab lists the first brand's goods, each row naming the brand
        waitUntil("the brand tab shows", () -> texts(mall).contains("Brands"));
        click(mall, "Brands");
        // Hillside is the brand name these rows are expected to carry, and Linen notebook must not
        // be among that brand's goods.
        scrollUntilShown(mall, "Celadon tea set", "Walnut pen holder", "Hillside");
        assertFalse(texts(mall).contains("Linen notebook"));
    }

    @Test
    public void cartChangesCountsRemovesAndOrdersTheChosenGoods() throws Exception {
        // bob is logged in before launch, so the cart screen opens on his cart.
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("bob", "bob-pass"));
        ShopClient shop = AppApplication.AppComponentHolder.getAppComponent().serviceManager().getShopClient();
        launch();
        click(next(HomeActivity.class), "Mall");
        GoodsHomeActivity mall = next(GoodsHomeActivity.class);
        // The goods home's left toolbar button opens the cart.
        mall.findViewById(R.id.tv_toolbar_left).performClick();
        ShoppingCartActivity cart = next(ShoppingCartActivity.class);

        View cartList = cart.findViewById(R.id.rv_shopping_cart);
        // Both goods and the summary line naming bob's address must appear before any row is
        // tapped.
        waitUntil("bob's cart goods and address are shown", () -> texts(cartList).containsAll(Arrays.asList("Celadon tea set", "Walnut pen holder"))
                && texts(cart).contains("2 goods, to ShanghaiPudong88 Century Avenue"));

        // iv_add raises this row's count by one. The test expects 3 both on the row and in the
        // server's cart item, so the change is sent to the server and not only shown.
        row(cartList, "Walnut pen holder").findViewById(R.id.iv_add).performClick();
        waitUntil("the count is kept", () -> texts(row(cartList, "Walnut pen holder")).contains("3"));
        assertEquals(3, cartItem(shop, "Walnut pen holder").getQuantity());

        // manage: choose one goods and delete it
        click(cart, "Manage");
        // In manage mode the choose icon marks the row for deletion.
        row(cartList, "Walnut pen holder").findViewById(R.id.iv_choose).performClick();
        click(cart, "Delete");
        waitUntil("the goods leaves the cart", () -> !texts(cartList).contains("Walnut pen holder"));
        // One goods remains on the server once Walnut pen holder is deleted.
        assertEquals(1, cartItems(shop).size());

        // choose the other and order it
        click(cart, "Done");
        // Done has left manage mode, so choosing now marks the goods for checkout.
        row(cartList, "Celadon tea set").findViewById(R.id.iv_choose).performClick();
        waitUntil("one goods is chosen", () -> texts(cart).contains("Check out (1)"));
        click(cart, "Check out (1)");
        ShoppingCartOrderActivity order = next(ShoppingCartOrderActivity.class);
        waitUntil("bob's default address is shown", () -> texts(order).contains("Bob  13800000002"));
        // Blue is the tea set's chosen option, and "1 goods" is the count in the order.
        assertTrue(texts(order).containsAll(Arrays.asList("Celadon tea set", "Blue", "1 goods")));

        // WeChat (chosen first) leaves the order unpaid; the server took the goods out of the cart
        order.findViewById(R.id.bt_buy).performClick();
        // An empty cart on the server is the sign that the order went through.
        waitUntil("the order is placed", () -> cartItems(shop).isEmpty());
        List<GoodsOrderBean> orders = await(shop.getMyOrderList("buyer", null, null, null, null, null, null, null, null, null, null, null, null, null, 1, null));
        // The first order in the buyer list is taken as the one just placed.
        GoodsOrderBean placed = orders.get(0);
        assertEquals("Celadon tea set", placed.getCommodity().getTitle());
        assertEquals("PS_UNPAID", placed.getStatus());
    }

    @Test
    public void theShopsCheckIconChoosesAllItsGoodsWhenOnlySomeAreChosen() throws Exception {
        // carol puts two goods of alice's shop in her cart
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("carol", "carol-pass"));
        ShopClient shop = AppApplication.AppComponentHolder.getAppComponent().serviceManager().getShopClient();
        // Puts two goods in carol's cart through the client, one with option Blue, before the cart
        // screen is opened.
        await(shop.addToShoppingCartNum(1, 1, "Blue"));
        await(shop.addToShoppingCartNum(21, 1, null));
        launch();
        click(next(HomeActivity.class), "Mall");
        next(GoodsHomeActivity.class).findViewById(R.id.tv_toolbar_left).performClick();
        ShoppingCartActivity cart = next(ShoppingCartActivity.class);
        View cartList = cart.findViewById(R.id.rv_shopping_cart);
        waitUntil("carol's cart goods are shown", () -> texts(cartList).containsAll(Arrays.asList("Celadon tea set", "Walnut pen holder")));

        row(cartList, "Celadon tea set").findViewById(R.id.iv_choose).performClick();
        waitUntil("one goods is chosen", () -> texts(cart).contains("Check out (1)"));
        // the shop's check icon chooses the other goods too, and keeps the first chosen
        cartList.findViewById(R.id.iv_conatiner_choose).performClick();
        waitUntil("both goods are chosen", () -> texts(cart).contains("Check out (2)"));
    }

    /**
     * Scrolls the goods home's list down a little at a time until these goods show (they stand
     * below the header, and arrive after it).
     */
    static void scrollUntilShown(GoodsHomeActivity mall, String... titles) throws InterruptedException {
        // swipe_target is the goods home's RecyclerView.
        RecyclerView list = mall.findViewById(R.id.swipe_target);
        // waitUntil re-runs this condition. Each check that misses a title scrolls 50 pixels
        // further down, so the list moves only while waiting and stops once every title shows at
        // the same time.
        waitUntil("the goods are shown: " + Arrays.toString(titles), () -> {
            if (texts(mall).containsAll(Arrays.asList(titles))) {
                return true;
            }
            list.scrollBy(0, 50);
            return false;
        });
    }

    /**
     * The cart row (its item layout) showing this goods.
     */
    private static View row(View list, String title) {
        // The title must be shown, or find returns null and the climb fails. The climb stops at
        // the first ancestor whose subtree holds iv_choose, which is the row, because the smaller
        // views inside the row do not contain the icon.
        View text = find(list, title);
        View row = text;
        while (row.findViewById(R.id.iv_choose) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    /**
     * Depth-first search in child order for a TextView whose text equals text exactly, and the
     * first hit wins. contentEquals compares characters against the CharSequence, so styled text
     * also matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Flattens the server's cart groups into one list of goods. Any failure is rethrown as an
     * AssertionError, so the waitUntil conditions can call this without handling checked
     * exceptions.
     */
    private static List<ShoppingCartOrderBean> cartItems(ShopClient shop) {
        List<ShoppingCartOrderBean> items = new ArrayList<>();
        try {
            for (ShoppingCartOrderContainerBean group : await(shop.getShoppingCartList(0, 20)).getData()) {
                items.addAll(group.getCommodities());
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return items;
    }

    /**
     * Throws rather than returning null, so an absent goods fails the test with its title named.
     */
    private static ShoppingCartOrderBean cartItem(ShopClient shop, String title) {
        for (ShoppingCartOrderBean item : cartItems(shop)) {
            if (title.equals(item.getCommodity().getTitle())) {
                return item;
            }
        }
        throw new AssertionError("not in the cart: " + title);
    }
}
