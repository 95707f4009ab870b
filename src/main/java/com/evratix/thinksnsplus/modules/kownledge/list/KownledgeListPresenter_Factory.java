/*
 * Builds KownledgeListPresenter for Dagger. get constructs it with the view from
 * contractViewProvider, then fills the base class fields before the subclass fields:
 * BasePresenter's application and setup step, AppBasePresenter's BaseDynamicRepository, then the
 * presenter's KownledgeRepository and search history DAO. It makes the same injection calls as
 * KownledgeListPresenter_MembersInjector.injectMembers, so when a field is added both call lists
 * must stay in step.
 */
package com.evratix.thinksnsplus.modules.kownledge.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class KownledgeListPresenter_Factory implements Factory<KownledgeListPresenter> {
  /**
   * Supplies the page the presenter reports to; the view is the only constructor argument.
   */
  public final Provider<KownledgeListContract.View> contractViewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  public final Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoImplProvider;

  public KownledgeListPresenter_Factory(Provider<KownledgeListContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoImplProvider) {
    this.contractViewProvider = contractViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
    this.searchHistoryBeanGreenDaoImplProvider = searchHistoryBeanGreenDaoImplProvider;
  }

  @Override
  public KownledgeListPresenter get() {
    // Constructor first, then the fields base class first, as the members injector sets them.
    KownledgeListPresenter instance = newInstance(contractViewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // injectSetup takes only the instance, so it runs after the application field is written and
    // before either repository is.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    KownledgeListPresenter_MembersInjector.injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
    KownledgeListPresenter_MembersInjector.injectMSearchHistoryBeanGreenDao(instance, searchHistoryBeanGreenDaoImplProvider.get());
    return instance;
  }

  /**
   * Keeps the providers themselves, so every get call asks each of them again.
   */
  public static KownledgeListPresenter_Factory create(
      Provider<KownledgeListContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoImplProvider) {
    return new KownledgeListPresenter_Factory(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider, searchHistoryBeanGreenDaoImplProvider);
  }

  /**
   * Only passes the view through to the constructor; no field is set here, so a presenter made
   * this way still needs its members injected.
   */
  public static KownledgeListPresenter newInstance(KownledgeListContract.View rootView) {
    return new KownledgeListPresenter(rootView);
  }
}
