/*
 * Shows an empty-state block of icon, message and an optional action button, inflated from a
 * layout into this FrameLayout. Initial icon, text, button text and button visibility come from
 * XML attributes read in the three-argument constructor. Chained setters can change each part
 * afterwards. Because initView runs inside the constructor, the child views exist before any
 * setter can be called.
 */
package com.galvinex.teacher.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvinex.teacher.R;

public class StyleEmptyView extends FrameLayout {

    private ImageView mEmptyIcon;
    private TextView mEmptyText;
    private TextView mOpeBtn;
    private int mEmptyIconRes;
    private String mEmptyTextString;
    private String mOpeBtnTextString;

    private boolean isHideBtn;

    public StyleEmptyView(Context context) {
        this(context, null);
    }

    public StyleEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Attributes are read by index within the styleable: 0 icon, 1 text, 3 button text, 2 hide
     * flag. When attrs is null, the defaults apply: icon 0, null strings and a visible button.
     */
    public StyleEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.teacher_main_style);
        mEmptyIconRes = ta.getResourceId(0, 0);
        mEmptyTextString = ta.getString(1);
        mOpeBtnTextString = ta.getString(3);
        isHideBtn = ta.getBoolean(2, false);
        // The TypedArray is recycled only after all four values are copied into fields, since
        // initView reads those fields.
        ta.recycle();
        initView();
    }

    private void initView() {
        // Inflating with this view as root attaches the layout here and returns this view, so the
        // lookups below search the inflated children.
        View view = View.inflate(getContext(), R.layout.teacher_empty_view, this);
        mEmptyIcon = view.findViewById(R.id.empty_icon);
        mEmptyText = view.findViewById(R.id.empty_text);
        mOpeBtn = view.findViewById(R.id.ope_btn);
        mEmptyIcon.setImageResource(mEmptyIconRes);
        mEmptyText.setText(mEmptyTextString);
        mOpeBtn.setText(mOpeBtnTextString);
        mOpeBtn.setVisibility(isHideBtn ? GONE : VISIBLE);
    }

    /**
     * Built without XML attributes, so callers set icon, text and button through the chained
     * setters below.
     */
    public static StyleEmptyView getInstance(Context context) {
        return new StyleEmptyView(context);
    }

    public StyleEmptyView setEmptyIcon(int resId) {
        mEmptyIcon.setImageResource(resId);
        return this;
    }

    public StyleEmptyView setEmptyText(String text) {
        mEmptyText.setText(text);
        return this;
    }

    public StyleEmptyView setOpeBtn(String btn) {
        mOpeBtn.setText(btn);
        return this;
    }

    /**
     * Hides the button without reserving its space; no setter here makes it visible again.
     */
    public StyleEmptyView hideBtn() {
        mOpeBtn.setVisibility(GONE);
        return this;
    }

    public StyleEmptyView setOpeBtnClickListener(OnClickListener l) {
        mOpeBtn.setOnClickListener(l);
        return this;
    }
}
