/*
 * Opens the live-course screen by route as a signed-in teacher, switches status tabs by their text
 * and reads the driver's text dump of the screen. Tapping a group or a create button leaves for
 * the web screen, and webUrl returns the address that screen was started with, which is compared
 * against the shared web constants. The permission test signs in twice, reopening the screen after
 * the second sign-in so it reflects the other teacher.
 */
package com.galvinex.teacher.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvinex.base.common.WebConstants;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;
import com.galvinex.teacher.ui.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** The teacher's live course groups, a tab a status, paged, each opening its web page. */
@RunWith(AppTestRunner.class)
public class MineLiveCourseActivityTest {
    private final AppDriver driver = new AppDriver();

    @Test
    public void eachTabListsTheGroupsOfItsStatusAndPages() {
        Session.signIn(Session.TEACHER_PHONE);
        // open returns the started activity, so checking its type confirms the route resolves to
        // this screen.
        assertTrue(driver.open("/teacher/ui/course/MineLiveCourseActivity") instanceof MineLiveCourseActivity);
        String ing = driver.describe();
        assertTrue(ing, ing.contains("钢琴入门直播课"));

        driver.tapText("已完成");
        String complete = driver.describe();
        assertTrue(complete, complete.contains("钢琴公开课第1期"));
        // The completed tab must no longer show the in-progress group, which proves the tab
        // replaced the list.
        assertFalse(complete, complete.contains("钢琴入门直播课"));
        // The eleventh group is checked only after this swipe, which is when the second page is
        // expected to be appended.
        driver.swipe("recyclerView");
        String more = driver.describe();
        assertTrue("the second page is added", more.contains("钢琴公开课第11期"));

        driver.tapText("已取消");
        assertTrue(driver.describe().contains("暂无已取消直播课程"));
        driver.tap("tv_create");
        assertEquals(WebConstants.TEACHER_LIVE_CREATE, webUrl());
    }

    /** An off-sale group opens its edit page, any other its detail page. */
    @Test
    public void anOffSaleGroupOpensItsEditPageOthersTheirDetail() {
        Session.signIn(Session.TEACHER_PHONE);
        driver.open("/teacher/ui/course/MineLiveCourseActivity");
        driver.tapText("钢琴入门直播课");
        // The detail address carries the group id as a query parameter, while the edit address
        // below is built by formatting the id into the constant.
        assertEquals(WebConstants.TEACHER_LIVE_DETAIL + "?groupId=301", webUrl());
        // Going back returns to the list, so the off-sale tab can be tapped on the same screen.
        driver.back();

        driver.tapText("已下架");
        driver.tapText("儿歌弹唱直播课");
        assertEquals(String.format(WebConstants.TEACHER_LIVE_EDIT, 324), webUrl());
    }

    /** Creating needs live streaming opened: the seed teacher may, a teacher still under review may not. */
    @Test
    public void creatingNeedsTheLiveFlag() {
        Session.signIn("13800000005");
        driver.open("/teacher/ui/course/MineLiveCourseActivity");
        assertTrue(driver.describe().contains("达人认证审核中！"));
        // This teacher lacks the live permission, so the tap only shows a toast and the screen
        // stays in place.
        driver.tap("tv_right_text");
        assertEquals("您还未开通直播权限,开通后才可创建\n直播课哦", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.current() instanceof MineLiveCourseActivity);

        Session.signIn(Session.TEACHER_PHONE);
        driver.open("/teacher/ui/course/MineLiveCourseActivity");
        driver.tap("tv_right_text");
        assertEquals(WebConstants.TEACHER_LIVE_CREATE, webUrl());
    }

    /**
     * Asserts first that the current screen is the web activity, naming the actual screen in the
     * failure message, then returns the web_url extra it was started with.
     */
    private String webUrl() {
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof WebActivity);
        return driver.current().getIntent().getStringExtra("web_url");
    }
}
