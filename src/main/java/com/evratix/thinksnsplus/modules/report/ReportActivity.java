/*
 * Opens the report screen for one resource and wires its presenter by hand. startReportActivity
 * puts the ReportResourceBean into the intent, and getFragment copies it into the fragment's
 * arguments. componentInject builds a ReportPresenter with the container fragment as its view,
 * fills its base fields, and sets it as the activity's presenter.
 */
package com.evratix.thinksnsplus.modules.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

/**
 * The report screen for a dynamic, goods, knowledge, chapter or activity.
 */
public class ReportActivity extends TSActivity<ReportPresenter, ReportFragment> {

    public static final String BUNDLE_REPORT_RESOURCE = "report_resource";

    public static void startReportActivity(Context context, ReportResourceBean reportResourceBean) {
        Intent intent = new Intent(context, ReportActivity.class);
        // The cast selects the Parcelable putExtra overload, so the bean must implement
        // Parcelable.
        intent.putExtra(BUNDLE_REPORT_RESOURCE, (android.os.Parcelable) reportResourceBean);
        context.startActivity(intent);
    }

    @Override
    protected ReportFragment getFragment() {
        ReportFragment fragment = new ReportFragment();
        Bundle bundle = new Bundle();
        // A missing extra is copied as null, and the fragment then shows empty text.
        bundle.putParcelable(BUNDLE_REPORT_RESOURCE, getIntent().getParcelableExtra(BUNDLE_REPORT_RESOURCE));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void componentInject() {
        // The presenter graph of this screen, as a generated component would build it.
        AppComponent appComponent = AppApplication.AppComponentHolder.getAppComponent();
        // The container fragment is the presenter's view, so it must already exist when this runs.
        ReportPresenter presenter = new ReportPresenter(mContanierFragment);
        BasePresenter_MembersInjector.injectApplication(presenter, appComponent.Application());
        BasePresenter_MembersInjector.injectSetup(presenter);
        // The presenter's report call goes through this repository.
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(presenter, new BaseDynamicRepository(appComponent.serviceManager()));
        // The presenter is set on the activity only after its fields are filled.
        BaseActivity_MembersInjector.injectPresenter(this, presenter);
    }
}
