/*
 * Reaches the frozen-amount screen by tapping its entry on the income screen rather than by route,
 * then picks a month and checks the driver's text dump for the frozen total and a settlement row
 * with its date.
 */
package com.galvinex.teacher.ui.income;

import static org.junit.Assert.assertTrue;

import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The frozen amount, opened from my income, lists the settlement still frozen in the picked month. */
@RunWith(AppTestRunner.class)
public class FrozenAmountActivityTest {
    private final AppDriver driver = new AppDriver();

    @Test
    public void listsTheFrozenSettlement() {
        Session.signIn(Session.TEACHER_PHONE);
        driver.open("/teacher/ui/income/MineIncomeActivity");
        driver.tap("view_frozen_amount");
        assertTrue(driver.current() instanceof FrozenAmountActivity);

        driver.tap("tv_date");
        driver.type("year", "2026");
        driver.type("month", "12");
        driver.tap("tv_finish");
        String shown = driver.describe();
        // Both texts are checked in one assertion with the dump as the message, so a failure shows
        // what was on screen.
        assertTrue(shown, shown.contains("冻结明细") && shown.contains("20.00"));
        assertTrue(shown, shown.contains("结算") && shown.contains("2026-12-14"));
    }
}
