// Stand-in for the Umeng share SDK (com.umeng.socialize), a share SDK this app does not link: only the members this app calls.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Answers questions about the share targets from the apps installed on the device. No platform
 * is reachable to authorize a login: a login is cancelled unless a test has set the access token
 * the platform authorizes.
 */
public class UMShareAPI {
    private static UMShareAPI sInstance;
    private final Context mContext;
    private final Map<SHARE_MEDIA, String> mAuthorizedTokens = new EnumMap<>(SHARE_MEDIA.class);

    private UMShareAPI(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI(context);
        }
        return sInstance;
    }

    /** Whether the app of the share target is installed. */
    public boolean isInstall(Activity activity, SHARE_MEDIA media) {
        try {
            mContext.getPackageManager().getPackageInfo(media.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Tests: the platform authorizes the next login asked of it with this access token. */
    public void setAuthorizedAccessToken(SHARE_MEDIA media, String accessToken) {
        mAuthorizedTokens.put(media, accessToken);
    }

    /** Asks the platform to authorize a login: completes with the token set for it (once), else cancels. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        String accessToken = mAuthorizedTokens.remove(media);
        if (accessToken == null) {
            listener.onCancel(media, UMAuthListener.ACTION_GET_PROFILE);
        } else {
            listener.onComplete(media, UMAuthListener.ACTION_GET_PROFILE,
                    Collections.singletonMap("accessToken", accessToken));
        }
    }
}
