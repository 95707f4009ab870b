/*
 * Supplies the topic-detail activity with a presenter from a provider graph that the constructor
 * builds once. Application and ServiceManager come from the app component through small adapter
 * providers, and they are read on every get, not stored. The presenter factory combines the view,
 * application, repository and two DAOs. It is wrapped so that one component gives every injected
 * activity the same presenter. The repository and DAOs are therefore created only when that single
 * presenter is first requested.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.QATopicListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.QATopicListBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerQATopicDetailConaterComponent implements QATopicDetailConaterComponent {
  /**
   * Each provider field is assigned once in initialize, which the constructor calls, so all are
   * set before any inject call.
   */
  public Provider<QATopicDetailContanerContract.View> viewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public Provider<QATopicListBeanGreenDaoImpl> listBeanDaoProvider;

  public Provider<DynamicDetailBeanGreenDaoImpl> detailBeanDaoProvider;

  public Provider<QATopicDetailContanerPresenter> presenterProvider;

  public final DaggerQATopicDetailConaterComponent self = this;

  private DaggerQATopicDetailConaterComponent(QATopicDetailContaerPresenterModule moduleParam,
      AppComponent appComponentParam) {

    initialize(moduleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(QATopicDetailContaerPresenterModule moduleParam,
      final AppComponent appComponentParam) {
    // Takes the contract view from the presenter module, which the Builder requires.
    this.viewProvider = QATopicDetailContaerPresenterModule_ProvideContractViewFactory.create(moduleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    // These adapters must exist before the factories below capture them. Creating a factory first
    // would capture a null provider, and it would fail only when get is called.
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // This factory wraps serviceManagerProvider. Each get builds a new repository, but the
    // presenter is memoised, so this runs once per component.
    this.dynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // Both DAO factories take applicationProvider, so each DAO is built from the app component's
    // Application.
    this.listBeanDaoProvider = QATopicListBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.detailBeanDaoProvider = DynamicDetailBeanGreenDaoImpl_Factory.create(applicationProvider);
    // The presenter factory is wrapped with DoubleCheck.provider. The activity only reads from this
    // wrapper, never from the bare factory.
    this.presenterProvider = DoubleCheck.provider(QATopicDetailContanerPresenter_Factory.create(viewProvider, applicationProvider, dynamicRepositoryProvider, listBeanDaoProvider, detailBeanDaoProvider));
  }

  @Override
  public void inject(QATopicDetailActivity activity) {
    injectActivity(activity);
  }

  @CanIgnoreReturnValue
  public final QATopicDetailActivity injectActivity(QATopicDetailActivity instance) {
    // The first call builds the presenter and later calls return that same instance. Two
    // activities injected through one component therefore share a presenter.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public QATopicDetailContaerPresenterModule module;

    public AppComponent appComponent;

    private Builder() {
    }

    /**
     * The setter's name differs from the field it fills. Null is rejected at once.
     */
    public Builder contanerPresenterModule(QATopicDetailContaerPresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException unless both the module and the app component were set.
     */
    public QATopicDetailConaterComponent build() {
      Preconditions.checkBuilderRequirement(module, QATopicDetailContaerPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerQATopicDetailConaterComponent(module, appComponent);
    }
  }

  /**
   * Adapts the app component's Application() to a Provider. No caching happens here, so each get
   * calls the component again.
   */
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

  /**
   * Same adapter pattern for serviceManager(). A null result becomes a NullPointerException at get
   * time.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    public final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
