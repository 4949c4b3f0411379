/*
 * Shows a month-filtered, status-filtered, paged list of settlement records. The filter state is
 * held in currentSelectDate, currentFilterDate and currentWithdrawalFilterStatus, and is changed
 * only through reBuildFilter. reBuildFilter is called once from initData with today and "ALL",
 * then from the month picker and the status popup. Each change resets currentPage to 1 and asks
 * the presenter for that page. The presenter answers through withdrawalPageSuccess or
 * withdrawalPageError with the page it fetched: page 1 replaces the list, later pages append, and
 * a reply for a page no longer current is dropped. hasNext, derived from each page's size, decides
 * whether load-more asks for another page.
 */
package com.galvinex.teacher.ui.income;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.PopupUtil;
import com.galvinex.base.utils.TimeUtils;
import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.WithdrawalFilterAdapter;
import com.galvinex.teacher.adapter.WithdrawalRecordAdapter;
import com.galvinex.teacher.bean.WithdrawalFilterBean;
import com.galvinex.teacher.bean.WithdrawalRecordBean;
import com.galvinex.teacher.contract.WithdrawalRecordContract;
import com.galvinex.teacher.databinding.ActivityWithdrawalRecordBinding;
import com.galvinex.teacher.presenter.income.WithdrawalRecordPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.rong.imkit.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

