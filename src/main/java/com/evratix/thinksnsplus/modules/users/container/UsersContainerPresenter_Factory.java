/*
 * Builds UsersContainerPresenter objects from four providers through the Factory interface. Each
 * get constructs a presenter with the view, then sets its members in the same order as
 * DaggerUsersContainerComponent does: Application, setup, repository, DAO. The static newInstance
 * covers only the constructor step, which DaggerUsersContainerComponent calls before doing the
 * member injection itself.
 */
package com.evratix.thinksnsplus.modules.users.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UsersContainerPresenter_Factory implements Factory<UsersContainerPresenter> {
    public final Provider<UsersContainerContract.View> contractViewProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public final Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanDaoProvider;

    /**
     * Keeps the providers without calling them, so no dependency is resolved until get.
     */
    public UsersContainerPresenter_Factory(
            Provider<UsersContainerContract.View> contractViewProvider,
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanDaoProvider) {
        this.contractViewProvider = contractViewProvider;
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.allAdvertListBeanDaoProvider = allAdvertListBeanDaoProvider;
    }

    @Override
    public UsersContainerPresenter get() {
        // Each provider's get is called once per presenter. The presenter therefore gets whatever
        // each provider returns at that moment, which may be a new object every time.
        UsersContainerPresenter instance = newInstance(contractViewProvider.get());
        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        // Runs after the Application is set and before the repository and DAO are assigned,
        // matching the order used in the component.
        BasePresenter_MembersInjector.injectSetup(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        UsersContainerPresenter_MembersInjector.injectAllAdvertListBeanDao(instance, allAdvertListBeanDaoProvider.get());
        return instance;
    }

    /**
     * Static entry point that just forwards the four providers to the constructor, in the same
     * order.
     */
    public static UsersContainerPresenter_Factory create(
            Provider<UsersContainerContract.View> contractViewProvider,
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanDaoProvider) {
        return new UsersContainerPresenter_Factory(
                contractViewProvider,
                applicationProvider,
                baseDynamicRepositoryProvider,
                allAdvertListBeanDaoProvider);
    }

    /**
     * Constructs the presenter without any member injection, so callers must still set the
     * Application, repository and DAO as get does.
     */
    public static UsersContainerPresenter newInstance(UsersContainerContract.View rootView) {
        return new UsersContainerPresenter(rootView);
    }
}
