/*
 * Each test signs in the same phone, opens personal settings, changes one field, and then checks
 * both the text on screen and the stub server's row. The row helper returns the first row whose
 * numeric column equals an id, and get() fails the test when none matches. The text helper reads a
 * TextView by its id name. The gender and certification tests first assert the starting values
 * held for this user, so those values must be in place when the test begins.
 */
package com.galvinex.teacher.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.galvinex.stub.server.StubServer;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Map;

/** The personal settings: gender, avatar, nickname and real-name certification, stored by the server. */
@RunWith(AppTestRunner.class)
public class PersonalSettingActivityTest {
    private final AppDriver driver = new AppDriver();

    private static Map<String, Object> row(String table, String key, int id) {
        // Each value is cast to Number and compared by intValue, so an id stored as a Double such
        // as 1002.0 still matches 1002.
        return StubServer.state().copy(table).stream().filter(r -> ((Number) r.get(key)).intValue() == id).findFirst().get();
    }

    private String text(String id) {
        return ((TextView) driver.find(id)).getText().toString();
    }

    /** The gender popup's choice is stored and shown. */
    @Test
    public void genderChosenInThePopupIsStored() {
        int user = Session.signIn("13800000002");
        driver.open("/teacher/ui/mine/PersonalSettingActivity");
        assertEquals(row("users", "id", user).get("username"), text("tv_nickname"));
        assertEquals("男", text("tv_sex"));

        driver.tap("cl_sex");
        driver.tap("tv_girl");
        assertEquals("女", text("tv_sex"));
        // The stored gender must equal the Double 0.0; an Integer 0 would not be equal, so this
        // also pins the stored number type.
        assertEquals(0.0, row("users", "id", user).get("gender"));
    }

    /** A picture picked from the album is uploaded and becomes the avatar. */
    @Test
    public void avatarPickedFromTheAlbumIsUploadedAndStored() {
        int user = Session.signIn("13800000002");
        driver.open("/teacher/ui/mine/PersonalSettingActivity");
        driver.tap("cl_header");
        driver.tap("tv_album");
        // Answers the permission request with a grant, without which no picture could be chosen.
        driver.answerPermissions(true);
        driver.choosePicture("src/main/res/drawable-xxhdpi/bg_video_placeholder.png");
        assertTrue(driver.current() instanceof PersonalSettingActivity);
        String avatar = (String) row("users", "id", user).get("avatar");
        // Only the "/files/" part is checked, so the exact stored file name may change without
        // breaking the test.
        assertTrue(avatar, avatar.contains("/files/"));
    }

    /** The new nickname is stored and shown on return; the interval comes from the server's setting. */
    @Test
    public void newNicknameIsStoredAndShownOnReturn() {
        int user = Session.signIn("13800000002");
        driver.open("/teacher/ui/mine/PersonalSettingActivity");
        driver.tap("cl_name");
        assertTrue(driver.current() instanceof ModifyNickNameActivity);
        assertEquals("每隔3个月可修改一次", text("tv_modify_config"));

        // The spaces around the typed name must be trimmed before the name is shown and stored.
        driver.type("et_nickname", " 周老师 ");
        driver.tap("tv_right_text");
        assertTrue(driver.current() instanceof PersonalSettingActivity);
        assertEquals("周老师", text("tv_nickname"));
        assertEquals("周老师", row("users", "id", user).get("username"));
    }

    /** Name, ID number and the ticked box certify the teacher; without the box nothing is sent. */
    @Test
    public void certificationWithTheBoxTickedMarksTheTeacherCertified() {
        int user = Session.signIn("13800000002");
        driver.open("/teacher/ui/mine/PersonalSettingActivity");
        assertEquals("未认证", text("tv_certification_status"));
        driver.tap("cl_certification");
        driver.type("et_name", "周一鸣");
        driver.type("et_certificate_num", "44010119880101002X");
        driver.tap("tv_confirm");
        // Confirming without the privacy box ticked keeps the certification screen open, and the
        // next line shows that isReal stays at 0.0.
        assertTrue("the box is not ticked", driver.current() instanceof PersonalCertificationActivity);
        assertEquals(0.0, row("teachers", "userId", user).get("isReal"));

        driver.tap("cb_privacy");
        driver.tap("tv_confirm");
        assertTrue(driver.current() instanceof PersonalSettingActivity);
        assertEquals("已认证", text("tv_certification_status"));
        assertEquals(1.0, row("teachers", "userId", user).get("isReal"));
        assertEquals("44010119880101002X", row("teachers", "userId", user).get("idCardNo"));
    }
}
