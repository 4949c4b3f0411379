package com.galvinex.teacher.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvinex.teacher.launch.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The payment test screen, opened by its class: the order goes to the server, Alipay answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PayTestActivityTest {
    private final AppDriver driver = new AppDriver();

    @Test
    public void alipayOrderIsSentAndShowsUnpaid() {
        driver.open("/userCenter/verifyLogin");
        driver.type("et_phone", "13800000001");
        driver.type("et_password", "teacher123");
        driver.tap("tv_login");
        driver.open(PayTestActivity.class.getName());
        driver.takeNotes();

        driver.tap("tv_alipay");
        assertEquals("toast: 输入订单号", driver.takeNotes().get(0));

        driver.type("et_id", "D20261217001");
        driver.tap("tv_alipay");
        List<String> notes = driver.takeNotes();
        assertTrue(notes.toString(), notes.contains("toast: 支付失败4000"));
        assertEquals(PayTestActivity.class, driver.current().getClass());

        // WeChat: the server's pay request is read and handed to WeChat, which is not here; nothing is paid.
        driver.tap("tv_weixin");
        assertTrue(driver.takeNotes().isEmpty());
        assertEquals(PayTestActivity.class, driver.current().getClass());
    }
}
