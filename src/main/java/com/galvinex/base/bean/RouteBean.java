package com.galvinex.base.bean;

import java.util.Map;

/**
 * Where a push message leads (its "memo", as JSON): an in-app screen by route path with its
 * extras, or a web page.
 */
public class RouteBean {
    /** The route path of the screen to open, e.g. "/teacher/ui/income/MineIncomeActivity". */
    public String path;
    /** Text extras the screen reads. */
    public Map<String, String> params;
    /** A web page to open in the app's H5 container when there is no path. */
    public String url;
}
