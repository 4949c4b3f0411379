/*
 * Stand-in for ARouter's launcher (com.alibaba:arouter-api). Routes are the @Route(path) of the
 * activities declared in the app's manifest, read once at init; a postcard starts its activity with
 * the extras it was given. An unknown path is logged under the tag "ARouter" and nothing starts.
 */
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();
    private static Application app;
    private static final Map<String, Class<?>> routes = new HashMap<>();

    public static void init(Application application) {
        app = application;
        routes.clear();
        try {
            ActivityInfo[] activities = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            if (activities == null) return;
            for (ActivityInfo info : activities) {
                try {
                    Class<?> cls = Class.forName(info.name);
                    Route route = cls.getAnnotation(Route.class);
                    if (route != null) routes.put(route.path(), cls);
                } catch (ClassNotFoundException e) {
                    Log.w("ARouter", "activity in the manifest is not in the build: " + info.name);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(app, path, routes.get(path));
    }

    /** The real one fills @Autowired fields; the app declares none, so there is nothing to do. */
    public void inject(Object target) {
    }
}
