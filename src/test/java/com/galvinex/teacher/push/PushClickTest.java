/*
 * Fires broadcasts with the actions the push channels use, idles the main looper so the app's
 * receiver runs, and takes the activity intent it started from the shadow application. Two tests
 * check the memo that PushIntentParseHelper reads from that intent. The MiPush-style test also
 * starts that intent and checks, through AppDriver, which screen ends up in front. The last test
 * calls the parser directly on intents that have no usable notification extras. The runner is the
 * plain Robolectric one, so none of these tests signs in or reads the server state.
 */
package com.galvinex.teacher.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.galvinex.teacher.helper.PushIntentParseHelper;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.ui.mine.FeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tapped notification reaches the push receivers the manifest declares, and the screen they open reads its memo. */
@RunWith(RobolectricTestRunner.class)
public class PushClickTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Broadcasts as the push channel would and returns the activity intent the app's receiver started. */
    private Intent tap(Intent broadcast) {
        app.sendBroadcast(broadcast);
        // Broadcast delivery is queued on the main looper, so without this idle no activity would
        // have been started yet.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        // An empty result means no receiver handled the broadcast or it opened nothing.
        assertNotNull("no screen opened", started);
        return started;
    }

    @Test
    public void chatNotificationTapOpensTheRongLink() {
        // Setting the package makes the broadcast go only to this app's receivers.
        Intent started = tap(new Intent("io.rong.push.intent.MESSAGE_CLICKED").setPackage(app.getPackageName()));
        assertEquals("rong", started.getData().getScheme());
        assertEquals(PushIntentParseHelper.RONG_PUSH_ACTION_TAG, PushIntentParseHelper.getIntentMemoFrom(started));
    }

    @Test
    public void jpushNotificationTapOverMiOpensTheMemosScreenThroughTheMainScreen() {
        String route = "{\"path\":\"/teacher/ui/mine/FeedBackActivity\"}";
        // JSONObject.quote turns the route into a JSON string literal, so the memo inside n_extras
        // is text that itself holds JSON, and it must come back unchanged.
        String message = "{\"n_title\":\"t\",\"n_extras\":{\"memo\":" + org.json.JSONObject.quote(route) + "}}";
        Intent started = tap(new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").setPackage(app.getPackageName())
                .putExtra("content", message).putExtra("kind", "clicked"));
        assertEquals(route, PushIntentParseHelper.getIntentMemoFrom(started));

        AppDriver driver = new AppDriver();
        // The Application is not an activity context, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        app.startActivity(started.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        driver.settle();
        // The test expects this class to be in front after settle, even though the intent is
        // routed through the main screen.
        assertEquals(FeedBackActivity.class, driver.current().getClass());
    }

    @Test
    public void pushPayloadWithoutExtrasFallsBackToTheMemoExtra() {
        Intent intent = new Intent().putExtra("JMessageExtra", "{\"n_title\":\"t\"}").putExtra("memo", "m");
        assertEquals("m", PushIntentParseHelper.getIntentMemoFrom(intent));
        // A payload that is not JSON at all falls back to the memo extra as well.
        assertEquals("m", PushIntentParseHelper.getIntentMemoFrom(new Intent().putExtra("JMessageExtra", "not json").putExtra("memo", "m")));
    }
}
