/*
 * Drives the seller's goods form through the whole app: launch, Home, "Sell goods", then
 * SendGoodsActivity. Robolectric records the screens that the form starts for a result but does
 * not run them. The tests pop those recorded intents from the shadow activity, build the target
 * screen themselves or feed a result back with receiveResult, and then drain the main looper.
 * formWithAPicture gives the later tests a filled form with one picked picture, and startedDetail
 * waits until Next starts the detail screen.
 */
package com.evratix.thinksnsplus.modules.shop.send;

import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.clickInPopup;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.ImageBean;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsActivity;
import com.evratix.thinksnsplus.modules.shop.goods.send.brand_list.GoodsBrandListActivity;
import com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail.EditGoodsDetailActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;


/**
 * The seller's goods form (J14), from Home's "Sell goods"; the screens it opens are tested in SendGoodsScreensTest.
 */
@RunWith(RobolectricTestRunner.class)
public class SendGoodsTest {

    /**
     * One API server shared by every test in the class.
     */
    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    @Test
    public void theSellerOpensTheGoodsFormFromHomeAndChoosesABrandThroughItsSearch() throws Exception {
        // Saved before launch, so Home opens already logged in.
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("alice", "alice-pass"));
        launch();
        HomeActivity home = next(HomeActivity.class);
        click(home, "Sell goods");
        SendGoodsActivity send = next(SendGoodsActivity.class);
        waitUntil("the categories are shown", () -> texts(send).contains("Office"));

        click(send, "Next");
        // An empty title is the first check that Next makes.
        waitUntil("an empty title is refused", () -> texts(send).contains("Enter the title"));
        ((EditText) send.findViewById(R.id.et_user_info_inroduce_input_content)).setText("Walnut pen stand");
        Thread.sleep(1100); // Next takes a tap at most once a second
        click(send, "Next");
        // With a title but no picture, Next is refused next for the picture.
        waitUntil("goods without a picture are refused", () -> texts(send).contains("Add a picture"));

        click(send, "Choose the brand");
        // Started intents are queued in order; the loop skips the ones queued earlier by Home
        // until the brand list's class turns up, and ends at null if it never does.
        ShadowActivity.IntentForResult started = shadowOf(send).getNextStartedActivityForResult();
        while (started != null && !GoodsBrandListActivity.class.getName().equals(started.intent.getComponent().getClassName())) {
            started = shadowOf(send).getNextStartedActivityForResult(); // screens opened before, from Home
        }
        assertNotNull("the brand list was opened", started);
        // Built from the recorded intent, so the brand list gets exactly the extras the form sent.
        GoodsBrandListActivity brands = Robolectric.buildActivity(GoodsBrandListActivity.class, started.intent).setup().get();
        waitUntil("the brands are listed", () -> texts(brands).contains("Hillside"));
        ((EditText) brands.findViewById(R.id.et_toolbar_center)).setText("bright");
        waitUntil("the brand search lists Brightway alone", () -> texts(brands).contains("Brightway") && !texts(brands).contains("Hillside"));
        click(brands, "Brightway");
        click(brands, "OK");
        assertTrue(brands.isFinishing());
        // Hands the brand screen's result code and intent to the form as if it had returned; the
        // looper is then idled so the form handles the result before the assert.
        shadowOf(send).receiveResult(started.intent, shadowOf(brands).getResultCode(), shadowOf(brands).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue("the form shows the brand chosen", texts(send).contains("Brightway"));
    }

    @Test
    public void aPicturePickedInTheFormGoesOnWithTheGoodsToItsDetail() throws Exception {
        SendGoodsActivity send = formWithAPicture();

        click(send, "Next");
        Intent detail = startedDetail(send);
        assertEquals(EditGoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The form passes the picked pictures under the same key that the detail screen reads.
        List<ImageBean> picked = (List<ImageBean>) detail.getSerializableExtra("bundle_send_goods_selected_local_photos");
        // Either image extension is accepted for the path that goes on.
        assertTrue("the picked picture goes on", picked.get(0).getImgUrl().endsWith(".png") || picked.get(0).getImgUrl().endsWith(".jpg"));
    }

    @Test
    public void aMemberPriceWithTheOriginPriceClearedStillGoesOnToTheDetail() throws Exception {
        SendGoodsActivity send = formWithAPicture();

        // a member price, and the origin price the form filled in from the price wiped out
        ((EditText) send.findViewById(R.id.et_member_goods_low_price)).setText("20");
        ((EditText) send.findViewById(R.id.et_goods_origin_price)).setText("");
        // Even with the origin price empty, Next must still start the detail screen and not refuse
        // the form.
        click(send, "Next");
        assertEquals(EditGoodsDetailActivity.class.getName(), startedDetail(send).getComponent().getClassName());
    }

    /**
     * alice's goods form from Home with a title, a price, a category and one picture from the
     * system's picker.
     */
    private static SendGoodsActivity formWithAPicture() throws Exception {
        // Each call logs in and launches again, so each test starts a new form.
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("alice", "alice-pass"));
        launch();
        click(next(HomeActivity.class), "Sell goods");
        SendGoodsActivity send = next(SendGoodsActivity.class);
        waitUntil("the categories are shown", () -> texts(send).contains("Office"));
        ((EditText) send.findViewById(R.id.et_user_info_inroduce_input_content)).setText("Walnut pen stand");
        ((EditText) send.findViewById(R.id.et_goods_price)).setText("25");
        // Picking a category, together with the title and price, leaves the picture as the only
        // thing the form still lacks.
        click(send, "Office");

        // the picture list's placeholder offers pictures or a video; the pictures come from the system's picker
        RecyclerView pictures = send.findViewById(R.id.rv_photo_list);
        // While no picture is picked, the list's first child is the placeholder.
        pictures.getChildAt(0).findViewById(R.id.iv_dynamic_img).performClick();
        clickInPopup(send.getString(R.string.send_image_dynamic));
        ShadowActivity.IntentForResult picker = shadowOf(send).getNextStartedActivityForResult();
        // The picker is recognised by its ACTION_GET_CONTENT action, since its intent has no
        // target class.
        while (picker != null && !Intent.ACTION_GET_CONTENT.equals(picker.intent.getAction())) {
            picker = shadowOf(send).getNextStartedActivityForResult(); // screens opened before, from Home
        }
        assertNotNull("the picker was opened", picker);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "stand.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The file Uri is returned as the result's data, as the system's picker would return it.
        shadowOf(send).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // A count of 2 means the picked picture plus the placeholder.
        waitUntil("the picture is listed before the placeholder", () -> pictures.getAdapter().getItemCount() == 2);
        return send;
    }

    /**
     * The screen that Next starts, once it is started: Next may first wait for the server's
     * merchant check.
     */
    private static Intent startedDetail(SendGoodsActivity send) throws InterruptedException {
        // A one-element array lets the lambda store the intent it finds, since a lambda can only
        // capture effectively final locals.
        Intent[] detail = new Intent[1];
        waitUntil("the goods go on to their detail", () -> {
            // Each poll drains the queue of started activities; intents without a component, such
            // as the picker's, are passed over.
            for (Intent started = shadowOf(send).getNextStartedActivity(); started != null; started = shadowOf(send).getNextStartedActivity()) {
                if (started.getComponent() != null) { // not the picker, asked before
                    detail[0] = started;
                    return true;
                }
            }
            return false;
        });
        return detail[0];
    }
}
