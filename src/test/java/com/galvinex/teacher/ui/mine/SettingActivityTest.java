/*
 * Walks from settings into the shared address list and the about page. The addresses helper takes
 * the server's address rows and drops other users' rows, so counts and fields refer only to the
 * signed-in user. The address test builds on its own earlier steps: the first address is edited, a
 * second is added, one is deleted, and the remaining one is picked and handed back through the
 * result intent.
 */
package com.galvinex.teacher.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvinex.base.ui.address.AddressListActivity;
import com.galvinex.stub.server.StubServer;
import com.galvinex.teacher.R;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** The settings screen's address list and about page. */
@RunWith(AppTestRunner.class)
public class SettingActivityTest {
    private final AppDriver driver = new AppDriver();

    private static List<Map<String, Object>> addresses(int user) {
        List<Map<String, Object>> rows = StubServer.state().copy("addresses");
        rows.removeIf(r -> ((Number) r.get("userId")).intValue() != user);
        return rows;
    }

    /** An address added in settings is listed, changed, deleted, and can be picked. */
    @Test
    public void addressAddedInSettingsIsListedChangedDeletedAndPicked() {
        int user = Session.signIn("13800000002");
        driver.open("/teacher/ui/mine/SettingActivity");
        driver.tap("cl_address");
        assertTrue(driver.current() instanceof AddressListActivity);
        driver.tap("tv_add");
        driver.type("et_name", "周一鸣");
        // A seven-digit phone is refused with a toast and the form stays open, so the same form is
        // saved again after a full number is typed.
        driver.type("et_phone", "1380000");
        driver.type("et_area", "浙江省杭州市西湖区");
        driver.type("et_detail_address", "文三路88号");
        driver.tap("tv_save");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        driver.type("et_phone", "13800000002");
        driver.tap("tv_save");
        assertTrue(driver.current() instanceof AddressListActivity);
        assertEquals(1, addresses(user).size());
        assertEquals("浙江省杭州市西湖区 文三路88号", ((TextView) driver.find("tv_address")).getText().toString());

        driver.tap("tv_edit");
        driver.type("et_detail_address", "文三路99号");
        driver.tap("tv_save");
        assertEquals("文三路99号", addresses(user).get(0).get("detailAddress"));
        driver.tap("tv_add");
        driver.type("et_name", "周老师");
        driver.type("et_phone", "13800000002");
        driver.type("et_area", "浙江省杭州市");
        driver.type("et_detail_address", "学院路1号");
        driver.tap("tv_save");
        assertEquals(2, addresses(user).size());
        // The delete taps the first delete control found, and the following asserts require that
        // the remaining row is the second address added.
        driver.tap("tv_delete");
        driver.tap("tv_confirm");
        assertEquals(1, addresses(user).size());
        assertEquals("周老师", addresses(user).get(0).get("name"));

        // check_address: the tapped address is handed back and the list closes
        Activity list = driver.current();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The row is clicked through its ViewHolder, which needs the row laid out at adapter
        // position 0; settle then runs the posted work so the list can finish.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        driver.settle();
        // Either flag is accepted because finishing may not have reached destruction yet.
        assertTrue(list.isFinishing() || list.isDestroyed());
        Intent picked = shadowOf(list).getResultIntent();
        assertTrue(picked.getStringExtra("address").contains("学院路1号"));
    }

    /** About shows the version of the app's manifest. */
    @Test
    public void aboutShowsTheManifestVersion() throws Exception {
        Session.signIn(Session.TEACHER_PHONE);
        driver.open("/teacher/ui/mine/SettingActivity");
        driver.tap("cl_about");
        assertTrue(driver.current() instanceof AboutActivity);
        // The expected version is read from the package manager at run time, so the test keeps
        // passing when the manifest's version changes.
        String version = driver.app().getPackageManager().getPackageInfo(driver.app().getPackageName(), 0).versionName;
        assertEquals("版本号：" + version, ((TextView) driver.find("tv_version")).getText().toString());
    }
}
