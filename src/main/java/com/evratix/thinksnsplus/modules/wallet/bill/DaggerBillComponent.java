/*
 * Builds BillActivity's object graph from a BillPresenterModule and an AppComponent supplied
 * through Builder. inject gets a presenter from getBillPresenter, which constructs it with the
 * module's view and then fills its fields through injectBillPresenter before setting it on the
 * activity. The get methods create a new repository or DAO on every call, taking the
 * ServiceManager or Application from appComponent, so presenters built by one component share none
 * of these instances.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerBillComponent implements BillComponent {
  public final DaggerBillComponent billComponent = this;

  /**
   * Constructor injection comes first, with the view from billPresenterModule, then field
   * injection. Nothing is cached, so two inject calls produce two distinct presenters.
   */
  public final BillPresenter getBillPresenter() {
    return injectBillPresenter(BillPresenter_Factory.newInstance(
        BillPresenterModule_ProvideBillContractViewFactory.provideBillContractView(billPresenterModule)));
  }

  public final BaseDynamicRepository getBaseDynamicRepository() {
    // checkNotNullFromComponent throws NullPointerException if appComponent returns null for
    // serviceManager. A misconfigured parent component therefore fails here rather than inside the
    // repository.
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public final BillRepository getBillRepository() {
    return new BillRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public final RechargeSuccessBeanGreenDaoImpl getRechargeSuccessBeanGreenDaoImpl() {
    return new RechargeSuccessBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  @Override
  public void inject(BillActivity billActivity) {
    injectBillActivity(billActivity);
  }

  @CanIgnoreReturnValue
  public final BillPresenter injectBillPresenter(BillPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, getBaseDynamicRepository());
    BillPresenter_MembersInjector.injectMRechargeSuccessBeanGreenDao(instance, getRechargeSuccessBeanGreenDaoImpl());
    BillPresenter_MembersInjector.injectMBillRepository(instance, getBillRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  public final BillActivity injectBillActivity(BillActivity instance) {
    // Only the presenter field is set, and it goes through BaseActivity's injector.
    BaseActivity_MembersInjector.injectPresenter(instance, getBillPresenter());
    return instance;
  }

  /**
   * Private so that instances come only from Builder.build, which has already rejected missing
   * arguments.
   */
  private DaggerBillComponent(BillPresenterModule billPresenterModule, AppComponent appComponent) {
    this.billPresenterModule = billPresenterModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  public final BillPresenterModule billPresenterModule;

  public final AppComponent appComponent;

  public static final class Builder {
    public BillPresenterModule billPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws at once on null, so the later check in build only catches a setter
      // that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder billPresenterModule(BillPresenterModule billPresenterModule) {
      this.billPresenterModule = Preconditions.checkNotNull(billPresenterModule);
      return this;
    }

    public BillComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when a
      // setter was skipped. Both arguments are required because build creates no default for
      // either.
      Preconditions.checkBuilderRequirement(billPresenterModule, BillPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBillComponent(billPresenterModule, appComponent);
    }
  }
}
