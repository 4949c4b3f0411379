/*
 * A vertical, centred column that inflates base_empty_view_layout into itself and shows one
 * picture above one line of text, set together through setContent.
 */
package com.galvinex.base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.galvinex.teacher.R;

/** What an empty list shows: a picture and a line of text, centred. */
public class EmptyViewLayout extends LinearLayout {
    private final ImageView ivEmpty;
    private final TextView tvEmpty;

    public EmptyViewLayout(Context context) {
        this(context, null);
    }

    public EmptyViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Default params fill the parent when the view is created in code. A parent's own params,
        // passed when it is added, replace these.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // With attachToRoot set to true, the layout's views become children of this column.
        LayoutInflater.from(context).inflate(R.layout.base_empty_view_layout, this, true);
        ivEmpty = findViewById(R.id.iv_empty);
        tvEmpty = findViewById(R.id.tv_empty);
    }

    public void setContent(@DrawableRes int icon, String text) {
        ivEmpty.setImageResource(icon);
        tvEmpty.setText(text);
    }
}
