// Stand-in for the app's API server: the state it keeps in memory, seeded at start from seed.json.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Tables of JSON rows keyed by id, the login tokens, the stored files and the settings. Rows use
 * the field names of the app's beans. Callers hold the store's lock (the server runs one request
 * at a time through it).
 */
final class Store {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final int DEFAULT_LIMIT = 15;

    final String base;
    final JsonObject systemConfig;
    final JsonObject vipConfig;

    private final Map<String, TreeMap<Long, JsonObject>> tables = new HashMap<>();
    private final Map<String, Long> lastIds = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    /**
     * Seeded images: node name to the colour of the plain picture drawn for it.
     */
    private final Map<String, String> placeholders = new HashMap<>();

    /**
     * Reads the seed: "${base}" in it becomes the server's own address, and "file:name" values
     * become image objects ({url, node, mime}) served under files/.
     */
    Store(Path seedFile, String base) throws IOException {
        this.base = base;
        JsonObject seed = readSeed(seedFile);
        systemConfig = seed.remove("system_config").getAsJsonObject();
        vipConfig = seed.remove("vip_config").getAsJsonObject();
        load(seed);
        // each area's further seed stands beside the main one as seed-<area>.json
        List<Path> more = new ArrayList<>();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(seedFile.toAbsolutePath().getParent(), "seed-*.json")) {
            files.forEach(more::add);
        }
        Collections.sort(more);
        for (Path file : more) {
            load(readSeed(file));
        }
    }

    private JsonObject readSeed(Path file) throws IOException {
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("${base}", base);
        return expandFiles(JsonParser.parseString(text)).getAsJsonObject();
    }

    /**
     * Adds a seed's placeholder colours and the rows of its tables.
     */
    private void load(JsonObject seed) {
        if (seed.has("placeholders")) {
            for (Map.Entry<String, JsonElement> colour : seed.remove("placeholders").getAsJsonObject().entrySet()) {
                placeholders.put(colour.getKey(), colour.getValue().getAsString());
            }
        }
        for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
            if (table.getKey().startsWith("_")) {
                continue; // a note, not a table
            }
            for (JsonElement row : table.getValue().getAsJsonArray()) {
                insert(table.getKey(), row.getAsJsonObject());
            }
        }
    }

    // ---- tables

    /**
     * Users and shops are keyed by user_id, every other table by id.
     */
    static String keyOf(String table) {
        return table.equals("users") || table.equals("merchants") ? "user_id" : "id";
    }

    TreeMap<Long, JsonObject> table(String name) {
        TreeMap<Long, JsonObject> table = tables.get(name);
        if (table == null) {
            table = new TreeMap<>();
            tables.put(name, table);
        }
        return table;
    }

    /**
     * The rows in id order (a copy of the list, the rows themselves).
     */
    List<JsonObject> rows(String table) {
        return new ArrayList<>(table(table).values());
    }

    JsonObject find(String table, long id) {
        return table(table).get(id);
    }

    /**
     * The row, or a 404 that names what was asked for.
     */
    JsonObject get(String table, long id, String what) {
        JsonObject row = find(table, id);
        if (row == null) {
            throw ApiError.notFound(what, id);
        }
        return row;
    }

    /**
     * Adds a row, giving it the next id when it has none, and its creation and change times.
     */
    JsonObject insert(String table, JsonObject row) {
        String key = keyOf(table);
        long last = lastIds.containsKey(table) ? lastIds.get(table) : 0L;
        long id = has(row, key) ? row.get(key).getAsLong() : last + 1;
        row.addProperty(key, id);
        lastIds.put(table, Math.max(last, id));
        if (!has(row, "created_at")) {
            row.addProperty("created_at", now());
        }
        if (!has(row, "updated_at")) {
            row.addProperty("updated_at", row.get("created_at").getAsString());
        }
        table(table).put(id, row);
        return row;
    }

    void remove(String table, long id) {
        table(table).remove(id);
    }

    static void touch(JsonObject row) {
        row.addProperty("updated_at", now());
    }

    // ---- logins

    String newToken(long userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    JsonObject userByToken(String token) {
        Long userId = token == null ? null : tokens.get(token);
        return userId == null ? null : find("users", userId);
    }

    void dropToken(String token) {
        tokens.remove(token);
    }

    /**
     * A user as others see them: no password, contact details or wallet. Null for no such user.
     */
    JsonObject publicUser(long userId) {
        JsonObject user = find("users", userId);
        if (user == null) {
            return null;
        }
        JsonObject view = user.deepCopy();
        for (String hidden : new String[]{"password", "phone", "email", "wallet"}) {
            view.remove(hidden);
        }
        return view;
    }

    /**
     * A user as they see themselves: everything but the password, and whether they have one; a
     * user who never had points holds none.
     */
    static JsonObject selfView(JsonObject user) {
        JsonObject view = user.deepCopy();
        view.addProperty("initial_password", has(user, "password"));
        if (!has(view, "currency")) {
            JsonObject currency = new JsonObject();
            currency.addProperty("sum", 0);
            view.add("currency", currency);
        }
        view.remove("password");
        return view;
    }

    // ---- files

    /**
     * Keeps an uploaded file; its node is the name it is served by under files/.
     */
    String saveFile(byte[] data, String contentType, String filename) {
        String extension = filename != null && filename.lastIndexOf('.') > 0 ? filename.substring(filename.lastIndexOf('.')) : "";
        String node = "upload-" + (files.size() + 1) + extension.toLowerCase(Locale.ROOT);
        files.put(node, data);
        fileTypes.put(node, contentType == null ? "application/octet-stream" : contentType);
        return node;
    }

    boolean hasFile(String node) {
        return files.containsKey(node) || placeholders.containsKey(node);
    }

    /**
     * The stored bytes, or the seeded picture drawn on first use; null for no such file.
     */
    byte[] file(String node) {
        if (!files.containsKey(node) && placeholders.containsKey(node)) {
            files.put(node, png(Integer.parseInt(placeholders.get(node).substring(1), 16), 96, 96));
            fileTypes.put(node, "image/png");
        }
        return files.get(node);
    }

    String fileType(String node) {
        return fileTypes.get(node);
    }

    /**
     * The image object the app's ImageBean reads for a stored file.
     */
    JsonObject image(String node) {
        if (!hasFile(node)) {
            throw ApiError.invalid("No uploaded file " + node);
        }
        JsonObject image = new JsonObject();
        image.addProperty("url", base + "files/" + node);
        image.addProperty("node", node);
        image.addProperty("mime", files.containsKey(node) ? fileType(node) : "image/png");
        return image;
    }

    /**
     * Images for a list of nodes (null stays null).
     */
    JsonElement images(JsonElement nodes) {
        if (nodes == null || !nodes.isJsonArray()) {
            return JsonNull.INSTANCE;
        }
        JsonArray images = new JsonArray();
        for (JsonElement node : nodes.getAsJsonArray()) {
            images.add(image(node.getAsString()));
        }
        return images;
    }

    private JsonElement expandFiles(JsonElement element) {
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString() && element.getAsString().startsWith("file:")) {
            String node = element.getAsString().substring(5);
            JsonObject image = new JsonObject();
            image.addProperty("url", base + "files/" + node);
            image.addProperty("node", node);
            image.addProperty("mime", "image/png");
            return image;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                copy.add(expandFiles(item));
            }
            return copy;
        }
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                copy.add(entry.getKey(), expandFiles(entry.getValue()));
            }
            return copy;
        }
        return element;
    }

    /**
     * A plain RGB picture of one colour, as PNG.
     */
    private static byte[] png(int rgb, int width, int height) {
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream deflater = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < height; y++) {
                    deflater.write(0);
                    for (int x = 0; x < width; x++) {
                        deflater.write(rgb >> 16);
                        deflater.write(rgb >> 8);
                        deflater.write(rgb);
                    }
                }
            }
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream fields = new DataOutputStream(header);
            fields.writeInt(width);
            fields.writeInt(height);
            fields.write(new byte[]{8, 2, 0, 0, 0});
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream stream = new DataOutputStream(out);
        stream.writeInt(data.length);
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        stream.write(name);
        stream.write(data);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        stream.writeInt((int) crc.getValue());
    }

    // ---- time

    /**
     * Times are UTC text, "yyyy-MM-dd HH:mm:ss", as the app parses them.
     */
    static String time(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    // ---- JSON reading

    static boolean has(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull();
    }

    static String str(JsonObject row, String field) {
        return has(row, field) ? row.get(field).getAsString() : null;
    }

    static long num(JsonObject row, String field) {
        return has(row, field) ? row.get(field).getAsLong() : 0L;
    }

    static boolean flag(JsonObject row, String field) {
        return has(row, field) && row.get(field).getAsBoolean();
    }

    static JsonArray array(JsonObject row, String field) {
        if (!has(row, field)) {
            row.add(field, new JsonArray());
        }
        return row.getAsJsonArray(field);
    }

    static JsonArray toArray(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(row);
        }
        return array;
    }

    static JsonArray longs(List<Long> values) {
        JsonArray array = new JsonArray();
        for (Long value : values) {
            array.add(new JsonPrimitive(value));
        }
        return array;
    }

    // ---- lists

    /**
     * Orders rows as the app's "order" parameter says: comma separated fields, each optionally
     * followed by "desc" (e.g. "topped_at desc, updated_at desc"). Rows missing a field go last.
     */
    static List<JsonObject> sort(List<JsonObject> rows, String order) {
        if (order == null || order.trim().isEmpty()) {
            return rows;
        }
        List<JsonObject> sorted = new ArrayList<>(rows);
        Comparator<JsonObject> comparator = null;
        for (String term : order.split(",")) {
            String[] words = term.trim().split("\\s+");
            final String field = words[0];
            final int sign = words.length > 1 && words[1].equalsIgnoreCase("desc") ? -1 : 1;
            Comparator<JsonObject> next = (a, b) -> {
                boolean hasA = has(a, field);
                boolean hasB = has(b, field);
                if (!hasA || !hasB) {
                    return hasA == hasB ? 0 : hasA ? -1 : 1;
                }
                JsonPrimitive x = a.getAsJsonPrimitive(field);
                JsonPrimitive y = b.getAsJsonPrimitive(field);
                int result = x.isNumber() && y.isNumber() ? Double.compare(x.getAsDouble(), y.getAsDouble())
                        : x.getAsString().compareTo(y.getAsString());
                return sign * result;
            };
            comparator = comparator == null ? next : comparator.thenComparing(next);
        }
        Collections.sort(sorted, comparator);
        return sorted;
    }

    /**
     * One page: skips offset rows and keeps limit rows (DEFAULT_LIMIT when the app sends none).
     */
    static <T> List<T> page(List<T> rows, Integer offset, Integer limit) {
        int from = Math.min(rows.size(), Math.max(0, offset == null ? 0 : offset));
        int count = limit == null || limit <= 0 ? DEFAULT_LIMIT : limit;
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + count)));
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        Collections.reverse(sorted);
        return sorted;
    }
}
