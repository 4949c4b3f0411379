package com.galvinex.base.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvinex.teacher.R;

/**
 * A row of the teacher's badges: VIP first when shown, then one chip for each kind of content the
 * teacher has earned a badge for (its type name occurs in the teacher's tag).
 */
public class BadgeIconListView extends LinearLayout {
    /** Badge types as they occur in the tag, with their label and colour. */
    private static final String[] TYPES = {"STYLE", "VIDEO", "LIVE", "MUSIC"};
    private static final int[] LABELS = {R.string.base_badge_style, R.string.base_badge_video,
            R.string.base_badge_live, R.string.base_badge_music};
    private static final int[] COLORS = {R.color.base_badge_style, R.color.base_badge_video,
            R.color.base_badge_live, R.color.base_badge_music};

    private final TextView vipView;

    public BadgeIconListView(Context context) {
        this(context, null);
    }

    public BadgeIconListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        vipView = chip(R.string.base_badge_vip, R.color.base_badge_vip);
        vipView.setVisibility(GONE);
        addView(vipView);
    }

    /** Shows the badges named in {@code tag}, replacing those shown before. */
    public void setData(String tag) {
        removeAllViews();
        addView(vipView);
        if (tag == null) {
            return;
        }
        for (int i = 0; i < TYPES.length; i++) {
            if (tag.contains(TYPES[i])) {
                addView(chip(LABELS[i], COLORS[i]));
            }
        }
    }

    public void setVipIcon(boolean isVip) {
        vipView.setVisibility(isVip ? VISIBLE : GONE);
    }

    public void hideVip() {
        vipView.setVisibility(GONE);
    }

    private TextView chip(int label, int color) {
        float density = getResources().getDisplayMetrics().density;
        TextView chip = new TextView(getContext());
        chip.setText(label);
        chip.setTextColor(Color.WHITE);
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        chip.setBackgroundResource(R.drawable.base_shape_badge_bg);
        chip.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(color)));
        chip.setPadding((int) (6 * density), (int) (1 * density), (int) (6 * density), (int) (1 * density));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMarginEnd((int) (4 * density));
        chip.setLayoutParams(params);
        return chip;
    }
}
