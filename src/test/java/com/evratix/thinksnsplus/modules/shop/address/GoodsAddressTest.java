/*
 * Drives the delivery-address screens under Robolectric against the class's API server, then
 * checks what the server holds through the shop client. Screens started for a result are not run
 * by Robolectric on their own. `opened` builds the recorded target screen from its intent, and
 * `returnResult` hands the target's result back to its opener and runs the main looper. Every test
 * logs bob in first, so the screens and the client calls act on his addresses.
 */
package com.evratix.thinksnsplus.modules.shop.address;

import static com.evratix.thinksnsplus.testing.ApiServerRule.await;
import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;
import com.evratix.thinksnsplus.data.source.remote.ShopClient;
import com.evratix.thinksnsplus.modules.shop.goods.address.add.AddGoodsAddressActivity;
import com.evratix.thinksnsplus.modules.shop.goods.address.area.AreaListActivity;
import com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import retrofit2.HttpException;

import java.util.List;

/**
 * The address screens. The list is started directly, as its openers (the order and cart screens)
 * start it.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsAddressTest {

    /**
     * A class rule, so one server instance is shared by all tests in this class rather than made
     * per test.
     */
    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    private ShopClient client;

    /**
     * Runs before each test: saving the login result as the auth bean makes the screens and the
     * client fetched next act as bob.
     */
    @Before
    public void logIn() throws Exception {
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("bob", "bob-pass"));
        client = AppApplication.AppComponentHolder.getAppComponent().serviceManager().getShopClient();
    }

    @Test
    public void addAnAddressWithAnAreaFromThePicker() throws Exception {
        GoodsAddressListActivity list = Robolectric.buildActivity(GoodsAddressListActivity.class).setup().get();
        // bob's existing address is listed as province, city, district and detail run together
        // with no spaces.
        waitUntil("bob's address is listed", () -> texts(list).contains("ShanghaiShanghaiPudong88 Century Avenue"));

        click(list, "Add address");
        AddGoodsAddressActivity add = opened(list, AddGoodsAddressActivity.class);
        ((EditText) add.findViewById(R.id.et_name)).setText("Bob at work");
        ((EditText) add.findViewById(R.id.et_detail)).setText("9 Tower Road");
        // The first save is tapped while the phone is still empty, so the screen's own check is
        // seen before a phone is given.
        click(add, "Save");
        assertTrue("an empty phone is refused", texts(add).contains("Please enter the phone number"));
        ((EditText) add.findViewById(R.id.et_phone)).setText("13900000009");

        // province, city and district, each listed by the server under the one picked before
        click(add, "Choose the area");
        // Each level replaces the list in the same picker screen; the waits on Ningbo and Binjiang
        // only show that the next level arrived, and then another entry of that level is chosen.
        AreaListActivity area = opened(add, AreaListActivity.class);
        waitUntil("the provinces are listed", () -> texts(area).contains("Zhejiang"));
        click(area, "Zhejiang");
        waitUntil("its cities are listed", () -> texts(area).contains("Ningbo"));
        click(area, "Hangzhou");
        waitUntil("its districts are listed", () -> texts(area).contains("Binjiang"));
        click(area, "Xihu");
        // The picker has finished after the district tap, and its result fills the add screen's
        // area line with the three names separated by spaces.
        returnResult(area, add);
        assertTrue(texts(add).contains("Zhejiang Hangzhou Xihu"));

        click(add, "Save");
        // Saving finishes the add screen, so isFinishing is the sign that the save went through.
        waitUntil("the address is saved", add::isFinishing);
        returnResult(add, list);
        waitUntil("the new address is listed", () -> texts(list).contains("ZhejiangHangzhouXihu9 Tower Road"));

        // Two addresses after the add: bob's earlier one and the new one, which comes second
        // because it is not the default.
        List<GoodsAddressBean> held = await(client.getGoodsAddress());
        assertEquals(2, held.size());
        GoodsAddressBean added = held.get(1);
        assertEquals("Bob at work", added.getName());
        assertEquals("13900000009", added.getPhone());
        assertEquals("Xihu", added.getCounty());
    }

    @Test
    public void aNewDefaultReplacesTheOldOneAndOnlyTheOwnerChangesAnAddress() throws Exception {
        // The last argument marks the new address as the default.
        GoodsAddressBean made = await(client.addGoodsAddress("Bob", "139", "Guangdong", "Guangzhou", "Tianhe", "2 Park Lane", true));
        List<GoodsAddressBean> held = await(client.getGoodsAddress());
        assertEquals("the default comes first", made.getId(), held.get(0).getId());
        // Every address after the first must have lost its default mark, leaving a single default.
        for (GoodsAddressBean address : held.subList(1, held.size())) {
            assertFalse(address.isIs_default());
        }

        // alice's address (id 2) is not bob's to change
        Throwable refused = null;
        // The test expects await to report a failed call as an AssertionError whose cause is the
        // HTTP failure; a 404 instead of a success shows that the update was refused.
        try {
            await(client.updateGoodsAddress(2, "x", "1", "Zhejiang", null, null, "y", false));
        } catch (AssertionError e) {
            refused = e.getCause();
        }
        assertEquals(404, ((HttpException) refused).code());
    }

    /**
     * Checks that from started a screen for a result and that it is screen. It then creates that
     * screen with the recorded intent, so the screen sees the extras its opener passed.
     */
    private static <T extends Activity> T opened(Activity from, Class<T> screen) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("no screen was opened for a result", started);
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started.intent).setup().get();
    }

    /**
     * Hands the finished screen's result to the screen that opened it.
     */
    private static void returnResult(Activity finished, Activity opener) {
        // The finished screen must have called finish, or there would be no result to hand back.
        assertTrue(finished.isFinishing());
        // Passing the finished screen's own starting intent lets the opener match the result to
        // its pending request. Idling the main looper then runs any work the result handler
        // posted.
        shadowOf(opener).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
