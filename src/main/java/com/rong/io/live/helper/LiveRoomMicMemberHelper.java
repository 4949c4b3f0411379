package com.rong.io.live.helper;

import android.text.TextUtils;

import com.rong.io.live.bean.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The live room's mic lists: who applies to join the mic and who is on it, with a cache of the people
 * met so far. A user not yet known is asked of the listener, who later hands their details to
 * {@link #refreshUserInfo(User)}.
 */
public class LiveRoomMicMemberHelper {
    private final ArrayList<User> applyUsers = new ArrayList<>();
    private final ArrayList<User> onMicUsers = new ArrayList<>();
    private final Map<String, User> cache = new HashMap<>();
    private OnEventListener listener;

    /** Asked for the details of a user the helper doesn't know yet. */
    public interface OnEventListener {
        void getMicUserInfo(String userId);
    }

    public void setOnEventListener(OnEventListener listener) {
        this.listener = listener;
    }

    public ArrayList<User> getOnMicUsers() {
        return onMicUsers;
    }

    public ArrayList<User> getOnApplyMicUsers() {
        return applyUsers;
    }

    /** Adds an applicant (once) and remembers them. */
    public void addApplyUser(User user) {
        if (user == null) return;
        cache.put(user.getUserId(), user);
        if (indexOf(applyUsers, user.getUserId()) < 0) applyUsers.add(user);
    }

    public void delApplyUser(String userId) {
        int index = indexOf(applyUsers, userId);
        if (index >= 0) applyUsers.remove(index);
    }

    /**
     * Takes an applicant off the list; {@code agreed} keeps them in the cache for when they come on the
     * mic, otherwise (a cancelled application) they are forgotten.
     */
    public void delApplyUser(User user, boolean agreed) {
        if (user == null) return;
        delApplyUser(user.getUserId());
        if (!agreed) cache.remove(user.getUserId());
    }

    public void delAllApplyUser() {
        applyUsers.clear();
    }

    /** The cached user, or a new one with only the id, whose details are asked of the listener. */
    public User createUser(String userId) {
        User known = cache.get(userId);
        if (known != null) return known;
        User user = new User();
        user.setUserId(userId);
        cache.put(userId, user);
        if (listener != null) listener.getMicUserInfo(userId);
        return user;
    }

    public void addOnMicUser(User user) {
        if (user != null && indexOf(onMicUsers, user.getUserId()) < 0) onMicUsers.add(user);
    }

    public void delOnMicUser(String userId) {
        int index = indexOf(onMicUsers, userId);
        if (index >= 0) onMicUsers.remove(index);
    }

    public void delOnMicUser(User user) {
        if (user != null) delOnMicUser(user.getUserId());
    }

    public void delAllOnMicUser() {
        onMicUsers.clear();
    }

    public void delAllUserCache() {
        cache.clear();
    }

    /** Fills in a user's name and avatar wherever they are listed. */
    public void refreshUserInfo(User info) {
        if (info == null) return;
        for (ArrayList<User> list : java.util.Arrays.asList(applyUsers, onMicUsers)) {
            int index = indexOf(list, info.getUserId());
            if (index >= 0) {
                list.get(index).setUserName(info.getUserName());
                list.get(index).setPortrait(info.getPortraitUrl());
            }
        }
        User cached = cache.get(info.getUserId());
        if (cached != null) {
            cached.setUserName(info.getUserName());
            cached.setPortrait(info.getPortraitUrl());
        } else {
            cache.put(info.getUserId(), info);
        }
    }

    private static int indexOf(ArrayList<User> list, String userId) {
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getUserId(), userId)) return i;
        }
        return -1;
    }
}
