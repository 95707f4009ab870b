/*
 * Fills the injectable members of an existing KownledgeOrderPresenter in base-to-subclass order:
 * Application, setup, BaseDynamicRepository, then KownledgeRepository. The factory reuses only the
 * static field setter, and injectMembers handles a full injection of an instance built elsewhere.
 */
package com.evratix.thinksnsplus.modules.kownledge.order;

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
public final class KownledgeOrderPresenter_MembersInjector implements MembersInjector<KownledgeOrderPresenter> {
  /**
   * Each provider is queried on every injectMembers call, so whether repositories are shared
   * depends on the providers passed to create.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  public KownledgeOrderPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
  }

  public static MembersInjector<KownledgeOrderPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    return new KownledgeOrderPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider);
  }

  /**
   * Uses the same order as KownledgeOrderPresenter_Factory.get. Moving setup after the repository
   * steps would let it see those fields, and this order does not allow that.
   */
  @Override
  public void injectMembers(KownledgeOrderPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
  }

  /**
   * Names the target field in full and assigns it directly, so the field must stay reachable from
   * this package, and a later call overwrites an earlier value.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.order.KownledgeOrderPresenter.kownledgeRepository")
  public static void injectKownledgeRepository(KownledgeOrderPresenter instance,
      KownledgeRepository kownledgeRepository) {
    instance.kownledgeRepository = kownledgeRepository;
  }
}
