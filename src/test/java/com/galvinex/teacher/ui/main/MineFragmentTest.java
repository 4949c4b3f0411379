/*
 * Signs in a teacher, opens the main screen on the mine tab and checks the header against the stub
 * server's "courses" rows. Each entry is checked with opened, which clicks a view and records what
 * came up: the screen's simple class name, or for WebActivity its web_url extra. opened then
 * finishes every screen above the main screen, so the next entry starts from the same place. The
 * loops tap view_mine before each entry to bring the tab back to the front.
 */
package com.galvinex.teacher.ui.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvinex.base.common.WebConstants;
import com.galvinex.stub.server.StubServer;
import com.galvinex.teacher.R;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;
import com.galvinex.teacher.ui.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The mine tab shows the signed-in teacher and each of its entries opens its screen or page. */
@RunWith(AppTestRunner.class)
public class MineFragmentTest {
    private final AppDriver driver = new AppDriver();
    /**
     * Set by openMineTab; opened unwinds back to this screen, so openMineTab must run before
     * opened is used.
     */
    private MainActivity main;

    private void openMineTab(String phone) {
        Session.signIn(phone);
        main = (MainActivity) driver.open("/appCenter/home");
        driver.tap("view_mine");
    }

    /** Taps the view and answers what opened: the screen's class name, or the web page's address. */
    private String opened(View view) {
        // A plain click on the view, so grid items, which are reached by adapter position and not
        // by id, can be checked the same way.
        view.performClick();
        driver.settle();
        Activity top = driver.current();
        // Web pages are told apart by their address; native screens by class name alone, without
        // the package.
        String what = top instanceof WebActivity ? top.getIntent().getStringExtra("web_url") : top.getClass().getSimpleName();
        // Finishes screens one at a time until the main screen is on top again, so an entry that
        // opens a chain of screens is unwound fully.
        while (driver.current() != main) {
            driver.current().finish();
            driver.settle();
        }
        return what;
    }

    private String opened(String idName) {
        return opened(driver.find(idName));
    }

    /**
     * Counts teacher 1001's rows in the given status; the header should show the same count.
     */
    private static long lessons(String status) {
        return StubServer.state().copy("courses").stream()
                .filter(r -> ((Number) r.get("teacherId")).intValue() == 1001 && status.equals(r.get("status"))).count();
    }

    @Test
    public void headerShowsTheTeacherAndEveryEntryOpensItsScreen() {
        openMineTab(Session.TEACHER_PHONE);
        View page = main.findViewById(R.id.tv_nickname).getRootView();
        assertEquals("林晓音", ((TextView) driver.find("tv_nickname")).getText().toString());
        assertEquals("36", ((TextView) driver.find("tv_fans_num")).getText().toString());
        // the teacher's lessons given and to come
        assertEquals(String.valueOf(lessons("COMPLETE")), ((TextView) driver.find("tv_course_num_completed")).getText().toString());
        assertEquals(String.valueOf(lessons("NOT_START")), ((TextView) driver.find("tv_course_num_not_start")).getText().toString());

        // Each pair is a view id and what opened must return for it: a simple class name, or a web
        // address compared in full.
        String[][] entries = {
                {"iv_avatar", "PersonalSettingActivity"}, {"iv_setting", "SettingActivity"},
                {"iv_goods_order", WebConstants.MALL_GOODS_ORDER}, {"view_fans", WebConstants.TEACHER_MY_FANS},
                {"view_vip_bg", WebConstants.TEACHER_MEMBER_CENTER}, {"view_course_num_completed", "MineCourseActivity"},
                {"iv_scan", "ScanActivity"}, {"tv_mine_style", "MineStylePageActivity"},
                {"tv_mine_page", "HomePageActivity"}, {"tv_sparing_course_set", WebConstants.TEACHER_PRACTICE_SETTING},
                {"tv_course_comment", "CourseCommentActivity"}, {"tv_help", WebConstants.HELP_CENTER},
                {"tv_feedback", "FeedBackActivity"}, {"tv_authentication", "MyBankCardActivity"},
                {"tv_open_live", "LiveListActivity"}, {"tv_live_course", "MineLiveCourseActivity"},
                {"tv_video_course", "MineVideoCourseActivity"}, {"tv_mine_course", "MineCourseActivity"},
                {"tv_mine_income", "MineIncomeActivity"}, {"tv_sheet_music", "MineScoreActivity"},
                {"tv_piano_course", WebConstants.PIANO_ROOM}, {"tv_homework", "HomeWorkActivity"},
                {"tv_network_monitoring", "NetworkMonitoringActivity"},
        };
        for (String[] entry : entries) {
            driver.tap("view_mine");
            // The id is the assertion's message, so a failure names the entry that opened the
            // wrong thing.
            assertEquals(entry[0], entry[1], opened(entry[0]));
        }
        // For these four entries only the host prefix of the address is checked.
        for (String web : new String[] {"tv_trade_record", "tv_mine_coupon", "tv_contact_us", "tv_award"}) {
            driver.tap("view_mine");
            assertEquals(web, true, opened(web).startsWith(WebConstants.H5_HOST));
        }

        // the tool grid: home page, style, goods order, courses, coupons, favourites, upload
        String[] grid = {"HomePageActivity", "MineStylePageActivity", WebConstants.MALL_GOODS_ORDER, "MineCourseActivity",
                WebConstants.H5_HOST + "/#/coupons", WebConstants.H5_HOST + "/#/myFavorite", "MineScoreActivity"};
        // The grid is looked up from the root view of the mine page found above.
        RecyclerView tools = page.findViewById(R.id.recycler_view_tools);
        // The adapter must hold exactly one item for each of the seven expected targets.
        assertEquals(grid.length, tools.getAdapter().getItemCount());
        for (int i = 0; i < grid.length; i++) {
            driver.tap("view_mine");
            // findViewHolderForAdapterPosition gives null for an item that is not laid out, so
            // every one of the seven items has to be on screen.
            assertEquals("tool " + i, grid[i], opened(tools.findViewHolderForAdapterPosition(i).itemView));
        }
    }

    /** The home page, style and practice-setting entries of a teacher not yet admitted open the admission page. */
    @Test
    public void gatedEntriesOpenTheAdmissionPageUntilAdmitted() {
        // This phone's teacher is not yet admitted, so each gated entry must lead to the admission
        // page and not to its own screen.
        openMineTab("13800000002");
        for (String gated : new String[] {"tv_mine_page", "tv_mine_style", "tv_sparing_course_set"}) {
            driver.tap("view_mine");
            assertEquals(gated, WebConstants.TEACHER_CERT, opened(gated));
        }
    }
}
