/*
 * Shows a teacher's account balances and a paged list of income records, filtered by month and
 * income type. The presenter loads the balances on every resume and on pull-to-refresh and reports
 * them through userAccountDetailSuccess. List pages are requested through queryList and come back
 * through userAccountPageSuccess or userAccountPageError, tagged with the page number they were
 * requested for. The filter fields (selected date, month string, type code) and the paging fields
 * (currentPage, hasNext) are shared by all these paths, and reBuildFilter is the single place that
 * changes filters and resets paging. initData uses the adapter created in initView, so initView
 * has to run first.
 */
package com.galvinex.teacher.ui.income;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.galvinex.base.common.WebConstants;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.PopupUtil;
import com.galvinex.base.utils.TimeUtils;
import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.IncomeFilterAdapter;
import com.galvinex.teacher.adapter.MineIncomeAdapter;
import com.galvinex.teacher.bean.AccountDetailBean;
import com.galvinex.teacher.bean.IncomeFilterBean;
import com.galvinex.teacher.bean.UserAccountBean;
import com.galvinex.teacher.contract.MineIncomeContract;
import com.galvinex.teacher.databinding.ActivityMineIncomeBinding;
import com.galvinex.teacher.presenter.income.MineIncomePresenter;

import io.rong.imkit.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @Description: 我的收入
 */
