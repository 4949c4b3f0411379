/*
 * Serves password login and returns chosen fields of the signed-in user's row. Login issues a
 * bearer token only when the phone and password match a users row; the teacher client also needs a
 * teachers row.
 */
package com.galvinex.stub.server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in backend (see {@link StubServer}): the sign-in service, {@code api-auth/...}: password login
 * with a phone number, and the signed-in user.
 */
final class AuthApi {
    private AuthApi() {
    }

    static void register(StubServer server) {
        server.open("POST", "api-auth/usernameLogin", AuthApi::login);
        server.get("api-auth/api/queryUserInfo", (request, state) -> userInfo(user(state, request)));
    }

    /** Form fields {@code username} (the phone), {@code password}, {@code clientId}. */
    private static Object login(Request request, State state) {
        String phone = request.param("username");
        String password = request.param("password");
        JsonObject user = state.find("users", "phone", phone);
        if (user == null || password == null || !password.equals(user.get("password").getAsString())) {
            throw new StubServer.Fail(5000, "用户名或密码错误");
        }
        int id = user.get("id").getAsInt();
        if ("teacher".equals(request.param("clientId")) && state.find("teachers", "userId", id) == null) {
            throw new StubServer.Fail(5000, "用户名或密码错误");
        }
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("token_type", "bearer");
        token.put("access_token", state.issueToken(id));
        return token;
    }

    /** The signed-in user's row. */
    static JsonObject user(State state, Request request) {
        JsonObject user = state.find("users", "id", request.userId);
        if (user == null) throw new StubServer.Fail(401, "请重新登录");
        return user;
    }

    private static Object userInfo(JsonObject user) {
        JsonObject out = new JsonObject();
        for (String key : new String[] {"id", "username", "phone", "avatar", "imToken", "gender"}) out.add(key, user.get(key));
        return out;
    }
}
