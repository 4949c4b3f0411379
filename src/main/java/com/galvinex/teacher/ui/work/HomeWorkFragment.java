/*
 * Shows a paged list of homework rows for one status, given as the "decorate" argument, and one
 * month. Every fetch goes through queryCourse, which sends currentPage, decorate and the yyyy-MM
 * month to the presenter. Results come back through queryHomeworkListSuccess or
 * queryHomeworkListError with the page that was requested. Refresh, resume, picking a month and
 * the host's tab switch all restart at page 1, while load-more advances one page at a time until a
 * short page clears hasNext. Row taps open a detail screen chosen by row type, and child clicks
 * open a chat.
 */
package com.galvinex.teacher.ui.work;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.galvinex.base.ui.fragment.BaseMVPFragment;
import com.galvinex.base.utils.TimeUtils;
import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.HomeworkAdapter;
import com.galvinex.teacher.bean.HomeworkListBean;
import com.galvinex.teacher.contract.HomeWorkContract;
import com.galvinex.teacher.databinding.FragmentHomeworkBinding;
import com.galvinex.teacher.presenter.homework.HomeWorkPresenter;

import io.rong.imkit.utils.helper.OpenChatHelper;

import java.util.Calendar;
import java.util.Date;

/**
 * 课后作业列表
 */
