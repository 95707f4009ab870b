/*
 * Wires ShopRepository through the same Dagger-generated factories the app component uses, pointed
 * at this test's API server. It then reads the seeded goods of one category and, as bob, places an
 * order and finds it again in his order list. A plain @Rule starts a fresh server for each test
 * method, unlike the class rules of the other tests. Every provider in the chain is wrapped in
 * DoubleCheck, so one client, one Retrofit and one ServiceManager serve the shop and the auth
 * repository alike.
 */
package com.evratix.thinksnsplus.data.source.repository;

import static com.evratix.thinksnsplus.testing.ApiServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.evratix.common.dagger.module.HttpClientModule;
import com.evratix.common.dagger.module.HttpClientModule_ProGsonBuilderFactory;
import com.evratix.common.dagger.module.HttpClientModule_ProvideBaseUrlFactory;
import com.evratix.common.dagger.module.HttpClientModule_ProvideCacheFactory;
import com.evratix.common.dagger.module.HttpClientModule_ProvideCacheFileFactory;
import com.evratix.common.dagger.module.HttpClientModule_ProvideClientFactory;
import com.evratix.common.dagger.module.HttpClientModule_ProvideInterceptFactory;
import com.evratix.common.dagger.module.HttpClientModule_ProvideRetrofitFactory;
import com.evratix.thinksnsplus.base.ServiceModule;
import com.evratix.thinksnsplus.base.ServiceModule_ProvideActivitiesClientFactory;
import com.evratix.thinksnsplus.base.ServiceModule_ProvideCommonServiceFactory;
import com.evratix.thinksnsplus.base.ServiceModule_ProvideDynamicClientFactory;
import com.evratix.thinksnsplus.base.ServiceModule_ProvideEasemobClientFactory;
import com.evratix.thinksnsplus.base.ServiceModule_ProvideFollowFansClientFactory;
import com.evratix.thinksnsplus.base.ServiceModule_ProvideInfoClientFactory;
import com.evratix.thinksnsplus.base.ServiceModule_ProvideKownledgeClientFactory;
import com.evratix.thinksnsplus.base.ServiceModule_ProvideLegalCaseClientFactory;
import com.evratix.thinksnsplus.base.ServiceModule_ProvidePasswordClientFactory;
import com.evratix.thinksnsplus.base.ServiceModule_ProvideShopClientFactory;
import com.evratix.thinksnsplus.base.ServiceModule_ProvideTopicClientFactory;
import com.evratix.thinksnsplus.base.ServiceModule_ProvideUserInfoClientFactory;
import com.evratix.thinksnsplus.base.ServiceModule_ProvideWalletClientFactory;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.data.beans.shop.request.CreatOrderRequestBean;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager_Factory;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import retrofit2.Retrofit;

