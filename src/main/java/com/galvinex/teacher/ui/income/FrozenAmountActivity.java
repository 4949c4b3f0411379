/*
 * Shows the frozen part of the user's account: a frozen total fetched on each resume, and a paged
 * list of records for a year-month chosen in a picker. initData wires pull-to-refresh and
 * load-more, then seeds the filter with the current month, which sends the first query. Every list
 * request goes through queryList to the presenter with currentPage and currentFilterDate. The
 * presenter answers through userAccountPageSuccess or userAccountPageError with the page index it
 * was asked for. Those callbacks settle the refresh and load-more state, update hasNext, and drop
 * replies for pages that are no longer current.
 */
package com.galvinex.teacher.ui.income;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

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
import com.galvinex.base.utils.TimeUtils;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.OtherAmountListAdapter;
import com.galvinex.teacher.bean.AccountDetailBean;
import com.galvinex.teacher.bean.UserAccountBean;
import com.galvinex.teacher.contract.FrozenAmountContract;
import com.galvinex.teacher.databinding.ActivityFrozenAmountLayoutBinding;
import com.galvinex.teacher.presenter.income.FrozenAmountPresenter;

import java.util.Calendar;
import java.util.Date;

/**
 * @package: com.galvinex.teacher.ui.income
 * @description: 冻结金额
 */
