package com.galvinex.base.common

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.galvinex.base.utils.Utils

/**
 * The app's Application: holds the app context and the push registration id.
 */
open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
        ARouter.init(this)
    }

    companion object {
        private var instance: BaseApplication? = null

        @JvmField
        var registrationId: String? = null

        fun getContext(): Context = instance!!.applicationContext
    }
}
