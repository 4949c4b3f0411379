/*
 * Signs in the seeded teacher, opens the received-comments screen by route and picks a month in
 * the date picker. It then types a name and searches, checking the adapter's row count after each
 * step and that the narrowed list still shows the expected comment.
 */
package com.galvinex.teacher.ui.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The comments students left this month, narrowed by a name. */
@RunWith(AppTestRunner.class)
public class ReceivedCommentActivityTest {
    private final AppDriver driver = new AppDriver();

    /**
     * Counts the rows the adapter holds rather than the views laid out, so rows scrolled off
     * screen still count.
     */
    private int rows() {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) driver.find("recyclerView")).getAdapter()).getData().size();
    }

    @Test
    public void listsAMonthsCommentsAndSearchesByName() {
        Session.signIn(Session.TEACHER_PHONE);
        driver.open("/teacher/ui/comment/ReceivedCommentActivity");
        driver.tap("tv_date");
        driver.type("year", "2026");
        driver.type("month", "12");
        driver.tap("tv_finish");
        assertEquals(2, rows());

        driver.type("et_target_name", "陈");
        driver.tap("tv_search");
        assertEquals(1, rows());
        assertTrue(driver.describe().contains("希望多讲一些乐理。"));
    }
}
