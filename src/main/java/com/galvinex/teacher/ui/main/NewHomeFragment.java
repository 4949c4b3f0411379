/*
 * Home screen of the teacher app: it builds the banner, the paged shortcut menu, the next-course
 * card, the announcement bar, the album and music-sheet rows and the teacher header, then fills
 * them from HomePresenter callbacks. Queries go out from onResume, from pull-to-refresh and after
 * a subject is picked. Results come back through the HomeView success methods. State crosses
 * callbacks: mRecentCourses from queryLiveAndVideoSuccess decides which announcement bar
 * helpCenterContentListSuccess shows, and currentSubjectId, set by teacher info or the subject
 * picker, filters both music queries in refreshMusicData. entryStatus, degreeFlag and teacherFlag,
 * stored by getTeacherInfoSuccess, later steer the certificate click.
 */
package com.galvinex.teacher.ui.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galvinex.base.common.WebConstants;
import com.galvinex.base.ui.fragment.BaseMVPFragment;
import com.galvinex.base.utils.SizeUtils;
import com.galvinex.base.utils.TimeUtils;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.base.utils.Utils;
import com.galvinex.base.utils.helper.WebStartHelper;
import com.galvinex.base.widgets.dialog.AwardTipDialog;
import com.galvinex.base.widgets.dialog.RecommendMoreMenuDialog;
import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.HomeHotAlbumAdapter;
import com.galvinex.teacher.adapter.HomeHotMusicSheetAdapter;
import com.galvinex.teacher.adapter.HomeMenuPageAdapter;
import com.galvinex.teacher.bean.AwardStatusBean;
import com.galvinex.teacher.bean.CountOfUnreadBean;
import com.galvinex.teacher.bean.HelpCenterContentBean;
import com.galvinex.teacher.bean.HomeCountBean;
import com.galvinex.teacher.bean.HomeHotAlbumListBean;
import com.galvinex.teacher.bean.HomeHotMusicSheetBean;
import com.galvinex.teacher.bean.HomeHotMusicSheetItemBean;
import com.galvinex.teacher.bean.HomeLiveAndVideoBean;
import com.galvinex.teacher.bean.HomeMenuBean;
import com.galvinex.teacher.bean.TeachableInstrumentBean;
import com.galvinex.teacher.bean.TeacherUserInfo;
import com.galvinex.teacher.contract.HomeContract;
import com.galvinex.teacher.databinding.FragmentNewHomeLayoutBinding;
import com.galvinex.teacher.helper.EventHelper;
import com.galvinex.teacher.presenter.main.HomePresenter;
import com.galvinex.teacher.widgets.HomeHotAlbumItemDecoration;
import com.galvinex.teacher.widgets.HomeHotMusicSheetItemDecoration;
import com.galvinex.teacher.widgets.dialog.BadgeDesDialog;
import com.galvinex.teacher.widgets.dialog.HomeCertTipDialog;
import com.galvinex.usercenter.helper.UserHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 主页
 */
public class NewHomeFragment extends BaseMVPFragment<FragmentNewHomeLayoutBinding, HomePresenter> implements HomeContract.HomeView, View.OnClickListener {
    /**
     * Id of the first help-center row, used to build the announcement detail URL; 0 means no
     * announcement has been loaded, and the announcement click then does nothing.
     */
    private long noticeId = 0;
    /**
     * Latest recentCourses from queryLiveAndVideoSuccess; null hides the course card and its
     * animation and makes helpCenterContentListSuccess pick bgAnnouncement2 instead of
     * bgAnnouncement.
     */
    private HomeLiveAndVideoBean.RecentCoursesBean mRecentCourses;
    private SmartRefreshLayout refreshLayout;
    /**
     * These four type strings are looked up as substrings of the teacher's tag by
     * isEnableForBadge, one per badge icon.
     */
    public static final String VIDEON_TYPE = "VIDEO";
    public static final String LIVE_TYPE = "LIVE";
    public static final String MUSIC_TYPE = "MUSIC";
    public static final String STYLE_TYPE = "STYLE";
    /**
     * Number of music sheets grouped into one horizontal item by formatMusicSheetData.
     */
    public static final int MAX_HOT_MUSIC_LIST_PAGE = 4;
    public static final int MAX_GOOD_MUSIC_LIST_PAGE = 4;

    /**
     * Request code for the subject picker started in selectSubject and matched in
     * onActivityResult.
     */
    public static final int SELECT_SUBJECT_REQUEST_CODE = 1001;

    private HomeMenuPageAdapter menuAdapter;
    /**
     * Pages of the shortcut menu, shared with menuAdapter; initHomeMenu clears and refills this
     * same list, one HomeMenuFragment per group of up to four menu items.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private HomeHotAlbumAdapter mAlbumAdapter;

    private BannerImageAdapter mBannerImageAdapter;

    /**
     * Backing list handed to the banner adapter when it is built; bindBanner changes it in place
     * so the adapter sees new items after notifyDataSetChanged.
     */
    private ArrayList<HomeMenuBean.BannerBean> mBannerList = new ArrayList<>();

