package com.galvinex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Stand-in backend (see {@link StubServer}): the teacher's timetable ({@code api-teacher/courseSchedule/...})
 * and the home screen's course summary: course days of a month, the lessons of a day with their
 * students, moving a lesson, the next lesson and the course groups, and the home counters.
 */
final class CourseApi {
    private CourseApi() {
    }

    static void register(StubServer server) {
        server.post("api-teacher/courseSchedule/queryCourseSchedule", CourseApi::courseDays);
        server.post("api-teacher/courseSchedule/queryCourseUser", CourseApi::dayLessons);
        server.post("api-teacher/courseSchedule/courseAdjust", CourseApi::adjust);
        server.get("api-teacher/courseSchedule/queryLiveAndVideo", CourseApi::liveAndVideo);
        server.get("api-teacher/home/count", CourseApi::homeCount);
        server.get("api-teacher/courseSchedule/getRoomInfo", CourseApi::roomInfo);
    }

    private static List<JsonObject> lessons(State state, Request request) {
        List<JsonObject> rows = state.rows("courses", r -> State.same(r.get("teacherId"), request.userId)
                && !"CANCEL".equals(State.text(r, "status")));
        rows.sort(Comparator.comparing(r -> State.text(r, "startTime")));
        return rows;
    }

    /** The days ("yyyy-MM-dd") of month {@code classMonth} ("yyyy-MM") that have lessons. */
    private static Object courseDays(Request request, State state) {
        String month = request.param("classMonth", "");
        Set<String> days = new TreeSet<>();
        for (JsonObject row : lessons(state, request)) {
            String start = State.text(row, "startTime");
            if (start.startsWith(month)) days.add(start.substring(0, 10));
        }
        return new ArrayList<>(days);
    }

    /** The lessons of day {@code classDate}: one entry a student (a live or piano-room lesson: one for the class). */
    private static Object dayLessons(Request request, State state) {
        String day = request.param("classDate", "");
        JsonArray students = new JsonArray();
        for (JsonObject row : lessons(state, request)) {
            if (!State.text(row, "startTime").startsWith(day)) continue;
            JsonObject group = state.find("courseGroups", "id", row.get("courseGroupId").getAsInt());
            boolean live = !"PRACTICE".equals(State.text(row, "courseType"));
            for (JsonElement id : row.getAsJsonArray("studentIds")) {
                JsonObject student = state.find("users", "id", id.getAsInt());
                JsonObject item = new JsonObject();
                item.addProperty("userId", live ? "" : id.getAsString());
                item.addProperty("name", live || student == null ? State.text(group, "name") : State.text(student, "username"));
                item.addProperty("avatar", live || student == null ? "" : State.text(student, "avatar"));
                item.addProperty("cover", State.text(group, "backgroundPic"));
                item.addProperty("imUserId", live ? "" : id.getAsString());
                item.addProperty("imGroupId", String.valueOf(row.get("courseGroupId").getAsInt()));
                item.addProperty("startTime", State.text(row, "startTime"));
                item.addProperty("endTime", State.text(row, "endTime"));
                item.addProperty("classDate", day);
                item.addProperty("courseGoupId", String.valueOf(row.get("courseGroupId").getAsInt()));
                item.addProperty("courseId", String.valueOf(row.get("id").getAsInt()));
                item.add("subjectId", row.get("subjectId"));
                item.add("subjectName", row.get("subjectName"));
                item.add("status", row.get("status"));
                item.add("teacherReplied", row.get("teacherReplied"));
                item.add("courseType", row.get("courseType"));
                item.add("payCount", row.get("payCount"));
                students.add(item);
                if (live) break;
            }
        }
        JsonObject config = new JsonObject();
        String[] practice = configRange(state, "practice_course_time");
        String[] live = configRange(state, "live_course_time");
        config.addProperty("practiceStartTime", practice[0]);
        config.addProperty("practiceEndTime", practice[1]);
        config.addProperty("liveStartTime", live[0]);
        config.addProperty("liveEndTime", live[1]);
        JsonObject out = new JsonObject();
        out.add("sysConfig", config);
        out.add("studentList", students);
        return out;
    }

