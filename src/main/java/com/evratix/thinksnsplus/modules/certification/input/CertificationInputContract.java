package com.evratix.thinksnsplus.modules.certification.input;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * Sending one's personal or company certification.
 */
public interface CertificationInputContract {

    interface View extends IBaseView<Presenter> {

        /**
         * The token of the identity card recognition service.
         */
        void getToken(String token);

        /**
         * The server took the certification.
         */
        void sendSuccess();
    }

    interface Presenter extends IBasePresenter {

        void rewardCircle(Long targetId, long amount, String body, String chargeExtra, int chargeSubject, int position);

        void rewardDynamic(Long targetId, long amount, String body, String chargeExtra, int chargeSubject, int position);

        void getToken();

        /**
         * Sends the real name and identity card number.
         */
        void updateScore(CertificationRequestBean bean);
    }
}
