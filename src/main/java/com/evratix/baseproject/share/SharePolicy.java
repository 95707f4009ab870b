package com.evratix.baseproject.share;

import android.app.Activity;

/**
 * Shares the content it holds to a target, reporting to a listener.
 */
public interface SharePolicy {
    void setShareContent(ShareContent shareContent);

    ShareContent getShareContent();

    /** The listener used when a share call passes none. */
    void setOnShareCallbackListener(OnShareCallbackListener listener);

    /** Shares the content to a WeChat chat. */
    void shareWechat(Activity activity, OnShareCallbackListener listener);

    /** Shares the content to WeChat Moments. */
    void shareMoment(Activity activity, OnShareCallbackListener listener);
}
