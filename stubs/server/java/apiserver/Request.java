// Stand-in for the app's API server: one request as the handlers read it (path, query, form, JSON, multipart, login).
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A parsed request. The caller is the user the "Authorization: Bearer token" header names, or
 * nobody for a visitor (or an unknown token).
 */
final class Request {

    /**
     * One part of a multipart body.
     */
    static final class Part {
        String name;
        String filename;
        String contentType;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    final String method;
    final String path;
    /**
     * The bearer token sent, or null.
     */
    final String token;
    final JsonObject user;
    Map<String, String> pathParams = new HashMap<>();
    /**
     * The status to answer with; a handler sets 201 for what it creates.
     */
    int status = 200;

    private final Map<String, String> query;
    private final Map<String, String> form = new HashMap<>();
    private final List<Part> parts = new ArrayList<>();
    private JsonElement json;

    Request(String method, String path, String rawQuery, String contentType, byte[] body, String token, JsonObject user) {
        this.method = method;
        this.path = path;
        this.token = token;
        this.user = user;
        this.query = parseForm(rawQuery);
        String type = contentType == null ? "" : contentType.toLowerCase();
        if (body.length > 0) {
            if (type.startsWith("application/x-www-form-urlencoded")) {
                form.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
            } else if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (type.contains("json")) {
                json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * The logged-in caller; a request without a valid token is answered 401.
     */
    JsonObject me() {
        if (user == null) {
            throw new ApiError(401, "Unauthenticated.");
        }
        return user;
    }

    long meId() {
        return me().get("user_id").getAsLong();
    }

    /**
     * The numeric path parameter; an id that is not a number names nothing (404).
     */
    long id(String name) {
        try {
            return Long.parseLong(pathParams.get(name));
        } catch (NumberFormatException e) {
            throw new ApiError(404, "No such " + name + ": " + pathParams.get(name));
        }
    }

    long id() {
        return id("id");
    }

    String query(String name) {
        String value = query.get(name);
        return value == null || value.isEmpty() ? null : value;
    }

    Long queryLong(String name) {
        return toLong(query(name), name);
    }

    Integer queryInt(String name) {
        Long value = queryLong(name);
        return value == null ? null : value.intValue();
    }

    /**
     * A form field, else a top-level member of the JSON body, else a multipart text part.
     */
    String param(String name) {
        if (form.containsKey(name)) {
            return form.get(name);
        }
        JsonObject body = json();
        if (body.has(name) && body.get(name).isJsonPrimitive()) {
            return body.get(name).getAsString();
        }
        Part part = part(name);
        return part == null || part.filename != null ? null : part.text();
    }

    Long paramLong(String name) {
        return toLong(param(name), name);
    }

    /**
     * The JSON body as an object; empty when the body is none or not an object.
     */
    JsonObject json() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    Part part(String name) {
        for (Part part : parts) {
            if (name.equals(part.name)) {
                return part;
            }
        }
        return null;
    }

    /**
     * The first uploaded file of a multipart body.
     */
    Part file() {
        for (Part part : parts) {
            if (part.filename != null) {
                return part;
            }
        }
        return null;
    }

    JsonElement created(JsonElement body) {
        status = 201;
        return body;
    }

    static JsonObject message(String text) {
        JsonObject body = new JsonObject();
        body.add("message", new JsonPrimitive(text));
        return body;
    }

    private static Long toLong(String value, String name) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw ApiError.invalid(name + " must be a number");
        }
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> values = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return values;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            values.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return values;
    }

    static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Splits a multipart body at its boundary; each part has headers, a blank line and its data.
     */
    private void parseMultipart(byte[] body, String boundary) {
        byte[] mark = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, mark, 0);
        while (start >= 0) {
            int headersStart = start + mark.length + 2;
            int next = indexOf(body, mark, headersStart);
            if (next < 0 || headersStart > body.length) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            Part part = new Part();
            for (String header : new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = header.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    part.name = attribute(header, "name");
                    part.filename = attribute(header, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = header.substring(13).trim();
                }
            }
            int dataStart = headersEnd + 4;
            int dataEnd = next - 2; // the CRLF before the boundary
            part.data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, part.data, 0, part.data.length);
            parts.add(part);
            start = next;
        }
    }

    private static String attribute(String header, String name) {
        String key = name + "=\"";
        int at = header.indexOf("; " + key);
        if (at < 0) {
            return null;
        }
        int from = at + 2 + key.length();
        return header.substring(from, header.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
