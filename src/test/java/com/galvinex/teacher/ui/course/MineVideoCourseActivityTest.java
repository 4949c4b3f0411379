/*
 * Opens the video-course screen by route as a signed-in teacher and switches audit-status tabs by
 * their text, checking the driver's text dump of each tab. Tapping a course on the failed tab, or
 * the create button, leads to the web screen, whose web_url extra is compared with the shared web
 * constants. The creation test writes the certification status through the user helper before
 * opening the screen, so the value is in place when the button is tapped.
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
import com.galvinex.usercenter.helper.UserHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** The teacher's video courses, a tab an audit status. */
@RunWith(AppTestRunner.class)
public class MineVideoCourseActivityTest {
    private final AppDriver driver = new AppDriver();

    @Test
    public void eachTabListsTheCoursesOfItsAuditStatus() {
        Session.signIn(Session.TEACHER_PHONE);
        assertTrue(driver.open("/teacher/ui/course/MineVideoCourseActivity") instanceof MineVideoCourseActivity);
        assertTrue(driver.describe().contains("长笛呼吸法"));

        driver.tapText("审核中");
        assertTrue(driver.describe().contains("暂无审核中视频课程"));
        driver.tapText("已下架");
        String out = driver.describe();
        assertTrue(out, out.contains("视奏练习第1讲"));
        // The off-sale tab must drop the default tab's course, so a stale list fails here.
        assertFalse(out, out.contains("长笛呼吸法"));

        driver.tapText("审核失败");
        driver.tapText("钢琴踏板入门");
        assertTrue(driver.current() instanceof WebActivity);
        // The edit address is the constant formatted with the course id.
        assertEquals(String.format(WebConstants.TEACHER_VIDEO_EDIT, 402), driver.current().getIntent().getStringExtra("web_url"));
    }

    /** Creating needs the certification the main screen stored: PASS opens the page, anything else a toast. */
    @Test
    public void creatingNeedsCertification() {
        Session.signIn("13800000005");
        // Saved between sign-in and opening the screen, so this session's status is stored before
        // the create button is tapped.
        UserHelper.saveTeacherCertificationStatus("DOING");
        driver.open("/teacher/ui/course/MineVideoCourseActivity");
        driver.tap("tv_right_text");
        assertEquals("您还没有完成达人认证,认证后才可创建\n视频课哦", ShadowToast.getTextOfLatestToast());
        // A refused tap leaves the user on this screen rather than opening the web page.
        assertTrue(driver.current() instanceof MineVideoCourseActivity);
        driver.back();

        Session.signIn(Session.TEACHER_PHONE);
        UserHelper.saveTeacherCertificationStatus("PASS");
        driver.open("/teacher/ui/course/MineVideoCourseActivity");
        driver.tap("tv_right_text");
        assertTrue(driver.current() instanceof WebActivity);
        assertEquals(WebConstants.TEACHER_VIDEO_CREATE, driver.current().getIntent().getStringExtra("web_url"));
    }
}
