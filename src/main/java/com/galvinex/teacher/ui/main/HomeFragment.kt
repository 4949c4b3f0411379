/*
 * Builds the teacher home screen: a profile header, a grid of count cards, an announcement bar, an
 * upcoming-course banner and a paged menu, with each card routed to another screen. On every
 * resume the fragment asks HomePresenter for five data sets, and the matching success callbacks
 * fill the views as the results arrive. The callbacks share state with the click handler: the
 * announcement id feeds the announcement link, and the menu page list is owned here but also
 * handed to the pager adapter. initData must run before appHomeSuccess, because that callback uses
 * the pager adapter that initData creates.
 */
package com.galvinex.teacher.ui.main

import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.galvinex.base.common.WebConstants
import com.galvinex.base.ext.setVisible
import com.galvinex.base.ui.fragment.BaseMVPFragment
import com.galvinex.base.utils.GlideUtils
import com.galvinex.base.utils.TimeUtils
import com.galvinex.base.utils.UiUtils
import com.galvinex.base.utils.Utils
import com.galvinex.teacher.R
import com.galvinex.teacher.adapter.HomeMenuPageAdapter
import com.galvinex.teacher.bean.AwardStatusBean
import com.galvinex.teacher.bean.CountOfUnreadBean
import com.galvinex.teacher.bean.HelpCenterContentBean
import com.galvinex.teacher.bean.HomeCountBean
import com.galvinex.teacher.bean.HomeHotAlbumListBean
import com.galvinex.teacher.bean.HomeHotMusicSheetBean
import com.galvinex.teacher.bean.HomeLiveAndVideoBean
import com.galvinex.teacher.bean.HomeMenuBean
import com.galvinex.teacher.bean.TeacherUserInfo
import com.galvinex.teacher.contract.HomeContract
import com.galvinex.teacher.databinding.FragmentHomeLayoutBinding
import com.galvinex.teacher.presenter.main.HomePresenter
import com.galvinex.usercenter.helper.UserHelper
import java.util.ArrayList
import java.util.Date

/**
 * 首页
 */
