package com.galvinex.teacher.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvinex.base.ui.video.VideoPlayActivity;
import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.LiveListAdapter;
import com.galvinex.teacher.bean.LiveListBean;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;
import com.galvinex.teacher.widgets.dialog.LivePlaybackDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The teacher's rooms by tab, and the recording of an ended one. */
@RunWith(AppTestRunner.class)
public class LiveListActivityTest {
    private final AppDriver driver = new AppDriver();

    @Test
    public void roomsShowByTabAndAnEndedOnePlaysBack() {
        Session.signIn(Session.TEACHER_PHONE);
        driver.open("/teacher/ui/live/LiveListActivity");
        assertNotNull(row("钢琴指法公开课"));
        assertNull(row("乐理小课堂"));

        driver.swipe("viewpager");
        assertNull(row("钢琴指法公开课"));
        tapPlayback("乐理小课堂");
        assertTrue(driver.dialog() instanceof LivePlaybackDialog);
        driver.tap("iv_bg");
        assertTrue(driver.current() instanceof VideoPlayActivity);
        assertEquals("http://localhost:8089/records/R5f3a9c21d0e4.mp4", driver.current().getIntent().getStringExtra("video_url"));
    }

    @Test
    public void anEndedRoomWithNoRecordingSaysSo() {
        Session.signIn(Session.TEACHER_PHONE);
        driver.open("/teacher/ui/live/LiveListActivity");
        driver.swipe("viewpager");

        tapPlayback("视奏练习答疑");
        assertEquals("暂无回放", ShadowToast.getTextOfLatestToast());
        assertNull(driver.dialog());
    }

    /** Taps 查看回放 on the row of the room with this title, on the tab shown. */
    private void tapPlayback(String title) {
        row(title).findViewById(R.id.tv_look_playback).performClick();
        driver.settle();
    }

    /** The row of the room with this title in the list of the tab shown, scrolled to as a user would; null if none. */
    private View row(String title) {
        RecyclerView list = (RecyclerView) driver.find("recyclerView");
        List<LiveListBean.RowsBean> rooms = ((LiveListAdapter) list.getAdapter()).getData();
        for (int i = 0; i < rooms.size(); i++) {
            if (!title.equals(rooms.get(i).roomTitle)) continue;
            list.scrollToPosition(i);
            driver.settle();
            return list.findViewHolderForAdapterPosition(i).itemView;
        }
        return null;
    }
}
