/*
 * Runs each screen that the goods form opens on its own, filled with the extras the form would
 * pass, and checks what it returns or what the test API server then holds. One ApiServerRule is
 * set up for the whole class. Before each test, alice's login is saved and the ShopClient is taken
 * from the app component; findByTitle and the getGoodsById calls use that client to read goods
 * back. start builds and sets up an activity, then drains the main looper. startDetail packs a
 * draft and two picture lists under the keys the detail screen reads.
 */
package com.evratix.thinksnsplus.modules.shop.send;

import static com.evratix.thinksnsplus.testing.ApiServerRule.await;
import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.evratix.baseproject.base.ImageBean;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.BrandBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean;
import com.evratix.thinksnsplus.data.source.remote.ShopClient;
import com.evratix.thinksnsplus.modules.shop.goods.send.brand_list.GoodsBrandListActivity;
import com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail.EditGoodsDetailActivity;
import com.evratix.thinksnsplus.modules.shop.goods.send.limit.GoodsBuyLimitActivity;
import com.evratix.thinksnsplus.modules.shop.goods.send.limit.address.GoodsBuyAddressLimitActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The screens behind the seller's goods form (J14), each started with the extras the form gives it.
 */
@RunWith(RobolectricTestRunner.class)
public class SendGoodsScreensTest {

    /**
     * Set up once for the class, so goods published in one test remain on the server for later
     * tests; each test therefore uses its own title for findByTitle.
     */
    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    /**
     * Taken only after the login is saved, on every test.
     */
    private ShopClient client;

