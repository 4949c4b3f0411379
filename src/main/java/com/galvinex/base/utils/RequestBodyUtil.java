/*
 * Wraps JSON text into OkHttp request bodies typed as UTF-8 JSON.
 */
package com.galvinex.base.utils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Request bodies for the server's JSON endpoints. */
public class RequestBodyUtil {
    /**
     * Parsed once and reused for every body.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public static RequestBody convertToRequestBodyJson(String json) {
        return RequestBody.create(json, JSON);
    }
}
