package com.galvinex.base.widgets;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galvinex.base.common.WebConstants;

import java.util.HashMap;
import java.util.Map;

/** Keeps page navigation inside the WebView and sends the signed-in user's token with each of the app's own pages. */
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
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException ignored) {
            }
            return true;
        }
        Map<String, String> headers = new HashMap<>();
        if (!TextUtils.isEmpty(authorization) && WebConstants.isH5Page(url)) {
            headers.put("Authorization", authorization);
        }
        view.loadUrl(url, headers);
        return true;
    }
}
