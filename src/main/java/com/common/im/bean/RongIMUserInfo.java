package com.common.im.bean;

/**
 * A chat user's profile as the backend answers it: chat user id, nickname and avatar.
 */
public class RongIMUserInfo {
    private String friendId;
    private String friendNickname;
    private String friendAvatar;

    public String getFriendId() {
        return friendId;
    }

    public String getFriendNickname() {
        return friendNickname;
    }

    public String getFriendAvatar() {
        return friendAvatar;
    }
}
