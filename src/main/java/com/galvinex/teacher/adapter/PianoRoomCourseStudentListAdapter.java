/*
 * Binds the students of a piano-room course together with their homework state. One adapter-wide
 * value, set through setHomeWordStatus, decides whether the homework tip is visible on every row.
 * Each row's own submitHomework and homeworkStatus then decide the tip's text and color. The value
 * is read at bind time, so the host must refresh the list for rows already on screen.
 */
package com.galvinex.teacher.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.PianoRoomCourseInfoBean;
import com.galvinex.teacher.constants.CourseConstants;

public class PianoRoomCourseStudentListAdapter extends BaseQuickAdapter<PianoRoomCourseInfoBean.StudentHomeworkListBean.RecordsBean,
        BaseViewHolder> {
    /**
     * The mDecorateHomework value that shows the tip. Any other value, including the default 0,
     * hides it on every row.
     */
    public static final int HOMEWORK_STATUS_IS_OK=1;
    private int mDecorateHomework;

    public PianoRoomCourseStudentListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, PianoRoomCourseInfoBean.StudentHomeworkListBean.RecordsBean data) {
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        GlideUtils.INSTANCE.loadImage(getContext(),data.studentAvatar,ivAvatar,R.drawable.icon_teacher_default_head);
        holder.setText(R.id.tv_name,data.studentName);
        // setGone and setVisible both run on this view, so a recycled row ends up in the right
        // state either way.
        if(TextUtils.isEmpty(data.subjectName)){
            holder.setGone(R.id.tv_course_name,true);
        }else {
            holder.setVisible(R.id.tv_course_name,true);
            holder.setText(R.id.tv_course_name,data.subjectName);
        }

        TextView tvSubmitTip = holder.getView(R.id.tv_submit_tip);
        // The tip text is set below even when the tip is hidden, so the flag controls only
        // visibility.
        if(mDecorateHomework==HOMEWORK_STATUS_IS_OK){
            tvSubmitTip.setVisibility(View.VISIBLE);
        }else {
            tvSubmitTip.setVisibility(View.GONE);
        }
        // For submitted homework, only NOTREVIEW counts as not reviewed and every other
        // homeworkStatus reads as reviewed. Homework that was not submitted uses the lighter gray.
        if(data.submitHomework==CourseConstants.COURSE_HOMEWORK_STU_SUBMIT){
            if (TextUtils.equals(data.homeworkStatus, "NOTREVIEW")) {
                tvSubmitTip.setText("未点评");
            }else{
                tvSubmitTip.setText("已点评");
            }
            tvSubmitTip.setTextColor(getContext().getResources().getColor(R.color.color_666666));
        }else{
            tvSubmitTip.setText("未提交");
            tvSubmitTip.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        }
    }

    /**
     * The new value applies only on the next bind, so call notifyDataSetChanged afterwards to
     * update rows already shown.
     */
    public void setHomeWordStatus(int homeworkStatus) {
        mDecorateHomework=homeworkStatus;
    }
}
