package com.evratix.thinksnsplus.base;

import android.text.TextUtils;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.mvp.BasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Base of the app's presenters: the dynamic repository (injected), the system repository, the
 * tourist checks and the currency helpers that screens ask their presenter for.
 */
public abstract class AppBasePresenter<V extends IBaseView> extends BasePresenter<V> implements IBaseTouristPresenter {

    @Inject
    protected BaseDynamicRepository mBaseDynamicRepository;

    public AppBasePresenter(V rootView) {
        super(rootView);
    }

    public BaseDynamicRepository getBaseDynamicRepository() {
        return mBaseDynamicRepository;
    }

    /**
     * A system repository from the app's object graph (a new one on each call).
     */
    public SystemRepository getSystemRepository() {
        return AppApplication.AppComponentHolder.getAppComponent().getSystemRepository();
    }

    /**
     * A tourist is someone who has not logged in.
     */
    @Override
    public boolean isTourist() {
        return AuthRepository.getAccessToken(mContext) == null;
    }

    /**
     * Whether someone has logged in (the opposite of a tourist).
     */
    public boolean isLogin() {
        return !isTourist();
    }

    /**
     * The advert spaces kept on the device.
     */
    public AllAdvertListBeanGreenDaoImpl getAllAdvertListBeanGreenDao() {
        return new AllAdvertListBeanGreenDaoImpl(mContext);
    }

    /**
     * For an action a tourist may not take: asks a tourist to log in and answers true.
     */
    @Override
    public boolean handleTouristControl() {
        if (isTourist()) {
            if (mRootView != null) {
                mRootView.showLoginPop();
            }
            return true;
        }
        return false;
    }

    @Override
    public String getGoldName() {
        return SystemRepository.getGoldName(mContext);
    }

    /**
     * The cached system config (an empty one before it was first fetched).
     */
    public SystemConfigBean getSystemConfigBean() {
        return SystemRepository.getSystemConfig(mContext);
    }

    /**
     * What an amount of the points currency is worth in fen, at the configured ratio (points for
     * one yuan; one point is one fen when none is configured).
     */
    public long currency2Fen(long points) {
        SystemConfigBean config = getSystemConfigBean();
        int ratio = config.getCurrency() != null && config.getCurrency().getSettings() != null
                ? config.getCurrency().getSettings().getRatio() : 0;
        return ratio > 0 ? points * 100 / ratio : points;
    }

    /**
     * The same for an int amount (prices in fen are ints).
     */
    public int currency2Fen(int points) {
        return (int) currency2Fen((long) points);
    }

    /**
     * The users kept on the device.
     */
    public UserInfoBeanGreenDaoImpl getUserInfoDataSource() {
        return new UserInfoBeanGreenDaoImpl(mContext);
    }

    /**
     * Shows a request's failure (no answer, or an unreadable one) to the view: the network error
     * text when the network failed or the error says nothing, else the error's own message.
     */
    public void handleException(Throwable throwable) {
        if (mRootView == null) {
            return;
        }
        String message = throwable == null || throwable instanceof IOException ? null : throwable.getMessage();
        mRootView.showSnackErrorMessage(TextUtils.isEmpty(message) ? mContext.getString(R.string.err_net_not_work) : message);
    }
}
