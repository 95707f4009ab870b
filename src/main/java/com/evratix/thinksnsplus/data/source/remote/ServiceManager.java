/*
 * Gathers thirteen Retrofit client interfaces, each received once through the injected
 * constructor, into one object whose getters hand them back unchanged. Every field is final and
 * set only in the constructor, so a given ServiceManager returns the same client instance from
 * each getter for its whole life. Under @Singleton the component keeps one ServiceManager per
 * component, so callers that go through it share those clients.
 */
package com.evratix.thinksnsplus.data.source.remote;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the app's API clients so that a repository needs one dependency to reach the ones it
 * uses. The QA client is not among them; the component hands it out on its own.
 */
@Singleton
public class ServiceManager {
    /**
     * Each field is read only by its getter and never reassigned, so reads after construction need
     * no locking.
     */
    private final CommonClient mCommonClient;
    private final PasswordClient mPasswordClient;
    private final UserInfoClient mUserInfoClient;
    private final FollowFansClient mFollowFansClient;
    private final DynamicClient mDynamicClient;
    private final WalletClient mWalletClient;
    private final EasemobClient mEasemobClient;
    private final CircleClient mCircleClient;
    private final ShopClient mShopClient;
    private final KownledgeClient mKownledgeClient;
    private final InfoClient mInfoClient;
    private final ActivitiesClient mActivitiesClient;
    private final LegalCaseClient mLegalCaseClient;

    /**
     * ServiceManager_Factory.newInstance calls this with its arguments in this order. All thirteen
     * parameter types differ, so reordering, adding or removing a client makes that call fail to
     * compile until the factory matches again.
     */
    @Inject
    public ServiceManager(CommonClient commonClient,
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
        this.mCommonClient = commonClient;
        this.mPasswordClient = passwordClient;
        this.mUserInfoClient = userInfoClient;
        this.mFollowFansClient = followFansClient;
        this.mDynamicClient = dynamicClient;
        this.mWalletClient = walletClient;
        this.mEasemobClient = easemobClient;
        this.mCircleClient = circleClient;
        this.mShopClient = shopClient;
        this.mKownledgeClient = kownledgeClient;
        this.mInfoClient = infoClient;
        this.mActivitiesClient = activitiesClient;
        this.mLegalCaseClient = legalCaseClient;
    }

    /**
     * The getters do nothing beyond returning the field, so calling one again is cheap and yields
     * the same object each time.
     */
    public CommonClient getCommonClient() {
        return mCommonClient;
    }

    public PasswordClient getPasswordClient() {
        return mPasswordClient;
    }

    public UserInfoClient getUserInfoClient() {
        return mUserInfoClient;
    }

    public FollowFansClient getFollowFansClient() {
        return mFollowFansClient;
    }

    public DynamicClient getDynamicClient() {
        return mDynamicClient;
    }

    public WalletClient getWalletClient() {
        return mWalletClient;
    }

    public EasemobClient getEasemobClient() {
        return mEasemobClient;
    }

    public CircleClient getCircleClient() {
        return mCircleClient;
    }

    public ShopClient getShopClient() {
        return mShopClient;
    }

    public KownledgeClient getKownledgeClient() {
        return mKownledgeClient;
    }

    public InfoClient getInfoClient() {
        return mInfoClient;
    }

    public ActivitiesClient getActivitiesClient() {
        return mActivitiesClient;
    }

    public LegalCaseClient getLegalCaseClient() {
        return mLegalCaseClient;
    }
}
