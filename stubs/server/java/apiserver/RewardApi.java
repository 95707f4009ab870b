// Stand-in for the app's API server: rewards paid from the wallet's balance.
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * POST api/v2/rewards {type, target_id, amount}: the caller pays "amount" (fen) from their balance
 * to a user (type "user") or to the owner of a feed or a news (type "feed", "news"). Each reward is
 * a row of "rewards" ({user_id: who paid, target_user_id, type, target_id, amount}) with a bill on
 * both wallets. 404 for an unknown target, 422 for a bad amount, a reward of oneself, or a short
 * balance.
 */
final class RewardApi {

    private final Store store;
    private final WalletApi wallet;

    RewardApi(Store store) {
        this.store = store;
        this.wallet = new WalletApi(store);
    }

    void register(Router router) {
        router.post("api/v2/rewards", this::reward);
    }

    /**
     * The user the reward goes to.
     */
    private long receiver(String type, long targetId) {
        if ("user".equals(type)) {
            store.get("users", targetId, "User");
            return targetId;
        }
        if ("feed".equals(type) || "news".equals(type)) {
            String table = "feed".equals(type) ? "feeds" : "news";
            return Store.num(store.get(table, targetId, type), "user_id");
        }
        throw ApiError.invalid("type is user, feed or news");
    }

    private JsonElement reward(Request request) {
        JsonObject me = request.me();
        String type = request.param("type");
        long targetId = WalletApi.number(request.param("target_id"), "target_id");
        long amount = WalletApi.number(request.param("amount"), "amount");
        if (amount <= 0) {
            throw ApiError.invalid("The amount must be above 0");
        }
        long receiverId = receiver(type, targetId);
        if (receiverId == request.meId()) {
            throw ApiError.invalid("You cannot reward yourself");
        }
        JsonObject myWallet = Store.has(me, "wallet") ? me.getAsJsonObject("wallet") : new JsonObject();
        if (Store.num(myWallet, "balance") < amount) {
            throw new ApiError(422, "Not enough balance", "balance_not_enough");
        }
        myWallet.addProperty("balance", Store.num(myWallet, "balance") - amount);
        me.add("wallet", myWallet);
        JsonObject receiver = store.get("users", receiverId, "User");
        JsonObject theirWallet = Store.has(receiver, "wallet") ? receiver.getAsJsonObject("wallet") : new JsonObject();
        theirWallet.addProperty("balance", Store.num(theirWallet, "balance") + amount);
        receiver.add("wallet", theirWallet);
        JsonObject reward = new JsonObject();
        reward.addProperty("user_id", request.meId());
        reward.addProperty("target_user_id", receiverId);
        reward.addProperty("type", type);
        reward.addProperty("target_id", targetId);
        reward.addProperty("amount", amount);
        store.insert("rewards", reward);
        wallet.bill(request.meId(), "Reward", -amount, "reward", 1);
        wallet.bill(receiverId, "Reward received", amount, "reward", 1);
        return request.created(Request.message("Rewarded"));
    }
}
