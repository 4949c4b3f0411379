package com.galvinex.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in backend (see {@link StubServer}): the teacher's course lists: live lessons, one-to-one
 * (practice) lessons by student, piano-room class lessons, live course groups, video courses and their
 * lessons, each filtered by month, status and subject as asked and paged.
 */
final class CourseListApi {
    private CourseListApi() {
    }

    static void register(StubServer server) {
        server.post("api-teacher/courseSchedule/queryTeacherLiveCourse", CourseListApi::liveLessons);
        server.post("api-teacher/courseSchedule/queryTeacherPracticeCourse", CourseListApi::practiceLessons);
        server.post("api-teacher/courseSchedule/selectCourseList", CourseListApi::pianoRoomLessons);
        server.post("api-teacher/courseGroup/queryPageCourseGroup", CourseListApi::liveGroups);
        server.post("api-teacher/videoLessonGroup/page", CourseListApi::videoGroups);
        server.post("api-teacher/videoLesson/page", CourseListApi::videoLessons);
    }

    /** The teacher's lessons of one type, month (a "yyyy-MM" prefix), status and subject. */
    private static List<JsonObject> lessons(State state, Request request, String type, String month, String status) {
        String subject = request.param("subjectId", "");
        return state.rows("courses", r -> State.same(r.get("teacherId"), request.userId)
                && type.equals(State.text(r, "courseType"))
                && State.text(r, "startTime").startsWith(month)
                && (status.isEmpty() || status.equals(State.text(r, "status")))
                && inSubject(state, r.get("subjectId"), subject));
    }

    /**
     * Whether a subject ({@code subjectId} of a row) falls under the asked {@code subject}: none asked
     * (empty or 0), that subject, or its parent (the filters offer the top of the subject tree).
     */
    private static boolean inSubject(State state, JsonElement subjectId, String subject) {
        if (subject.isEmpty() || "0".equals(subject) || State.same(subjectId, subject)) return true;
        JsonObject own = state.find("subjects", "id", subjectId.getAsInt());
        return own != null && State.same(own.get("parentSubjectId"), subject);
    }