    /**
     * Moves lesson {@code courseId} to {@code startTime} ("yyyy-MM-dd HH:mm:ss"), keeping its length: only
     * a lesson not started yet, to a future time, within the teaching hours and clear of the teacher's
     * other lessons.
     */
    private static Object adjust(Request request, State state) {
        JsonObject lesson = state.find("courses", "id", request.param("courseId"));
        if (lesson == null || !State.same(lesson.get("teacherId"), request.userId)) throw new StubServer.Fail(5000, "课程不存在");
        if (!"NOT_START".equals(State.text(lesson, "status"))) throw new StubServer.Fail(5000, "只有未开始的课程可以调整");
        LocalDateTime start;
        try {
            start = LocalDateTime.parse(request.param("startTime", ""), TeacherApi.TIME);
        } catch (RuntimeException e) {
            throw new StubServer.Fail(5000, "请选择上课时间");
        }
        if (!start.isAfter(LocalDateTime.now())) throw new StubServer.Fail(5000, "上课时间不能早于当前时间");
        LocalDateTime oldStart = LocalDateTime.parse(State.text(lesson, "startTime"), TeacherApi.TIME);
        LocalDateTime oldEnd = LocalDateTime.parse(State.text(lesson, "endTime"), TeacherApi.TIME);
        LocalDateTime end = start.plus(Duration.between(oldStart, oldEnd));
        String[] hours = configRange(state, "LIVE".equals(State.text(lesson, "courseType")) ? "live_course_time" : "practice_course_time");
        String from = start.toLocalTime().toString();
        String to = end.toLocalTime().toString();
        if (from.compareTo(hours[0]) < 0 || to.compareTo(hours[1]) > 0 || !end.toLocalDate().equals(start.toLocalDate())) {
            throw new StubServer.Fail(5000, "上课时间须在" + hours[0] + "-" + hours[1] + "之间");
        }
        for (JsonObject other : lessons(state, request)) {
            if (other == lesson) continue;
            LocalDateTime s = LocalDateTime.parse(State.text(other, "startTime"), TeacherApi.TIME);
            LocalDateTime e = LocalDateTime.parse(State.text(other, "endTime"), TeacherApi.TIME);
            if (s.isBefore(end) && start.isBefore(e)) throw new StubServer.Fail(5000, "该时间段已有课程");
        }
        lesson.addProperty("startTime", start.format(TeacherApi.TIME));
        lesson.addProperty("endTime", end.format(TeacherApi.TIME));
        return null;
    }

