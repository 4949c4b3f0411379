/*
 * Shows earnings for a chosen year or month as a formatted total, a stacked line chart and a
 * doughnut chart, each chart drawn by a local HTML page in its own WebView, plus two RecyclerView
 * legends. The selected period (yearStr, monthStr, isCheckMonth) is kept in fields, saved to the
 * Bundle and restored on recreation. initData or a picker selection calls the presenter's
 * accountTotal, and the result returns through accountTotalSuccess. There it is turned into chart
 * beans, serialized with Gson and passed to each page's loadEcharts function. If a page has not
 * finished loading yet, the JSON is held in a field and injected from that page's onPageFinished.
 */
package com.galvinex.teacher.ui.income;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.DateUtil;
import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.EarningDoughnutListAdapter;
import com.galvinex.teacher.adapter.EarningStackedListAdapter;
import com.galvinex.teacher.bean.AccountTotalBean;
import com.galvinex.teacher.bean.EarningDoughnutChartBean;
import com.galvinex.teacher.bean.EarningStackedLineBean;
import com.galvinex.teacher.contract.EarningStatisticsContract;
import com.galvinex.teacher.databinding.ActivityEarningStatisticsBinding;
import com.galvinex.teacher.presenter.income.EarningStatisticsPresenter;
import com.galvinex.teacher.widgets.LollipopFixedWebView;
import com.google.gson.Gson;

