/*
 * Fills the injectable members of an existing XieyiPresenter: first the inherited Application,
 * setup call and BaseDynamicRepository through the base injectors, then its own
 * mActivitiesRepository. XieyiPresenter_Factory and DaggerXieyiComponent also call the static
 * injectActivitiesRepository, so all three paths assign the field the same way.
 */
package com.evratix.thinksnsplus.modules.legalcase.create.xieyi;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CaseRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class XieyiPresenter_MembersInjector implements MembersInjector<XieyiPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<CaseRepository> caseRepositoryProvider;

  public XieyiPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.caseRepositoryProvider = caseRepositoryProvider;
  }

  public static MembersInjector<XieyiPresenter> create(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider) {
    return new XieyiPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, caseRepositoryProvider);
  }

  @Override
  public void injectMembers(XieyiPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Runs last, after setup, matching the order used by the factory and the component.
    injectActivitiesRepository(instance, caseRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so mActivitiesRepository must stay non-private and reachable from
   * this package. The annotation records the exact field this method targets.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.legalcase.create.xieyi.XieyiPresenter.mActivitiesRepository")
  public static void injectActivitiesRepository(XieyiPresenter instance,
      CaseRepository caseRepository) {
    instance.mActivitiesRepository = caseRepository;
  }
}
