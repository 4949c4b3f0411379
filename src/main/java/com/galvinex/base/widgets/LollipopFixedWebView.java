package com.galvinex.base.widgets;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView for Android 5.0–5.1, whose WebView crashes when created with a context that carries
 * the app's own resources (AppCompat); it is given a context with a plain configuration instead.
 */
public class LollipopFixedWebView extends WebView {
    public LollipopFixedWebView(Context context) {
        super(fixedContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(fixedContext(context), attrs);
    }

    private static Context fixedContext(Context context) {
        return context.createConfigurationContext(new Configuration());
    }
}
