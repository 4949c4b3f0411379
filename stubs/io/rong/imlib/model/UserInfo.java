/*
 * Stand-in for RongCloud IMLib's io.rong.imlib.model.UserInfo (the RongCloud SDK is not served): who a
 * chat user is, as the chat screens show them.
 */
package io.rong.imlib.model;

import android.net.Uri;

/** A chat user: id, display name and avatar. */
public class UserInfo {
    private String userId;
    private String name;
    private Uri portraitUri;

    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public Uri getPortraitUri() {
        return portraitUri;
    }
}
