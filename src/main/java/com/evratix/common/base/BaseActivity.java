package com.evratix.common.base;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.common.mvp.i.IBasePresenter;

import javax.inject.Inject;

/**
 * Base of the activities: holds the presenter that the screen's Dagger component injects
 * (see {@link BaseActivity_MembersInjector}).
 *
 * @param <P> the screen's presenter
 */
public abstract class BaseActivity<P extends IBasePresenter> extends AppCompatActivity {

    @Inject
    protected P mPresenter;

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
