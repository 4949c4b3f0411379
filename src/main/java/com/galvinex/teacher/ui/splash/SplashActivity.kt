/*
 * Plays a launch animation and, once it ends or is cancelled, decides whether the user must first
 * accept the user agreement and privacy policy. Until acceptance is stored, a dialog with two
 * clickable links opens the agreement pages; declining closes the screen, and accepting stores the
 * choice, initializes the SDKs and continues. Continuing reads an optional "url" query parameter
 * from the launch intent's data, decodes it, and forwards it to the guide, the home screen or the
 * login screen. The choice among them depends on a stored first-launch flag and the login state.
 * The splash screen then finishes.
 */
package com.galvinex.teacher.ui.splash

import android.animation.Animator
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.galvinex.base.common.WebConstants
import com.galvinex.base.constanst.Constants
import com.galvinex.base.ui.activity.BaseActivity
import com.galvinex.base.utils.LogUtils
import com.galvinex.base.utils.SPUtils
import com.galvinex.base.utils.ToastUtil
import com.galvinex.base.widgets.dialog.PrivacyTipDialog
import com.galvinex.teacher.R
import com.galvinex.teacher.databinding.ActivitySplashLayoutBinding
import com.galvinex.teacher.helper.InitHelper
import com.galvinex.usercenter.helper.UserHelper
import java.net.URLDecoder

class SplashActivity : BaseActivity<ActivitySplashLayoutBinding>() {
    override fun getLayoutView(): ActivitySplashLayoutBinding {
        return ActivitySplashLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        viewBinding.viewAnim.playAnimation()
        // Both the end and the cancel callbacks lead to checkPrivacyMode, so an interrupted
        // animation still moves the user on.
        viewBinding.viewAnim.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                checkPrivacyMode()
            }

            override fun onAnimationCancel(animation: Animator) {
                checkPrivacyMode()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    override fun initData() {
        super.initData()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new launch that reaches this existing activity runs the check at once, without waiting
        // for the animation.
        checkPrivacyMode()
    }

    private fun checkPrivacyMode() {
        // A mode of 0 shows the dialog; any other value skips it, and accepting the dialog calls
        // setAppPrivacyModeIsAgree so later checks go straight on.
        if (UserHelper.getAppPrivacyMode() == 0) {
            showPrivacyTipDialog()
        } else {
            //正常进入app
            goIntent()
        }
    }

    private fun showPrivacyTipDialog() {
        val sb = StringBuilder()
        sb.append("亲爱的用户，感谢您的信任并使用酷乐秀学院APP!\n")
            .append("    在使用我们的产品和服务前，请您先阅读并了解")
            .append("《用户协议》")
            .append("和《隐私政策》")
            .append("。请您在点击同意之前充分理解相关条款，其中的重点条款已为您标注，方便您了解自己的权利。\n")
            .append("我们将通过《隐私政策》向您说明:\n")
            .append("1.为了您可以更好的学习器乐，我们会需要您填写您的 基本信息，我们会根据您填写内容，收集和使用对应的必要信息（如手机号，声部信息等）。\n")
            .append("2.您使用酷乐秀功能时,我们可能会申请SD卡读取和存储权限,读取存储中的视频、图片、文件等内容,主要用于作品文件上传、头像设置、帮助您发布作品,在本地记录异常崩溃等错误日志信息(如有)等功能。\n")
            .append("3.您可以对上述信息进行访问、更正、删除以及注销账户，我们也将提供专门的个人信息保护联系方式。\n")
            .append("4.未经您的授权同意，我们不会将上述信息共享给第三方或用于您未授权的其他用途。\n\n")
            .append("我们将严格按照上述协议为您提供服务，保护您的信息安全，点击“同意”即表示您已阅读并同意全部条款，可以继续使用我们的产品和服务。\n")
        val strings = SpannableStringBuilder(sb.toString())
        val registrationSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.linkColor = resources.getColor(R.color.color_2dc7aa)
                super.updateDrawState(ds)
            }

            override fun onClick(widget: View) {
                ARouter.getInstance().build("/ui/activity/web/HtmlActivity")
                    .withString("web_url", WebConstants.REGISTRATION_AGREEMENT)
                    .navigation()
            }
        }
        val privacySpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.linkColor = resources.getColor(R.color.color_2dc7aa)
                super.updateDrawState(ds)
            }

            override fun onClick(widget: View) {
                ARouter.getInstance().build("/ui/activity/web/HtmlActivity")
                    .withString("web_url", WebConstants.PRIVACY_AGREEMENT)
                    .navigation()
            }

        }
        // The links are placed by fixed character offsets into the built text, so any change to
        // the wording before or inside the two titles moves them, and the offsets must be updated
        // with it.
        strings.setSpan(registrationSpan, 50, 56, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        strings.setSpan(privacySpan, 57, 63, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        val mPrivacyTipDialog = PrivacyTipDialog(this)
        mPrivacyTipDialog.show()
        mPrivacyTipDialog.setContent(strings)
        mPrivacyTipDialog.setOnCancelClickListener {
            ToastUtil.getInstance().showShort("不同意用户协议及隐私协议将无法正常使用酷乐秀学院哦")
            // Declining only shows a toast and finishes, so nothing is stored and the dialog
            // appears again on the next launch.
            finish()
        }
        mPrivacyTipDialog.setOnConfirmClickListener {
            // Acceptance is stored before the SDKs are initialized and routing starts, and the
            // SDKs are initialized here only after the user agrees.
            UserHelper.setAppPrivacyModeIsAgree()
            InitHelper.initSdK()
            goIntent()
        }
    }

    private fun goIntent() {
        // A missing key reads as false, which sends the user to the guide rather than to home or
        // login.
        val isFirstLaunch = SPUtils.getInstance().getBoolean("IS_FIRST_LAUNCH", false)
        var jumpUrl = ""
        intent.data?.let {
            if (it.isHierarchical) {
                LogUtils.i("splash", "uri params:$it")
                var path = it.getQueryParameter("url") ?: ""
                if (!TextUtils.isEmpty(path)) {
                    try {
                        // A value such as "a%2Fb" decodes to "a/b"; if decoding throws, the
                        // exception is printed and the raw value is still passed on below.
                        path = URLDecoder.decode(path,"UTF-8")
                        try {
                            LogUtils.i("splash", "h5 params:$path")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                jumpUrl = path
            }
        }
        if (isFirstLaunch) {
            if (UserHelper.isLogin()) {
                jumpMain(jumpUrl)
            } else {
                jumpLogin(jumpUrl)
            }
        } else {
            goGuide(jumpUrl)
        }
        // Finishing after navigation keeps the splash screen out of the back stack.
        finish()
    }

    private fun goGuide(url: String) {
        ARouter.getInstance().build("/splash/GuideActivity").apply {
            if (url.isNotEmpty()) {
                // The extra is attached only when there is a url, so each destination sees it
                // absent, not empty, when none was given.
                withString(Constants.COMMON_EXTRA_KEY, url)
            }
        }.navigation()
    }

    private fun jumpMain(url: String) {
        ARouter.getInstance().build("/appCenter/home").apply {
            if (url.isNotEmpty()) {
                withString(Constants.COMMON_EXTRA_KEY, url)
            }
        }.navigation()
    }

    private fun jumpLogin(url: String) {
        ARouter.getInstance().build("/userCenter/verifyLogin").apply {
            withInt("login_item", 2)
            if (url.isNotEmpty()) {
                withString(Constants.COMMON_EXTRA_KEY, url)
            }
        }.navigation()
    }
}
