/*
 * Starts the app's third-party SDKs in one pass: Bugly crash reporting, Umeng statistics, the
 * share keys for WeChat, Weibo and QQ, and JPush. It then stores the push registration ID in
 * BaseApplication.registrationId for other code to read. Every consent flag is passed as true, so
 * calling initSdK stands for the user having agreed.
 */
package com.galvinex.teacher.helper;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.galvinex.base.common.BaseApplication;
import com.galvinex.base.utils.Utils;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.tauth.Tencent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class InitHelper {
    public static void initSdK(){

        //初始化Bugly
        CrashReport.initCrashReport(Utils.getApp(), "YOUR_BUGLY_APP_ID", false);

        // The policy grant is submitted before preInit and init, so the statistics SDK starts with
        // consent already recorded.
        UMConfigure.submitPolicyGrantResult(Utils.getApp(),true);
        UMConfigure.preInit(Utils.getApp(),"YOUR_UMENG_APP_KEY","app");
        UMConfigure.init(Utils.getApp(),"YOUR_UMENG_APP_KEY","app",UMConfigure.DEVICE_TYPE_PHONE,null);
        Tencent.setIsPermissionGranted(true); // 参数表示用户是否同意授权，true: 同意, false: 不同意
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        // WeChat, Weibo and QQ all use the same file provider authority string.
        PlatformConfig.setWXFileProvider("com.galvinex.teacher.fileprovider");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET","http://sns.whalecloud.com");
        PlatformConfig.setSinaFileProvider("com.galvinex.teacher.fileprovider");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.galvinex.teacher.fileprovider");
        // Collection consent is granted before the registration ID is read below.
        JCollectionAuth.setAuth(Utils.getApp(), true);
        //获取极光推送注册ID
        BaseApplication.registrationId = JPushInterface.getRegistrationID(Utils.getApp());
    }
}