class HomeFragment : BaseMVPFragment<FragmentHomeLayoutBinding, HomePresenter>(), HomeContract.HomeView,
    View.OnClickListener {

    /**
     * Created lazily on the first initMenu call and kept afterwards, so later calls reuse the same
     * adapter and its page list.
     */
    private lateinit var menuAdapter: HomeMenuPageAdapter
    /**
     * One menu page per group of up to four items; appHomeSuccess clears and refills this list,
     * and the adapter is given this same list.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Id of the first help-center row; it stays 0 until helpCenterContentListSuccess stores one,
     * and the announcement click appends it to the link.
     */
    private var noticeId: Long = 0

    override fun getLayoutView(): FragmentHomeLayoutBinding =
        FragmentHomeLayoutBinding.inflate(layoutInflater)

    override fun initView(rootView: View?) {
        Utils.setHeadView(mViewBinding.viewStatusBar, requireContext(), 0)
    }

    /**
     * Every card and icon shares the single onClick handler below, which dispatches on the view
     * id.
     */
    override fun initData() {
        mViewBinding.cardMineCourse.setOnClickListener(this)
        mViewBinding.ivUnCertificationTip.setOnClickListener(this)
        mViewBinding.cardMineAssess.setOnClickListener(this)
        mViewBinding.cardAfterClassAssess.setOnClickListener(this)
        mViewBinding.ivCertificationStatus.setOnClickListener(this)
        mViewBinding.cardMineMusicSheet.setOnClickListener(this)
        mViewBinding.cardAfterClassHomework.setOnClickListener(this)
        mViewBinding.cardMineIncome.setOnClickListener(this)
        mViewBinding.ivChat.setOnClickListener(this)
        mViewBinding.bgAnnouncement.setOnClickListener(this)
        mViewBinding.cardKotofusa.setOnClickListener(this)
        mViewBinding.ivScan.setOnClickListener(this)

        initMenu()
    }

    /**
     * The adapter is only built once, but it is attached to the pager on every call, so a newly
     * inflated pager still gets the existing adapter and pages.
     */
    private fun initMenu() {
        if (!this::menuAdapter.isInitialized) {
            menuAdapter = HomeMenuPageAdapter(childFragmentManager)
            menuAdapter.setFragments(fragments)
        }
        mViewBinding.viewpagerMenu.adapter = menuAdapter
    }


    override fun createPresenter(): HomePresenter = HomePresenter()

    /**
     * Stores the last musician status received from getTeacherInfoSuccess.
     */
    private var musicianAuthStatus: String? = null

    /**
     * Fills the profile header from the teacher record; it stops if the fragment is detached, and
     * it only touches views while a context is present.
     */
    fun getTeacherInfoSuccess(teacherUserInfo: TeacherUserInfo) {
        if (isDetached) return

        if (context != null) {
            GlideUtils.loadImage(
                requireContext(),
                teacherUserInfo.heardUrl,
                mViewBinding.ivAvatar,
                R.drawable.icon_teacher_default_head
            )
            mViewBinding.tvNickname.text =
                UserHelper.getTeacherName(teacherUserInfo.username, teacherUserInfo.userId)

            // A grade of 0 or less shows the no-score label instead of the stars; for example, 4
            // shows the rating bar set to 4.0.
            if (teacherUserInfo.starGrade > 0) {
                mViewBinding.ratingBar.visibility = View.VISIBLE
                mViewBinding.tvNoScore.visibility = View.GONE
                mViewBinding.ratingBar.rating = teacherUserInfo.starGrade.toFloat()
            } else {
                mViewBinding.ratingBar.visibility = View.GONE
                mViewBinding.tvNoScore.visibility = View.VISIBLE
            }

            //标签设置
            mViewBinding.llBadge.setData(teacherUserInfo.tag)
            mViewBinding.llBadge.setVipIcon(teacherUserInfo.isVip == 1)

            mViewBinding.tvFansNum.text = teacherUserInfo.fansNum
            mViewBinding.tvCourseNumCompleted.text = teacherUserInfo.expTime
            mViewBinding.tvCourseNumNotStart.text = teacherUserInfo.unExpTime

            // "PASS" hides both certification icons and shows the extra teacher group. "DOING" and
            // every other value show a status icon and make the group INVISIBLE, which keeps its
            // layout space.
            when (teacherUserInfo.entryStatus) {
                "PASS" -> {//已通过
                    mViewBinding.ivCertificationStatus.visibility = View.GONE
                    mViewBinding.ivUnCertificationTip.visibility = View.GONE
                    mViewBinding.groupTeacherExtra.visibility = View.VISIBLE
                }
                "DOING" -> {//认证中
                    mViewBinding.ivCertificationStatus.setImageResource(R.drawable.icon_home_entry_doing)
                    mViewBinding.ivCertificationStatus.visibility = View.VISIBLE
                    mViewBinding.ivUnCertificationTip.visibility = View.GONE

                    mViewBinding.groupTeacherExtra.visibility = View.INVISIBLE
                }
                //未认证
                else -> {
                    mViewBinding.ivCertificationStatus.setImageResource(R.drawable.icon_home_un_certification)
                    mViewBinding.ivCertificationStatus.visibility = View.VISIBLE
                    mViewBinding.ivUnCertificationTip.visibility = View.GONE

                    mViewBinding.groupTeacherExtra.visibility = View.INVISIBLE
                }
            }

            musicianAuthStatus = teacherUserInfo.musicianAuthStatus
            if (teacherUserInfo.musicianAuthStatus == "PASS") {

            } else {

            }
        }

    }

    /**
     * Most targets are debounced with UiUtils.isFastClick, and a rapid second tap returns without
     * navigating. The tip icon, after-class assessment, certification icon and announcement
     * branches navigate or hide the tip without this check.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Tapping the tip only hides it; the profile callback above also sets it to GONE in
            // every status branch.
            R.id.iv_un_certification_tip -> setVisible(mViewBinding.ivUnCertificationTip, false)
            R.id.card_mine_course -> {
                if (UiUtils.isFastClick()) {
                    return
                }
                ARouter.getInstance()
                    .build("/teacher/ui/course/MineCourseActivity")
                    .navigation()
            }
            R.id.card_mine_assess -> {
                if (UiUtils.isFastClick()) {
                    return
                }
                ARouter.getInstance()
                    .build("/teacher/ui/comment/ReceivedCommentActivity")
                    .navigation()
            }
            R.id.card_after_class_assess ->
                //课后评价
                ARouter.getInstance()
                    .build("/teacher/ui/comment/CourseCommentActivity")
                    .navigation()
            R.id.iv_certification_status ->
                // 认证 html
                ARouter.getInstance()
                    .build("/ui/activity/web/HtmlActivity")
                    .withString("web_url", WebConstants.TEACHER_CERT)
                    .navigation()
            R.id.card_mine_music_sheet -> {
                if (UiUtils.isFastClick()) {
                    return
                }
                ARouter.getInstance()
                    .build("/teacher/ui/score/MineScoreActivity")
                    .navigation()
            }
            R.id.card_after_class_homework -> {
                if (UiUtils.isFastClick()) {
                    return
                }
                ARouter.getInstance()
                    .build("/teacher/ui/work/HomeWorkActivity")
                    .navigation()
            }
            R.id.card_mine_income -> {
                if (UiUtils.isFastClick()) {
                    return
                }
                ARouter.getInstance()
                    .build("/teacher/ui/income/MineIncomeActivity")
                    .navigation()
            }
            R.id.iv_chat -> {
                if (UiUtils.isFastClick()) {
                    return
                }
                ARouter.getInstance()
                    .build("/teacher/ui/message/MessageBoxActivity")
                    .navigation()
            }
            // The help-center link is WebConstants.HELP_CENTER_DETAIL with noticeId appended, so a
            // tap before any announcement arrives appends 0.
            R.id.bg_announcement ->
                ARouter.getInstance()
                    .build("/ui/activity/web/HtmlActivity")
                    .withString("web_url", WebConstants.HELP_CENTER_DETAIL + noticeId)
                    .navigation()
            R.id.card_Kotofusa -> {
                if (UiUtils.isFastClick()) {
                    return
                }
                ARouter.getInstance()
                    .build("/ui/activity/web/HtmlActivity")
                    .withString("web_url", WebConstants.PIANO_ROOM)
                    .navigation()
            }
            R.id.iv_scan -> {
                if (UiUtils.isFastClick()) {
                    return
                }
                //扫一扫
                ARouter.getInstance()
                    .build("/base/ui/scan/ScanActivity")
                    .navigation()
            }
        }
    }

    /**
     * All five requests are sent on every resume, so the counts, unread dot, announcement, course
     * banner and menu are fetched again each time the fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        presenter.getHomeCount()

        presenter.queryCountOfUnread()

        presenter.helpCenterContentList()

        presenter.queryLiveAndVideo()

        presenter.appHome()
    }

    /**
     * A null result leaves every card text as it was. For each count, zero writes a fixed plain
     * string, and any other value builds a two-colour span with the number in the middle part. For
     * example, courseSchedule = 3 gives "本周剩余\n" + "3 " + "课时".
     */
    override fun getHomeCountSuccess(data: HomeCountBean?) {
        data?.let {
            if (it.courseSchedule == 0) {
                mViewBinding.tvMineCourseCount.text = "本周剩余\n0 课时"
            } else {
                mViewBinding.tvMineCourseCount.text = getRoomAuthorTextStyleSpan(
                    "本周剩余\n",
                    "${it.courseSchedule} ", "课时"
                )
            }

            if (it.courseHomework == 0) {
                mViewBinding.tvAfterClassHomeworkCount.text = "本周共 0 节课\n未布置作业"
            } else {
                mViewBinding.tvAfterClassHomeworkCount.text = getRoomAuthorTextStyleSpan(
                    "本周共", " ${it.courseHomework} ", "节课\n未布置作业"
                )
            }
            if (it.courseScheduleReplied == 0) {
                mViewBinding.tvAfterClassAssessCount.text = "剩余 0 节\n尚未评价"
            } else {
                mViewBinding.tvAfterClassAssessCount.text = getRoomAuthorTextStyleSpan(
                    "剩余", " ${it.courseScheduleReplied} ", "节\n尚未评价"
                )
            }

            if (it.musicSheet == 0) {
                mViewBinding.tvMineMusicSheetCount.text = "共 0 支\n乐谱"
            } else {
                mViewBinding.tvMineMusicSheetCount.text = getRoomAuthorTextStyleSpan(
                    "共", " ${it.musicSheet} ", "支\n乐谱"
                )
            }

            if (it.studentReplied == 0) {
                mViewBinding.tvMineAssessCount.text = "本周收到\n0 个评价"
            } else {
                mViewBinding.tvMineAssessCount.text = getRoomAuthorTextStyleSpan(
                    "本周收到\n", "${it.studentReplied} ", "个评价"
                )
            }

            // The income is compared exactly with 0.0. Any other value is printed with Kotlin's
            // Double formatting, so 12.5 shows as "12.5 元" rather than the two-decimal form used
            // for zero.
            if (it.decimal == 0.0) {
                mViewBinding.tvMineIncomeCount.text = "本月收入\n0.00 元"
            } else {
                mViewBinding.tvMineIncomeCount.text = getRoomAuthorTextStyleSpan(
                    "本月收入\n", "${it.decimal} ", "元"
                )
            }

            if (it.pianoTime == 0) {
                mViewBinding.tvMineKotofusaCount.text = "剩余\n0 分钟"
            } else {
                mViewBinding.tvMineKotofusaCount.text = getRoomAuthorTextStyleSpan(
                    "剩余\n", "${it.pianoTime} ", "分钟"
                )
            }
        }
    }

    //获取主播个人信息数字样式
    private fun getRoomAuthorTextStyleSpan(
        firstText: String,
        contentText: String,
        lastText: String
    ):
            SpannableString {
        return UiUtils.diffColorString(
            firstText,
            contentText,
            lastText,
            resources.getColor(R.color.color_999999),
            resources.getColor(R.color.color_ff5160)
        )
    }

    /**
     * Only the first row is used: its title goes into the bar and its id goes into noticeId for
     * the click link. A null result or an empty row list hides the bar and leaves noticeId
     * unchanged.
     */
    override fun helpCenterContentListSuccess(data: HelpCenterContentBean?) {
        if ((data?.rows == null || data.rows.size <= 0)) {
            mViewBinding.bgAnnouncement.visibility = View.GONE
        } else {
            mViewBinding.bgAnnouncement.visibility = View.VISIBLE
            mViewBinding.tvNoticeContent.text = data.rows[0].title

            noticeId = data.rows[0].id
        }
    }

    /**
     * The unread dot follows the sum of every entry's value, not the number of entries. For
     * example, values 2 and 0 sum to 2, so the dot shows; a null list, an empty list or a total of
     * 0 hides it.
     */
    override fun queryCountOfUnreadSuccess(data: List<CountOfUnreadBean>?) {
        if (data == null || data.size == 0) {
            mViewBinding.viewUnreadMessage.visibility = View.GONE
        } else {
            var amount = 0
            for (bean in data) {
                amount += bean.value
            }

            if (amount > 0) {
                mViewBinding.viewUnreadMessage.visibility = View.VISIBLE
            } else {
                mViewBinding.viewUnreadMessage.visibility = View.GONE
            }
        }
    }

    /**
     * The live banner is visible exactly when recentCourses is present. With a null bean or null
     * course, the old texts and click listener are left as they were.
     */
    override fun queryLiveAndVideoSuccess(bean: HomeLiveAndVideoBean?) {
        val recentCourses = bean?.recentCourses
        setVisible(mViewBinding.clLive, recentCourses != null)

        if (recentCourses != null) {
            mViewBinding.tvLiveTitle.text = "${recentCourses.courseGroupName}即将开始"
            // This raw start time is always overwritten by one of the two formatted branches
            // below.
            mViewBinding.tvLiveTime.text = recentCourses.courseStartTime

            // Both dates are formatted as yyyy-MM-dd strings and compared as text, so only the
            // calendar day matters.
            var today = TimeUtils.date2String(Date(System.currentTimeMillis()), "yyyy-MM-dd")
            var courseDay = TimeUtils.date2String(TimeUtils.getDate(recentCourses.courseStartTime), "yyyy-MM-dd")

            // For a course at 2024-05-01 14:30 viewed on the same day, the text is "今日 14:30". On
            // any other day the full date and time are shown.
            if (TextUtils.equals(today, courseDay)) {
                var time = TimeUtils.date2String(TimeUtils.getDate(recentCourses.courseStartTime), "HH:mm")
                mViewBinding.tvLiveTime.text = "今日 $time"
            } else {
                mViewBinding.tvLiveTime.text =
                    TimeUtils.date2String(TimeUtils.getDate(recentCourses.courseStartTime), "yyyy-MM-dd HH:mm")
            }

            // Each call replaces the listener, so the button always opens the course from the most
            // recent response.
            mViewBinding.tvGoLive.setOnClickListener {
                gotoCourseDetail(recentCourses)
            }
        }
    }

    /**
     * Needs menuAdapter to be initialised, which initData does through initMenu. It returns early
     * if the fragment is detached.
     */
    override fun appHomeSuccess(homeMenuBean: HomeMenuBean?) {
        if (isDetached) return

        // With no menu items, the page list is emptied, the adapter is told to refresh and the
        // whole top menu is hidden.
        if (homeMenuBean?.appMenu == null || homeMenuBean.appMenu.isNullOrEmpty()) {
            fragments.clear()
            menuAdapter.notifyDataSetChanged()

            setVisible(mViewBinding.flTopMenu, false)
        } else {
            setVisible(mViewBinding.flTopMenu, true)

            fragments.clear()
            val item = homeMenuBean.appMenu

            // The page count is the item count divided by four, rounded up. For example, 10 items
            // give 10 / 4 = 2 with remainder 2, so 3 pages.
            var page = item.size / 4
            if (item.size % 4 > 0) {
                page++
            }

            var pageIndex = 0
            while (pageIndex < page) {
                val items = java.util.ArrayList<HomeMenuBean.ItemBean>()
                // The loop starts at the first index of the page and runs to the end of the list,
                // but only indices below the next page's start are added. With 10 items the pages
                // hold indices 0–3, 4–7 and 8–9.
                for (i in pageIndex * 4 until item.size) {
                    if (i < (pageIndex + 1) * 4) {
                        items.add(item[i])
                    }
                }
                fragments.add(HomeMenuFragment.newInstance(items))
                pageIndex++
            }

            // The adapter is given the refilled list again before notifying, so the pager shows
            // exactly the new set of pages.
            menuAdapter.setFragments(fragments)
            menuAdapter.notifyDataSetChanged()
        }


    }

    override fun getHotAlbumListSuccess(homeHotAlbumListBean: HomeHotAlbumListBean?) {
        TODO("Not yet implemented")
    }

    override fun getHotMusicSheetListSuccess(homeHotMusicSheetBean: HomeHotMusicSheetBean?) {
        TODO("Not yet implemented")
    }

    override fun getAwardStatus(awardStatusBean: AwardStatusBean?) {
        TODO("Not yet implemented")
    }

    /**
     * Chooses the destination by courseType, and any other type, or a null course, does nothing.
     * "PIANO_ROOM_CLASS" passes only the course id. "PRACTICE" also passes the group and student
     * ids, all converted to strings. "LIVE" opens a web page whose URL is built by formatting
     * TEACHER_LIVE_DETAIL_NORMAL_COURSE with the group id first and then the course id.
     */
    private fun gotoCourseDetail(recentCourses: HomeLiveAndVideoBean.RecentCoursesBean?) {
        when (recentCourses?.courseType) {
            "PIANO_ROOM_CLASS" ->
                // 沉浸式课程
                ARouter.getInstance()
                    .build("/ui/course/PianoRoomCourseDetailActivity")
                    .withString("course_id", recentCourses.courseId.toString())
                    .navigation()
            "PRACTICE" ->
                //陪练课
                ARouter.getInstance()
                    .build("/teacher/ui/course/SparringCourseDetailActivity")
                    .withString("course_id", recentCourses.courseId.toString())
                    .withString("course_group_id", recentCourses.courseGroupId.toString())
                    .withString("student_id", recentCourses.studentId.toString())
                    .navigation()
            "LIVE" ->
                // 普通课程
                ARouter.getInstance()
                    .build("/ui/activity/web/HtmlActivity")
                    .withString(
                        "web_url", String.format(
                            WebConstants.TEACHER_LIVE_DETAIL_NORMAL_COURSE,
                            recentCourses.courseGroupId,
                            recentCourses.courseId
                        )
                    )
                    .navigation()
        }

    }
}
