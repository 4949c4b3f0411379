package com.galvinex.base.utils;

import com.google.gson.Gson;

/** JSON to and from objects with one shared Gson. */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    /** Throws when the text is not JSON of that shape. */
    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
