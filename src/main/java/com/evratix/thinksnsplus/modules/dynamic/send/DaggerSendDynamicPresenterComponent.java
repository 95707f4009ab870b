/*
 * Builds the graph for the send-dynamic screen and injects its presenter into SendDynamicActivity.
 * The Builder collects a SendDynamicPresenterModule and an AppComponent, and the constructor then
 * runs initialize. There the module yields the contract view, and two adapter classes read
 * ServiceManager and Application from AppComponent. These feed a repository factory and a
 * SendDynamicDataBeanV2GreenDaoImpl factory, and all five providers feed the presenter factory.
 * inject gives the activity the presenter from presenterProvider, which DoubleCheck memoizes per
 * component instance.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerSendDynamicPresenterComponent implements SendDynamicPresenterComponent {
  public final DaggerSendDynamicPresenterComponent self = this;

  public Provider<SendDynamicContract.View> contractViewProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<Application> applicationProvider;

  public Provider<BaseDynamicRepository> repositoryProvider;

  public Provider<SendDynamicDataBeanV2GreenDaoImpl> dataBeanProvider;

  public Provider<SendDynamicPresenter> presenterProvider;

  private DaggerSendDynamicPresenterComponent(SendDynamicPresenterModule sendDynamicPresenterModuleParam,
      AppComponent appComponentParam) {

      initialize(sendDynamicPresenterModuleParam, appComponentParam);

  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * serviceManagerProvider and applicationProvider must be assigned before the repository and data
   * bean lines, because create() copies each field's value at call time. Reordering these lines
   * would pass null into those factories.
   */
  public final void initialize(final SendDynamicPresenterModule sendDynamicPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.contractViewProvider = SendDynamicPresenterModule_ProvideSendDynamicContractViewFactory.create(sendDynamicPresenterModuleParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.repositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // Not passed through DoubleCheck.provider, unlike presenterProvider.
    this.dataBeanProvider = SendDynamicDataBeanV2GreenDaoImpl_Factory.create(applicationProvider);
    // serviceManagerProvider goes to the presenter factory directly as well as through
    // repositoryProvider. The DoubleCheck wrapper means this whole chain runs only on the first
    // get().
    this.presenterProvider = DoubleCheck.provider(SendDynamicPresenter_Factory.create(contractViewProvider, serviceManagerProvider, applicationProvider, repositoryProvider, dataBeanProvider));
  }

  @Override
  public void inject(SendDynamicActivity sendDynamicActivity) {
    injectSendDynamicActivity(sendDynamicActivity);
  }

  @CanIgnoreReturnValue
  public final SendDynamicActivity injectSendDynamicActivity(SendDynamicActivity instance) {
    // The first inject on this component builds the presenter. Any later activity injected by the
    // same component receives that same presenter object.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public SendDynamicPresenterModule sendDynamicPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(SendDynamicPresenterModule module) {
      this.sendDynamicPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if setModule or setAppComponent was
     * never called. Null arguments are already refused by the setters with NullPointerException.
     */
    public SendDynamicPresenterComponent build() {
      Preconditions.checkBuilderRequirement(sendDynamicPresenterModule, SendDynamicPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSendDynamicPresenterComponent(sendDynamicPresenterModule, appComponent);
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    public final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Each get() asks AppComponent again with no caching, and throws NullPointerException if
      // serviceManager() returns null.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    public final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }
}
