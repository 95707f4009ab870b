// Stand-in for the app's API server: the buyer's delivery addresses and the area tree they are picked from.
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Tables: addresses (per user, one default at most), areas (id, parent_id, name; parent 0: provinces).
 */
final class AddressApi {

    private static final String[] FIELDS = {"name", "phone", "province", "city", "county", "detail", "postcode"};

    private final Store store;

    AddressApi(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.get("api/v2/mall/addresses", this::list);
        router.post("api/v2/mall/addresses", this::create);
        router.patch("api/v2/mall/addresses/{id}", this::update);
        router.delete("api/v2/mall/addresses/{id}", this::delete);
        router.get("api/v2/areas", this::areas);
    }

    /**
     * The caller's addresses, the default first.
     */
    private JsonElement list(Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.rows("addresses")) {
            if (Store.num(row, "user_id") == request.meId()) {
                rows.add(Store.flag(row, "is_default") ? 0 : rows.size(), row);
            }
        }
        return Store.toArray(rows);
    }

    private JsonElement create(Request request) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", request.meId());
        fill(request, row);
        return request.created(store.insert("addresses", row));
    }

    private JsonElement update(Request request) {
        JsonObject row = mine(request);
        JsonObject changed = row.deepCopy();
        fill(request, changed);
        for (String field : changed.keySet()) {
            row.add(field, changed.get(field));
        }
        Store.touch(row);
        return row;
    }

    private JsonElement delete(Request request) {
        store.remove("addresses", Store.num(mine(request), "id"));
        return Request.message("Deleted");
    }

    /**
     * The provinces; with province, its cities; with province and city, that city's districts.
     * Each as {"name"}, in id order.
     */
    private JsonElement areas(Request request) {
        long parent = 0;
        for (String name : new String[]{request.query("province"), request.query("city")}) {
            if (name == null) {
                break;
            }
            JsonObject area = child(parent, name);
            if (area == null) {
                throw ApiError.notFound("Area", name);
            }
            parent = Store.num(area, "id");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.rows("areas")) {
            if (Store.num(row, "parent_id") == parent) {
                JsonObject view = new JsonObject();
                view.add("name", row.get("name"));
                rows.add(view);
            }
        }
        return Store.toArray(rows);
    }

    private JsonObject child(long parent, String name) {
        for (JsonObject row : store.rows("areas")) {
            if (Store.num(row, "parent_id") == parent && name.equals(Store.str(row, "name"))) {
                return row;
            }
        }
        return null;
    }

    private JsonObject mine(Request request) {
        JsonObject row = store.get("addresses", request.id(), "Address");
        if (Store.num(row, "user_id") != request.meId()) {
            throw ApiError.notFound("Address", request.id());
        }
        return row;
    }

    /**
     * Copies the given fields; name, phone, province and detail must not end up empty. A new default
     * clears the caller's other defaults.
     */
    private void fill(Request request, JsonObject row) {
        for (String field : FIELDS) {
            String value = request.param(field);
            if (value != null) {
                row.addProperty(field, value);
            }
        }
        for (String field : new String[]{"name", "phone", "province", "detail"}) {
            String value = Store.str(row, field);
            if (value == null || value.trim().isEmpty()) {
                throw ApiError.invalid(field + " is required");
            }
        }
        String isDefault = request.param("is_default");
        if (isDefault != null) {
            boolean on = isDefault.equals("true") || isDefault.equals("1");
            if (on) {
                for (JsonObject other : store.rows("addresses")) {
                    if (Store.num(other, "user_id") == Store.num(row, "user_id")) {
                        other.addProperty("is_default", false);
                    }
                }
            }
            row.addProperty("is_default", on);
        }
    }
}
