/*
 * Builds the object graph that gives the goods-detail editing activity its presenter. A Builder
 * collects two things, a module that supplies the screen's view and an AppComponent that supplies
 * the Application and ServiceManager, and the private constructor wires providers from them in
 * initialize. Each repository factory takes the ServiceManager provider, and the presenter factory
 * takes all five providers. The presenter provider is wrapped so the presenter is created lazily
 * on first request and then reused, and inject hands that one instance to every activity passed
 * in.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEditGoodsDetailPresenterComponent implements EditGoodsDetailPresenterComponent {
  public Provider<Application> application;

  public Provider<BaseDynamicRepository> baseDynamicRepository;

  public Provider<ServiceManager> serviceManager;

  public Provider<ShopRepository> shopRepository;

  public Provider<UpLoadRepository> upLoadRepository;

  public Provider<EditGoodsDetailContract.View> view;

  // Wrapped by DoubleCheck: the first get() runs the presenter factory and later calls return the
  // same object, so there is one presenter per component, bound to the module's view.
  public Provider<EditGoodsDetailPresenter> presenter;

  public final DaggerEditGoodsDetailPresenterComponent editGoodsDetailPresenterComponent = this;

  private DaggerEditGoodsDetailPresenterComponent(
      EditGoodsDetailPresenterModule editGoodsDetailPresenterModuleParam, AppComponent appComponentParam) {

    initialize(editGoodsDetailPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters because each factory stores the provider objects held in the fields at the
  // moment it is created. The view, application and serviceManager providers must therefore be
  // assigned before the repository and presenter factories. Moving the presenter line up would
  // hand it null providers, and that would fail only later, when get() is called.
  public final void initialize(final EditGoodsDetailPresenterModule editGoodsDetailPresenterModuleParam, final AppComponent appComponentParam) {
    this.view = EditGoodsDetailPresenterModule_ProvideContractView$app_releaseFactory.create(editGoodsDetailPresenterModuleParam);
    this.application = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManager = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // All three repository providers share the one ServiceManager provider, which asks the
    // AppComponent again on each get().
    this.baseDynamicRepository = BaseDynamicRepository_Factory.create(serviceManager);
    this.shopRepository = ShopRepository_Factory.create(serviceManager);
    this.upLoadRepository = UpLoadRepository_Factory.create(serviceManager);
    this.presenter = DoubleCheck.provider(EditGoodsDetailPresenter_Factory.create(view, application, baseDynamicRepository, shopRepository, upLoadRepository));
  }

  @Override
  public void inject(EditGoodsDetailActivity editGoodsDetailActivity) {
    injectEditGoodsDetailActivity(editGoodsDetailActivity);
  }

  @CanIgnoreReturnValue
  public final EditGoodsDetailActivity injectEditGoodsDetailActivity(EditGoodsDetailActivity instance) {
    // presenter.get() builds the presenter only on the first injection. A second activity injected
    // by the same component receives that same presenter, which is still tied to the module's
    // view.
    BaseActivity_MembersInjector.injectPresenter(instance, presenter.get());
    return instance;
  }

  public static final class Builder {
    public EditGoodsDetailPresenterModule editGoodsDetailPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder editGoodsDetailPresenterModule(EditGoodsDetailPresenterModule editGoodsDetailPresenterModule) {
      this.editGoodsDetailPresenterModule = Preconditions.checkNotNull(editGoodsDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called. The setters already reject
     * null, so an incomplete builder fails here rather than inside initialize.
     */
    public EditGoodsDetailPresenterComponent build() {
      Preconditions.checkBuilderRequirement(editGoodsDetailPresenterModule, EditGoodsDetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEditGoodsDetailPresenterComponent(editGoodsDetailPresenterModule, appComponent);
    }
  }

  // Adapts the AppComponent's Application() accessor to a Provider. Nothing is cached, so each
  // get() calls the AppComponent again and throws NullPointerException if it returns null.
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

  // Same adapter for serviceManager(): each get() asks the AppComponent again, and a null result
  // raises NullPointerException.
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