@Route(path = "/teacher/ui/income/FrozenAmountActivity")
public class FrozenAmountActivity extends BaseMVPActivity<ActivityFrozenAmountLayoutBinding, FrozenAmountPresenter> implements FrozenAmountContract.FrozenAmountView, View.OnClickListener {
    /**
     * 1-based index of the last requested page: reset to 1 on refresh or month change, raised by
     * load-more, and lowered again when a later page fails.
     */
    private int currentPage = 1;
    private OtherAmountListAdapter mIncomeAdapter;
    /**
     * Set by checkHasNext from the size of a non-empty page; the load-more listener reads it to
     * choose between fetching and ending.
     */
    private boolean hasNext = true;
    /**
     * Month in "yyyy-MM" form sent with each list query; it starts null, so the first
     * reBuildFilter call always differs and queries.
     */
    private String currentFilterDate;
    /**
     * Built lazily on the first date tap and reused afterwards.
     */
    private TimePickerView pvTime;
    /**
     * Full date last given to reBuildFilter, used to preset the picker when it opens.
     */
    private Date currentSelectDate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /** 设置状态栏颜色为深色，以便看清状态栏信息*/
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "冻结明细");
        viewBinding.tvDate.setOnClickListener(this);
        RecyclerView recyclerView = viewBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mIncomeAdapter = new OtherAmountListAdapter();
        // Inflated without a parent and handed to the adapter as the view shown when the list
        // holds no rows.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_conent, null);
        mIncomeAdapter.setEmptyView(view);
        recyclerView.setAdapter(mIncomeAdapter);
        mIncomeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }


    @Override
    public void initData() {
        super.initData();
        // Pull-to-refresh restarts at page 1 with initList true and keeps the current month.
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            queryList(true);
        });
        mIncomeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // When the last page was short, the footer is set to its end state and no request
                // is sent.
                if (hasNext) {
                    currentPage++;
                    queryList(false);
                } else {
                    mIncomeAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
        //构建筛选日期
        reBuildFilter(null);
    }

    /**
     * Uses today when given null. Only the year-month string is compared, so picking the same
     * month again stores the new date but sends no query.
     */
    private void reBuildFilter(Date currentDate) {
        if (currentDate == null) {
            currentDate = TimeUtils.getNowDate();
        }
        currentSelectDate = currentDate;
        String date = TimeUtils.date2String(currentDate, TimeUtils.getSafeDateFormat("yyyy-MM"));
        if (TextUtils.equals(date, currentFilterDate)) {
            return;
        }
        currentFilterDate = date;
        // A new month starts from page 1, so the result replaces the list instead of being
        // appended.
        currentPage = 1;
        viewBinding.tvDate.setText(currentFilterDate);
        queryList(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetches the frozen total on every resume. No request is sent while no presenter
        // exists.
        if (null != presenter){
            presenter.getUserAccountDetail();
        }
    }

    /**
     * initList marks a fresh load; page and month are read from the fields when the call is made.
     */
    private void queryList(boolean initList) {
        presenter.userAccountPage(initList, currentPage, currentFilterDate);
    }

    @Override
    protected ActivityFrozenAmountLayoutBinding getLayoutView() {
        return ActivityFrozenAmountLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected FrozenAmountPresenter createPresenter() {
        return new FrozenAmountPresenter();
    }

    @Override
    public void userAccountDetailSuccess(AccountDetailBean accountDetailBean) {
        // Callbacks can arrive after the screen has closed, so each one returns early when
        // checkActivityExist fails.
        if (!checkActivityExist()) {
            return;
        }
        viewBinding.tvAmountValue.setText(accountDetailBean.amountFrozen);
    }

    @Override
    public void userAccountPageSuccess(int pageIndex, UserAccountBean userAccountBean) {
        if (!checkActivityExist()) {
            return;
        }
        if (null != userAccountBean) {
            // Page 1 clears the list first. An empty first page leaves only the empty view and
            // keeps the old hasNext value.
            if (pageIndex == 1) {
                viewBinding.refreshLayout.finishRefresh();
                mIncomeAdapter.getData().clear();
                mIncomeAdapter.notifyDataSetChanged();
                if (userAccountBean.rows != null && userAccountBean.rows.size() > 0) {
                    checkHasNext(userAccountBean.rows.size());
                    mIncomeAdapter.setNewInstance(userAccountBean.rows);
                }
            } else {
                // Ignores a later-page reply whose index no longer matches, e.g. page 3 arriving
                // after a refresh has reset currentPage to 1.
                if (pageIndex != currentPage) {
                    return;
                }
                if (userAccountBean.rows != null && userAccountBean.rows.size() > 0) {
                    mIncomeAdapter.getLoadMoreModule().loadMoreComplete();
                    mIncomeAdapter.addData(userAccountBean.rows);
                    checkHasNext(userAccountBean.rows.size());
                } else {
                    mIncomeAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        } else {
            // A null body is handled the same way as a failed request.
            userAccountPageError(pageIndex);
        }
    }

    @Override
    public void userAccountPageError(int pageIndex) {
        if (!checkActivityExist()) {
            return;
        }
        if (pageIndex == 1) {
            viewBinding.refreshLayout.finishRefresh();
        } else {
            if (pageIndex != currentPage) {
                return;
            }
            if (null != mIncomeAdapter) {
                // Steps back so the next load-more asks for the same page again. For example,
                // load-more moves 2 to 3, page 3 fails, currentPage returns to 2, and the next
                // attempt requests 3.
                currentPage--;
                mIncomeAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    private void checkHasNext(int pageSize) {
        // A page of 10 or more rows counts as possibly followed by more: 10 rows sets hasNext
        // true, 7 rows sets it false.
        hasNext = pageSize >= 10;
    }


    /**
     * Builds a picker with year and month columns only. Its select callback passes the chosen date
     * through reBuildFilter, which queries only when the month changed.
     */
    private void showTimeSelectPicker() {

        if (pvTime == null) {
            pvTime = new TimePickerBuilder(this, (date, v) -> {
                reBuildFilter(date);
            }).setLayoutRes(R.layout.pickerview_default_layout, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    final TextView tvFinish = v.findViewById(R.id.tv_finish);
                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    tvFinish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // returnData fires the select callback with the shown date before the
                            // picker closes; cancel only dismisses it.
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
            })
                    .setLineSpacingMultiplier(2.5f)
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setTextColorCenter(getResources().getColor(R.color.color_1a1a1a))
                    .isDialog(false)
                    .setLabel("年", "月", "", "", "", "")
                    .build();
        }
        // Each opening moves the picker to currentSelectDate, so after a cancel it shows the last
        // chosen month rather than the scrolled position.
        Calendar instance = Calendar.getInstance();
        instance.setTime(currentSelectDate);
        pvTime.setDate(instance);
        // Repeated taps while the picker is open do not show it a second time.
        if (!pvTime.isShowing()) {
            pvTime.show();
        }
    }

    @Override
    public void onClick(View v) {
        // tv_date is the only view registered with this listener in initView.
        if (v.getId() == R.id.tv_date) {
            showTimeSelectPicker();
        }
    }
}
