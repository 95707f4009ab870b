/*
 * Fills the injected members of a UsersContainerPresenter that already exists, using three
 * providers. injectMembers sets the Application, runs the setup call, sets the
 * BaseDynamicRepository, then assigns the AllAdvertListBeanGreenDaoImpl. The static
 * injectAllAdvertListBeanDao is shared: DaggerUsersContainerComponent and
 * UsersContainerPresenter_Factory call it directly instead of going through an instance of this
 * class.
 */
package com.evratix.thinksnsplus.modules.users.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class UsersContainerPresenter_MembersInjector
        implements MembersInjector<UsersContainerPresenter> {
    public final Provider<Application> applicationProvider;

    public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public final Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanDaoProvider;

    /**
     * Stores the providers only; each injectMembers call asks them for values again.
     */
    public UsersContainerPresenter_MembersInjector(
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanDaoProvider) {
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.allAdvertListBeanDaoProvider = allAdvertListBeanDaoProvider;
    }

    /**
     * Static entry point that forwards the three providers unchanged to the constructor.
     */
    public static MembersInjector<UsersContainerPresenter> create(
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanDaoProvider) {
        return new UsersContainerPresenter_MembersInjector(
                applicationProvider, baseDynamicRepositoryProvider, allAdvertListBeanDaoProvider);
    }

    @Override
    public void injectMembers(UsersContainerPresenter instance) {
        // The order matches UsersContainerPresenter_Factory.get. Setup runs after the Application
        // is set but before the repository and DAO, so moving lines changes what setup can see.
        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        BasePresenter_MembersInjector.injectSetup(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        injectAllAdvertListBeanDao(instance, allAdvertListBeanDaoProvider.get());
    }

    /**
     * Injects the given {@code mAllAdvertListBeanGreenDao} to the {@code mAllAdvertListBeanGreenDao} field of an instance of
     * {@link UsersContainerPresenter}.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.users.container.UsersContainerPresenter.mAllAdvertListBeanGreenDao")
    public static void injectAllAdvertListBeanDao(UsersContainerPresenter instance,
                                                  AllAdvertListBeanGreenDaoImpl allAdvertListBeanDao) {
        // Writes straight to the field, which must therefore be visible from this package. No
        // check is made on the value, so the presenter gets exactly what the caller passes.
        instance.mAllAdvertListBeanGreenDao = allAdvertListBeanDao;
    }
}
