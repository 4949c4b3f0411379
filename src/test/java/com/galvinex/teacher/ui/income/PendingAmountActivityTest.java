/*
 * Reaches the pending-amount screen from its entry on the income screen, picks a month and then an
 * income type in the options picker, and checks the text dump for the matching record and its
 * amount.
 */
package com.galvinex.teacher.ui.income;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The amount waiting to be credited, opened from my income, lists that month's income of the picked type. */
@RunWith(AppTestRunner.class)
public class PendingAmountActivityTest {
    private final AppDriver driver = new AppDriver();

    @Test
    public void listsThePendingIncomeOfThePickedType() {
        Session.signIn(Session.TEACHER_PHONE);
        driver.open("/teacher/ui/income/MineIncomeActivity");
        driver.tap("view_pending_amount");
        assertTrue(driver.current() instanceof PendingAmountActivity);

        driver.tap("tv_date");
        driver.type("year", "2026");
        driver.type("month", "12");
        driver.tap("tv_finish");
        driver.tap("tv_income_type");
        driver.type("options1", "直播课");
        driver.tap("tv_finish");
        String shown = driver.describe();
        assertTrue(shown, shown.contains("66.00") && shown.contains("直播课《乐理基础》"));
        // A record of another type from the same month must be filtered out, which proves that the
        // type pick narrows the list.
        assertFalse(shown, shown.contains("乐谱《卡农》"));
    }
}
