package com.galvinex.teacher.launch;

import com.galvinex.stub.server.StubServer;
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
        int id = -1;
        for (Map<String, Object> user : StubServer.state().copy("users")) {
            if (phone.equals(user.get("phone"))) id = ((Number) user.get("id")).intValue();
        }
        if (id < 0) throw new IllegalArgumentException("no seed account " + phone);
        UserHelper.saveUserToken("bearer " + StubServer.state().issueToken(id));
        return id;
    }
}
