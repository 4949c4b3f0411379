/*
 * Answers the home, help-notice, subject, album and sheet-music routes from the in-memory State
 * tables by filtering, sorting and, for lists, paging rows (page 1 and 10 rows by default).
 * Comma-separated id parameters become sets through ids, and an empty set applies no filter.
 */
package com.galvinex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Stand-in backend (see {@link StubServer}): what the home screen and the sheet-music screens list:
 * the home menu and banners ({@code api-cms/news/app/home}), help notices, subjects, albums and sheet
 * music, the teacher's subject choice and award state.
 */
final class CatalogApi {
    private CatalogApi() {
    }

    static void register(StubServer server) {
        server.post("api-cms/news/app/home", CatalogApi::appHome);
        server.post("api-cms/helpCenterContent/list", CatalogApi::helpCenter);
        server.get("api-teacher/subject/subjectSelect", CatalogApi::teachableSubjects);
        server.post("api-teacher/teacher/querySubjectItem", CatalogApi::teacherSubjects);
        server.post("api-teacher/teacher/defaultSubject", CatalogApi::defaultSubject);
        server.get("api-teacher/activity/checkReceiveReward", (request, state) -> {
            JsonObject award = state.find("awards", "userId", request.userId);
            JsonObject out = new JsonObject();
            out.addProperty("check", award == null ? "0" : State.text(award, "check"));
            return out;
        });
        server.post("api-teacher/music/album/list", CatalogApi::albums);
        server.post("api-teacher/music/sheet/appMusicSheet", CatalogApi::hotSheets);
        server.post("api-teacher/music/sheet/list", CatalogApi::mySheets);
        server.post("api-teacher/music/sheet/my", CatalogApi::boughtSheets);
        server.post("api-teacher/music/sheet/state/{id}", CatalogApi::takeDown);
        server.get("api-teacher/music/sheet/share", CatalogApi::share);
    }

    /** The teacher client's menu, banners and floating entries, in their order. */
    private static Object appHome(Request request, State state) {
        String client = request.param("clientType", "TEACHER");
        JsonObject out = new JsonObject();
        for (String kind : new String[] {"suspension", "appMenu", "banner"}) {
            List<JsonObject> rows = state.rows("news", r -> kind.equals(State.text(r, "kind"))
                    && client.equals(State.text(r, "clientType")) && "1".equals(State.text(r, "status")));
            rows.sort(Comparator.comparingInt(r -> r.get("order").getAsInt()));
            JsonArray items = new JsonArray();
            rows.forEach(items::add);
            out.add(kind, items);
        }
        return out;
    }

    /** Notices of {@code catalogType}, {@code status} and the {@code catalogIds} given, in their order. */
    private static Object helpCenter(Request request, State state) {
        Set<String> catalogs = ids(request.param("catalogIds", ""));
        String type = request.param("catalogType", "");
        String status = request.param("status", "");
        List<JsonObject> rows = state.rows("helpCenter", r -> (catalogs.isEmpty() || catalogs.contains(State.text(r, "catalogId")))
                && (type.isEmpty() || type.equals(State.text(r, "catalogType")))
                && (status.isEmpty() || State.same(r.get("status"), status)));
        rows.sort(Comparator.comparingInt(r -> r.get("order").getAsInt()));
        return State.page(rows, request.intParam("page", 1), request.intParam("rows", 10));
    }

    /** Subject groups with their subjects; {@code isSelect} marks the ones the teacher teaches. */
    private static Object teachableSubjects(Request request, State state) {
        JsonObject teacher = state.find("teachers", "userId", request.userId);
        Set<String> mine = ids(teacher == null ? "" : State.text(teacher, "subjectId"));
        return subjectTree(state, mine);
    }

