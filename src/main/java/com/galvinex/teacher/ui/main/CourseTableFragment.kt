/*
 * Shows a teacher's course schedule as a calendar above a list of the selected day's courses, and
 * connects the calendar widget, a pull-to-refresh layout and two time pickers to a presenter. The
 * selected day lives in two fields: currentSelectDate, and calendarDate, which holds its yyyy-MM
 * month. lazyLoad seeds both with today and onCalendarSelect replaces them. queryCurrentDataCourse
 * sends both to the presenter on resume, on refresh, on selection and after a course time update.
 * Presenter callbacks mark course days on the calendar and refill the list adapter, while
 * switching between week and month view swaps the list's top decoration and turns refresh off or
 * on.
 */
package com.galvinex.teacher.ui.main

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.galvinex.base.common.WebConstants
import com.galvinex.base.ui.fragment.BaseMVPFragment
import com.galvinex.base.utils.SizeUtils
import com.galvinex.base.utils.TimeUtils
import com.galvinex.base.widgets.EmptyViewLayout
import com.galvinex.teacher.CourseHelper
import com.galvinex.teacher.R
import com.galvinex.teacher.adapter.CourseTableListAdapter
import com.galvinex.teacher.bean.CourseTableDataBean
import com.galvinex.teacher.contract.CourseTableContract
import com.galvinex.teacher.databinding.FragmentCourseTableLayoutBinding
import com.galvinex.teacher.presenter.main.CourseTablePresenter
import com.galvinex.teacher.widgets.CalendarExpandDecoration
import com.galvinex.teacher.widgets.CalendarShrinkDecoration
import com.haibin.calendarview.CalendarView
import io.rong.imkit.utils.helper.OpenChatHelper
import java.util.Calendar
import java.util.Date

