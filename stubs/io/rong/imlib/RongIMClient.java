/*
 * Stand-in for RongCloud IMLib's io.rong.imlib.RongIMClient (the RongCloud SDK is not served: it is a
 * native library talking to RongCloud's servers). This one keeps the signed-in user's conversations in
 * memory and talks to a small message service over HTTP: the "im-cloud/..." endpoints of the backend
 * stand-in (stubs/server), at the setting IM_SERVER_URL, else BASE_URL, else http://localhost:8088/.
 * Connecting with a token loads the user's messages; sending stores a message there and in the local
 * conversation; a chat room message is exchanged there for the room's messages from others; clearing
 * the unread status is stored there too. Listeners hear of every change on the
 * main thread.
 */
package io.rong.imlib;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

/** The chat client: connection, conversations, messages, unread counts. */
public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> TYPES = new HashMap<>();

    private final Gson gson = new GsonBuilder().registerTypeHierarchyAdapter(Uri.class, new UriAdapter()).create();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService io = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "im-client");
        thread.setDaemon(true);
        return thread;
    });
    private final List<ConnectionStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private final List<OnChangedListener> changeListeners = new CopyOnWriteArrayList<>();
    private final List<OnReceiveMessageListener> receiveListeners = new CopyOnWriteArrayList<>();
    /**
     * The chat rooms joined, with the time of joining and the id of the last message had from the room:
     * their messages reach the receive listeners and are not kept.
     */
    private final Map<String, long[]> chatRooms = new HashMap<>();
    /** Conversations by "type:targetId", with their messages oldest first. */
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, List<Message>> messages = new HashMap<>();
    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, UserInfo> groups = new HashMap<>();
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private String token;
    private String userId;

    static {
        registerMessageType(io.rong.message.TextMessage.class);
        registerMessageType(io.rong.message.ImageMessage.class);
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** Lets messages of that kind be decoded by their object name. */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag != null) TYPES.put(tag.value(), type);
    }

    /** Connection states; listeners hear each change. */
    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, CONNECTING, UNCONNECTED, NETWORK_UNAVAILABLE, KICKED_OFFLINE_BY_OTHER_CLIENT,
            TOKEN_INCORRECT, SIGN_OUT, TIMEOUT
        }

        void onChanged(ConnectionStatus status);
    }

    /** Why a connect failed. */
    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(31004), RC_NET_UNAVAILABLE(30002), RC_CONNECT_TIMEOUT(34006);

        private final int code;

        ConnectionErrorCode(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }
    }

    /** Whether the local message store opened. */
    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR }

    /** Why a call failed. */
    public enum ErrorCode {
        RC_NET_UNAVAILABLE(30002), RC_MSG_SEND_FAIL(30003), PARAMETER_ERROR(33003);

        private final int code;

        ErrorCode(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }
    }

    /** The outcome of a connect: the user id, or why not. */
    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    /** The outcome of a query. */
    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T result);

        public abstract void onError(ErrorCode errorCode);
    }

    /** Hears each message that arrives: here, those of the chat rooms joined; true if it was handled. */
    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    /** Told whenever conversations, messages or unread counts change. */
    public interface OnChangedListener {
        void onChanged();
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    /** The signed-in chat user, null before a connect. */
    public String getCurrentUserId() {
        return userId;
    }

    public void addConnectionStatusListener(ConnectionStatusListener listener) {
        if (listener != null && !statusListeners.contains(listener)) statusListeners.add(listener);
    }

    public void removeConnectionStatusListener(ConnectionStatusListener listener) {
        statusListeners.remove(listener);
    }

    public void addOnChangedListener(OnChangedListener listener) {
        if (listener != null && !changeListeners.contains(listener)) changeListeners.add(listener);
    }

    public void removeOnChangedListener(OnChangedListener listener) {
        changeListeners.remove(listener);
    }

    public void addOnReceiveMessageListener(OnReceiveMessageListener listener) {
        if (listener != null && !receiveListeners.contains(listener)) receiveListeners.add(listener);
    }

    public void removeOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListeners.remove(listener);
    }

    /** Joins a chat room (connected only); its messages then reach the receive listeners. */
    public void joinChatRoom(String roomId, int defMessageCount, IRongCoreCallback.OperationCallback callback) {
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED || roomId == null || roomId.isEmpty()) {
            if (callback != null) callback.onError(status != ConnectionStatusListener.ConnectionStatus.CONNECTED
                    ? IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE : IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            return;
        }
        chatRooms.put(roomId, new long[] {System.currentTimeMillis(), 0});
        if (callback != null) callback.onSuccess();
    }

    /** Leaves a chat room. */
    public void quitChatRoom(String roomId, IRongCoreCallback.OperationCallback callback) {
        chatRooms.remove(roomId);
        if (callback != null) callback.onSuccess();
    }

    /**
     * Connects with the token the backend handed out: the message service names the user and hands over
     * their messages, which become the conversations.
     */
    public void connect(String token, ConnectCallback callback) {
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        io.execute(() -> {
            JsonObject data;
            try {
                data = call("im-cloud/connect", "token", token).getAsJsonObject();
            } catch (RefusedException e) {
                main.post(() -> {
                    setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
                    if (callback != null) callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                });
                return;
            } catch (IOException e) {
                main.post(() -> {
                    setStatus(ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
                    if (callback != null) callback.onError(ConnectionErrorCode.RC_NET_UNAVAILABLE);
                });
                return;
            }
            main.post(() -> {
                load(token, data);
                if (callback != null) callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
                if (callback != null) callback.onSuccess(userId);
                changed();
            });
        });
    }

    /** Signs out: the local conversations are dropped. */
    public void logout() {
        token = null;
        userId = null;
        chatRooms.clear();
        conversations.clear();
        messages.clear();
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
        changed();
    }

    /** The conversations, the one with the newest message first. */
    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        List<Conversation> list = new ArrayList<>(conversations.values());
        list.sort((a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
        callback.onSuccess(list);
    }

    /** A conversation's messages, oldest first; empty for a conversation with none. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, ResultCallback<List<Message>> callback) {
        List<Message> list = messages.get(key(type, targetId));
        callback.onSuccess(list == null ? new ArrayList<>() : new ArrayList<>(list));
    }

    /** The unread messages of conversations of those types (all types with none given). */
    public int getTotalUnreadCount(Conversation.ConversationType... types) {
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        int count = 0;
        for (Conversation conversation : conversations.values()) {
            if (wanted.isEmpty() || wanted.contains(conversation.getConversationType())) {
                count += conversation.getUnreadMessageCount();
            }
        }
        return count;
    }

    /** Marks a conversation read, here and at the message service. */
    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        Conversation conversation = conversations.get(key(type, targetId));
        if (conversation == null || conversation.getUnreadMessageCount() == 0) {
            if (callback != null) callback.onSuccess(true);
            return;
        }
        conversation.setUnreadMessageCount(0);
        changed();
        String sessionToken = token;
        io.execute(() -> {
            boolean stored;
            try {
                call("im-cloud/read", "token", sessionToken, "type", String.valueOf(type.getValue()), "targetId", targetId);
                stored = true;
            } catch (IOException e) {
                stored = false;
            }
            boolean done = stored;
            main.post(() -> {
                if (callback == null) return;
                if (done) callback.onSuccess(true);
                else callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
            });
        });
    }

    /**
     * Sends a message from the signed-in user: it joins its conversation at once (sending), then is stored
     * by the message service (sent) or not (failed).
     */
    public void sendMessage(Message message, IRongCallback.ISendMessageCallback callback) {
        send(message, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onAttached(Message m) {
                if (callback != null) callback.onAttached(m);
            }

            @Override
            public void onSuccess(Message m) {
                if (callback != null) callback.onSuccess(m);
            }

            @Override
            public void onProgress(Message m, int progress) {
            }

            @Override
            public void onError(Message m, ErrorCode errorCode) {
                if (callback != null) callback.onError(m, errorCode);
            }

            @Override
            public void onCanceled(Message m) {
            }
        });
    }

    /**
     * Sends a media message. There is no file service here: the media stay at their local address,
     * which the message carries.
     */
    public void sendMediaMessage(Message message, IRongCallback.ISendMediaMessageCallback callback) {
        send(message, callback);
    }

    private void send(Message message, IRongCallback.ISendMediaMessageCallback callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main.post(() -> send(message, callback));
            return;
        }
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED || message.getContent() == null
                || message.getConversationType() == null || message.getTargetId() == null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) callback.onError(message, status != ConnectionStatusListener.ConnectionStatus.CONNECTED
                    ? ErrorCode.RC_NET_UNAVAILABLE : ErrorCode.PARAMETER_ERROR);
            return;
        }
        if (message.getConversationType() == Conversation.ConversationType.CHATROOM) {
            sendToRoom(message, callback);
            return;
        }
        message.setSenderUserId(userId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(Message.SentStatus.SENDING);
        message.setSentTime(System.currentTimeMillis());
        MessageTag tag = message.getContent().getClass().getAnnotation(MessageTag.class);
        boolean kept = tag == null || (tag.flag() & MessageTag.ISPERSISTED) != 0;
        if (kept) add(message);
        if (callback != null) callback.onAttached(message);
        changed();
        String body = gson.toJson(message.getContent());
        String sessionToken = token;
        io.execute(() -> {
            JsonObject data = null;
            try {
                data = call("im-cloud/send", "token", sessionToken,
                        "type", String.valueOf(message.getConversationType().getValue()),
                        "targetId", message.getTargetId(), "objectName", message.getObjectName(),
                        "content", body, "persisted", String.valueOf(kept)).getAsJsonObject();
            } catch (IOException e) {
                data = null;
            }
            JsonObject sent = data;
            main.post(() -> {
                if (sent == null) {
                    message.setSentStatus(Message.SentStatus.FAILED);
                    changed();
                    if (callback != null) callback.onError(message, ErrorCode.RC_MSG_SEND_FAIL);
                    return;
                }
                message.setUId(sent.get("uid").getAsString());
                message.setSentTime(sent.get("sentTime").getAsLong());
                message.setSentStatus(Message.SentStatus.SENT);
                learnTarget(message, sent);
                changed();
                if (callback != null) callback.onSuccess(message);
            });
        });
    }

    /**
     * A chat room message: it goes to the room's listeners in this app at once, and to the message
     * service, whose answer brings the room's messages from others since the last exchange (since joining),
     * which then reach the listeners too. Nothing is kept. Only rooms joined take messages.
     */
    private void sendToRoom(Message message, IRongCallback.ISendMediaMessageCallback callback) {
        long[] room = chatRooms.get(message.getTargetId());
        if (room == null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) callback.onError(message, ErrorCode.PARAMETER_ERROR);
            return;
        }
        message.setSenderUserId(userId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentTime(System.currentTimeMillis());
        message.setUId("R" + message.getSentTime() + "-" + System.identityHashCode(message));
        message.setSentStatus(Message.SentStatus.SENT);
        if (callback != null) {
            callback.onAttached(message);
            callback.onSuccess(message);
        }
        main.post(() -> {
            for (OnReceiveMessageListener listener : receiveListeners) listener.onReceived(message, 0);
        });
        String body = gson.toJson(message.getContent());
        String sessionToken = token;
        io.execute(() -> {
            JsonObject data;
            try {
                data = call("im-cloud/send", "token", sessionToken, "type", String.valueOf(message.getConversationType().getValue()),
                        "targetId", message.getTargetId(), "objectName", message.getObjectName(), "content", body,
                        "persisted", "false", "since", String.valueOf(room[0]), "after", String.valueOf(room[1])).getAsJsonObject();
            } catch (IOException e) {
                return;
            }
            main.post(() -> {
                for (JsonElement element : data.getAsJsonArray("received")) {
                    room[1] = Math.max(room[1], element.getAsJsonObject().get("id").getAsLong());
                    Message received = decode(element.getAsJsonObject());
                    if (received == null) continue;
                    for (OnReceiveMessageListener listener : receiveListeners) listener.onReceived(received, 0);
                }
            });
        });
    }

    /** A user's info as last known: from the message service or refreshed by the app; null if unknown. */
    public UserInfo getUserInfo(String id) {
        return users.get(id);
    }

    /** A group's info as the message service named it; null if unknown. */
    public UserInfo getGroupInfo(String id) {
        return groups.get(id);
    }

    /** Replaces what is known of a user, and the titles of their private conversation. */
    public void refreshUserInfo(UserInfo info) {
        if (info == null || info.getUserId() == null) return;
        users.put(info.getUserId(), info);
        Conversation conversation = conversations.get(key(Conversation.ConversationType.PRIVATE, info.getUserId()));
        if (conversation != null) name(conversation);
        changed();
    }

    private void load(String token, JsonObject data) {
        this.token = token;
        userId = data.get("userId").getAsString();
        conversations.clear();
        messages.clear();
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            users.put(user.get("id").getAsString(), new UserInfo(user.get("id").getAsString(),
                    user.get("name").getAsString(), portrait(user)));
        }
        for (JsonElement element : data.getAsJsonArray("groups")) {
            JsonObject group = element.getAsJsonObject();
            groups.put(group.get("id").getAsString(), new UserInfo(group.get("id").getAsString(),
                    group.get("name").getAsString(), portrait(group)));
        }
        for (JsonElement element : data.getAsJsonArray("messages")) {
            Message message = decode(element.getAsJsonObject());
            if (message == null) continue;
            Conversation conversation = add(message);
            if (message.getMessageDirection() == Message.MessageDirection.RECEIVE
                    && !element.getAsJsonObject().get("read").getAsBoolean()) {
                conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
            }
        }
    }

    private Message decode(JsonObject row) {
        Class<? extends MessageContent> type = TYPES.get(row.get("objectName").getAsString());
        if (type == null) return null;
        Message message = new Message();
        message.setContent(gson.fromJson(row.get("content"), type));
        String sender = row.get("senderId").getAsString();
        Conversation.ConversationType conversationType = Conversation.ConversationType.setValue(row.get("type").getAsInt());
        boolean mine = sender.equals(userId);
        message.setConversationType(conversationType);
        message.setSenderUserId(sender);
        message.setTargetId(conversationType == Conversation.ConversationType.PRIVATE && !mine
                ? sender : row.get("targetId").getAsString());
        message.setMessageDirection(mine ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
        message.setSentStatus(Message.SentStatus.SENT);
        message.setSentTime(row.get("sentTime").getAsLong());
        message.setUId(row.get("uid").getAsString());
        return message;
    }

    /** Adds a message to its conversation (made if new) as the latest. */
    private Conversation add(Message message) {
        String key = key(message.getConversationType(), message.getTargetId());
        Conversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new Conversation(message.getConversationType(), message.getTargetId());
            name(conversation);
            conversations.put(key, conversation);
            messages.put(key, new ArrayList<>());
        }
        messages.get(key).add(message);
        if (message.getSentTime() >= conversation.getSentTime()) conversation.setLatestMessage(message);
        return conversation;
    }

    /** A first message to a group or user not yet known: the service's answer names them. */
    private void learnTarget(Message message, JsonObject sent) {
        boolean group = message.getConversationType() == Conversation.ConversationType.GROUP;
        Map<String, UserInfo> known = group ? groups : users;
        if (known.containsKey(message.getTargetId()) || !sent.has("targetName") || sent.get("targetName").isJsonNull()) return;
        JsonObject row = new JsonObject();
        row.add("portrait", sent.get("targetPortrait"));
        known.put(message.getTargetId(), new UserInfo(message.getTargetId(), sent.get("targetName").getAsString(), portrait(row)));
        Conversation conversation = conversations.get(key(message.getConversationType(), message.getTargetId()));
        if (conversation != null) name(conversation);
    }

    private void name(Conversation conversation) {
        UserInfo info = conversation.getConversationType() == Conversation.ConversationType.GROUP
                ? groups.get(conversation.getTargetId()) : users.get(conversation.getTargetId());
        conversation.setConversationTitle(info == null ? conversation.getTargetId() : info.getName());
        conversation.setPortraitUrl(info == null || info.getPortraitUri() == null ? null : info.getPortraitUri().toString());
    }

    private static Uri portrait(JsonObject row) {
        JsonElement url = row.get("portrait");
        return url == null || url.isJsonNull() || url.getAsString().isEmpty() ? null : Uri.parse(url.getAsString());
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getValue() + ":" + targetId;
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus next) {
        status = next;
        for (ConnectionStatusListener listener : statusListeners) listener.onChanged(next);
    }

    private void changed() {
        for (OnChangedListener listener : changeListeners) listener.onChanged();
    }

    /** The message service refused the request (its answer's code was not 200). */
    private static final class RefusedException extends IOException {
        RefusedException(String message) {
            super(message);
        }
    }

    /** POSTs a form to the message service and returns the answer's data. */
    private static JsonElement call(String path, String... form) throws IOException {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i + 1 < form.length; i += 2) {
            if (form[i + 1] == null) continue;
            if (body.length() > 0) body.append('&');
            body.append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server() + path).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        int code = connection.getResponseCode();
        InputStream stream = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
        if (stream == null) throw new IOException("HTTP " + code);
        JsonObject envelope;
        try (InputStream in = stream) {
            envelope = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            connection.disconnect();
        }
        if (envelope.get("code").getAsInt() != 200) throw new RefusedException(envelope.get("msg").getAsString());
        return envelope.get("data");
    }

    private static String server() {
        for (String name : new String[] {"IM_SERVER_URL", "BASE_URL"}) {
            String value = System.getProperty(name);
            if (value == null || value.isEmpty()) value = System.getenv(name);
            if (value != null && !value.isEmpty()) return value.endsWith("/") ? value : value + "/";
        }
        return "http://localhost:8088/";
    }

    /** Uris travel as their text. */
    private static final class UriAdapter extends TypeAdapter<Uri> {
        @Override
        public void write(JsonWriter out, Uri value) throws IOException {
            if (value == null) out.nullValue();
            else out.value(value.toString());
        }

        @Override
        public Uri read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return Uri.parse(in.nextString());
        }
    }
}
