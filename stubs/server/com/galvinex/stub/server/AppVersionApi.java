package com.galvinex.stub.server;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Stand-in backend (see {@link StubServer}): the app's published versions,
 * {@code api-auth/appVersionInfo/queryByPlatform}: the last published row of the {@code appVersions}
 * table for the platform asked ({@code platform}, {@code version}, {@code downloadUrl},
 * {@code description}), or none.
 */
final class AppVersionApi {
    private AppVersionApi() {
    }

    static void register(StubServer server) {
        server.open("GET", "api-auth/appVersionInfo/queryByPlatform", AppVersionApi::newest);
    }

    private static Object newest(Request request, State state) {
        String platform = request.param("platform", "");
        List<JsonObject> rows = state.rows("appVersions",
                r -> r.has("platform") && State.same(r.get("platform"), platform));
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }
}
