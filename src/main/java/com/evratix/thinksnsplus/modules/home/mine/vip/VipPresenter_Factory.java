/*
 * Builds fully injected VipPresenter instances. get takes the view from its provider and
 * constructs the presenter with it, then injects the Application, runs the injectSetup step and
 * sets the BaseDynamicRepository. DaggerVipComponent creates this factory with the module's view
 * provider and wraps it in DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VipPresenter_Factory implements Factory<VipPresenter> {
  public final Provider<VipContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public VipPresenter_Factory(Provider<VipContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  public static VipPresenter_Factory create(Provider<VipContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new VipPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider);
  }

  // newInstance only runs the constructor. A presenter obtained this way has none of the member
  // steps applied until a VipPresenter_MembersInjector is used on it.
  public static VipPresenter newInstance(VipContract.View view) {
    return new VipPresenter(view);
  }

  @Override
  public VipPresenter get() {
    // The view goes in through the constructor, and the other two values only after construction,
    // so code in the constructor cannot rely on them. The three member steps match
    // VipPresenter_MembersInjector.injectMembers, in the same order.
    VipPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    return instance;
  }
}
