/*
 * Lists the chat user's conversations and keeps the list current. onCreateView registers the
 * fragment as a change listener and loads the list, each change reloads it, and onDestroyView
 * removes the listener again. Each load replaces the adapter's items outright, and the empty text
 * shows only when a load returns nothing. Rows are bound by the nested adapter, which formats the
 * time through time() and opens the conversation on a tap.
 */
package com.common.im.ui;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinex.teacher.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * The message tab: the chat user's conversations, newest first, each with its title, latest message,
 * time and unread count. Tapping one opens it; {@link #onFindConversationUnRead()} scrolls to the next
 * one with unread messages.
 */
public class MessageFragment extends Fragment implements RongIMClient.OnChangedListener {
    private RecyclerView list;
    private TextView empty;
    private LinearLayoutManager layoutManager;
    /**
     * Made with the fragment rather than the view, and its items start as an empty list, so
     * onFindConversationUnRead works before the first load arrives.
     */
    private final ConversationAdapter adapter = new ConversationAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chat_fragment_conversations, container, false);
        list = view.findViewById(R.id.chat_conversation_list);
        empty = view.findViewById(R.id.chat_empty);
        layoutManager = new LinearLayoutManager(getContext());
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        // Paired with the removal in onDestroyView, so a destroyed view is no longer refreshed on
        // changes.
        RongIMClient.getInstance().addOnChangedListener(this);
        refresh();
        return view;
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeOnChangedListener(this);
        super.onDestroyView();
    }

    @Override
    public void onChanged() {
        refresh();
    }

    /** Scrolls to the next conversation below the top one that has unread messages, from the top again after the last. */
    public void onFindConversationUnRead() {
        List<Conversation> items = adapter.items;
        // layoutManager is null until the view is created; with no items there is nothing to
        // search.
        if (layoutManager == null || items.isEmpty()) return;
        // findFirstVisibleItemPosition returns -1 when nothing is laid out, and the max turns that
        // into 0.
        int first = Math.max(layoutManager.findFirstVisibleItemPosition(), 0);
        // Steps run from 1 to the item count, so the top row itself is checked last. With 5 items
        // and top row 3, the indexes visited are 4, 0, 1, 2, then 3.
        for (int step = 1; step <= items.size(); step++) {
            int index = (first + step) % items.size();
            if (items.get(index).getUnreadMessageCount() > 0) {
                // An offset of 0 puts the found row at the top of the list.
                layoutManager.scrollToPositionWithOffset(index, 0);
                return;
            }
        }
    }

    private void refresh() {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> result) {
                // The adapter's list is replaced by the result, not copied into it.
                adapter.items = result;
                adapter.notifyDataSetChanged();
                if (empty != null) empty.setVisibility(result.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /** Today's messages show their time, older ones their date. */
    private static String time(long sentTime) {
        // A sent time of 0 shows no time at all.
        if (sentTime == 0) return "";
        // HH:mm gives a 24-hour time, and MM-dd a month and day with no year.
        String pattern = DateUtils.isToday(sentTime) ? "HH:mm" : "MM-dd";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(sentTime));
    }

    private static final class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Package-private so the fragment can replace it on each load and read it when searching
         * for unread rows.
         */
        List<Conversation> items = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_conversation, parent, false);
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Conversation conversation = items.get(position);
            View row = holder.itemView;
            ((TextView) row.findViewById(R.id.chat_conversation_title)).setText(conversation.getConversationTitle());
            ((TextView) row.findViewById(R.id.chat_conversation_last)).setText(conversation.getLatestMessage() == null
                    ? "" : conversation.getLatestMessage().getContent().summary());
            ((TextView) row.findViewById(R.id.chat_conversation_time)).setText(time(conversation.getSentTime()));
            TextView unread = row.findViewById(R.id.chat_conversation_unread);
            int count = conversation.getUnreadMessageCount();
            unread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            // The count is capped for display: 150 shows as "99+" and 7 as "7"; a count of 0 hides
            // the badge.
            unread.setText(count > 99 ? "99+" : String.valueOf(count));
            // The listener is set again on every bind and captures this position's conversation,
            // so a recycled row opens the conversation it now shows.
            row.setOnClickListener(v -> RongIM.getInstance().startConversation(v.getContext(),
                    conversation.getConversationType(), conversation.getTargetId(), conversation.getConversationTitle()));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
