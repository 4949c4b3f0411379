/*
 * Hosts a routed web page in a WebView and links it to native features. initView reads the intent
 * extras, builds the WebView, registers JsInterfaceHelper under the name COLEXIU and loads the
 * URL, adding the user token for H5 pages. The page calls back through the OnJsMethodCallListener
 * methods to restyle the header, read bar sizes, pick and upload a file, or open a share board.
 * Replies go back to the page through onSendMessage as a postMessage call. The uuid and uploadType
 * fields carry a pending chooseFile request across the chooser's activity result to the upload
 * callback, while mUploadCallbackAboveL holds a page file input's callback until the picture
 * picker returns.
 */
package com.galvinex.teacher.ui.web;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.common.WebConstants;
import com.galvinex.base.ui.activity.BaseActivity;
import com.galvinex.base.utils.LogUtils;
import com.galvinex.base.utils.PermissionUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.UriUtils;
import com.galvinex.base.utils.Utils;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.base.utils.helper.upload.UploadHelper;
import com.galvinex.base.widgets.DialogUtil;
import com.galvinex.base.widgets.LollipopFixedWebView;
import com.galvinex.base.widgets.WebClient;
import com.galvinex.teacher.R;
import com.galvinex.teacher.databinding.ActivityHtmlBinding;
import com.galvinex.teacher.helper.ShareHelper;
import com.galvinex.teacher.widgets.helper.JsInterfaceHelper;
import com.galvinex.usercenter.helper.UserHelper;
import com.daya.live_teaching.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered under this route path, so callers start it by route and pass web_url as the required
 * extra, with optional ivAction and startType extras.
 */
