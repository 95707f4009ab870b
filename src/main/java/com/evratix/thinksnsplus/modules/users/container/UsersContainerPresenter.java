/*
 * Presenter of the users container; it adds nothing beyond the injected advert DAO, and each tab
 * page loads its data through its own presenter.
 */
package com.evratix.thinksnsplus.modules.users.container;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;

import javax.inject.Inject;

/**
 * Presenter of the users screen; its pages load their own lists.
 */
public class UsersContainerPresenter extends AppBasePresenter<UsersContainerContract.View>
        implements UsersContainerContract.Presenter {

    @Inject
    AllAdvertListBeanGreenDaoImpl mAllAdvertListBeanGreenDao;

    @Inject
    public UsersContainerPresenter(UsersContainerContract.View rootView) {
        super(rootView);
    }
}
