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
 * {@code imGroups.members}. Also the chat module's {@code IMApi} requests: a chat user's profile, the
 * signed-in user's friends ({@code imFriends}) and groups, creating a fans group. Chat rooms (type 4, the live
 * rooms) keep no conversation: a message sent there is stored in {@code imRoomMessages}, and the answer
 * hands the sender the room's messages from others that they have not had yet.
 */
final class ImCloudApi {
    private static final int PRIVATE = 1;
    private static final int GROUP = 3;
    private static final int CHATROOM = 4;

    private ImCloudApi() {
    }

    static void register(StubServer server) {
        server.open("POST", "im-cloud/connect", ImCloudApi::connect);
        server.open("POST", "im-cloud/send", ImCloudApi::send);
        server.open("POST", "im-cloud/read", ImCloudApi::read);
        server.get("api-teacher/imUserFriend/queryFriendDetail", ImCloudApi::friendDetail);
        server.get("api-teacher/imUserFriend/queryAll", ImCloudApi::friends);
        server.post("api-teacher/imGroup/queryAll", ImCloudApi::groups);
        server.post("api-teacher/imGroup/create", ImCloudApi::createGroup);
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
     * and the names of the groups they are in and of the users and groups those conversations involve.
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
            for (JsonObject group : state.rows("imGroups", g -> member(state, g.get("id").getAsString(), userId))) {
                groupIds.add(group.get("id").getAsString());
            }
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
        } else if (type != CHATROOM) {
            throw new StubServer.Fail(33003, "不支持的会话类型");
        }
        JsonObject content;
        try {
            content = JsonParser.parseString(request.param("content", "{}")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new StubServer.Fail(33003, "消息内容错误");
        }
        if (type == CHATROOM) return roomMessage(request, state, userId, targetId, objectName, content);
        JsonObject row = row(type, userId, targetId, objectName, content);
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
        JsonObject target = type == GROUP ? state.find("imGroups", "id", targetId) : state.find("users", "id", targetId);
        out.add("targetName", target.get(type == GROUP ? "name" : "username"));
        out.add("targetPortrait", target.get(type == GROUP ? "img" : "avatar"));
        return out;
    }

    /** A message's row as sent now. */
    private static JsonObject row(int type, String userId, String targetId, String objectName, JsonObject content) {
        JsonObject row = new JsonObject();
        row.addProperty("type", type);
        row.addProperty("senderId", userId);
        row.addProperty("targetId", targetId);
        row.addProperty("objectName", objectName);
        row.add("content", content);
        row.addProperty("sentTime", System.currentTimeMillis());
        return row;
    }

    /**
     * A message to a chat room: stored with its id and time; answers them, and the room's messages from
     * others with an id above {@code after} sent since {@code since} (the sender's time of joining), oldest first.
     */
    private static Object roomMessage(Request request, State state, String userId, String roomId, String objectName, JsonObject content) {
        long since = Long.parseLong(request.param("since", "0"));
        long after = Long.parseLong(request.param("after", "0"));
        JsonObject row = row(CHATROOM, userId, roomId, objectName, content);
        JsonObject out = new JsonObject();
        JsonArray received = new JsonArray();
        synchronized (state) {
            state.insert("imRoomMessages", row);
            row.addProperty("uid", "C" + row.get("id").getAsLong());
            for (JsonObject other : state.rows("imRoomMessages", m -> m.get("targetId").getAsString().equals(roomId)
                    && !m.get("senderId").getAsString().equals(userId) && m.get("id").getAsLong() > after
                    && m.get("sentTime").getAsLong() >= since)) {
                received.add(other.deepCopy());
            }
        }
        out.add("uid", row.get("uid"));
        out.add("sentTime", row.get("sentTime"));
        out.add("id", row.get("id"));
        out.add("received", received);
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

    /** The signed-in user's chat friends, as profiles. */
    private static Object friends(Request request, State state) {
        JsonArray out = new JsonArray();
        for (JsonObject row : state.rows("imFriends", f -> State.same(f.get("userId"), request.userId))) {
            JsonObject user = state.find("users", "id", row.get("friendId").getAsString());
            if (user == null) continue;
            JsonObject friend = new JsonObject();
            friend.addProperty("friendId", user.get("id").getAsString());
            friend.add("friendNickname", user.get("username"));
            friend.add("friendAvatar", user.get("avatar"));
            out.add(friend);
        }
        return out;
    }

    /**
     * The groups the signed-in user is in, newest first, narrowed by the body's {@code type}, {@code search}
     * (in the name) and {@code createUserId} when given.
     */
    private static Object groups(Request request, State state) {
        String type = request.param("type", "");
        String search = request.param("search", "");
        String creator = request.param("createUserId", "");
        String userId = String.valueOf(request.userId);
        JsonArray out = new JsonArray();
        List<JsonObject> rows = state.rows("imGroups", g -> member(state, g.get("id").getAsString(), userId)
                && (type.isEmpty() || type.equals(g.get("type").getAsString()))
                && (search.isEmpty() || g.get("name").getAsString().contains(search))
                && (creator.isEmpty() || State.same(g.get("createBy"), creator)));
        for (int i = rows.size() - 1; i >= 0; i--) out.add(group(rows.get(i)));
        return out;
    }

    /** A new group (type from the body, "FAN" by default) with the signed-in user as its creator and member. */
    private static Object createGroup(Request request, State state) {
        String name = request.param("name", "").trim();
        if (name.isEmpty()) throw new StubServer.Fail(5000, "请输入群名称");
        JsonObject row = new JsonObject();
        row.addProperty("name", name);
        row.addProperty("introduce", request.param("introduce", ""));
        row.addProperty("img", "");
        row.addProperty("type", request.param("type", "FAN"));
        row.addProperty("createBy", request.userId);
        JsonArray members = new JsonArray();
        members.add(request.userId);
        row.add("members", members);
        synchronized (state) {
            long next = 30001;
            for (JsonObject g : state.rows("imGroups", g -> true)) next = Math.max(next, g.get("id").getAsLong() + 1);
            row.addProperty("id", String.valueOf(next));
            state.table("imGroups").add(row);
        }
        return group(row);
    }

    private static JsonObject group(JsonObject row) {
        JsonObject out = new JsonObject();
        for (String key : new String[] {"id", "name", "introduce", "img", "type"}) out.add(key, row.get(key));
        return out;
    }
}