@Route(path = "/ui/activity/web/HtmlActivity")
public class WebActivity extends BaseActivity<ActivityHtmlBinding> implements
        JsInterfaceHelper.OnJsMethodCallListener, View.OnClickListener {
    /**
     * Request codes that onActivityResult checks to send a result to the chooseFile upload flow or
     * to the chat share flow.
     */
    private final static int REQUEST_CODE_FILE_CHOOSER = 500;
    private final static int SHARE_CHAT_REQUEST_CODE = 501;
    private RelativeLayout rl_activity_html;
    /**
     * Both default to -1 when the extra is absent; the action icon shows only when the drawable id
     * is positive and startType is exactly 1000.
     */
    int ivActionIcon = -1;
    int startType = -1;
    private ImageView btnClose;
    private TextView tvTitle;
    private TextView tvAction;
    private ImageView ivAction;
    private ImageView btnBack;
    private FrameLayout viewParent;
    private String url;
    private FrameLayout mLayout;
    private WebView webView;
    private WebClient mWebClient;
    private JsInterfaceHelper mInterfaceUtils;
    /**
     * Id and kind of the page's pending chooseFile request; both go back to empty once a success
     * or failure has been posted to the page.
     */
    private String uuid = "";
    private String uploadType = "";
    /**
     * Base64 picture kept while the contact picker is open, so the chat share can send it when the
     * result arrives.
     */
    private String shareImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected ActivityHtmlBinding getLayoutView() {
        return ActivityHtmlBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        Utils.setHeadView(viewBinding.statusBarView, this, 0);
        ivActionIcon = getIntent().getIntExtra("ivAction", -1);
        startType = getIntent().getIntExtra("startType", -1);
        rl_activity_html = viewBinding.rlActivityHtml;
        btnClose = viewBinding.btnClose;
        tvTitle = viewBinding.tvTitle;
        tvAction = viewBinding.tvAction;
        ivAction = viewBinding.ivAction;
        viewParent = viewBinding.viewParent;
        mLayout = viewBinding.flVideo;
        btnBack = viewBinding.btnBack;

        // initView and setBarStatus both apply this same test, so the icon stays visible in both
        // header modes for such callers.
        if (ivActionIcon > 0 && 1000 == startType) {
            ivAction.setImageResource(ivActionIcon);
            ivAction.setVisibility(View.VISIBLE);
        }
        viewBinding.btnClose.setOnClickListener(this);
        viewBinding.btnBack.setOnClickListener(this);
        // API 21 and 22 get LollipopFixedWebView and every other level gets a plain WebView;
        // construction is wrapped because it can throw, and the null check below then closes the
        // activity.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < 23) {
                webView = new LollipopFixedWebView(this);
            } else {
                webView = new WebView(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without a WebView there is nothing to show, so the activity closes before any client or
        // bridge is set up.
        if (webView == null) {
            finish();
            return;
        }
        // web_url is the one required extra; an empty or absent value closes the activity.
        url = getIntent().getStringExtra("web_url");
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }

        // -1 is MATCH_PARENT for both sides, so the WebView fills viewParent, whose bounds
        // setBarStatus later changes.
        viewBinding.viewParent.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        initWebView();
        // The bridge is added before loadUrl because an injected object only becomes visible to
        // scripts on the next page load; the page's calls then arrive on this activity through the
        // listener.
        mInterfaceUtils = new JsInterfaceHelper(this);
        mInterfaceUtils.setOnJsCallListener(this);
        webView.addJavascriptInterface(mInterfaceUtils, "COLEXIU");
        mWebClient = new WebClient();
        webView.setWebViewClient(mWebClient);
        webView.setWebChromeClient(new MyWebChromeClient());
        loadUrl();
    }

    /**
     * Gives the user token to the WebClient for every page, and adds it to the URL as an
     * Authorization query parameter only for pages that WebConstants.isH5Page accepts. The
     * separator depends on the existing query: a URL without '?' gains ?Authorization=T, one with
     * a query gains &Authorization=T. The url field is overwritten with the result.
     */
    private void loadUrl() {
        String token = UserHelper.getUserToken();
        mWebClient.setAuthorization(token);
        if (!WebConstants.isH5Page(url)) {
            webView.loadUrl(url);
            return;
        }
        if (url.contains("?")) {
            url = url + "&Authorization=" + token;
        } else {
            url = url + "?Authorization=" + token;
        }
        webView.loadUrl(url);

    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Adds ;COLEXIUAPPA to the default user agent, so pages can tell from it that they run inside
     * the app. It enables JavaScript, DOM storage, databases and geolocation, keeps their storage
     * under private app directories, turns caching off so each load goes to the network, and hides
     * both scroll bars.
     */
    private void initWebView() {
        WebSettings s = webView.getSettings();
        s.setUserAgentString(s.getUserAgentString() + ";COLEXIUAPPA");
        s.setGeolocationDatabasePath(getApplicationContext().getFilesDir().getPath());
        s.setGeolocationEnabled(true);
        s.setJavaScriptCanOpenWindowsAutomatically(true);
        s.setJavaScriptEnabled(true);
        s.setMediaPlaybackRequiresUserGesture(false);
        s.setAppCacheEnabled(true);
        s.setDomStorageEnabled(true);
        s.setDatabaseEnabled(true);
        s.setAllowUniversalAccessFromFileURLs(false);
        //https页面中不加载http内容
        s.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        s.setUseWideViewPort(true);
        s.setLoadWithOverviewMode(true);
        s.setSupportZoom(false);
        s.setJavaScriptCanOpenWindowsAutomatically(true);
        s.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        s.setAllowFileAccess(true);
        s.setJavaScriptCanOpenWindowsAutomatically(true);
        s.setLoadsImagesAutomatically(true);
        s.setDefaultTextEncodingName("UTF-8");
        s.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        s.setAppCacheMaxSize(Long.MAX_VALUE);
        s.setAppCachePath(this.getDir("appcache", Context.MODE_PRIVATE).getPath());
        s.setDatabasePath(this.getDir("databases", Context.MODE_PRIVATE).getPath());
        // Replaces the geolocation path set near the top, so the private geolocation directory is
        // the one in effect.
        s.setGeolocationDatabasePath(this.getDir("geolocation", Context.MODE_PRIVATE).getPath());
        s.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Fixes text zoom at 100 percent, so the system font size setting does not rescale page
        // text.
        s.setTextZoom(100);
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(false); //垂直不显示
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {

        });
    }

    @Override
    public void setBarStatus(JSONObject object) {
        try {
            if (!TextUtils.isEmpty(object.toString())) {
                int status = object.optJSONObject("content").optInt("status", 1);
                if (status == 1) {
                    rl_activity_html.setBackgroundColor(0xFFFFFFFF);
                    btnClose.setVisibility(View.VISIBLE);
                    tvTitle.setVisibility(View.VISIBLE);
                    tvAction.setVisibility(View.INVISIBLE);
                    if (ivActionIcon > 0 && 1000 == startType) {
                        ivAction.setVisibility(View.VISIBLE);
                    } else {
                        ivAction.setVisibility(View.GONE);
                    }
                    RelativeLayout.LayoutParams fl = new RelativeLayout.LayoutParams(-1, -1);
                    fl.addRule(RelativeLayout.BELOW, R.id.ll_activity_html);
                    viewParent.setLayoutParams(fl);//设置viewparent对象的LayoutParams对象
                    mLayout.setLayoutParams(fl);
                } else {
                    rl_activity_html.setBackgroundColor(0x00000000);
                    btnClose.setVisibility(View.INVISIBLE);
                    tvTitle.setVisibility(View.INVISIBLE);
                    tvAction.setVisibility(View.INVISIBLE);
                    if (ivActionIcon > 0 && 1000 == startType) {
                        ivAction.setVisibility(View.VISIBLE);
                    } else {
                        ivAction.setVisibility(View.GONE);
                    }
                    RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(-1, -1);
                    viewParent.setLayoutParams(relativeParams);//设置viewparent对象的LayoutParams对象
                    mLayout.setLayoutParams(relativeParams);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void backIconChange(JSONObject object) {
        try {
            if (!TextUtils.isEmpty(object.toString())) {

                String iconStyle = object.optJSONObject("content").optString("iconStyle");
                if (!TextUtils.isEmpty(iconStyle)) {
                    if (iconStyle.equals("black")) {
                        if (btnBack == null) {
                            return;
                        }
                        btnBack.setImageResource(R.drawable.ic_back);
                    } else if (iconStyle.equals("white")) {
                        if (btnBack == null) {
                            return;
                        }
                        btnBack.setImageResource(R.drawable.ic_back_white);

                    }
                }

            }
        } catch (Exception e) {
        }

    }

    @Override
    public void getNavHeight(JSONObject object) {
        try {
            object.getJSONObject("content").put("navHeight", getResources().getDimension(R.dimen.statusbar_view_height));
            object.getJSONObject("content").put("titleHeight", getResources().getDimension(R.dimen.dp_44));
            object.getJSONObject("content").put("dpi", getResources().getDisplayMetrics().density);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        onSendMessage(object.toString());
    }

    @Override
    public void chooseFile(JSONObject object) {
        JSONObject jsonObject = (JSONObject) object.opt("content");
        try {
            showFileChooser(jsonObject.getString("type"), jsonObject.getString("uuid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The share board of the page's picture (content.base64), as the score poster's: 群聊 picks a chat, the
     * platforms share when their app is installed.
     */
    @Override
    public void shareAchievements(JSONObject object) {
        String base64 = object.optJSONObject("content").optString("base64");
        ShareAction shareAction = new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA)
                .setShareboardclickCallback((snsPlatform, share_media) -> {
                    // A null platform marks a custom button, and only the one with keyword chat is
                    // handled; the picture stays in shareImg until the contact picker returns to
                    // onActivityResult.
                    if (share_media == null) {
                        if (TextUtils.equals(snsPlatform.mKeyword, "chat")) {
                            shareImg = base64;
                            ARouter.getInstance().build("/rong/imkit/activity/SelectContactActivity").navigation(this, SHARE_CHAT_REQUEST_CODE);
                        }
                    } else if (!UMShareAPI.get(Utils.getApp()).isInstall(this, share_media)) {
                        ToastUtil.getInstance().show(Utils.getApp(), "应用未安装,分享失败");
                    } else {
                        // The payload may be a data URL, so everything up to and including the
                        // first comma, such as a data:image/png;base64, prefix, is cut off; with
                        // no comma, indexOf gives -1 and the whole string is decoded.
                        byte[] bytes = Base64.decode(base64.substring(base64.indexOf(',') + 1), Base64.DEFAULT);
                        new ShareAction(this).withMedia(new UMImage(this, BitmapFactory.decodeByteArray(bytes, 0, bytes.length)))
                                .setPlatform(share_media).share();
                    }
                });
        shareAction.addButton("群聊", "chat", "icon_share_chat_group", "icon_share_chat_group");
        shareAction.open();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mInterfaceUtils != null) {
            mInterfaceUtils.release();
        }
        if (webView != null) {
            viewParent.removeView(webView);
            webView.destroy();
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            onBackPressed();
        } else if (v.getId() == R.id.btn_close) {
            finish();
        }
    }


    /**
     * As an inner class it reaches the activity's binding, fields and upload methods directly.
     */
    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            DialogUtil.showInCenter(getSupportFragmentManager(),
                    R.layout.common_popu,
                    (holder, dialog) -> {
                        TextView tvTitle = holder.getView(R.id.tv_title);
                        TextView tvContent = holder.getView(R.id.tv_content);
                        TextView btnCancel = holder.getView(R.id.btn_cancel);
                        TextView btnCommit = holder.getView(R.id.btn_commit);
                        tvTitle.setText("提示");
                        tvContent.setText(origin + " 请求获取您的位置，是否允许？");
                        btnCancel.setOnClickListener(v -> {
                            callback.invoke(origin, false, false);
                            dialog.dismiss();
                        });
                        btnCommit.setOnClickListener(v -> {
                            callback.invoke(origin, true, false);
                            dialog.dismiss();
                        });
                    });
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            LogUtils.e(newProgress+"");
            if (newProgress == 100 && viewBinding.progressBar != null) {
                viewBinding.progressBar.setVisibility(View.GONE);
            } else if (viewBinding.progressBar != null) {
                viewBinding.progressBar.setVisibility(View.VISIBLE);
                viewBinding.progressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (!TextUtils.isEmpty(title) && viewBinding.tvTitle != null) {
                viewBinding.tvTitle.setText(title);
            }
        }

        @Override
        public boolean onShowFileChooser(
                WebView webView, ValueCallback<Uri[]> filePathCallback,
                WebChromeClient.FileChooserParams fileChooserParams) {
            setUploadMsg(filePathCallback);
            addPermissions();
            return true;
        }

        /**
         * The full-screen view and its callback; a non-null mCustomView marks full-screen mode.
         */
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            mCustomView.setVisibility(View.VISIBLE);
            mCustomViewCallback = callback;
            viewBinding.flVideo.addView(mCustomView);
            viewBinding.flVideo.setVisibility(View.VISIBLE);
            viewBinding.headerBarView.setVisibility(View.GONE);

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//设置成横屏
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            if (mCustomView == null) {
                return;
            } else {
                mCustomView.setVisibility(View.GONE);
                viewBinding.flVideo.removeView(mCustomView);
                mCustomView = null;
                viewBinding.flVideo.setVisibility(View.GONE);
                try {
                    mCustomViewCallback.onCustomViewHidden();
                } catch (Exception e) {
                }
                viewBinding.headerBarView.setVisibility(View.VISIBLE);

                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//设置成竖屏
            }
        }

    }

    /**
     * Pending callback of the page's file input, set by onShowFileChooser and cleared once it has
     * been answered.
     */
    private ValueCallback mUploadCallbackAboveL;

    public void setUploadMsg(ValueCallback filePathCallback) {
        mUploadCallbackAboveL = filePathCallback;
    }

    /**
     * Requests camera and storage read together; RxPermissions emits true only when every
     * requested permission is granted. On grant, a single-image picker with compression opens and
     * returns under PictureConfig.CHOOSE_REQUEST. On refusal, the pending callback is first
     * answered with null so the page's input is released, and then a dialog offers the app
     * settings page.
     */
    private void addPermissions() {
        new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_daya_style)
                        .selectionMode(PictureConfig.SINGLE)
                        .enableCrop(false)
                        .showCropGrid(false)
                        .compress(true)
                        .circleDimmedLayer(false)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            } else {
                clearUploadMessage();
                DialogUtil.showInCenter(getSupportFragmentManager(),
                        R.layout.common_popu,
                        (holder, dialog) -> {
                            TextView tvTitle = holder.getView(R.id.tv_title);
                            TextView tvContent = holder.getView(R.id.tv_content);
                            TextView btnCancel = holder.getView(R.id.btn_cancel);
                            TextView btnCommit = holder.getView(R.id.btn_commit);
                            tvTitle.setText("提示");
                            tvContent.setText("选择照片需要相机、储存权限，去设置？");
                            btnCancel.setOnClickListener(v -> dialog.dismiss());
                            btnCommit.setOnClickListener(v -> {
                                PermissionUtils.toSelfSetting(this);
                                dialog.dismiss();
                            });
                        });
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void showFileChooser(String uploadType, String uuid) {
        this.uuid = uuid;
        this.uploadType = uploadType;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        if (uploadType.equals("img")) {
            i.setType("image/*");
        } else if (uploadType.equals("video")) {
            i.setType("video/*");
        } else if (uploadType.equals("mp3")) {
            i.setType("audio/*");
        } else {
            i.setType("*/*");
        }
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.putExtra(Intent.EXTRA_TITLE, "File Chooser");
        i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        startActivityForResult(i, REQUEST_CODE_FILE_CHOOSER);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("pq", "requestCode" + requestCode);
        LogUtils.i("pq", "resultCode" + resultCode);
        if (requestCode == SHARE_CHAT_REQUEST_CODE && resultCode == RESULT_OK) {
            ShareHelper.parseShareContactData(shareImg, data);
            return;
        }
        // A picker result is handled only while a page callback is waiting; the compressed copy's
        // path becomes a Uri, an empty or missing list is answered with an empty array, and the
        // field is cleared so the callback is answered once.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && mUploadCallbackAboveL != null) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            // an empty selection (e.g. cancelled picker) is reported as no file
            String path = list != null && !list.isEmpty() ? list.get(0).getCompressPath() : null;
            if (path != null) {
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{
                        PictureFileUtils.parUri(getApplicationContext(), new File(path))
                });
            } else {
                mUploadCallbackAboveL.onReceiveValue(new Uri[0]);
            }
            mUploadCallbackAboveL = null;
            return;
        }
        // A cancelled chooser, missing data, or a Uri that yields no existing file ends in
        // selectFileFail, so the page hears back with the uuid it sent; an existing file is
        // uploaded instead, and its callbacks post the answer.
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            Uri uri = null;
            if (data != null && resultCode == RESULT_OK) {
                uri = data.getData();
            }
            if (uri != null) {
                File file = UriUtils.uri2File(uri);
                if (file != null && file.exists()) {
                    UploadHelper helper = new UploadHelper(this, "");
                    helper.uploadFile(file);
                    helper.setUpLoadCallBack(new UploadHelper.UpLoadCallBack() {
                        @Override
                        public void onSuccess(String url) {
                            hideLoading();
                            JSONObject jsonObject = new JSONObject();
                            try {
                                // The page matches the answer to its request by uuid, and fileUrl
                                // holds the address returned by the upload.
                                jsonObject.put("fileUrl", url);
                                jsonObject.put("uuid", uuid);
                                uploadType.equals("video");
                                onSendMessage(jsonObject.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Clearing both fields here and in selectFileFail means each request
                            // is answered under its own uuid.
                            uuid = "";
                            uploadType = "";
                        }

                        @Override
                        public void onFailure() {
                            ToastUtil.getInstance().showShort("上传失败，请重新选择");
                            selectFileFail();
                        }
                    });
                } else {
                    ToastUtil.getInstance().showShort("文件损坏或不存在，请重新选择");
                    selectFileFail();
                }
            } else {
                selectFileFail();
            }
        }
    }

    /**
     * Answers a failed chooseFile with an empty fileUrl and the stored uuid, then clears both
     * fields; e.g. a cancelled request with uuid a1 posts {"fileUrl":"","uuid":"a1"}.
     */
    private void selectFileFail() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fileUrl", "");
            jsonObject.put("uuid", uuid);
            onSendMessage(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        uuid = "";
        uploadType = "";
    }

    /**
     * Passing null to the file input callback tells the WebView that no file was chosen, and
     * clearing the field keeps the callback from being answered twice.
     */
    private void clearUploadMessage() {
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
    }

    @Override
    public void onSendMessage(String msg) {
        Log.e("WebActivity", "onSendMessage: " + msg);
        // quoted as an escaped string literal so the message cannot break out of the script
        webView.evaluateJavascript("postMessage(" + JSONObject.quote(msg) + ",'*')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
            }
        });
    }
}
