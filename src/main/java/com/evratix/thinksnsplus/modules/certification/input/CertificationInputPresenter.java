/*
 * Presenter for the certification input screen that runs repository requests on an IO thread,
 * switches results to the main thread and reports them to the view. getToken hands the fetched
 * token string to the view's getToken, and updateScore sends a CertificationRequestBean and calls
 * sendSuccess when it succeeds. Each subscription is registered with the base presenter through
 * addSubscription. caseRepository is set by field injection after the constructor runs, so it must
 * not be used in the constructor.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.common.mvp.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.source.repository.CaseRepository;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@FragmentScoped
public class CertificationInputPresenter extends BasePresenter<CertificationInputContract.View> implements CertificationInputContract.Presenter {

    @Inject
    public CaseRepository caseRepository;

    @Inject
    public CertificationInputPresenter(CertificationInputContract.View rootView) {
        super(rootView);
    }

    @Override
    public void rewardCircle(Long targetId, long amount, String body, String chargeExtra, int chargeSubject, int position) {

    }

    @Override
    public void rewardDynamic(Long targetId, long amount, String body, String chargeExtra, int chargeSubject, int position) {

    }

    /**
     * Only onSuccess is overridden, so failures go to whatever BaseSubscribeForV2 does and never
     * reach the view from this class.
     */
    @Override
    public void getToken() {
        Subscription subscription = caseRepository
                .getBaiduToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<String>() {
                    @Override
                    public void onSuccess(String data) {
                        mRootView.getToken(data);
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void updateScore(CertificationRequestBean bean) {
        Subscription subscription = caseRepository
                .updateScore(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.sendSuccess();
                    }
                });
        addSubscription(subscription);
    }
}
