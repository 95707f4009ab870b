/*
 * Screen that shows one news article. start puts the id into the intent, getFragment reads it back
 * into the fragment's arguments, and componentInject binds the presenter to that fragment.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * A news article: its title, text and the collect button.
 */
public class InfoDetailActivity extends TSActivity<InfoDetailPresenter, InfoDetailFragment> {

    public static void start(Context context, Long infoId) {
        Intent intent = new Intent(context, InfoDetailActivity.class);
        intent.putExtra(InfoDetailFragment.BUNDLE_INFO_ID, infoId);
        context.startActivity(intent);
    }

    @Override
    protected InfoDetailFragment getFragment() {
        // A missing extra reads as 0, which becomes the article id the fragment reports.
        return InfoDetailFragment.Companion.newInstance(getIntent().getLongExtra(InfoDetailFragment.BUNDLE_INFO_ID, 0));
    }

    @Override
    protected void componentInject() {
        DaggerInfoDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new InfoDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