    @Before
    public void logIn() throws Exception {
        // The auth bean must be stored before any screen starts, because the screens load their
        // data from the server as soon as they are set up.
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("alice", "alice-pass"));
        client = AppApplication.AppComponentHolder.getAppComponent().serviceManager().getShopClient();
    }

    @Test
    public void theBrandSearchListsTheBrandsWhoseNameHoldsTheWordAndHandsBackTheOneChosen() throws Exception {
        // The brand list needs no extras, so it gets an empty bundle.
        GoodsBrandListActivity brands = start(GoodsBrandListActivity.class, new Bundle());
        waitUntil("every brand is listed", () -> texts(brands).containsAll(Arrays.asList("Hillside", "Brightway")));
        ((EditText) brands.findViewById(R.id.et_toolbar_center)).setText("bright");
        // The lowercase "bright" still has to match "Brightway", so the search is expected to
        // ignore case.
        waitUntil("only Brightway is listed", () -> !texts(brands).contains("Hillside"));
        click(brands, "Brightway");
        click(brands, "OK");
        assertTrue(brands.isFinishing());
        // The chosen BrandBean comes back as a parcelable under the screen's own key; id 2 is also
        // the brand_id that the publish test gives its draft.
        BrandBean chosen = shadowOf(brands).getResultIntent().getParcelableExtra(GoodsBrandListActivity.BUNDLE_EDIT_GOODS_BRAND_DATA);
        assertEquals(2, chosen.getId());
    }

    @Test
    public void buyLimitsAreCheckedAndHandedBackWithTheAreasNotDeliveredTo() throws Exception {
        Bundle limits = new Bundle();
        // An empty bean under the screen's key; the same key is used to read the result.
        limits.putParcelable(GoodsBuyLimitActivity.goodsBeanDataKey, new SendGoodsDataBean());
        GoodsBuyLimitActivity limit = start(GoodsBuyLimitActivity.class, limits);
        ((EditText) limit.findViewById(R.id.tv_goods_limit_days)).setText("7");
        // With a day count but no total count, OK is refused with a message and gives no result.
        click(limit, "OK");
        assertTrue("a day limit needs a count", texts(limit).contains("Enter the most count for the days"));
        ((EditText) limit.findViewById(R.id.tv_goods_limit_total_nums)).setText("70000");
        click(limit, "OK");
        assertTrue(texts(limit).contains("A limit is at most 65535"));
        ((EditText) limit.findViewById(R.id.tv_goods_limit_total_nums)).setText("3");
        ((EditText) limit.findViewById(R.id.tv_goods_limit_once_min_num)).setText("2");
        click(limit, "OK");
        // Days 7, total 3 and order minimum 2 come back as boxed Integers on the same bean type,
        // which is why the asserts use Integer.valueOf.
        SendGoodsDataBean limited = shadowOf(limit).getResultIntent().getParcelableExtra(GoodsBuyLimitActivity.goodsBeanDataKey);
        assertEquals(Integer.valueOf(7), limited.getBuy_limit_days());
        assertEquals(Integer.valueOf(3), limited.getBuy_limit_qty());
        assertEquals(Integer.valueOf(2), limited.getOrder_min_qty());

        Bundle areas = new Bundle();
        // The bean returned by the limit screen is passed to the area screen.
        areas.putParcelable(GoodsBuyAddressLimitActivity.goodsBeanDataKey, limited);
        GoodsBuyAddressLimitActivity address = start(GoodsBuyAddressLimitActivity.class, areas);
        waitUntil("the provinces are listed without their suffixes", () -> texts(address).contains("Xinjiang"));
        // The "Not delivered to" label shows only once at least one area is picked.
        assertFalse(texts(address).contains("Not delivered to"));
        click(address, "Zhejiang");
        assertTrue(texts(address).contains("Not delivered to"));
        click(address, "OK");
        SendGoodsDataBean excluded = shadowOf(address).getResultIntent().getParcelableExtra(GoodsBuyAddressLimitActivity.goodsBeanDataKey);
        // Only the tapped province is listed in remote_areas.
        assertEquals(Arrays.asList("Zhejiang"), excluded.getRemote_areas());
    }

    @Test
    public void theDetailPagePublishesTheGoodsWithItsUploadedPictureAndThenSavesAnEdit() throws Exception {
        SendGoodsDataBean draft = new SendGoodsDataBean();
        draft.setTitle("Walnut pen stand");
        draft.setCategory_id(2);
        draft.setBrand_id(2);
        // The price is read back as 1250L, so the round trip keeps the number unchanged.
        draft.setPrice(1250);
        draft.setBuy_limit_days(7);
        draft.setBuy_limit_qty(3);
        draft.setRemote_areas(new ArrayList<>(Arrays.asList("Xinjiang")));
        ImageBean picture = new ImageBean();
        // A local file path goes in as the picture, and the asserts below expect the detail screen
        // to upload it (photos size 1).
        picture.setImgUrl(pictureFile().getPath());
        EditGoodsDetailActivity detail = startDetail(draft, picture);
        ((EditText) detail.findViewById(R.id.et_top_text)).setText("Solid walnut, oiled.");
        click(detail, "Publish");
        // The screen finishes only after publishing, so the server check below follows a completed
        // request.
        waitUntil("the goods is published", detail::isFinishing);

        GoodsBean published = findByTitle("Walnut pen stand");
        assertEquals(1250L, published.getPrice());
        assertEquals("Solid walnut, oiled.", published.getTop_text());
        assertEquals(2, published.getBrand().getId());
        assertEquals(3, published.getBuy_limit_qty());
        assertEquals(Arrays.asList("Xinjiang"), published.getRemote_areas());
        assertEquals("the picture was uploaded", 1, published.getPhotos().size());

        // editing: the same goods id, its picture already on the server, a new price
        draft.setGoodsId(published.getId());
        draft.setPrice(990);
        draft.setNetPhotos(published.getPhotos());
        EditGoodsDetailActivity edit = startDetail(draft);
        click(edit, "Publish");
        waitUntil("the edit is saved", edit::isFinishing);
        GoodsBean edited = await(client.getGoodsById(String.valueOf(published.getId())));
        assertEquals(990L, edited.getPrice());
        // The top text was typed only on the first detail screen, yet the edit must still keep it.
        assertEquals("Solid walnut, oiled.", edited.getTop_text());
        assertEquals(1, edited.getPhotos().size());
    }

    @Test
    public void anEditThatKeepsTheVideoPutsANewContentPictureInTheContent() throws Exception {
        SendGoodsDataBean draft = new SendGoodsDataBean();
        draft.setTitle("Oak tray");
        File clip = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "tray.mp4");
        // A small file under the cache dir gives the video a readable local path.
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24});
        ImageBean video = new ImageBean();
        video.setImgUrl(clip.getPath());
        video.setCover(pictureFile().getPath());
        video.setVideo(true);
        EditGoodsDetailActivity detail = startDetail(draft, video);
        click(detail, "Publish");
        waitUntil("the goods is published", detail::isFinishing);
        GoodsBean tray = findByTitle("Oak tray");

        // as the goods form lists them: the server's video, then a new picture, and a content picture
        draft.setGoodsId(tray.getId());
        draft.setNetPhotos(tray.getPhotos());
        ImageBean kept = new ImageBean();
        // The kept video takes its address with setUrl, from the server's first photo, whereas
        // local items use setImgUrl.
        kept.setUrl(tray.getPhotos().get(0).getVideo().getUrl());
        kept.setCover(tray.getPhotos().get(0).getImage().getUrl());
        kept.setVideo(true);
        ImageBean picture = new ImageBean();
        picture.setImgUrl(pictureFile().getPath());
        ImageBean contentPicture = new ImageBean();
        contentPicture.setImgUrl(pictureFile().getPath());
        // The content picture travels in its own list, apart from the kept video and the new
        // picture.
        EditGoodsDetailActivity edit = startDetail(draft, new ArrayList<>(Arrays.asList(contentPicture)), kept, picture);
        click(edit, "Publish");
        waitUntil("the edit is saved", edit::isFinishing);

        GoodsBean edited = await(client.getGoodsById(String.valueOf(tray.getId())));
        // The video and the new picture count as photos, while the content picture is counted only
        // in content_images.
        assertEquals("the video and the new picture", 2, edited.getPhotos().size());
        assertEquals(1, edited.getContent_images().size());
    }

    @Test
    public void goingBackFromTheDetailPageKeepsTheTextsInTheDraft() {
        SendGoodsDataBean draft = new SendGoodsDataBean();
        draft.setTitle("Draft");
        EditGoodsDetailActivity detail = startDetail(draft);
        ((EditText) detail.findViewById(R.id.et_bottom_text)).setText("Ships in a week.");
        // Back returns the draft with RESULT_OK and no publish call.
        detail.onBackPressed();
        Intent back = shadowOf(detail).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // The draft comes back under the same key that startDetail uses to pass it in.
        assertEquals("Ships in a week.", ((SendGoodsDataBean) back.getSerializableExtra("bundle_send_goods_data")).getBottom_text());
        assertNull("nothing was published", findByTitleOrNull("Draft"));
    }

    /**
     * With no content pictures, the content list is an empty ArrayList rather than absent.
     */
    private EditGoodsDetailActivity startDetail(SendGoodsDataBean draft, ImageBean... pictures) {
        return startDetail(draft, new ArrayList<>(), pictures);
    }

    /**
     * All three extras are Serializable; each list is wrapped in a concrete ArrayList.
     */
    private EditGoodsDetailActivity startDetail(SendGoodsDataBean draft, ArrayList<ImageBean> contentPictures, ImageBean... pictures) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle_send_goods_data", draft);
        bundle.putSerializable("bundle_send_goods_selected_local_photos", new ArrayList<>(Arrays.asList(pictures)));
        bundle.putSerializable("bundle_send_goods_content_selected_local_photos", contentPictures);
        return start(EditGoodsDetailActivity.class, bundle);
    }

    /**
     * Fails the test, naming the title, when no goods with that title exist.
     */
    private GoodsBean findByTitle(String title) throws Exception {
        GoodsBean found = findByTitleOrNull(title);
        assertTrue("the server holds " + title, found != null);
        return found;
    }

    /**
     * The title goes into the list request, but only an exact equals match is returned; checked
     * failures become AssertionError so that callers without throws, such as the back-press test,
     * can use it.
     */
    private GoodsBean findByTitleOrNull(String title) {
        try {
            for (GoodsBean goods : await(client.getGoodsList(null, null, null, title, null, 0, 50, null, null,
                    null, null, null, null, null, null, null, null))) {
                if (title.equals(goods.getTitle())) {
                    return goods;
                }
            }
            return null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Writes an 8 by 8 PNG to the same stand.png on each call, so every picture made in a test
     * shares one path.
     */
    private static File pictureFile() throws Exception {
        File file = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "stand.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static <T extends Activity> T start(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        // setup() takes the activity through create, start and resume; idling the main looper then
        // runs the work posted during that before the test reads any views.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