/**
 * ShopRepository, built as the app builds it, reads the server's goods and reads back the order
 * a logged-in user places.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopRepositoryTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    @Test
    public void readsSeededGoodsAndReadsBackAPlacedOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The rule's baseUrl points every request at this test's server, not at a fixed address.
        Provider<ServiceManager> services = serviceManager(app, new HttpClientModule(server.baseUrl()));
        // The factory's get builds the repository as the component's graph does, taking its
        // ServiceManager from the provider.
        ShopRepository shop = ShopRepository_Factory.create(services).get();

        // the seeded goods of the "Office" category, newest first
        List<GoodsBean> office = await(shop.getGoodsList(null, 2L, null, null, null, 0, 15, null,
                null, null, null, null, null, null, null, null));
        // Category id 2 in the second argument, offset 0 and 15 after it, all else null; two goods
        // match, and by their ordering the lamp is at index 0.
        assertEquals(2, office.size());
        GoodsBean lamp = office.get(0);
        assertEquals("Brass desk lamp", lamp.getTitle());
        assertEquals("Office", lamp.getCategory().getName());
        // The lamp's owner is alice, so bob, who orders it below, buys from another user.
        assertEquals("alice", lamp.getUser().getName());

        // bob logs in, orders the lamp to his seeded address, and finds it among his orders
        AuthRepository auth = new AuthRepository(services.get());
        // services.get() returns the same ServiceManager the shop holds, because DoubleCheck keeps
        // one instance; both fields are set before saveAuthBean is called.
        auth.mApplication = app;
        auth.mUserInfoBeanGreenDao = new UserInfoBeanGreenDaoImpl(app);
        // server.login checks bob against bob-pass and gives the AuthBean to store; the shop calls
        // after this are expected to run as bob.
        auth.saveAuthBean(server.login("bob", "bob-pass"));
        CreatOrderRequestBean order = new CreatOrderRequestBean();
        order.setCommodity_id(lamp.getId());
        // Address id 1 is bob's seeded address; quantity 1 fixes the expected total below.
        order.setAddress_id(1L);
        order.setQuantity(1);
        GoodsOrderBean placed = await(shop.createGoodsOrder(order));

        // "buyer" in the first argument and 15 in the twelfth, every other filter null.
        List<GoodsOrderBean> mine = await(shop.getMyOrderList("buyer", null, null, null, null, null, null,
                null, null, null, null, 15, null, null, null));
        // (beside the orders other seed files give him)
        GoodsOrderBean read = null;
        // Keeps the last order whose id equals the placed one; equals compares the ids by value,
        // so a different object with the same id still matches.
        for (GoodsOrderBean one : mine) {
            read = placed.getId().equals(one.getId()) ? one : read;
        }
        assertNotNull(read);
        assertEquals("Brass desk lamp", read.getCommodity().getTitle());
        // The order is expected to read as succeeded straight after it is created.
        assertEquals("PS_SUCCEEDED", read.getStatus());
        // 9900 + 1000 = 10900 fen, which is 109.00 yuan.
        assertEquals(9900 + 1000, read.getTotal_amount()); // bob, without a card, pays the market price and freight, in fen
        assertEquals("bob", read.getUser().getName());
    }

    /**
     * The chain of the app's component: cache, token interceptor, client, Retrofit, clients, ServiceManager.
     */
    private static Provider<ServiceManager> serviceManager(Application app, HttpClientModule http) {
        // A lambda stands in for the component's Application provider, so the factories get the
        // test's Application.
        Provider<Application> application = () -> app;
        // Built from the inside out: cache file from the Application, cache from the file, client
        // from cache and interceptor, then Retrofit from client, base URL and Gson builder; each
        // DoubleCheck makes its value a single instance shared by every service.
        Provider<Retrofit> retrofit = DoubleCheck.provider(HttpClientModule_ProvideRetrofitFactory.create(http,
                DoubleCheck.provider(HttpClientModule_ProvideClientFactory.create(http,
                        DoubleCheck.provider(HttpClientModule_ProvideCacheFactory.create(http,
                                DoubleCheck.provider(HttpClientModule_ProvideCacheFileFactory.create(http, application)))),
                        DoubleCheck.provider(HttpClientModule_ProvideInterceptFactory.create(http)))),
                DoubleCheck.provider(HttpClientModule_ProvideBaseUrlFactory.create(http)),
                DoubleCheck.provider(HttpClientModule_ProGsonBuilderFactory.create(http))));
        // One ServiceModule instance serves all thirteen client factories below.
        ServiceModule services = new ServiceModule();
        // The arguments follow the parameter order of ServiceManager_Factory.create, and the outer
        // DoubleCheck makes every services.get() return the same ServiceManager.
        return DoubleCheck.provider(ServiceManager_Factory.create(
                ServiceModule_ProvideCommonServiceFactory.create(services, retrofit),
                ServiceModule_ProvidePasswordClientFactory.create(services, retrofit),
                ServiceModule_ProvideUserInfoClientFactory.create(services, retrofit),
                ServiceModule_ProvideFollowFansClientFactory.create(services, retrofit),
                ServiceModule_ProvideDynamicClientFactory.create(services, retrofit),
                ServiceModule_ProvideWalletClientFactory.create(services, retrofit),
                ServiceModule_ProvideEasemobClientFactory.create(services, retrofit),
                ServiceModule_ProvideTopicClientFactory.create(services, retrofit),
                ServiceModule_ProvideShopClientFactory.create(services, retrofit),
                ServiceModule_ProvideKownledgeClientFactory.create(services, retrofit),
                ServiceModule_ProvideInfoClientFactory.create(services, retrofit),
                ServiceModule_ProvideActivitiesClientFactory.create(services, retrofit),
                ServiceModule_ProvideLegalCaseClientFactory.create(services, retrofit)));
    }
}
