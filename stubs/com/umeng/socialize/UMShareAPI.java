/* Stand-in for Umeng U-Share's UMShareAPI (share service, not served): tells whether a platform's app
 * is installed. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Share service entry point.
 */
public class UMShareAPI {
    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    /** Whether the app that shares to {@code media} is installed (platforms the system handles always are). */
    public boolean isInstall(Activity activity, SHARE_MEDIA media) {
        if (media.appPackage == null) return true;
        try {
            context.getPackageManager().getPackageInfo(media.appPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Nothing is held between shares here. */
    public void release() {
    }
}
