/*
 * Drives two screens from Home: My collections as carol, and picture scanning as a visitor with no
 * login. The collections test moves the pager to the news and questions pages and checks that only
 * collected items show. The scan tests feed a picture to the scanner through pick(), which answers
 * the picker intent with a file URI. qrPicture() writes a QR image with ZXing and java.awt, and
 * the other test writes a blank one, so both a found code and a missing code are checked.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.mine.collect.MineCircleContainerActivity;
import com.evratix.thinksnsplus.modules.home.mine.scan.ScanCodeActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * My collections (news and questions kept by the user) and scanning a picture for a QR code.
 */
@RunWith(RobolectricTestRunner.class)
public class MineCollectAndScanTest {

    /**
     * One API server shared by every test in the class.
     */
    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    /**
     * A fresh temporary folder for each test, removed afterwards; the picture files are written
     * there.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void myCollectionsShowTheCollectedNewsAndQuestions() throws Exception {
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("carol", "carol-pass"));
        launch();
        click(next(HomeActivity.class), "My collections");
        MineCircleContainerActivity collections = next(MineCircleContainerActivity.class);
        // All four tab titles must be shown before any page is chosen.
        assertTrue(texts(collections).containsAll(java.util.Arrays.asList("Goods", "Knowledge", "News", "Questions")));
        ViewPager pager = collections.findViewById(R.id.vp_fragment);
        // Page 2 holds the news; the wait below checks that its collected article loads.
        pager.setCurrentItem(2);
        waitUntil("the collected news is shown", () -> texts(collections).contains("Library keeps longer hours"));
        // An article carol has not collected must not appear on the page.
        assertTrue("news not collected stays out", !texts(collections).contains("New park opens by the lake"));
        // Page 3 holds the favorite questions; a question not kept must stay out.
        pager.setCurrentItem(3);
        waitUntil("the favorite question is shown", () -> texts(collections).contains("How long does a warranty last?"));
        assertTrue(!texts(collections).contains("Can a landlord keep my deposit?"));
    }

    @Test
    public void scanningAPictureReadsItsCodeAndOpensTheAddress() throws Exception {
        // No login is stored here, so the scan runs as a visitor.
        launch();
        click(next(HomeActivity.class), "Scan");
        ScanCodeActivity scan = next(ScanCodeActivity.class);
        pick(scan, qrPicture("https://example.com/app"));
        waitUntil("the code's text is shown", () -> texts(scan).contains("https://example.com/app"));
        // After reading an address the app starts a VIEW intent for it, taken here from the shadow
        // activity.
        Intent opened = shadowOf(scan).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/app", opened.getDataString());
    }

    @Test
    public void aPictureWithNoCodeSaysSo() throws Exception {
        launch();
        click(next(HomeActivity.class), "Scan");
        ScanCodeActivity scan = next(ScanCodeActivity.class);
        File blank = folder.newFile("blank.png");
        // A new TYPE_INT_RGB image has all pixels zero, which is all black, so the file holds no
        // code.
        ImageIO.write(new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB), "png", blank);
        pick(scan, blank);
        waitUntil("the screen says there is no code", () -> texts(scan).contains("No QR code in this picture"));
        // The result field stays empty when nothing was decoded.
        assertEquals("", ((TextView) scan.findViewById(R.id.tv_scan_result)).getText().toString());
    }

    /**
     * Taps "Choose a picture" and answers the picker with this file.
     */
    private static void pick(Activity scan, File picture) {
        click(scan, "Choose a picture");
        ShadowActivity shadow = shadowOf(scan);
        // The picker must have been started for a result with ACTION_GET_CONTENT; receiveResult
        // then answers that request with RESULT_OK and the file URI as data, as a picker would.
        Intent request = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    private File qrPicture(String text) throws Exception {
        // Encodes the text into a 200 by 200 matrix, the same size as the image, so each matrix
        // cell maps to one pixel.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                // A set cell becomes black and an unset one white, giving dark modules on a light
                // ground.
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        // The fixed file name means TemporaryFolder.newFile would fail on a second call in the
        // same test, as the file already exists.
        File file = folder.newFile("code.png");
        ImageIO.write(image, "png", file);
        return file;
    }
}
