/*
 * Fills the result page from the launching intent once, in initView, using the views
 * ActivityCommEmptyBinding provides through getLayoutView. When extras are missing, the title and
 * button text are left empty, and the icon and error text are hidden.
 */
package com.galvinex.usercenter.ui;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvinex.base.ui.activity.BaseActivity;
import com.galvinex.usercenter.databinding.ActivityCommEmptyBinding;

/**
 * A result page: a title, an icon, an optional error text and one button that closes the page.
 * Extras: {@code page_title}, {@code empty_icon_resid} (drawable), {@code empty_btn_text},
 * {@code page_error_text}.
 */
@Route(path = "/userCenter/CommEmptyActivity")
public class CommEmptyActivity extends BaseActivity<ActivityCommEmptyBinding> {

    @Override
    protected ActivityCommEmptyBinding getLayoutView() {
        return ActivityCommEmptyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        viewBinding.tvPageTitle.setText(getIntent().getStringExtra("page_title"));
        // 0 is the default when the extra is absent and is never a valid resource id, so it stands
        // for no icon.
        int iconResId = getIntent().getIntExtra("empty_icon_resid", 0);
        if (iconResId != 0) {
            viewBinding.ivEmptyIcon.setImageResource(iconResId);
        } else {
            viewBinding.ivEmptyIcon.setVisibility(View.GONE);
        }
        String errorText = getIntent().getStringExtra("page_error_text");
        // Both a missing and an empty error text hide the view, so no blank gap is left in the
        // layout.
        if (TextUtils.isEmpty(errorText)) {
            viewBinding.tvErrorText.setVisibility(View.GONE);
        } else {
            viewBinding.tvErrorText.setText(errorText);
        }
        viewBinding.tvEmptyBtn.setText(getIntent().getStringExtra("empty_btn_text"));
        // The single button only finishes this page; it starts nothing else.
        viewBinding.tvEmptyBtn.setOnClickListener(v -> finish());
    }
}
