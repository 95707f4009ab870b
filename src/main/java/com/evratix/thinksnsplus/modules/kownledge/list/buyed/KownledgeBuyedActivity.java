/*
 * Screen listing the knowledge the user bought. start opens it, getFragment supplies a new
 * KownledgeBuyedFragment, and componentInject builds the component around that fragment and
 * injects into it.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * The knowledge the user bought.
 */
public class KownledgeBuyedActivity extends TSActivity<KownledgeBuyedPresenter, KownledgeBuyedFragment> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, KownledgeBuyedActivity.class));
    }

    @Override
    protected KownledgeBuyedFragment getFragment() {
        return new KownledgeBuyedFragment();
    }

    /**
     * The presenter gives itself to the fragment once the component builds it.
     */
    @Override
    protected void componentInject() {
        // mContanierFragment is both the module's view and the injection target. Passing null
        // would fail in the Kotlin module constructor's non-null parameter check.
        DaggerKownledgeBuyedPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new KownledgeBuyedPresenterModule(mContanierFragment))
                .build()
                .inject(mContanierFragment);
    }
}
