package com.galvinex.base.utils;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.bean.RouteBean;

import java.util.Map;

/** Opens the screen a push message's route describes. */
public class JumpUtils {
    /** The app's H5 container and the extra that carries its page. */
    private static final String WEB_PATH = "/ui/activity/web/HtmlActivity";
    private static final String WEB_URL_KEY = "web_url";

    /** Opens the route's screen with its extras, or its web page; a route with neither does nothing. */
    public static void jump(RouteBean route) {
        if (route == null) {
            return;
        }
        if (!TextUtils.isEmpty(route.path)) {
            Postcard postcard = ARouter.getInstance().build(route.path);
            if (route.params != null) {
                for (Map.Entry<String, String> param : route.params.entrySet()) {
                    postcard.withString(param.getKey(), param.getValue());
                }
            }
            postcard.navigation();
        } else if (!TextUtils.isEmpty(route.url)) {
            ARouter.getInstance().build(WEB_PATH).withString(WEB_URL_KEY, route.url).navigation();
        }
    }
}
