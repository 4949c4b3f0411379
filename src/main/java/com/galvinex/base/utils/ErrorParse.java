package com.galvinex.base.utils;

import com.galvinex.base.data.net.ApiException;
import com.galvinex.usercenter.helper.UserHelper;

/**
 * Acts on the server's failure codes that concern the whole app, before a screen shows the message:
 * a request the server refused for want of a valid sign-in (code 401) ends the saved session.
 */
public class ErrorParse {
    /** The server's code for a missing or expired sign-in. */
    private static final int CODE_SIGN_IN = 401;

    private static final ErrorParse INSTANCE = new ErrorParse();

    public static ErrorParse getInstance() {
        return INSTANCE;
    }

    public void parseError(Throwable e) {
        if (e instanceof ApiException && ((ApiException) e).getCode() == CODE_SIGN_IN) {
            UserHelper.saveUserToken("");
        }
    }
}
