/*
 * Puts the withdraw screen's graph together from two parts: WithDrawalsPresenterModule supplies
 * the view, and AppComponent supplies the application, the service manager and the auth
 * repository. inject builds a presenter through withDrawalsPresenter, fills its base-class and own
 * fields, and sets it on the activity. A component is made only through Builder, which needs both
 * parts.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * No binding is scoped: each injection builds a new presenter with its own repositories.
 */
@DaggerGenerated
public final class DaggerWithDrawalsComponent implements WithDrawalsComponent {
  public final WithDrawalsPresenterModule withDrawalsPresenterModule;

  public final AppComponent appComponent;

  private DaggerWithDrawalsComponent(WithDrawalsPresenterModule withDrawalsPresenterModuleParam,
      AppComponent appComponentParam) {
    this.withDrawalsPresenterModule = withDrawalsPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public final UserInfoRepository userInfoRepository() {
    // checkNotNullFromComponent throws if AppComponent hands back null, so a missing service
    // manager or auth repository stops the build here.
    UserInfoRepository instance = new UserInfoRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
    // The auth repository is set after the constructor returns, so the constructor itself cannot
    // use it.
    UserInfoRepository_MembersInjector.injectMAuthRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getAuthRepository()));
    return instance;
  }

  public final WithDrawalsPresenter withDrawalsPresenter() {
    // This is the view the module was built with; WithdrawalsActivity passes its fragment.
    WithDrawalsPresenter instance = new WithDrawalsPresenter(
        Preconditions.checkNotNullFromProvides(withDrawalsPresenterModule.provideContractView()));
    // The application is injected first, then injectSetup is called, and only then are the
    // repositories set.
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    // Each presenter gets its own BaseDynamicRepository, BillRepository and UserInfoRepository,
    // all over the same AppComponent service manager.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance,
        new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
    // mBillRepository and mUserInfoRepository are lateinit properties assigned directly here;
    // reading either one earlier would throw.
    instance.mBillRepository = new BillRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
    instance.mUserInfoRepository = userInfoRepository();
    return instance;
  }

  @Override
  public void inject(WithdrawalsActivity activity) {
    injectWithdrawalsActivity(activity);
  }

  @CanIgnoreReturnValue
  public final WithdrawalsActivity injectWithdrawalsActivity(WithdrawalsActivity instance) {
    // Each inject call gives the activity a fresh presenter.
    BaseActivity_MembersInjector.injectPresenter(instance, withDrawalsPresenter());
    return instance;
  }

  /**
   * Both setters reject null at once, and build throws IllegalStateException if either part was
   * never set.
   */
  public static final class Builder {
    public WithDrawalsPresenterModule withDrawalsPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder withDrawalsPresenterModule(WithDrawalsPresenterModule withDrawalsPresenterModule) {
      this.withDrawalsPresenterModule = Preconditions.checkNotNull(withDrawalsPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public WithDrawalsComponent build() {
      Preconditions.checkBuilderRequirement(withDrawalsPresenterModule, WithDrawalsPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWithDrawalsComponent(withDrawalsPresenterModule, appComponent);
    }
  }
}
