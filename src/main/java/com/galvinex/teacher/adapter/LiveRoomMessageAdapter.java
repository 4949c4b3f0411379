/*
 * Keeps live room chat messages in arrival order and shows each in one of three row kinds.
 * getItemViewType sorts a message by its content class: join messages become arrival rows,
 * location and seat-control messages become notice rows, and any other content becomes a text row.
 * onCreateViewHolder inflates the binding that matches the kind. onBindViewHolder chooses what to
 * write by the class of that binding. setRoomAuthorId redraws every row so that texts from that
 * user get the speaker prefix.
 */
package com.galvinex.teacher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.databinding.ItemLiveRoomJoinMessageTextBinding;
import com.galvinex.teacher.databinding.ItemLiveRoomMessageModeChangeBinding;
import com.galvinex.teacher.databinding.ItemLiveRoomMessageTextBinding;
import com.rong.io.live.helper.LiveMemberHelper;
import com.rong.io.live.message.RCChatJoinRoomMessage;
import com.rong.io.live.message.RCChatroomLocationMessage;
import com.rong.io.live.message.RCUserSeatsCtrlMessage;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

/**
 * The live room's chat list: texts ("name：text", the speaker marked), arrivals, and notices or mic
 * mode changes, each in its own row layout.
 */
public class LiveRoomMessageAdapter extends RecyclerView.Adapter<LiveRoomMessageAdapter.Holder> {
    /**
     * Row kinds; onCreateViewHolder treats any value other than join or notice as a text row.
     */
    private static final int TYPE_TEXT = 0;
    private static final int TYPE_JOIN = 1;
    private static final int TYPE_NOTICE = 2;

    private final LayoutInflater inflater;
    private final List<Message> messages = new ArrayList<>();
    /**
     * While null or empty, no text row gets the speaker prefix.
     */
    private String roomAuthorId;

    public LiveRoomMessageAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /** The speaker, whose texts are marked. */
    public void setRoomAuthorId(String roomAuthorId) {
        this.roomAuthorId = roomAuthorId;
        notifyDataSetChanged();
    }

    public void addMessage(Message message) {
        messages.add(message);
        // Messages are only ever appended; the fifth message is inserted at position 4.
        notifyItemInserted(messages.size() - 1);
    }

    public int getMessageSize() {
        return messages.size();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        MessageContent content = messages.get(position).getContent();
        if (content instanceof RCChatJoinRoomMessage) return TYPE_JOIN;
        if (content instanceof RCChatroomLocationMessage || content instanceof RCUserSeatsCtrlMessage) return TYPE_NOTICE;
        return TYPE_TEXT;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The checks follow the same order as getItemViewType, so each kind gets its own binding
        // class.
        if (viewType == TYPE_JOIN) return new Holder(ItemLiveRoomJoinMessageTextBinding.inflate(inflater, parent, false));
        if (viewType == TYPE_NOTICE) return new Holder(ItemLiveRoomMessageModeChangeBinding.inflate(inflater, parent, false));
        return new Holder(ItemLiveRoomMessageTextBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Message message = messages.get(position);
        MessageContent content = message.getContent();
        // Each binding class belongs to exactly one view type, so testing the binding picks the
        // same branch the view type chose.
        if (holder.binding instanceof ItemLiveRoomJoinMessageTextBinding) {
            ((ItemLiveRoomJoinMessageTextBinding) holder.binding).tvText.setText(
                    LiveMemberHelper.getMessageName(content) + " 进入直播间");
        } else if (holder.binding instanceof ItemLiveRoomMessageModeChangeBinding) {
            String text;
            if (content instanceof RCUserSeatsCtrlMessage) {
                // A seat-ban message reads as mic linking closed, and any other seat-control
                // message as opened.
                text = ((RCUserSeatsCtrlMessage) content).isSeatBan() ? "主播已关闭连麦" : "主播已开启连麦";
            } else {
                // Location notices show the content's own summary text.
                text = content.summary();
            }
            ((ItemLiveRoomMessageModeChangeBinding) holder.binding).tvText.setText(text);
        } else {
            String name = LiveMemberHelper.getMessageName(content);
            // The user id in the content's user info is preferred; without user info, the
            // message's sender id is used.
            String sender = content.getUserInfo() == null ? message.getSenderUserId() : content.getUserInfo().getUserId();
            // With roomAuthorId "u1" and sender "u1", a text reads "主播 name：text"; any other
            // sender keeps the plain name.
            if (!TextUtils.isEmpty(roomAuthorId) && TextUtils.equals(roomAuthorId, sender)) name = "主播 " + name;
            // Text messages show their body, and any other content falls back to its summary.
            String text = content instanceof TextMessage ? ((TextMessage) content).getContent() : content.summary();
            ((ItemLiveRoomMessageTextBinding) holder.binding).tvText.setText(name + "：" + text);
        }
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ViewBinding binding;

        Holder(ViewBinding binding) {
            // The binding's root is the row view that RecyclerView recycles; the binding is kept
            // so bind can reach its text view.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
