package com.galvinex.teacher.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvinex.base.ui.video.VideoPlayActivity;
import com.galvinex.teacher.R;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;
import com.galvinex.teacher.widgets.dialog.LivePlaybackDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** J22: the teacher's rooms by tab, and the recording of an ended one. */
@RunWith(AppTestRunner.class)
public class LiveListActivityTest {
    private final AppDriver driver = new AppDriver();

    @Test
    public void roomsShowByTabAndAnEndedOnePlaysBack() {
        Session.signIn(Session.TEACHER_PHONE);
        driver.open("/teacher/ui/live/LiveListActivity");
        String live = driver.describe();
        assertTrue(live, live.contains("钢琴指法公开课"));
        assertFalse(live, live.contains("乐理小课堂"));

        driver.swipe("viewpager");
        String ended = driver.describe();
        assertTrue(ended, ended.contains("乐理小课堂") && ended.contains("视奏练习答疑"));
        assertFalse(ended, ended.contains("钢琴指法公开课"));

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
        assertEquals(null, driver.dialog());
    }

    /** Taps 查看回放 on the row of the room with this title, on the tab shown. */
    private void tapPlayback(String title) {
        View row = row(driver.current().getWindow().getDecorView(), title);
        row.findViewById(R.id.tv_look_playback).performClick();
        driver.settle();
    }

    private static View row(View v, String title) {
        if (!v.isShown()) return null;
        TextView text = v.findViewById(R.id.tv_title);
        if (v.findViewById(R.id.tv_look_playback) != null && text != null && title.equals(text.getText().toString())
                && v.getParent() instanceof androidx.recyclerview.widget.RecyclerView) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = row(((ViewGroup) v).getChildAt(i), title);
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
