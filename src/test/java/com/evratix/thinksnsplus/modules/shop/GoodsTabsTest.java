/*
 * Opens the goods screens from Home with no login saved and checks against the class rule's server
 * that the category tabs, the listed goods and one goods detail show that server's data. Each
 * check waits first, since the screens fill in only after their requests return.
 */
package com.evratix.thinksnsplus.modules.shop;

import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerActivity;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GoodsTabsTest {

    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    @Test
    public void goodsTabsFromHomeListTheServersGoodsAndOpenTheirDetail() throws Exception {
        launch();
        HomeActivity home = next(HomeActivity.class);
        click(home, "Goods");
        GoodsContainerActivity goods = next(GoodsContainerActivity.class);

        // the server's categories become tabs after "All", whose page lists the goods on sale
        waitUntil("the categories and goods are shown", () ->
                texts(goods).containsAll(Arrays.asList("All", "Home", "Office", "Books", "Celadon tea set", "Brass desk lamp")));
        assertTrue(texts(goods).contains("Linen notebook"));
        // Goods the server holds but has taken off sale must be left out of the list.
        assertFalse("goods off the shelf are not listed", texts(goods).contains("Last year's calendar"));

        // a goods row opens its detail, which shows what the server holds for it
        click(goods, "Celadon tea set");
        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        // Both texts come from the detail the server holds for this goods, not from the list row.
        waitUntil("the goods detail is shown", () ->
                texts(detail).containsAll(Arrays.asList("Hand made in Longquan", "One pot and four cups")));
    }
}
