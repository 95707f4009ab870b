/*
 * Turns the thirteen client providers into a ServiceManager. The constructor and the static create
 * store one Provider per client; get() then pulls one client from each provider and hands them all
 * to newInstance, which calls the ServiceManager constructor. Nothing is cached here, so each
 * get() builds a new ServiceManager, and the providers alone decide whether the clients inside it
 * are shared.
 */
package com.evratix.thinksnsplus.data.source.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ServiceManager from the thirteen client providers. Scoping is left to the component,
 * which wraps this factory in DoubleCheck.
 */
@DaggerGenerated
public final class ServiceManager_Factory implements Factory<ServiceManager> {
  /**
   * Providers are stored rather than their values, so no client is created until get() runs. A
   * provider that throws makes that get() fail before any ServiceManager exists.
   */
  public final Provider<CommonClient> commonClientProvider;

  public final Provider<PasswordClient> passwordClientProvider;

  public final Provider<UserInfoClient> userInfoClientProvider;

  public final Provider<FollowFansClient> followFansClientProvider;

  public final Provider<DynamicClient> dynamicClientProvider;

  public final Provider<WalletClient> walletClientProvider;

  public final Provider<EasemobClient> easemobClientProvider;

  public final Provider<CircleClient> circleClientProvider;

  public final Provider<ShopClient> shopClientProvider;

  public final Provider<KownledgeClient> kownledgeClientProvider;

  public final Provider<InfoClient> infoClientProvider;

  public final Provider<ActivitiesClient> activitiesClientProvider;

  public final Provider<LegalCaseClient> legalCaseClientProvider;

  /**
   * Keeps each provider as given, with no null checks; a null provider surfaces only as a
   * NullPointerException on the first get().
   */
  public ServiceManager_Factory(Provider<CommonClient> commonClientProvider,
      Provider<PasswordClient> passwordClientProvider,
      Provider<UserInfoClient> userInfoClientProvider,
      Provider<FollowFansClient> followFansClientProvider,
      Provider<DynamicClient> dynamicClientProvider,
      Provider<WalletClient> walletClientProvider,
      Provider<EasemobClient> easemobClientProvider,
      Provider<CircleClient> circleClientProvider,
      Provider<ShopClient> shopClientProvider,
      Provider<KownledgeClient> kownledgeClientProvider,
      Provider<InfoClient> infoClientProvider,
      Provider<ActivitiesClient> activitiesClientProvider,
      Provider<LegalCaseClient> legalCaseClientProvider) {
    this.commonClientProvider = commonClientProvider;
    this.passwordClientProvider = passwordClientProvider;
    this.userInfoClientProvider = userInfoClientProvider;
    this.followFansClientProvider = followFansClientProvider;
    this.dynamicClientProvider = dynamicClientProvider;
    this.walletClientProvider = walletClientProvider;
    this.easemobClientProvider = easemobClientProvider;
    this.circleClientProvider = circleClientProvider;
    this.shopClientProvider = shopClientProvider;
    this.kownledgeClientProvider = kownledgeClientProvider;
    this.infoClientProvider = infoClientProvider;
    this.activitiesClientProvider = activitiesClientProvider;
    this.legalCaseClientProvider = legalCaseClientProvider;
  }

  @Override
  public ServiceManager get() {
    // Providers are asked in the ServiceManager constructor's parameter order, common client first
    // and legal case client last, so any side effect of creating a client happens in that order.
    // Two get() calls ask every provider twice and build two separate ServiceManager objects.
    return newInstance(commonClientProvider.get(), passwordClientProvider.get(), userInfoClientProvider.get(), followFansClientProvider.get(), dynamicClientProvider.get(), walletClientProvider.get(), easemobClientProvider.get(), circleClientProvider.get(), shopClientProvider.get(), kownledgeClientProvider.get(), infoClientProvider.get(), activitiesClientProvider.get(), legalCaseClientProvider.get());
  }

  /**
   * Static form of the constructor, with the same arguments in the same order; it adds no checks
   * and no caching.
   */
  public static ServiceManager_Factory create(Provider<CommonClient> commonClientProvider,
      Provider<PasswordClient> passwordClientProvider,
      Provider<UserInfoClient> userInfoClientProvider,
      Provider<FollowFansClient> followFansClientProvider,
      Provider<DynamicClient> dynamicClientProvider,
      Provider<WalletClient> walletClientProvider,
      Provider<EasemobClient> easemobClientProvider,
      Provider<CircleClient> circleClientProvider,
      Provider<ShopClient> shopClientProvider,
      Provider<KownledgeClient> kownledgeClientProvider,
      Provider<InfoClient> infoClientProvider,
      Provider<ActivitiesClient> activitiesClientProvider,
      Provider<LegalCaseClient> legalCaseClientProvider) {
    return new ServiceManager_Factory(commonClientProvider, passwordClientProvider, userInfoClientProvider, followFansClientProvider, dynamicClientProvider, walletClientProvider, easemobClientProvider, circleClientProvider, shopClientProvider, kownledgeClientProvider, infoClientProvider, activitiesClientProvider, legalCaseClientProvider);
  }

  /**
   * Builds from client instances already in hand, skipping the providers. get() goes through here,
   * so this is the one place that maps the factory's arguments onto the ServiceManager
   * constructor.
   */
  public static ServiceManager newInstance(CommonClient commonClient,
      PasswordClient passwordClient,
      UserInfoClient userInfoClient,
      FollowFansClient followFansClient,
      DynamicClient dynamicClient,
      WalletClient walletClient,
      EasemobClient easemobClient,
      CircleClient circleClient,
      ShopClient shopClient,
      KownledgeClient kownledgeClient,
      InfoClient infoClient,
      ActivitiesClient activitiesClient,
      LegalCaseClient legalCaseClient) {
    return new ServiceManager(commonClient, passwordClient, userInfoClient, followFansClient, dynamicClient, walletClient, easemobClient, circleClient, shopClient, kownledgeClient, infoClient, activitiesClient, legalCaseClient);
  }
}
