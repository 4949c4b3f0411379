/*
 * Opens the settle screen by route and follows its right-hand text button to the records screen,
 * then picks a month and a status from the type list and checks the text dump. Switching to a
 * status with no matching record must drop the amount shown for the first status.
 */
package com.galvinex.teacher.ui.income;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Settlement records, opened from the settle screen, list the picked month's settlements of the picked status. */
@RunWith(AppTestRunner.class)
public class WithdrawalRecordActivityTest {
    private final AppDriver driver = new AppDriver();

    @Test
    public void listsTheSettlementsOfThePickedMonthAndStatus() {
        Session.signIn(Session.TEACHER_PHONE);
        driver.open("/teacher/ui/income/WithdrawalActivity");
        driver.tap("tv_right_text");
        assertTrue(driver.current() instanceof WithdrawalRecordActivity);

        driver.tap("tv_date");
        driver.type("year", "2026");
        driver.type("month", "11");
        driver.tap("tv_finish");
        driver.tap("tv_type");
        driver.tapText("通过");
        String shown = driver.describe();
        // The bracketed id shows that the picked status reached the type label.
        assertTrue(shown, shown.contains("[tv_type] 通过") && shown.contains("￥50.00") && shown.contains("结算成功"));

        driver.tap("tv_type");
        driver.tapText("审核中");
        assertFalse(driver.describe().contains("￥50.00"));
    }
}
