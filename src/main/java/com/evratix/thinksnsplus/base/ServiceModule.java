/*
 * Binds each remote API interface to an implementation that Retrofit builds at run time from the
 * interface's annotations, all over the single Retrofit the graph supplies. Every provider here is
 * @Singleton, so within one AppComponent each client is made once and shared by everything that
 * asks for it. Whatever the shared Retrofit is set up with, such as its base address and
 * converters, holds for every client alike.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.ActivitiesClient;
import com.evratix.thinksnsplus.data.source.remote.CircleClient;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.data.source.remote.EasemobClient;
import com.evratix.thinksnsplus.data.source.remote.FollowFansClient;
import com.evratix.thinksnsplus.data.source.remote.InfoClient;
import com.evratix.thinksnsplus.data.source.remote.KownledgeClient;
import com.evratix.thinksnsplus.data.source.remote.LegalCaseClient;
import com.evratix.thinksnsplus.data.source.remote.PasswordClient;
import com.evratix.thinksnsplus.data.source.remote.QAClient;
import com.evratix.thinksnsplus.data.source.remote.ShopClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * The API clients, each a Retrofit implementation of its interface over the one shared Retrofit.
 */
@Module
public class ServiceModule {

    /**
     * retrofit.create checks that the class is an interface and returns a proxy whose method calls
     * become HTTP requests. A method it cannot read fails only when first called, unless Retrofit
     * is set to validate eagerly.
     */
    @Singleton
    @Provides
    CommonClient provideCommonService(Retrofit retrofit) {
        return retrofit.create(CommonClient.class);
    }

    @Singleton
    @Provides
    PasswordClient providePasswordClient(Retrofit retrofit) {
        return retrofit.create(PasswordClient.class);
    }

    @Singleton
    @Provides
    UserInfoClient provideUserInfoClient(Retrofit retrofit) {
        return retrofit.create(UserInfoClient.class);
    }

    @Singleton
    @Provides
    FollowFansClient provideFollowFansClient(Retrofit retrofit) {
        return retrofit.create(FollowFansClient.class);
    }

    @Singleton
    @Provides
    DynamicClient provideDynamicClient(Retrofit retrofit) {
        return retrofit.create(DynamicClient.class);
    }

    @Singleton
    @Provides
    WalletClient provideWalletClient(Retrofit retrofit) {
        return retrofit.create(WalletClient.class);
    }

    @Singleton
    @Provides
    EasemobClient provideEasemobClient(Retrofit retrofit) {
        return retrofit.create(EasemobClient.class);
    }

    /**
     * Circles (topics) have their own client.
     */
    @Singleton
    @Provides
    CircleClient provideTopicClient(Retrofit retrofit) {
        // The method name, not the returned type, names the matching factory class, so renaming
        // this method also renames ServiceModule_ProvideTopicClientFactory.
        return retrofit.create(CircleClient.class);
    }

    @Singleton
    @Provides
    ShopClient provideShopClient(Retrofit retrofit) {
        return retrofit.create(ShopClient.class);
    }

    @Singleton
    @Provides
    KownledgeClient provideKownledgeClient(Retrofit retrofit) {
        return retrofit.create(KownledgeClient.class);
    }

    @Singleton
    @Provides
    InfoClient provideInfoClient(Retrofit retrofit) {
        return retrofit.create(InfoClient.class);
    }

    @Singleton
    @Provides
    ActivitiesClient provideActivitiesClient(Retrofit retrofit) {
        return retrofit.create(ActivitiesClient.class);
    }

    @Singleton
    @Provides
    LegalCaseClient provideLegalCaseClient(Retrofit retrofit) {
        return retrofit.create(LegalCaseClient.class);
    }

    @Singleton
    @Provides
    QAClient provideQAClient(Retrofit retrofit) {
        // AppComponent.qaclient() hands out this binding directly, so it returns the same shared
        // instance the repositories get.
        return retrofit.create(QAClient.class);
    }
}
