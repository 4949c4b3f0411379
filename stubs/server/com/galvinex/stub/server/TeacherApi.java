package com.galvinex.stub.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Stand-in backend (see {@link StubServer}): the teacher's own records, {@code api-teacher/...}: profile,
 * account and feedback.
 */
final class TeacherApi {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private TeacherApi() {
    }

    static void register(StubServer server) {
        server.get("api-teacher/teacher/queryUserInfo", TeacherApi::teacherInfo);
        server.get("api-teacher/userAccount/detail", TeacherApi::accountDetail);
        server.post("api-teacher/sysSuggestion/add", TeacherApi::addSuggestion);
    }

    /** The teacher's profile: the user's name, phone and avatar with the teacher record, and how many of the teacher's lessons are done and to come. */
    private static Object teacherInfo(Request request, State state) {
        JsonObject user = AuthApi.user(state, request);
        JsonObject teacher = state.find("teachers", "userId", request.userId);
        if (teacher == null) throw new StubServer.Fail(5000, "该账号不是老师");
        JsonObject out = teacher.deepCopy();
        out.add("username", user.get("username"));
        out.add("phone", user.get("phone"));
        out.add("heardUrl", user.get("avatar"));
        // lessons given and lessons to come, counted from the teacher's lessons
        out.addProperty("expTime", String.valueOf(state.rows("courses", r -> State.same(r.get("teacherId"), request.userId)
                && "COMPLETE".equals(State.text(r, "status"))).size()));
        out.addProperty("unExpTime", String.valueOf(state.rows("courses", r -> State.same(r.get("teacherId"), request.userId)
                && "NOT_START".equals(State.text(r, "status"))).size()));
        return out;
    }

    /**
     * The account's balances, summed from its ledger: recorded income less recorded and frozen
     * payments out is usable; payments out still frozen (settlements in progress) are frozen; income
     * not yet recorded is pending.
     */
    static JsonObject accountDetail(Request request, State state) {
        BigDecimal recorded = BigDecimal.ZERO;
        BigDecimal unrecorded = BigDecimal.ZERO;
        BigDecimal share = BigDecimal.ZERO;
        BigDecimal paidOut = BigDecimal.ZERO;
        BigDecimal frozen = BigDecimal.ZERO;
        for (JsonObject row : state.rows("accountRecords", r -> State.same(r.get("userId"), request.userId))) {
            BigDecimal amount = new BigDecimal(State.text(row, "transAmount"));
            String status = State.text(row, "postStatus");
            if ("OUT".equals(State.text(row, "inOrOut"))) {
                if ("FROZEN".equals(status)) frozen = frozen.add(amount);
                else if ("RECORDED".equals(status)) paidOut = paidOut.add(amount);
            } else if ("RECORDED".equals(status)) {
                recorded = recorded.add(amount);
                if (State.text(row, "bizType").endsWith("SHARE")) share = share.add(amount);
            } else if ("WAIT".equals(status)) {
                unrecorded = unrecorded.add(amount);
            }
        }
        BigDecimal usable = recorded.subtract(paidOut).subtract(frozen);
        JsonObject out = new JsonObject();
        out.addProperty("userId", String.valueOf(request.userId));
        out.addProperty("amountTotal", money(usable.add(frozen).add(unrecorded)));
        out.addProperty("amountFrozen", money(frozen));
        out.addProperty("amountUsable", money(usable));
        out.addProperty("amountRecorded", money(recorded));
        out.addProperty("amountUnrecorded", money(unrecorded));
        out.addProperty("amountShare", money(share));
        out.addProperty("status", 1);
        return out;
    }

    /** Form fields {@code content} and {@code clientType}; an empty content is refused. */
    private static Object addSuggestion(Request request, State state) {
        String content = request.param("content", "").trim();
        if (content.isEmpty()) throw new StubServer.Fail(5000, "反馈内容不能为空");
        JsonObject row = new JsonObject();
        row.addProperty("userId", request.userId);
        row.addProperty("content", content);
        row.addProperty("clientType", request.param("clientType", ""));
        row.addProperty("createTime", now());
        state.insert("suggestions", row);
        return null;
    }

    static String money(BigDecimal value) {
        return value.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
