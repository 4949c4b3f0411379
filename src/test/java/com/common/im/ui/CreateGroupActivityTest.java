/*
 * Drives the create-group screen against a stub server. It first presses create with no name and
 * expects a toast asking for one, with nothing stored. Then it fills in a name and an intro and
 * expects exactly one fan group with that name, whose only member is the signed-in user.
 */
package com.common.im.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvinex.stub.server.StubServer;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.usercenter.helper.UserHelper;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;
import java.util.Map;

/** Creating a fans group from the style page's empty group list. */
@RunWith(AppTestRunner.class)
public class CreateGroupActivityTest {
    private final AppDriver driver = new AppDriver();

    @Test
    public void aNamedGroupIsCreatedAsTheTeachersFansGroup() {
        // The token is issued for user 1001, and that id is the member the last assertion expects.
        UserHelper.saveUserToken("bearer " + StubServer.state().issueToken(1001));
        driver.open("/rong/imkit/activity/CreateGroupActivity");
        driver.tap("chat_group_create");
        assertTrue(driver.takeNotes().contains("toast: 请输入群名称"));
        // Checking the count before creating proves that the empty attempt stored nothing.
        assertEquals(0, fansGroups("长笛爱好者").size());

        driver.type("chat_group_name", "长笛爱好者");
        driver.type("chat_group_intro", "一起练长笛");
        driver.tap("chat_group_create");
        assertTrue(driver.takeNotes().contains("toast: 创建成功"));
        List<Map<String, Object>> created = fansGroups("长笛爱好者");
        assertEquals(1, created.size());
        // The member list must equal a list holding the double 1001.0, so the stub's copy holds
        // ids as doubles.
        assertEquals(List.of(1001.0), created.get(0).get("members"));
    }

    private static List<Map<String, Object>> fansGroups(String name) {
        // Matches on both type FAN and the exact name, so a group of another type with the same
        // name is not counted.
        return StubServer.state().copy("imGroups").stream()
                .filter(g -> "FAN".equals(g.get("type")) && name.equals(g.get("name"))).toList();
    }
}
