/*
 * Runs the start screen. initData refreshes feed types and requests the boot advert, and if no
 * advert has arrived by then it goes on at once. When adverts do arrive, the first one is shown
 * and a countdown Runnable on the main Handler ticks once a second, updating the skip label until
 * the count reaches zero. goOn is guarded by mGoneOn, so the countdown, the skip button and the
 * no-advert path reach checkLogin only once, and the overridden startActivity closes this activity
 * behind the next screen.
 */
package com.evratix.thinksnsplus.modules.guide;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.List;

/**
 * The start screen: shows the stored boot advert for a few seconds (or until skipped), then asks
 * the presenter to go on. Without an advert it goes on at once.
 */
public class GuideFragment extends TSFragment<GuideContract.Presenter> implements GuideContract.View {

    /**
     * How long the boot advert stays, in seconds.
     */
    private static final int ADVERT_SECONDS = 3;

    private ImageView mIvAdvert;
    private TextView mTvSkip;
    /**
     * The first boot advert, or null. initData reads it right after getBootAdvert, so an advert
     * delivered later than that cannot stop goOn.
     */
    private RealAdvertListBean mAdvert;
    private int mSecondsLeft;
    /**
     * Set by the first goOn; every later call returns at once.
     */
    private boolean mGoneOn;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mCountDown = new Runnable() {
        @Override
        public void run() {
            // Worked example: ADVERT_SECONDS 3 shows 3, then 2 after one second, then 1 after two,
            // and on the third tick the count hits 0, so goOn runs instead of posting another
            // tick.
            mSecondsLeft--;
            if (mSecondsLeft <= 0) {
                goOn();
            } else {
                showSecondsLeft();
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public static GuideFragment newInstance() {
        return new GuideFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_guide;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean setUseSatusbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        mIvAdvert = rootView.findViewById(R.id.iv_guide_advert);
        mTvSkip = rootView.findViewById(R.id.tv_guide_skip);
        mTvSkip.setOnClickListener(v -> goOn());
        mIvAdvert.setOnClickListener(v -> {
            if (mAdvert != null && mAdvert.getAdvertFormat() != null && mAdvert.getAdvertFormat().getImage() != null) {
                RealAdvertListBean.handleAdervtClick(mActivity, mAdvert.getAdvertFormat().getImage().getLink(), mAdvert.getTitle());
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.updateFeedTypesData();
        mPresenter.getBootAdvert();
        // getBootAdvert may already have called initAdvertData; if no advert was set, the screen
        // leaves without waiting.
        if (mAdvert == null) {
            goOn();
        }
    }

    @Override
    public void initAdvertData(List<RealAdvertListBean> adverts) {
        // A null or empty list leaves mAdvert as it was, so no countdown starts.
        if (adverts == null || adverts.isEmpty()) {
            return;
        }
        mAdvert = adverts.get(0);
        String image = mAdvert.getAdvertFormat() != null && mAdvert.getAdvertFormat().getImage() != null
                ? mAdvert.getAdvertFormat().getImage().getImage() : null;
        mIvAdvert.setVisibility(View.VISIBLE);
        mIvAdvert.setContentDescription(mAdvert.getTitle());
        ImageUtils.loadImageDefault(mIvAdvert, image);
        mTvSkip.setVisibility(View.VISIBLE);
        mSecondsLeft = ADVERT_SECONDS;
        showSecondsLeft();
        // The first tick is a full second away, so the starting count stays on screen for that
        // second.
        mHandler.postDelayed(mCountDown, 1000);
    }

    private void showSecondsLeft() {
        mTvSkip.setText(getString(R.string.guide_skip, mSecondsLeft));
    }

    /**
     * Leaves the start screen once, whether by the count, the skip button or for want of an advert.
     */
    private void goOn() {
        if (mGoneOn) {
            return;
        }
        mGoneOn = true;
        // Drops any pending tick so the countdown cannot fire again after leaving.
        mHandler.removeCallbacks(mCountDown);
        mPresenter.checkLogin();
    }

    /**
     * The start screen closes behind the screen it opens.
     */
    @Override
    public void startActivity(Class<?> activityClass) {
        super.startActivity(activityClass);
        // Finishing the host activity means Back does not return to the start screen.
        mActivity.finish();
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown once the view is gone, so no tick touches mTvSkip afterwards.
        mHandler.removeCallbacks(mCountDown);
        super.onDestroyView();
    }
}
