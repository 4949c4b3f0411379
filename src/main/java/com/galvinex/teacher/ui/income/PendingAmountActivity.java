/*
 * Shows the pending income amount and a paged list of account entries, filtered by month and
 * income type. initData wires pull-to-refresh and load-more, builds the type options, and calls
 * reBuildFilter with the current date and an empty type. reBuildFilter stores the filter and asks
 * the presenter for page 1; the presenter answers through userAccountPageSuccess or
 * userAccountPageError. The month picker and the type picker both feed back into reBuildFilter,
 * which skips the request when neither month nor type changed. onResume separately requests the
 * account detail that fills the amount text.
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
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.TimeUtils;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.MineIncomeAdapter;
import com.galvinex.teacher.bean.AccountDetailBean;
import com.galvinex.teacher.bean.IncomeFilterBean;
import com.galvinex.teacher.bean.UserAccountBean;
import com.galvinex.teacher.contract.FrozenAmountContract;
import com.galvinex.teacher.databinding.ActivityPendingAmountLayoutBinding;
import com.galvinex.teacher.presenter.income.PendingAmountPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * @description:待入账金额页面
 */
@Route(path = "/teacher/ui/income/PendingAmountActivity")
public class PendingAmountActivity extends
    BaseMVPActivity<ActivityPendingAmountLayoutBinding, PendingAmountPresenter> implements
    FrozenAmountContract.FrozenAmountView, View.OnClickListener {

  /**
   * Created in initView; initData reaches its load-more module, so initView has to run before
   * initData or that call fails on null.
   */
  private MineIncomeAdapter mIncomeAdapter;
  /* 当前选择的收入类型*/
  private String currentIncomeFilterStatus = "";
  //年月选择器
  private TimePickerView pvTime;
  //收入类型选择器
  private OptionsPickerView mIncomeTypeSelector;
  //当前选择的时间
  private String currentFilterDate;
  //当前在日历控件中选择的时间
  private Date currentSelectDate;

  /**
   * The picker returns an index into this list as options1, so the list order is the order shown
   * to the user.
   */
  private ArrayList<IncomeFilterBean> mFilterStatusBeans;

  /**
   * One-based page of the latest list request; load-more raises it before requesting and the error
   * handler lowers it back.
   */
  private int currentPage = 1;
  /**
   * Set from the size of the last non-empty page and checked before each load-more.
   */
  private boolean hasNext = true;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override
  protected void initView() {
    initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "待入账金额");
    viewBinding.tvDate.setOnClickListener(this);
    viewBinding.tvIncomeType.setOnClickListener(this);

    RecyclerView recyclerView = viewBinding.recyclerView;
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    mIncomeAdapter = new MineIncomeAdapter();
    // Inflated without a parent and handed to the adapter, which shows it when the list has no
    // rows.
    View view = LayoutInflater.from(PendingAmountActivity.this)
        .inflate(R.layout.layout_empty_conent, null);
    mIncomeAdapter.setEmptyView(view);
    recyclerView.setAdapter(mIncomeAdapter);
    mIncomeAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

      }
    });
  }

  @Override
  public void initData() {
    super.initData();
    // Pull-to-refresh keeps the current month and type but restarts at page 1 with the recovery
    // flag set.
    viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
      currentPage = 1;
      queryList(true);
    });

    mIncomeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore() {
        // When the last page was short, no request is made and the footer is switched to its end
        // state.
        if (hasNext) {
          currentPage++;
          queryList(false);
        } else {
          mIncomeAdapter.getLoadMoreModule().loadMoreEnd();
        }
      }
    });
    // Builds the type options before the first query; the type picker itself is created lazily on
    // first tap.
    buildDefaultStatusFilterList();
    // A null date becomes the current date and an empty type means all types, so the first load is
    // this month for every type.
    reBuildFilter(null, "");
  }

  /**
   * 构建状态过滤项
   */
  private void buildDefaultStatusFilterList() {
    mFilterStatusBeans = new ArrayList<>();
    mFilterStatusBeans.add(new IncomeFilterBean("", "全部类型"));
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

  /**
   * Normalises the inputs and reloads from page 1 only when month or type differs from the stored
   * filter. For example, picking a different day in the same month with the same type returns
   * early without a request, while changing the type in the same month resets the page and
   * reloads.
   */
  private void reBuildFilter(Date selectDate, String incomeType) {
    if (selectDate == null) {
      selectDate = TimeUtils.getNowDate();
    }
    // Assigned before the early return, so the picker remembers the picked date even when no
    // reload happens.
    currentSelectDate = selectDate;
    String newFilterMonth = TimeUtils
        .date2String(selectDate, TimeUtils.getSafeDateFormat("yyyy-MM"));
    /*月份和类型都一样，就不刷新*/
    if (TextUtils
        .equals(newFilterMonth, currentFilterDate) && TextUtils
        .equals(currentIncomeFilterStatus, incomeType)) {
      return;
    }
    this.currentFilterDate = newFilterMonth;
    // A null type is stored as "" so the next comparison against an empty type still matches.
    this.currentIncomeFilterStatus = TextUtils.isEmpty(incomeType) ? "" : incomeType;
    currentPage = 1;
    viewBinding.tvDate.setText(currentFilterDate);
    queryList(true);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, so the pending amount is re-fetched after returning from another
    // screen.
    if (presenter != null) {
      presenter.getUserAccountDetail();
    }
  }

  /**
   * The recovery flag is true for page-1 loads from refresh or a filter change and false for
   * load-more.
   */
  private void queryList(boolean recovery) {
    presenter.userAccountPage(recovery, currentPage, currentIncomeFilterStatus, currentFilterDate);
  }

  @Override
  protected ActivityPendingAmountLayoutBinding getLayoutView() {
    return ActivityPendingAmountLayoutBinding.inflate(getLayoutInflater());
  }

  @Override
  protected PendingAmountPresenter createPresenter() {
    return new PendingAmountPresenter();
  }

  @Override
  public void userAccountPageSuccess(int page, UserAccountBean data) {
    if (!checkActivityExist()) {
      return;
    }
    if (data != null) {
      if (page == 1) {
        viewBinding.refreshLayout.finishRefresh();
        mIncomeAdapter.getData().clear();
        mIncomeAdapter.notifyDataSetChanged();
        if (data.rows != null && data.rows.size() > 0) {
          // Computed from the first page so the first load-more knows whether to request page 2.
          checkHasNext(data.rows.size());
          mIncomeAdapter.setNewInstance(data.rows);
        }
      } else {
        if (page != currentPage) {
          return;
        }
        if (data.rows != null && data.rows.size() > 0) {
          mIncomeAdapter.getLoadMoreModule().loadMoreComplete();
          mIncomeAdapter.addData(data.rows);
          checkHasNext(data.rows.size());
        } else {
          // An empty later page ends paging, even if hasNext was still true.
          mIncomeAdapter.getLoadMoreModule().loadMoreEnd();
        }
      }
    } else {
      userAccountPageError(page);
    }
  }

  @Override
  public void userAccountPageError(int page) {
    if (!checkActivityExist()) {
      return;
    }
    if (page == 1) {
      viewBinding.refreshLayout.finishRefresh();
    } else {
      if (page != currentPage) {
        return;
      }
      if (mIncomeAdapter != null) {
        // Rolls the page back so the next load-more asks for the same page again.
        currentPage--;
        mIncomeAdapter.getLoadMoreModule().loadMoreFail();
      }
    }
  }

  @Override
  public void userAccountDetailSuccess(AccountDetailBean detailBean) {
    if (!checkActivityExist()) {
      return;
    }

    // Shown as the text the server sends, with no formatting.
    viewBinding.tvAmountValue.setText(detailBean.amountUnrecorded);
  }

  private void checkHasNext(int dataSize) {
    // Ten or more rows keep paging open. For example, 10 rows give hasNext true and 7 rows give
    // false.
    hasNext = dataSize >= 10;
  }

  private void showTimeSelectPicker() {
    // Built once and reused; only year and month columns are enabled, with labels for each.
    if (pvTime == null) {
      TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, (date, v) -> {
        // Selecting a month keeps the current type and lets reBuildFilter decide whether to
        // reload.
        reBuildFilter(date, currentIncomeFilterStatus);
      });
      pvTime = timePickerBuilder.setLayoutRes(R.layout.pickerview_default_layout, new CustomListener() {
        @Override
        public void customLayout(View v) {
          final TextView tvFinish = v.findViewById(R.id.tv_finish);
          TextView tvCancel = v.findViewById(R.id.tv_cancel);
          tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // returnData fires the selection callback above before the dialog closes; cancel
              // only closes it.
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
          .setTextColorCenter(getResources().getColor(R.color.color_1a1a1a)).isDialog(false)
          .setLabel("年", "月", "", "", "", "").build();
    }
    // currentSelectDate is set by the first reBuildFilter in initData, so it is non-null when the
    // user can tap the date.
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(currentSelectDate);
    pvTime.setDate(calendar);
    if (!pvTime.isShowing()) {
      pvTime.show();
    }
  }

  /**
   * 显示收入类型选择器
   */
  private void showIncomeTypeFilter() {
    if (mIncomeTypeSelector == null) {
      OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3, View v) {
          // Guards the index against the list size before reading the chosen option.
          if (options1 < mFilterStatusBeans.size()) {
            IncomeFilterBean filterBean = mFilterStatusBeans.get(options1);
            // The label is updated even when reBuildFilter then returns early because nothing
            // changed.
            viewBinding.tvIncomeType.setText(filterBean.showText);
            reBuildFilter(currentSelectDate, filterBean.value);
          }
        }
      });

      mIncomeTypeSelector = pickerBuilder
          .setLayoutRes(R.layout.pickerview_options_default_layout, new CustomListener() {
            @Override
            public void customLayout(View v) {
              final TextView tvFinish = v.findViewById(R.id.tv_finish);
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
          }).setLineSpacingMultiplier(2.5f)
          .isCenterLabel(false)
          .setLabels("", "", "")
          .build();
      // Loaded once when the picker is first built; later calls only show the existing picker.
      mIncomeTypeSelector.setPicker(mFilterStatusBeans);
    }
    if (!mIncomeTypeSelector.isShowing()) {
      mIncomeTypeSelector.show();
    }
  }

  @Override
  public void onClick(View v) {
    int viewId = v.getId();
    // One click handler serves both filter labels, chosen by view id.
    if (viewId == R.id.tv_date) {
      showTimeSelectPicker();
    } else if (viewId == R.id.tv_income_type) {
      showIncomeTypeFilter();
    }
  }
}
