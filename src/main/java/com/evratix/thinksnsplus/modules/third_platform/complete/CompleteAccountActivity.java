package com.evratix.thinksnsplus.modules.third_platform.complete;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Names a new account for a third-party login (the provider and its access token) that no account
 * has yet; opened once the third-party app has authorized the user.
 */
public class CompleteAccountActivity extends TSActivity<CompleteAccountPresenter, CompleteAccountFragment> {

    public static final String BUNDLE_PROVIDER = "provider";
    public static final String BUNDLE_ACCESS_TOKEN = "access_token";

    public static void startCompleteAccountActivity(Context context, String provider, String accessToken) {
        context.startActivity(new Intent(context, CompleteAccountActivity.class)
                .putExtra(BUNDLE_PROVIDER, provider)
                .putExtra(BUNDLE_ACCESS_TOKEN, accessToken));
    }

    @Override
    protected CompleteAccountFragment getFragment() {
        return CompleteAccountFragment.newInstance(getIntent().getStringExtra(BUNDLE_PROVIDER),
                getIntent().getStringExtra(BUNDLE_ACCESS_TOKEN));
    }

    @Override
    protected void componentInject() {
        DaggerCompleteAccountComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .completeAccountPresenterModule(new CompleteAccountPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
