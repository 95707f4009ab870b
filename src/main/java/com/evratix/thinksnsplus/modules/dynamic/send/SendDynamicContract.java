package com.evratix.thinksnsplus.modules.dynamic.send;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

import java.util.List;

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
         * Uploads the local pictures, the video and its cover (each may be missing), then sends
         * them with the text (and the list type and source it belongs to); a dynamic with none of
         * them is refused.
         */
        void sendDynamic(String content, List<String> pictures, String videoPath, String coverPath, String type, Long sourceId);
    }
}