    private static Object liveLessons(Request request, State state) {
        JsonObject user = AuthApi.user(state, request);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : lessons(state, request, "LIVE", request.param("classDate", ""), request.param("courseState", ""))) {
            JsonObject group = state.find("courseGroups", "id", row.get("courseGroupId").getAsInt());
            JsonObject item = new JsonObject();
            item.add("courseGroupId", row.get("courseGroupId"));
            item.add("courseGroupName", group.get("name"));
            item.addProperty("studentCount", row.getAsJsonArray("studentIds").size());
            item.add("backgroundPic", group.get("backgroundPic"));
            item.add("courseId", row.get("id"));
            item.add("startTime", row.get("startTime"));
            item.add("endTime", row.get("endTime"));
            item.add("status", row.get("status"));
            item.add("subjectName", row.get("subjectName"));
            item.addProperty("userId", request.userId);
            item.add("username", user.get("username"));
            item.add("avatar", user.get("avatar"));
            out.add(item);
        }
        return State.page(out, request.intParam("page", 1), request.intParam("rows", 10));
    }

    /**
     * One row a student of each one-to-one lesson; {@code replied} (0/1) picks lessons without or with
     * the teacher's comment, {@code studentName} a student.
     */
    private static Object practiceLessons(Request request, State state) {
        String month = request.param("classMonth", request.param("classDate", ""));
        String replied = request.param("replied", "");
        String name = request.param("studentName", "").trim();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : lessons(state, request, "PRACTICE", month, replied.isEmpty() ? request.param("status", "") : "COMPLETE")) {
            if (!replied.isEmpty() && !State.same(row.get("teacherReplied"), replied)) continue;
            for (JsonElement id : row.getAsJsonArray("studentIds")) {
                JsonObject student = state.find("users", "id", id.getAsInt());
                if (!name.isEmpty() && !State.text(student, "username").contains(name)) continue;
                JsonObject item = new JsonObject();
                item.add("id", row.get("id"));
                item.add("courseId", row.get("id"));
                item.add("courseGoupId", row.get("courseGroupId"));
                item.addProperty("classDate", State.text(row, "startTime").substring(0, 10));
                item.add("subjectId", row.get("subjectId"));
                item.add("subjectName", row.get("subjectName"));
                item.add("userId", id);
                item.add("userName", student.get("username"));
                item.add("realName", student.get("username"));
                item.add("avatar", student.get("avatar"));
                item.add("imUserId", id);
                item.add("startTime", row.get("startTime"));
                item.add("endTime", row.get("endTime"));
                item.add("signInTime", "NOT_START".equals(State.text(row, "status")) ? null : row.get("startTime"));
                item.add("status", row.get("status"));
                out.add(item);
            }
        }
        return State.page(out, request.intParam("page", 1), request.intParam("rows", 10));
    }

    private static Object pianoRoomLessons(Request request, State state) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : lessons(state, request, "PIANO_ROOM_CLASS", request.param("month", ""), request.param("status", ""))) {
            JsonObject group = state.find("courseGroups", "id", row.get("courseGroupId").getAsInt());
            JsonObject item = new JsonObject();
            item.add("courseId", row.get("id"));
            item.add("startTime", row.get("startTime"));
            item.add("endTime", row.get("endTime"));
            item.add("status", row.get("status"));
            item.add("subjectId", row.get("subjectId"));
            item.add("subjectName", row.get("subjectName"));
            item.addProperty("studentCount", row.getAsJsonArray("studentIds").size());
            item.addProperty("imGroupId", String.valueOf(row.get("courseGroupId").getAsInt()));
            item.add("groupName", group.get("name"));
            item.addProperty("singleCourseTime", minutes(row));
            item.addProperty("consumTime", "COMPLETE".equals(State.text(row, "status")) ? minutes(row) * row.getAsJsonArray("studentIds").size() : 0);
            out.add(item);
        }
        return State.page(out, request.intParam("page", 1), request.intParam("rows", 10));
    }

    /** The teacher's live course groups of {@code groupStatus}. */
    private static Object liveGroups(Request request, State state) {
        JsonObject user = AuthApi.user(state, request);
        String status = request.param("groupStatus", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : state.rows("courseGroups", r -> State.same(r.get("teacherId"), request.userId)
                && "LIVE".equals(State.text(r, "type")) && (status.isEmpty() || status.equals(State.text(r, "status"))))) {
            JsonObject item = new JsonObject();
            item.add("courseGroupId", g.get("id"));
            item.add("courseGroupName", g.get("name"));
            item.add("studentCount", g.get("buyCount"));
            item.add("status", g.get("status"));
            item.add("subjectName", g.get("subjectName"));
            item.addProperty("imGroupId", String.valueOf(g.get("id").getAsInt()));
            item.add("coursePrice", g.get("coursePrice"));
            item.add("courseStartTime", g.get("courseStartTime"));
            item.add("courseNum", g.get("courseNum"));
            item.add("backgroundPic", g.get("backgroundPic"));
            item.addProperty("teacherId", request.userId);
            item.add("teacherName", user.get("username"));
            item.add("userName", user.get("username"));
            item.add("avatar", user.get("avatar"));
            out.add(item);
        }
        return State.page(out, request.intParam("page", 1), request.intParam("rows", 10));
    }

    /** The teacher's video courses of {@code auditStatus} and subject. */
    private static Object videoGroups(Request request, State state) {
        JsonObject user = AuthApi.user(state, request);
        String audit = request.param("auditStatus", "");
        String subject = request.param("subjectId", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : state.rows("videoGroups", r -> State.same(r.get("teacherId"), request.userId)
                && (audit.isEmpty() || audit.equals(State.text(r, "auditStatus")))
                && inSubject(state, r.get("subjectId"), subject))) {
            JsonObject item = new JsonObject();
            item.add("id", v.get("id"));
            item.add("lessonName", v.get("videoGroupName"));
            item.add("lessonCoverUrl", v.get("lessonCoverUrl"));
            item.add("lessonPrice", v.get("lessonPrice"));
            item.addProperty("lessonSubject", State.text(v, "subjectId"));
            item.add("lessonSubjectName", v.get("subjectName"));
            item.add("lessonCount", v.get("lessonCount"));
            item.add("countStudent", v.get("buyCount"));
            item.add("auditStatus", v.get("auditStatus"));
            item.add("createTime", v.get("createTime"));
            item.addProperty("teacherId", request.userId);
            item.add("username", user.get("username"));
            item.add("avatar", user.get("avatar"));
            out.add(item);
        }
        return State.page(out, request.intParam("page", 1), request.intParam("rows", 10));
    }

    /** The lessons of the teacher's video courses, of one course ({@code videoLessonGroupId}) when given. */
    private static Object videoLessons(Request request, State state) {
        JsonObject user = AuthApi.user(state, request);
        String group = request.param("videoLessonGroupId", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : state.rows("videoLessons", r -> (group.isEmpty() || State.same(r.get("videoLessonGroupId"), group)))) {
            JsonObject course = state.find("videoGroups", "id", v.get("videoLessonGroupId").getAsInt());
            if (course == null || !State.same(course.get("teacherId"), request.userId)) continue;
            JsonObject item = v.deepCopy();
            item.addProperty("teacherId", request.userId);
            item.add("realName", user.get("username"));
            item.add("teacherName", user.get("username"));
            item.add("teacherPhone", user.get("phone"));
            out.add(item);
        }
        out.sort(java.util.Comparator.comparingInt(r -> r.get("sortNumber").getAsInt()));
        return State.page(out, request.intParam("page", 1), request.intParam("rows", 10));
    }

    private static long minutes(JsonObject lesson) {
        return java.time.Duration.between(
                java.time.LocalDateTime.parse(State.text(lesson, "startTime"), TeacherApi.TIME),
                java.time.LocalDateTime.parse(State.text(lesson, "endTime"), TeacherApi.TIME)).toMinutes();
    }
}
