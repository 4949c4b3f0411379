/*
 * Drives the settle flow as seeded teachers whose balance, card and agreement state differ, and
 * checks both the screen reached and the stub server's withdrawal rows. withdrawalsOf takes the
 * server's withdrawal rows and keeps those of one user, so a test reads or counts only that user's
 * settlements. The success test treats the last row as the new one and expects the balance on the
 * income screen to drop by the amount settled.
 */
package com.galvinex.teacher.ui.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvinex.stub.server.StubServer;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;
import com.galvinex.teacher.ui.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;
import java.util.Map;

/**
 * Settling income within the balance is stored as a settlement under review and lowers the
 * balance; the server refuses more than the balance; an unsigned agreement is signed first.
 */
@RunWith(AppTestRunner.class)
public class WithdrawalActivityTest {
    /** A teacher with 300.00 to settle, a card and a signed agreement; only this test settles for him. */
    private static final String CARD_HOLDER = "13800000011";
    private final AppDriver driver = new AppDriver();

    @Test
    public void settlingWithinTheBalanceShowsSuccessAndLowersTheBalance() {
        // signIn returns the user id, which withdrawalsOf filters on.
        int user = Session.signIn(CARD_HOLDER);
        driver.open("/teacher/ui/income/MineIncomeActivity");
        driver.tap("tv_withdrawal");
        String shown = driver.describe();
        assertTrue(shown, shown.contains("可结算余额 300.00") && shown.contains("中国工商银行(00005678)"));

        driver.type("et_price", "30");
        driver.tap("tv_confirm_withdrawal");
        assertTrue(driver.current() instanceof WithdrawalSuccessActivity);
        List<Map<String, Object>> rows = withdrawalsOf(user);
        // The newest row is taken as the last one, and the typed 30 is expected back as the string
        // 30.00.
        assertEquals("30.00", rows.get(rows.size() - 1).get("amount"));
        assertEquals("DOING", rows.get(rows.size() - 1).get("status"));

        driver.tap("tv_i_know");
        shown = driver.describe();
        // Back on the income screen the balance reads 270.00: the 300.00 at the start less the 30
        // just settled.
        assertTrue(shown, shown.contains("MineIncomeActivity") && shown.contains("270.00"));
    }

    @Test
    public void moreThanTheBalanceIsRefused() {
        int user = Session.signIn(CARD_HOLDER);
        // Counting first rather than expecting zero keeps the check valid whether or not the
        // success test has already stored a row for this user.
        int before = withdrawalsOf(user).size();
        driver.open("/teacher/ui/income/WithdrawalActivity");

        driver.type("et_price", "100000");
        driver.tap("tv_confirm_withdrawal");
        // A refused amount keeps the user on this screen and adds no row.
        assertTrue(driver.current() instanceof WithdrawalActivity);
        assertEquals(before, withdrawalsOf(user).size());
    }

    @Test
    public void anUnsignedAgreementOpensTheSigningPage() {
        Session.signIn("13800000012");
        driver.open("/teacher/ui/income/WithdrawalActivity");
        String shown = driver.describe();
        assertTrue(shown, shown.contains("协议签署"));

        driver.tap("tv_confirm");
        assertTrue(driver.current() instanceof WebActivity);
        // Only the end of the web address is checked, so the host part is free to vary.
        assertTrue(driver.current().getIntent().getStringExtra("web_url").endsWith("/#/withdrawProtocol"));
    }

    /**
     * Keeps only the rows whose userId, read through Number, equals the given user.
     */
    private static List<Map<String, Object>> withdrawalsOf(int user) {
        List<Map<String, Object>> rows = StubServer.state().copy("withdrawals");
        rows.removeIf(row -> ((Number) row.get("userId")).intValue() != user);
        return rows;
    }
}
