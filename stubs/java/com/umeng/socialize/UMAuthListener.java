// Stand-in for the Umeng share SDK (com.umeng.socialize), a share SDK this app does not link: only the members this app calls.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Hears how a third-party authorization ended.
 */
public interface UMAuthListener {
    /** The action of {@link UMShareAPI#getPlatformInfo}. */
    int ACTION_GET_PROFILE = 2;

    /** The user authorized; data holds the platform's "accessToken". */
    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    /** The user did not authorize. */
    void onCancel(SHARE_MEDIA platform, int action);
}
