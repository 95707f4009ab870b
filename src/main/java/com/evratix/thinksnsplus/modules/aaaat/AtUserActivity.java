/*
 * Hosts the @ user list and returns the chosen user to the fragment that started it, under that
 * fragment's request code. componentInject builds the component with the container fragment as the
 * list's view, so the injected presenter talks to that fragment.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Choosing a user to @ while writing; the chosen user comes back as the result's
 * {@link #BUNDLE_AT_USER} (a UserInfoBean).
 */
public class AtUserActivity extends TSActivity<AtUserListPresenter, AtUserListFragment> {

    public static final String BUNDLE_AT_USER = "bundle_at_user";

    /**
     * Started from a fragment, so the result reaches that fragment's onActivityResult.
     */
    public static void startAtUserActivity(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), AtUserActivity.class), requestCode);
    }

    @Override
    protected AtUserListFragment getFragment() {
        return new AtUserListFragment();
    }

    @Override
    protected void componentInject() {
        // mContanierFragment must already hold the fragment here. The view provider's null check
        // fails if it is still null.
        DaggerAtUserListComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setPresenterModule(new AtUserListPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
