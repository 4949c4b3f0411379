package com.galvinex.stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend (see {@link StubServer}): the user's system messages, {@code api-teacher/sysMessage/...}:
 * pages of one group, unread counts by group, marking read.
 */
final class MessageApi {
    private MessageApi() {
    }

    static void register(StubServer server) {
        server.post("api-teacher/sysMessage/list", MessageApi::list);
        server.get("api-teacher/sysMessage/queryCountOfUnread", MessageApi::unread);
        server.post("api-teacher/sysMessage/batchSetRead", (request, state) -> {
            for (JsonObject row : mine(state, request)) row.addProperty("readStatus", 1);
            return null;
        });
        server.post("api-teacher/sysMessage/setRead/{id}", (request, state) -> {
            JsonObject row = state.find("messages", "id", request.param("id"));
            if (row == null || !State.same(row.get("userId"), request.userId)) throw new StubServer.Fail(5000, "消息不存在");
            row.addProperty("readStatus", 1);
            return null;
        });
    }

    private static List<JsonObject> mine(State state, Request request) {
        return state.rows("messages", r -> State.same(r.get("userId"), request.userId));
    }

    /** Messages of {@code type}, and of {@code group} when given; newest first. */
    private static Object list(Request request, State state) {
        String group = request.param("group", "");
        String type = request.param("type", "");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject row : mine(state, request)) {
            if (!group.isEmpty() && !group.equals(State.text(row, "group"))) continue;
            if (!type.isEmpty() && !State.same(row.get("type"), type)) continue;
            hits.add(row);
        }
        hits.sort(Comparator.comparing((JsonObject r) -> State.text(r, "sendTime")).reversed());
        return State.page(hits, request.intParam("page", 1), request.intParam("rows", 10));
    }

    /** One {key: group, value: unread count} per group with unread messages. */
    private static Object unread(Request request, State state) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject row : mine(state, request)) {
            if (row.get("readStatus").getAsInt() == 0) counts.merge(State.text(row, "group"), 1, Integer::sum);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("key", e.getKey());
            item.put("value", e.getValue());
            out.add(item);
        }
        return out;
    }
}
