package com.evratix.thinksnsplus.data.beans.share;

import android.content.Context;

import com.evratix.baseproject.share.ShareContent;
import com.evratix.thinksnsplus.base.AppApplication;

import rx.schedulers.Schedulers;

/**
 * What a share sends: its kind, text, link, mini program path, picture and the id of the shared
 * resource; it is the content a share policy sends.
 */
public class TSShareContent extends ShareContent {

    /**
     * Tells the server that the current user shared, for its share task; a failure is dropped.
     */
    public static void doShareTaskWhenShareSuccess(Context context) {
        if (AppApplication.getCurrentLoginAuth() == null) {
            return;
        }
        AppApplication.AppComponentHolder.getAppComponent().serviceManager().getUserInfoClient().reportShare()
                .subscribeOn(Schedulers.io())
                .subscribe(ok -> { }, error -> { });
    }
}
