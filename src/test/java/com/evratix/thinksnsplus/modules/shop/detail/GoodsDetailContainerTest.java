/*
 * Drives the goods detail screen and the coins page's exchange list under Robolectric against the
 * class's API server. It checks texts on screen, the intents that screens start, and the server's
 * state through the shop client. Most tests log a user in first. openGoods then reaches a goods
 * from Home's goods list and waits until the detail page holds the server's copy, so taps act on
 * that copy. Toolbar icons are tapped with tap, which runs the main looper after the click. The
 * last test calls the presenter's conditionsDone directly on goods parsed from JSON.
 */
package com.evratix.thinksnsplus.modules.shop.detail;

import static com.evratix.thinksnsplus.testing.ApiServerRule.await;
import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.clickInPopup;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.page;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.source.remote.ShopClient;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerActivity;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailContainerFragment;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailContanerPresenter;
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsActivity;
import com.evratix.thinksnsplus.modules.wallet.coins.v2.CoinsActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;
import com.google.gson.Gson;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * The goods detail (banner, detail, comments, buy bar, the toolbar's share and menu) and the
 * exchange list of the coins page.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailContainerTest {

    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    /**
     * Fetched on each call, so it is taken after the test's login.
     */
    private static ShopClient shop() {
        return AppApplication.AppComponentHolder.getAppComponent().serviceManager().getShopClient();
    }

    private static void logIn(String name) throws Exception {
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository()
                .saveAuthBean(SERVER.login(name, name + "-pass"));
    }

    /** Opens a goods from Home's goods list, as the user would. */
    private static GoodsDetailActivity openGoods(String title) throws Exception {
        launch();
        click(next(HomeActivity.class), "Goods");
        GoodsContainerActivity goods = next(GoodsContainerActivity.class);
        waitUntil("the goods are listed", () -> texts(goods).contains(title));
        click(goods, title);
        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        // The detail counts as shown once alice's name appears on it.
        waitUntil("the goods detail is shown", () -> texts(detail).contains("alice"));
        // the list's copy (the page's argument) shows at once and the goods is read again: tap after that answer
        GoodsDetailContainerFragment shown = page(detail, GoodsDetailContainerFragment.class);
        // This compares references. The page starts with the argument object itself, and only the
        // server's reply replaces it with a separate object.
        waitUntil("the server's copy is shown", () -> shown.getMGoodsBean() != shown.requireArguments().getParcelable("bundle_data_goods"));
        return detail;
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted, such as showing the popup menu.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }


    @Test
    public void openGoodsShowsItsDetailAndCollectsIt() throws Exception {
        logIn("bob");
        GoodsDetailActivity detail = openGoods("Celadon tea set");
        waitUntil("the title, detail and seller are shown", () -> texts(detail).containsAll(Arrays.asList(
                "Celadon tea set", "Hand made in Longquan", "Detail", "Add to cart", "Buy now")));

        click(detail, "Collect");
        waitUntil("the goods is collected", () -> texts(detail).contains("Collected"));
        // Goods 1 is the tea set; isLiked on the server's copy shows the collect reached the
        // server.
        assertTrue(await(shop().getGoodsById("1")).isLiked());
    }

    @Test
    public void aGoodsWithAVideoShowsItBesideItsPictures() throws Exception {
        GoodsDetailActivity detail = openGoods("Bamboo tray");
        waitUntil("the banner offers the video and the pictures", () -> texts(detail).containsAll(Arrays.asList("Video", "Pictures")));
        ViewPager banner = detail.findViewById(R.id.vp_banner_fragment);
        // The banner starts on page 0, the video, and tapping Pictures moves it to page 1.
        assertEquals(0, banner.getCurrentItem());
        click(detail, "Pictures");
        assertEquals(1, banner.getCurrentItem());
    }

    @Test
    public void addToCartAndBuyNowOpenTheCartAndTheOrder() throws Exception {
        logIn("bob");
        GoodsDetailActivity detail = openGoods("Linen notebook");
        waitUntil("the buy bar is shown", () -> texts(detail).contains("Add to cart"));
        // The count is read first, so the check holds whatever bob's cart already held.
        int before = await(shop().getShoppingCartCount()).getCount();

        click(detail, "Add to cart");
        waitUntil("the goods is in the cart", () -> texts(detail).contains("Added to the cart"));
        assertEquals(before + 1, await(shop().getShoppingCartCount()).getCount());

        click(detail, "Buy now");
        // Buy now records the order screen's intent without running it. The goods is passed as the
        // goods_data extra, here id 2, the Linen notebook.
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.evratix.thinksnsplus.modules.shop.goods.order.GoodsOrderActivity", order.getComponent().getClassName());
        assertEquals(2L, (long) ((GoodsBean) order.getParcelableExtra("goods_data")).getId());
    }

    @Test
    public void shareAndReportFromTheToolbar() throws Exception {
        logIn("bob");
        GoodsDetailActivity detail = openGoods("Brass desk lamp");

        tap(detail, R.id.iv_share);
        waitUntil("WeChat is not installed: the share fails", () -> texts(detail).contains("Share failed"));

        tap(detail, R.id.iv_more);
        // clickInPopup taps the entry in the menu that the more icon showed.
        clickInPopup("Report");
        ReportActivity report = next(ReportActivity.class);
        waitUntil("the report names the goods", () -> texts(report).contains("Brass desk lamp"));
    }

    @Test
    public void theSellerEditsHerGoodsFromItsDetail() throws Exception {
        logIn("alice");
        // alice sells the lamp, so her menu offers Edit.
        GoodsDetailActivity detail = openGoods("Brass desk lamp");

        tap(detail, R.id.iv_more);
        clickInPopup("Edit");
        // Edit is started for a result, and the goods goes in EXTRA_GOODS_BEAN_DATA.
        Intent edit = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(SendGoodsActivity.class.getName(), edit.getComponent().getClassName());
        GoodsBean goods = edit.getParcelableExtra(SendGoodsActivity.EXTRA_GOODS_BEAN_DATA);
        assertEquals("Brass desk lamp", goods.getTitle());
    }

    @Test
    public void exchangeListInTheCoinsPageOpensTheOrder() throws Exception {
        logIn("bob");
        launch();
        click(next(HomeActivity.class), "Coins");
        CoinsActivity coins = next(CoinsActivity.class);
        waitUntil("the exchange goods are listed", () -> texts(coins).contains("Enamel mug"));
        // The tea set is priced in money, so it must not be in this list.
        assertFalse("only goods priced in points", texts(coins).contains("Celadon tea set"));

        click(coins, "Buy now");
        Intent order = shadowOf(coins).getNextStartedActivity();
        assertEquals("com.evratix.thinksnsplus.modules.shop.goods.order.GoodsOrderActivity", order.getComponent().getClassName());
    }

    @Test
    public void aGoodsTheServerNoLongerHasShowsAsDeleted() throws Exception {
        // Only id and title are set. The server has no goods 999, so reading it again yields the
        // deleted state.
        GoodsBean gone = new Gson().fromJson("{\"id\": 999, \"title\": \"Gone\"}", GoodsBean.class);
        Bundle extras = new Bundle();
        extras.putParcelable("bundle_data_goods", gone);
        // The detail is started directly with the extra it expects, not from a list.
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtras(extras)).setup().get();
        waitUntil("the goods shows as deleted", () -> texts(detail).contains("This goods has been deleted"));
    }

    @Test
    public void buyConditionsCountWhatTheBuyerHasDone() {
        Gson gson = new Gson();
        // A goods with no buy conditions counts as met.
        assertTrue(GoodsDetailContanerPresenter.Companion.conditionsDone(gson.fromJson("{\"id\": 1}", GoodsBean.class)));
        // 1 comment done out of 2 required is short.
        assertFalse(GoodsDetailContanerPresenter.Companion.conditionsDone(gson.fromJson(
                "{\"id\": 1, \"buy_conditions\": {\"comments\": 2}, \"user_done_stats\": {\"comments\": 1}}", GoodsBean.class)));
        // 2 of 2 comments are met, and a required count of 0 topics passes even though
        // user_done_stats has no topics entry.
        assertTrue(GoodsDetailContanerPresenter.Companion.conditionsDone(gson.fromJson(
                "{\"id\": 1, \"buy_conditions\": {\"comments\": 2, \"topics\": 0}, \"user_done_stats\": {\"comments\": 2}}", GoodsBean.class)));
    }
}
