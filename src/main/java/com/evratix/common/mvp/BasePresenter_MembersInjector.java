/*
 * Fills in a BasePresenter after its constructor has run. injectMembers sets the mContext field
 * from the Application provider and then runs the presenter's setup method. Both steps are also
 * exposed as static helpers that work on any BasePresenter.
 */
package com.evratix.common.mvp;

import android.app.Application;

import com.evratix.common.mvp.i.IBaseView;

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
public final class BasePresenter_MembersInjector<V extends IBaseView> implements MembersInjector<BasePresenter<V>> {
  public final Provider<Application> applicationProvider;

  public BasePresenter_MembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static <V extends IBaseView> MembersInjector<BasePresenter<V>> create(
      Provider<Application> applicationProvider) {
    return new BasePresenter_MembersInjector<V>(applicationProvider);
  }

  @Override
  public void injectMembers(BasePresenter<V> instance) {
    // The application first, so that setup already sees it.
    injectApplication(instance, applicationProvider.get());
    // setup calls setPresenter on the view every time it runs, but it registers with the event bus
    // only once, because BasePresenter guards registration with mEventBusRegistered.
    injectSetup(instance);
  }

  // The annotation names the field that this method fills.
  @InjectedFieldSignature("com.evratix.common.mvp.BasePresenter.mContext")
  public static <V extends IBaseView> void injectApplication(BasePresenter<V> instance,
      Application mContext) {
    // The direct assignment compiles because mContext is protected and this class is in the same
    // package as BasePresenter.
    instance.mContext = mContext;
  }

  // Method injection with no value: the presenter gives itself to its view.
  public static <V extends IBaseView> void injectSetup(BasePresenter<V> instance) {
    instance.setup();
  }
}
