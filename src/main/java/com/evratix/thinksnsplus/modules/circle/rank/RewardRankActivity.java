/*
 * Hosts the reward rank fragment for one circle. startRewardRank stores the circle id under
 * RewardRankFragment.ARG_CIRCLE_ID, and getFragment passes the extras to
 * RewardRankFragment.newInstance. componentInject builds the generated component with the fragment
 * as view and injects this activity.
 */
package com.evratix.thinksnsplus.modules.circle.rank;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Hosts a circle's reward rank.
 */
public class RewardRankActivity extends TSActivity<RewardRankPresenter, RewardRankFragment> {

    public static void startRewardRank(Context context, long circleId) {
        Intent intent = new Intent(context, RewardRankActivity.class);
        intent.putExtra(RewardRankFragment.ARG_CIRCLE_ID, circleId);
        context.startActivity(intent);
    }

    @Override
    protected RewardRankFragment getFragment() {
        return RewardRankFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // The module keeps mContanierFragment as the view, and a null there fails when the view is
        // provided.
        DaggerRewardRankComponent.builder()
                .setModule(new RewardRankPresenterModule(mContanierFragment))
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .build()
                .inject(this);
    }
}
