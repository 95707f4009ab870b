/*
 * Builds the object graph for the goods sending screen and hands its presenter to a
 * SendGoodsActivity. A Builder collects the screen's module and the shared AppComponent, the
 * private constructor wires a chain of providers in initialize, and inject pulls the presenter
 * from that chain. The Application and ServiceManager come from the AppComponent through two
 * nested adapter classes. The two repositories and the categories DAO are built from those, and
 * the view comes from the module. Only the presenter provider is memoized, so one component
 * instance gives every activity it injects the same presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerSendGoodsPresenterComponent implements SendGoodsPresenterComponent {
  public Provider<SendGoodsContract.View> viewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public Provider<ShopRepository> shopRepositoryProvider;

  public Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesDaoProvider;

  /**
   * Wrapped in DoubleCheck, so the first get builds the presenter and every later get on this
   * component returns that same instance.
   */
  public Provider<SendGoodsPresenter> presenterProvider;

  public final DaggerSendGoodsPresenterComponent componentImpl = this;

  private DaggerSendGoodsPresenterComponent(SendGoodsPresenterModule sendGoodsPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(sendGoodsPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call captures the provider field's value at that moment, so a
   * provider must be assigned before any later line passes it on. Moving the presenter line up
   * would hand its factory null providers.
   */
  public final void initialize(final SendGoodsPresenterModule sendGoodsPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.viewProvider = SendGoodsPresenterModule_ProvideContractView$app_releaseFactory.create(sendGoodsPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // Both repositories draw on the same serviceManagerProvider, which asks the AppComponent again
    // each time it is read.
    this.dynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    this.goodsCategoriesDaoProvider = GoodsCategoriesBeanGreenDaoImpl_Factory.create(applicationProvider);
    // The argument order must match SendGoodsPresenter_Factory.create: view, application, base
    // repository, shop repository, categories DAO.
    this.presenterProvider = DoubleCheck.provider(SendGoodsPresenter_Factory.create(viewProvider, applicationProvider, dynamicRepositoryProvider, shopRepositoryProvider, goodsCategoriesDaoProvider));
  }

  @Override
  public void inject(SendGoodsActivity activity) {
    injectActivity(activity);
  }

  @CanIgnoreReturnValue
  public final SendGoodsActivity injectActivity(SendGoodsActivity instance) {
    // The first inject call builds the presenter (view first, then the injected members), and
    // later calls on this component reuse it.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public SendGoodsPresenterModule sendGoodsPresenterModule;

    public AppComponent appComponent;

    public Builder setModule(SendGoodsPresenterModule module) {
      // A null module is rejected at once with a NullPointerException, so build only has to catch
      // a setter that was never called.
      this.sendGoodsPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Both setModule and setComponent must have been called first. Each field is passed with its
     * class to Preconditions.checkBuilderRequirement before the component is constructed.
     */
    public SendGoodsPresenterComponent build() {
      Preconditions.checkBuilderRequirement(sendGoodsPresenterModule, SendGoodsPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSendGoodsPresenterComponent(sendGoodsPresenterModule, appComponent);
    }

    private Builder() {}
  }

  /**
   * Adapts AppComponent.Application() to a Provider. It asks the AppComponent anew on every get
   * and throws a NullPointerException if that returns null.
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
   * The same adapter for AppComponent.serviceManager(), reread on each get.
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
