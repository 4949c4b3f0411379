package com.galvinex.stub.server;

import com.google.gson.JsonObject;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.imageio.ImageIO;

/**
 * Stand-in backend (see {@link StubServer}): the user's own settings: profile details, nickname rule,
 * password and phone changes with SMS codes, real-name certification ({@code api-auth/user/...},
 * {@code api-teacher/code/...}, {@code api-teacher/teacher/realNameAuth},
 * {@code api-teacher/sysConfig/queryByParamName}). An SMS code is not sent anywhere: it is stored and
 * written to the server's log, where a user of the start command reads it. An image code is drawn as a
 * PNG picture (sent as a {@code data:image/png;base64,} address) and checked against what was drawn; as
 * the start command prints no pictures, it is written to the log too.
 */
final class ProfileApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Letters and digits of an image code, without those easily taken for one another (0/O, 1/I/l). */
    private static final String IMAGE_CODE_CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";

    private ProfileApi() {
    }

    static void register(StubServer server) {
        server.post("api-auth/user/submitSetDetail", ProfileApi::submitSetDetail);
        server.get("api-auth/user/getSetDetail", (request, state) -> setDetail(AuthApi.user(state, request)));
        server.get("api-teacher/sysConfig/queryByParamName", (request, state) -> {
            JsonObject row = state.find("config", "paramName", request.param("paramName"));
            if (row == null) throw new StubServer.Fail(5000, "配置不存在");
            return row;
        });
        server.post("api-auth/user/checkUser", ProfileApi::checkUser);
        server.post("api-teacher/code/sendSmsCode", ProfileApi::sendSmsCode);
        server.post("api-teacher/code/verifySmsCode", (request, state) -> {
            useCode(state, request.param("phone", request.param("mobile")), request.param("type"), request.param("code"));
            return null;
        });
        server.get("api-teacher/code/getImageCode", ProfileApi::imageCode);
        server.post("api-teacher/code/verifyImageCode", ProfileApi::verifyImageCode);
        server.post("api-auth/user/updatePassword", ProfileApi::updatePassword);
        server.post("api-auth/user/updatePhone", ProfileApi::updatePhone);
        server.post("api-teacher/teacher/realNameAuth", ProfileApi::realNameAuth);
    }

    /** Changes the fields sent of {@code username}, {@code avatar}, {@code gender}. */
    private static Object submitSetDetail(Request request, State state) {
        JsonObject user = AuthApi.user(state, request);
        JsonObject teacher = state.find("teachers", "userId", request.userId);
        String name = request.param("username");
        if (name != null) {
            if (name.trim().isEmpty()) throw new StubServer.Fail(5000, "昵称不能为空");
            user.addProperty("username", name.trim());
        }
        String avatar = request.param("avatar");
        if (avatar != null) user.addProperty("avatar", avatar);
        String gender = request.param("gender");
        if (gender != null) {
            user.addProperty("gender", request.intParam("gender", 0));
            if (teacher != null) teacher.addProperty("gender", gender);
        }
        return setDetail(user);
    }

    private static JsonObject setDetail(JsonObject user) {
        JsonObject out = new JsonObject();
        out.add("username", user.get("username"));
        out.add("avatar", user.get("avatar"));
        out.add("gender", user.get("gender"));
        return out;
    }

    /** The signed-in user's own phone and password. */
    private static Object checkUser(Request request, State state) {
        JsonObject user = AuthApi.user(state, request);
        if (!State.text(user, "phone").equals(request.param("phone", ""))
                || !State.text(user, "password").equals(request.param("password", ""))) {
            throw new StubServer.Fail(5000, "手机号或密码错误");
        }
        return null;
    }

    /** Form fields {@code mobile} (or {@code phone}) and {@code type}: a new 6-digit code for that use. */
    private static Object sendSmsCode(Request request, State state) {
        String phone = request.param("mobile", request.param("phone", ""));
        if (!phone.matches("1\\d{10}")) throw new StubServer.Fail(5000, "请输入正确的手机号");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        for (JsonObject old : state.rows("smsCodes", r -> State.text(r, "phone").equals(phone))) state.remove("smsCodes", old);
        JsonObject row = new JsonObject();
        row.addProperty("phone", phone);
        row.addProperty("type", request.param("type", ""));
        row.addProperty("code", code);
        row.addProperty("createTime", TeacherApi.now());
        state.insert("smsCodes", row);
        System.out.println("[stub-server] SMS code for " + phone + " (" + request.param("type", "") + "): " + code);
        return null;
    }

    /** Query {@code phone}: draws a new 4-character code for it; the picture as a PNG data address. */
    private static Object imageCode(Request request, State state) {
        String phone = request.param("phone", "");
        if (!phone.matches("1\\d{10}")) throw new StubServer.Fail(5000, "请输入正确的手机号");
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) code.append(IMAGE_CODE_CHARS.charAt(RANDOM.nextInt(IMAGE_CODE_CHARS.length())));
        for (JsonObject old : state.rows("imageCodes", r -> State.text(r, "phone").equals(phone))) state.remove("imageCodes", old);
        JsonObject row = new JsonObject();
        row.addProperty("phone", phone);
        row.addProperty("code", code.toString());
        state.insert("imageCodes", row);
        System.out.println("[stub-server] image code for " + phone + ": " + code);
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(draw(code.toString()));
    }

    /** The code's characters, each turned a little, over a few noise lines. */
    private static byte[] draw(String code) {
        BufferedImage image = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0xF2F4F7));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setStroke(new BasicStroke(1.5f));
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(RANDOM.nextInt(0xFFFFFF)).brighter());
            g.drawLine(RANDOM.nextInt(120), RANDOM.nextInt(44), RANDOM.nextInt(120), RANDOM.nextInt(44));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        for (int i = 0; i < code.length(); i++) {
            double angle = (RANDOM.nextDouble() - 0.5) * 0.6;
            int x = 10 + i * 26;
            g.rotate(angle, x + 10, 22);
            g.setColor(new Color(RANDOM.nextInt(0x80), RANDOM.nextInt(0x80), RANDOM.nextInt(0x80)));
            g.drawString(String.valueOf(code.charAt(i)), x, 33);
            g.rotate(-angle, x + 10, 22);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** Form fields {@code phone} and {@code code}: the code last drawn for the phone, in any letter case; used up when right. */
    private static Object verifyImageCode(Request request, State state) {
        JsonObject row = state.find("imageCodes", "phone", request.param("phone", ""));
        if (row == null) throw new StubServer.Fail(5000, "请先获取图形验证码");
        if (!State.text(row, "code").equalsIgnoreCase(request.param("code", "").trim())) {
            throw new StubServer.Fail(5000, "图形验证码错误");
        }
        state.remove("imageCodes", row);
        return null;
    }

    /** Checks and uses up the last code sent to the phone (for that type, when given). */
    private static void useCode(State state, String phone, String type, String code) {
        JsonObject row = state.find("smsCodes", "phone", phone);
        if (row == null || code == null || !code.equals(State.text(row, "code"))
                || (type != null && !type.isEmpty() && !type.equals(State.text(row, "type")))) {
            throw new StubServer.Fail(5000, "验证码错误");
        }
        state.remove("smsCodes", row);
    }

    /** Form: the phone's SMS code ({@code authCode} or {@code code}) and the new {@code password}. */
    private static Object updatePassword(Request request, State state) {
        JsonObject user = AuthApi.user(state, request);
        String password = request.param("password", request.param("newPassword", ""));
        if (password.length() < 6) throw new StubServer.Fail(5000, "密码至少6位");
        useCode(state, request.param("phone", request.param("mobile", State.text(user, "phone"))), null,
                request.param("authCode", request.param("code")));
        user.addProperty("password", password);
        return null;
    }

    /** Query {@code oldPhone}, {@code newPhone} and the SMS code sent to the new phone ({@code authCode}). */
    private static Object updatePhone(Request request, State state) {
        JsonObject user = AuthApi.user(state, request);
        String newPhone = request.param("newPhone", "");
        if (!State.text(user, "phone").equals(request.param("oldPhone", ""))) throw new StubServer.Fail(5000, "原手机号不正确");
        if (!newPhone.matches("1\\d{10}")) throw new StubServer.Fail(5000, "请输入正确的手机号");
        if (state.find("users", "phone", newPhone) != null) throw new StubServer.Fail(5000, "该手机号已被注册");
        useCode(state, newPhone, null, request.param("authCode"));
        user.addProperty("phone", newPhone);
        return null;
    }

    /** {@code realName} and an 18-character {@code idCardNo}; the teacher becomes certified. */
    private static Object realNameAuth(Request request, State state) {
        JsonObject teacher = state.find("teachers", "userId", request.userId);
        if (teacher == null) throw new StubServer.Fail(5000, "该账号不是老师");
        String name = request.param("realName", "").trim();
        String idCard = request.param("idCardNo", "").trim();
        if (name.isEmpty()) throw new StubServer.Fail(5000, "请输入真实姓名");
        if (!idCard.matches("\\d{17}[\\dXx]")) throw new StubServer.Fail(5000, "请输入正确的身份证号");
        teacher.addProperty("realName", name);
        teacher.addProperty("idCardNo", idCard.toUpperCase());
        teacher.addProperty("isReal", 1);
        return null;
    }
}
