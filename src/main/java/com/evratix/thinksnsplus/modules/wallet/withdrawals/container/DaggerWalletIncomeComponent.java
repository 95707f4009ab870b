/*
 * Builds the income bill list's presenter from two parts: WalletIncomeModule supplies the view,
 * and AppComponent supplies the application and the service manager. The presenter is then set on
 * WalletIncomeBilllistFragment. Only Builder makes a component, and it needs both parts.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.container;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * No binding is scoped: each injection builds a new presenter with its own repositories.
 */
@DaggerGenerated
public final class DaggerWalletIncomeComponent implements WalletIncomeComponent {
  public final WalletIncomeModule walletIncomeModule;

  public final AppComponent appComponent;

  private DaggerWalletIncomeComponent(WalletIncomeModule walletIncomeModuleParam,
      AppComponent appComponentParam) {
    this.walletIncomeModule = walletIncomeModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public final WalletInComePresenter walletInComePresenter() {
    WalletInComePresenter instance = new WalletInComePresenter(
        Preconditions.checkNotNullFromProvides(walletIncomeModule.provideView()));
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    // The application is set first, then injectSetup is called, then the repositories are set.
    BasePresenter_MembersInjector.injectSetup(instance);
    // Each presenter gets a new BaseDynamicRepository and BillRepository, both over the
    // AppComponent service manager. Unlike the withdraw screen, no UserInfoRepository is set.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance,
        new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
    instance.mBillRepository = new BillRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
    return instance;
  }

  @Override
  public void inject(WalletIncomeBilllistFragment fragment) {
    injectWalletIncomeBilllistFragment(fragment);
  }

  @CanIgnoreReturnValue
  public final WalletIncomeBilllistFragment injectWalletIncomeBilllistFragment(
      WalletIncomeBilllistFragment instance) {
    // The fragment's field is assigned directly, so it must be reachable from this package. Each
    // inject call replaces it with a new presenter.
    instance.mWalletInComePresenter = walletInComePresenter();
    return instance;
  }

  /**
   * Setters throw on null, and build throws IllegalStateException if either part is missing.
   */
  public static final class Builder {
    public WalletIncomeModule walletIncomeModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder walletIncomeModule(WalletIncomeModule walletIncomeModule) {
      this.walletIncomeModule = Preconditions.checkNotNull(walletIncomeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public WalletIncomeComponent build() {
      Preconditions.checkBuilderRequirement(walletIncomeModule, WalletIncomeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWalletIncomeComponent(walletIncomeModule, appComponent);
    }
  }
}
