package com.galvinex.teacher.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.galvinex.teacher.databinding.DialogBadgeDesLayoutBinding;
import com.galvinex.teacher.R;

/**
 * 徽章说明弹窗: what earns each of the four badges (live, music sheet, style, video); the close
 * icon dismisses it.
 */
public class BadgeDesDialog extends Dialog {

    public BadgeDesDialog(@NonNull Context context) {
        super(context, R.style.BaseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogBadgeDesLayoutBinding binding = DialogBadgeDesLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(v -> dismiss());
    }
}
