// Stand-in for the Umeng share SDK (com.umeng.socialize), a share SDK this app does not link: only the members this app calls.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Answers questions about the share targets from the apps installed on the device.
 */
public class UMShareAPI {
    private static UMShareAPI sInstance;
    private final Context mContext;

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
}
