package com.galvinex.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in backend (see {@link StubServer}): one request as the app sent it: method, path, query and
 * form fields, a JSON body, the signed-in user its token names, and the values of the route's
 * {@code {name}} parts.
 */
public final class Request {
    public final String method;
    public final String path;
    public final Map<String, String> query;
    public final Map<String, String> form;
    public final JsonElement json;
    public final Integer userId;
    /** The body as sent, and its type (for the multipart upload). */
    final String contentType;
    final String rawBody;
    final Map<String, String> pathParams = new HashMap<>();

    Request(String method, String path, String rawQuery, String contentType, String body, Integer userId) {
        this.method = method;
        this.path = path;
        this.query = parseForm(rawQuery);
        boolean isForm = contentType != null && contentType.startsWith("application/x-www-form-urlencoded");
        this.form = isForm ? parseForm(body) : new LinkedHashMap<>();
        JsonElement parsed = JsonNull.INSTANCE;
        if (!isForm && body != null && !body.isBlank()) {
            try {
                parsed = JsonParser.parseString(body);
            } catch (RuntimeException e) {
                parsed = JsonNull.INSTANCE;
            }
        }
        this.json = parsed;
        this.userId = userId;
        this.contentType = contentType;
        this.rawBody = body;
    }

    /** A value the app sent, looked up in the path, the form, the JSON body and the query, in that order. */
    public String param(String name) {
        if (pathParams.containsKey(name)) return pathParams.get(name);
        if (form.containsKey(name)) return form.get(name);
        if (json.isJsonObject()) {
            JsonElement value = json.getAsJsonObject().get(name);
            if (value != null && !value.isJsonNull()) return value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }
        return query.get(name);
    }

    public String param(String name, String def) {
        String value = param(name);
        return value == null || value.isEmpty() ? def : value;
    }

    public int intParam(String name, int def) {
        String value = param(name);
        try {
            return value == null || value.isEmpty() ? def : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The JSON body as an object (an empty one when the app sent none). */
    public JsonObject body() {
        return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            out.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return out;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static boolean match(String pattern, String path, Map<String, String> params) {
        String[] want = pattern.split("/");
        String[] got = path.split("/");
        if (want.length != got.length) return false;
        for (int i = 0; i < want.length; i++) {
            if (want[i].startsWith("{") && want[i].endsWith("}")) {
                params.put(want[i].substring(1, want[i].length() - 1), decode(got[i]));
            } else if (!want[i].equals(got[i])) {
                return false;
            }
        }
        return true;
    }

}
