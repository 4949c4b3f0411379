/*
 * Opens the income screen by route, checks the three balance figures in the text dump, then picks
 * a month whose records fill more than one page and swipes for the next. Choosing an income type
 * in the options picker then narrows the list, and rows reads the adapter's typed data so each
 * row's business type can be checked.
 */
package com.galvinex.teacher.ui.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.galvinex.teacher.bean.UserAccountBean;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/** My income shows the balances, and the recorded income of the picked month and type, a page at a time. */
@RunWith(AppTestRunner.class)
public class MineIncomeActivityTest {
    private final AppDriver driver = new AppDriver();

    @Test
    public void showsBalancesAndPagesTheIncomeOfThePickedMonthAndType() {
        Session.signIn(Session.TEACHER_PHONE);
        driver.open("/teacher/ui/income/MineIncomeActivity");
        String shown = driver.describe();
        assertTrue(shown, shown.contains("146.00") && shown.contains("20.00") && shown.contains("66.00"));

        driver.tap("tv_date");
        driver.type("year", "2026");
        driver.type("month", "9");
        driver.tap("tv_finish");
        // The bracketed id in the dump confirms the month reached the date label before the rows
        // are counted.
        assertTrue(driver.describe().contains("[tv_date] 2026-09"));
        assertEquals(10, rows().size());
        driver.swipe("recyclerView");
        assertEquals(11, rows().size());

        driver.tap("tv_income_type");
        driver.type("options1", "乐谱");
        driver.tap("tv_finish");
        assertEquals(5, rows().size());
        // Every remaining row must carry the music business type, so a type filter that kept other
        // rows fails here.
        for (UserAccountBean.RowsBean row : rows()) assertEquals("MUSIC", row.bizType);
    }

    /**
     * The adapter cast is unchecked because its type parameters are erased, so a different row
     * type would only fail when an element is read.
     */
    @SuppressWarnings("unchecked")
    private List<UserAccountBean.RowsBean> rows() {
        RecyclerView list = (RecyclerView) driver.find("recyclerView");
        return ((com.chad.library.adapter.base.BaseQuickAdapter<UserAccountBean.RowsBean, ?>) list.getAdapter()).getData();
    }
}