class CourseTableFragment : BaseMVPFragment<FragmentCourseTableLayoutBinding, CourseTablePresenter>(),
    CalendarView.OnCalendarSelectListener,
    CalendarView.OnCalendarInterceptListener,
    CalendarView.OnMonthChangeListener,
    CalendarView.OnViewChangeListener, CourseTableContract.CourseTableView,
    View.OnClickListener {


    /**
     * Built lazily in showTimeSelectView; it picks a year and month for the calendar to jump to.
     */
    private lateinit var pvTime: TimePickerView
    /**
     * Built only once in showCourseTimeSelectView, so its listener cannot capture a course id and
     * reads targetChangeCourseId instead.
     */
    private lateinit var pvCourseTime: TimePickerView
    /**
     * Set when the course-time picker opens and read when its selection is confirmed; it stays
     * empty until a NOT_START course is tapped.
     */
    private var targetChangeCourseId = ""


    /**
     * Today's day of month, set by lazyLoad and passed to setMontAndDay on month changes; it is -1
     * until lazyLoad runs.
     */
    private var day = -1
    /**
     * At most one of these two decorations is meant to sit at index 0 of the list; onViewChange
     * swaps them, and the shrink one is added first in initView.
     */
    private lateinit var calendarExpandDecoration: CalendarExpandDecoration
    private lateinit var calendarShrinkDecoration: CalendarShrinkDecoration

    /**
     * The day whose courses are listed; queryCurrentDataCourse reads it and showTimeSelectView
     * uses it to preset the month picker.
     */
    private lateinit var currentSelectDate: Date
    /**
     * Month of currentSelectDate formatted as yyyy-MM, used for the month's course-day query.
     */
    private lateinit var calendarDate: String

    private lateinit var adapter: CourseTableListAdapter

    private var emptyView: EmptyViewLayout? = null
    private var emptyIcon: ImageView? = null
    private var emptyText: TextView? = null

    override fun getLayoutView(): FragmentCourseTableLayoutBinding {

        return FragmentCourseTableLayoutBinding.inflate(layoutInflater)
    }

    override fun initView(rootView: View) {

        mViewBinding.calendarView.setOnCalendarSelectListener(this)
        mViewBinding.calendarView.setOnCalendarInterceptListener(this)
        mViewBinding.calendarView.setOnMonthChangeListener(this)
        mViewBinding.calendarView.setOnViewChangeListener(this)
        calendarExpandDecoration = CalendarExpandDecoration(context)
        calendarShrinkDecoration = CalendarShrinkDecoration(context)
        mViewBinding.tvCurrentDate.setOnClickListener(this)


        val linearLayoutManager = LinearLayoutManager(activity)
        mViewBinding.recyclerView.layoutManager = linearLayoutManager
        // Index 0 matters because onViewChange inspects index 0 to avoid stacking a second
        // decoration; the shrink decoration is paired with refresh being disabled below.
        mViewBinding.recyclerView.addItemDecoration(calendarShrinkDecoration, 0)

        adapter = CourseTableListAdapter(R.layout.item_course_table_layout)

        val v = LayoutInflater.from(
            context
        ).inflate(R.layout.layout_empty_course_table, null)
        // The adapter shows this layout whenever its data is empty, for example after
        // onGetCourseSchedulesWithDateSuccess clears it.
        adapter.setEmptyView(v)

        mViewBinding.recyclerView.adapter = adapter
        // A tap on the handle area at the top of the list toggles the calendar between expanded and shrunk
        mViewBinding.recyclerView.addOnItemTouchListener(object :
            RecyclerView.SimpleOnItemTouchListener() {
            // Y position of the last ACTION_DOWN, so a tap counts only when both press and release
            // fall inside the 30dp handle band.
            private var y = 0f
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> y = e.getY()
                    MotionEvent.ACTION_UP -> {
                        // The band is 32dp wide around the horizontal centre; if dp2px(16f) gave
                        // 48 on a 1080px-wide list, x must lie strictly between 492 and 588.
                        val left = rv.width / 2 - SizeUtils.dp2px(16f)
                        val right = rv.width / 2 + SizeUtils.dp2px(16f)
                        if (left < e.x && e.x < right
                            && e.y < SizeUtils.dp2px(30f) && y < SizeUtils.dp2px(
                                30f
                            )
                        ) {
                            if (mViewBinding.calendarLayout.isExpand) {
                                mViewBinding.calendarLayout.shrink()
                            } else {
                                mViewBinding.calendarLayout.expand()
                            }
                            // Returning true intercepts the release, so the row under the handle
                            // does not also receive a click.
                            return true
                        }
                    }
                }
                return super.onInterceptTouchEvent(rv, e)
            }
        })
        // The cast assumes every adapter row is a StudentListBean; views without a matching id
        // fall through the when and do nothing.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item =
                adapter.data[position] as CourseTableDataBean.StudentListBean
            when (view.id) {
                R.id.tv_course_status_bt ->
                    if (TextUtils.equals(item.status, "NOT_START")) {
                        val date = TimeUtils.getDate(item.startTime)
                        val courseId = item.courseId
                        showCourseTimeSelectView(date, courseId)
                    } else {
                        gotoCourseDetail(position)
                    }
                R.id.iv_go_chat -> {
                    // PRACTICE courses open a one-to-one chat by imUserId; every other course type
                    // opens the group chat by imGroupId.
                    if (TextUtils.equals(item.courseType, "PRACTICE")) {
                        OpenChatHelper.goChat(
                            context,
                            item.imUserId, item.name
                        )
                    } else {
                        OpenChatHelper.goGroupChat(
                            context,
                            item.imGroupId, item.name
                        )
                    }
                }

            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            gotoCourseDetail(position)
        }
        mViewBinding.refreshLayout.setOnRefreshListener {
            queryCurrentDataCourse()
        }
        // Refresh starts off and is enabled by onViewChange only in month view.
        mViewBinding.refreshLayout.setEnabled(false)
    }

    /**
     * Routes by courseType. PRACTICE goes to the sparring detail screen with course, group and
     * student ids, and PIANO_ROOM_CLASS goes to the piano room screen with only the course id. Any
     * other value, null included, opens a web page.
     */
    private fun gotoCourseDetail(position: Int) {
        val item =
            adapter.data[position] as CourseTableDataBean.StudentListBean
        if (TextUtils.equals(
                "PRACTICE",
                item.courseType
            )
        ) {
            ARouter.getInstance().build(
                "/teacher/ui/course/SparringCourseDetailActivity"
            )
                .withString("course_id", item.courseId)
                .withString("course_group_id", item.courseGoupId)
                .withString("student_id", item.userId)
                .navigation()
        } else if (TextUtils.equals(
                "PIANO_ROOM_CLASS",
                item.courseType
            )
        ) {

            ARouter.getInstance().build(
                "/ui/course/PianoRoomCourseDetailActivity"
            )
                .withString("course_id", item.courseId)
                .navigation()
        } else {
            // The URL template receives the group id as its first format argument and the course
            // id as its second.
            ARouter.getInstance()
                .build("/ui/activity/web/HtmlActivity")
                .withString(
                    "web_url", String.format(
                        WebConstants.TEACHER_LIVE_DETAIL_NORMAL_COURSE
                        , item.courseGoupId
                        , item.courseId
                    )
                )
                .navigation()
        }
    }

    override fun initData() {
        lazyLoad()
    }

    /**
     * Resets the calendar to today and seeds both selection fields.
     */
    private fun lazyLoad() {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1
        day = calendar[Calendar.DATE]
        // If the calendar's idea of today differs from the device clock, for instance after
        // midnight has passed, it updates today and drops the old selection before scrolling.
        if (mViewBinding.calendarView.curDay != day ||
            mViewBinding.calendarView.curMonth != month ||
            mViewBinding.calendarView.curYear != year
        ) {
            mViewBinding.calendarView.updateCurrentDate()
            mViewBinding.calendarView.clearSingleSelect()
        }
        mViewBinding.calendarView.scrollToCalendar(year, month, day)
        setMontAndDay(year, month, day)
        // queryCurrentDataCourse reads both lateinit fields, so they must be assigned here or in
        // onCalendarSelect before it runs.
        currentSelectDate = TimeUtils.getNowDate()
        calendarDate =
            TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM"))
    }


    /**
     * Builds a label of year, 年, zero-padded month and 月, so month 3 shows as 03; the day argument
     * does not appear in the text.
     */
    private fun setMontAndDay(year: Int, month: Int, day: Int) {
        val current = if (month < 10) "${year}年0${month}月" else "${year}年${month}月"
        mViewBinding.tvCurrentDate.text = current
    }


    /**
     * Uses the same padding as the label, so month 3 gives "-03" and month 11 gives "-11",
     * matching calendarDate's yyyy-MM form.
     */
    private fun getMonth(year: Int, month: Int): String {
        return if (month < 10) "$year-0$month" else "${year}-${month}"
    }

    override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {

    }

    /**
     * isClick is ignored, so every selection the widget reports updates both fields and reloads
     * both queries; the local day shadows the field, leaving today's day intact.
     */
    override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar, isClick: Boolean) {
        val year = calendar.year
        val month = calendar.month
        val day = calendar.day
        currentSelectDate = TimeUtils.millis2Date(calendar.timeInMillis)
        calendarDate = TimeUtils.date2String(
            currentSelectDate,
            TimeUtils.getSafeDateFormat("yyyy-MM")
        )
        setMontAndDay(year, month, day)
        queryCurrentDataCourse()
    }

    override fun onResume() {
        super.onResume()
        queryCurrentDataCourse()
    }

    /**
     * Requests the month's course days for the calendar marks and the selected day's course list;
     * the answers come back through two separate callbacks below.
     */
    private fun queryCurrentDataCourse() {
        presenter.getCourseScheduleDateByMonth(calendarDate)
        presenter.getCourseSchedulesWithDate(currentSelectDate)
    }


    /**
     * Only requests the new month's course days; currentSelectDate, calendarDate and the list are
     * left unchanged.
     */
    override fun onMonthChange(year: Int, month: Int) {
        setMontAndDay(year, month, day)
        presenter?.getCourseScheduleDateByMonth(getMonth(year, month))
    }

    override fun onViewChange(isMonthView: Boolean) {
        // Week view gets the shrink decoration and refresh off, while month view gets the expand
        // decoration and refresh on. Each branch first removes the other decoration, then returns
        // early if index 0 already holds the wanted type, which also skips the setEnabled call.
        if (!isMonthView) {//周视图
            requireView().findViewById<RecyclerView>(R.id.recyclerView)
                .removeItemDecoration(calendarExpandDecoration)
            if (requireView().findViewById<RecyclerView>(R.id.recyclerView)
                    .itemDecorationCount != 0
            ) {
                if (requireView().findViewById<RecyclerView>(R.id.recyclerView)
                        .getItemDecorationAt(0) is CalendarShrinkDecoration
                ) {
                    return
                }
            }
            requireView().findViewById<RecyclerView>(R.id.recyclerView)
                .addItemDecoration(calendarShrinkDecoration, 0)
            mViewBinding.refreshLayout.setEnabled(false)
        } else {
            requireView().findViewById<RecyclerView>(R.id.recyclerView)
                .removeItemDecoration(calendarShrinkDecoration)
            if (requireView().findViewById<RecyclerView>(R.id.recyclerView)
                    .itemDecorationCount != 0
            ) {
                if (requireView().findViewById<RecyclerView>(R.id.recyclerView)
                        .getItemDecorationAt(0) is CalendarExpandDecoration
                ) {
                    return
                }
            }
            requireView().findViewById<RecyclerView>(R.id.recyclerView)
                .addItemDecoration(calendarExpandDecoration, 0)
            mViewBinding.refreshLayout.setEnabled(true)
        }
    }

    override fun createPresenter(): CourseTablePresenter {
        return CourseTablePresenter()
    }

    /**
     * A non-null but empty list only clears the marks. Otherwise the marks are cleared and rebuilt
     * from CourseHelper.filterDate, and added only when it returns a non-empty map.
     */
    override fun onGetCourseDateByMonthSuccess(datas: List<String>?) {
        // A reply arriving after the fragment has been detached leaves the views untouched.
        if (isDetached) {
            return
        }
        mViewBinding.refreshLayout.finishRefresh()
        if (datas != null && datas.isEmpty()) {
            mViewBinding.calendarView.clearSchemeDate()
            return
        }
        mViewBinding.calendarView.clearSchemeDate()
        val map =
            CourseHelper.filterDate(datas)
        if (map != null && !map.isEmpty()) {
            mViewBinding.calendarView.addSchemeDate(map)
        }
    }

    /**
     * Ends the refresh indicator so that a failed pull does not stay in its loading state.
     */
    override fun onGetCourseDateByMonthError() {
        mViewBinding.refreshLayout.finishRefresh()
    }

    /**
     * After a rescheduled course is saved, both the month marks and the day list are reloaded.
     */
    override fun onUpDateCourseDataSuccess() {
        if (isDetached) {
            return
        }
        queryCurrentDataCourse()
    }

    /**
     * Rebuilds the list from scratch. A null or empty studentList leaves it empty, so the
     * adapter's empty view appears.
     */
    override fun onGetCourseSchedulesWithDateSuccess(data: CourseTableDataBean) {
        if (isDetached) {
            return
        }
        adapter.data.clear()
        if (data.studentList == null || data.studentList!!.isEmpty()) {
            adapter.notifyDataSetChanged()
            return
        }
        adapter.data.addAll(data.studentList)
        adapter.notifyDataSetChanged()
    }


    private fun showEmptyView() {
        if (emptyView == null) {
            emptyView = EmptyViewLayout(context)
        }
        emptyView!!.setContent(R.drawable.icon_empty_course, "暂无课程~")
        adapter.setEmptyView(emptyView!!)
    }

    override fun onCalendarIntercept(calendar: com.haibin.calendarview.Calendar?): Boolean {
        return false
    }

    override fun onCalendarInterceptClick(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_current_date -> {
                showTimeSelectView()
            }
        }
    }

    /**
     * The picker offers year through minute; confirming calls returnData, which invokes the
     * listener with the chosen time and the course id held in targetChangeCourseId.
     */
    private fun showCourseTimeSelectView(targetTime: Date, courseId: String) {
        if (!this::pvCourseTime.isInitialized) {
            pvCourseTime = TimePickerBuilder(
                requireContext(),
                OnTimeSelectListener { date, v -> presenter.updateCourseTime(date, targetChangeCourseId) })
                .setLayoutRes(R.layout.pickerview_default_layout) { v ->
                    val tvFinish =
                        v.findViewById<TextView>(R.id.tv_finish)
                    val tvCancel =
                        v.findViewById<TextView>(R.id.tv_cancel)
                    //确认
                    tvFinish.setOnClickListener {
                        pvCourseTime.returnData()
                        pvCourseTime.dismiss()
                    }

                    //取消
                    tvCancel.setOnClickListener { v -> pvCourseTime.dismiss() }
                }
                .setLineSpacingMultiplier(2.5f)
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .isCyclic(true)
                .setOutSideCancelable(true)
                .setTextColorCenter(resources.getColor(R.color.color_1a1a1a))
                .isDialog(false)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build()
        }
        val calendar = Calendar.getInstance()
        calendar.time = targetTime
        // Presets the wheels to the tapped course's current start time on every call.
        pvCourseTime.setDate(calendar)
        // If the picker is already open, targetChangeCourseId keeps the course it was opened for.
        if (!pvCourseTime.isShowing) {
            pvCourseTime.show()
            this.targetChangeCourseId = courseId
        }
    }

    /**
     * Year-and-month picker preset to currentSelectDate; on confirm, the chosen date's year, month
     * and day are passed to scrollToCalendar.
     */
    private fun showTimeSelectView() {
        if (!this::pvTime.isInitialized) {
            pvTime = TimePickerBuilder(
                requireContext(), OnTimeSelectListener { date, v ->
                    val year = TimeUtils.getValueByCalendarField(
                        date, Calendar.YEAR
                    )
                    // Calendar.MONTH is zero-based, while the calendar view takes months 1 to 12,
                    // as in lazyLoad.
                    val month = TimeUtils.getValueByCalendarField(
                        date, Calendar.MONTH
                    ) + 1
                    val day = TimeUtils.getValueByCalendarField(
                        date, Calendar.DAY_OF_MONTH
                    )

                    mViewBinding.calendarView.scrollToCalendar(year, month, day)
                }
            )
                .setLayoutRes(R.layout.pickerview_default_layout) { v ->
                    val tvFinish =
                        v.findViewById<TextView>(R.id.tv_finish)
                    val tvCancel =
                        v.findViewById<TextView>(R.id.tv_cancel)
                    //确认
                    tvFinish.setOnClickListener {
                        pvTime.returnData()
                        pvTime.dismiss()
                    }

                    //取消
                    tvCancel.setOnClickListener { v -> pvTime.dismiss() }
                }
                .setLineSpacingMultiplier(2.5f)
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .isCyclic(true)
                .setOutSideCancelable(true)
                .setTextColorCenter(resources.getColor(R.color.color_1a1a1a))
                .isDialog(false)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build()
        }
        // Each call presets the wheels to the currently selected day, not to the last value
        // picked.
        val calendar = Calendar.getInstance()
        calendar.time = currentSelectDate
        pvTime.setDate(calendar)
        if (!pvTime.isShowing) {
            pvTime.show()
        }
    }

}
