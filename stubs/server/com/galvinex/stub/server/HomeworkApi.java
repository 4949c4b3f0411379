package com.galvinex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in backend (see {@link StubServer}): after-class comments ({@code api-teacher/courseReplied/...})
 * and homework ({@code api-teacher/homework/...}). A lesson's homework is set once for its students;
 * each student hands in work, which the teacher then reviews. The teacher comments on a finished
 * one-to-one lesson; the student's own comment and score come from the seed.
 */
final class HomeworkApi {
    private HomeworkApi() {
    }

    static void register(StubServer server) {
        server.post("api-teacher/courseReplied/selectReplied", HomeworkApi::selectReplied);
        server.post("api-teacher/courseReplied/replied", HomeworkApi::reply);
        server.post("api-teacher/courseReplied/myReplied", HomeworkApi::receivedComments);
        server.post("api-teacher/homework/decorate", HomeworkApi::decorate);
        server.post("api-teacher/homework/review", HomeworkApi::review);
        server.get("api-teacher/homework/detail/{courseId}/{studentId}", HomeworkApi::detail);
        server.post("api-teacher/homework/detail/list", HomeworkApi::classDetail);
        server.post("api-teacher/homework/list", HomeworkApi::inbox);
    }

    private static JsonObject lesson(State state, Request request, String id) {
        JsonObject lesson = state.find("courses", "id", id);
        if (lesson == null || !State.same(lesson.get("teacherId"), request.userId)) throw new StubServer.Fail(5000, "课程不存在");
        return lesson;
    }

    private static JsonObject reply(State state, Object lessonId, Object studentId) {
        for (JsonObject r : state.rows("replies", x -> State.same(x.get("courseScheduleId"), lessonId)
                && State.same(x.get("studentId"), studentId))) {
            return r;
        }
        return null;
    }

    private static boolean hasStudent(JsonObject lesson, String studentId) {
        for (JsonElement id : lesson.getAsJsonArray("studentIds")) if (State.same(id, studentId)) return true;
        return false;
    }

    /** A lesson with one student's comments ({@code courseScheduleId}, {@code studentId}). */
    private static Object selectReplied(Request request, State state) {
        JsonObject lesson = lesson(state, request, request.param("courseScheduleId"));
        String studentId = request.param("studentId", "");
        if (!hasStudent(lesson, studentId)) throw new StubServer.Fail(5000, "学员不在该课程中");
        JsonObject student = state.find("users", "id", studentId);
        JsonObject reply = reply(state, lesson.get("id").getAsInt(), studentId);
        JsonObject out = new JsonObject();
        out.addProperty("id", reply == null ? 0 : reply.get("id").getAsInt());
        out.add("courseScheduleId", lesson.get("id"));
        out.add("studentId", student.get("id"));
        out.add("courseGroupId", lesson.get("courseGroupId"));
        out.add("courseGroupType", lesson.get("courseType"));
        out.addProperty("classDate", State.text(lesson, "startTime").substring(0, 10));
        out.add("startTime", lesson.get("startTime"));
        out.add("endTime", lesson.get("endTime"));
        out.addProperty("teacherReplied", reply == null ? "" : State.text(reply, "teacherReplied"));
        out.addProperty("studentReplied", reply == null ? "" : State.text(reply, "studentReplied"));
        out.addProperty("score", reply == null ? 0 : reply.get("score").getAsInt());
        out.add("status", lesson.get("status"));
        out.add("subjectId", lesson.get("subjectId"));
        out.add("subjectName", lesson.get("subjectName"));
        out.add("userName", student.get("username"));
        out.add("avatar", student.get("avatar"));
        return out;
    }

    /** The teacher's comment ({@code teacherReplied}) on a finished lesson's student. */
    private static Object reply(Request request, State state) {
        JsonObject lesson = lesson(state, request, request.param("courseScheduleId"));
        String studentId = request.param("studentId", "");
        String text = request.param("teacherReplied", "").trim();
        if (!hasStudent(lesson, studentId)) throw new StubServer.Fail(5000, "学员不在该课程中");
        if (!"COMPLETE".equals(State.text(lesson, "status"))) throw new StubServer.Fail(5000, "课程结束后才能评价");
        if (text.isEmpty()) throw new StubServer.Fail(5000, "请输入评价内容");
        JsonObject reply = reply(state, lesson.get("id").getAsInt(), studentId);
        if (reply == null) {
            reply = new JsonObject();
            reply.add("courseScheduleId", lesson.get("id"));
            reply.addProperty("studentId", Integer.parseInt(studentId));
            reply.addProperty("studentReplied", "");
            reply.addProperty("score", 0);
            state.insert("replies", reply);
        }
        reply.addProperty("teacherReplied", text);
        reply.addProperty("replyTime", TeacherApi.now());
        lesson.addProperty("teacherReplied", 1);
        return null;
    }