public class HomeWorkFragment extends BaseMVPFragment<FragmentHomeworkBinding, HomeWorkPresenter>
        implements HomeWorkContract.HomeWorkView, View.OnClickListener {

    private HomeworkAdapter homeworkAdapter;
    private String decorate = "";
    /**
     * Set by checkHasNext from the size of the last non-empty page; load-more reads it to decide
     * between fetching and ending.
     */
    private boolean hasNext = true;
    /**
     * Package-private so the host activity can reset it to 1 on a tab switch.
     */
    int currentPage;
    private String currentFilterDate;
    private TimePickerView pvTime;
    /**
     * The date the filter was last built from. The month picker opens at this date.
     */
    private Date currentSelectDate;

    /**
     * initView reads the "decorate" argument back through getArguments, so a fragment must be
     * created through this method to have one.
     */
    public static HomeWorkFragment newInstance(String status) {
        Bundle args = new Bundle();
        HomeWorkFragment fragment = new HomeWorkFragment();
        args.putString("decorate", status);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_date) {
            showTimeSelectPicker();
        }
    }

    @Override
    protected FragmentHomeworkBinding getLayoutView() {
        return FragmentHomeworkBinding.inflate(getLayoutInflater());
    }

    @Override
    protected HomeWorkPresenter createPresenter() {
        return new HomeWorkPresenter();
    }


    @Override
    protected void initView(View rootView) {
        decorate = getArguments().getString("decorate");
        mViewBinding.tvDate.setOnClickListener(this);
        RecyclerView recyclerView = mViewBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        homeworkAdapter = new HomeworkAdapter();
        homeworkAdapter.setDecorate(decorate);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_conent, null);
        homeworkAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(homeworkAdapter);
        //列表点击
        homeworkAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeworkListBean.RowsBean item = (HomeworkListBean.RowsBean) adapter.getData().get(position);
            // "PIANO_ROOM_CLASS" rows open the piano-room course detail with only the course id.
            // Every other row opens AssignHomeworkActivity with the course and student ids that it
            // reads as intent extras.
            if (item != null && TextUtils.equals("PIANO_ROOM_CLASS", item.type)) {
                ARouter.getInstance()
                        .build("/ui/course/PianoRoomCourseDetailActivity")
                        .withString("course_id", item.courseId)
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/teacher/ui/work/AssignHomeworkActivity")
                        .withString("course_id", item.courseId)
                        .withString("student_id", item.studentId)
                        .navigation();
            }
        });
        //子点击
        homeworkAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position guard ignores a click whose position is past the adapter's current
                // data.
                if (position >= homeworkAdapter.getData().size()) return;
                HomeworkListBean.RowsBean item = (HomeworkListBean.RowsBean) homeworkAdapter.getData().get(position);
                // "PRACTICE" rows open a one-to-one chat with the student's IM user id. Other rows
                // open the group chat by IM group id.
                if (TextUtils.equals(item.type, "PRACTICE")) {
                    OpenChatHelper.goChat(getContext(), item.imUserId, item.studentName);
                } else {
                    OpenChatHelper.goGroupChat(getContext(), item.imGroupId, "");
                }
            }
        });
    }


    @Override
    protected void initData() {
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh restarts at page 1 and shows the loading indicator.
            currentPage = 1;
            queryCourse(true);
        });
        homeworkAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Moves to the next page only while the last page was full. Otherwise load-more is
            // ended without a query.
            if (hasNext) {
                currentPage = currentPage + 1;
                queryCourse(false);
            } else {
                homeworkAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        //初始化当前分页
        currentPage = 1;
        // Sets the filter to the current month and fills the date label. It sends no query;
        // fetching is left to onResume and the other triggers.
        reBuildFilter(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the detail screen refreshes the list. It
        // restarts from page 1.
        currentPage = 1;
        queryCourse(true);
    }

    /**
     * 判断是否有下一页
     */
    private void checkHasNext(int size) {
        // A page of 10 or more rows counts as full. For example, 10 rows keep hasNext true, while
        // 7 rows set it false, so the next load-more ends instead of fetching.
        hasNext = size >= 10;
    }

    //查询课程
    public void queryCourse(boolean showLoading) {
        presenter.queryHomeworkList(showLoading, currentPage, decorate,currentFilterDate);
    }

    /**
     * 作业列表查询成功
     */
    @Override
    public void queryHomeworkListSuccess(int page, HomeworkListBean data) {
        // Results arriving after the fragment is detached are dropped.
        if (isDetached()) return;
        if (data == null) return;
        // Page 1 replaces the list: the old rows are cleared and the adapter notified before new
        // rows are set. An empty first page leaves the list empty, so the empty view shows, and
        // hasNext keeps its previous value.
        if (page == 1) {
            mViewBinding.refreshLayout.finishRefresh();
            homeworkAdapter.getData().clear();
            homeworkAdapter.notifyDataSetChanged();
            if (data.rows != null && data.rows.size() > 0) {
                checkHasNext(data.rows.size());
                homeworkAdapter.setNewInstance(data.rows);
            }
        } else {
            // Later pages append their rows. An empty later page ends load-more.
            if (data.rows != null && data.rows.size() > 0) {
                homeworkAdapter.getLoadMoreModule().loadMoreComplete();
                homeworkAdapter.addData(data.rows);
                checkHasNext(data.rows.size());
            } else {
                homeworkAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    @Override
    public void queryHomeworkListError(int page) {
        if (isDetached()) return;
        if (page == 1) {
            mViewBinding.refreshLayout.finishRefresh();
        } else {
            if (homeworkAdapter != null) {
                // A failed later page rolls currentPage back so the next load-more asks for the
                // same page again. For example, if page 3 fails, currentPage returns to 2 and the
                // next attempt requests 3.
                currentPage = currentPage - 1;
                homeworkAdapter.getLoadMoreModule().loadMoreFail();
            }

        }
    }

    private void showTimeSelectPicker() {
        // The picker is built once and reused. Its finish button calls returnData, which fires the
        // select callback below, then dismisses the picker.
        if (pvTime == null) {
            pvTime = new TimePickerBuilder(requireContext(), (date,v) -> {//选中事件回调
                // The callback always queries again with the loading indicator, even when the
                // picked month equals the current filter.
                reBuildFilter(date);
                currentPage = 1;
                queryCourse(true);
            })
                    .setLayoutRes(R.layout.pickerview_default_layout, v -> {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(v12 -> {
                            pvTime.returnData();
                            pvTime.dismiss();
                        });
                        tvCancel.setOnClickListener(v1 -> pvTime.dismiss());
                    })
                    .setLineSpacingMultiplier(2.5f)
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setTextColorCenter(getResources().getColor(R.color.color_1a1a1a))
                    .isDialog(false)
                    .setLabel("年", "月", "", "", "", "")
                    .build();
        }
        Calendar c = Calendar.getInstance();
        // Calendar.setTime needs a non-null date here; reBuildFilter sets currentSelectDate in
        // initData, so the picker opens at the last chosen date.
        c.setTime(currentSelectDate);
        pvTime.setDate(c);
        if (!pvTime.isShowing()) {
            pvTime.show();
        }
    }

    private void reBuildFilter(Date selectDate) {
        // A null date means the current time, which is how initData sets the first filter.
        if (selectDate == null) selectDate = TimeUtils.getNowDate();
        currentSelectDate = selectDate;
        String startT = TimeUtils.date2String(selectDate, TimeUtils.getSafeDateFormat("yyyy-MM"));
        // A date in the same month as the current filter gives the same yyyy-MM string and returns
        // here, leaving page and label as they were. currentSelectDate has already moved to the
        // new date by this point.
        if (TextUtils.equals(startT, currentFilterDate)) return;
        currentFilterDate = startT;
        currentPage = 1;
        mViewBinding.tvDate.setText(currentFilterDate);
    }
}
