/*
 * Opens the message box by route for the second seed teacher and checks the unread count it shows,
 * first after one message is read and then after all are. Each step is also checked against that
 * user's rows in the stub server's "messages" table.
 */
package com.galvinex.teacher.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvinex.stub.server.StubServer;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** The message box lists the teacher's system messages; reading one, then all, lowers the unread count. */
@RunWith(AppTestRunner.class)
public class MessageBoxActivityTest {
    private final AppDriver driver = new AppDriver();

    @Test
    public void readingOneThenAllLowersTheUnreadCount() {
        int user = Session.signIn("13800000061");
        driver.open("/teacher/ui/message/MessageBoxActivity");
        String shown = driver.describe();
        assertTrue(shown, shown.contains("未读消息 2 条"));
        assertTrue(shown, shown.contains("您的陪练课将于明天17:00开始"));

        driver.tapText("课程提醒");
        assertTrue(driver.describe().contains("未读消息 1 条"));
        // Message 62 is the one tapped; its key is 62.0 because messages() keys rows by double. A
        // readStatus of 1 means read.
        assertEquals(1, ((Number) messages(user).get(62.0).get("readStatus")).intValue());

        driver.tap("tv_read_all");
        assertTrue(driver.describe().contains("未读消息 0 条"));
        // Read all must mark every one of this user's rows as read, not only those shown.
        assertTrue(messages(user).values().stream().allMatch(m -> ((Number) m.get("readStatus")).intValue() == 1));
    }

    /**
     * Maps the user's messages by id; Collectors.toMap throws IllegalStateException if two rows
     * share an id.
     */
    private static Map<Double, Map<String, Object>> messages(int user) {
        List<Map<String, Object>> rows = StubServer.state().copy("messages");
        return rows.stream().filter(m -> ((Number) m.get("userId")).intValue() == user)
                .collect(Collectors.toMap(m -> ((Number) m.get("id")).doubleValue(), m -> m));
    }
}
