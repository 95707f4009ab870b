/*
 * Runs the same launch as the start test but asserts nothing: it logs class names and every text
 * under Home's decor view, then renders that view into a PNG file. Native graphics mode is what
 * lets View.draw fill the bitmap with real pixels.
 */
package com.evratix.thinksnsplus;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;
import com.evratix.thinksnsplus.testing.AppDriver;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The README's start command (not part of the test run): starts the API server stand-in, then the
 * app from its manifest under Robolectric (the Application, then the launcher, which goes on to
 * Home), prints the texts Home shows and draws it to target/start/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    @Test
    public void start() throws Exception {
        Activity guide = AppDriver.launch();
        System.out.println("Launcher: " + guide.getClass().getName());
        Activity activity = AppDriver.next(HomeActivity.class);
        // Runs the work already posted to the main looper, such as layout queued while Home
        // started, before the texts are read and the view is drawn.
        shadowOf(getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("Screen: " + activity.getClass().getName());
        for (String text : AppDriver.texts(root)) {
            System.out.println("  text: " + text);
        }

        File dir = new File("target/start");
        // mkdirs gives false when the directory already exists; the result is ignored, and a real
        // failure shows up as a FileNotFoundException when the stream opens.
        dir.mkdirs();
        // A root never laid out reports 0, and createBitmap rejects a zero size, so 480 by 800 is
        // used then; a laid-out root keeps its own size.
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + new File(dir, "screen.png").getAbsolutePath());
    }
}
