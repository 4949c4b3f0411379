/*
 * Opens the instrument picker by class name with four ids already chosen, wrapped in a Bundle
 * under "bundle". Tapping a fifth instrument is accepted, a sixth is refused with a toast, and
 * confirming returns RESULT_OK with the chosen beans. The returned beans carry names although the
 * seeded ones carry only ids, and they come back as the four preselected instruments followed by
 * the one added.
 */
package com.galvinex.teacher.ui.minestyle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galvinex.teacher.bean.TeachableInstrumentBean;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** From the style page, the instruments already chosen stay chosen and no more than 5 can be. */
@RunWith(AppTestRunner.class)
public class TeachableInstrumentActivityTest {
    private final AppDriver driver = new AppDriver();

    @Test
    public void keepsTheStylePagesChoiceAndStopsAtFive() {
        Session.signIn(Session.TEACHER_PHONE);
        ArrayList<TeachableInstrumentBean> chosen = new ArrayList<>();
        for (int id : new int[] {2, 3, 5, 6}) {
            TeachableInstrumentBean bean = new TeachableInstrumentBean();
            bean.id = id;
            chosen.add(bean);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectTeachableInstrument", chosen);
        Activity screen = driver.open(TeachableInstrumentActivity.class.getName(), new Intent().putExtra("bundle", bundle));

        driver.tapIn("iv_pic", "单簧管");
        driver.tapIn("iv_pic", "小号");
        // The limit toast comes from the sixth tap; the fifth instrument stays chosen, as the
        // returned list shows.
        assertEquals("最多选5个乐器！", ShadowToast.getTextOfLatestToast());
        driver.tap("tv_confirm");

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The unchecked cast is needed because getSerializableExtra returns Serializable.
        List<TeachableInstrumentBean> picked = (List<TeachableInstrumentBean>) shadowOf(screen).getResultIntent()
                .getSerializableExtra("selectTeachableInstrument");
        List<String> names = new ArrayList<>();
        for (TeachableInstrumentBean bean : picked) names.add(bean.name);
        assertEquals(List.of("钢琴", "电子琴", "长笛", "萨克斯", "单簧管"), names);
    }
}
