package com.evratix.thinksnsplus.modules.dynamic.send;

import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import java.util.Collections;

import javax.inject.Inject;

/**
 * Sends a dynamic through the dynamic repository.
 */
public class SendDynamicPresenter extends AppBasePresenter<SendDynamicContract.View> implements SendDynamicContract.Presenter {

    private final ServiceManager mServiceManager;
    private final SendDynamicDataBeanV2GreenDaoImpl mSendDynamicDataBeanV2GreenDao;

    @Inject
    public SendDynamicPresenter(SendDynamicContract.View rootView, ServiceManager serviceManager,
                                SendDynamicDataBeanV2GreenDaoImpl sendDynamicDataBeanV2GreenDao) {
        super(rootView);
        mServiceManager = serviceManager;
        mSendDynamicDataBeanV2GreenDao = sendDynamicDataBeanV2GreenDao;
    }

    @Override
    public void sendDynamic(String content, String type, Long sourceId) {
        if (TextUtils.isEmpty(content == null ? null : content.trim())) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.dynamic_send_empty));
            return;
        }
        if (handleTouristControl()) {
            return;
        }
        addSubscription(mBaseDynamicRepository.sendDynamic(content.trim(), Collections.emptyList(), null, type, sourceId)
                .subscribe(new BaseSubscribeForV2<DynamicDetailBean>() {
                    @Override
                    protected void onSuccess(DynamicDetailBean data) {
                        mRootView.sendDynamicSuccess();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        handleException(throwable);
                    }
                }));
    }
}
