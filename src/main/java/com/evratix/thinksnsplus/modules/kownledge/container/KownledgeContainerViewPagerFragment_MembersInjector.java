package com.evratix.thinksnsplus.modules.kownledge.container;

import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the fragment's knowledge repository field after the fragment is built; subclasses such as
 * the search fragment get the same field.
 */
@DaggerGenerated
public final class KownledgeContainerViewPagerFragment_MembersInjector implements
    MembersInjector<KownledgeContainerViewPagerFragment> {
  public final Provider<KownledgeRepository> mKownledgeRepositoryProvider;

  public KownledgeContainerViewPagerFragment_MembersInjector(
      Provider<KownledgeRepository> mKownledgeRepositoryProvider) {
    this.mKownledgeRepositoryProvider = mKownledgeRepositoryProvider;
  }

  public static MembersInjector<KownledgeContainerViewPagerFragment> create(
      Provider<KownledgeRepository> mKownledgeRepositoryProvider) {
    return new KownledgeContainerViewPagerFragment_MembersInjector(mKownledgeRepositoryProvider);
  }

  @Override
  public void injectMembers(KownledgeContainerViewPagerFragment instance) {
    injectMKownledgeRepository(instance, mKownledgeRepositoryProvider.get());
  }

  /**
   * The field is assigned directly (a Kotlin lateinit property has a public backing field).
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerViewPagerFragment.mKownledgeRepository")
  public static void injectMKownledgeRepository(KownledgeContainerViewPagerFragment instance,
      KownledgeRepository mKownledgeRepository) {
    instance.mKownledgeRepository = mKownledgeRepository;
  }
}
