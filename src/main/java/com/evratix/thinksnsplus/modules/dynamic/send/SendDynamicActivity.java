/*
 * Opens the send screen from a data bean and an optional forwarded letter. The static starters put
 * both into the Intent, and getFragment copies them into the fragment's arguments under the same
 * keys. componentInject then wires that fragment to its presenter.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;

/**
 * Writing a dynamic: its text, about goods, knowledge or an activity when the bean says so, or a
 * forward of another dynamic (the letter).
 */
public class SendDynamicActivity extends TSActivity<SendDynamicPresenter, SendDynamicFragment> {

    public static final String BUNDLE_SEND_DYNAMIC_DATA = "send_dynamic_data";
    public static final String BUNDLE_FORWARD_LETTER = "forward_letter";

    public static void startSendDynamicActivity(Context context, SendDynamicDataBean sendDynamicDataBean) {
        startSendDynamicActivity(context, sendDynamicDataBean, null);
    }

    /**
     * A null letter is still put as an extra. The two-argument form relies on this for a plain,
     * non-forward dynamic.
     */
    public static void startSendDynamicActivity(Context context, SendDynamicDataBean sendDynamicDataBean, Letter letter) {
        Intent intent = new Intent(context, SendDynamicActivity.class);
        // The casts select the Parcelable overload of putExtra, so an object that is not
        // Parcelable throws ClassCastException here.
        intent.putExtra(BUNDLE_SEND_DYNAMIC_DATA, (android.os.Parcelable) sendDynamicDataBean);
        intent.putExtra(BUNDLE_FORWARD_LETTER, (android.os.Parcelable) letter);
        context.startActivity(intent);
    }

    @Override
    protected SendDynamicFragment getFragment() {
        SendDynamicFragment fragment = new SendDynamicFragment();
        Bundle bundle = new Bundle();
        // Reads the Intent this activity was started with; either value may be null if the caller
        // passed none.
        bundle.putParcelable(BUNDLE_SEND_DYNAMIC_DATA, getIntent().getParcelableExtra(BUNDLE_SEND_DYNAMIC_DATA));
        bundle.putParcelable(BUNDLE_FORWARD_LETTER, getIntent().getParcelableExtra(BUNDLE_FORWARD_LETTER));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void componentInject() {
        // Injects this activity with the container fragment as the presenter's view, so that
        // fragment must already be set.
        DaggerSendDynamicPresenterComponent.newBuilder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(new SendDynamicPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
