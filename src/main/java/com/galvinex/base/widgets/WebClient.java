package com.galvinex.base.widgets;

import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

/** Keeps page navigation inside the WebView and sends the signed-in user's token with each page. */
public class WebClient extends WebViewClient {
    private String authorization;

    public void setAuthorization(String token) {
        this.authorization = token;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (!url.startsWith("http")) {
            // Other schemes (tel:, app links) are left to the system.
            return false;
        }
        Map<String, String> headers = new HashMap<>();
        if (!TextUtils.isEmpty(authorization)) {
            headers.put("Authorization", authorization);
        }
        view.loadUrl(url, headers);
        return true;
    }
}
