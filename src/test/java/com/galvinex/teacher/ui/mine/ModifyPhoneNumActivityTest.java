/*
 * Covers the two-step phone change: a check screen that verifies the current phone and password,
 * then a screen that takes the new phone, an image code and an SMS code. The shared code helper
 * reads back what the stub server issued, so tests here and in ModifyPasswordActivityTest type the
 * server's own values. Results are checked on screen, in toasts, and in the server's users and
 * smsCodes tables.
 */
package com.galvinex.teacher.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvinex.stub.server.StubServer;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The phone change: the old phone and password, then the new phone with its image and SMS codes. */
@RunWith(AppTestRunner.class)
public class ModifyPhoneNumActivityTest {
    private final AppDriver driver = new AppDriver();

    /** The code the server last issued for the phone ("imageCodes" or "smsCodes"), as the user reads it. */
    static String code(String table, String phone) {
        // Keeps the rows of the named table whose phone matches, and reduce((a, b) -> b) returns
        // the last match in table order, so a phone issued two codes yields the later one. With no
        // match the result is null, which the second test uses to show that no SMS code was
        // issued.
        return StubServer.state().copy(table).stream().filter(r -> phone.equals(r.get("phone")))
                .map(r -> (String) r.get("code")).reduce((a, b) -> b).orElse(null);
    }

    @Test
    public void newPhoneWithItsCodesIsStoredAndShown() {
        int user = Session.signIn("13800000003");
        driver.open("/teacher/ui/mine/PersonalSettingActivity");
        driver.tap("cl_phone");
        driver.type("et_phone_num", "13800000003");
        driver.type("et_password", "teacher789");
        driver.tap("tv_confirm");
        assertTrue(driver.current() instanceof ModifyPhoneNumActivity);

        driver.type("et_phone_num", "13911112222");
        driver.tap("tv_get_auth_code");
        ImageView picture = (ImageView) driver.find("iv_img_code");
        assertNotNull("the server's picture is shown", ((BitmapDrawable) picture.getDrawable()).getBitmap());
        // Lowercasing the issued image code checks that the app accepts it regardless of case,
        // since the sent-code toast must still follow.
        driver.type("et_img_code", code("imageCodes", "13911112222").toLowerCase());
        driver.tap("tv_confirm");
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        driver.type("et_auth_code", code("smsCodes", "13911112222"));
        driver.tap("tv_save");

        assertTrue(driver.current() instanceof PersonalSettingActivity);
        assertEquals("13911112222", ((TextView) driver.find("tv_phone")).getText().toString());
        // The row is found by comparing the id column's intValue with the int returned by signIn;
        // get() fails the test if that user has no row.
        Map<String, Object> row = StubServer.state().copy("users").stream()
                .filter(r -> ((Number) r.get("id")).intValue() == user).findFirst().get();
        assertEquals("13911112222", row.get("phone"));
    }

    /** A wrong password stops the first step; a wrong image code sends no SMS code. */
    @Test
    public void wrongPasswordAndWrongImageCodeAreRefused() {
        Session.signIn(Session.TEACHER_PHONE);
        driver.open("/teacher/ui/mine/CheckModifyPhoneNumActivity");
        driver.type("et_phone_num", Session.TEACHER_PHONE);
        driver.type("et_password", "wrong-password");
        driver.tap("tv_confirm");
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.current() instanceof CheckModifyPhoneNumActivity);

        driver.open("/teacher/ui/mine/ModifyPhoneNumActivity");
        driver.type("et_phone_num", "13922223333");
        driver.tap("tv_get_auth_code");
        String right = code("imageCodes", "13922223333");
        // Types "BBBB" when the issued code is "AAAA", otherwise "AAAA", so the image code entered
        // is always wrong.
        driver.type("et_img_code", right.equals("AAAA") ? "BBBB" : "AAAA");
        driver.tap("tv_confirm");
        assertNotNull("the image code dialog stays", driver.dialog());
        assertEquals(null, code("smsCodes", "13922223333"));
    }
}
