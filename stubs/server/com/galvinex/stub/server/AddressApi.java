package com.galvinex.stub.server;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Stand-in backend (see {@link StubServer}): the user's delivery addresses,
 * {@code api-teacher/userAddress/...}: list, add, change and delete. One address of a user is the
 * default one (the first added, or the last marked so).
 */
final class AddressApi {
    private AddressApi() {
    }

    static void register(StubServer server) {
        server.get("api-teacher/userAddress/list", AddressApi::list);
        server.post("api-teacher/userAddress/add", (request, state) -> save(request, state, null));
        server.post("api-teacher/userAddress/update", (request, state) -> save(request, state, own(request, state)));
        server.post("api-teacher/userAddress/del/{id}", (request, state) -> {
            JsonObject row = own(request, state);
            state.remove("addresses", row);
            List<JsonObject> left = mine(request, state);
            if (State.text(row, "defaultStatus").equals("1") && !left.isEmpty()) left.get(0).addProperty("defaultStatus", 1);
            return null;
        });
    }

    /** The signed-in user's addresses, the default one first. */
    private static Object list(Request request, State state) {
        List<JsonObject> rows = mine(request, state);
        rows.sort((a, b) -> State.text(b, "defaultStatus").compareTo(State.text(a, "defaultStatus")));
        return rows;
    }

    private static List<JsonObject> mine(Request request, State state) {
        return state.rows("addresses", r -> State.same(r.get("userId"), request.userId));
    }

    /** The user's own address named by {@code id}. */
    private static JsonObject own(Request request, State state) {
        JsonObject row = state.find("addresses", "id", request.param("id", "-1"));
        if (row == null || !State.same(row.get("userId"), request.userId)) throw new StubServer.Fail(5000, "地址不存在");
        return row;
    }

    /** JSON {@code name}, {@code phone}, {@code area}, {@code detailAddress}, {@code defaultStatus} (1 or 0). */
    private static Object save(Request request, State state, JsonObject row) {
        String name = request.param("name", "").trim();
        String phone = request.param("phone", "").trim();
        String area = request.param("area", "").trim();
        String detail = request.param("detailAddress", "").trim();
        if (name.isEmpty()) throw new StubServer.Fail(5000, "请输入收货人");
        if (!phone.matches("1\\d{10}")) throw new StubServer.Fail(5000, "请输入正确的手机号");
        if (area.isEmpty() || detail.isEmpty()) throw new StubServer.Fail(5000, "请输入完整的地址");
        boolean makeDefault = request.intParam("defaultStatus", 0) == 1 || mine(request, state).isEmpty();
        if (makeDefault) {
            for (JsonObject other : mine(request, state)) other.addProperty("defaultStatus", 0);
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("userId", request.userId);
            row.addProperty("defaultStatus", 0);
            state.insert("addresses", row);
        }
        row.addProperty("name", name);
        row.addProperty("phone", phone);
        row.addProperty("area", area);
        row.addProperty("detailAddress", detail);
        if (makeDefault) row.addProperty("defaultStatus", 1);
        return row;
    }
}
