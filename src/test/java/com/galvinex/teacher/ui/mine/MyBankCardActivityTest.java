/*
 * Checks that the card screen's text holds the bank name and the masked number, and that tapping
 * the title's right-hand text opens the bind screen.
 */
package com.galvinex.teacher.ui.mine;

import static org.junit.Assert.assertTrue;

import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;

import org.junit.Test;
import org.junit.runner.RunWith;

/** My bank card shows the bound card masked, and changing it opens the bind screen. */
@RunWith(AppTestRunner.class)
public class MyBankCardActivityTest {
    private final AppDriver driver = new AppDriver();

    @Test
    public void showsTheMaskedCardAndOpensBinding() {
        Session.signIn(Session.TEACHER_PHONE);
        driver.open("/teacher/ui/mine/MyBankCardActivity");
        String shown = driver.describe();
        // The assertion message is the whole described screen, so a failure prints what was
        // actually rendered.
        assertTrue(shown, shown.contains("招商银行") && shown.contains("6225**** ****1234"));

        driver.tap("tv_right_text");
        assertTrue(driver.current() instanceof BindBankCardActivity);
    }
}
