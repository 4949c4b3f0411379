package com.galvinex.teacher.ui.main;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.galvinex.base.common.WebConstants;
import com.galvinex.base.ui.fragment.BaseMVPFragment;
import com.galvinex.base.utils.Utils;
import com.galvinex.base.widgets.WebClient;
import com.galvinex.teacher.contract.ShopMallContract;
import com.galvinex.teacher.databinding.FragmentMallBinding;
import com.galvinex.teacher.presenter.main.ShopMallPresenter;
import com.galvinex.usercenter.helper.UserHelper;

/**
 * description:商城 (tab 3 of the main screen): the mall's H5 home page, opened with the signed-in
 * teacher's token. Back goes back in the page's history, and leaves the app's default back
 * behaviour to {@link MainActivity} once the page is at its start.
 */
public class MallFragment extends BaseMVPFragment<FragmentMallBinding, ShopMallPresenter>
        implements ShopMallContract.ShopMallView {
    private WebView webView;

    @Override
    protected FragmentMallBinding getLayoutView() {
        return FragmentMallBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ShopMallPresenter createPresenter() {
        return new ShopMallPresenter();
    }

    @Override
    protected void initView(View rootView) {
        Utils.setHeadView(mViewBinding.viewStatusbar, getContext(), 0);
        mViewBinding.btnClose.setVisibility(View.GONE);
        mViewBinding.btnBack.setOnClickListener(v -> clickBack());
        webView = new WebView(requireContext());
        mViewBinding.viewParent.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        String token = UserHelper.getUserToken();
        WebClient webClient = new WebClient();
        webClient.setAuthorization(token);
        webView.setWebViewClient(webClient);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mViewBinding.progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                mViewBinding.progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (!TextUtils.isEmpty(title)) {
                    mViewBinding.tvTitle.setText(title);
                }
            }
        });
        webView.loadUrl(WebConstants.MALL_HOME + "?Authorization=" + token);
    }

    /**
     * Back on the mall tab: one page back in the mall, or the main screen's own back when there is
     * no page to go back to.
     */
    public void clickBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).clickBackPressed();
        }
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            mViewBinding.viewParent.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
