package com.evratix.thinksnsplus.modules.shop.order;

import static com.evratix.thinksnsplus.testing.ApiServerRule.await;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertTrue;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.look_appeal_refused.LookAppealRefusedActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * After-sale (J13), refusals: the platform's refusal of an appeal. The order detail that opens
 * these screens waits in pending/, so each is started with the intent the order detail sends.
 */
@RunWith(RobolectricTestRunner.class)
public class RefusalTest {

    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    @Test
    public void theBuyerSeesWhyThePlatformRefusedHisAppeal() throws Exception {
        HomeActivity home = startAs("bob");
        LookAppealRefusedActivity.Companion.start(home, false, await(shop().getGoddsOrderById(1601L, null, null, null)));
        LookAppealRefusedActivity look = next(LookAppealRefusedActivity.class);
        waitUntil("the platform's answer is shown", () -> texts(look).contains("The courier shows it was signed for"));
        assertTrue(texts(look).containsAll(Arrays.asList("Appeal refused", "The parcel never came", "Celadon tea set")));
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
