/*
 * Wires the goods detail screen. It builds providers for the contract view, the application, the
 * service manager, two repositories and a detail DAO, then combines them into one presenter
 * provider. A Builder must receive both the presenter module and an AppComponent before build.
 * build then calls the constructor, which runs initialize once. GoodsDetailActivity and
 * GoodsSnapshotActivity are both injected from the same presenterProvider, so activities injected
 * by one component instance receive the same presenter. Application and ServiceManager come from
 * the AppComponent through the two small adapter providers at the end of the class.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository_Factory;
import com.evratix.thinksnsplus.modules.shop.goods.snapshot.goods.GoodsSnapshotActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtoFieldNullability",
    "PrivateConstructorForPrivateStaticFinalFields"
})
public final class DaggerGoodsDetailConaterComponent implements GoodsDetailConaterComponent {
  // Supplies the contract view from the module. It is the only constructor argument the presenter
  // takes.
  public Provider<GoodsDetailContanerContract.View> viewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<ShopRepository> shopRepositoryProvider;

  public Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

  // initialize wraps this in DoubleCheck. The first get builds the presenter, and every later get
  // returns that same object.
  public Provider<GoodsDetailContanerPresenter> presenterProvider;

  public final DaggerGoodsDetailConaterComponent goodsDetailConaterComponent = this;

  private DaggerGoodsDetailConaterComponent(GoodsDetailContaerPresenterModule presenterModule,
      AppComponent appComponent) {
    initialize(presenterModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The order of assignments matters. A factory keeps the provider references it receives, so each
  // provider must be assigned before the line that passes it on. For example,
  // serviceManagerProvider is set before both repository factories, and all five inputs are set
  // before the presenter factory. Moving a line below its first use would hand a null provider to
  // a factory.
  public final void initialize(final GoodsDetailContaerPresenterModule presenterModule,
      final AppComponent appComponent) {
    this.viewProvider = GoodsDetailContaerPresenterModule_ProvideContractView$app_releaseFactory.create(presenterModule);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponent);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponent);
    // Both repositories draw on the same serviceManagerProvider, so each of them reads
    // appComponent.serviceManager() through the adapter below.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    this.dynamicDetailBeanGreenDaoImplProvider = DynamicDetailBeanGreenDaoImpl_Factory.create(applicationProvider);
    // Because of DoubleCheck, nothing is built until the first inject call asks for the presenter.
    // After that, the presenter's repositories and DAO are the ones it received on that first
    // build.
    this.presenterProvider = DoubleCheck.provider(GoodsDetailContanerPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, dynamicDetailBeanGreenDaoImplProvider));
  }

  @Override
  public void inject(GoodsDetailActivity activity) {
    injectGoodsDetailActivity(activity);
  }

  @Override
  public void inject(GoodsSnapshotActivity activity) {
    injectGoodsSnapshotActivity(activity);
  }

  @CanIgnoreReturnValue
  public final GoodsDetailActivity injectGoodsDetailActivity(GoodsDetailActivity instance) {
    // Writes the presenter into the field declared by the activity's base class, using that base
    // class's static setter.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  public final GoodsSnapshotActivity injectGoodsSnapshotActivity(GoodsSnapshotActivity instance) {
    // Gets the same presenter object as GoodsDetailActivity when both activities are injected by
    // one component.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Both setters reject null immediately. build then checks that neither setter was skipped.
  public static final class Builder {
    public GoodsDetailContaerPresenterModule presenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder presenterModule(GoodsDetailContaerPresenterModule module) {
      this.presenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public GoodsDetailConaterComponent build() {
      // Throws if presenterModule was never set. The message names the missing module class.
      Preconditions.checkBuilderRequirement(presenterModule, GoodsDetailContaerPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsDetailConaterComponent(presenterModule, appComponent);
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    public final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Rejects a null Application from the AppComponent here, so the failure shows up here rather
      // than inside a factory later.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    public final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Asks the AppComponent on every get and stores nothing. A null ServiceManager fails at this
      // point.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
