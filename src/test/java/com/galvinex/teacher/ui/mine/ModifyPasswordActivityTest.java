/*
 * Drives a password change against the stub server and then proves it by signing in again with the
 * new password. The phone is signed in and passed to the modify screen as the "phoneNum" extra.
 * The image and SMS codes are read back from the server's state through
 * ModifyPhoneNumActivityTest.code, so the test types the codes the server actually issued. A wrong
 * SMS code is tried first, then the right one on the same form, and the flow ends with a logout
 * and a fresh password login.
 */
package com.galvinex.teacher.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;
import com.galvinex.teacher.ui.main.MainActivity;
import com.galvinex.usercenter.helper.UserHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** The password changed with the phone's codes is the one the next sign-in takes. */
@RunWith(AppTestRunner.class)
public class ModifyPasswordActivityTest {
    private final AppDriver driver = new AppDriver();

    @Test
    public void nextSignInTakesTheNewPassword() {
        String phone = "13800000002";
        Session.signIn(phone);
        driver.open("/teacher/ui/mine/ModifyPasswordActivity", new Intent().putExtra("phoneNum", phone));
        driver.tap("tv_get_auth_code");
        driver.type("et_img_code", ModifyPhoneNumActivityTest.code("imageCodes", phone));
        driver.tap("tv_confirm");
        // The typed code always differs from the issued one: "111111" when the server issued
        // "000000", otherwise "000000", so the refusal path runs whatever code comes out.
        driver.type("et_auth_code", "000000".equals(ModifyPhoneNumActivityTest.code("smsCodes", phone)) ? "111111" : "000000");
        driver.type("et_password", "newpass789");
        driver.tap("tv_confirm");
        assertEquals("a wrong SMS code is refused", "验证码错误", ShadowToast.getTextOfLatestToast());

        driver.type("et_auth_code", ModifyPhoneNumActivityTest.code("smsCodes", phone));
        driver.tap("tv_confirm");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        UserHelper.logout();
        driver.open("/userCenter/verifyLogin");
        driver.type("et_phone", phone);
        driver.type("et_password", "newpass789");
        driver.tap("tv_login");
        assertTrue(UserHelper.isLogin());
        assertTrue(driver.current() instanceof MainActivity);
    }
}
