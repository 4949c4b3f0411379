/*
 * Hosts an H5 page in a WebView built in code and bridged to the app through a JsInterfaceHelper
 * registered as COLEXIU. initView loads the web_url extra, adding the user token as an
 * Authorization query parameter when WebConstants.isH5Page accepts the address, and also gives the
 * token to the WebClient. The page's calls arrive through the OnJsMethodCallListener methods: an
 * accompaniment pick ends the screen with id and name, and a nav height request is answered
 * through postMessage. The file, back icon and bar calls do nothing here. onDestroy tears down the
 * WebView before the base class and releases the bridge.
 */
package com.galvinex.teacher.ui.web;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvinex.base.common.WebConstants;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.widgets.WebClient;
import com.galvinex.teacher.R;
import com.galvinex.teacher.contract.AccompanyContract;
import com.galvinex.teacher.databinding.ActivityAccompanyBinding;
import com.galvinex.teacher.presenter.web.AccompanyPresenter;
import com.galvinex.teacher.widgets.helper.JsInterfaceHelper;
import com.galvinex.usercenter.helper.UserHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The accompaniment page: the H5 page {@code web_url} (with the user's token, as on the web screen)
 * where the user picks an accompaniment; the page's pick ends the screen with the chosen {@code id}
 * and {@code name} as its result.
 */
@Route(path = "/ui/activity/web/AccompanyActivity")
public class AccompanyActivity extends BaseMVPActivity<ActivityAccompanyBinding, AccompanyPresenter>
        implements AccompanyContract.AccompanyView, JsInterfaceHelper.OnJsMethodCallListener {
    private WebView webView;
    private JsInterfaceHelper mInterfaceHelper;

    @Override
    protected AccompanyPresenter createPresenter() {
        return new AccompanyPresenter();
    }

    @Override
    protected ActivityAccompanyBinding getLayoutView() {
        return ActivityAccompanyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Without an address there is nothing to show, so the screen closes before any WebView is
        // made, and onDestroy then finds webView null.
        String url = getIntent().getStringExtra("web_url");
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        webView = new WebView(this);
        // -1 is MATCH_PARENT, so the WebView fills the frame both ways.
        viewBinding.flWebview.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        WebSettings s = webView.getSettings();
        // The marker is appended, so the platform's own agent string still comes first.
        s.setUserAgentString(s.getUserAgentString() + ";COLEXIUAPPA");
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        // Lets the page start audio or video without a tap.
        s.setMediaPlaybackRequiresUserGesture(false);
        mInterfaceHelper = new JsInterfaceHelper(this);
        mInterfaceHelper.setOnJsCallListener(this);
        webView.addJavascriptInterface(mInterfaceHelper, "COLEXIU");
        WebClient client = new WebClient();
        String token = UserHelper.getUserToken();
        client.setAuthorization(token);
        webView.setWebViewClient(client);
        // For example, an H5 address ending in ?id=1 gets &Authorization= plus the token, and one
        // with no query gets ?Authorization= plus the token; other addresses load unchanged.
        webView.loadUrl(WebConstants.isH5Page(url) ? url + (url.contains("?") ? "&" : "?") + "Authorization=" + token : url);
    }

    @Override
    public void onAccompanySelecResult(String id, String name) {
        // The caller reads the chosen accompaniment from the result extras id and name.
        setResult(RESULT_OK, new Intent().putExtra("id", id).putExtra("name", name));
        finish();
    }

    @Override
    public void onSendMessage(String content) {
        // quote turns content into an escaped JavaScript string literal, so quotes or newlines in
        // it stay inside the string; '*' allows any target origin.
        webView.evaluateJavascript("postMessage(" + JSONObject.quote(content) + ",'*')", null);
    }

    @Override
    public void getNavHeight(JSONObject object) {
        try {
            // Fills in the page's own request object: navHeight is the status bar height in
            // pixels, from getDimension, and dpi is the display density; the whole object then
            // goes back to the page.
            object.getJSONObject("content").put("navHeight", getResources().getDimension(R.dimen.statusbar_view_height));
            object.getJSONObject("content").put("dpi", getResources().getDisplayMetrics().density);
        } catch (JSONException e) {
            // If the object has no content the JSON call fails here, and the object is still sent
            // back as far as it was filled.
            e.printStackTrace();
        }
        onSendMessage(object.toString());
    }

    @Override
    public void chooseFile(JSONObject content) {
    }

    @Override
    public void backIconChange(JSONObject jsonObject) {
    }

    @Override
    public void setBarStatus(JSONObject jsonObject) {
    }

    @Override
    protected void onDestroy() {
        // webView is null when initView closed early for an empty address.
        if (webView != null) {
            viewBinding.flWebview.removeView(webView);
            webView.destroy();
        }
        super.onDestroy();
        if (mInterfaceHelper != null) {
            // Drops the bridge's listener wrapper, which captures this screen.
            mInterfaceHelper.release();
        }
    }
}
