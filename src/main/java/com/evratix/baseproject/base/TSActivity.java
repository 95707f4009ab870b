package com.evratix.baseproject.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evratix.common.base.BaseActivity;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.R;

/**
 * An activity that hosts one fragment ({@link #getFragment()}, kept in {@link #mContanierFragment})
 * and builds the screen's Dagger component ({@link #componentInject()}), which injects the
 * presenter; the presenter then goes to the fragment, its view.
 *
 * @param <P> the presenter
 * @param <F> the hosted fragment
 */
public abstract class TSActivity<P extends IBasePresenter, F extends Fragment> extends BaseActivity<P> {

    protected F mContanierFragment;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useWindowFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (useViewFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        setContentView(R.layout.activity_ts_container);
        Fragment existing = getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        mContanierFragment = existing != null ? (F) existing : getFragment();
        // The component takes the fragment as the presenter's view, so it is built once the fragment exists.
        componentInject();
        if (mPresenter != null && mContanierFragment instanceof IBaseView) {
            ((IBaseView) mContanierFragment).setPresenter(mPresenter);
        }
        if (existing == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_fragment_container, mContanierFragment)
                    .commit();
        }
    }

    /**
     * The fragment this activity shows.
     */
    protected abstract F getFragment();

    /**
     * The hosted fragment ({@link #mContanierFragment}), for the screens it shows.
     */
    public F getContanierFragment() {
        return mContanierFragment;
    }

    /**
     * Builds the screen's component and injects this activity (its presenter).
     */
    protected abstract void componentInject();

    /**
     * Whether the window hides the status bar.
     */
    public boolean useWindowFullScreen() {
        return false;
    }

    /**
     * Whether the content draws under a transparent status bar.
     */
    public boolean useViewFullScreen() {
        return false;
    }

    /**
     * A result asked for by the activity itself (as the hosted fragment does through mActivity)
     * goes on to the hosted fragment; a fragment's own request reaches it through the fragment
     * manager already.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode >> 16) == 0 && mContanierFragment != null) {
            mContanierFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Back goes to the fragment first; the activity closes only when the fragment did not handle it.
     */
    @Override
    public void onBackPressed() {
        if (mContanierFragment instanceof TSFragment && ((TSFragment) mContanierFragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
