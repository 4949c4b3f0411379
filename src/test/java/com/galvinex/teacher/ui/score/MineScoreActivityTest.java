/*
 * Exercises the teacher's sheet list against the stub server's sheets and IM tables. shown reads
 * names from the list's BaseQuickAdapter data rather than rendered text, so filters and searches
 * are checked on what the adapter holds. signIn also stores a PASS certification status before any
 * screen opens. The poster test logs the IM client in as "im-1001" and counts picture messages to
 * one group target before and after sharing.
 */
package com.galvinex.teacher.ui.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.daya.live_teaching.im.IMManager;
import com.common.im.ui.SelectContactActivity;
import com.galvinex.stub.server.StubServer;
import com.galvinex.teacher.bean.MusicSheetListBean;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;
import com.galvinex.usercenter.helper.UserHelper;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The teacher's sheets by status, subject and search; taking one down; sharing the poster to a group chat. */
@RunWith(AppTestRunner.class)
public class MineScoreActivityTest {
    private final AppDriver driver = new AppDriver();

    @Test
    public void sheetsFilterByStatusSubjectAndSearch() {
        signIn();
        assertTrue(driver.open("/teacher/ui/score/MineScoreActivity") instanceof MineScoreActivity);
        assertTrue(driver.describe().contains("卡农"));
        List<String> passed = shown();
        assertTrue(passed.toString(), passed.containsAll(List.of("卡农", "小星星变奏曲", "牧歌（长笛）")));
        assertFalse(passed.toString(), passed.contains("天鹅（长笛版）"));

        driver.tap("tv_agency");
        driver.tapText("长笛");
        assertTrue(driver.describe().contains("牧歌（长笛）"));
        assertEquals(List.of("牧歌（长笛）"), shown());

        driver.tap("tv_agency");
        // Resets the subject filter to all parts first, so the search result is not narrowed by
        // the earlier flute choice.
        driver.tapText("全部声部");
        driver.type("search_edit", "卡农");
        driver.tap("search_btn");
        assertEquals(List.of("卡农"), shown());

        driver.tapText("审核中");
        // The in-review tab shows the empty text because the search term is kept across tabs and
        // no matching sheet is in review.
        assertTrue("the search holds on every tab", driver.describe().contains("暂无曲谱~"));
    }

    /** After the screen is recreated, a search lists what it finds on the page shown. */
    @Test
    public void aSearchAfterTheScreenIsRecreatedListsItsSheets() {
        signIn();
        // recreate() rebuilds the activity as on a configuration change, and the search must still
        // fill the list on the page now shown.
        driver.open("/teacher/ui/score/MineScoreActivity").recreate();
        driver.settle();
        driver.type("search_edit", "卡农");
        driver.tap("search_btn");
        assertEquals(List.of("卡农"), shown());
    }

    /** A sheet on sale taken down (after confirming) leaves the list and shows under 已下架. */
    @Test
    public void aSheetTakenDownMovesToOffSale() {
        signIn();
        driver.open("/teacher/ui/score/MineScoreActivity");
        driver.type("search_edit", "欢乐颂");
        driver.tap("search_btn");
        driver.tap("tv_status_tip");
        assertTrue(driver.describe().contains("确认下架该曲谱吗?"));
        driver.tap("tv_confirm");

        // Sheet 208 is the searched sheet, and taking it down sets its auditStatus to "OUT_SALE"
        // in the server table.
        assertEquals("OUT_SALE", sheet(208).get("auditStatus"));
        assertTrue(shown().isEmpty());
        driver.tapText("已下架");
        assertEquals(List.of("欢乐颂"), shown());
    }

    /** The poster of the sheets on sale, sent to a group chat, arrives there as a picture. */
    @Test
    public void thePosterSharedToAGroupArrivesAsAPicture() {
        signIn();
        IMManager.getInstance().logout();
        // The IM client is logged out and then logged in as "im-1001" before the baseline count,
        // so the share is sent from that account.
        IMManager.getInstance().login("im-1001", null);
        long before = pictures();
        driver.open("/teacher/ui/score/MineScoreActivity");
        driver.tap("tv_right");
        String poster = driver.describe();
        assertTrue(poster, poster.contains("林晓音"));
        driver.tap("tv_share");
        driver.tapText("群聊");
        assertTrue(driver.current() instanceof SelectContactActivity);
        driver.tapText("钢琴启蒙班");

        // Sending is still in progress when the tap returns, so the main looper advances 50 ms at
        // a time for up to 40 rounds (2 s of simulated time) until one more picture appears.
        for (int i = 0; i < 40 && pictures() == before; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            driver.settle();
        }
        assertEquals(before + 1, pictures());
        assertTrue(driver.current() instanceof MineScoreActivity);
    }

    /** The sheets the list on screen holds. */
    private List<String> shown() {
        RecyclerView list = (RecyclerView) driver.find("recyclerView");
        List<String> names = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(((MusicSheetListBean.RowsBean) row).musicSheetName);
        }
        return names;
    }

    private static void signIn() {
        Session.signIn(Session.TEACHER_PHONE);
        // stored by the main screen from the teacher's profile
        UserHelper.saveTeacherCertificationStatus("PASS");
    }

    private static long pictures() {
        return StubServer.state().copy("imMessages").stream()
                .filter(m -> "30001".equals(m.get("targetId")) && "RC:ImgMsg".equals(m.get("objectName"))).count();
    }

    private static Map<String, Object> sheet(int id) {
        return StubServer.state().copy("sheets").stream()
                .filter(s -> ((Number) s.get("id")).intValue() == id).findFirst().orElseThrow();
    }
}
