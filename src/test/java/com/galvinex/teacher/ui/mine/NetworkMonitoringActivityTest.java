/*
 * Runs the network check screen under two connectivity states and reads the title of the popup it
 * ends in. The network helper replaces the active NetworkInfo on Robolectric's ConnectivityManager
 * shadow, and the no-network test calls it before runCheck opens the screen. With no override, the
 * host's network stays active and all four step icons must be visible.
 */
package com.galvinex.teacher.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.galvinex.teacher.R;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The network check runs its four steps and ends in a popup with the result. */
@RunWith(AppTestRunner.class)
public class NetworkMonitoringActivityTest {
    private final AppDriver driver = new AppDriver();

    private void network(NetworkInfo info) {
        shadowOf((ConnectivityManager) driver.app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
    }

    private String runCheck() {
        Session.signIn(Session.TEACHER_PHONE);
        driver.open("/ui/mine/NetworkMonitoringActivity");
        // Settles up to 40 times and stops as soon as a dialog exists, so a check that never
        // finishes cannot hang the test; the title text is read after the loop.
        for (int i = 0; i < 40 && driver.dialog() == null; i++) driver.settle();
        return ((TextView) driver.find("tv_title")).getText().toString();
    }

    /** The host's wired network counts as Wi-Fi. */
    @Test
    public void hostNetworkPassesAllFourSteps() {
        assertEquals("良好", runCheck());
        NetworkMonitoringActivity screen = (NetworkMonitoringActivity) driver.current();
        for (int id : new int[] {R.id.iv_one, R.id.iv_two, R.id.iv_three, R.id.iv_four}) {
            assertEquals(View.VISIBLE, screen.findViewById(id).getVisibility());
        }
    }

    @Test
    public void noNetworkEndsInTheFailurePopup() {
        network(null);
        assertEquals("无网络", runCheck());
        driver.tap("btn_cancel");
        // Passes whether cancel leaves no current activity or returns to a different screen.
        assertTrue(driver.current() == null || !(driver.current() instanceof NetworkMonitoringActivity));
    }
}
