// Stand-in for the app's API server: member (VIP) orders and upgrades, and the rule texts of the settings.
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Tables: vip_orders (a member card asked for: level, duration, amount in cents, paid flag),
 * rules (key, title, content). No payment channel answers here, so an order stays unpaid.
 */
final class VipApi {

    private final Store store;

    VipApi(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.post("api/v2/vip/orders", this::order);
        router.patch("api/v2/vip/upgrade", this::upgrade);
        router.get("api/v2/rules/{key}", this::rule);
    }

    /**
     * Orders a member card ({"level", "duration", "type": "wechat" or "alipay"}) at the price the
     * member settings give; answers the pay data the channel starts from, the order unpaid.
     */
    private JsonElement order(Request request) {
        long me = request.meId();
        if (!store.vipConfig.get("vipSwitch").getAsBoolean()) {
            throw new ApiError(422, "Members are closed", "vip_closed");
        }
        JsonObject card = store.vipConfig.getAsJsonObject("config").getAsJsonObject(String.valueOf(request.param("level")));
        if (card == null || !Store.flag(card, "enable")) {
            throw ApiError.invalid("No such member level: " + request.param("level"));
        }
        JsonObject cost = null;
        for (JsonElement setting : card.getAsJsonArray("setting")) {
            JsonObject option = setting.getAsJsonObject();
            if (option.get("duration").getAsString().equals(request.param("duration")) && Store.flag(option, "enable")) {
                cost = option;
            }
        }
        String type = request.param("type");
        if (cost == null || !("wechat".equals(type) || "alipay".equals(type))) {
            throw ApiError.invalid("duration and type (wechat or alipay) are required");
        }
        JsonObject row = new JsonObject();
        row.addProperty("user_id", me);
        row.addProperty("level", card.get("level").getAsString());
        row.addProperty("duration", cost.get("duration").getAsString());
        row.addProperty("amount", Math.round(cost.get("price").getAsDouble() * 100));
        row.addProperty("type", type);
        row.addProperty("paid", false);
        long id = store.insert("vip_orders", row).get("id").getAsLong();
        JsonObject pay = new JsonObject();
        pay.addProperty("partnerid", "stand-in");
        pay.addProperty("prepayid", "vip-" + id);
        pay.addProperty("packagestr", "Sign=WXPay");
        pay.addProperty("noncestr", Long.toHexString(id * 7919));
        pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.addProperty("sign", "vip-order-" + id);
        return request.created(pay);
    }

    /**
     * Exchanges a running low membership for the middle level until the same end time.
     */
    private JsonElement upgrade(Request request) {
        JsonObject user = request.me();
        JsonObject vip = user.has("vip") && user.get("vip").isJsonObject() ? user.getAsJsonObject("vip") : null;
        if (vip == null || !"low".equals(Store.str(vip, "level")) || Store.str(vip, "end_time").compareTo(Store.now()) < 0) {
            throw new ApiError(422, "Only a running low membership can be upgraded", "not_upgradable");
        }
        JsonObject middle = store.vipConfig.getAsJsonObject("config").getAsJsonObject("middle");
        vip.addProperty("level", "middle");
        vip.addProperty("name", middle.get("name").getAsString());
        return Store.selfView(user);
    }

    private JsonElement rule(Request request) {
        for (JsonObject row : store.rows("rules")) {
            if (request.pathParams.get("key").equals(Store.str(row, "key"))) {
                return row;
            }
        }
        throw ApiError.notFound("Rule", request.pathParams.get("key"));
    }
}
