package com.evratix.thinksnsplus.modules.shop.order;

import static com.evratix.thinksnsplus.testing.ApiServerRule.await;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.data.beans.shop.SendExpressBean;
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsNegotiateRefundRequestBean;
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsRefundOrReturnRequestBean;
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsReturnAddressRequestBean;
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsReturnRequestBean;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.look_appeal_refused.LookAppealRefusedActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.refused.RefusedRefundContract;
import com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.refused.RefusedRefundPresenter;
import com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.refused.RefusedRefundPresenter_MembersInjector;
import com.evratix.thinksnsplus.modules.shop.goods.order.look_negotiate_refund.LookNegotiateReturnContract;
import com.evratix.thinksnsplus.modules.shop.goods.order.look_negotiate_refund.LookNegotiateReturnPresenter;
import com.evratix.thinksnsplus.modules.shop.goods.order.look_negotiate_refund.LookNegotiateReturnPresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * After-sale (J13), refusals: the platform's refusal of an appeal; the seller's refusal of a refund
 * and of a negotiated offer. The order detail that opens these screens waits in pending/, so each
 * is started with the intent the order detail sends. The refusal and negotiation screens wait
 * there too (with the order detail, whose refund tip they call), so their presenters are driven
 * here as those screens drive them.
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

    @Test
    public void theSellerRefusesARefundWithAReason() throws Exception {
        startAs("bob");
        ShopRepository shop = shop();
        await(shop.refundOrReturnGoodsOrder(1602L, new GoodsRefundOrReturnRequestBean("RF_APPLY", 0, 3000, "Arrived scratched", new ArrayList<>())));
        saveLogin("alice");
        List<String> said = new ArrayList<>();
        refuser("RF_APPLY", said).submit(await(shop.getGoddsOrderById(1602L, null, null, null)).getRefund().getId(), "It left the shop unscratched", new ArrayList<>());
        waitUntil("the refusal is sent", () -> said.contains("Submitted"));
        GoodsOrderBean order = await(shop.getGoddsOrderById(1602L, null, null, null));
        assertEquals("RF_REFUSE", order.getStatus());
        assertEquals("It left the shop unscratched", order.getRefund().getRefusal_reason().getContent());
    }

    @Test
    public void theSellerRefusesAnOfferThenAgreesToTheNewestOne() throws Exception {
        startAs("bob");
        ShopRepository shop = shop();
        await(shop.refundOrReturnGoodsOrder(1603L, new GoodsRefundOrReturnRequestBean("RT_APPLY", 0, 12800, "Too small", new ArrayList<>())));
        saveLogin("alice");
        await(shop.approveReturn(1603L, new GoodsReturnRequestBean(null, new GoodsReturnAddressRequestBean("Hangzhou", "Xihu", "1 Lake Road", "Alice", "13800000000", null, "Zhejiang"))));
        saveLogin("bob");
        SendExpressBean parcel = new SendExpressBean();
        parcel.setOrder_id(1603L);
        parcel.setCompany_id(1L);
        parcel.setNumber("RB1603");
        await(shop.addBuyerRefundExpress(parcel));
        saveLogin("alice");
        await(shop.confirmReceiveAndOpenNegotiate(1603L));
        saveLogin("bob");
        await(shop.requestNegotiateRefund(1603L, new GoodsNegotiateRefundRequestBean(0, 10000, "Keep 28 for the box", new ArrayList<>())));

        // the seller reads the offer and refuses it by the newest offer's id
        saveLogin("alice");
        List<String> said = new ArrayList<>();
        List<GoodsOrderBean> shown = new ArrayList<>();
        LookNegotiateReturnPresenter look = looker(said, shown);
        look.getOrderInfo(1603L);
        waitUntil("the offer is read", () -> !shown.isEmpty());
        assertEquals("Keep 28 for the box", shown.get(0).getRefund().getNegotiates().get(0).getReason());
        refuser("TYPE_NEGO_REFUND", said).submit(shown.get(0).getRefund().getNegotiates().get(0).getId(), "The box is worth more", new ArrayList<>());
        waitUntil("the refusal is sent", () -> said.contains("Submitted"));
        assertEquals("RT_NEGO_REFUSE", await(shop.getGoddsOrderById(1603L, null, null, null)).getStatus());

        // a new offer comes first, and agreeing pays back what it asks
        saveLogin("bob");
        await(shop.requestNegotiateRefund(1603L, new GoodsNegotiateRefundRequestBean(0, 9000, "Keep 38 then", new ArrayList<>())));
        long before = balance();
        saveLogin("alice");
        GoodsOrderBean order = await(shop.getGoddsOrderById(1603L, null, null, null));
        assertEquals(Arrays.asList("Keep 38 then", "Keep 28 for the box"), Arrays.asList(order.getRefund().getNegotiates().get(0).getReason(), order.getRefund().getNegotiates().get(1).getReason()));
        assertEquals("The box is worth more", order.getRefund().getNegotiates().get(1).getRefusal_reason().getContent());
        look.agreeRefund(order);
        waitUntil("the offer is agreed", () -> said.contains("Done"));
        assertEquals("RT_NEGO_FINISH", await(shop.getGoddsOrderById(1603L, null, null, null)).getStatus());
        saveLogin("bob");
        assertEquals(before + 9000, balance());
    }

    /** The refusal screen's presenter, with a view of the given kind that keeps what it is told. */
    private static RefusedRefundPresenter refuser(String type, List<String> said) {
        RefusedRefundPresenter presenter = new RefusedRefundPresenter(view(RefusedRefundContract.View.class, type, said, null));
        ServiceManager services = AppApplication.AppComponentHolder.getAppComponent().serviceManager();
        RefusedRefundPresenter_MembersInjector.create(AppApplication::getInstance, () -> new BaseDynamicRepository(services),
                () -> new ShopRepository(services), () -> new UpLoadRepository(services)).injectMembers(presenter);
        return presenter;
    }

    private static LookNegotiateReturnPresenter looker(List<String> said, List<GoodsOrderBean> shown) {
        LookNegotiateReturnPresenter presenter = new LookNegotiateReturnPresenter(view(LookNegotiateReturnContract.View.class, null, said, shown));
        ServiceManager services = AppApplication.AppComponentHolder.getAppComponent().serviceManager();
        LookNegotiateReturnPresenter_MembersInjector.create(AppApplication::getInstance, () -> new BaseDynamicRepository(services),
                () -> new ShopRepository(services)).injectMembers(presenter);
        return presenter;
    }

    @SuppressWarnings("unchecked")
    private static <V> V view(Class<V> type, String kind, List<String> said, List<GoodsOrderBean> shown) {
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("getType")) {
                return kind;
            }
            if (method.getName().equals("updateOrderInfo")) {
                shown.add((GoodsOrderBean) args[0]);
            } else if (args != null && args.length == 1 && args[0] instanceof String) {
                said.add((String) args[0]);
            }
            return null;
        });
    }

    private static long balance() throws Exception {
        return await(AppApplication.AppComponentHolder.getAppComponent().serviceManager().getUserInfoClient().getCurrentLoginUserInfo()).getWallet().getBalance();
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