    /**
     * 老师认证的状态
     */
    private int teacherFlag = 0;

    /**
     * 证书信息是否填写完整
     * 1：完整
     * 0：不完整
     */
    private int degreeFlag = 0;

    /**
     * 后台返回的认证状态
     */
    private String entryStatus = "";
    /**
     * Adapters for the recommended, latest and hot sheet rows; each adapter item is one page
     * holding up to four sheets.
     */
    private HomeHotMusicSheetAdapter mRecommendAdapter;
    private HomeHotMusicSheetAdapter mLatestAdapter;
    private HomeHotMusicSheetAdapter mHomeHotMusicSheetAdapter;
    /**
     * Subject filter passed to both music queries; stays empty until teacher info or the subject
     * picker sets it.
     */
    private String currentSubjectId = "";
    /**
     * Pixel width of one menu page in the indicator track; the track is pages × this wide and the
     * main line moves this far per page.
     */
    private int indicatorWidth = 0;

    @Override
    protected void initView(View rootView) {
        Utils.setHeadView(mViewBinding.viewStatusBar, requireContext(), 0);
        refreshLayout = mViewBinding.refreshLayout;
        // 18dp converted to pixels for the current density, so indicator maths in onPageScrolled
        // and initIndicator work in pixels.
        indicatorWidth = SizeUtils.dp2px(18);
    }

    @Override
    protected void initData() {
        // The pager gets its adapter with the still empty fragments list before any menu data
        // arrives; initHomeMenu fills it later.
        initMenu();
        // The four rows below follow one pattern: horizontal LinearLayoutManager, a spacing
        // decoration, the adapter, and nested scrolling turned off.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mViewBinding.rvHotAlbum.setLayoutManager(linearLayoutManager);
        mAlbumAdapter = new HomeHotAlbumAdapter();
        HomeHotAlbumItemDecoration decoration = new HomeHotAlbumItemDecoration(0, 0, 0, SizeUtils.dp2px(14), 0);
        mViewBinding.rvHotAlbum.addItemDecoration(decoration);
        mViewBinding.rvHotAlbum.setAdapter(mAlbumAdapter);

        LinearLayoutManager recommendLayoutManager = new LinearLayoutManager(getContext());
        recommendLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecommendAdapter = new HomeHotMusicSheetAdapter();
        HomeHotMusicSheetItemDecoration recommendDecoration = new HomeHotMusicSheetItemDecoration(0, SizeUtils.dp2px(12), 0, SizeUtils.dp2px(12), 0);
        mViewBinding.rvRecommendTrack.addItemDecoration(recommendDecoration);
        mViewBinding.rvRecommendTrack.setLayoutManager(recommendLayoutManager);
        mViewBinding.rvRecommendTrack.setAdapter(mRecommendAdapter);
        // Nested scrolling is off so these horizontal rows do not take part in nested scrolling of
        // the enclosing page.
        mViewBinding.rvRecommendTrack.setNestedScrollingEnabled(false);

        LinearLayoutManager newLayoutManager = new LinearLayoutManager(getContext());
        newLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mLatestAdapter = new HomeHotMusicSheetAdapter();
        HomeHotMusicSheetItemDecoration latestDecoration = new HomeHotMusicSheetItemDecoration(0, SizeUtils.dp2px(12), 0, SizeUtils.dp2px(12), 0);
        mViewBinding.rvLatestTrack.addItemDecoration(latestDecoration);
        mViewBinding.rvLatestTrack.setLayoutManager(newLayoutManager);
        mViewBinding.rvLatestTrack.setAdapter(mLatestAdapter);
        mViewBinding.rvLatestTrack.setNestedScrollingEnabled(false);

        LinearLayoutManager hotLayoutManager = new LinearLayoutManager(getContext());
        hotLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mHomeHotMusicSheetAdapter = new HomeHotMusicSheetAdapter();
        HomeHotMusicSheetItemDecoration hotDecoration = new HomeHotMusicSheetItemDecoration(0, SizeUtils.dp2px(12), 0, SizeUtils.dp2px(12), 0);
        mViewBinding.rvHotTrack.addItemDecoration(hotDecoration);
        mViewBinding.rvHotTrack.setLayoutManager(hotLayoutManager);
        mViewBinding.rvHotTrack.setAdapter(mHomeHotMusicSheetAdapter);
        mViewBinding.rvHotTrack.setNestedScrollingEnabled(false);

        mViewBinding.rvHotAlbum.setNestedScrollingEnabled(false);

        // Each banner item loads its coverImage with Glide, showing the placeholder drawable as a
        // thumbnail until the image is ready.
        mBannerImageAdapter = new BannerImageAdapter<HomeMenuBean.BannerBean>(mBannerList) {
            @Override
            public void onBindView(BannerImageHolder holder, HomeMenuBean.BannerBean data, int position, int size) {
                Glide.with(holder.imageView).load(data.coverImage).thumbnail(Glide.with(holder.itemView).load(R.drawable.bg_video_placeholder)).into(holder.imageView);
            }
        };
        mViewBinding.banner.setAdapter(mBannerImageAdapter, true);

        // Listeners are attached last because initListener registers a click listener on
        // mAlbumAdapter, which is only created above.
        initListener();
    }

