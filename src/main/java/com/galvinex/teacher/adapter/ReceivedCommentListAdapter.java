/*
 * Binds a paged list of comments received from students, showing avatar, name, subject, class
 * time, the comment text and a star rating parsed from a string score.
 */
package com.galvinex.teacher.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.ReceivedCommentListBean;

public class ReceivedCommentListAdapter  extends BaseQuickAdapter<ReceivedCommentListBean.RowsBean, BaseViewHolder>
        implements LoadMoreModule {
    public ReceivedCommentListAdapter(int layoutResId ) {
        super(layoutResId);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, ReceivedCommentListBean.RowsBean bean) {
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        GlideUtils.INSTANCE.loadImage(getContext(), bean.avatar,ivAvatar,R.drawable.icon_teacher_default_head);
        holder.setText(R.id.tv_title,bean.userName);
        holder.setText(R.id.tv_course_name,bean.subjectName);
        holder.setText(R.id.tv_time, UiUtils.getCourseTimeString(bean.startTime,bean.endTime));
        holder.setText(R.id.tv_comment_content,bean.studentRepliedStr);
        RatingBar ratingBar = holder.getView(R.id.rating_bar_for_student);
        // The score arrives as text. A blank or non-integer value leaves the rating at 0: "4"
        // gives 4 stars, but "4.5" fails parseInt, is caught, and gives 0.
        int score=0;
        if(!TextUtils.isEmpty(bean.score)){
            try {
                score=Integer.parseInt(bean.score);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The rating is set on every bind, even when it is 0, so a recycled bar never shows an
        // earlier row's score.
        ratingBar.setRating(score);

    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
