/*
 * Fills the bind form step by step, picks a bank from its picker and binds, then finds the single
 * live card row of this user in the stub server's "bankCards" table.
 */
package com.galvinex.teacher.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvinex.stub.server.StubServer;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** A card bound with the owner's name and ID number, a picked bank, number and phone is stored and shown. */
@RunWith(AppTestRunner.class)
public class BindBankCardActivityTest {
    private final AppDriver driver = new AppDriver();

    @Test
    public void aBoundCardIsStoredAndShown() {
        int user = Session.signIn("13800000012");
        driver.open("/teacher/ui/mine/BindBankCardActivity");
        driver.tap("tv_bind");
        // Tapping bind on the empty form checks the name first and refuses with this toast.
        assertEquals("请输入您的真实姓名", ShadowToast.getTextOfLatestToast());

        driver.type("et_real_name", "吴佳琪");
        driver.type("et_real_idcard", "440101199207210046");
        driver.tap("cl_bankname");
        // The bank is chosen in the picker's options1 wheel and taken by tv_finish.
        driver.type("options1", "招商银行");
        driver.tap("tv_finish");
        driver.type("et_bank_num", "6225881234567890");
        driver.type("et_bank_phone", "13800000012");
        driver.tap("tv_bind");
        assertTrue(driver.current() instanceof BindCardSuccessActivity);

        List<Map<String, Object>> cards = StubServer.state().copy("bankCards");
        // Leaves only this user's cards whose delFlag is false; a card deleted earlier must not
        // count.
        cards.removeIf(card -> ((Number) card.get("userId")).intValue() != user || (Boolean) card.get("delFlag"));
        assertEquals(1, cards.size());
        assertEquals("6225881234567890", cards.get(0).get("bankCard"));
        // The stored row has a bank code alongside the name picked in the form.
        assertEquals("CMB", cards.get(0).get("bankCode"));
        assertEquals("招商银行", cards.get(0).get("bankName"));
    }
}
