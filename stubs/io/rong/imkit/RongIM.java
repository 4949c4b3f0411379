/*
 * Stand-in for RongCloud IMKit's io.rong.imkit.RongIM (the RongCloud SDK is not served): opens the
 * kit's conversation screen and keeps the user info the screens show.
 */
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import io.rong.imkit.conversation.ConversationActivity;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

/** Opens conversations; refreshes user info. */
public class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** Opens the one-to-one conversation with that user. */
    public void startPrivateChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetId, title);
    }

    /** Opens the group's conversation. */
    public void startGroupChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.GROUP, targetId, title);
    }

    /** Opens a conversation; nothing without a context or a target. */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        if (context == null || TextUtils.isEmpty(targetId)) return;
        Intent intent = new Intent(context, ConversationActivity.class)
                .putExtra(ConversationActivity.EXTRA_TYPE, type.getValue())
                .putExtra(ConversationActivity.EXTRA_TARGET_ID, targetId)
                .putExtra(ConversationActivity.EXTRA_TITLE, title);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Replaces what is known of a user (name, avatar). */
    public void refreshUserInfoCache(UserInfo userInfo) {
        RongIMClient.getInstance().refreshUserInfo(userInfo);
    }

    /** Updates the signed-in user's own name and avatar when they differ from what is known. */
    public void refreshCurrentUserInfoCacheIfNeed(String name, String avatar) {
        String id = RongIMClient.getInstance().getCurrentUserId();
        if (id == null) return;
        UserInfo known = RongIMClient.getInstance().getUserInfo(id);
        Uri portrait = TextUtils.isEmpty(avatar) ? null : Uri.parse(avatar);
        if (known != null && TextUtils.equals(known.getName(), name)
                && TextUtils.equals(String.valueOf(known.getPortraitUri()), String.valueOf(portrait))) {
            return;
        }
        RongIMClient.getInstance().refreshUserInfo(new UserInfo(id, name, portrait));
    }
}