@Route(path = "/teacher/ui/income/MineIncomeActivity")
public class MineIncomeActivity
        extends BaseMVPActivity<ActivityMineIncomeBinding, MineIncomePresenter>
        implements MineIncomeContract.MineIncomeView, View.OnClickListener {


    /**
     * Options for the type pickers. A picker position is used as an index into this list to find
     * the chosen code, so the order in which buildDefaultStatusFilterList adds entries matters.
     */
    private ArrayList<IncomeFilterBean> mFilterStatusBeans;
    private PopupWindow mPopupWindow;
    private IncomeFilterAdapter incomeFilterAdapter;
    /**
     * Year-month picker, built on the first tap and reused after that.
     */
    private TimePickerView pvTime;
    /**
     * The last date passed to reBuildFilter. It sets the picker's starting position, and it is
     * carried over when only the income type changes.
     */
    private Date currentSelectDate;
    /**
     * Month filter in "yyyy-MM" form, sent with each page query and compared to skip repeated
     * queries. It starts as null, so the first reBuildFilter call always queries.
     */
    private String currentFilterDate;
    /**
     * Type code sent with page queries. The empty string matches the first filter entry, which
     * covers all types.
     */
    private String currentIncomeFilterStatus = "";
    /**
     * Type picker, built on the first tap and reused after that.
     */
    private OptionsPickerView mIncomeTypeSelector;

    @Override
    public void onClick(View view) {
        // Handles clicks from the toolbar's right text and from every view registered in initView.
        switch (view.getId()) {
            case R.id.tv_date:
                showTimeSelectPicker();
                break;
            case R.id.tv_income_type:
                showIncomeTypeFilter();
                break;
            case R.id.view_frozen_amount:
                ARouter.getInstance().build("/teacher/ui/income/FrozenAmountActivity")
                        .navigation();
                break;
            case R.id.view_pending_amount:
                ARouter.getInstance().build("/teacher/ui/income/PendingAmountActivity")
                        .navigation();
                break;
            case R.id.tv_withdrawal:
                ARouter.getInstance().build("/teacher/ui/income/WithdrawalActivity")
                        .navigation();
                break;
            case R.id.tv_right_text:
                // Opens the teacher income web page through the HtmlActivity route, passing the
                // address as "web_url".
                ARouter.getInstance().build("/ui/activity/web/HtmlActivity")
                        .withString("web_url", WebConstants.TEACHER_INCOME)
                        .navigation();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "我的收入");
        viewBinding.toolbarInclude.tvRightText.setTextColor(getResources().getColor(R.color.common_black));
        viewBinding.toolbarInclude.tvRightText.setVisibility(View.VISIBLE);
        viewBinding.toolbarInclude.tvRightText.setText("收入统计");
        // Every view registered here sends its clicks to onClick, which tells them apart by id.
        viewBinding.toolbarInclude.tvRightText.setOnClickListener(this);
        viewBinding.tvDate.setOnClickListener(this);
        viewBinding.tvIncomeType.setOnClickListener(this);
        viewBinding.tvWithdrawal.setOnClickListener(this);
        viewBinding.viewFrozenAmount.setOnClickListener(this);
        viewBinding.viewPendingAmount.setOnClickListener(this);
        RecyclerView recyclerView = viewBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        mineIncomeAdapter = new MineIncomeAdapter();
        // The adapter shows this view whenever it has no rows, for example after a first page
        // comes back empty and the list has been cleared.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_conent, null);
        mineIncomeAdapter.setEmptyView(view);
        recyclerView.setAdapter(mineIncomeAdapter);
        // Item clicks are registered but have no effect.
        mineIncomeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            }
        });
    }

    @Override
    protected ActivityMineIncomeBinding getLayoutView() {
        return ActivityMineIncomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MineIncomePresenter createPresenter() {
        return new MineIncomePresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Balances are fetched again each time the screen returns to the foreground, including
        // after closing a screen opened from onClick.
        presenter.getUserAccountDetail();
    }

    @Override
    public void initData() {
        super.initData();
        // Pull-to-refresh reloads page 1 with the current filters, plus the balances. It calls
        // queryList directly because reBuildFilter would return early when the filters are
        // unchanged.
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            queryList(true);
            presenter.getUserAccountDetail();
        });

        mineIncomeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // hasNext is updated by checkHasNext after each non-empty page. When it is false,
                // load-more is closed without sending a request.
                if (hasNext) {
                    currentPage++;
                    queryList(false);
                } else {
                    mineIncomeAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
        // The first load calls reBuildFilter with null, which means the current date and all
        // types. Because currentFilterDate is still null here, the equality check fails and page 1
        // is requested.
        currentPage = 1;
        buildDefaultStatusFilterList();
        reBuildFilter(null, "");
    }

    private void buildDefaultStatusFilterList() {
        mFilterStatusBeans = new ArrayList<>();
        mFilterStatusBeans.add(new IncomeFilterBean("", "全部收入"));
        mFilterStatusBeans.add(new IncomeFilterBean("PRACTICE", "陪练课"));
        mFilterStatusBeans.add(new IncomeFilterBean("LIVE", "直播课"));
        mFilterStatusBeans.add(new IncomeFilterBean("VIDEO", "视频课"));
        mFilterStatusBeans.add(new IncomeFilterBean("MUSIC", "乐谱"));
        mFilterStatusBeans.add(new IncomeFilterBean("LIVE_SHARE", "直播课推荐"));
        mFilterStatusBeans.add(new IncomeFilterBean("VIDEO_SHARE", "视频课推荐"));
        mFilterStatusBeans.add(new IncomeFilterBean("MUSIC_SHARE", "乐谱推荐"));
        mFilterStatusBeans.add(new IncomeFilterBean("VIP_SHARE", "小酷Ai推荐"));
        mFilterStatusBeans.add(new IncomeFilterBean("MALL_SHARE", "商品推荐"));
        mFilterStatusBeans.add(new IncomeFilterBean("ACTI_REGIST_SHARE", "活动推广"));
        mFilterStatusBeans.add(new IncomeFilterBean("ALBUM_SHARE", "专辑分润"));
    }

    private MineIncomeAdapter mineIncomeAdapter;
    private int currentPage;
    private boolean hasNext = true;

    /**
     * For example, a page of 10 rows sets hasNext to true, while a page of 7 rows sets it to
     * false.
     */
    private void checkHasNext(int size) {
        // a full page of 10 rows means more may follow
        hasNext = size >= 10;
    }

    private void queryList(boolean isLoading) {
        // isLoading is true for refreshes and filter changes and false for load-more, and it is
        // passed through to the presenter.
        presenter.userAccountPage(isLoading, currentPage, currentIncomeFilterStatus, currentFilterDate);
    }

    @Override
    public void userAccountDetailSuccess(AccountDetailBean data) {
        if (data == null) {
            return;
        }
        // The three amounts are shown exactly as the strings received, with no formatting.
        viewBinding.tvFreezeAmountValue.setText(data.amountFrozen);
        viewBinding.tvBalance.setText(data.amountUsable);
        viewBinding.tvPendingAmountValue.setText(data.amountUnrecorded);
    }

    @Override
    public void userAccountPageSuccess(int _currentPage, UserAccountBean data) {
        // A null page result is handled like a failed request, so refresh and load-more both end.
        if (data == null) {
            userAccountPageError(_currentPage);
            return;
        }
        //刷新
        if (_currentPage == 1) {
            // A page-1 result ends the refresh and clears the old rows before the new ones are
            // shown. If page 1 has no rows, the list stays cleared and the empty view appears.
            viewBinding.refreshLayout.finishRefresh();
            mineIncomeAdapter.getData().clear();
            mineIncomeAdapter.notifyDataSetChanged();
            if (data.rows != null && data.rows.size() > 0) {
                checkHasNext(data.rows.size());
                mineIncomeAdapter.setNewInstance(data.rows);
            }
        } else {
            // A reply for any page other than the one requested last is dropped. For example, a
            // page-3 reply that arrives after a filter change has reset currentPage to 1 is
            // ignored.
            if (_currentPage != currentPage) {
                return;
            }
            if (data.rows != null && data.rows.size() > 0) {
                // loadMoreComplete re-arms load-more before the rows are appended. An empty page
                // instead marks the list as finished.
                mineIncomeAdapter.getLoadMoreModule().loadMoreComplete();
                mineIncomeAdapter.addData(data.rows);
                checkHasNext(data.rows.size());
            } else {
                //无数据时
                mineIncomeAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    @Override
    public void userAccountPageError(int _currentPage) {
        // A failed page 1 only stops the refresh spinner, so the rows already shown stay on
        // screen.
        if (_currentPage == 1) {
            //结束刷新
            viewBinding.refreshLayout.finishRefresh();
        } else {
            if (_currentPage != currentPage) {
                return;
            }
            if (mineIncomeAdapter != null) {
                // This undoes the increment made in onLoadMore so that the next load-more asks for
                // the same page again. For example, if page 3 fails, currentPage goes from 3 back
                // to 2, and the retry requests 3.
                currentPage--;
                mineIncomeAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    private void showTimeSelectPicker() {
        if (pvTime == null) {
            // The picker shows only the year and month wheels, according to the type array.
            // Selecting a value keeps the current income type and changes only the date.
            pvTime = new TimePickerBuilder(this, (date, v) -> {
                reBuildFilter(date, currentIncomeFilterStatus);
            })
                    .setLayoutRes(R.layout.pickerview_default_layout, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView tv_finish = v.findViewById(R.id.tv_finish);
                            TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                            tv_finish.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // returnData passes the wheel's current date to the select
                                    // callback, which calls reBuildFilter, and then the picker
                                    // closes.
                                    pvTime.returnData();
                                    pvTime.dismiss();
                                }
                            });
                            tv_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Cancel closes the picker without calling the select
                                    // callback, so the filters stay as they were.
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
        // The wheels are set to the last chosen date each time the picker opens, so they always
        // start at the active month.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentSelectDate);
        pvTime.setDate(calendar);
        if (!pvTime.isShowing()) {
            pvTime.show();
        }
    }

    /**
     * A null date means now. currentSelectDate is updated before the equality check, so a new day
     * in the same month is remembered even though no query runs. If both the month string and the
     * type match the current values, the method returns without querying.
     */
    private void reBuildFilter(Date date, String filterStatus) {
        if (date == null) {
            date = TimeUtils.getNowDate();
        }
        currentSelectDate = date;
        String newFilterDate = TimeUtils.date2String(date, TimeUtils.getSafeDateFormat("yyyy-MM"));
        if (TextUtils.equals(newFilterDate, currentFilterDate)
                && TextUtils.equals(currentIncomeFilterStatus, filterStatus)) {
            return;
        }
        currentFilterDate = newFilterDate;
        // A null or empty type is stored as the empty string, which is the value of the all-types
        // entry.
        currentIncomeFilterStatus = TextUtils.isEmpty(filterStatus) ? "" : filterStatus;
        // Any filter change starts again from page 1. queryList(true) then leads to a page-1
        // reply, which replaces the list.
        currentPage = 1;
        // 更新筛选时间
        viewBinding.tvDate.setText(currentFilterDate);
        // 筛选状态
        queryList(true);
    }

    private void showIncomeTypeFilter() {
        if (mIncomeTypeSelector == null) {
            //条件选择器
            mIncomeTypeSelector = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    if (options1 < mFilterStatusBeans.size()) {
                        IncomeFilterBean incomeFilterBean = mFilterStatusBeans.get(options1);
                        // The label is updated before reBuildFilter runs, so it changes even when
                        // the filter is unchanged and no query is made.
                        viewBinding.tvIncomeType.setText(incomeFilterBean.showText);
                        reBuildFilter(currentSelectDate, incomeFilterBean.value);
                    }
                }
            })
                    .setLayoutRes(R.layout.pickerview_options_default_layout, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView tvFinish = v.findViewById(R.id.tv_finish);
                            TextView tvCancel = v.findViewById(R.id.tv_cancel);
                            tvFinish.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mIncomeTypeSelector.returnData();
                                    mIncomeTypeSelector.dismiss();
                                }
                            });

                            tvCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mIncomeTypeSelector.dismiss();
                                }
                            });
                        }
                    })
                    .setLineSpacingMultiplier(2.5f)
                    .isCenterLabel(false)
                    .setLabels("", "", "")
                    .build();
            @SuppressWarnings("unchecked") List<IncomeFilterBean> option1Items = mFilterStatusBeans;
            // The shared filter list is passed in as the picker's only level of options.
            mIncomeTypeSelector.setPicker(option1Items);//一级选择器
        }
        if (!mIncomeTypeSelector.isShowing()) {
            mIncomeTypeSelector.show();
        }
    }

    /**
     * A dropdown alternative to the type picker. It is built once from the same filter list, and
     * each call shows it below the anchor. Tapping the view with id view closes it.
     */
    private void initPop(View anchor) {
        if (mPopupWindow == null) {
            View batteryContentView = LayoutInflater.from(this).inflate(R.layout.list_popu_layout, null);
            RecyclerView popupRecyclerView = batteryContentView.findViewById(R.id.popu_recycler);
            View emptyView = batteryContentView.findViewById(R.id.view);
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
                }
            });
            incomeFilterAdapter = new IncomeFilterAdapter(R.layout.notice_popu_list_item);
            incomeFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    Object o = incomeFilterAdapter.getData().get(position);
                    if (o instanceof IncomeFilterBean) {
                        if (incomeFilterAdapter != null) {
                            // Marks the tapped row as selected in the popup list, then applies
                            // that entry's code the same way the type picker does.
                            incomeFilterAdapter.setSelect(position);
                        }
                        IncomeFilterBean incomeFilterBean = (IncomeFilterBean) o;
                        viewBinding.tvIncomeType.setText(incomeFilterBean.showText);
                        reBuildFilter(currentSelectDate, incomeFilterBean.value);
                    }
                    // The popup closes after any item tap, even if the item is not a filter entry.
                    mPopupWindow.dismiss();
                }
            });
            popupRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            popupRecyclerView.setAdapter(incomeFilterAdapter);

            incomeFilterAdapter.setNewInstance(mFilterStatusBeans);
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mPopupWindow = PopupUtil.createNoBackPopupWindow(batteryContentView, this, width, height, true);
        }
        mPopupWindow.showAsDropDown(anchor);
    }
}
