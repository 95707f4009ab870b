/*
 * Creates XieyiPresenter for Dagger from four providers. get() constructs it with the view, then
 * injects the Application, runs the setup call, and assigns the BaseDynamicRepository and then the
 * CaseRepository. The CaseRepository step uses the static helper in XieyiPresenter_MembersInjector
 * because that field is declared on XieyiPresenter itself, while the other steps fill members
 * handled by the base presenter injectors.
 */
package com.evratix.thinksnsplus.modules.legalcase.create.xieyi;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CaseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class XieyiPresenter_Factory implements Factory<XieyiPresenter> {
  public final Provider<XieyiContract.View> contractViewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<CaseRepository> caseRepositoryProvider;

  public XieyiPresenter_Factory(Provider<XieyiContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider) {
    this.contractViewProvider = contractViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.caseRepositoryProvider = caseRepositoryProvider;
  }

  @Override
  public XieyiPresenter get() {
    // The providers are queried on every get(), so each returned presenter receives whatever those
    // providers yield at that call.
    XieyiPresenter instance = newInstance(contractViewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Comes after the setup call, so setup runs before mActivitiesRepository is assigned.
    XieyiPresenter_MembersInjector.injectActivitiesRepository(instance, caseRepositoryProvider.get());
    return instance;
  }

  public static XieyiPresenter_Factory create(Provider<XieyiContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider) {
    return new XieyiPresenter_Factory(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, caseRepositoryProvider);
  }

  /**
   * Runs the constructor only. DaggerXieyiComponent calls it directly and then injects the members
   * itself.
   */
  public static XieyiPresenter newInstance(XieyiContract.View contractView) {
    return new XieyiPresenter(contractView);
  }
}
