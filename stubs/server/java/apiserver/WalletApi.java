// Stand-in for the app's API server: the wallet's bills and withdrawals.
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * What WalletClient declares. Tables: wallet_bills (RechargeSuccessV2Bean rows with user_id; type
 * above 0 is income), withdrawals (WithdrawalsListBean rows with user_id), wallet_settings (one
 * row: cash_min, the least money in fen one withdrawal takes). Money is in fen.
 */
final class WalletApi {

    private final Store store;

    WalletApi(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.get("api/v2/wallet/bills", this::bills);
        router.get("api/v2/wallet/withdrawals", request -> page(request, mine("withdrawals", request)));
        router.post("api/v2/wallet/withdrawals", this::withdraw);
        router.post("api/v2/wallet/recharge", this::recharge);
        router.get("api/v2/currency", this::currency);
        router.post("api/v2/currency/recharge", this::recharge);
        router.post("api/v2/currency/withdraw", this::withdrawCurrency);
    }

    /**
     * The caller's rows of a table, newest first.
     */
    private List<JsonObject> mine(String table, Request request) {
        long me = request.meId();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : Store.newestFirst(store.rows(table))) {
            if (Store.num(row, "user_id") == me) {
                found.add(row);
            }
        }
        return found;
    }

    private static JsonElement page(Request request, List<JsonObject> rows) {
        return Store.toArray(Store.page(rows, request.queryInt("offset"), request.queryInt("limit")));
    }

    /**
     * The caller's bills; type "income" keeps those that brought money in, "expenses" the others.
     */
    private JsonElement bills(Request request) {
        String type = request.query("type");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject bill : mine("wallet_bills", request)) {
            boolean income = Store.num(bill, "type") > 0;
            if (type == null || income == "income".equals(type)) {
                found.add(view(bill));
            }
        }
        return page(request, found);
    }

    /**
     * The bill with the names the bill list reads too: action, subject, channel and status (1 done,
     * 0 waiting).
     */
    private static JsonObject view(JsonObject bill) {
        JsonObject view = bill.deepCopy();
        view.addProperty("action", Store.num(bill, "type"));
        view.addProperty("subject", Store.str(bill, "title"));
        view.addProperty("channel", Store.str(bill, "target_type"));
        view.addProperty("status", Store.num(bill, "state") == 1 ? 1 : 0);
        return view;
    }

    /**
     * A recharge of "amount" (fen) by way of "type"; it and its bill wait unpaid, since no payment
     * is ever confirmed here. Answers {id, amount, type, status 0, pay_data}.
     */
    private JsonElement recharge(Request request) {
        boolean points = request.path.contains("currency/");
        long amount = number(request.param("amount"), "amount");
        if (amount <= 0) {
            throw ApiError.invalid("The amount must be above 0");
        }
        JsonObject order = new JsonObject();
        order.addProperty("user_id", request.meId());
        order.addProperty("amount", amount);
        order.addProperty("type", request.param("type"));
        order.addProperty("status", 0);
        store.insert(points ? "currency_recharges" : "wallet_recharges", order);
        order.addProperty("pay_data", "recharge=" + order.get("id").getAsLong() + "&amount=" + amount);
        if (!points) {
            bill(request.meId(), "Recharge", amount, "recharge", 0);
        }
        return request.created(order);
    }

    /**
     * Freezes "value" (fen) of the caller's balance for a payout to "account" by way of "type";
     * 422 below the least withdrawal or above the balance.
     */
    private JsonElement withdraw(Request request) {
        JsonObject me = request.me();
        long value = number(request.param("value"), "value");
        String account = request.param("account");
        if (account == null || account.isEmpty()) {
            throw ApiError.invalid("An account is required");
        }
        long least = Store.num(setting(), "cash_min");
        if (value < least || value <= 0) {
            throw new ApiError(422, String.format("At least %.2f yuan can be withdrawn", least / 100d));
        }
        JsonObject wallet = Store.has(me, "wallet") ? me.getAsJsonObject("wallet") : new JsonObject();
        if (Store.num(wallet, "balance") < value) {
            throw new ApiError(422, "Not enough balance", "balance_not_enough");
        }
        wallet.addProperty("balance", Store.num(wallet, "balance") - value);
        wallet.addProperty("frozen", Store.num(wallet, "frozen") + value);
        me.add("wallet", wallet);
        JsonObject withdrawal = new JsonObject();
        withdrawal.addProperty("user_id", request.meId());
        withdrawal.addProperty("value", value);
        withdrawal.addProperty("type", request.param("type"));
        withdrawal.addProperty("account", account);
        withdrawal.addProperty("status", 0);
        store.insert("withdrawals", withdrawal);
        bill(request.meId(), "Withdraw", -value, "withdraw", 2);
        return request.created(Request.message("Withdrawal asked for"));
    }

    private static JsonObject currencyOf(JsonObject user) {
        JsonObject currency = Store.has(user, "currency") ? user.getAsJsonObject("currency") : new JsonObject();
        user.add("currency", currency);
        return currency;
    }

    /**
     * {sum, ratio, cash_min}: the caller's points, points for one yuan, the least points withdrawal.
     */
    private JsonElement currency(Request request) {
        JsonObject answer = new JsonObject();
        answer.addProperty("sum", Store.num(currencyOf(request.me()), "sum"));
        answer.addProperty("ratio", Store.num(setting(), "currency_ratio"));
        answer.addProperty("cash_min", Store.num(setting(), "currency_cash_min"));
        return answer;
    }

    /**
     * Takes "amount" points from the caller for a payout that waits for review (currency_withdrawals);
     * 422 below the least or above the points held.
     */
    private JsonElement withdrawCurrency(Request request) {
        JsonObject currency = currencyOf(request.me());
        long amount = number(request.param("amount"), "amount");
        long least = Store.num(setting(), "currency_cash_min");
        if (amount < least || amount <= 0) {
            throw ApiError.invalid("At least " + least + " points can be withdrawn");
        }
        if (Store.num(currency, "sum") < amount) {
            throw new ApiError(422, "Not enough points", "score_not_enough");
        }
        currency.addProperty("sum", Store.num(currency, "sum") - amount);
        JsonObject withdrawal = new JsonObject();
        withdrawal.addProperty("user_id", request.meId());
        withdrawal.addProperty("amount", amount);
        withdrawal.addProperty("status", 0);
        store.insert("currency_withdrawals", withdrawal);
        return request.created(Request.message("Points withdrawal asked for"));
    }

    static long number(String value, String name) {
        try {
            return Long.parseLong(value.trim());
        } catch (NullPointerException | NumberFormatException e) {
            throw ApiError.invalid(name + " must be a number");
        }
    }

    JsonObject setting() {
        return store.rows("wallet_settings").isEmpty() ? new JsonObject() : store.rows("wallet_settings").get(0);
    }

    /**
     * Records a bill of the user's wallet: a positive amount brings money in, a negative one takes it.
     */
    JsonObject bill(long userId, String title, long amount, String targetType, int state) {
        JsonObject bill = new JsonObject();
        bill.addProperty("user_id", userId);
        bill.addProperty("title", title);
        bill.addProperty("amount", Math.abs(amount));
        bill.addProperty("type", amount > 0 ? 1 : -1);
        bill.addProperty("state", state);
        bill.addProperty("target_type", targetType);
        return store.insert("wallet_bills", bill);
    }
}
