/*
 * Opens the create/edit knowledge screen. start stores the optional knowledge as a Parcelable
 * extra, and getFragment reads it back and passes it to CreateKownledgeFragment. componentInject
 * builds the component with that fragment as the presenter's view.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;

/**
 * Creates a knowledge, or edits the one it is started with.
 */
public class CreateKownledgeActivity extends TSActivity<CreateKownledgePresenter, CreateKownledgeFragment> {

    /**
     * @param kownledge the knowledge to edit; null creates one
     */
    public static void start(Context context, KownledgeBean kownledge) {
        // A null context opens nothing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CreateKownledgeActivity.class);
        // The cast picks the Parcelable overload, so a null knowledge is stored as a null extra
        // and the fragment starts in create mode.
        intent.putExtra(CreateKownledgeFragment.BUNDLE_KOWNLEDGE, (Parcelable) kownledge);
        context.startActivity(intent);
    }

    @Override
    protected CreateKownledgeFragment getFragment() {
        // Java reaches the Kotlin newInstance through Companion because that method is not marked
        // @JvmStatic.
        return CreateKownledgeFragment.Companion.newInstance(
                getIntent().getParcelableExtra(CreateKownledgeFragment.BUNDLE_KOWNLEDGE));
    }

    @Override
    protected void componentInject() {
        DaggerCreateKownledgeComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .createKownledgePresenterModule(new CreateKownledgePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
