/*
 * Shows friends and groups in one list and returns the one tapped. initData asks the presenter for
 * contacts, and getContactsSuccess flattens both lists into the shared contacts list (friends as
 * private conversations, groups as group conversations) and refreshes the adapter. A tap calls
 * choose, which puts the target id and type into the result and finishes.
 */
package com.common.im.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.im.bean.ContactRoomListBean;
import com.common.im.bean.RongIMUserInfo;
import com.common.im.contract.SelectContactContract;
import com.common.im.databinding.ChatSelectContactBinding;
import com.common.im.presenter.SelectContactPresenter;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.teacher.R;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.model.Conversation;

/**
 * Picks a conversation to share into: the user's friends, then their groups. The choice goes back as
 * the result: {@code "targetId"} and {@code "conversation"} (the conversation type's number).
 */
@Route(path = "/rong/imkit/activity/SelectContactActivity")
public class SelectContactActivity extends BaseMVPActivity<ChatSelectContactBinding, SelectContactPresenter>
        implements SelectContactContract.SelectContactView {
    /**
     * Filled by getContactsSuccess and read by the adapter, which holds no list of its own.
     */
    private final List<Contact> contacts = new ArrayList<>();
    private final ContactAdapter adapter = new ContactAdapter();

    /** A row: a friend or a group. */
    private static final class Contact {
        /**
         * For a friend this is their chat user id; for a group it is the group's id as text.
         */
        final String targetId;
        final String name;
        /**
         * The type decides both the row's label and the number sent back in the result.
         */
        final Conversation.ConversationType type;

        Contact(String targetId, String name, Conversation.ConversationType type) {
            this.targetId = targetId;
            this.name = name;
            this.type = type;
        }
    }

    @Override
    protected ChatSelectContactBinding getLayoutView() {
        return ChatSelectContactBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SelectContactPresenter createPresenter() {
        return new SelectContactPresenter();
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "选择联系人");
        viewBinding.chatContactList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.chatContactList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        presenter.getContacts();
    }

    @Override
    public void getContactsSuccess(List<RongIMUserInfo> friends, List<ContactRoomListBean> groups) {
        // Cleared first, so a second answer replaces the rows instead of adding to them.
        contacts.clear();
        for (RongIMUserInfo friend : friends) {
            contacts.add(new Contact(friend.getFriendId(), friend.getFriendNickname(), Conversation.ConversationType.PRIVATE));
        }
        for (ContactRoomListBean group : groups) {
            // Joining with "" makes a String of the id; a null id becomes the text "null".
            contacts.add(new Contact(group.getId() + "", group.getName(), Conversation.ConversationType.GROUP));
        }
        adapter.notifyDataSetChanged();
        // The empty text shows only when both lists were empty.
        viewBinding.chatContactEmpty.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Answers the chosen conversation and closes. */
    private void choose(Contact contact) {
        Intent data = new Intent()
                .putExtra("targetId", contact.targetId)
                .putExtra("conversation", contact.type.getValue());
        // RESULT_OK is set only here; leaving without a tap leaves the activity's default result.
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Not static, so it reads the activity's contacts and can call choose.
     */
    private final class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_contact, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Contact contact = contacts.get(position);
            ((TextView) holder.itemView.findViewById(R.id.chat_contact_name)).setText(contact.name);
            ((TextView) holder.itemView.findViewById(R.id.chat_contact_kind)).setText(
                    contact.type == Conversation.ConversationType.GROUP ? R.string.chat_group : R.string.chat_friend);
            // Captures this row's contact, so a recycled row returns the contact it currently
            // shows.
            holder.itemView.setOnClickListener(v -> choose(contact));
        }

        @Override
        public int getItemCount() {
            return contacts.size();
        }
    }
}
