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

/** J18: the comments students left this month, narrowed by a name. */
@RunWith(AppTestRunner.class)
public class ReceivedCommentActivityTest {
    private final AppDriver driver = new AppDriver();

    private int rows() {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) driver.find("recyclerView")).getAdapter()).getData().size();
    }

    @Test
    public void listsThisMonthsCommentsAndSearchesByName() {
        Session.signIn(Session.TEACHER_PHONE);
        driver.open("/teacher/ui/comment/ReceivedCommentActivity");
        assertEquals(2, rows());

        driver.type("et_target_name", "陈");
        driver.tap("tv_search");
        assertEquals(1, rows());
        assertTrue(driver.describe().contains("希望多讲一些乐理。"));
    }
}
