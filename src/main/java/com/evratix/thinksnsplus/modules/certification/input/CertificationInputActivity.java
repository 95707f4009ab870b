/*
 * Hosts the certification form. start puts the chosen type in the intent, and getFragment reads it
 * back to build the fragment. componentInject builds the Dagger component that wires the presenter
 * to that same fragment.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Sending a personal or company certification.
 */
public class CertificationInputActivity extends TSActivity<CertificationInputPresenter, CertificationInputFragment> {

    /**
     * Opens the form of the type: CertificationInputFragment.TYPE_PERSONAL or TYPE_COMPANY.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, CertificationInputActivity.class);
        intent.putExtra(CertificationInputFragment.BUNDLE_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected CertificationInputFragment getFragment() {
        // An intent without the type opens the personal form.
        return CertificationInputFragment.newInstance(getIntent().getIntExtra(CertificationInputFragment.BUNDLE_TYPE,
                CertificationInputFragment.TYPE_PERSONAL));
    }

    @Override
    protected void componentInject() {
        // The module takes mContanierFragment as its view, so that field must already hold the
        // fragment when this runs.
        DaggerCertificationInputComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setPresenterModule(new CertificationInputPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
