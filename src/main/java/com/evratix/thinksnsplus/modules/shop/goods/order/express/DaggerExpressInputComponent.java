/*
 * Builds the express input presenter for a fragment. The Builder collects an ExpressInputModule
 * and an AppComponent, build checks that both are present, and the constructor turns the
 * AppComponent's Application and ServiceManager into lazy providers. Each inject call makes a
 * fresh ExpressInputPresenter around the module's view. It then fills the presenter's injected
 * members with the Application and with repositories made from the ServiceManager.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives the express input fragment its presenter: built with the module's view, then its members
 * injected by ExpressInputPresenter_MembersInjector from the AppComponent's Application and
 * ServiceManager.
 */
@DaggerGenerated
public final class DaggerExpressInputComponent implements ExpressInputComponent {
  public final ExpressInputModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<ServiceManager> serviceManagerProvider;

  private DaggerExpressInputComponent(ExpressInputModule moduleParam, final AppComponent appComponentParam) {
    this.module = moduleParam;
    // Each provider reads the AppComponent again on every get, and a null result throws here
    // rather than reaching the presenter.
    this.applicationProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.Application());
    this.serviceManagerProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.serviceManager());
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ExpressInputFragment fragment) {
    // The presenter gives itself to the fragment as it is set up (BasePresenter.setup).
    ExpressInputPresenter presenter = new ExpressInputPresenter(Preconditions.checkNotNullFromProvides(module.provideContractView()));
    // Every inject call makes new repository factories, and both of them share the one
    // ServiceManager provider.
    ExpressInputPresenter_MembersInjector.create(applicationProvider, BaseDynamicRepository_Factory.create(serviceManagerProvider),
        ShopRepository_Factory.create(serviceManagerProvider)).injectMembers(presenter);
  }

  public static final class Builder {
    private ExpressInputModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder expressInputModule(ExpressInputModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ExpressInputComponent build() {
      // build throws IllegalStateException if either setter was skipped, and the setters
      // themselves reject null.
      Preconditions.checkBuilderRequirement(module, ExpressInputModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExpressInputComponent(module, appComponent);
    }
  }
}
