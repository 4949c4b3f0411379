package com.galvinex.base.event;

/** Posted on the default EventBus when the login state changes; -1 means the user logged out. */
public class LoginStatusEvent {
    public int eventCode;

    public LoginStatusEvent(int eventCode) {
        this.eventCode = eventCode;
    }
}
