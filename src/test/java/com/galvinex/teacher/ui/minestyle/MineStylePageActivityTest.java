/*
 * Edits a teacher's style page and checks what the stub server stores. The first test grants
 * camera and storage permissions up front, then feeds the instrument, video and cover pickers'
 * results straight into the activities. Saving is refused until the new video has a cover. The
 * second test uses the default teacher, whose single approved video cannot be deleted, and backs
 * out of an unsaved edit through the confirm dialog. row returns the first row whose numeric
 * column equals a value and fails with an AssertionError when none does.
 */
package com.galvinex.teacher.ui.minestyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.galvinex.stub.server.StubServer;
import com.galvinex.teacher.bean.TeachableInstrumentBean;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Editing the style page: introduction, instruments, a new style video with its cover; saved on the server. */
@RunWith(AppTestRunner.class)
public class MineStylePageActivityTest {
    private final AppDriver driver = new AppDriver();

    @Test
    public void editedIntroInstrumentsAndANewVideoAreSaved() throws Exception {
        Session.signIn("13800000005");
        // With these granted beforehand, the video and cover pickers open without a permission
        // prompt.
        shadowOf(driver.app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity page = driver.open("/teacher/ui/minestyle/MineStyleActivity");
        assertTrue(page instanceof MineStylePageActivity);
        assertTrue(driver.describe().contains("萨克斯"));

        driver.tap("tv_edit_introduce");
        driver.type("et_self_introduction", "萨克斯演奏八年，擅长流行与爵士。");
        // the instrument picker hands back its choice
        ArrayList<TeachableInstrumentBean> chosen = new ArrayList<>();
        chosen.add(instrument(6, "萨克斯"));
        chosen.add(instrument(5, "长笛"));
        // Calls the page's onActivityResult by reflection with request code 1001 and RESULT_OK, as
        // the picker would; the beans go in the order 6 then 5, which is why the saved subjectId
        // is "6,5" and the names follow the same order.
        ReflectionHelpers.callInstanceMethod(page, "onActivityResult", ClassParameter.from(int.class, 1001),
                ClassParameter.from(int.class, Activity.RESULT_OK),
                ClassParameter.from(Intent.class, new Intent().putExtra("selectTeachableInstrument", chosen)));

        driver.tap("tv_add_style");
        File video = new File(page.getCacheDir(), "solo.mp4");
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        shadowOf(page).receiveResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(video)));
        driver.settle();
        driver.tap("tv_save");
        assertEquals("a new video needs its cover first", "请上传个人风采视频封面", ShadowToast.getTextOfLatestToast());

        driver.tapText("上传封面");
        File cover = new File(page.getCacheDir(), "cover.png");
        Files.write(cover.toPath(), new byte[] {1, 2, 3});
        LocalMedia picked = new LocalMedia();
        picked.setCompressPath(cover.getPath());
        // The picker opened by the cover tap is made to finish with a PictureSelector result
        // holding one LocalMedia whose compress path is the cover file, and the saved cover ending
        // in "/cover.png" shows that the page reads that path.
        Activity gallery = driver.current();
        gallery.setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));
        gallery.finish();
        driver.settle();
        driver.tap("tv_save");

        assertEquals("提交成功，请耐心等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing() || page.isDestroyed());
        // 1005 and 1001 are the userId values the assertions expect behind the phones these tests
        // sign in; signIn's return value is not used here.
        Map<String, Object> teacher = row("teachers", "userId", 1005);
        assertEquals("萨克斯演奏八年，擅长流行与爵士。", teacher.get("introduction"));
        assertEquals("6,5", teacher.get("subjectId"));
        assertEquals("萨克斯,长笛", teacher.get("subjectName"));
        Map<String, Object> saved = row("styleVideos", "userId", 1005);
        assertTrue(String.valueOf(saved), String.valueOf(saved.get("videoUrl")).endsWith("/solo.mp4"));
        assertTrue(String.valueOf(saved), String.valueOf(saved.get("cover")).endsWith("/cover.png"));
        // A newly saved video waits for review with authStatus "DOING".
        assertEquals("DOING", saved.get("authStatus"));
    }

    /** The last approved video stays; leaving with unsaved changes asks first and then keeps nothing. */
    @Test
    public void theLastApprovedVideoStaysAndLeavingUnsavedAsks() {
        Session.signIn(Session.TEACHER_PHONE);
        Activity page = driver.open("/teacher/ui/minestyle/MineStyleActivity");
        // Deleting the only approved video is refused with a toast.
        driver.tap("ll_del_video");
        assertEquals("需至少保留一个通过审核风采视频", ShadowToast.getTextOfLatestToast());

        driver.tap("tv_edit_introduce");
        driver.type("et_self_introduction", "不会保存的介绍");
        driver.back();
        String asked = driver.describe();
        assertTrue(asked, asked.contains("您尚未保存修改信息，返回后将取消修改"));
        driver.tap("tv_confirm");
        assertTrue(page.isFinishing() || page.isDestroyed());
        // After leaving without saving, the introduction keeps its stored value and the user still
        // has exactly one style video.
        assertEquals("十年钢琴与长笛教学经验，擅长少儿启蒙。", row("teachers", "userId", 1001).get("introduction"));
        assertEquals(1, StubServer.state().copy("styleVideos").stream().filter(v -> ((Number) v.get("userId")).intValue() == 1001).count());
    }

    private static TeachableInstrumentBean instrument(int id, String name) {
        TeachableInstrumentBean bean = new TeachableInstrumentBean();
        bean.id = id;
        bean.name = name;
        return bean;
    }

    private static Map<String, Object> row(String table, String key, int value) {
        List<Map<String, Object>> rows = StubServer.state().copy(table);
        for (Map<String, Object> row : rows) {
            // The instanceof check skips rows where the column is missing or not numeric instead
            // of throwing.
            if (row.get(key) instanceof Number && ((Number) row.get(key)).intValue() == value) return row;
        }
        throw new AssertionError("no " + table + " row " + value);
    }
}
