/*
 * Stand-in for RongCloud IMKit's conversation screen (the RongCloud SDK is not served): a plain screen
 * over the in-memory client that lists a conversation's messages, sends texts, and marks the
 * conversation read while it is open.
 */
package io.rong.imkit.conversation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinex.teacher.R;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/** One conversation: its messages, oldest at the top, and a text box to send. */
public class ConversationActivity extends AppCompatActivity implements RongIMClient.OnChangedListener {
    /**
     * Lists a conversation's history from the in-memory client, reloads it on each client change
     * while registered between onCreate and onDestroy, and sends only typed text; RongCloud's own
     * conversation screen also offers voice, pictures and other inputs, none of which exist here.
     */
    public static final String EXTRA_TYPE = "conversationType";
    public static final String EXTRA_TARGET_ID = "targetId";
    public static final String EXTRA_TITLE = "title";

    private Conversation.ConversationType type;
    private String targetId;
    private RecyclerView list;
    private EditText input;
    private final MessageAdapter adapter = new MessageAdapter();
    private boolean resumed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and views come from the app's own resources, where RongCloud's screen uses
        // the kit's.
        setContentView(R.layout.chat_conversation);
        type = Conversation.ConversationType.setValue(getIntent().getIntExtra(EXTRA_TYPE, 1));
        targetId = getIntent().getStringExtra(EXTRA_TARGET_ID);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        ((TextView) findViewById(R.id.chat_title)).setText(TextUtils.isEmpty(title) ? title() : title);
        list = findViewById(R.id.chat_message_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        input = findViewById(R.id.chat_input);
        findViewById(R.id.chat_back).setOnClickListener(v -> finish());
        findViewById(R.id.chat_send).setOnClickListener(v -> send());
        RongIMClient.getInstance().addOnChangedListener(this);
        load();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, null);
    }

    @Override
    protected void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        RongIMClient.getInstance().removeOnChangedListener(this);
        super.onDestroy();
    }

    /** The conversation changed: show it again, and keep it read while it is on screen. */
    @Override
    public void onChanged() {
        load();
        if (resumed) RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, null);
    }

    /** The group's or user's name as the client knows it, else the target id. */
    private String title() {
        UserInfo info = type == Conversation.ConversationType.GROUP
                ? RongIMClient.getInstance().getGroupInfo(targetId) : RongIMClient.getInstance().getUserInfo(targetId);
        return info == null ? targetId : info.getName();
    }

    private void load() {
        RongIMClient.getInstance().getHistoryMessages(type, targetId, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> result) {
                adapter.messages = result;
                adapter.notifyDataSetChanged();
                if (!result.isEmpty()) list.scrollToPosition(result.size() - 1);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /** Sends the typed text; an empty box sends nothing. */
    private void send() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) return;
        input.setText("");
        IMCenter.getInstance().sendMessage(Message.obtain(targetId, type, TextMessage.obtain(text)), null, null,
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        android.widget.Toast.makeText(ConversationActivity.this, "发送失败", android.widget.Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private static final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<Message> messages = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_message, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Message message = messages.get(position);
            boolean mine = message.getMessageDirection() == Message.MessageDirection.SEND;
            UserInfo sender = RongIMClient.getInstance().getUserInfo(message.getSenderUserId());
            String name = sender == null ? message.getSenderUserId() : sender.getName();
            if (mine && message.getSentStatus() == Message.SentStatus.FAILED) name += " · 未发送";
            ((LinearLayout) holder.itemView).setGravity(mine ? Gravity.END : Gravity.START);
            ((TextView) holder.itemView.findViewById(R.id.chat_message_sender)).setText(name);
            ((TextView) holder.itemView.findViewById(R.id.chat_message_text)).setText(message.getContent().summary());
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
