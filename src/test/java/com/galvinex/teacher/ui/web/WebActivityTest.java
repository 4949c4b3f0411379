/*
 * Signs a teacher in before each test and opens the certification page, then works the web screen
 * through Robolectric shadows. Bridge calls post JSON with an api name and a content object to the
 * object the page sees as COLEXIU, then the looper is settled. Results are read back from the
 * screen on top, toasts, files, the last loaded address or headers, and the last script evaluated
 * in the page, which is how answers reach the page. The upload and download checks make real HTTP
 * calls to the backend at BasePresenter.BASE_URL.
 */
package com.galvinex.teacher.ui.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.galvinex.base.common.WebConstants;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.utils.FileUtils;
import com.galvinex.base.utils.helper.WebStartHelper;
import com.galvinex.teacher.R;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.ui.live.TeacherLiveRoomActivity;
import com.galvinex.teacher.widgets.helper.JsInterfaceHelper;
import com.galvinex.usercenter.helper.UserHelper;
import com.google.gson.JsonParser;

import io.rong.imkit.conversation.ConversationActivity;
import io.rong.imlib.model.Conversation;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The web screen on its address with the token, and the page's bridge calls. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void signIn() {
        // Signing in through the login screen gives every test a real token, which the address and
        // header checks compare against.
        driver.open("/userCenter/verifyLogin");
        driver.type("et_phone", "13800000001");
        driver.type("et_password", "teacher123");
        driver.tap("tv_login");
        // This opens WebActivity on WebConstants.TEACHER_CERT, as the first test asserts.
        WebStartHelper.startCertPage();
        // settle runs pending work so that current() already returns the web screen.
        driver.settle();
    }

    /**
     * The WebView is the first child of view_parent, or of fl_webview when a screen has no
     * view_parent; if neither container exists, this throws.
     */
    private static WebView webView(Activity activity) {
        FrameLayout parent = activity.findViewById(R.id.view_parent);
        if (parent == null) parent = activity.findViewById(R.id.fl_webview);
        return (WebView) parent.getChildAt(0);
    }

    /**
     * content must be a JSON object string, or the JSONObject constructor throws before anything
     * is posted; settling afterwards lets started screens and page answers finish before the
     * caller asserts.
     */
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
        // The token goes onto the address as an Authorization query parameter, e.g. TEACHER_CERT +
        // "?Authorization=bearer …", without encoding.
        assertEquals(WebConstants.TEACHER_CERT + "?Authorization=" + token, shadowOf(webView(web)).getLastLoadedUrl());

        // The uuid u7 is expected back in the page's answer, which lets the page match it to this
        // request.
        call(web, "chooseFile", "{\"type\":\"img\",\"uuid\":\"u7\"}");
        File picked = new File(web.getCacheDir(), "cert.png");
        // The file only has to exist by the time the result is delivered, not when chooseFile is
        // called.
        Files.write(picked.toPath(), new byte[] {1, 2, 3});
        // receiveResult finds the pending request by an equal intent, so action, type and category
        // must match what the screen started.
        Intent request = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        shadowOf(web).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        driver.settle();
        // The answer reaches the page as a postMessage(...) script.
        String sent = shadowOf(webView(web)).getLastEvaluatedJavascript();
        assertTrue(sent, sent.startsWith("postMessage(") && sent.contains("u7") && sent.contains("cert.png"));
        // Backslashes are stripped because the JSON is escaped inside the script string; the
        // pattern takes the first http address containing /files/.
        java.util.regex.Matcher address = java.util.regex.Pattern.compile("http[^\"]*/files/[^\"]*").matcher(sent.replace("\\", ""));
        assertTrue(sent, address.find());
        // Fetching that address must give back exactly the three bytes that were picked, which
        // proves the upload.
        try (java.io.InputStream in = new java.net.URL(address.group()).openStream()) {
            assertArrayEquals(new byte[] {1, 2, 3}, in.readAllBytes());
        }
    }

    /** A page of another host gets no token, in its address or when its links load; the app's own pages do. */
    @Test
    public void aPageOfAnotherHostGetsNoToken() {
        // A page on a host other than the app's own.
        String other = "http://other.example/page?id=1";
        driver.open(WebActivity.class.getName(), new Intent().putExtra("web_url", other));
        WebView view = webView(driver.current());
        assertEquals(other, shadowOf(view).getLastLoadedUrl());
        // Overriding the load of a link on that host must load it without an Authorization header.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link(other + "&next=2"));
        assertFalse(shadowOf(view).getLastAdditionalHttpHeaders().containsKey("Authorization"));
        // A link to the app's own help centre loads with the token as its Authorization header.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link(WebConstants.HELP_CENTER));
        assertEquals(UserHelper.getUserToken(), shadowOf(view).getLastAdditionalHttpHeaders().get("Authorization"));
    }

    /** A tap on a link of the page. */
    private static WebResourceRequest link(String address) {
        // A main-frame GET with a user gesture and no redirect, like a real tap on a link.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(address); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        };
    }

    @Test
    public void bridgeOpensPagesAndTheAccompanimentAndGoesBack() throws Exception {
        Activity web = driver.current();
        // Orientation 0 in openWebView opens HtmlHorizontalScreenActivity on the given url.
        call(web, "openWebView", "{\"url\":\"" + WebConstants.PIANO_ROOM
                + "\",\"isHideTitle\":false,\"statusBarTextColor\":false,\"isOpenLight\":false,\"orientation\":0}");
        assertEquals(HtmlHorizontalScreenActivity.class, driver.current().getClass());
        assertEquals(WebConstants.PIANO_ROOM, driver.current().getIntent().getStringExtra("web_url"));
        // The bridge's back closes the opened screen and returns to the same web activity
        // instance.
        call(driver.current(), "back", "{}");
        assertEquals(web, driver.current());
        // a page may give the orientation alone
        call(web, "openWebView", "{\"url\":\"" + WebConstants.PIANO_ROOM + "\",\"orientation\":0}");
        assertEquals(HtmlHorizontalScreenActivity.class, driver.current().getClass());
        call(driver.current(), "back", "{}");

        // The accompaniment page under the H5 host.
        String page = WebConstants.H5_HOST + "/#/accompany";
        call(web, "openAccompanyWebView", "{\"url\":\"" + page + "\"}");
        Activity accompany = driver.current();
        assertEquals(AccompanyActivity.class, accompany.getClass());
        // The accompaniment screen also appends the token to its address.
        assertEquals(page + "?Authorization=" + UserHelper.getUserToken(), shadowOf(webView(accompany)).getLastLoadedUrl());
        // The id is sent as the number 12 but comes back as the string extra "12", with RESULT_OK,
        // and the screen closes back to the web one.
        call(accompany, "onAccompanySelectResult", "{\"id\":12,\"name\":\"小星星\"}");
        assertEquals(Activity.RESULT_OK, shadowOf(accompany).getResultCode());
        assertEquals("12", shadowOf(accompany).getResultIntent().getStringExtra("id"));
        assertEquals(web, driver.current());
    }

    @Test
    public void bridgeCallsSaveShareDownloadOpenChatsAndTheLiveRoomPayAndGoBack() throws Exception {
        Activity web = driver.current();
        // A base64 PNG data URL used by both savePicture and shareAchievements.
        String png = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";
        call(web, "savePicture", "{\"base64\":\"" + png + "\",\"uuid\":\"p1\"}");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Exactly one file in the cache's share folder; this assumes that folder starts empty.
        assertEquals(1, new File(FileUtils.getCacheDir(web), "share").listFiles().length);

        call(web, "setStatusBarTextColor", "{\"statusBarTextColor\":true}");
        // A true statusBarTextColor must leave the light-status-bar flag clear, so the masked
        // value is 0.
        assertEquals(0, web.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Alipay and WeChat answer unpaid; a call missing payInfo is dropped, as JsInterfaceUtils drops it
        call(web, "paymentOrder", "{\"orderNo\":\"T1\",\"payChannel\":\"ali_app\",\"payInfo\":\"app_id=1\"}");
        // Backslashes are removed so the escaped JSON in the script can be searched as plain text.
        String sent = shadowOf(webView(web)).getLastEvaluatedJavascript().replace("\\", "");
        assertTrue(sent, sent.contains("\"api\":\"paymentOrder\"") && sent.contains("\"orderNo\":\"T1\"") && sent.contains("\"status\":\"failed\""));
        // For WeChat, payInfo is itself a JSON string escaped within the content.
        call(web, "paymentOrder", "{\"orderNo\":\"T2\",\"payChannel\":\"wx_app\",\"payInfo\":\"{\\\"appid\\\":\\\"wx1\\\"}\"}");
        sent = shadowOf(webView(web)).getLastEvaluatedJavascript().replace("\\", "");
        assertTrue(sent, sent.contains("\"orderNo\":\"T2\"") && sent.contains("\"status\":\"failed\""));
        call(web, "paymentOrder", "{\"orderNo\":\"T3\",\"payChannel\":\"ali_app\"}");
        // No answer is sent for T3, so the last script is still the one for T2.
        assertFalse(shadowOf(webView(web)).getLastEvaluatedJavascript().contains("T3"));

        // A file is uploaded first so that downloadFile has a real address on the backend to
        // fetch.
        RequestBody file = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "score.txt", RequestBody.create(new byte[] {4, 5, 6})).build();
        Request upload = new Request.Builder().url(BasePresenter.BASE_URL + "api-upload/uploadFile")
                .header("Authorization", UserHelper.getUserToken()).post(file).build();
        // The address comes from the data field of the upload answer.
        String url = JsonParser.parseString(new OkHttpClient().newCall(upload).execute().body().string()).getAsJsonObject().get("data").getAsString();
        call(web, "downloadFile", "{\"downloadUrl\":\"" + url + "\"}");
        // The download keeps the uploaded name, score.txt, and lands in the app's files folder,
        // which the toast reports by full path.
        File downloaded = new File(web.getFilesDir(), "score.txt");
        assertArrayEquals(new byte[] {4, 5, 6}, Files.readAllBytes(downloaded.toPath()));
        assertEquals("文件已保存到" + downloaded.getAbsolutePath(), ShadowToast.getTextOfLatestToast());

        // Sharing shows a choice of targets; 群聊 leads to the contact selection screen.
        call(web, "shareAchievements", "{\"base64\":\"" + png + "\"}");
        driver.tapText("群聊");
        assertEquals("SelectContactActivity", driver.current().getClass().getSimpleName());
        // Picking a group returns to the web screen and shows a success toast.
        driver.tapText("钢琴启蒙班");
        assertEquals(web, driver.current());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // A single chat opens a conversation with the id as its target.
        call(web, "joinChatGroup", "{\"type\":\"single\",\"id\":\"2001\"}");
        assertEquals(ConversationActivity.class, driver.current().getClass());
        assertEquals("2001", driver.current().getIntent().getStringExtra(ConversationActivity.EXTRA_TARGET_ID));
        driver.back();
        call(web, "joinChatGroup", "{\"type\":\"group\",\"id\":\"30001\"}");
        // A group chat carries the GROUP type; the -1 default would show a missing extra.
        assertEquals(Conversation.ConversationType.GROUP.getValue(), driver.current().getIntent().getIntExtra(ConversationActivity.EXTRA_TYPE, -1));
        driver.back();

        call(web, "joinLiveRoom", "{\"roomId\":\"R3c7d5e9f1a20\",\"teacherId\":\"1001\"}");
        assertEquals(TeacherLiveRoomActivity.class, driver.current().getClass());
        assertEquals("R3c7d5e9f1a20", driver.current().getIntent().getStringExtra(TeacherLiveRoomActivity.ROOMID_KEY));
        // Finishing and settling puts the web screen back on top before authToBack is sent to it.
        driver.current().finish();
        driver.settle();

        call(web, "authToBack", "{}");
        // authToBack finishes the web screen itself.
        assertTrue(web.isFinishing());
    }
}
