package com.galvinex.teacher.ui.web;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The web screen in landscape, for pages the bridge opens with a landscape orientation; the manifest
 * fixes its orientation.
 */
@Route(path = "/ui/activity/web/HtmlHorizontalScreenActivity")
public class HtmlHorizontalScreenActivity extends WebActivity {
}
