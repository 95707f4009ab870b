/*
 * Sets the presenter field of a CompanyListFragment from a Dagger provider. injectMembers asks the
 * provider for a presenter on every call and hands it to the static injectCompanyListPresenter.
 * DaggerCompanyListPresenterComponent calls that same static method directly.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CompanyListFragment_MembersInjector implements MembersInjector<CompanyListFragment> {
  public final Provider<CompanyListPresenter> companyListPresenterProvider;

  public CompanyListFragment_MembersInjector(
      Provider<CompanyListPresenter> companyListPresenterProvider) {
    this.companyListPresenterProvider = companyListPresenterProvider;
  }

  public static MembersInjector<CompanyListFragment> create(
      Provider<CompanyListPresenter> companyListPresenterProvider) {
    return new CompanyListFragment_MembersInjector(companyListPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyListFragment instance) {
    // If the provider caches its result, as the DoubleCheck provider in
    // DaggerCompanyListPresenterComponent does, repeated injections all receive one presenter.
    injectCompanyListPresenter(instance, companyListPresenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.express.company.CompanyListFragment.mCompanyListPresenter")
  public static void injectCompanyListPresenter(CompanyListFragment instance,
      CompanyListPresenter companyListPresenter) {
    instance.mCompanyListPresenter = companyListPresenter;
  }
}
