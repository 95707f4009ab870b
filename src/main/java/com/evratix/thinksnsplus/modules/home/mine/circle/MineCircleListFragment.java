/*
 * Shows a user's circles in a paged list whose rows use the circle-ranking adapter, and decides
 * what a tap does from the arguments the activity copied from its intent. The presenter reads
 * getUserId on each request to pick the user, and onResume asks it again for the first page each
 * time the screen comes back.
 */
package com.evratix.thinksnsplus.modules.home.mine.circle;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.modules.circle.create.CreateCircleActivity;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.modules.home.find.circle.list.CircleRankListFragment;

/**
 * A user's circles. A row opens the circle, or, when a circle is to be chosen, hands it back to
 * the screen that asked; the title bar's right button creates a circle.
 */
public class MineCircleListFragment extends TSListFragment<MineCircleListContract.Presenter, CircleListBean>
        implements MineCircleListContract.View {

    @Override
    protected String setCenterTitle() {
        return getString(R.string.circle_mine);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.circle_create);
    }

    @Override
    protected void setRightClick() {
        CreateCircleActivity.startCreateCircleActivity(requireContext());
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    /**
     * Stays false until the first onResume has run; from then on each resume reloads the list from
     * its first page rather than loading more.
     */
    private boolean mShownOnce;

    /**
     * Coming back (from creating a circle) loads the list again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mShownOnce) {
            requestNetData(DEFAULT_PAGE_MAX_ID, false);
        }
        mShownOnce = true;
    }

    @Override
    public long getUserId() {
        // Reads 0 when the argument is missing, which is also what the activity stores for a null
        // user id.
        return requireArguments().getLong(MineCircleListActivity.BUNDLE_USER_ID);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return CircleRankListFragment.createAdapter(getContext(), mListDatas, this::onCircleClick);
    }

    private void onCircleClick(CircleListBean circle) {
        // In choose mode the circle's id is set as the activity result under BUNDLE_CIRCLE_ID and
        // the screen closes; otherwise the tap opens the circle's detail page.
        if (requireArguments().getBoolean(MineCircleListActivity.BUNDLE_CHOOSE)) {
            mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra(MineCircleListActivity.BUNDLE_CIRCLE_ID, circle.getId()));
            mActivity.finish();
        } else {
            CircleDetailActivity.startCircleDetail(mActivity, circle.getId());
        }
    }
}
