/*
 * Fills the injectable members of an existing KownledgeBuyedPresenter: the Application, the setup
 * call, the BaseDynamicRepository and the KownledgeRepository, going from the base class to the
 * subclass. The presenter factory calls the static injectKownledgeRepository directly, and
 * injectMembers serves instances that were built some other way.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class KownledgeBuyedPresenter_MembersInjector implements MembersInjector<KownledgeBuyedPresenter> {
  /**
   * Each provider is read once per injectMembers call, so the injected objects are shared only if
   * the providers themselves return shared objects.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  public KownledgeBuyedPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
  }

  public static MembersInjector<KownledgeBuyedPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    return new KownledgeBuyedPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider);
  }

  /**
   * Follows the same order as the presenter factory: Application, then setup, then the two
   * repositories. Reordering the steps would change what setup can see.
   */
  @Override
  public void injectMembers(KownledgeBuyedPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
  }

  /**
   * The annotation records the target field's full name, and the method writes that field
   * directly, replacing any earlier value.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.list.buyed.KownledgeBuyedPresenter.kownledgeRepository")
  public static void injectKownledgeRepository(KownledgeBuyedPresenter instance,
      KownledgeRepository kownledgeRepository) {
    instance.kownledgeRepository = kownledgeRepository;
  }
}
