package com.galvinex.base.common

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.galvinex.base.utils.Utils
import com.galvinex.teacher.helper.InitHelper
import com.galvinex.usercenter.helper.UserHelper

/**
 * The app's Application: holds the app context and the push registration id, and starts the SDKs
 * once the user has agreed to the privacy policy.
 */
open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
        ARouter.init(this)
        // A user who agreed on an earlier launch gets the SDKs started here; the first consent starts them in SplashActivity.
        if (UserHelper.getAppPrivacyMode() != 0) InitHelper.initSdK()
    }

    companion object {
        private var instance: BaseApplication? = null

        @JvmField
        var registrationId: String? = null

        fun getContext(): Context = instance!!.applicationContext
    }
}
