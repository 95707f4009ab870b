package com.evratix.thinksnsplus.modules.dynamic.send;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * Writing and sending a dynamic.
 */
public interface SendDynamicContract {

    interface View extends IBaseView<Presenter> {
        /**
         * The server kept the dynamic.
         */
        void sendDynamicSuccess();
    }

    interface Presenter extends IBasePresenter {
        /**
         * Sends the text (and the list type and source it belongs to); an empty one is refused.
         */
        void sendDynamic(String content, String type, Long sourceId);
    }
}
