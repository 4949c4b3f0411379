/*
 * A search bar made of a left-hand label with an arrow and background, a text field and a search
 * button, all inflated from one layout into this FrameLayout. The texts come from XML attributes
 * at construction and can be replaced later through the setters. While the field holds focus, the
 * label, arrow and background are hidden, and they come back when focus leaves.
 */
package com.galvinex.teacher.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvinex.teacher.R;

public class CourseSearchView extends FrameLayout {
    private EditText mSearchEdit;
    private TextView mSearchBtn;
    private View mViewSubjectBg;
    private TextView mTvAgency;
    private ImageView mIvArrowDown;
    private String mLeftSearchText;
    private String mSearchHintText;
    private String mSearchBtnText;

    public CourseSearchView(@NonNull Context context) {
        this(context, null);
    }

    public CourseSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CourseSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The indices are positions in the course_search_style attribute array: 0 fills the left
        // label, 2 the hint and 1 the button text. An attribute not set in XML gives null.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.course_search_style);
        mLeftSearchText = array.getString(0);
        mSearchHintText = array.getString(2);
        mSearchBtnText = array.getString(1);
        array.recycle();
        // This must follow the attribute reads, because initView pushes those three strings into
        // the newly inflated views.
        initView();
    }

    private void initView() {
        // The layout is attached to this view, so findViewById on the returned root searches this
        // view's own children.
        View view = View.inflate(getContext(), R.layout.course_search_view, this);
        mTvAgency = view.findViewById(R.id.tv_agency);
        mSearchEdit = view.findViewById(R.id.search_edit);
        mSearchBtn = view.findViewById(R.id.search_btn);
        mViewSubjectBg = view.findViewById(R.id.view_subject);
        mIvArrowDown = view.findViewById(R.id.iv_arrow_down);

        setLeftText(mLeftSearchText);
        setSearchHint(mSearchHintText);
        setBtnText(mSearchBtnText);

        // Gaining focus hides the label side and losing it shows that side again, so
        // clearEditFocus also brings back the label, arrow and background.
        mSearchEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    switchSubjectUI(false);
                } else {
                    switchSubjectUI(true);
                }
            }
        });
    }

    /**
     * All three views switch together. GONE takes them out of layout instead of only hiding them.
     */
    private void switchSubjectUI(boolean isShow) {
        mTvAgency.setVisibility(isShow ? VISIBLE : GONE);
        mViewSubjectBg.setVisibility(isShow ? VISIBLE : GONE);
        mIvArrowDown.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setLeftText(String text){
        mTvAgency.setText(text);
    }

    public void setSearchHint(String hintText) {
        mSearchEdit.setHint(hintText);
    }

    public void setBtnText(String btnText) {
        mSearchBtn.setText(btnText);
    }

    /**
     * These getters return the views themselves, so callers can change them directly without going
     * through the setters.
     */
    public TextView getLeftText() {
        return mTvAgency;
    }

    public EditText getSearchEdit() {
        return mSearchEdit;
    }

    public TextView getSearchBtn() {
        return mSearchBtn;
    }

    /**
     * The listener is attached to the button alone; the text field gets no action listener here.
     */
    public void setOnSearchListener(OnClickListener listener) {
        mSearchBtn.setOnClickListener(listener);
    }

    public void clearEditFocus() {
        if (mSearchEdit != null) {
            mSearchEdit.clearFocus();
        }
    }

    public void setOnLeftClickListener(OnClickListener clickListener) {
        mTvAgency.setOnClickListener(clickListener);
    }

}
