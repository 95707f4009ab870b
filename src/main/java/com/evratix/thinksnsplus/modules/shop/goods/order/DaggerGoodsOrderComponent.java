/*
 * Builds and holds the object graph that gives a GoodsOrderActivity its GoodsOrderPresenter. The
 * Builder collects a GoodsOrderPresenterModule and an AppComponent. The private constructor then
 * calls initialize, which chains providers: the module supplies the view, the AppComponent
 * supplies the Application and the ServiceManager, and the ServiceManager feeds two repository
 * factories. These providers feed a presenter factory wrapped in DoubleCheck, so every activity
 * passed to one component instance gets the same presenter, built on the first inject call.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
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
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerGoodsOrderComponent implements GoodsOrderComponent {
  public Provider<GoodsOrderContract.View> viewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<ShopRepository> shopRepositoryProvider;

  public Provider<GoodsOrderPresenter> presenterProvider;

  public final DaggerGoodsOrderComponent goodsOrderComponent = this;

  private DaggerGoodsOrderComponent(
      GoodsOrderPresenterModule goodsOrderPresenterModuleParam,
      AppComponent appComponentParam) {

    // Every provider field is set here, before build returns the instance, so inject never sees an
    // unset provider.
    initialize(goodsOrderPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignment order matters because each create call captures the provider objects held at that
  // moment. A provider must be assigned before any line that passes it on; moving the presenter
  // line up would hand its factory null providers.
  public final void initialize(final GoodsOrderPresenterModule goodsOrderPresenterModuleParam,
      final AppComponent appComponentParam) {

    this.viewProvider = GoodsOrderPresenterModule_ProvideContractView$app_releaseFactory.create(goodsOrderPresenterModuleParam);

    // Wraps the AppComponent rather than reading it now, so the Application is fetched only when
    // the presenter is first built.
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);

    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);

    // Both repository factories share the one ServiceManager provider. They do not cache, so each
    // get makes a new repository, though the presenter below asks only once.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);

    // DoubleCheck memoizes the first get result under a lock. The presenter, with the view and
    // repositories it holds, is therefore created once per component, and a second inject call
    // reuses it rather than building another.
    this.presenterProvider = DoubleCheck.provider(GoodsOrderPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider));
  }

  @Override
  public void inject(GoodsOrderActivity activity) {
    injectActivity(activity);
  }

  @CanIgnoreReturnValue
  public final GoodsOrderActivity injectActivity(GoodsOrderActivity instance) {
    // The first call here triggers construction of the whole chain. A null view from the module,
    // or a null Application or ServiceManager from the AppComponent, surfaces at this point as a
    // NullPointerException.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    public final AppComponent component;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      // Throws NullPointerException if the AppComponent returns null, instead of passing null on
      // into the presenter.
      return Preconditions.checkNotNullFromComponent(component.Application());
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    public final AppComponent component;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent component) {
      this.component = component;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNullFromComponent(component.serviceManager());
    }
  }

  public static final class Builder {
    public GoodsOrderPresenterModule goodsOrderPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(GoodsOrderPresenterModule presenterModuleParam) {
      // Rejects null at once with NullPointerException, so build only has to check whether the
      // setter was called.
      this.goodsOrderPresenterModule = Preconditions.checkNotNull(presenterModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Both setters are required. If either was never called, checkBuilderRequirement throws
     * IllegalStateException naming the missing class, and no component is created.
     */
    public GoodsOrderComponent build() {
      Preconditions.checkBuilderRequirement(goodsOrderPresenterModule, GoodsOrderPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsOrderComponent(goodsOrderPresenterModule, appComponent);
    }
  }
}