    /** Comments students left on the teacher's lessons of month {@code classDate}, by {@code studentName}. */
    private static Object receivedComments(Request request, State state) {
        String month = request.param("classDate", "");
        String name = request.param("studentName", "").trim();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject reply : state.rows("replies", r -> !State.text(r, "studentReplied").isEmpty())) {
            JsonObject lesson = state.find("courses", "id", reply.get("courseScheduleId").getAsInt());
            if (lesson == null || !State.same(lesson.get("teacherId"), request.userId)) continue;
            if (!State.text(lesson, "startTime").startsWith(month)) continue;
            JsonObject student = state.find("users", "id", reply.get("studentId").getAsInt());
            if (!name.isEmpty() && !State.text(student, "username").contains(name)) continue;
            JsonObject item = new JsonObject();
            item.add("courseGroupId", lesson.get("courseGroupId"));
            item.add("courseId", lesson.get("id"));
            item.add("userId", student.get("id"));
            item.add("startTime", lesson.get("startTime"));
            item.add("endTime", lesson.get("endTime"));
            item.add("score", reply.get("score"));
            item.add("studentReplied", reply.get("studentReplied"));
            item.add("studentRepliedStr", reply.get("studentReplied"));
            item.add("subjectId", lesson.get("subjectId"));
            item.add("subjectName", lesson.get("subjectName"));
            item.add("userName", student.get("username"));
            item.add("realName", student.get("username"));
            item.add("avatar", student.get("avatar"));
            item.addProperty("classDate", State.text(lesson, "startTime").substring(0, 10));
            out.add(item);
        }
        out.sort(Comparator.comparing((JsonObject r) -> State.text(r, "startTime")).reversed());
        return State.page(out, request.intParam("page", 1), request.intParam("rows", 10));
    }

    /** Sets a lesson's homework ({@code content}, {@code attachments}) for all its students. */
    private static Object decorate(Request request, State state) {
        JsonObject lesson = lesson(state, request, request.param("courseScheduleId"));
        String content = request.param("content", "").trim();
        if (content.isEmpty()) throw new StubServer.Fail(5000, "请输入作业内容");
        JsonObject homework = state.find("homework", "courseScheduleId", lesson.get("id").getAsInt());
        if (homework != null) throw new StubServer.Fail(5000, "该课程已布置作业");
        homework = new JsonObject();
        homework.add("courseScheduleId", lesson.get("id"));
        homework.addProperty("teacherId", request.userId);
        homework.addProperty("content", content);
        homework.addProperty("attachments", request.param("attachments", ""));
        homework.addProperty("decorateTime", TeacherApi.now());
        state.insert("homework", homework);
        return null;
    }

    /** Reviews ({@code review}) the work a student ({@code studentId}) handed in for a lesson. */
    private static Object review(Request request, State state) {
        JsonObject lesson = lesson(state, request, request.param("courseScheduleId"));
        String text = request.param("review", "").trim();
        JsonObject work = work(state, lesson.get("id").getAsInt(), request.param("studentId", ""));
        if (work == null) throw new StubServer.Fail(5000, "学员还未提交作业");
        if (text.isEmpty()) throw new StubServer.Fail(5000, "请输入点评内容");
        work.addProperty("review", text);
        work.addProperty("reviewTime", TeacherApi.now());
        return null;
    }

    private static JsonObject work(State state, Object lessonId, Object studentId) {
        for (JsonObject w : state.rows("studentHomework", x -> State.same(x.get("courseScheduleId"), lessonId)
                && State.same(x.get("studentId"), studentId))) {
            return w;
        }
        return null;
    }

    /** NOTCOMMIT, NOTREVIEW or REVIEWED. */
    private static String workStatus(JsonObject work) {
        if (work == null) return "NOTCOMMIT";
        return State.text(work, "review").isEmpty() ? "NOTREVIEW" : "REVIEWED";
    }

    /** One student's homework of a lesson: what was set, what they handed in, the review. */
    private static Object detail(Request request, State state) {
        JsonObject lesson = lesson(state, request, request.param("courseId"));
        String studentId = request.param("studentId", "");
        if (!hasStudent(lesson, studentId)) throw new StubServer.Fail(5000, "学员不在该课程中");
        JsonObject student = state.find("users", "id", studentId);
        JsonObject teacher = AuthApi.user(state, request);
        JsonObject group = state.find("courseGroups", "id", lesson.get("courseGroupId").getAsInt());
        JsonObject homework = state.find("homework", "courseScheduleId", lesson.get("id").getAsInt());
        JsonObject work = work(state, lesson.get("id").getAsInt(), studentId);
        JsonObject reply = reply(state, lesson.get("id").getAsInt(), studentId);
        JsonObject out = new JsonObject();
        out.addProperty("id", homework == null ? 0 : homework.get("id").getAsInt());
        out.add("courseScheduleId", lesson.get("id"));
        out.add("studentId", student.get("id"));
        out.add("courseGroupId", lesson.get("courseGroupId"));
        out.add("courseGroupName", group.get("name"));
        out.add("courseType", lesson.get("courseType"));
        out.addProperty("classDate", State.text(lesson, "startTime").substring(0, 10));
        out.add("startTime", lesson.get("startTime"));
        out.add("endTime", lesson.get("endTime"));
        out.add("courseStatus", lesson.get("status"));
        out.add("subjectName", lesson.get("subjectName"));
        out.addProperty("title", State.text(group, "name"));
        out.addProperty("content", homework == null ? "" : State.text(homework, "content"));
        out.addProperty("attachments", homework == null ? "" : State.text(homework, "attachments"));
        out.addProperty("decorateHomework", homework == null ? 0 : 1);
        out.addProperty("decorateTime", homework == null ? "" : State.text(homework, "decorateTime"));
        out.addProperty("homeworkExpire", 0);
        out.addProperty("submitHomework", work == null ? 0 : 1);
        out.addProperty("studentHomeworkId", work == null ? 0 : work.get("id").getAsInt());
        out.addProperty("studentAttachments", work == null ? "" : State.text(work, "attachments"));
        out.addProperty("submitTime", work == null ? "" : State.text(work, "submitTime"));
        out.addProperty("reviewHomework", work != null && !State.text(work, "review").isEmpty() ? 1 : 0);
        out.addProperty("teacherReplied", work == null ? "" : State.text(work, "review"));
        out.add("teacherName", teacher.get("username"));
        out.addProperty("teacherId", request.userId);
        out.add("teacherAvatar", teacher.get("avatar"));
        out.add("studentName", student.get("username"));
        out.add("studentAvatar", student.get("avatar"));
        out.addProperty("studentNum", lesson.getAsJsonArray("studentIds").size());
        out.add("imUserId", student.get("id"));
        out.addProperty("imGroupId", String.valueOf(lesson.get("courseGroupId").getAsInt()));
        out.addProperty("classNum", classNum(state, lesson));
        if (reply != null) out.add("studentReplied", reply.get("studentReplied"));
        return out;
    }

    /** A class lesson ({@code courseId}) with its homework and each student's state. */
    private static Object classDetail(Request request, State state) {
        JsonObject lesson = lesson(state, request, request.param("courseId"));
        JsonObject group = state.find("courseGroups", "id", lesson.get("courseGroupId").getAsInt());
        JsonObject homework = state.find("homework", "courseScheduleId", lesson.get("id").getAsInt());
        JsonArray records = new JsonArray();
        for (JsonElement id : lesson.getAsJsonArray("studentIds")) {
            JsonObject student = state.find("users", "id", id.getAsInt());
            JsonObject work = work(state, lesson.get("id").getAsInt(), id.getAsInt());
            JsonObject item = new JsonObject();
            item.addProperty("studentId", id.getAsString());
            item.add("studentName", student.get("username"));
            item.add("studentAvatar", student.get("avatar"));
            item.add("subjectName", lesson.get("subjectName"));
            item.addProperty("submitHomework", work == null ? 0 : 1);
            item.addProperty("homeworkStatus", workStatus(work));
            records.add(item);
        }
        JsonObject list = new JsonObject();
        list.addProperty("total", records.size());
        list.addProperty("size", records.size());
        list.addProperty("current", 1);
        list.addProperty("searchCount", true);
        list.addProperty("pages", 1);
        list.add("records", records);
        JsonObject out = new JsonObject();
        out.add("studentHomeworkList", list);
        out.addProperty("title", State.text(group, "name"));
        out.addProperty("content", homework == null ? "" : State.text(homework, "content"));
        out.addProperty("attachments", homework == null ? "" : State.text(homework, "attachments"));
        out.add("subjectName", lesson.get("subjectName"));
        out.add("backgroundPic", group.get("backgroundPic"));
        out.add("courseGroupName", group.get("name"));
        out.addProperty("courseId", String.valueOf(lesson.get("id").getAsInt()));
        out.add("startTime", lesson.get("startTime"));
        out.add("endTime", lesson.get("endTime"));
        out.add("courseStatus", lesson.get("status"));
        out.addProperty("classDate", State.text(lesson, "startTime").substring(0, 10));
        out.add("type", lesson.get("courseType"));
        out.addProperty("classNum", classNum(state, lesson));
        out.addProperty("studentNum", String.valueOf(records.size()));
        out.addProperty("imGroupId", String.valueOf(lesson.get("courseGroupId").getAsInt()));
        out.addProperty("decorateHomework", homework == null ? 0 : 1);
        out.addProperty("decorateTime", homework == null ? "" : State.text(homework, "decorateTime"));
        out.add("courseGroupId", lesson.get("courseGroupId"));
        return out;
    }

    /**
     * The homework inbox: finished lessons without homework ({@code decorate} NO) or with it (YES), one
     * row a student (a class lesson: one row), of month {@code date} ("yyyy-MM"), newest first.
     */
    private static Object inbox(Request request, State state) {
        boolean set = "YES".equals(request.param("decorate", "NO"));
        String month = request.param("date", "");
        JsonObject teacher = AuthApi.user(state, request);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject lesson : state.rows("courses", r -> State.same(r.get("teacherId"), request.userId)
                && !"LIVE".equals(State.text(r, "courseType")) && "COMPLETE".equals(State.text(r, "status"))
                && State.text(r, "startTime").startsWith(month))) {
            JsonObject homework = state.find("homework", "courseScheduleId", lesson.get("id").getAsInt());
            if ((homework != null) != set) continue;
            JsonObject group = state.find("courseGroups", "id", lesson.get("courseGroupId").getAsInt());
            boolean piano = "PIANO_ROOM_CLASS".equals(State.text(lesson, "courseType"));
            for (JsonElement id : lesson.getAsJsonArray("studentIds")) {
                JsonObject student = state.find("users", "id", id.getAsInt());
                JsonObject item = new JsonObject();
                item.add("courseId", lesson.get("id"));
                item.addProperty("classDate", State.text(lesson, "startTime").substring(0, 10));
                item.add("startTime", lesson.get("startTime"));
                item.add("endTime", lesson.get("endTime"));
                item.addProperty("teacherId", request.userId);
                item.add("teacherName", teacher.get("username"));
                item.add("teacherAvatar", teacher.get("avatar"));
                item.add("studentId", id);
                item.add("studentName", student.get("username"));
                item.add("studentAvatar", student.get("avatar"));
                item.add("subjectName", lesson.get("subjectName"));
                item.add("courseGroupId", lesson.get("courseGroupId"));
                item.add("courseGroupName", group.get("name"));
                item.add("backgroundPic", group.get("backgroundPic"));
                item.add("imUserId", id);
                item.addProperty("imGroupId", String.valueOf(lesson.get("courseGroupId").getAsInt()));
                item.addProperty("homeworkStatus", workStatus(work(state, lesson.get("id").getAsInt(), id.getAsInt())));
                item.addProperty("decorateTime", homework == null ? "" : State.text(homework, "decorateTime"));
                item.addProperty("classNum", classNum(state, lesson));
                item.add("type", lesson.get("courseType"));
                item.addProperty("homeworkId", homework == null ? 0 : homework.get("id").getAsInt());
                out.add(item);
                if (piano) break;
            }
        }
        out.sort(Comparator.comparing((JsonObject r) -> State.text(r, "startTime")).reversed());
        return State.page(out, request.intParam("page", 1), request.intParam("rows", 10));
    }

    /** The lesson's number within its course group. */
    private static int classNum(State state, JsonObject lesson) {
        return state.rows("courses", r -> State.same(r.get("courseGroupId"), lesson.get("courseGroupId").getAsInt())
                && State.text(r, "startTime").compareTo(State.text(lesson, "startTime")) <= 0).size();
    }
}
