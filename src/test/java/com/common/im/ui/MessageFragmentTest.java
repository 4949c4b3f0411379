/*
 * Hosts MessageFragment in a bare activity and signs the chat connection in against a stub server.
 * The first test checks the conversation rows' order, unread counts and last texts, plus the badge
 * total. It then opens one conversation, checks the badge and the server's read state, sends a
 * reply and checks the list again. The second test checks that an unknown token fails and leaves
 * the list empty. @Before signs out and @After removes the badge observer and tears the host down,
 * so the singleton IMManager carries nothing from one test into the next.
 */
package com.common.im.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.daya.live_teaching.common.ResultCallback;
import com.daya.live_teaching.im.IMManager;
import com.galvinex.stub.server.StubServer;
import com.galvinex.teacher.R;
import com.galvinex.teacher.launch.AppTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.rong.imkit.conversation.ConversationActivity;
import io.rong.imkit.manager.UnReadMessageManager;

/** The message tab over the chat connection, with the unread badge it feeds. */
@RunWith(AppTestRunner.class)
public class MessageFragmentTest {
    /**
     * An array so the lambda can write into it; -1 means the observer never fired.
     */
    private final int[] badge = {-1};
    private final UnReadMessageManager.IUnReadMessageObserver badgeObserver = count -> badge[0] = count;
    private ActivityController<FragmentActivity> host;
    private MessageFragment fragment;

    @Before
    public void signedOut() {
        // IMManager is a singleton, so each test's login must start from a signed-out client.
        IMManager.getInstance().logout();
    }

    @After
    public void closeTab() {
        // Otherwise the observer stays on the singleton and keeps writing into this test
        // instance's array.
        IMManager.getInstance().removeOnUnReadMessageListener(badgeObserver);
        // host is set only by showTab.
        if (host != null) host.pause().stop().destroy();
    }

    @Test
    public void teacherReadsAndAnswersAStudent() {
        showTab();
        // Registered before login so that the counts produced while the connection syncs are
        // caught.
        IMManager.getInstance().addOnUnReadMessageListener(badgeObserver);
        IMManager.getInstance().login("im-1001", null);
        settle();

        List<String> titles = column(R.id.chat_conversation_title);
        List<String> unread = column(R.id.chat_conversation_unread);
        int student = titles.indexOf("陈小雨");
        // A smaller index means a higher row, so the student's conversation must sit above the
        // other one.
        assertTrue("newest first: " + titles, student >= 0 && student < titles.indexOf("王子豪"));
        assertEquals("2", unread.get(student));
        assertEquals("1", unread.get(titles.indexOf("王子豪")));
        assertEquals("1", unread.get(titles.indexOf("钢琴启蒙班")));
        assertEquals("可以发个示范视频吗？", column(R.id.chat_conversation_last).get(student));
        // 4 = 2 + 1 + 1, the unread counts of the three rows checked above.
        assertEquals(4, badge[0]);

        rows().getChildAt(student).performClick();
        // The click starts an activity; the shadow captures that intent, which is then used to
        // build the real ConversationActivity.
        Intent opened = shadowOf(host.get()).getNextStartedActivity();
        assertEquals("2001", opened.getStringExtra(ConversationActivity.EXTRA_TARGET_ID));
        ActivityController<ConversationActivity> chat = Robolectric.buildActivity(ConversationActivity.class, opened).setup();
        settle();
        // Opening the chat reads its 2 messages, so the badge drops from 4 to 2.
        assertEquals(2, badge[0]);
        assertEquals(4, ((RecyclerView) chat.get().findViewById(R.id.chat_message_list)).getAdapter().getItemCount());
        // Reading must also reach the server: the stored message with that uid has to list user
        // 1001 among its readers.
        assertTrue("read at the message service", readBy("S8").contains("1001"));

        ((TextView) chat.get().findViewById(R.id.chat_input)).setText("周末前发给你");
        chat.get().findViewById(R.id.chat_send).performClick();
        settle();
        assertEquals(5, ((RecyclerView) chat.get().findViewById(R.id.chat_message_list)).getAdapter().getItemCount());
        // Exactly one stored message may match the sender, the target and the text, so a reply
        // sent twice fails here.
        assertEquals(1, StubServer.state().copy("imMessages").stream().filter(m -> "1001".equals(m.get("senderId"))
                && "2001".equals(m.get("targetId"))
                && "周末前发给你".equals(((Map<?, ?>) m.get("content")).get("content"))).count());
        // Closing the chat and settling lets the tab's list refresh before it is read again.
        chat.pause().stop().destroy();
        settle();

        // The answered conversation is now the newest, so it moves to row 0 and shows the reply.
        assertEquals("周末前发给你", column(R.id.chat_conversation_last).get(0));
        // Its unread view is hidden, and column() would read a hidden view as an empty string.
        assertEquals(View.GONE, rows().getChildAt(0).findViewById(R.id.chat_conversation_unread).getVisibility());
    }

    @Test
    public void anUnknownTokenLeavesTheTabEmpty() {
        showTab();
        int[] failed = {0};
        // The callback records only the error code; failed stays 0 if onFail is never called.
        IMManager.getInstance().login("im-nobody", new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onFail(int errorCode, String msg) {
                failed[0] = errorCode;
            }
        });
        settle();
        // The code the client reports for this token has to arrive through onFail.
        assertEquals(31004, failed[0]);
        assertEquals(0, rows().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.chat_empty).getVisibility());
    }

    private void showTab() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        fragment = new MessageFragment();
        // commitNow attaches the fragment at once, so getView() is ready for the helpers below.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    private RecyclerView rows() {
        return fragment.getView().findViewById(R.id.chat_conversation_list);
    }

    private List<String> column(int id) {
        RecyclerView list = rows();
        // Measuring and laying out at 1080x1920 makes the RecyclerView create its child views;
        // without this, getChildCount is 0. Only rows that fit in that height are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            // A hidden view reads as "", so a GONE unread count compares as empty.
            out.add(text.getVisibility() == View.VISIBLE ? text.getText().toString() : "");
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<String> readBy(String uid) {
        for (Map<String, Object> row : StubServer.state().copy("imMessages")) {
            // Returns the readers of the first row with that uid, or an empty list when there is
            // none, so the contains check then fails.
            if (uid.equals(row.get("uid"))) return (List<String>) row.get("readBy");
        }
        return List.of();
    }

    /** Runs the main looper while the chat client's requests come back. */
    private static void settle() {
        // 40 rounds of 50 ms of looper time plus 15 ms of real sleep give 2 s on the main looper
        // and about 0.6 s of wall time, which lets replies produced off the main thread come back
        // and be handled.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of swallowing it.
                Thread.currentThread().interrupt();
            }
        }
    }
}
