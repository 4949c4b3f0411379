package com.galvinex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in backend (see {@link StubServer}): the teacher's public style page
 * ({@code api-teacher/teacher/queryTeacherStyle}, {@code saveTeacherStyle}: introduction, subjects,
 * style videos); the fans' chat groups are ImCloudApi's.
 */
final class StyleApi {
    private StyleApi() {
    }

    static void register(StubServer server) {
        server.get("api-teacher/teacher/queryTeacherStyle", (request, state) -> style(state, request));
        server.post("api-teacher/teacher/saveTeacherStyle", StyleApi::save);
    }

    private static JsonObject style(State state, Request request) {
        JsonObject user = AuthApi.user(state, request);
        JsonObject teacher = state.find("teachers", "userId", request.userId);
        if (teacher == null) throw new StubServer.Fail(5000, "该账号不是老师");
        JsonObject out = teacher.deepCopy();
        out.add("username", user.get("username"));
        out.add("phone", user.get("phone"));
        out.add("avatar", user.get("avatar"));
        JsonArray videos = new JsonArray();
        state.rows("styleVideos", r -> State.same(r.get("userId"), request.userId)).forEach(videos::add);
        out.add("styleVideo", videos);
        return out;
    }

    /**
     * Keeps the page's editable parts from the bean sent: {@code introduction}, the subjects
     * ({@code subjectId}, {@code subjectName}; at most 5) and the style videos ({@code styleVideo}).
     */
    private static Object save(Request request, State state) {
        JsonObject teacher = state.find("teachers", "userId", request.userId);
        if (teacher == null) throw new StubServer.Fail(5000, "该账号不是老师");
        JsonObject body = request.body();
        if (body.has("introduction") && !body.get("introduction").isJsonNull()) {
            teacher.addProperty("introduction", body.get("introduction").getAsString());
        }
        if (body.has("subjectId") && !body.get("subjectId").isJsonNull()) {
            String ids = body.get("subjectId").getAsString();
            if (CatalogApi.ids(ids).size() > 5) throw new StubServer.Fail(5000, "最多选择5个可教乐器");
            for (String id : CatalogApi.ids(ids)) {
                if (state.find("subjects", "id", id) == null) throw new StubServer.Fail(5000, "声部不存在");
            }
            teacher.addProperty("subjectId", ids);
            teacher.addProperty("subjectName", body.has("subjectName") && !body.get("subjectName").isJsonNull()
                    ? body.get("subjectName").getAsString() : "");
        }
        if (body.has("styleVideo") && body.get("styleVideo").isJsonArray()) {
            // a video sent back as it was keeps its review; a new video or a new cover is reviewed again
            java.util.Map<String, JsonObject> old = new java.util.HashMap<>();
            for (JsonObject r : state.rows("styleVideos", r -> State.same(r.get("userId"), request.userId))) {
                old.put(State.text(r, "videoUrl") + " " + State.text(r, "cover"), r);
            }
            for (JsonElement e : body.getAsJsonArray("styleVideo")) {
                JsonObject v = e.getAsJsonObject();
                if (State.text(v, "videoUrl").isEmpty()) continue;
                if (old.remove(State.text(v, "videoUrl") + " " + State.text(v, "cover")) != null) continue;
                JsonObject row = new JsonObject();
                row.addProperty("userId", request.userId);
                row.addProperty("videoUrl", State.text(v, "videoUrl"));
                row.addProperty("cover", State.text(v, "cover"));
                row.addProperty("describe", State.text(v, "describe"));
                row.addProperty("authStatus", "DOING");
                row.addProperty("type", 0);
                row.addProperty("browse", 0);
                row.addProperty("createTime", TeacherApi.now());
                row.addProperty("updateTime", TeacherApi.now());
                state.insert("styleVideos", row);
            }
            for (JsonObject gone : old.values()) state.remove("styleVideos", gone);
        }
        teacher.addProperty("updateTime", TeacherApi.now());
        return style(state, request);
    }
}
