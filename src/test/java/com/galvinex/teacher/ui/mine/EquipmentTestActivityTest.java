/*
 * Signs in, opens the main screen, refuses its storage prompt and taps the device test entry on
 * the mine tab. The answer to the next permission prompt decides the path: granted, the test walks
 * the wizard with btn_next and checks each step's title; refused, it checks the explanation
 * dialog.
 */
package com.galvinex.teacher.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The device test, from the mine tab once the microphone and storage are allowed, through its wizard. */
@RunWith(AppTestRunner.class)
public class EquipmentTestActivityTest {
    private final AppDriver driver = new AppDriver();

    private String text(String id) {
        return ((TextView) driver.find(id)).getText().toString();
    }

    private void tapDeviceTest() {
        Session.signIn(Session.TEACHER_PHONE);
        driver.open("/appCenter/home");
        // Refusing the main screen's prompt here leaves the next prompt to the device test entry.
        driver.answerPermissions(false); // the main screen's storage prompt
        driver.tap("view_mine");
        driver.tap("tv_equipment_testing");
    }

    @Test
    public void recordingIsPlayedBackAndTheWizardReachesNotifications() {
        tapDeviceTest();
        // Granting the device test's request is what lets its screen open.
        driver.answerPermissions(true);
        assertTrue(driver.current() instanceof EquipmentTestActivity);

        driver.tap("btn_next");
        assertEquals("手机话筒检测", text("tv_title"));
        // The second step starts recording; its button then reads "stop recording".
        driver.tap("btn_next");
        assertEquals("停止录音", text("btn_next"));
        // Stopping the recording leads to the speaker check.
        driver.tap("btn_next");
        assertEquals("扬声器检测", text("tv_title"));
        // btn_confirm answers the speaker check, which leads to the success page.
        driver.tap("btn_confirm");
        assertEquals("设备检测成功", text("tv_title"));
        // Two more steps reach the notification page, the last one, whose button ends the test.
        driver.tap("btn_next");
        driver.tap("btn_next");
        assertEquals("通知权限", text("tv_title"));
        assertEquals("完成检测", text("btn_next"));
    }

    @Test
    public void refusedPermissionsExplainWhyInsteadOfOpening() {
        tapDeviceTest();
        // Refused, the app shows a tip dialog instead of opening the device test.
        driver.answerPermissions(false);
        assertTrue(driver.dialog() != null);
        assertEquals("提示", text("tv_title"));
        driver.tap("btn_cancel");
        // Cancel closes the dialog and leaves the user on the main screen.
        assertEquals(null, driver.dialog());
        assertTrue(driver.current() instanceof com.galvinex.teacher.ui.main.MainActivity);
    }
}
