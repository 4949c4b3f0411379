/*
 * Binds each course entry to one list row: the time range, title and subject, an avatar and
 * attendee count chosen by course type, and a status label with an action button chosen by status.
 * Course type and status are plain strings compared against the companion constants, so a value
 * that matches none falls to the default branch or leaves the status views untouched. The button
 * and the chat icon are registered as child-click views, so the screen hosting the adapter, not
 * this class, reacts to taps on them.
 */
package com.galvinex.teacher.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvinex.base.ext.setVisible
import com.galvinex.base.utils.GlideUtils
import com.galvinex.base.utils.UiUtils
import com.galvinex.teacher.R
import com.galvinex.teacher.bean.CourseTableDataBean

class CourseTableListAdapter(layoutResId: Int) :
    BaseQuickAdapter<CourseTableDataBean.StudentListBean, BaseViewHolder>(
        layoutResId,
        null
    ) {

    init {
        // Registered once in the constructor so every view holder created later gets these ids
        // wired to the adapter's child-click listener.
        addChildClickViewIds(R.id.tv_course_status_bt)
        addChildClickViewIds(R.id.iv_go_chat)
    }

    /**
     * Each branch below sets visibility, image and text both ways, so a recycled
     * holder does not keep values from an earlier row.
     */
    override fun convert(helper: BaseViewHolder, item: CourseTableDataBean.StudentListBean) {
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
        val viewLine2 = helper.getView<View>(R.id.view_line2)
        val tvBuyNum = helper.getView<TextView>(R.id.tv_buy_num)
        val tvCourseStatusBt = helper.getView<TextView>(R.id.tv_course_status_bt)

        // UiUtils builds the displayed time from the start and end values together.
        tvTime.text = UiUtils.getCourseTimeString(item?.startTime, item?.endTime)
        helper.setText(R.id.tv_title, item?.name)
        helper.setText(R.id.tv_course_name, item?.subjectName)
        // TextUtils.equals accepts null, so a null courseType or "LIVE" matches neither test and
        // takes the last branch with icon_live_bg.
        if (TextUtils.equals(OTHER_COURSE, item?.courseType)) {//其他类型
            //加载图片
            GlideUtils.loadImage(
                context,
                item!!.cover,
                ivAvatar,
                R.drawable.icon_teacher_default_head
            )
            //隐藏参课人数
            viewLine2.setVisible(false)
            // The divider and the count are hidden together so no stray divider is left beside an
            // empty count.
            tvBuyNum.setVisible(false)
        } else if (TextUtils.equals(PIANO_ROOM_COURSE, item?.courseType)) {//钢琴厅
            ivAvatar.setImageResource(R.drawable.icon_piano_room_course)
            //显示参课人数
            tvBuyNum.text = "${item?.payCount}人"
            viewLine2.setVisible(true)
            tvBuyNum.setVisible(true)
        } else {
            ivAvatar.setImageResource(R.drawable.icon_live_bg)
            //显示参课人数
            tvBuyNum.text =
                context.getString(R.string.pay_count_str, item?.payCount)
            viewLine2.setVisible(true)
            tvBuyNum.setVisible(true)
        }

        // Null or any other unknown status matches no branch, so tv_course_status and the button
        // are left as they were.
        when (item?.status) {
            NOT_START -> {//未开始
                // Only OTHER_COURSE rows show the button here, but its text and style are still
                // set below, so a hidden button still holds current values.
                if (TextUtils.equals(OTHER_COURSE, item.courseType)) {
                    //显示调课按钮
                    tvCourseStatusBt.setVisible(true)
                } else {
                    tvCourseStatusBt.setVisible(false)
                }
                helper.setText(R.id.tv_course_status, "未开始")
                helper.setTextColor(
                    R.id.tv_course_status,
                    context.resources.getColor(R.color.color_ff802c)
                )
                tvCourseStatusBt.text = "调课"
                tvCourseStatusBt.setBackgroundResource(R.drawable.shape_course_status_normal)
                tvCourseStatusBt.setTextColor(
                    context.resources.getColor(R.color.color_2dc7aa)
                )
            }
            COMPLETE -> {//已结束
                if (TextUtils.equals(OTHER_COURSE, item.courseType)) {
                    //显示评价按钮
                    tvCourseStatusBt.setVisible(true)
                } else {
                    tvCourseStatusBt.setVisible(false)
                }
                // A teacherReplied of 0 gives "评价"; any other value, such as 1, gives "已评价".
                if (item.teacherReplied == 0)
                    tvCourseStatusBt.text = "评价"
                else
                    tvCourseStatusBt.text = "已评价"
                helper.setText(R.id.tv_course_status, "已结束")
                helper.setTextColor(
                    R.id.tv_course_status,
                    context.resources.getColor(R.color.color_999999)
                )
                tvCourseStatusBt.setBackgroundResource(R.drawable.shape_course_status_normal)
                tvCourseStatusBt.setTextColor(
                    context.resources.getColor(R.color.color_2dc7aa)
                )
            }
            // Unlike the other statuses, the in-progress button shows for every course type and
            // uses the highlighted background with white text.
            ING -> {//进行中
                //显示进入教室按钮
                tvCourseStatusBt.setVisible(true)
                tvCourseStatusBt.text = "进入教室"
                helper.setText(R.id.tv_course_status, "进行中")
                helper.setTextColor(
                    R.id.tv_course_status,
                    context.resources.getColor(R.color.color_2dc7aa)
                )
                tvCourseStatusBt.setBackgroundResource(R.drawable.shape_course_status_ing)
                tvCourseStatusBt.setTextColor(
                    context.resources.getColor(R.color.white)
                )
            }
            CANCEL -> {//已取消
                // Cancelled rows hide the button without resetting its text or background; the
                // next bind with a known status sets them again.
                tvCourseStatusBt.setVisible(false)
                helper.setText(R.id.tv_course_status, "已取消")
                helper.setTextColor(
                    R.id.tv_course_status,
                    context.resources.getColor(R.color.color_999999)
                )
            }
        }
    }

    /**
     * The item's courseType and status fields are compared against these values, so they must
     * match the incoming strings exactly, including case.
     */
    companion object {
        //课程状态：未开始 NOT_START,进行中 ING, 已结束 COMPLETE, 已取消 CANCEL

        //其他类型 PRACTICE,钢琴厅 PIANO_ROOM_CLASS,直播课 LIVE
        const val OTHER_COURSE = "PRACTICE"
        const val PIANO_ROOM_COURSE = "PIANO_ROOM_CLASS"
        const val LIVE_COURSE = "LIVE"

        //未开始的课 NOT_START
        const val NOT_START = "NOT_START"
        const val CANCEL = "CANCEL"
        const val COMPLETE = "COMPLETE"
        const val ING = "ING"

    }
}
