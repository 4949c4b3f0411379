package com.galvinex.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in backend (see {@link StubServer}): its data, held in memory. It starts as a copy of the seed
 * file shipped next to the server ({@code stubs/server/seed.json}): one JSON object whose members are
 * the tables (arrays of rows) and the single records of the service. Requests read and change it;
 * nothing is written back to the file.
 */
public final class State {
    private static final Gson GSON = new Gson();

    private final JsonObject data;
    private final Map<String, Integer> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    State(JsonObject data) {
        this.data = data;
    }

    /** Loads the seed; its addresses on the default backend ({@code http://localhost:8088/}) follow {@code BASE_URL}. */
    static State load(Path seed) throws IOException {
        String base = StubServer.setting("BASE_URL", "http://localhost:8088/");
        String text = Files.readString(seed, StandardCharsets.UTF_8)
                .replace("http://localhost:8088/", base.endsWith("/") ? base : base + "/");
        return new State(JsonParser.parseString(text).getAsJsonObject());
    }

    /** A table of the state; an empty one is made when the seed has none. */
    public synchronized JsonArray table(String name) {
        JsonElement table = data.get(name);
        if (table == null || !table.isJsonArray()) {
            table = new JsonArray();
            data.add(name, table);
        }
        return table.getAsJsonArray();
    }

    /** The rows of a table that pass the filter, in table order. */
    public synchronized List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement row : table(table)) {
            if (row.isJsonObject() && filter.test(row.getAsJsonObject())) out.add(row.getAsJsonObject());
        }
        return out;
    }

    /** The first row whose field {@code key} has this value (compared as text), or null. */
    public synchronized JsonObject find(String table, String key, Object value) {
        for (JsonObject row : rows(table, r -> true)) {
            if (value != null && row.has(key) && !row.get(key).isJsonNull() && same(row.get(key), value)) return row;
        }
        return null;
    }

    /** Adds a row, giving it the next free numeric {@code id}; returns the row. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        long max = 0;
        for (JsonObject r : rows(table, x -> x.has("id"))) {
            try {
                max = Math.max(max, r.get("id").getAsLong());
            } catch (RuntimeException ignored) {
                // a text id: not counted
            }
        }
        row.addProperty("id", max + 1);
        table(table).add(row);
        return row;
    }

    public synchronized boolean remove(String table, JsonObject row) {
        return table(table).remove(row);
    }

    /** Issues a new random access token for the user. */
    public synchronized String issueToken(int userId) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        tokens.put(sb.toString(), userId);
        return sb.toString();
    }

    /** The user an {@code Authorization} header names ("&lt;type&gt; &lt;token&gt;"), or null. */
    public synchronized Integer userOf(String authorization) {
        if (authorization == null) return null;
        String token = authorization.trim();
        int space = token.indexOf(' ');
        if (space >= 0) token = token.substring(space + 1).trim();
        return tokens.get(token);
    }

    /** A copy of a table as plain maps and lists, for readers outside the server. */
    public synchronized List<Map<String, Object>> copy(String table) {
        return GSON.fromJson(table(table), new TypeToken<List<Map<String, Object>>>() { }.getType());
    }

    /** One page of rows (pages count from 1) with the paging counters the app's list beans read. */
    public static JsonObject page(List<JsonObject> rows, int page, int size) {
        page = Math.max(page, 1);
        size = Math.max(size, 1);
        int total = rows.size();
        int totalPage = (total + size - 1) / size;
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(total, page * size); i++) out.add(rows.get(i));
        JsonObject result = new JsonObject();
        result.addProperty("pageNo", page);
        result.addProperty("limit", size);
        result.addProperty("offset", (page - 1) * size);
        result.addProperty("total", total);
        result.addProperty("totalPage", totalPage);
        result.addProperty("prePage", Math.max(page - 1, 1));
        result.addProperty("nextPage", Math.min(page + 1, Math.max(totalPage, 1)));
        result.add("rows", out);
        return result;
    }

    /** A text field of a row ("" when absent or null). */
    public static String text(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static boolean same(JsonElement element, Object value) {
        if (!element.isJsonPrimitive()) return false;
        String text = element.getAsString();
        String other = String.valueOf(value);
        if (text.equals(other)) return true;
        try {
            return Double.parseDouble(text) == Double.parseDouble(other);
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