    /** The subjects the teacher teaches, one flat list (the lists' subject filters offer them). */
    private static Object teacherSubjects(Request request, State state) {
        JsonObject teacher = state.find("teachers", "userId", request.userId);
        JsonArray out = new JsonArray();
        for (String id : State.text(teacher == null ? new JsonObject() : teacher, "subjectId").split(",")) {
            JsonObject subject = id.isEmpty() ? null : state.find("subjects", "id", id);
            if (subject != null) out.add(subject.deepCopy());
        }
        return out;
    }

    private static JsonArray subjectTree(State state, Set<String> selected) {
        JsonArray out = new JsonArray();
        // Groups are the undeleted rows with parentSubjectId 0, and each group gets its undeleted
        // children. Groups and children are deep copies, so setting isSelect never changes the
        // stored rows.
        for (JsonObject parent : state.rows("subjects", r -> r.get("parentSubjectId").getAsInt() == 0 && !r.get("delFlag").getAsBoolean())) {
            JsonObject group = parent.deepCopy();
            JsonArray children = new JsonArray();
            for (JsonObject child : state.rows("subjects", r -> State.same(r.get("parentSubjectId"), parent.get("id").getAsInt())
                    && !r.get("delFlag").getAsBoolean())) {
                JsonObject item = child.deepCopy();
                if (selected != null) item.addProperty("isSelect", selected.contains(State.text(child, "id")));
                children.add(item);
            }
            group.add("subjects", children);
            out.add(group);
        }
        return out;
    }

    /** Form field {@code subjectId}: the subject the home screen filters by. */
    private static Object defaultSubject(Request request, State state) {
        JsonObject teacher = state.find("teachers", "userId", request.userId);
        if (teacher == null) throw new StubServer.Fail(5000, "该账号不是老师");
        String id = request.param("subjectId", "");
        JsonObject subject = state.find("subjects", "id", id);
        if (!id.isEmpty() && subject == null) throw new StubServer.Fail(5000, "声部不存在");
        teacher.addProperty("defaultSubject", id.isEmpty() ? "0" : id);
        teacher.addProperty("defaultSubjectName", subject == null ? "" : State.text(subject, "name"));
        return null;
    }

    /** Albums of {@code albumStatus} and, when given, of one of {@code subjectIds}; most favoured first. */
    private static Object albums(Request request, State state) {
        String status = request.param("albumStatus", "");
        Set<String> subjects = ids(request.param("subjectIds", ""));
        List<JsonObject> rows = state.rows("albums", r -> (status.isEmpty() || status.equals(State.text(r, "albumStatus")))
                && (subjects.isEmpty() || !disjoint(subjects, ids(State.text(r, "subjectId")))));
        rows.sort(Comparator.comparingInt((JsonObject r) -> r.get("sortNumber").getAsInt()));
        return State.page(rows, request.intParam("page", 1), request.intParam("rows", 10));
    }

    /** Passed sheets of the subjects given (or all): hot by favourites, newest, and top ones. */
    private static Object hotSheets(Request request, State state) {
        Set<String> subjects = ids(request.param("subjectIds", ""));
        boolean myself = "true".equals(request.param("myself"));
        List<JsonObject> rows = state.rows("sheets", r -> "PASS".equals(State.text(r, "auditStatus"))
                && (subjects.isEmpty() || !disjoint(subjects, ids(State.text(r, "musicSubject"))))
                && (!myself || State.same(r.get("userId"), request.userId)));
        JsonObject out = new JsonObject();
        // Builds three lists from the filtered rows. The hot list keeps hotFlag YES rows, most
        // favourited first. The newest list orders every row by createTime text, latest first. The
        // top list keeps topFlag YES rows in table order.
        List<JsonObject> hot = new ArrayList<>(rows);
        hot.removeIf(r -> !"YES".equals(State.text(r, "hotFlag")));
        hot.sort(Comparator.comparingInt((JsonObject r) -> r.get("favoriteCount").getAsInt()).reversed());
        List<JsonObject> newest = new ArrayList<>(rows);
        newest.sort(Comparator.comparing((JsonObject r) -> State.text(r, "createTime")).reversed());
        List<JsonObject> top = new ArrayList<>(rows);
        top.removeIf(r -> !"YES".equals(State.text(r, "topFlag")));
        out.add("hotMusicSheet", array(hot));
        out.add("newMusicSheet", array(newest));
        out.add("topMusicSheet", array(top));
        return out;
    }

