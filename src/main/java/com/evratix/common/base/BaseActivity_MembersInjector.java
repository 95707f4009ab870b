/*
 * Sets the presenter field of a BaseActivity from a provider. create or the constructor stores the
 * provider, and injectMembers takes one presenter from it and writes it through injectPresenter.
 */
package com.evratix.common.base;

import com.evratix.common.mvp.i.IBasePresenter;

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
public final class BaseActivity_MembersInjector<P extends IBasePresenter> implements MembersInjector<BaseActivity<P>> {
  public final Provider<P> presenterProvider;

  public BaseActivity_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends IBasePresenter> MembersInjector<BaseActivity<P>> create(
      Provider<P> presenterProvider) {
    return new BaseActivity_MembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    // get is called on every injection, so each activity gets whatever the provider returns at
    // that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.common.base.BaseActivity.mPresenter")
  public static <P extends IBasePresenter> void injectPresenter(BaseActivity<P> instance,
      P mPresenter) {
    // A direct field write, allowed because mPresenter is protected and this class is in the same
    // package.
    instance.mPresenter = mPresenter;
  }
}
