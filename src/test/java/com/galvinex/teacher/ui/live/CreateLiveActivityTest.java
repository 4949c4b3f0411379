/*
 * Fills the create-room form as a signed-in teacher, with a cover chosen through the permission
 * answer and the picture picker and a duration taken from the options picker. It then checks the
 * toast, the room screen that opened and the room stored on the stub server. room looks up a
 * stored room by the id the room screen was started with. The validation test taps confirm after
 * each field it fills and checks that the server's room count never changes.
 */
package com.galvinex.teacher.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.galvinex.stub.server.StubServer;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** A room created with a title, content, cover and duration is stored and opened. */
@RunWith(AppTestRunner.class)
public class CreateLiveActivityTest {
    private final AppDriver driver = new AppDriver();

    @Test
    public void aRoomWithCoverAndDurationIsCreatedAndOpened() {
        Session.signIn(Session.TEACHER_PHONE);
        driver.open("/teacher/ui/live/CreateLiveActivity");
        driver.type("et_title", "周末钢琴答疑");
        driver.type("et_content", "练习中的常见问题");
        driver.tap("fl_upload_cover");
        // Granting the permission comes before choosing the picture, matching the order in which
        // the upload tap asks for them.
        driver.answerPermissions(true);
        driver.choosePicture("src/main/res/drawable-xxhdpi/bg_video_placeholder.png");
        driver.tap("cs_live_duration");
        driver.type("options1", "60");
        driver.tap("tv_finish");
        // The label must show the picked 60 with its minutes suffix before confirm is tapped.
        assertEquals("60分钟", ((TextView) driver.find("tv_live_time")).getText().toString());

        driver.tap("tv_confirm");

        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.current() instanceof TeacherLiveRoomActivity);
        String roomUid = driver.current().getIntent().getStringExtra(TeacherLiveRoomActivity.ROOMID_KEY);
        Map<String, Object> room = room(roomUid);
        assertEquals("周末钢琴答疑", room.get("roomTitle"));
        assertEquals("练习中的常见问题", room.get("liveRemark"));
        // The stored numbers come back as Double, so the duration and the state are compared as
        // 60.0 and 1.0.
        assertEquals(60.0, room.get("expiredCloseMinute"));
        assertEquals(1.0, room.get("liveState"));
        // Only the file-name end of the cover address is checked.
        assertTrue(String.valueOf(room.get("coverPic")), String.valueOf(room.get("coverPic")).endsWith("/bg_video_placeholder.png"));
    }

    @Test
    public void titleContentAndCoverAreAskedForInTurn() {
        Session.signIn(Session.TEACHER_PHONE);
        // Counted before opening and compared at the end, so no refused confirm may store a room.
        int before = StubServer.state().copy("liveRooms").size();
        driver.open("/teacher/ui/live/CreateLiveActivity");

        driver.tap("tv_confirm");
        assertEquals("请输入直播间标题", ShadowToast.getTextOfLatestToast());
        driver.type("et_title", "视唱练耳");
        driver.tap("tv_confirm");
        assertEquals("请输入直播间内容", ShadowToast.getTextOfLatestToast());
        driver.type("et_content", "音程听辨");
        driver.tap("tv_confirm");
        assertEquals("请上传直播封面", ShadowToast.getTextOfLatestToast());

        assertEquals(before, StubServer.state().copy("liveRooms").size());
        assertTrue(driver.current() instanceof CreateLiveActivity);
    }

    /**
     * Returns the first stored room whose roomUid equals the given id and fails the test if none
     * does; it is package-private, so other tests in this package can call it.
     */
    static Map<String, Object> room(String roomUid) {
        List<Map<String, Object>> rooms = StubServer.state().copy("liveRooms");
        for (Map<String, Object> room : rooms) {
            if (roomUid.equals(room.get("roomUid"))) return room;
        }
        throw new AssertionError("no room " + roomUid);
    }
}