    private void initMenu() {
        // The menu adapter is created once and keeps the same fragments list, so calling initMenu
        // again only re-attaches the existing adapter to the pager.
        if (menuAdapter == null) {
            menuAdapter = new HomeMenuPageAdapter(getChildFragmentManager());
            menuAdapter.setFragments(fragments);
        }
        mViewBinding.viewpagerMenu.setAdapter(menuAdapter);
    }

    private void initListener() {
        mViewBinding.viewBadge.setOnClickListener(this);
        mViewBinding.ivScan.setOnClickListener(this);
        mViewBinding.imMessage.setOnClickListener(this);
        mViewBinding.flCourseEnter.setOnClickListener(this);
        mViewBinding.ivCert.setOnClickListener(this);
        mViewBinding.bgAnnouncement.setOnClickListener(this);
        mViewBinding.bgAnnouncement2.setOnClickListener(this);
        mViewBinding.tvHotAlbumMore.setOnClickListener(this);
        mViewBinding.tvHotTrackMore.setOnClickListener(this);
        mViewBinding.tvRecommendTrackMore.setOnClickListener(this);
        mViewBinding.tvLatestTrackMore.setOnClickListener(this);
        mViewBinding.tvCurrentSubject.setOnClickListener(this);
        // Pull-to-refresh ends the spinner at once, then reissues the music queries for
        // currentSubjectId and the unread, live/video and home queries; the award status is not
        // requested here, unlike onResume.
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            mViewBinding.refreshLayout.finishRefresh();
            refreshMusicData();
            presenter.queryCountOfUnread();
            presenter.queryLiveAndVideo();
            presenter.appHome();
        });

        // Banner auto-looping is bound to this fragment's lifecycle; a click opens the item's
        // linkUrl in the web page only when the link is non-empty.
        mViewBinding.banner.addBannerLifecycleObserver(this)
                .setIntercept(true)
                .isAutoLoop(true)
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .setIndicator(new RectangleIndicator(getContext()))
                .setOnBannerListener(new OnBannerListener<HomeMenuBean.BannerBean>() {
                    @Override
                    public void OnBannerClick(HomeMenuBean.BannerBean data, int position) {
                        if (!TextUtils.isEmpty(data.linkUrl)) {
                            ARouter.getInstance().build("/ui/activity/web/HtmlActivity")
                                    .withString("web_url", data.linkUrl)
                                    .navigation();
                        }
                    }
                });

        mAlbumAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The clicked position is checked against the adapter data before reading it, and
                // null rows are ignored.
                if (position < mAlbumAdapter.getData().size()) {
                    HomeHotAlbumListBean.RowsBean rowsBean = mAlbumAdapter.getData().get(position);
                    if (rowsBean != null) {
                        WebStartHelper.startHotAlbumDetail(rowsBean.id);
                    }
                }
            }
        });
        mViewBinding.viewpagerMenu.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The line moves in proportion to page plus fraction: with indicatorWidth 54px,
                // halfway from page 1 to page 2 gives 54 × 1.5 = 81px, so it glides across the
                // track.
                mViewBinding.indicatorMainLine.setTranslationX(indicatorWidth * (position + positionOffset));
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the unread count, next course, home config and award status;
        // nothing is sent while presenter is null.
        if (presenter != null) {
            presenter.queryCountOfUnread();
            presenter.queryLiveAndVideo();
            presenter.appHome();
            presenter.getAwardStatus();
        }
    }



    private void bindBanner(List<HomeMenuBean.BannerBean> bannerBeans) {
        // A null or empty list only hides the banner; the old contents of mBannerList stay
        // untouched.
        if (bannerBeans != null && bannerBeans.size() != 0) {
            mViewBinding.banner.setVisibility(View.VISIBLE);
            mBannerList.clear();
            mBannerList.addAll(bannerBeans);
            if (mBannerImageAdapter != null) {
                mBannerImageAdapter.notifyDataSetChanged();
            }
        } else {
            mViewBinding.banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void helpCenterContentListSuccess(HelpCenterContentBean data) {
        // With no rows both bars are hidden; otherwise the first row's title fills both bars and
        // only one of them is made visible.
        if (data == null || data.rows == null || data.rows.size() <= 0) {
            mViewBinding.bgAnnouncement.setVisibility(View.GONE);
            mViewBinding.bgAnnouncement2.setVisibility(View.GONE);
        } else {
            mViewBinding.tvNoticeContent.setText(data.rows.get(0).title);
            mViewBinding.tvNoticeContent2.setText(data.rows.get(0).title);
            // Stored for the click handler, which appends it to the help-center detail URL.
            noticeId = data.rows.get(0).id;

            // helpCenterContentList is only requested from queryLiveAndVideoSuccess after
            // mRecentCourses is assigned, so this choice follows the latest course result: the bar
            // beside the course card when one exists, the standalone bar otherwise.
            if (mRecentCourses != null) {
                mViewBinding.bgAnnouncement.setVisibility(View.VISIBLE);
                mViewBinding.bgAnnouncement2.setVisibility(View.GONE);
            } else {
                mViewBinding.bgAnnouncement2.setVisibility(View.VISIBLE);
                mViewBinding.bgAnnouncement.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void queryCountOfUnreadSuccess(List<CountOfUnreadBean> data) {
        // Any entry in the list turns the unread dot on; the counts inside the entries are not
        // examined.
        if (data != null && data.size() > 0) {
            mViewBinding.viewUnreadMessage.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.viewUnreadMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void queryLiveAndVideoSuccess(HomeLiveAndVideoBean data) {
        // Null data returns before anything changes, so the previous course card and
        // mRecentCourses stay and no announcement request is made.
        if (data == null) {
            return;
        }
        mRecentCourses = data.recentCourses;
        presenter.helpCenterContentList();
        // The running animation is cleared first because handleEnterAnim may swap in a different
        // animation file for the new course type.
        mViewBinding.ivCourseEnterAnim.clearAnimation();
        mViewBinding.flCourseEnter.setVisibility(mRecentCourses != null ? View.VISIBLE : View.GONE);

        handleEnterAnim();

        if (mRecentCourses != null) {
            // Same-day is decided by comparing the formatted yyyy-MM-dd strings of now and the
            // course start: a start at 14:30 today shows "今日 14:30", any other day shows the full
            // date and time.
            boolean isSameDay = TextUtils.equals(
                    TimeUtils.date2String(new Date(System.currentTimeMillis()), "yyyy-MM-dd"),
                    TimeUtils.date2String(TimeUtils.getDate(mRecentCourses.courseStartTime), "yyyy-MM-dd"));
            if (isSameDay) {
                String time = TimeUtils.date2String(TimeUtils.getDate(mRecentCourses.courseStartTime), "HH:mm");
                mViewBinding.tvLiveTime.setText(String.format("今日 %s", time));
            } else {
                mViewBinding.tvLiveTime.setText(TimeUtils.date2String(TimeUtils.getDate(mRecentCourses.courseStartTime), "yyyy-MM-dd HH:mm"));
            }
        }
    }

    /**
     * Picks a Lottie animation and its image folder by courseType, and plays it on the course
     * card.
     */
    private void handleEnterAnim() {
        if (mRecentCourses == null) {
            mViewBinding.ivCourseEnterAnim.setVisibility(View.GONE);
            return;
        }
        mViewBinding.ivCourseEnterAnim.setVisibility(View.VISIBLE);

        // The sparring animation is the default; each of the three checks below overrides it, so
        // an unknown courseType still plays the sparring animation.
        String imageAssetsFolder = "lottie/home/sparring_course/images/";
        int animationRes = R.raw.home_sparring_course_enter;
        if (TextUtils.equals(mRecentCourses.courseType, "LIVE")) {
            imageAssetsFolder = "lottie/home/live_course/images/";
            animationRes = R.raw.home_live_course_enter;
        }
        if (TextUtils.equals(mRecentCourses.courseType, "PRACTICE")) {
            imageAssetsFolder = "lottie/home/sparring_course/images/";
            animationRes = R.raw.home_sparring_course_enter;
        }
        if (TextUtils.equals(mRecentCourses.courseType, "PIANO_ROOM_CLASS")) {
            imageAssetsFolder = "lottie/home/piano_course/images/";
            animationRes = R.raw.home_piano_course_enter;
        }
        mViewBinding.ivCourseEnterAnim.setImageAssetsFolder(imageAssetsFolder);
        mViewBinding.ivCourseEnterAnim.setAnimation(animationRes);
        mViewBinding.ivCourseEnterAnim.playAnimation();

    }

    /**
     * Opens the detail page for the course's type; a null course or a type other than LIVE,
     * PRACTICE or PIANO_ROOM_CLASS opens nothing.
     */
    private void gotoCourseDetail(HomeLiveAndVideoBean.RecentCoursesBean courseBean) {
        if (courseBean == null) {
            return;
        }
        // The live detail URL is built by formatting the group id and then the course id into the
        // WebConstants template.
        if (TextUtils.equals(courseBean.courseType, "LIVE")) {//直播课
            ARouter.getInstance().build("/ui/activity/web/HtmlActivity")
                    .withString("web_url", String.format(WebConstants.TEACHER_LIVE_DETAIL_NORMAL_COURSE, courseBean.courseGroupId, courseBean.courseId))
                    .navigation();
        } else if (TextUtils.equals(courseBean.courseType, "PRACTICE")) {//陪练课
            // Ids are passed as strings; the student id comes from studentId.toString().
            ARouter.getInstance().build("/teacher/ui/course/SparringCourseDetailActivity")
                    .withString("course_id", String.valueOf(courseBean.courseId))
                    .withString("course_group_id", String.valueOf(courseBean.courseGroupId))
                    .withString("student_id", courseBean.studentId.toString())
                    .navigation();
        } else if (TextUtils.equals(courseBean.courseType, "PIANO_ROOM_CLASS")) {//琴房课
            ARouter.getInstance().build("/ui/course/PianoRoomCourseDetailActivity")
                    .withString("course_id", String.valueOf(courseBean.courseId))
                    .navigation();
        }
    }

    @Override
    public void appHomeSuccess(HomeMenuBean data) {
        // Results that arrive after the fragment is detached are dropped before any view is
        // touched.
        if (isDetached()) {
            return;
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        bindBanner(data.banner);
        initHomeMenu(data);
        // The floating entry is driven only when the host is MainActivity: the first suspension
        // item is shown, and an empty or null list hides it.
        if (getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();
            if (data.suspension != null && data.suspension.size() > 0) {
                HomeMenuBean.ItemBean itemBean = data.suspension.get(0);
                activity.showFloatView(itemBean.linkUrl, itemBean.coverImage);
            } else {
                activity.hideFloatView();
            }
        }
    }

    /**
     * Splits the menu items into pages of four and rebuilds the pager fragments and the indicator.
     */
    private void initHomeMenu(HomeMenuBean appHomeDto) {
        // An empty or missing menu clears the pages, refreshes the adapter so the pager empties,
        // and hides the whole menu block.
        if (appHomeDto == null || appHomeDto.appMenu == null || appHomeDto.appMenu.size() <= 0) {
            fragments.clear();
            menuAdapter.notifyDataSetChanged();
            mViewBinding.flTopMenu.setVisibility(View.GONE);
            return;
        }
        mViewBinding.flTopMenu.setVisibility(View.VISIBLE);
        fragments.clear();
        // Page count is a ceiling division: 10 items give 10 / 4 = 2 with remainder 2, so 3 pages
        // holding items 0–3, 4–7 and 8–9.
        int pageSize = 4;
        int pageNum = appHomeDto.appMenu.size() / pageSize;
        if ((appHomeDto.appMenu.size() % pageSize) > 0) {
            pageNum++;
        }
        List<HomeMenuBean.ItemBean> menuList;
        for (int i = 0; i < pageNum; i++) {
            menuList = new ArrayList<>();
            for (int j = i * pageSize; j < appHomeDto.appMenu.size() && j < (i + 1) * pageSize; j++) {
                menuList.add(appHomeDto.appMenu.get(j));
            }
            // menuList is always built as an ArrayList here, so the cast for newInstance holds.
            fragments.add(HomeMenuFragment.newInstance((ArrayList<HomeMenuBean.ItemBean>) menuList));
        }
        if (fragments.size() == 0) {
            mViewBinding.flTopMenu.setVisibility(View.GONE);
            return;
        }
        mViewBinding.flTopMenu.setVisibility(View.VISIBLE);
        // The indicator is resized for the new page count and reset to the start before the
        // adapter is told about the new pages.
        initIndicator();
        menuAdapter.setFragments(fragments);
        menuAdapter.notifyDataSetChanged();
    }

    private void initIndicator() {
        ViewGroup.LayoutParams layoutParams = mViewBinding.rlIndicator.getLayoutParams();
        // Example: 3 pages × 54px gives a 162px track, one indicatorWidth slot per page.
        layoutParams.width = fragments.size() * indicatorWidth;
        mViewBinding.rlIndicator.setLayoutParams(layoutParams);
        mViewBinding.indicatorMainLine.setTranslationX(0);
    }

    @Override
    public void getHomeCountSuccess(HomeCountBean data) {

    }

    @Override
    public void getHotAlbumListSuccess(HomeHotAlbumListBean data) {
        // Skips the update when detached, when data is null, or before the album adapter exists.
        if (isDetached() || data == null || mAlbumAdapter == null) {
            return;
        }
        // A non-empty row list shows the section and replaces the adapter data; an empty or null
        // list hides the section.
        if (data.rows != null && data.rows.size() > 0) {
            mViewBinding.clHotAlbum.setVisibility(View.VISIBLE);
            mAlbumAdapter.setNewInstance(data.rows);
        } else {
            mViewBinding.clHotAlbum.setVisibility(View.GONE);
        }
    }

    @Override
    public void getHotMusicSheetListSuccess(HomeHotMusicSheetBean data) {
        if (isDetached() || data == null) {
            return;
        }
        // Each of the three sections is shown or hidden on its own list, and its sheets are
        // regrouped into pages of four first.
        if (data.topMusicSheet != null && data.topMusicSheet.size() > 0) {
            mViewBinding.clRecommendTrack.setVisibility(View.VISIBLE);
            ArrayList<HomeHotMusicSheetItemBean> tempSheetData = formatMusicSheetData(data.topMusicSheet);
            if (mRecommendAdapter != null) {
                mRecommendAdapter.setNewInstance(tempSheetData);
            }
        } else {
            mViewBinding.clRecommendTrack.setVisibility(View.GONE);
        }
        if (data.newMusicSheet != null && data.newMusicSheet.size() > 0) {
            mViewBinding.clLatestTrack.setVisibility(View.VISIBLE);
            ArrayList<HomeHotMusicSheetItemBean> tempSheetData = formatMusicSheetData(data.newMusicSheet);
            if (mLatestAdapter != null) {
                mLatestAdapter.setNewInstance(tempSheetData);
            }
        } else {
            mViewBinding.clLatestTrack.setVisibility(View.GONE);
        }

        if (data.hotMusicSheet != null && data.hotMusicSheet.size() > 0) {
            mViewBinding.clHotTrack.setVisibility(View.VISIBLE);
            ArrayList<HomeHotMusicSheetItemBean> tempSheetData = formatMusicSheetData(data.hotMusicSheet);
            if (mHomeHotMusicSheetAdapter != null) {
                mHomeHotMusicSheetAdapter.setNewInstance(tempSheetData);
            }

        } else {
            mViewBinding.clHotTrack.setVisibility(View.GONE);
        }
    }

    /**
     * Groups sheets into items of up to four; null or empty input returns an empty list.
     */
    private ArrayList<HomeHotMusicSheetItemBean> formatMusicSheetData(List<HomeHotMusicSheetBean.MusicSheetBean> musicSheets) {
        ArrayList<HomeHotMusicSheetItemBean> data = new ArrayList<>();
        if (musicSheets == null || musicSheets.size() <= 0) {
            return data;
        }
        // Ceiling division again: 10 sheets give pageCount 3, holding 4, 4 and 2 sheets.
        int pageCount = musicSheets.size() % MAX_HOT_MUSIC_LIST_PAGE == 0 ? musicSheets.size() / MAX_HOT_MUSIC_LIST_PAGE : musicSheets.size() / MAX_HOT_MUSIC_LIST_PAGE + 1;
        for (int i = 0; i < pageCount; i++) {
            HomeHotMusicSheetItemBean itemBean = new HomeHotMusicSheetItemBean();
            for (int j = i * MAX_HOT_MUSIC_LIST_PAGE; j < musicSheets.size() && j < (i + 1) * MAX_HOT_MUSIC_LIST_PAGE; j++) {
                itemBean.sheetBeans.add(musicSheets.get(j));
            }
            data.add(itemBean);
        }
        return data;
    }

    @Override
    public void getAwardStatus(AwardStatusBean bean) {
        if (isDetached()) {
            return;
        }
        // The tip is shown only when the check field equals "1".
        if (bean != null && TextUtils.equals(bean.check, "1")) {
            showAwardTipDialog();
        }
    }

    /**
     * 展示奖励弹框
     */
    private void showAwardTipDialog() {
        // Once UserHelper reports the tip as completed it is skipped; the flag is set right after
        // the first show.
        if (UserHelper.getShowAwardDialogTipIsCompleted()) {
            return;
        }
        AwardTipDialog dialog = new AwardTipDialog(getContext());
        dialog.show();
        UserHelper.setShowAwardDialogTipCompleted();
    }

    /**
     * Fills the header from teacher info, stores the subject and certification fields used by
     * later clicks, and reloads the music rows for the new subject.
     */
    public void getTeacherInfoSuccess(TeacherUserInfo data) {
        if (data == null) {
            return;
        }
        // Stops when the fragment is detached, not added, or its binding is gone, since every step
        // below writes to views.
        if (isDetached() || !isAdded() || mViewBinding == null) {
            return;
        }
        if (mViewBinding.tvTeacherName == null) {
            return;
        }
        // The subject is stored before refreshMusicData so both music queries use it; an empty
        // subject name is shown as "全部".
        currentSubjectId = data.getDefaultSubject();
        mViewBinding.tvCurrentSubject.setText(!TextUtils.isEmpty(data.defaultSubjectName) ? data.defaultSubjectName : "全部");
        refreshMusicData();

        if (data != null) {
            String teacherName = UserHelper.getTeacherName(data.username, data.userId);
            // Names longer than four characters are shown bare; shorter ones get the greeting
            // prefix.
            if (teacherName.length() > 4) {
                mViewBinding.tvTeacherName.setText(teacherName);
            } else {
                mViewBinding.tvTeacherName.setText(String.format("你好，%s", teacherName));
            }
        }
        // A star grade of 0 or less hides the rating bar.
        if (data.starGrade > 0) {
            mViewBinding.ratingBar.setVisibility(View.VISIBLE);
            mViewBinding.ratingBar.setRating(data.starGrade);
        } else {
            mViewBinding.ratingBar.setVisibility(View.GONE);
        }
        handleBadgeUI(data.tag);
        // isVip 0 selects icon_vip_enable and any other value icon_vip_able.
        mViewBinding.ivVip.setImageResource(data.isVip == 0 ? R.drawable.icon_vip_enable : R.drawable.icon_vip_able);

        teacherFlag = data.teacherFlag;
        degreeFlag = data.degreeFlag;

        // The red dot appears only when entryStatus is PASS but degreeFlag and teacherFlag are not
        // both 1.
        if (data.degreeFlag == 1 && data.teacherFlag == 1) {
            //老师认证，已经通过
            mViewBinding.viewCertRedPoint.setVisibility(View.GONE);
        } else if (TextUtils.equals(data.entryStatus, "PASS")) {
            //后台接口返回认证已通过，但认证信息却不完整
            mViewBinding.viewCertRedPoint.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.viewCertRedPoint.setVisibility(View.GONE);
        }

        // Stored for onClick, where PASS opens the certificate dialog and every other status opens
        // the certification web page.
        entryStatus = data.entryStatus;
        // The failure tip is hidden first and shown again only for UNPASS; any status other than
        // DOING, PASS or UNPASS gets the same icon as UNPASS.
        mViewBinding.tvCertFailTip.setVisibility(View.GONE);
        if (TextUtils.equals(data.entryStatus, "DOING")) {
            mViewBinding.ivCert.setClickable(true);
            mViewBinding.ivCert.setImageResource(R.drawable.icon_home_entry_doing);
        } else if (TextUtils.equals(data.entryStatus, "PASS")) {
            mViewBinding.ivCert.setClickable(true);
            mViewBinding.ivCert.setImageResource(R.drawable.icon_home_cert_complete);
        } else if (TextUtils.equals(data.entryStatus, "UNPASS")) {
            mViewBinding.tvCertFailTip.setVisibility(View.VISIBLE);
            mViewBinding.ivCert.setClickable(true);
            mViewBinding.ivCert.setImageResource(R.drawable.icon_home_un_certification);
        } else {
            mViewBinding.ivCert.setClickable(true);
            mViewBinding.ivCert.setImageResource(R.drawable.icon_home_un_certification);
        }
    }

    /**
     * Counts earned badges out of four and sets each badge icon to its earned or unearned image.
     */
    private void handleBadgeUI(String tag) {
        // Example: tag "VIDEO,MUSIC" matches two types, so the video and album icons show as
        // earned and the label reads "2/4".
        int obtainCount = 0;
        //风格
        boolean isStyle = isEnableForBadge(tag, STYLE_TYPE);
        if (isStyle) {
            obtainCount++;
        }
        //视频课
        boolean isVideo = isEnableForBadge(tag, VIDEON_TYPE);
        if (isVideo) {
            obtainCount++;
        }
        //视频直播课
        boolean isLive = isEnableForBadge(tag, LIVE_TYPE);
        if (isLive) {
            obtainCount++;
        }
        //专辑
        boolean isAlbum = isEnableForBadge(tag, MUSIC_TYPE);
        if (isAlbum) {
            obtainCount++;
        }

        mViewBinding.ivStyleBadge.setImageResource(isStyle ? R.drawable.icon_style_badge_new_able : R.drawable.icon_style_badge_new_enable);
        mViewBinding.ivVideoBadge.setImageResource(isVideo ? R.drawable.icon_video_badge_new_able : R.drawable.icon_video_badge_new_enable);
        mViewBinding.ivLiveBadge.setImageResource(isLive ? R.drawable.icon_live_badge_new_able : R.drawable.icon_live_badge_new_enable);
        mViewBinding.ivAlbumBadge.setImageResource(isAlbum ? R.drawable.icon_album_badge_new_able : R.drawable.icon_album_badge_new_enable);
        mViewBinding.tvMedalValue.setText(String.format("%d/4", obtainCount));
    }

    /**
     * Substring test; a null or empty tag counts as having no badge.
     */
    private boolean isEnableForBadge(String data, String type) {
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        return data.contains(type);
    }

    @Override
    protected FragmentNewHomeLayoutBinding getLayoutView() {
        return FragmentNewHomeLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Rapid repeat clicks are dropped before any dispatch.
        if (UiUtils.isFastClick()) {
            return;
        }
        if (id == R.id.fl_course_enter) {//进入直播间或者打开详情
            if (mRecentCourses != null) {
                gotoCourseDetail(mRecentCourses);
            }
        } else if (id == R.id.iv_scan) {//扫一扫
            ARouter.getInstance().build("/base/ui/scan/ScanActivity")
                    .navigation();
        } else if (id == R.id.im_message) {//进入消息盒子
            ARouter.getInstance().build("/teacher/ui/message/MessageBoxActivity")
                    .navigation();
            EventHelper.addEvent("klx_notification");
        } else if (id == R.id.iv_cert) {//教师认证
            // A passed certification shows the certificate dialog; any other status, including
            // empty, opens the certification web page.
            if (TextUtils.equals(entryStatus, "PASS")) {
                this.showCertTipDialog();
            } else {
                ARouter.getInstance().build("/ui/activity/web/HtmlActivity")
                        .withString("web_url", WebConstants.TEACHER_CERT)
                        .navigation();
            }
        } else if (id == R.id.bg_announcement || id == R.id.bg_announcement2) {//跳转公告详情
            // No announcement loaded yet, so there is nothing to open.
            if (noticeId == 0) {
                return;
            }
            ARouter.getInstance().build("/ui/activity/web/HtmlActivity")
                    .withString("web_url", WebConstants.HELP_CENTER_DETAIL + noticeId)
                    .navigation();
        } else if (id == R.id.tv_hot_album_more) {
            WebStartHelper.startHotAlbum();
        } else if (id == R.id.tv_hot_track_more) {
            WebStartHelper.startHotMusicSheetList();
        } else if (id == R.id.tv_recommend_track_more) {
            // The recommend row's "more" opens a menu whose "reduce" choice hides the row until
            // getHotMusicSheetListSuccess shows it again.
            this.showRecommendMenuDialog();
        } else if (id == R.id.tv_latest_track_more) {
            WebStartHelper.startHotMusicSheetList();
        } else if (id == R.id.view_badge) {
            this.showBadgeDialog();
        } else if (id == R.id.tv_current_subject) {
            selectSubject();
        }
    }

    private void showRecommendMenuDialog() {
        RecommendMoreMenuDialog dialog = new RecommendMoreMenuDialog(getContext());
        dialog.setOnEventListener(new RecommendMoreMenuDialog.OnEventListener() {
            @Override
            public void onClickMore() {
                WebStartHelper.startHotMusicSheetList();
            }

            @Override
            public void onReduceRecommend() {
                mViewBinding.clRecommendTrack.setVisibility(View.GONE);
            }
        });
        dialog.show();
    }

    /**
     * 展示老师的证书详情
     */
    private void showCertTipDialog() {
        // The flags passed are the ones last stored by getTeacherInfoSuccess, set after the dialog
        // is shown.
        HomeCertTipDialog dialog = new HomeCertTipDialog(getContext());
        dialog.show();
        dialog.setData(degreeFlag, teacherFlag);
    }

    /***
     * 展示徽章弹框
     * */
    private void showBadgeDialog() {
        BadgeDesDialog badgeDesDialog = new BadgeDesDialog(getContext());
        badgeDesDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any exception while reading the result, such as a null Intent or a wrong extra type, is
        // caught and printed and leaves the subject unchanged.
        if (requestCode == SELECT_SUBJECT_REQUEST_CODE) {
            try {
                List<TeachableInstrumentBean> teachableInstrumentBeans = (List<TeachableInstrumentBean>) data.getSerializableExtra("selectTeachableInstrument");
                if (teachableInstrumentBeans != null && teachableInstrumentBeans.size() > 0) {
                    // The picker runs in single-select mode, so the first entry is the chosen
                    // subject; it is sent to the presenter and then both music rows are reloaded.
                    TeachableInstrumentBean instrumentBean = teachableInstrumentBeans.get(0);
                    currentSubjectId = String.valueOf(instrumentBean.id);
                    mViewBinding.tvCurrentSubject.setText(instrumentBean.name);
                    if (presenter != null) {
                        presenter.syncSubjectFilter(currentSubjectId);
                    }
                    refreshMusicData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 选择科目
     */
    private void selectSubject() {
        // Opens the instrument picker in single-select mode, starting it from the host activity
        // with SELECT_SUBJECT_REQUEST_CODE.
        ARouter.getInstance().build("/teacher/ui/minestyle/TeachableInstrumentActivity")
                .withBoolean("isSingleSelect", true)
                .navigation(getActivity(), SELECT_SUBJECT_REQUEST_CODE);
    }

    private void refreshMusicData() {
        // Both queries are filtered by currentSubjectId, which is still empty until a subject is
        // known.
        presenter.getHotAlbumList(currentSubjectId);
        presenter.getHotMusicSheetList(currentSubjectId);
    }
}
