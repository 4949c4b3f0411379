package com.galvinex.teacher.widgets;

import android.content.Context;

/**
 * The earnings charts' WebView on Android 5.0–5.1: the base module's Lollipop-safe WebView.
 */
public class LollipopFixedWebView extends com.galvinex.base.widgets.LollipopFixedWebView {
    public LollipopFixedWebView(Context context) {
        super(context);
    }
}
