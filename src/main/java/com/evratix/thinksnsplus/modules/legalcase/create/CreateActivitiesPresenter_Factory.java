/*
 * Builds a CreateActivitiesPresenter from five providers on each get call. The view goes to the
 * constructor; the rest are injected afterwards base class first: the application and the setup
 * call from BasePresenter, the dynamic repository from AppBasePresenter, then the upload and case
 * repositories on the presenter itself. DaggerCreateActivitiesComponent holds no instance of this
 * factory; it calls newInstance directly and repeats the same injection steps inline, so the two
 * sequences must be kept in step.
 */
package com.evratix.thinksnsplus.modules.legalcase.create;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CaseRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CreateActivitiesPresenter_Factory implements Factory<CreateActivitiesPresenter> {
  public final Provider<CreateActivitiesContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public final Provider<CaseRepository> caseRepositoryProvider;

  public CreateActivitiesPresenter_Factory(Provider<CreateActivitiesContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
    this.caseRepositoryProvider = caseRepositoryProvider;
  }

  @Override
  public CreateActivitiesPresenter get() {
    // Until the injection lines below run, the presenter holds only its view, so its constructor
    // cannot use the application or any repository.
    CreateActivitiesPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Each repository comes from its own provider call, made after the base-class members are in
    // place.
    CreateActivitiesPresenter_MembersInjector.injectUpLoadRepository(instance, upLoadRepositoryProvider.get());
    CreateActivitiesPresenter_MembersInjector.injectActivitiesRepository(instance, caseRepositoryProvider.get());
    return instance;
  }

  public static CreateActivitiesPresenter_Factory create(
      Provider<CreateActivitiesContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider) {
    return new CreateActivitiesPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider, caseRepositoryProvider);
  }

  /**
   * DaggerCreateActivitiesComponent.createPresenter calls this directly and bypasses get, so only
   * the constructor runs here; the caller is responsible for the injection steps.
   */
  public static CreateActivitiesPresenter newInstance(CreateActivitiesContract.View view) {
    return new CreateActivitiesPresenter(view);
  }
}