    /** The next lesson not yet over, the live course groups on sale and the passed video courses. */
    private static Object liveAndVideo(Request request, State state) {
        JsonObject user = AuthApi.user(state, request);
        String now = TeacherApi.now();
        JsonObject out = new JsonObject();
        for (JsonObject row : lessons(state, request)) {
            if (State.text(row, "endTime").compareTo(now) <= 0 || "COMPLETE".equals(State.text(row, "status"))) continue;
            JsonObject group = state.find("courseGroups", "id", row.get("courseGroupId").getAsInt());
            JsonObject recent = new JsonObject();
            JsonArray ids = row.getAsJsonArray("studentIds");
            recent.addProperty("studentId", ids.size() == 1 ? ids.get(0).getAsString() : "");
            recent.addProperty("teacherId", request.userId);
            recent.add("teacherName", user.get("username"));
            recent.add("courseGroupId", row.get("courseGroupId"));
            recent.addProperty("courseGroupName", State.text(group, "name"));
            recent.add("courseStartTime", row.get("startTime"));
            recent.add("courseType", row.get("courseType"));
            recent.add("status", row.get("status"));
            recent.add("realName", user.get("username"));
            recent.add("avatar", user.get("avatar"));
            recent.add("courseId", row.get("id"));
            out.add("recentCourses", recent);
            break;
        }
        JsonArray live = new JsonArray();
        for (JsonObject g : state.rows("courseGroups", r -> State.same(r.get("teacherId"), request.userId) && "LIVE".equals(State.text(r, "type")))) {
            JsonObject item = new JsonObject();
            item.addProperty("teacherId", request.userId);
            item.add("teacherName", user.get("username"));
            item.add("courseGroupId", g.get("id"));
            item.add("courseGroupName", g.get("name"));
            item.add("subjectId", g.get("subjectId"));
            item.add("subjectName", g.get("subjectName"));
            item.add("courseNum", g.get("courseNum"));
            item.add("courseStartTime", g.get("courseStartTime"));
            item.add("courseGroupPrice", g.get("coursePrice"));
            item.add("buyCount", g.get("buyCount"));
            item.add("backgroundPic", g.get("backgroundPic"));
            item.add("realName", user.get("username"));
            item.add("avatar", user.get("avatar"));
            live.add(item);
        }
        JsonArray video = new JsonArray();
        for (JsonObject v : state.rows("videoGroups", r -> State.same(r.get("teacherId"), request.userId) && "PASS".equals(State.text(r, "auditStatus")))) {
            JsonObject item = v.deepCopy();
            item.add("videoGroupId", v.get("id"));
            item.add("teacherName", user.get("username"));
            item.add("realName", user.get("username"));
            item.add("avatar", user.get("avatar"));
            video.add(item);
        }
        out.add("liveList", live);
        out.add("videoList", video);
        return out;
    }

    /** The classroom of the teacher's lesson {@code courseId}: its room id; none once it is over or cancelled. */
    private static Object roomInfo(Request request, State state) {
        JsonObject lesson = state.find("courses", "id", request.param("courseId"));
        if (lesson == null || !State.same(lesson.get("teacherId"), request.userId)) throw new StubServer.Fail(5000, "课程不存在");
        String status = State.text(lesson, "status");
        if ("COMPLETE".equals(status) || "CANCEL".equals(status)) throw new StubServer.Fail(5000, "课程已结束");
        return "course" + lesson.get("id").getAsInt();
    }

    /** Counters of the home cards, computed from the lessons, homework, sheets, comments and ledger. */
    private static Object homeCount(Request request, State state) {
        List<JsonObject> mine = lessons(state, request);
        JsonObject out = new JsonObject();
        out.addProperty("courseSchedule", mine.stream().filter(r -> "NOT_START".equals(State.text(r, "status"))).count());
        out.addProperty("courseScheduleReplied", mine.stream().filter(r -> "COMPLETE".equals(State.text(r, "status"))
                && !"LIVE".equals(State.text(r, "courseType")) && r.get("teacherReplied").getAsInt() == 0).count());
        out.addProperty("courseHomework", mine.stream().filter(r -> "COMPLETE".equals(State.text(r, "status"))
                && !"LIVE".equals(State.text(r, "courseType"))
                && state.find("homework", "courseScheduleId", r.get("id").getAsInt()) == null).count());
        out.addProperty("musicSheet", state.rows("sheets", r -> State.same(r.get("userId"), request.userId)).size());
        out.addProperty("studentReplied", state.rows("replies", r -> !State.text(r, "studentReplied").isEmpty()
                && mine.stream().anyMatch(l -> State.same(l.get("id"), r.get("courseScheduleId").getAsInt()))).size());
        String month = TeacherApi.now().substring(0, 7);
        double income = 0;
        for (JsonObject r : state.rows("accountRecords", x -> State.same(x.get("userId"), request.userId)
                && "IN".equals(State.text(x, "inOrOut")) && State.text(x, "createTime").startsWith(month))) {
            income += Double.parseDouble(State.text(r, "transAmount"));
        }
        out.addProperty("decimal", income);
        out.addProperty("pianoTime", 0);
        return out;
    }

    private static String[] configRange(State state, String name) {
        JsonObject row = state.find("config", "paramName", name);
        String[] parts = (row == null ? "00:00-23:59" : State.text(row, "paramValue")).split("-");
        return new String[] {parts[0], parts[1]};
    }
}
