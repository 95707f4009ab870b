package com.evratix.thinksnsplus.testing;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.simple.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Drives the app as a user would: starts the launcher from the manifest, follows the screens it
 * opens, reads what they show and waits for the server's answers.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /**
     * Starts the manifest's launcher activity, as a new start of the app: the screens of earlier
     * tests, never destroyed, no longer hear its events.
     */
    public static Activity launch() throws Exception {
        EventBus.getDefault().clear();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull(launch);
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }

    /**
     * Starts the activity the app asked for last, which must be of the given class.
     */
    public static <T extends Activity> T next(Class<T> activityClass) {
        shadowOf(getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        assertEquals(activityClass.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    /**
     * The screen's page of the given class (a fragment of its own fragment manager).
     */
    public static <T extends Fragment> T page(FragmentActivity screen, Class<T> pageClass) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (pageClass.isInstance(fragment)) {
                return pageClass.cast(fragment);
            }
        }
        throw new AssertionError("the screen shows no " + pageClass.getSimpleName());
    }

    /**
     * Runs the main looper until the condition holds (server answers arrive on it). Its clock moves
     * on with the real time waited, as a device's does, so delayed tasks (a list's automatic
     * refresh waits 400 ms when its view is not yet attached) run too.
     */
    public static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out waiting until " + what);
    }

    /**
     * The texts of the visible text views under a view, in layout order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /**
     * The visible view showing exactly this text.
     */
    public static View viewWithText(Activity activity, String text) {
        View found = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, found);
        return found;
    }

    /**
     * Taps the view showing this text, or the nearest of its parents that takes taps.
     */
    public static void click(Activity activity, String text) {
        tap(viewWithText(activity, text));
    }

    /**
     * Taps the item of the popup shown last that shows this text.
     */
    public static void clickInPopup(String text) {
        View view = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
        assertNotNull("the popup shows " + text, view);
        tap(view);
    }

    private static void tap(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
