/*
 * A full-width dialog with a single text field, in which a teacher writes a student evaluation, a
 * homework assignment or a homework review. The caller shows it, picks the mode with showMethod
 * and registers an OnSubmitClickListener. The submit button hands the non-empty text and the
 * current mode to that listener, then closes the dialog.
 */
package com.galvinex.teacher.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.galvinex.base.utils.KeyboardUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.teacher.R;
import com.galvinex.teacher.databinding.DialogSetCourseCommentLayoutBinding;

/**
 * 设置评论dialog
 */
public class CourseSetCommentDialog extends Dialog implements View.OnClickListener{
    private DialogSetCourseCommentLayoutBinding mViewBinding;

    private OnSubmitClickListener mListener;

    public static final int TYPE_SET_TEACHER_COMMENT = 0;//设置教师评论
    public static final int TYPE_SET_HOMEWORK = 1;//设置作业
    public static final int TYPE_SET_HOMEWORK_COMMENT = 2;//作业点评
    /**
     * Stays at the teacher-comment mode until showMethod picks another; this is the type reported
     * on submit.
     */
    private int showType = TYPE_SET_TEACHER_COMMENT;

    public CourseSetCommentDialog(Context context) {
        super(context, R.style.DialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding exists only from onCreate, which the Dialog runs on its first show.
        // showMethod and onClick therefore depend on the dialog having been shown.
        mViewBinding = DialogSetCourseCommentLayoutBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        Window window = getWindow();
        // Applied after setContentView, so the window spans the screen width and is only as tall
        // as its content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        mViewBinding.ivClose.setOnClickListener(this);
        mViewBinding.tvSubmit.setOnClickListener(this);
        mViewBinding.flContent.setOnClickListener(this);
        // Drops the field's focus whenever the dialog closes, by any route; the null check keeps
        // this working after unbind.
        setOnDismissListener(dialog -> {
            if (mViewBinding != null && mViewBinding.etContent != null) {
                mViewBinding.etContent.clearFocus();
            }
        });
    }

    /**
     * Call this only once the dialog will not be shown again, because showMethod and onClick read
     * the binding without a null check.
     */
    public void unbind(){
        if (mViewBinding != null) {
            mViewBinding = null;
        }
    }

    /**
     * Clears any earlier text, then sets the title and hint for the three known types. Any other
     * value is still stored as showType but leaves the previous title and hint in place.
     */
    public void showMethod(int type){
        showType = type;
        mViewBinding.etContent.setText("");
        if (type == TYPE_SET_TEACHER_COMMENT){
            mViewBinding.tvTitle.setText("评价学员");
            mViewBinding.etContent.setHint("请输入您对本次课程学员表现的评价");
        }

        if (type == TYPE_SET_HOMEWORK){
            mViewBinding.tvTitle.setText("布置作业");
            mViewBinding.etContent.setHint("请输入本次课程作业内容");
        }

        if (type == TYPE_SET_HOMEWORK_COMMENT){
            mViewBinding.tvTitle.setText("作业点评");
            mViewBinding.etContent.setHint("请输入您对本次课程学员的作业点评");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close){
            dismiss();
        }else if (v.getId() == R.id.fl_content){
            KeyboardUtils.showSoftInput(mViewBinding.etContent);
        }else if (v.getId() == R.id.tv_submit){
            String s = mViewBinding.etContent.getText().toString();
            // Only a zero-length entry is refused, so text made only of spaces is submitted. After
            // the toast the dialog stays open.
            if (TextUtils.isEmpty(s)){
                ToastUtil.getInstance().showShort("请输入需要提交的内容");
                return;
            }

            if (mListener != null){
                mListener.onSubmit(s,showType);
            }
            // The keyboard is hidden after the listener has run and before the dialog is
            // dismissed.
            KeyboardUtils.hideSoftInput(mViewBinding.etContent);
            dismiss();
        }
    }

    public void setOnSubmitClickListener(OnSubmitClickListener listener){
        mListener = listener;
    }

    public interface OnSubmitClickListener{
        void onSubmit(String comment,int type);
    }
}
