package com.galvinex.teacher.ui.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.galvinex.base.common.WebConstants;
import com.galvinex.base.utils.helper.WebStartHelper;
import com.galvinex.teacher.R;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.widgets.helper.JsInterfaceHelper;
import com.galvinex.usercenter.helper.UserHelper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** J50, J51: the web screen on its address with the token, and the page's bridge calls. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void signIn() {
        driver.open("/userCenter/verifyLogin");
        driver.type("et_phone", "13800000001");
        driver.type("et_password", "teacher123");
        driver.tap("tv_login");
        WebStartHelper.startCertPage();
        driver.settle();
    }

    private static WebView webView(Activity activity) {
        FrameLayout parent = activity.findViewById(R.id.view_parent);
        if (parent == null) parent = activity.findViewById(R.id.fl_webview);
        return (WebView) parent.getChildAt(0);
    }

    private void call(Activity activity, String api, String content) throws Exception {
        JsInterfaceHelper bridge = (JsInterfaceHelper) shadowOf(webView(activity)).getJavascriptInterface("COLEXIU");
        bridge.postMessage(new JSONObject().put("api", api).put("content", new JSONObject(content)).toString());
        driver.settle();
    }

    @Test
    public void opensTheAddressWithTheTokenAndUploadsTheChosenFile() throws Exception {
        Activity web = driver.current();
        assertEquals(WebActivity.class, web.getClass());
        String token = UserHelper.getUserToken();
        assertTrue(token.startsWith("bearer "));
        assertEquals(WebConstants.TEACHER_CERT + "?Authorization=" + token, shadowOf(webView(web)).getLastLoadedUrl());

        call(web, "chooseFile", "{\"type\":\"img\",\"uuid\":\"u7\"}");
        File picked = new File(web.getCacheDir(), "cert.png");
        Files.write(picked.toPath(), new byte[] {1, 2, 3});
        Intent request = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        shadowOf(web).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        driver.settle();
        String sent = shadowOf(webView(web)).getLastEvaluatedJavascript();
        assertTrue(sent, sent.startsWith("postMessage(") && sent.contains("u7") && sent.contains("cert.png"));
        java.util.regex.Matcher address = java.util.regex.Pattern.compile("http[^\"]*/files/[^\"]*").matcher(sent.replace("\\", ""));
        assertTrue(sent, address.find());
        try (java.io.InputStream in = new java.net.URL(address.group()).openStream()) {
            assertArrayEquals(new byte[] {1, 2, 3}, in.readAllBytes());
        }
    }

    @Test
    public void bridgeOpensPagesAndTheAccompanimentAndGoesBack() throws Exception {
        Activity web = driver.current();
        call(web, "openWebView", "{\"url\":\"" + WebConstants.PIANO_ROOM
                + "\",\"isHideTitle\":false,\"statusBarTextColor\":false,\"isOpenLight\":false,\"orientation\":0}");
        assertEquals(HtmlHorizontalScreenActivity.class, driver.current().getClass());
        assertEquals(WebConstants.PIANO_ROOM, driver.current().getIntent().getStringExtra("web_url"));
        call(driver.current(), "back", "{}");
        assertEquals(web, driver.current());

        String page = WebConstants.H5_HOST + "/#/accompany";
        call(web, "openAccompanyWebView", "{\"url\":\"" + page + "\"}");
        Activity accompany = driver.current();
        assertEquals(AccompanyActivity.class, accompany.getClass());
        assertEquals(page + "?Authorization=" + UserHelper.getUserToken(), shadowOf(webView(accompany)).getLastLoadedUrl());
        call(accompany, "onAccompanySelectResult", "{\"id\":12,\"name\":\"小星星\"}");
        assertEquals(Activity.RESULT_OK, shadowOf(accompany).getResultCode());
        assertEquals("12", shadowOf(accompany).getResultIntent().getStringExtra("id"));
        assertEquals(web, driver.current());
    }
}
