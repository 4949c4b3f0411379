/*
 * Exercises the metronome screen, reached by tapping its menu text on the home screen. The main
 * looper's clock is advanced with idleFor instead of waiting in real time.
 */
package com.galvinex.base.ui.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToneGenerator;

import java.time.Duration;

/** The home menu's 节拍器. */
@RunWith(AppTestRunner.class)
public class SmallToolsActivityTest {
    private final AppDriver driver = new AppDriver();

    /**
     * No tempo starts nothing; 120 bpm counts a beat, with a tone, every half second from start; stop holds the
     * count, and leaving the screen stops the ticking.
     */
    @Test
    public void metronomeCountsTheBeatsOfItsTempo() {
        Session.signIn(Session.TEACHER_PHONE);
        driver.open("/appCenter/home");
        driver.tapText("节拍器");
        assertTrue(driver.current() instanceof SmallToolsActivity);
        TextView count = (TextView) driver.find("tv_beat_count");

        driver.type("et_bpm", "");
        driver.tap("tv_start");
        assertTrue(driver.takeNotes().contains("toast: 请输入每分钟拍数"));
        assertEquals("0", count.getText().toString());

        driver.type("et_bpm", "120");
        // The start time and the number of tones already played are taken just before the tap, so
        // the expected count covers only this run.
        long started = SystemClock.uptimeMillis();
        int tones = ShadowToneGenerator.getPlayedTones().size();
        driver.tap("tv_start");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // At 120 bpm a beat lasts 60000 / 120 = 500 ms, so elapsed uptime divided by 500 gives the
        // beats. After the 10 s idle that is at least 20, plus whatever the tap's settle()
        // advanced, which is why timing starts before the tap.
        long beats = (SystemClock.uptimeMillis() - started) / 500;
        assertEquals(String.valueOf(beats), count.getText().toString());
        assertEquals(beats, ShadowToneGenerator.getPlayedTones().size() - tones);

        driver.tap("tv_stop");
        String stopped = count.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(stopped, count.getText().toString());

        driver.tap("tv_start");
        // The count is read after back() rather than before, because the settle() inside back()
        // may still advance it.
        driver.back();
        String left = count.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(left, count.getText().toString());
    }
}
