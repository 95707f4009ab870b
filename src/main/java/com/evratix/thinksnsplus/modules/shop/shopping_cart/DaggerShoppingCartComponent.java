/*
 * Builds the object graph that gives the shopping cart fragment its presenter. A Builder requires
 * a ShoppingCartModule, which supplies the view, and an AppComponent, which supplies the
 * Application and ServiceManager; initialize then wires the two repository factories and the
 * presenter factory from them. The presenter provider is cached, so it creates one presenter
 * lazily and reuses it for every fragment injected by this component. Unlike the goods-detail
 * component, inject writes the presenter into a field declared on the fragment itself.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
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
public final class DaggerShoppingCartComponent implements ShoppingCartComponent {
  public Provider<Application> application;

  public Provider<BaseDynamicRepository> baseDynamicRepository;

  public Provider<ServiceManager> serviceManager;

  public Provider<ShopRepository> shopRepository;

  public Provider<ShoppingCartContract.View> view;

  // Wrapped by DoubleCheck: the first get() builds the presenter and later calls return that same
  // instance, bound to the module's view.
  public Provider<ShoppingCartPresenter> presenter;

  public final DaggerShoppingCartComponent shoppingCartComponent = this;

  private DaggerShoppingCartComponent(ShoppingCartModule shoppingCartModuleParam,
      AppComponent appComponentParam) {

    initialize(shoppingCartModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Each factory stores the provider objects present at creation time, so the view, application
  // and serviceManager must be assigned first. Creating the presenter factory earlier would give
  // it null providers, which fail only when get() is called.
  public final void initialize(final ShoppingCartModule shoppingCartModuleParam,
      final AppComponent appComponentParam) {
    this.view = ShoppingCartModule_ProvideContractView$app_releaseFactory.create(shoppingCartModuleParam);
    this.application = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManager = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // Both repositories draw on the same ServiceManager provider, which asks the AppComponent
    // again on every get().
    this.baseDynamicRepository = BaseDynamicRepository_Factory.create(serviceManager);
    this.shopRepository = ShopRepository_Factory.create(serviceManager);
    this.presenter = DoubleCheck.provider(ShoppingCartPresenter_Factory.create(view, application, baseDynamicRepository, shopRepository));
  }

  @Override
  public void inject(ShoppingCartFragment shoppingCartFragment) {
    injectShoppingCartFragment(shoppingCartFragment);
  }

  @CanIgnoreReturnValue
  public final ShoppingCartFragment injectShoppingCartFragment(ShoppingCartFragment instance) {
    // Goes straight to the static field setter with the cached presenter. Repeated injections
    // therefore hand out one shared presenter.
    ShoppingCartFragment_MembersInjector.injectShoppingCartPresenter(instance, presenter.get());
    return instance;
  }

  public static final class Builder {
    public ShoppingCartModule shoppingCartModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder shoppingCartModule(ShoppingCartModule shoppingCartModule) {
      this.shoppingCartModule = Preconditions.checkNotNull(shoppingCartModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException unless both setters were called. The setters already reject
     * null arguments.
     */
    public ShoppingCartComponent build() {
      Preconditions.checkBuilderRequirement(shoppingCartModule, ShoppingCartModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerShoppingCartComponent(shoppingCartModule, appComponent);
    }
  }

  // Adapts the AppComponent's Application() accessor to a Provider without caching. A null result
  // throws NullPointerException at get().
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

  // Adapts serviceManager() the same way: there is no caching, and a null result throws at get().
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
