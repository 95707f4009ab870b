/*
 * Dagger factory for the create presenter. It builds the presenter from its two constructor
 * arguments, then fills the fields its base classes take by member injection. get asks each
 * Provider again on every call, so every presenter gets whatever those providers return at that
 * moment. newInstance does only the constructor step and is used by components that do the member
 * injection themselves.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CreateKownledgePresenter_Factory implements Factory<CreateKownledgePresenter> {
  public final Provider<CreateKownledgeContract.View> rootViewProvider;

  public final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public CreateKownledgePresenter_Factory(Provider<CreateKownledgeContract.View> rootViewProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  @Override
  public CreateKownledgePresenter get() {
    // Construction must come first, because the member injectors below need an instance to write
    // into.
    CreateKownledgePresenter instance = newInstance(rootViewProvider.get(), kownledgeRepositoryProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The order is kept as written: the application field is set before injectSetup is called, and
    // the dynamic repository is set only after it.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    return instance;
  }

  public static CreateKownledgePresenter_Factory create(
      Provider<CreateKownledgeContract.View> rootViewProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new CreateKownledgePresenter_Factory(rootViewProvider, kownledgeRepositoryProvider, applicationProvider, baseDynamicRepositoryProvider);
  }

  /**
   * Does the constructor step only. Callers must then do the member injection themselves, as
   * DaggerCreateKownledgeComponent.injectCreateKownledgePresenter does.
   */
  public static CreateKownledgePresenter newInstance(CreateKownledgeContract.View rootView,
      KownledgeRepository kownledgeRepository) {
    return new CreateKownledgePresenter(rootView, kownledgeRepository);
  }
}
