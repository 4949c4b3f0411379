/*
 * Unbinds a card for the user signed in as OWNER, first through the card screen and its confirm
 * dialog, then by opening the unbind screen directly with a card's extras. activeCards counts that
 * user's cards whose delFlag is false. A successful unbind therefore shows as a drop to zero, and
 * a refused one as an unchanged count.
 */
package com.galvinex.teacher.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvinex.stub.server.StubServer;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;
import com.galvinex.usercenter.ui.CommEmptyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;
import java.util.Map;

/**
 * Unbinding with the owner's name and ID number removes the card and shows the result page;
 * another name is refused and the card stays.
 */
@RunWith(AppTestRunner.class)
public class UnBindBankCardActivityTest {
    private static final String OWNER = "13800000012";
    private final AppDriver driver = new AppDriver();

    @Test
    public void theOwnersNameAndIdRemoveTheCard() {
        int user = Session.signIn(OWNER);
        driver.open("/teacher/ui/mine/MyBankCardActivity");
        driver.tap("tv_unbind");
        driver.tap("tv_confirm");
        assertTrue(driver.current() instanceof UnBindBankCardActivity);

        driver.type("et_real_name", "吴佳琪");
        driver.type("et_real_idcard", "440101199207210046");
        driver.tap("unbind_view");
        assertTrue(driver.current() instanceof CommEmptyActivity);
        // Success lands on the shared empty-result page, and its button then leads to the screen
        // with no bound card.
        assertTrue(driver.describe().contains("解绑成功"));
        assertEquals(0, activeCards(user));

        driver.tap("tv_empty_btn");
        assertTrue(driver.describe().contains("您还没有绑定银行卡"));
    }

    @Test
    public void anotherNameIsRefused() {
        int user = Session.signIn(OWNER);
        // The count is taken before the attempt, so the check does not depend on how many cards
        // are seeded for this user.
        int before = activeCards(user);
        driver.open("/teacher/ui/mine/UnBindBankCardActivity", new Intent()
                .putExtra("bank_card_id", "1102").putExtra("bank_name", "中国建设银行").putExtra("bank_card", "6217000000009012"));

        // The name differs from the one that succeeded in the first test while the ID number is
        // the same, so only the name mismatch causes the refusal.
        driver.type("et_real_name", "吴佳");
        driver.type("et_real_idcard", "440101199207210046");
        driver.tap("unbind_view");
        String shown = driver.describe();
        assertTrue(shown, shown.contains("解绑失败") && shown.contains("姓名或身份证号与实名认证信息不一致"));
        assertEquals(before, activeCards(user));
    }

    private static int activeCards(int user) {
        List<Map<String, Object>> cards = StubServer.state().copy("bankCards");
        // delFlag is unboxed by the Boolean cast; a card row without that field would throw
        // NullPointerException here.
        cards.removeIf(card -> ((Number) card.get("userId")).intValue() != user || (Boolean) card.get("delFlag"));
        return cards.size();
    }
}
