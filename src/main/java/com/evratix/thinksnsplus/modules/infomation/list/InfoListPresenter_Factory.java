/*
 * Creates a fully wired InfoListPresenter from five providers. get() builds the presenter from the
 * view through the constructor, then fills fields in a fixed order. Base-presenter fields come
 * first (application, then the setup call), then the app-level dynamic repository, and last the
 * presenter's own info repository and advert DAO. create and newInstance are static entry points
 * so the component can build the factory and tests or other code can construct the bare presenter.
 */
package com.evratix.thinksnsplus.modules.infomation.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InfoListPresenter_Factory implements Factory<InfoListPresenter> {
  public final Provider<InfoListContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public final Provider<InfoRepository> mInfoRepositoryProvider;

  public final Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertListBeanGreenDaoProvider;

  public InfoListPresenter_Factory(Provider<InfoListContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<InfoRepository> mInfoRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertListBeanGreenDaoProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mInfoRepositoryProvider = mInfoRepositoryProvider;
    this.mAllAdvertListBeanGreenDaoProvider = mAllAdvertListBeanGreenDaoProvider;
  }

  @Override
  public InfoListPresenter get() {
    // Only the view goes through the constructor; every other dependency arrives by field
    // injection afterwards, so the constructor cannot use them.
    InfoListPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Runs after the application is set but before the dynamic repository, info repository and DAO
    // are assigned, so work done at this step can see the application but none of those three
    // fields.
    BasePresenter_MembersInjector.injectSetup(instance);
    // Superclass fields go in before subclass fields, the same order the members injector uses.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    InfoListPresenter_MembersInjector.injectMInfoRepository(instance, mInfoRepositoryProvider.get());
    // Each provider's get() is called once per presenter built; the surrounding DoubleCheck in the
    // component is what keeps this from running more than once per component.
    InfoListPresenter_MembersInjector.injectMAllAdvertListBeanGreenDao(instance, mAllAdvertListBeanGreenDaoProvider.get());
    return instance;
  }

  public static InfoListPresenter_Factory create(Provider<InfoListContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<InfoRepository> mInfoRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertListBeanGreenDaoProvider) {
    return new InfoListPresenter_Factory(viewProvider, applicationProvider, mBaseDynamicRepositoryProvider, mInfoRepositoryProvider, mAllAdvertListBeanGreenDaoProvider);
  }

  // Builds a presenter with only its view set and no injected fields, leaving application and
  // repositories null until something injects them.
  public static InfoListPresenter newInstance(InfoListContract.View view) {
    return new InfoListPresenter(view);
  }
}