    /** The teacher's own sheets of {@code auditStatus}, {@code subjectIds} and id or name {@code idAndName}. */
    private static Object mySheets(Request request, State state) {
        return State.page(filterSheets(state, request, r -> State.same(r.get("userId"), request.userId)),
                request.intParam("page", 1), request.intParam("rows", 10));
    }

    /** Sheets the teacher bought, filtered as {@link #mySheets}. */
    private static Object boughtSheets(Request request, State state) {
        Set<String> bought = new TreeSet<>();
        for (JsonObject p : state.rows("purchases", r -> State.same(r.get("userId"), request.userId))) bought.add(State.text(p, "sheetId"));
        return State.page(filterSheets(state, request, r -> bought.contains(State.text(r, "id"))),
                request.intParam("page", 1), request.intParam("rows", 10));
    }

    private static List<JsonObject> filterSheets(State state, Request request, java.util.function.Predicate<JsonObject> owner) {
        String audit = request.param("auditStatus", "");
        Set<String> subjects = ids(request.param("subjectIds", ""));
        String key = request.param("idAndName", "").trim();
        List<JsonObject> rows = state.rows("sheets", r -> owner.test(r)
                && (audit.isEmpty() || audit.equals(State.text(r, "auditStatus")))
                && (subjects.isEmpty() || !disjoint(subjects, ids(State.text(r, "musicSubject"))))
                && (key.isEmpty() || State.text(r, "id").equals(key) || State.text(r, "musicSheetName").contains(key)));
        rows.sort(Comparator.comparing((JsonObject r) -> State.text(r, "createTime")).reversed());
        return rows;
    }

    /**
     * The poster of the teacher's sheets on sale: the page address (under the H5 pages' setting
     * {@code H5_HOST}, as the app's), the teacher, and the sheets.
     */
    private static Object share(Request request, State state) {
        JsonObject user = AuthApi.user(state, request);
        List<JsonObject> sheets = state.rows("sheets", r -> State.same(r.get("userId"), request.userId)
                && "PASS".equals(State.text(r, "auditStatus")));
        String host = System.getProperty("H5_HOST", System.getenv().getOrDefault("H5_HOST", "http://localhost:8089"));
        JsonObject out = new JsonObject();
        out.addProperty("url", host + "/#/musicSheetShare?userId=" + request.userId);
        out.add("avatar", user.get("avatar"));
        out.add("name", user.get("username"));
        out.addProperty("musicSheetCount", sheets.size());
        out.add("musicSheetVoList", array(sheets));
        return out;
    }

    /** Takes one of the teacher's passed sheets off sale. */
    private static Object takeDown(Request request, State state) {
        JsonObject sheet = state.find("sheets", "id", request.param("id"));
        if (sheet == null || !State.same(sheet.get("userId"), request.userId)) throw new StubServer.Fail(5000, "曲谱不存在");
        if (!"PASS".equals(State.text(sheet, "auditStatus"))) throw new StubServer.Fail(5000, "只有已上架的曲谱可以下架");
        sheet.addProperty("auditStatus", "OUT_SALE");
        sheet.addProperty("state", "0");
        sheet.addProperty("updateTime", TeacherApi.now());
        return null;
    }

    /**
     * Splits a comma list into a sorted set and drops empty pieces, so "" gives an empty set and
     * "3,,5" gives {3, 5}. Callers treat an empty set as no filter.
     */
    static Set<String> ids(String list) {
        Set<String> out = new TreeSet<>(Arrays.asList(list.split(",")));
        out.remove("");
        return out;
    }

    private static boolean disjoint(Set<String> a, Set<String> b) {
        for (String x : a) if (b.contains(x)) return false;
        return true;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }
}
