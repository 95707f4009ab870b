/*
 * Sets the injected members of a TSEditorPresenter that already exists, in this order:
 * application, the setup call, the base dynamic repository, then the upload repository.
 * injectMembers resolves every provider at call time, so each call asks the providers again.
 * TSEditorPresenter_Factory does not use an instance of this class. It calls the static
 * injectUpLoadRepository directly for the field declared on TSEditorPresenter, while the inherited
 * members go through the base classes' injectors.
 */
package com.evratix.thinksnsplus.modules.editor;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TSEditorPresenter_MembersInjector implements MembersInjector<TSEditorPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public TSEditorPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
  }

  public static MembersInjector<TSEditorPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    return new TSEditorPresenter_MembersInjector(applicationProvider, dynamicRepositoryProvider, upLoadRepositoryProvider);
  }

  @Override
  public void injectMembers(TSEditorPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    // This is the last step, and the order matches TSEditorPresenter_Factory.get, so both paths
    // leave the presenter in the same state.
    injectUpLoadRepository(instance, upLoadRepositoryProvider.get());
  }

  // The field is written directly, so mUpLoadRepository has to stay visible to this package. The
  // annotation records the field's qualified name. The value is stored as given, with no null
  // check here.
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.editor.TSEditorPresenter.mUpLoadRepository")
  public static void injectUpLoadRepository(TSEditorPresenter instance,
      UpLoadRepository mUpLoadRepository) {
    instance.mUpLoadRepository = mUpLoadRepository;
  }
}
