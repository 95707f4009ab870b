package com.evratix.thinksnsplus.utils;

import android.content.Context;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * What the current user may do. One instance serves the app. The user's rights are the abilities
 * the server sends with the logged-in user; a visitor has none. How goods are priced comes from
 * the system config.
 */
public final class TSUerPerMissonUtil {

    /** Manages all knowledge: edits, deletes and tops anyone's. */
    public static final String ABILITY_KNOWLEDGE_MANAGE = "knowledge-manage";
    /** Manages the mall: deletes and tops anyone's goods. */
    public static final String ABILITY_MALL_MANAGE = "mall-manage";
    /** Sells goods in the mall. */
    public static final String ABILITY_MALL_PUBLISH = "mall-publish";
    /** Publishes knowledge. */
    public static final String ABILITY_KNOWLEDGE_PUBLISH = "knowledge-publish";

    private static final TSUerPerMissonUtil INSTANCE = new TSUerPerMissonUtil();

    /** Told how a task on a user's account ended. */
    public interface TaskListener {
        void onSuccess(Object data);

        /**
         * @param reason what went wrong, to show the user
         * @param code   the server's status code
         */
        void onFailure(String reason, int code);
    }

    private TSUerPerMissonUtil() {
    }

    public static TSUerPerMissonUtil getInstance() {
        return INSTANCE;
    }

    /** Whether the user manages knowledge. */
    public boolean hasKownMAdmin() {
        return hasAbility(ABILITY_KNOWLEDGE_MANAGE);
    }

    /** Whether the user manages the mall. */
    public boolean hasShopAdmin() {
        return hasAbility(ABILITY_MALL_MANAGE);
    }

    /** Whether the user may sell goods. */
    public boolean canSendGoods() {
        return hasAbility(ABILITY_MALL_PUBLISH);
    }

    /** Whether the user may publish knowledge. */
    public boolean canPublishKnowledge() {
        return hasAbility(ABILITY_KNOWLEDGE_PUBLISH);
    }

    /**
     * How goods are priced: "price" (money only), "score" (score only) or "both"; null when the
     * system config does not say.
     */
    public String getGoodsPricePolicy() {
        SystemConfigBean.MallConfigBean mall = SystemRepository.getSystemConfig(AppApplication.getContext()).getMall();
        return mall == null ? null : mall.getPrice_policy();
    }

    /**
     * The least score a goods priced in both money and score must ask for a money price (in fen):
     * the configured score per yuan of that price, e.g. 10 per yuan gives 123 for 1234 fen.
     */
    public long getPublishGoodsMinScore(int price) {
        SystemConfigBean.MallConfigBean mall = SystemRepository.getSystemConfig(AppApplication.getContext()).getMall();
        int perYuan = mall == null ? 0 : mall.getMin_score_per_yuan();
        return (long) price * perYuan / 100;
    }

    /**
     * Asks the server to disable a user's account (an admin's task). The listener hears on the
     * main thread how it ended; without an answer the reason is the network error text.
     */
    public void diableUser(Context context, long userId, TaskListener listener) {
        AppApplication.AppComponentHolder.getAppComponent().serviceManager().getUserInfoClient()
                .disableUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        listener.onFailure(message, code);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        listener.onFailure(context.getString(R.string.err_net_not_work), 0);
                    }
                });
    }

    /**
     * Whether the logged-in user's roles give the ability; never for a visitor.
     */
    private static boolean hasAbility(String ability) {
        AuthBean authBean = AppApplication.getCurrentLoginAuth();
        List<String> abilities = authBean == null || authBean.getUser() == null ? null : authBean.getUser().getAbilities();
        return abilities != null && abilities.contains(ability);
    }
}