@Route(path = "/teacher/ui/income/WithdrawalRecordActivity")
public class WithdrawalRecordActivity extends BaseMVPActivity<ActivityWithdrawalRecordBinding, WithdrawalRecordPresenter> implements WithdrawalRecordContract.WithdrawalRecordView, View.OnClickListener {
    /**
     * Built on the first date tap and reused after that, so the picker's configuration is applied
     * once.
     */
    private TimePickerView pvTime;
    /**
     * The last chosen date, used to position the picker. reBuildFilter sets it from initData
     * onward, so it is non-null before any date tap.
     */
    private Date currentSelectDate;
    /**
     * The chosen month as "yyyy-MM" text, sent to the presenter and shown in tvDate. It is null
     * until the first reBuildFilter.
     */
    private String currentFilterDate;
    /**
     * The status value sent to the presenter: one of the filter bean values, or "WITHDRAWAL" when
     * reBuildFilter gets an empty status.
     */
    private String currentWithdrawalFilterStatus = "ALL";
    private WithdrawalRecordAdapter withdrawalRecordAdapter;
    /**
     * The 1-based page last requested. Callbacks compare their page against it to spot stale
     * replies.
     */
    private int currentPage;
    /**
     * Cleared when a page comes back with fewer than 10 rows.
     */
    private boolean hasNext = true;
    private WithdrawalFilterAdapter withdrawalFilterAdapter;
    private ArrayList<WithdrawalFilterBean> mFilterStatusBeans;
    /**
     * Created on the first status tap; later taps reuse it.
     */
    private PopupWindow mPopupWindow;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_date) {
            showTimeSelectPicker();
        } else if (id == R.id.tv_type) {
            initPop(viewBinding.tvType);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "结算记录");
        viewBinding.tvDate.setOnClickListener(this);
        viewBinding.tvType.setOnClickListener(this);
        RecyclerView recyclerView = viewBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        withdrawalRecordAdapter = new WithdrawalRecordAdapter();

        // Inflated without a parent. The adapter shows it whenever its data list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_conent, null);
        ImageView imEmptyLogo = emptyView.findViewById(R.id.im_empty_logo);
        imEmptyLogo.setBackgroundResource(R.drawable.icon_empty_content);
        withdrawalRecordAdapter.setEmptyView(emptyView);

        recyclerView.setAdapter(withdrawalRecordAdapter);

        withdrawalRecordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });
    }

    @Override
    protected ActivityWithdrawalRecordBinding getLayoutView() {
        return ActivityWithdrawalRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected WithdrawalRecordPresenter createPresenter() {
        return new WithdrawalRecordPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts at page 1, keeping the current month and status.
                currentPage = 1;
                queryList(true);
            }
        });

        withdrawalRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number is advanced only when more rows are expected. Otherwise the
                // footer switches to its "no more" state without a request.
                if (hasNext) {
                    currentPage = currentPage + 1;
                    queryList(false);
                } else {
                    withdrawalRecordAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });

        currentPage = 1;
        // The status list must exist before the popup can be built from it. reBuildFilter with a
        // null date selects the current month and "ALL".
        buildDefaultStatusFilterList();
        reBuildFilter(null, "ALL");
        queryList(true);
    }


    // A full page of 10 rows means more records may follow
    private void checkHasNext(int listSize) {
        // For example, 10 rows gives true and 7 gives false. A full last page leads to one more
        // request, whose empty reply ends loading in withdrawalPageSuccess.
        hasNext = listSize >= 10;
    }

    private void queryList(boolean isShowDialog) {
        // Always sends the current page, month and status together, so every request reflects the
        // latest filter.
        presenter.getWithdrawalPage(isShowDialog, currentPage, currentFilterDate, currentWithdrawalFilterStatus);
    }

    /**
     * The first argument is the value sent to the server and the second is the label shown. List
     * order is the order in the popup and the position passed to setSelect.
     */
    private void buildDefaultStatusFilterList() {
        mFilterStatusBeans = new ArrayList<>();
        mFilterStatusBeans.add(new WithdrawalFilterBean("ALL", "全部"));
        mFilterStatusBeans.add(new WithdrawalFilterBean("DOING", "审核中"));
        mFilterStatusBeans.add(new WithdrawalFilterBean("PASS", "通过"));
        mFilterStatusBeans.add(new WithdrawalFilterBean("UNPASS", "不通过"));
    }

    private void showTimeSelectPicker() {
        if (pvTime == null) {
            pvTime = new TimePickerBuilder(this, (date, v) -> {
                // Confirming a date changes only the month and keeps the current status.
                reBuildFilter(date, currentWithdrawalFilterStatus);
            }).setLayoutRes(R.layout.pickerview_default_layout, new CustomListener() {

                @Override
                public void customLayout(View v) {
                    final TextView tvFinish = v.findViewById(R.id.tv_finish);
                    final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    tvFinish.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // returnData delivers the wheel's date to the select callback above,
                            // which may reload the list.
                            pvTime.returnData();
                            pvTime.dismiss();
                        }
                    });
                    tvCancel.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            pvTime.dismiss();
                        }
                    });
                }
            }).setLineSpacingMultiplier(2.5f)
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setTextColorCenter(getResources().getColor(R.color.color_1a1a1a))
                    .isDialog(false)
                    .setLabel("年", "月", "", "", "", "")
                    .build();
        }
        // The picker reopens on the month last chosen, not on today.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentSelectDate);
        pvTime.setDate(calendar);
        // Skips show when the picker is already on screen.
        if (!pvTime.isShowing()) pvTime.show();
    }

    private void reBuildFilter(Date chooseDate, String status) {
        if (chooseDate == null) chooseDate = TimeUtils.getNowDate();
        currentSelectDate = chooseDate;
        // The month is zero-padded, so any date in the fifth month gives "YYYY-05" with its year.
        // Dates within the same month give equal strings.
        String date = TimeUtils.date2String(chooseDate, TimeUtils.getSafeDateFormat("yyyy-MM"));
        // Re-picking the same month and status makes no request. currentSelectDate is still
        // updated above.
        if (TextUtils.equals(date, currentFilterDate) && TextUtils.equals(currentWithdrawalFilterStatus, status)) {
            return;
        }
        currentFilterDate = date;
        currentWithdrawalFilterStatus = TextUtils.isEmpty(status) ? "WITHDRAWAL" : status;
        // Any filter change starts again from page 1; a later page still on its way is dropped.
        currentPage = 1;
        // Only the date label is set here. The status label is set by the popup's item click.
        viewBinding.tvDate.setText(currentFilterDate);
        queryList(true);
    }

    private void initPop(View filter) {
        if (mPopupWindow == null) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.list_popu_layout, null);
            RecyclerView recyclerView = inflate.findViewById(R.id.recycler_view);
            // Tapping this view closes the popup without changing the filter.
            View view = inflate.findViewById(R.id.view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
                }
            });
            withdrawalFilterAdapter = new WithdrawalFilterAdapter(R.layout.notice_popu_list_item);
            withdrawalFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    Object item = withdrawalFilterAdapter.getData().get(position);
                    if (item instanceof WithdrawalFilterBean) {
                        if (withdrawalFilterAdapter != null) {
                            // Marks the tapped row as selected in the popup before the filter is
                            // applied.
                            withdrawalFilterAdapter.setSelect(position);
                        }
                        WithdrawalFilterBean bean = (WithdrawalFilterBean) item;
                        viewBinding.tvType.setText(bean.showText);
                        // Keeps the current month. Picking the status already active causes no
                        // reload, because reBuildFilter returns early.
                        reBuildFilter(currentSelectDate, bean.value);
                    }
                    // The popup closes after any row tap.
                    mPopupWindow.dismiss();
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(withdrawalFilterAdapter);
            withdrawalFilterAdapter.setNewInstance(mFilterStatusBeans);
            mPopupWindow = PopupUtil.createNoBackPopupWindow(inflate, this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }

        // Anchored below the given view on every call, including the first.
        mPopupWindow.showAsDropDown(filter);
    }

    @Override
    public void withdrawalPageSuccess(int currentPage, WithdrawalRecordBean data) {
        // A null reply is handled like a failed request for the same page.
        if (data != null && withdrawalRecordAdapter != null) {
            if (currentPage == 1) {
                // The list is cleared before the check, so a page 1 with no rows leaves the list
                // empty and shows the empty view.
                withdrawalRecordAdapter.getData().clear();
                viewBinding.refreshLayout.finishRefresh();
                withdrawalRecordAdapter.notifyDataSetChanged();
                if (data.rows != null && data.rows.size() > 0) {
                    checkHasNext(data.rows.size());
                    withdrawalRecordAdapter.setNewInstance(data.rows);
                }
            } else {
                // A later page that arrives after currentPage has moved on, for example because a
                // filter change reset it to 1, is ignored.
                if (currentPage != this.currentPage) {
                    return;
                }
                if (data.rows != null && data.rows.size() > 0) {
                    withdrawalRecordAdapter.getLoadMoreModule().loadMoreComplete();
                    withdrawalRecordAdapter.addData(data.rows);
                    checkHasNext(data.rows.size());
                } else {
                    // An empty later page means the records are exhausted, so the footer shows its
                    // end state.
                    withdrawalRecordAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        } else {
            withdrawalPageError(currentPage);
        }
    }

    @Override
    public void withdrawalPageError(int currentPage) {
        if (currentPage == 1) {
            // A failed page 1 only stops the refresh spinner and keeps the rows already shown.
            viewBinding.refreshLayout.finishRefresh();
        } else if (withdrawalRecordAdapter != null && currentPage == this.currentPage) {
            // Rolls back the increment made by load-more so a retry asks for the same page. For
            // example, if page 3 fails, currentPage becomes 2 and the next load-more requests page
            // 3 again.
            this.currentPage = this.currentPage - 1;
            withdrawalRecordAdapter.getLoadMoreModule().loadMoreFail();
        }
    }
}
