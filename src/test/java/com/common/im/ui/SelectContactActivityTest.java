/*
 * Signs in as user 1001, both with an API token and on the chat connection, and opens the contact
 * picker. It checks that the expected contacts and group are listed, taps the group, and checks
 * the target id and conversation type the picker returns. It then shares a live room there and
 * expects the stub server to store exactly one share message and the client's conversation list to
 * show it with its summary.
 */
package com.common.im.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.daya.live_teaching.im.IMManager;
import com.galvinex.stub.server.StubServer;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.usercenter.helper.UserHelper;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import io.rong.imkit.utils.helper.OpenChatHelper;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/** The contact picker that sharing opens, and a live room shared into the chosen group. */
@RunWith(AppTestRunner.class)
public class SelectContactActivityTest {
    private final AppDriver driver = new AppDriver();

    @Test
    public void aLiveRoomSharedToTheChosenGroupArrivesThere() {
        UserHelper.saveUserToken("bearer " + StubServer.state().issueToken(1001));
        // Signing out first lets this login start fresh on the singleton manager.
        IMManager.getInstance().logout();
        IMManager.getInstance().login("im-1001", null);
        Activity picker = driver.open("/rong/imkit/activity/SelectContactActivity");
        String screen = driver.describe();
        // The screen dump is the failure message, so a missing name shows what was actually
        // displayed.
        for (String name : new String[] {"陈小雨", "王子豪", "李思琪", "钢琴启蒙班"}) assertTrue(screen, screen.contains(name));

        driver.tapText("钢琴启蒙班");
        // The picker returns its choice as an activity result rather than opening a chat itself.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("30001", result.getStringExtra("targetId"));
        assertEquals(3, result.getIntExtra("conversation", -1));

        // The two returned extras are passed straight on, so a wrong id or type shows up as a
        // missing stored message.
        OpenChatHelper.sendShareLiveMessage(result.getStringExtra("targetId"), result.getIntExtra("conversation", -1),
                "room-77", "", "林晓音", "周五晚上的钢琴公开课");
        // The same settling as elsewhere: 40 rounds of 50 ms of looper time, each with a 15 ms
        // real sleep.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep();
        }
        // Matches on the target, the object name and the room uid inside the content, so other
        // messages to the group are not counted.
        long stored = StubServer.state().copy("imMessages").stream()
                .filter(m -> "30001".equals(m.get("targetId")) && "App:LiveShare".equals(m.get("objectName"))
                        && "room-77".equals(((Map<?, ?>) m.get("content")).get("roomUid")))
                .count();
        assertEquals(1, stored);
        Conversation[] group = {null};
        // group[0] is read straight after this call, so the test needs onSuccess to have run by
        // then, with the shared-to group first in the list.
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> result) {
                group[0] = result.get(0);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        assertEquals("30001", group[0].getTargetId());
        // The summary joins a tag, the sharer's name and the room title.
        assertEquals("[直播] 林晓音: 周五晚上的钢琴公开课", group[0].getLatestMessage().getContent().summary());
    }

    private static void sleep() {
        try {
            Thread.sleep(15);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
