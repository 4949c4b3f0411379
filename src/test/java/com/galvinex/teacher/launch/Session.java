package com.galvinex.teacher.launch;

import com.galvinex.stub.server.StubServer;
import com.galvinex.usercenter.bean.UserInfo;
import com.galvinex.usercenter.helper.UserHelper;

import java.util.Map;

/**
 * Signs a seed account in for a test: the backend stand-in issues a token and it is saved as the login
 * screen saves it. Needs {@link AppTestRunner}, which keeps the server's classes outside the sandbox.
 */
public final class Session {
    /** The seed file's teacher. */
    public static final String TEACHER_PHONE = "13800000001";

    private Session() {
    }

    /** Returns the signed-in user's id. */
    public static int signIn(String phone) {
        // plain maps: the server's Gson is not the sandbox's
        UserInfo info = null;
        for (Map<String, Object> user : StubServer.state().copy("users")) {
            if (phone.equals(user.get("phone"))) {
                info = new UserInfo();
                info.id = ((Number) user.get("id")).intValue();
                info.username = (String) user.get("username");
                info.phone = phone;
                info.imToken = (String) user.get("imToken");
            }
        }
        if (info == null) throw new IllegalArgumentException("no seed account " + phone);
        UserHelper.saveUserToken("bearer " + StubServer.state().issueToken(info.id));
        // what the login screen saves next from the user's info (the chat token among it)
        UserHelper.saveUserInfo(info);
        return info.id;
    }
}