import io.rong.imkit.utils.StatusBarUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EarningStatisticsActivity
        extends BaseMVPActivity<ActivityEarningStatisticsBinding, EarningStatisticsPresenter>
        implements EarningStatisticsContract.EarningStatisticsView, View.OnClickListener {

    TextView tvAllEarnings;
    WebView webView; //堆叠图
    RecyclerView rvStacked;
    CheckBox cbScreen; //筛选
    FrameLayout viewParent;
    LinearLayout rlNetErrorRoot;
    FrameLayout doughnutParent;
    private WebView doughnutWebView; //环形图
    RecyclerView rvDoughnut;

    /**
     * Starts as whatever DateUtil.getCurYearStr returns for null, and is replaced by restored
     * state or by a picker selection.
     */
    private String yearStr = DateUtil.getCurYearStr(null);  //年
    /**
     * Set only in month mode. Year-mode paths reset it to null, so it never carries a month into a
     * YEAR query.
     */
    private String monthStr; //月
    private boolean isCheckMonth; //选择的是否是月
    /**
     * Built again on every cbScreen click by initLunarPicker, and used by the custom Finish and
     * Cancel buttons to return data or dismiss.
     */
    private TimePickerView pvCustomLunar;
    /**
     * The month wheel from the picker's custom layout. It is kept so its visibility can be set
     * again after the picker is shown.
     */
    private WheelView month;

    /**
     * Shared by both charts and both adapters, so legend colors line up with series order. Four
     * categories are built, so only the first four entries matter for them.
     */
    private List<String> color = Arrays.asList("#01C1B5", "#5B8FF9",
            "#FFD02C", "#F97215", "#F85043");
    /**
     * Set in onPageFinished. While it is false, accountTotalSuccess only stores stackedData and
     * leaves the injection to onPageFinished.
     */
    boolean isLoadFished = false;   //页面加载完成后才能往webView注入数据
    boolean isDoughnutLoadFished = false;   //页面加载完成后才能往webView注入数据
    /**
     * Last Gson JSON for the stacked chart. It is kept so a page that finishes loading after the
     * data arrives can still be filled.
     */
    private String stackedData;
    private String doughnutData;
    private EarningStackedListAdapter adapterStacked;
    private EarningDoughnutListAdapter adapterDoughnut;

    /**
     * Bundle keys. The same keys are written in onSaveInstanceState and read in onCreate and
     * initViewState.
     */
    static final String YEAR_STR = "yearStr", MONTH_STR = "monthStr",
            IS_CHECK_MONTH = "isCheckMonth";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The selection is restored before super.onCreate runs. initViewState reads the same keys
        // again afterwards and also clears monthStr in year mode.
        if (savedInstanceState != null) {
            yearStr = savedInstanceState.getString(YEAR_STR);
            monthStr = savedInstanceState.getString(MONTH_STR);
            isCheckMonth = savedInstanceState.getBoolean(IS_CHECK_MONTH);
        }
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        // Needs cbScreen, viewParent, doughnutParent and both RecyclerViews already assigned,
        // because it sets text, adds WebViews and attaches adapters.
        initViewState(savedInstanceState);
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "收入统计");
        tvAllEarnings = viewBinding.tvAllEarnings;
        rvStacked =viewBinding.rvStacked;
        cbScreen = viewBinding.cbScreen;
        viewParent = viewBinding.viewParent;
        rlNetErrorRoot = viewBinding.rlNetErrorRoot;
        doughnutParent = viewBinding.doughnutParent;
        rvDoughnut =viewBinding.rvDoughnut;
    }

    @Override
    protected ActivityEarningStatisticsBinding getLayoutView() {
        return ActivityEarningStatisticsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected EarningStatisticsPresenter createPresenter() {
        return new EarningStatisticsPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        // Month mode sends "<year>-<month>" with "MONTH"; year mode sends the year alone with
        // "YEAR". The format matches what the picker callback sends.
        if (isCheckMonth) getData(yearStr + "-" + monthStr, "MONTH");
        else getData(yearStr, "YEAR");
    }

    /**
     * The presenter reports the result through accountTotalSuccess, which rebuilds both charts and
     * both legends.
     */
    private void getData(String dataTime, String timeType) {
        presenter.accountTotal(dataTime, timeType);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the period selection is saved. Chart data is fetched again when the screen is
        // recreated.
        outState.putString(YEAR_STR, yearStr);
        outState.putString(MONTH_STR, monthStr);
        outState.putBoolean(IS_CHECK_MONTH, isCheckMonth);
        super.onSaveInstanceState(outState);
    }

    private void initViewState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            yearStr = savedInstanceState.getString(YEAR_STR);
            monthStr = savedInstanceState.getString(MONTH_STR);
            isCheckMonth = savedInstanceState.getBoolean(IS_CHECK_MONTH);
            // The checkbox label shows year and month in month mode, otherwise the year only.
            // Clearing monthStr keeps year mode consistent with the picker callback.
            if (isCheckMonth) cbScreen.setText(yearStr + "年" + monthStr + "月");
            else {
                cbScreen.setText(yearStr + "年");
                monthStr = null;
            }
        } else {
            cbScreen.setText(yearStr + "年");
        }

        // Any exception while creating the WebView is swallowed and leaves the field null. The
        // null check further down then skips all chart and list setup.
        try {
            //系统版本在5-6之间,容易使项目在5.0-6.0上产生问题
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                webView = new LollipopFixedWebView(this);
            } else {
                webView = new WebView(this);
            }
        } catch (Exception e) {}

        try {
            //系统版本在5-6之间,容易使项目在5.0-6.0上产生问题
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                doughnutWebView = new LollipopFixedWebView(this);
            } else {
                doughnutWebView = new WebView(this);
            }
        } catch (Exception e) {}

        // Runs only when both WebViews exist. Otherwise the picker click, layout managers and
        // adapters are never set up; accountTotalSuccess checks the adapters for null, and the
        // load flags stay false, so no JavaScript is run.
        if (null != webView && null != doughnutWebView) {
            viewParent.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            doughnutParent.addView(doughnutWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            initWebView();
            // Each click builds and shows a new picker, not a reused one.
            cbScreen.setOnClickListener(view -> initLunarPicker());
            // Vertical scrolling is turned off, so the list does not scroll by itself inside the
            // page.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    //禁止滑动
                    return false;
                }
            };
            rvDoughnut.setLayoutManager(linearLayoutManager);
            adapterDoughnut = new EarningDoughnutListAdapter(this);
            rvDoughnut.setAdapter(adapterDoughnut);

            // Four columns, one per earning category, so the four legend items fit in one row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this,4){

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rvStacked.setLayoutManager(gridLayoutManager);
            adapterStacked = new EarningStackedListAdapter(this);
            rvStacked.setAdapter(adapterStacked);
        }
    }

    /**
     * Both WebViews get the same settings. JavaScript must stay enabled, because all chart data
     * goes in through evaluateJavascript.
     */
    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setGeolocationDatabasePath(getApplicationContext().getFilesDir().getPath());
        webSettings.setGeolocationEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true); //将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false); //设置缩放
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setDefaultTextEncodingName("UTF-8"); //设置编码格式
        // A fixed text zoom of 100 percent keeps chart text from following the system font scale.
        webSettings.setTextZoom(100);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Covers data that arrived before the page was ready. The stored JSON is pushed
                // only on the first finish, because the flag is then set, and a later reload is
                // not refilled here.
                if (!TextUtils.isEmpty(stackedData) && !isLoadFished) {
                    // The Gson JSON goes in as a single-quoted JavaScript string argument to the
                    // page's loadEcharts function. The return value is ignored.
                    webView.evaluateJavascript("loadEcharts('" + stackedData + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
                // Set even when no data has arrived yet. From then on, accountTotalSuccess injects
                // directly instead of waiting.
                isLoadFished = true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

        });
        // Loading starts here, and onPageFinished fires later. Any data that comes back first
        // waits in stackedData.
        webView.loadUrl("file:///android_asset/stacked_line_chart.html");

        WebSettings doughnutWebSettings = doughnutWebView.getSettings();
        doughnutWebSettings.setGeolocationDatabasePath(getApplicationContext().getFilesDir().getPath());
        doughnutWebSettings.setGeolocationEnabled(true);
        doughnutWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        doughnutWebSettings.setJavaScriptEnabled(true);
        doughnutWebSettings.setUseWideViewPort(true); //将图片调整到适合webView的大小
        doughnutWebSettings.setLoadWithOverviewMode(true);
        doughnutWebSettings.setSupportZoom(false); //设置缩放
        doughnutWebSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        doughnutWebSettings.setDefaultTextEncodingName("UTF-8"); //设置编码格式
        doughnutWebSettings.setTextZoom(100);
        doughnutWebView.setHorizontalScrollBarEnabled(false);
        doughnutWebView.setVerticalScrollBarEnabled(false);
        doughnutWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Same first-finish rule as the stacked chart, using doughnutData and its own
                // flag.
                if (!TextUtils.isEmpty(doughnutData) && !isDoughnutLoadFished) {
                    doughnutWebView.evaluateJavascript("loadEcharts('" + doughnutData + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
                isDoughnutLoadFished = true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

        });
        // Loads the same asset page as the stacked chart. What it draws depends on the JSON given
        // to loadEcharts.
        doughnutWebView.loadUrl("file:///android_asset/stacked_line_chart.html");

    }

    /**
     * Builds a year/month picker with a custom layout. Finish commits the mode and the chosen date
     * and then queries again; Cancel leaves everything unchanged.
     */
    private void initLunarPicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the 2 here is the third month. This is the earliest
        // date you can pick, and endDate (now) is the latest.
        startDate.set(2021, 2, 1);
        Calendar endDate = Calendar.getInstance();

        TimePickerBuilder builder = new TimePickerBuilder(this,
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // isCheckMonth was already set from the radio buttons by the Finish
                        // handler before returnData, so this branch follows the mode the user just
                        // chose.
                        if (isCheckMonth) {
                            yearStr = DateUtil.getCurYearStr(date);
                            monthStr = DateUtil.getCurMonthStr(date);
                            cbScreen.setText(yearStr + "年" + monthStr + "月");
                            getData(yearStr + "-" + monthStr, "MONTH");
                        } else {
                            yearStr = DateUtil.getCurYearStr(date);
                            cbScreen.setText(yearStr + "年");
                            monthStr = null;
                            getData(yearStr, "YEAR");
                        }
                        // Clears the checkbox state once a selection has been applied.
                        cbScreen.setChecked(false);
                    }
                }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_year_month,
                        new CustomListener() {
                            @Override
                            public void customLayout(final View v) {
                                TextView tvFinish = v.findViewById(R.id.tv_finish);
                                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                                RadioGroup radioGroup = v.findViewById(R.id.radiogroup);
                                RadioButton rbMonth = v.findViewById(R.id.rb_month);
                                RadioButton rbYear = v.findViewById(R.id.rb_year);
                                month = v.findViewById(R.id.month);
                                tvFinish.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Order matters: the mode must be stored before
                                        // returnData, because returnData invokes onTimeSelect,
                                        // which reads isCheckMonth.
                                        isCheckMonth = rbMonth.isChecked();
                                        pvCustomLunar.returnData();
                                        pvCustomLunar.dismiss();
                                    }
                                });
                                tvCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Dismisses without touching isCheckMonth, so any radio
                                        // change made in the picker is dropped.
                                        pvCustomLunar.dismiss();
                                    }
                                });
                                // Preselects the radio button from the committed mode, so
                                // reopening the picker shows the current choice.
                                if (isCheckMonth) {
                                    rbMonth.setChecked(true);
                                } else {
                                    rbYear.setChecked(true);
                                }
                                month.setVisibility(isCheckMonth ? View.VISIBLE : View.GONE);
                                // Only shows or hides the month wheel. The mode is not committed
                                // until Finish is pressed.
                                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                                        month.setVisibility(checkedId == R.id.rb_month ? View.VISIBLE : View.GONE);
                                    }
                                });
                            }
                        }).setContentTextSize(18);
        pvCustomLunar = builder.isCyclic(false)
                .setOutSideCancelable(true)
                .setBgColor(getResources().getColor(R.color.white))
                .setTextColorCenter(getResources().getColor(R.color.color_1a1a1a))
                .setType(new boolean[]{true, false, false, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_e2e2e2))
                .build();
        pvCustomLunar.show();
        // Applied again after show, so the month wheel follows the current mode whatever
        // visibility the picker gave it during build.
        if (month != null) {
            month.setVisibility(isCheckMonth ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Both WebViews are destroyed after the base teardown. Each is checked for null, since its
        // creation may have failed.
        super.onDestroy();
        if (null != webView) {
            webView.destroy();
        }
        if (null != doughnutWebView) {
            doughnutWebView.destroy();
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void accountTotalSuccess(AccountTotalBean data) {
        // The pattern groups thousands and forces two decimals; for example, 12345.6 becomes
        // "12,345.60" and 0 becomes "0.00". The total is set before the empty check, so it updates
        // in both cases.
        final DecimalFormat df = new DecimalFormat("#,##0.00");
        tvAllEarnings.setText(df.format(data.totalInAmount));
        // An empty or null list shows the empty/error view and hides the stacked chart. The
        // doughnut chart and both legends keep their previous data.
        if (data.infoList == null || data.infoList.size() == 0) {
            rlNetErrorRoot.setVisibility(View.VISIBLE);
            viewParent.setVisibility(View.INVISIBLE);
        } else {

            rlNetErrorRoot.setVisibility(View.GONE);
            viewParent.setVisibility(View.VISIBLE);
            EarningStackedLineBean EarningStackedLineBean = new EarningStackedLineBean();

            List<String> xData = new ArrayList<String>();
            // One x label per entry. Year mode parses timeStr as "yyyy-MM" and labels it by month;
            // month mode parses "yyyy-MM-dd" and labels it by day.
            for (AccountTotalBean beanList : data.infoList) {
                if (!isCheckMonth)
                    xData.add(DateUtil.getCurMonthStr(DateUtil.str2Date(beanList.timeStr, "yyyy-MM")) + "月");
                else
                    xData.add(DateUtil.getCurDayStr(DateUtil.str2Date(beanList.timeStr, "yyyy-MM-dd")) + "日");
            }
            EarningStackedLineBean.XAxisBean xAxisBean = new EarningStackedLineBean.XAxisBean();
            xAxisBean.setData(xData);
            EarningStackedLineBean.setxAxis(xAxisBean);
            List<EarningStackedLineBean.SeriesBean> series = new ArrayList<>();
            List<EarningDoughnutChartBean.SeriesBean.DataBean> listData = new ArrayList<>();

            EarningStackedLineBean.SeriesBean practiceSeries = new EarningStackedLineBean.SeriesBean();
            practiceSeries.setName("陪练课");
            practiceSeries.setData(new ArrayList<Double>());

            EarningStackedLineBean.SeriesBean liveSeries = new EarningStackedLineBean.SeriesBean();
            liveSeries.setName("直播课");
            liveSeries.setData(new ArrayList<Double>());

            EarningStackedLineBean.SeriesBean videoSeries = new EarningStackedLineBean.SeriesBean();
            videoSeries.setName("视频课");
            videoSeries.setData(new ArrayList<Double>());

            EarningStackedLineBean.SeriesBean musicSeries = new EarningStackedLineBean.SeriesBean();
            musicSeries.setName("乐谱");
            musicSeries.setData(new ArrayList<Double>());
            // Each series list is filled in the same order as xData, so index i in every series
            // belongs to the i-th x label.
            for (AccountTotalBean bean : data.infoList) {
                practiceSeries.getData().add(bean.practiceAmount);
                liveSeries.getData().add(bean.liveAmount);
                videoSeries.getData().add(bean.videoAmount);
                musicSeries.getData().add(bean.musicAmount);
            }
            series.add(practiceSeries);
            series.add(liveSeries);
            series.add(videoSeries);
            series.add(musicSeries);

            // Doughnut slices use the period totals on the top-level bean, not sums of infoList.
            // Their order matches the series order and the color order.
            listData.add(new EarningDoughnutChartBean.SeriesBean.DataBean(data.practiceAmount, "陪练课"));
            listData.add(new EarningDoughnutChartBean.SeriesBean.DataBean(data.liveAmount, "直播课"));
            listData.add(new EarningDoughnutChartBean.SeriesBean.DataBean(data.videoAmount, "视频课"));
            listData.add(new EarningDoughnutChartBean.SeriesBean.DataBean(data.musicAmount, "乐谱"));

            EarningStackedLineBean.setColor(color);
            EarningStackedLineBean.setSeries(series);
            // series always has four entries here, so the condition is false and the throttle is
            // 100.
            int sliderNumber = series.size() > 15 ? 50 : 100;
            EarningStackedLineBean.getDataZoom().get(0).setThrottle(sliderNumber);
            // Stored before any injection, so onPageFinished can push it if the page finishes
            // loading later.
            stackedData = new Gson().toJson(EarningStackedLineBean);
            // The stacked legend gets the four category totals, the grand total and the shared
            // colors.
            if (adapterStacked != null)
                adapterStacked.setData(listData,data.totalInAmount,color);
            // Once the page has finished, data is pushed straight away. Otherwise onPageFinished
            // pushes the stored JSON.
            if (isLoadFished)
                webView.evaluateJavascript("loadEcharts('" + stackedData + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });

            //重新刷新环形图数据
            EarningDoughnutChartBean doughnutChartBean = new EarningDoughnutChartBean();

            doughnutChartBean.setColor(color);
            EarningDoughnutChartBean.SeriesBean doughnutSeries = new EarningDoughnutChartBean.SeriesBean();
            doughnutSeries.setData(listData);
            List<EarningDoughnutChartBean.SeriesBean> seriesBeans = new ArrayList<>();
            seriesBeans.add(doughnutSeries);
            doughnutChartBean.setSeries(seriesBeans);
            // Stored for the same reason as stackedData, in case the doughnut page finishes
            // loading after this point.
            doughnutData = new Gson().toJson(doughnutChartBean);

            if (isDoughnutLoadFished)
                doughnutWebView.evaluateJavascript("loadEcharts('" + doughnutData + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });

            // The doughnut legend gets the same list, total and colors as the stacked legend. It
            // is null only when WebView creation failed.
            if (adapterDoughnut != null)
                adapterDoughnut.setData(listData,data.totalInAmount,color);
        }

    }

}
