package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;

/**
 * Keeps tourists (visitors who have not logged in) out of what needs a login.
 */
public final class TSTouristUtils {

    /**
     * The login screen a tourist is sent to (the same one TSFragment.showLoginPop opens).
     */
    private static final String LOGIN_ACTIVITY = "com.evratix.thinksnsplus.modules.login.LoginActivity";

    private TSTouristUtils() {
    }

    /**
     * For the activities, which tourists may not enter: tells a tourist to log in and answers
     * true, so the caller stops; answers false for a logged-in user.
     *
     * @param toLogin whether to open the login screen for a tourist as well
     */
    public static boolean handleActivityTourist(boolean toLogin) {
        AppApplication app = AppApplication.getInstance();
        if (!TextUtils.isEmpty(AuthRepository.getAccessToken(app))) {
            return false;
        }
        Toast.makeText(app, R.string.login_tip_for_tourist, Toast.LENGTH_SHORT).show();
        if (toLogin) {
            openLogin(app);
        }
        return true;
    }

    /**
     * Opens the login screen when the app has one.
     */
    private static void openLogin(Context context) {
        Intent intent = new Intent().setClassName(context.getPackageName(), LOGIN_ACTIVITY)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
