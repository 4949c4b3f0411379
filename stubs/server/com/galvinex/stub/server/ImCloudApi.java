package com.galvinex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in backend (see {@link StubServer}): the chat messages. {@code im-cloud/...} is the message
 * service of the chat client's stand-in (stubs/io/rong/imlib/RongIMClient): it signs a chat user in by
 * their chat token ({@code users.imToken}) and keeps their one-to-one and group messages
 * ({@code imMessages}; type 1 one-to-one, 3 group) with who has read each. Group members are in
 * {@code imGroups.members}. Also the chat module's {@code IMApi} request for a chat user's profile.
 */
final class ImCloudApi {
    private static final int PRIVATE = 1;
    private static final int GROUP = 3;

    private ImCloudApi() {
    }

    static void register(StubServer server) {
        server.open("POST", "im-cloud/connect", ImCloudApi::connect);
        server.open("POST", "im-cloud/send", ImCloudApi::send);
        server.open("POST", "im-cloud/read", ImCloudApi::read);
        server.get("api-teacher/imUserFriend/queryFriendDetail", ImCloudApi::friendDetail);
    }

    /** The chat user a token belongs to; refused for an unknown token. */
    private static String chatUser(Request request, State state) {
        String token = request.param("token", "");
        JsonObject user = token.isEmpty() ? null : state.find("users", "imToken", token);
        if (user == null) throw new StubServer.Fail(31004, "token 无效");
        return user.get("id").getAsString();
    }

    private static boolean member(State state, String groupId, String userId) {
        JsonObject group = state.find("imGroups", "id", groupId);
        if (group == null) return false;
        for (JsonElement id : group.getAsJsonArray("members")) {
            if (id.getAsString().equals(userId)) return true;
        }
        return false;
    }

    /** Whether the user is in the message's conversation: its sender, its one-to-one target or a group member. */
    private static boolean sees(State state, JsonObject message, String userId) {
        if (message.get("senderId").getAsString().equals(userId)) return true;
        if (message.get("type").getAsInt() == PRIVATE) return message.get("targetId").getAsString().equals(userId);
        return member(state, message.get("targetId").getAsString(), userId);
    }

    /**
     * Signs in: the user's id, the messages they see, oldest first, each marked read or not for them,
     * and the names of the users and groups those conversations involve.
     */
    private static Object connect(Request request, State state) {
        String userId = chatUser(request, state);
        JsonObject out = new JsonObject();
        out.addProperty("userId", userId);
        JsonArray messages = new JsonArray();
        Set<String> userIds = new LinkedHashSet<>();
        Set<String> groupIds = new LinkedHashSet<>();
        userIds.add(userId);
        synchronized (state) {
            List<JsonObject> rows = state.rows("imMessages", m -> sees(state, m, userId));
            rows.sort((a, b) -> Long.compare(a.get("sentTime").getAsLong(), b.get("sentTime").getAsLong()));
            for (JsonObject row : rows) {
                JsonObject message = row.deepCopy();
                boolean read = false;
                for (JsonElement reader : row.getAsJsonArray("readBy")) read |= reader.getAsString().equals(userId);
                message.remove("readBy");
                message.addProperty("read", read);
                messages.add(message);
                userIds.add(row.get("senderId").getAsString());
                if (row.get("type").getAsInt() == GROUP) groupIds.add(row.get("targetId").getAsString());
                else userIds.add(row.get("targetId").getAsString());
            }
        }
        JsonArray users = new JsonArray();
        for (String id : userIds) {
            JsonObject user = state.find("users", "id", id);
            if (user == null) continue;
            JsonObject info = new JsonObject();
            info.addProperty("id", id);
            info.add("name", user.get("username"));
            info.add("portrait", user.get("avatar"));
            users.add(info);
        }
        JsonArray groups = new JsonArray();
        for (String id : groupIds) {
            JsonObject group = state.find("imGroups", "id", id);
            if (group == null) continue;
            JsonObject info = new JsonObject();
            info.addProperty("id", id);
            info.add("name", group.get("name"));
            info.add("portrait", group.get("img"));
            groups.add(info);
        }
        out.add("users", users);
        out.add("groups", groups);
        out.add("messages", messages);
        return out;
    }

    /**
     * Stores a message from the token's user to a user or to a group they are in; signals that are not
     * kept ({@code persisted=false}) are only acknowledged. Answers its id and time.
     */
    private static Object send(Request request, State state) {
        String userId = chatUser(request, state);
        int type = request.intParam("type", 0);
        String targetId = request.param("targetId", "");
        String objectName = request.param("objectName", "");
        if (targetId.isEmpty() || objectName.isEmpty()) throw new StubServer.Fail(33003, "参数错误");
        if (type == PRIVATE) {
            if (state.find("users", "id", targetId) == null) throw new StubServer.Fail(33003, "用户不存在");
        } else if (type == GROUP) {
            if (!member(state, targetId, userId)) throw new StubServer.Fail(22406, "不在该群组中");
        } else {
            throw new StubServer.Fail(33003, "不支持的会话类型");
        }
        JsonObject content;
        try {
            content = JsonParser.parseString(request.param("content", "{}")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new StubServer.Fail(33003, "消息内容错误");
        }
        JsonObject row = new JsonObject();
        row.addProperty("type", type);
        row.addProperty("senderId", userId);
        row.addProperty("targetId", targetId);
        row.addProperty("objectName", objectName);
        row.add("content", content);
        row.addProperty("sentTime", System.currentTimeMillis());
        JsonArray readBy = new JsonArray();
        readBy.add(userId);
        row.add("readBy", readBy);
        synchronized (state) {
            row.addProperty("uid", "M" + (state.table("imMessages").size() + 1) + "-" + row.get("sentTime").getAsLong());
            if (!"false".equals(request.param("persisted", "true"))) state.table("imMessages").add(row);
        }
        JsonObject out = new JsonObject();
        out.add("uid", row.get("uid"));
        out.add("sentTime", row.get("sentTime"));
        return out;
    }

    /** Marks every message of the token user's conversation (type and target) read by them; answers how many. */
    private static Object read(Request request, State state) {
        String userId = chatUser(request, state);
        int type = request.intParam("type", 0);
        String targetId = request.param("targetId", "");
        int marked = 0;
        synchronized (state) {
            for (JsonObject row : state.rows("imMessages", m -> m.get("type").getAsInt() == type && sees(state, m, userId))) {
                String sender = row.get("senderId").getAsString();
                String conversation = type == PRIVATE && !sender.equals(userId) ? sender : row.get("targetId").getAsString();
                if (!conversation.equals(targetId)) continue;
                boolean read = false;
                for (JsonElement reader : row.getAsJsonArray("readBy")) read |= reader.getAsString().equals(userId);
                if (!read) {
                    row.getAsJsonArray("readBy").add(userId);
                    marked++;
                }
            }
        }
        return marked;
    }

    /** A chat user's nickname and avatar; the user ids are the chat user ids. */
    private static Object friendDetail(Request request, State state) {
        JsonObject user = state.find("users", "id", request.param("userId", ""));
        if (user == null) throw new StubServer.Fail(5000, "用户不存在");
        JsonObject out = new JsonObject();
        out.addProperty("friendId", user.get("id").getAsString());
        out.add("friendNickname", user.get("username"));
        out.add("friendAvatar", user.get("avatar"));
        return out;
    }
}
