/*
 * Opens the teacher homepage by route as a signed-in teacher, checks the text dump for the header,
 * style and fans-group fields, then switches the course tabs by their text. A second seeded
 * teacher with no fans group and no rating covers the create-group offer and the no-score label.
 * The first test ends by following the edit button to the style page.
 */
package com.galvinex.teacher.ui.homepage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.common.im.ui.CreateGroupActivity;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;
import com.galvinex.teacher.ui.minestyle.MineStylePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The teacher's public homepage: header, style, fans groups and a tab a kind of course. */
@RunWith(AppTestRunner.class)
public class HomePageActivityTest {
    private final AppDriver driver = new AppDriver();

    @Test
    public void showsTheTeachersStyleGroupsCoursesAndSheets() {
        Session.signIn(Session.TEACHER_PHONE);
        assertTrue(driver.open("/teacher/ui/homepage/HomePageActivity") instanceof HomePageActivity);
        String style = driver.describe();
        // Each expected text is checked separately with the whole dump in the message, so a
        // failure names exactly which text is missing.
        for (String text : new String[] {"林晓音", "36", "十年钢琴与长笛教学经验，擅长少儿启蒙。", "林老师粉丝群"}) {
            assertTrue(text + " in " + style, style.contains(text));
        }
        driver.tapText("直播课");
        String live = driver.describe();
        assertTrue(live, live.contains("钢琴考级冲刺直播课"));
        // The live tab must leave out a group the teacher owns that is not on sale.
        assertTrue("only groups on sale", !live.contains("钢琴入门直播课"));
        driver.tapText("视频课");
        assertTrue(driver.describe().contains("长笛呼吸法"));
        driver.tapText("乐谱");
        assertTrue(driver.describe().contains("卡农"));

        driver.tap("tv_edit");
        assertTrue(driver.current() instanceof MineStylePageActivity);
    }

    /** A teacher with no fans group is offered to create one. */
    @Test
    public void noFansGroupOffersToCreateOne() {
        Session.signIn("13800000005");
        driver.open("/teacher/ui/homepage/HomePageActivity");
        driver.tapText("去创建");
        // The failure message prints the current activity, so a wrong destination is named.
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof CreateGroupActivity);
    }

    /** A teacher with no rating sees 暂无评分 instead of an empty rating bar. */
    @Test
    public void noRatingShowsNoScore() {
        Session.signIn("13800000005");
        driver.open("/teacher/ui/homepage/HomePageActivity");
        // isShown also requires every ancestor to be visible, so this confirms the label really
        // appears on screen.
        assertTrue(driver.find("tv_no_score").isShown());
        assertFalse(driver.find("rating_bar").isShown());
    }
}
