package com.galvinex.teacher.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.daya.live_teaching.im.IMManager;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.stub.server.StubServer;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;
import com.galvinex.usercenter.bean.UserInfo;
import com.galvinex.usercenter.helper.UserHelper;
import com.rong.io.live.config.LiveConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The host starts a live room, talks in it, takes a student on the mic and ends it. */
@RunWith(AppTestRunner.class)
public class TeacherLiveRoomActivityTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void signedIn() {
        IMManager.getInstance().logout();
        UserInfo user = new UserInfo();
        user.id = Session.signIn(Session.TEACHER_PHONE);
        user.username = "林晓音";
        user.imToken = "im-1001";
        UserHelper.saveUserInfo(user);
    }

    /** The room left behind is closed, so that its listeners of the chat connection go with it. */
    @After
    public void leave() {
        if (driver.current() instanceof TeacherLiveRoomActivity) {
            driver.current().finish();
            driver.settle();
        }
    }

    @Test
    public void theHostStartsTalksAndEndsTheLive() {
        TeacherLiveRoomActivity screen = enter("R4e6f8a0b2c31");

        driver.tap("tv_input");
        driver.type("et_input", "大家好");
        driver.tap("tv_send");
        assertTrue(driver.describe().contains("林晓音：大家好"));

        driver.tap("icon_finish_live");
        driver.tap("view_pause_finish");
        driver.tap("tv_confirm");
        assertEquals(2.0, CreateLiveActivityTest.room("R4e6f8a0b2c31").get("liveState"));
        assertTrue(screen.isFinishing() || screen.isDestroyed());
    }

    @Test
    public void aStudentsMicApplicationIsAgreed() throws Exception {
        enter("R3c7d5e9f1a20");
        sendToRoom("im-2001", "R3c7d5e9f1a20", "RC:Chatroom:SeatApply",
                "{\"teacherId\":\"1001\",\"audienceId\":\"2001\",\"audienceName\":\"陈小雨\",\"type\":3}");
        // the room's messages reach the host when it next syncs with the room (the likes, every 10 s)
        until(() -> driver.find("tv_on_mic_num_tip").isShown());

        driver.tap("iv_mic");
        driver.tapText("申请中");
        assertTrue(driver.describe().contains("陈小雨"));
        driver.tapText("上麦");

        boolean agreed = StubServer.state().copy("imRoomMessages").stream().anyMatch(m -> "R3c7d5e9f1a20".equals(m.get("targetId"))
                && "RC:Chatroom:SeatResponse".equals(m.get("objectName"))
                && "2001".equals(((Map<?, ?>) m.get("content")).get("audienceId"))
                && Double.valueOf(1).equals(((Map<?, ?>) m.get("content")).get("type")));
        assertTrue("the host's answer reached the room", agreed);
        assertFalse(driver.describe().contains("陈小雨"));

        // banning the mic tells the room; the host sends that notice not to be listed in its own chat
        LiveConfig.MODE_LIVE_IS_ENABLE_MIC = 0;
        driver.tap("tv_enable_mic");
        driver.tap("tv_confirm");
        assertTrue(StubServer.state().copy("imRoomMessages").stream().anyMatch(m -> "R3c7d5e9f1a20".equals(m.get("targetId"))
                && "RC:Chatroom:SeatsCtrl".equals(m.get("objectName"))));
        assertFalse(driver.describe().contains("主播已关闭连麦"));
    }

    /** Opens the room, allows camera and microphone, and starts the live: the server's room is live. */
    private TeacherLiveRoomActivity enter(String roomUid) {
        driver.open(TeacherLiveRoomActivity.class.getName(), new Intent().putExtra(TeacherLiveRoomActivity.ROOMID_KEY, roomUid));
        TeacherLiveRoomActivity screen = (TeacherLiveRoomActivity) driver.current();
        driver.answerPermissions(true);
        until(() -> driver.find("tv_start_live").isShown());
        driver.tap("tv_start_live");
        until(() -> driver.find("tv_input").isShown());
        Map<String, Object> room = CreateLiveActivityTest.room(roomUid);
        assertEquals(1.0, room.get("roomState"));
        assertFalse(String.valueOf(room.get("liveStartTime")).isEmpty());
        return screen;
    }

    /** Waits (app time) for what the chat connection brings. */
    private void until(BooleanSupplier condition) {
        for (int i = 0; i < 10 && !condition.getAsBoolean(); i++) driver.settle();
        assertTrue(driver.describe(), condition.getAsBoolean());
    }

    /** A message from another chat user into the room, as their app sends it to the message service. */
    private static void sendToRoom(String token, String roomUid, String objectName, String content) throws Exception {
        String body = "token=" + token + "&type=4&targetId=" + roomUid + "&objectName=" + URLEncoder.encode(objectName, "UTF-8")
                + "&content=" + URLEncoder.encode(content, "UTF-8");
        HttpURLConnection connection = (HttpURLConnection) new URL(BasePresenter.BASE_URL + "im-cloud/send").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();
    }
}
