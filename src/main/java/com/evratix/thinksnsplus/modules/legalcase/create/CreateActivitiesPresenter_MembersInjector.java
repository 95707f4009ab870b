/*
 * Fills the injected members of a CreateActivitiesPresenter that was constructed elsewhere.
 * injectMembers runs the base-class steps first (application, setup call, dynamic repository) and
 * then stores the upload and case repositories. CreateActivitiesPresenter_Factory and
 * DaggerCreateActivitiesComponent call the two static inject methods rather than assigning the
 * fields themselves, so in this code each of those fields is written in exactly one place.
 */
package com.evratix.thinksnsplus.modules.legalcase.create;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CaseRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CreateActivitiesPresenter_MembersInjector implements MembersInjector<CreateActivitiesPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public final Provider<CaseRepository> caseRepositoryProvider;

  public CreateActivitiesPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
    this.caseRepositoryProvider = caseRepositoryProvider;
  }

  public static MembersInjector<CreateActivitiesPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider) {
    return new CreateActivitiesPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider, caseRepositoryProvider);
  }

  @Override
  public void injectMembers(CreateActivitiesPresenter instance) {
    // Providers are read on every injectMembers call; a second call on the same presenter replaces
    // the application and all three repositories with whatever the providers return at that
    // moment.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectUpLoadRepository(instance, upLoadRepositoryProvider.get());
    injectActivitiesRepository(instance, caseRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.legalcase.create.CreateActivitiesPresenter.mUpLoadRepository")
  public static void injectUpLoadRepository(CreateActivitiesPresenter instance,
      UpLoadRepository upLoadRepository) {
    // Direct field assignment requires mUpLoadRepository to stay non-private; the annotation
    // records which field this method writes.
    instance.mUpLoadRepository = upLoadRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.legalcase.create.CreateActivitiesPresenter.mActivitiesRepository")
  public static void injectActivitiesRepository(CreateActivitiesPresenter instance,
      CaseRepository activitiesRepository) {
    // Like injectUpLoadRepository, writes the field directly with no null check, so a null
    // argument is stored as is.
    instance.mActivitiesRepository = activitiesRepository;
  }
}
