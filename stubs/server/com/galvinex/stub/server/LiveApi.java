package com.galvinex.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in backend (see {@link StubServer}): the teacher's live rooms ({@code api-teacher/liveRoom/...},
 * {@code liveRoomVideo/queryVideo}, {@code imLiveBroadcastRoom/opsLiveVideo}): creating a room, listing
 * rooms live ({@code liveState} 1) or ended (2), the host joining, the room's settings and counters,
 * closing it, and its recordings. No media passes through here.
 */
final class LiveApi {
    private LiveApi() {
    }

    static void register(StubServer server) {
        server.post("api-teacher/liveRoom/createTempLiveRoom", LiveApi::create);
        server.post("api-teacher/liveRoom/queryPageRoom", LiveApi::page);
        server.get("api-teacher/liveRoom/speakerCheckRoomInfo", (request, state) -> info(state, room(state, request, true)));
        server.get("api-teacher/liveRoom/speakerJoinRoom", (request, state) -> {
            JsonObject room = room(state, request, true);
            if (State.text(room, "liveStartTime").isEmpty()) room.addProperty("liveStartTime", TeacherApi.now());
            room.addProperty("roomState", 1);
            return null;
        });
        server.get("api-teacher/liveRoom/whetherMic", (request, state) -> {
            room(state, request, true).addProperty("whetherMic", request.intParam("whetherMic", 0));
            return null;
        });
        server.get("api-teacher/imLiveBroadcastRoom/opsLiveVideo", (request, state) -> {
            JsonObject room = room(state, request, true);
            room.addProperty("videoOpen", request.intParam("type", 0));
            room.addProperty("videoResolution", request.param("videoResolution", ""));
            return null;
        });
        server.get("api-teacher/liveRoom/syncLike", (request, state) -> {
            JsonObject room = room(state, request, false);
            room.addProperty("likeNum", Math.max(room.get("likeNum").getAsInt(), request.intParam("likeNum", 0)));
            return null;
        });
        server.post("api-teacher/liveRoom/syncUserStatus", LiveApi::userStatus);
        server.get("api-teacher/liveRoom/destroyLiveRoom", (request, state) -> {
            JsonObject room = room(state, request, false);
            room.addProperty("liveState", 2);
            room.addProperty("roomState", 2);
            room.addProperty("liveEndTime", TeacherApi.now());
            return null;
        });
        server.get("api-teacher/liveRoomVideo/queryVideo", (request, state) -> {
            JsonObject room = room(state, request, false);
            return state.rows("liveVideos", r -> State.text(r, "roomUid").equals(State.text(room, "roomUid")));
        });
    }

    /** The signed-in speaker's room {@code roomUid}; a live one only, when asked. */
    private static JsonObject room(State state, Request request, boolean live) {
        JsonObject room = state.find("liveRooms", "roomUid", request.param("roomUid"));
        if (room == null || !State.same(room.get("speakerId"), request.userId)) throw new StubServer.Fail(5000, "直播间不存在");
        if (live && room.get("liveState").getAsInt() == 2) throw new StubServer.Fail(5000, "直播已结束");
        return room;
    }

    /** {@code roomTitle}, {@code liveRemark}, {@code coverPic} and {@code liveTime} (minutes): the new room's id. */
    private static Object create(Request request, State state) {
        String title = request.param("roomTitle", "").trim();
        if (title.isEmpty()) throw new StubServer.Fail(5000, "请输入直播标题");
        int minutes = request.intParam("liveTime", 0);
        if (minutes <= 0) throw new StubServer.Fail(5000, "请选择直播时长");
        LocalDateTime now = LocalDateTime.now();
        JsonObject room = new JsonObject();
        room.addProperty("roomUid", "R" + UUID.randomUUID().toString().replace("-", "").substring(0, 12));
        room.addProperty("roomTitle", title);
        room.addProperty("liveRemark", request.param("liveRemark", ""));
        room.addProperty("coverPic", request.param("coverPic", ""));
        room.addProperty("speakerId", request.userId);
        room.addProperty("liveState", 1);
        room.addProperty("roomState", 0);
        room.addProperty("liveStartTime", "");
        room.addProperty("liveEndTime", now.plusMinutes(minutes).format(TeacherApi.TIME));
        room.addProperty("expiredCloseMinute", minutes);
        room.addProperty("type", "TEMP");
        room.addProperty("roomType", "TEMP");
        room.addProperty("likeNum", 0);
        room.addProperty("lookNum", 0);
        room.addProperty("whetherMic", 0);
        room.addProperty("createdTime", now.format(TeacherApi.TIME));
        state.insert("liveRooms", room);
        return State.text(room, "roomUid");
    }

    /** The speaker's rooms of {@code liveState} and {@code roomType}, newest first. */
    private static Object page(Request request, State state) {
        String liveState = request.param("liveState", "");
        String type = request.param("roomType", "");
        List<JsonObject> rows = new ArrayList<>(state.rows("liveRooms", r -> State.same(r.get("speakerId"), request.userId)
                && (liveState.isEmpty() || State.same(r.get("liveState"), liveState))
                && (type.isEmpty() || type.equals(State.text(r, "roomType")))));
        rows.sort(Comparator.comparing((JsonObject r) -> State.text(r, "createdTime")).reversed());
        return State.page(rows, request.intParam("page", 1), request.intParam("rows", 10));
    }

    private static Object info(State state, JsonObject room) {
        JsonObject speaker = state.find("users", "id", room.get("speakerId").getAsInt());
        JsonObject teacher = state.find("teachers", "userId", room.get("speakerId").getAsInt());
        JsonObject out = room.deepCopy();
        out.add("speakerName", speaker.get("username"));
        out.add("speakerPic", speaker.get("avatar"));
        out.addProperty("subjectId", teacher == null ? "" : State.text(teacher, "defaultSubject"));
        return out;
    }

    /** A JSON array of {@code {userid, status}}: the users' latest state in live rooms (3 = left). */
    private static Object userStatus(Request request, State state) {
        if (!request.json.isJsonArray()) throw new StubServer.Fail(5000, "参数错误");
        for (JsonElement e : request.json.getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            String user = State.text(item, "userid");
            JsonObject row = state.find("liveUserStates", "userid", user);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userid", user);
                state.insert("liveUserStates", row);
            }
            row.addProperty("status", State.text(item, "status"));
            row.addProperty("time", TeacherApi.now());
        }
        return null;
    }
}
