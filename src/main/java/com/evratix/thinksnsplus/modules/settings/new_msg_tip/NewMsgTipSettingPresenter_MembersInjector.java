/*
 * Sets the inherited fields of a NewMsgTipSettingPresenter that already exists: first the
 * Application, then the setup hook, then the BaseDynamicRepository. It has no fields of the
 * presenter's own to fill, so it performs exactly the field steps that
 * NewMsgTipSettingPresenter_Factory.get performs after construction.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NewMsgTipSettingPresenter_MembersInjector implements MembersInjector<NewMsgTipSettingPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public NewMsgTipSettingPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  public static MembersInjector<NewMsgTipSettingPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new NewMsgTipSettingPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(NewMsgTipSettingPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
  }
}
