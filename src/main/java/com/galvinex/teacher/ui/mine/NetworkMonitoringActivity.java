/*
 * Runs a staged network check whose progress bar, icons and spinners show four steps in turn,
 * ending in a result dialog. Each time the window gains focus while isStart is set, a background
 * ping is started and a self-reposting Runnable on mHandler advances the bar one point per tick at
 * random intervals. The bar's progress listener turns positions 5, 30, 60 and 100 into
 * getNetWorkType steps 1 to 4. At 30 the loop pauses until the ping result in isNetwork is known.
 * initPopu ends a run by forcing proges to 100, and its retry button re-arms isStart for the next
 * run.
 */
package com.galvinex.teacher.ui.mine;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.NetworkUtil;
import com.galvinex.base.widgets.BaseDialog;
import com.galvinex.base.widgets.DialogUtil;
import com.galvinex.base.widgets.RoundProgressBar;
import com.galvinex.base.widgets.ViewHolder;
import com.galvinex.base.widgets.loading.SpinKitView;
import com.galvinex.teacher.R;
import com.galvinex.teacher.contract.NetworkMonitoringContract;
import com.galvinex.teacher.databinding.ActivityNetworkMonitoringBinding;
import com.galvinex.teacher.presenter.mine.NetworkMonitoringPresenter;

import io.rong.imkit.utils.StatusBarUtil;

import java.util.Random;

@Route(path = "/ui/mine/NetworkMonitoringActivity")
public class NetworkMonitoringActivity extends BaseMVPActivity<ActivityNetworkMonitoringBinding, NetworkMonitoringPresenter> implements NetworkMonitoringContract.NetworkMonitoringView, View.OnClickListener {

    /**
     * Bar that drives the whole check; its listener reports each position, and getNetWorkType
     * writes the network type label onto it.
     */
    RoundProgressBar progess;
    /**
     * Each of the four steps has a result icon (iv*) and a spinner (sk*); the layout code keeps
     * only one of each pair visible.
     */
    ImageView ivOne;
    SpinKitView skOne;
    ImageView ivTwo;
    SpinKitView skTwo;
    ImageView ivThree;
    SpinKitView skThree;
    ImageView ivFour;
    SpinKitView skFour;
    boolean isSuccess = false;

    /**
     * Created in initView on the main thread; every tick, pause check and delayed recheck is
     * posted here, so all view updates stay on the main thread.
     */
    Handler mHandler;
    /**
     * Built in onWindowFocusChanged; each run of it either reposts itself with a new delay or
     * stops the loop.
     */
    Runnable mRunnable;
    /**
     * Tick counter from 0 to 100 that matches the bar's progress; initPopu sets it to 100 so the
     * loop stops on its next tick.
     */
    int proges = 0;
    /**
     * Last position reported by the bar's listener, read by the tick loop to choose the delay
     * range.
     */
    int position = 0;
    /**
     * Lets only one run start per focus gain; cleared when a run starts and set again by the
     * dialog's retry button.
     */
    boolean isStart = true;
    /**
     * Volatile because the ping threads write it while the main thread reads it in the step-two
     * check.
     */
    volatile boolean isNetwork = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "网络检测");
        progess = viewBinding.progess;
        ivOne = viewBinding.ivOne;
        skOne = viewBinding.skOne;
        ivTwo = viewBinding.ivTwo;
        skTwo = viewBinding.skTwo;
        ivThree = viewBinding.ivThree;
        skThree = viewBinding.skThree;
        ivFour = viewBinding.ivFour;
        skFour = viewBinding.skFour;
        mHandler = new Handler();
        // Only exact positions 5, 30, 60 and 100 trigger a step, so each step fires once per run
        // as the bar climbs by one per tick.
        progess.setOnProgressListener(position -> {
            this.position = position;
            try {
                if (position == 5) {
                    getNetWorkType(1);
                }
                if (position == 30) {
                    // If the ping has not yet returned true at 30, the run pauses and the result
                    // is checked again 2 seconds later.
                    if (!isNetwork) {
                        // The next tick of mRunnable sees this flag, clears it and does not
                        // repost, so the bar halts near 30.
                        isStop = true;
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isNetwork) {
                                    // The paused tick has already cleared isStop, so reposting
                                    // mRunnable lets the bar climb on from about 30.
                                    mHandler.post(mRunnable);
                                    getNetWorkType(2);
                                } else {
                                    // initPopu also sets proges to 100, so the loop stays stopped
                                    // after this failure.
                                    initPopu("失败", "路由检测失败，请尝试一下措施：\n" +
                                            "1.重启路由器，并靠近路由器重试\n" +
                                            "2.切换4G网络重试");
                                    ivTwo.setVisibility(View.VISIBLE);
                                    skTwo.setVisibility(View.GONE);
                                    ivTwo.setImageResource(R.drawable.ic_network_error);
                                }
                            }
                        }, 2000);

                    } else {
                        getNetWorkType(2);
                    }
                }
                if (position == 60) {
                    getNetWorkType(3);
                }
                if (position == 100) {
                    getNetWorkType(4);
                }
            } catch (Exception e) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // NetworkUtil.ping runs on a background thread because it is a blocking network call; only
        // its result is kept, in isNetwork.
        new Thread(new Runnable() {
            @Override
            public void run() {
                isNetwork = NetworkUtil.ping();
            }
        }).start();
        //开始监测网络
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    protected ActivityNetworkMonitoringBinding getLayoutView() {
        return ActivityNetworkMonitoringBinding.inflate(getLayoutInflater());
    }

    private boolean isStop = false;
    /**
     * Random gap in milliseconds before the next tick, chosen per tick from the network type and
     * position.
     */
    private int delayMillis;

    /**
     * Icon for a step that passed; steps without network keep or get ic_network_error instead.
     */
    private int normal = R.drawable.icon_network_normal;

    /**
     * 获得网络信息
     */
    final void getNetWorkType(int step) {
        //什么网络类型：4 Wi-Fi，3 4G，2 2G，1 WAP，0 无网络
        if (NetworkUtil.getNetWorkType(getApplicationContext()) == 4) {
            // Label codes outside 0 to 4 match no branch and leave the label unchanged.
            progess.setType("Wi-Fi");
        } else if (NetworkUtil.getNetWorkType(getApplicationContext()) == 3) {
            progess.setType("4G");
        } else if (NetworkUtil.getNetWorkType(getApplicationContext()) == 2) {
            progess.setType("2G");
        } else if (NetworkUtil.getNetWorkType(getApplicationContext()) == 1) {
            progess.setType("WAP");
        } else if (NetworkUtil.getNetWorkType(getApplicationContext()) == 0) {
            progess.setType("无网络");
        }
        //是否有网络
        if (NetworkUtil.isNetworkAvailable(getApplicationContext())) {
            //有网络
            if (step == 1) {
                // With a connection, only the icon of the step being reached turns to the passed
                // icon.
                ivOne.setImageResource(normal);
            }
            if (step == 2) {
                ivTwo.setImageResource(normal);
            }
            if (step == 3) {
                ivThree.setImageResource(normal);
            }
            if (step == 4) {
                ivFour.setImageResource(normal);
            }
        } else {
            //没网络
            if (step == 1) {

                // Without a connection, the current step and every later step are marked failed;
                // for example step 3 marks icons three and four.
                ivOne.setImageResource(R.drawable.ic_network_error);
                ivTwo.setImageResource(R.drawable.ic_network_error);
                ivThree.setImageResource(R.drawable.ic_network_error);
                ivFour.setImageResource(R.drawable.ic_network_error);
            }
            if (step == 2) {
                ivTwo.setImageResource(R.drawable.ic_network_error);
                ivThree.setImageResource(R.drawable.ic_network_error);
                ivFour.setImageResource(R.drawable.ic_network_error);
            }
            if (step == 3) {
                ivThree.setImageResource(R.drawable.ic_network_error);
                ivFour.setImageResource(R.drawable.ic_network_error);
            }
            if (step == 4) {
                ivFour.setImageResource(R.drawable.ic_network_error);
            }
        }
        // Step 0 gives the same layout as the start of a run in onWindowFocusChanged: only the
        // first spinner shows.
        if (step == 0) {
            ivOne.setVisibility(View.GONE);
            skOne.setVisibility(View.VISIBLE);
            ivTwo.setVisibility(View.GONE);
            skTwo.setVisibility(View.GONE);
            ivThree.setVisibility(View.GONE);
            skThree.setVisibility(View.GONE);
            ivFour.setVisibility(View.GONE);
            skFour.setVisibility(View.GONE);
        }
        // Step n shows the icons of steps 1 to n and the spinner of step n+1; for example step 2
        // shows icons one and two and spinner three.
        if (1 == step) {
            ivOne.setVisibility(View.VISIBLE);
            skOne.setVisibility(View.GONE);
            ivTwo.setVisibility(View.GONE);
            skTwo.setVisibility(View.VISIBLE);
            ivThree.setVisibility(View.GONE);
            skThree.setVisibility(View.GONE);
            ivFour.setVisibility(View.GONE);
            skFour.setVisibility(View.GONE);
        }
        if (2 == step) {
            ivOne.setVisibility(View.VISIBLE);
            skOne.setVisibility(View.GONE);
            ivTwo.setVisibility(View.VISIBLE);
            skTwo.setVisibility(View.GONE);
            ivThree.setVisibility(View.GONE);
            skThree.setVisibility(View.VISIBLE);
            ivFour.setVisibility(View.GONE);
            skFour.setVisibility(View.GONE);
        }
        if (3 == step) {
            ivOne.setVisibility(View.VISIBLE);
            skOne.setVisibility(View.GONE);
            ivTwo.setVisibility(View.VISIBLE);
            skTwo.setVisibility(View.GONE);
            ivThree.setVisibility(View.VISIBLE);
            skThree.setVisibility(View.GONE);
            ivFour.setVisibility(View.GONE);
            skFour.setVisibility(View.VISIBLE);
        }
        if (4 == step) {
            ivOne.setVisibility(View.VISIBLE);
            skOne.setVisibility(View.GONE);
            ivTwo.setVisibility(View.VISIBLE);
            skTwo.setVisibility(View.GONE);
            ivThree.setVisibility(View.VISIBLE);
            skThree.setVisibility(View.GONE);
            ivFour.setVisibility(View.VISIBLE);
            skFour.setVisibility(View.GONE);
            // Codes 3 and 4 give the good result, any other connected type gives the poor result,
            // and no connection gives the no-network result; each opens the dialog through
            // initPopu.
            if (NetworkUtil.getNetWorkType(getApplicationContext()) == 3 || NetworkUtil.getNetWorkType(getApplicationContext()) == 4) {
                initPopu("良好", "恭喜你！网络十分流畅");
            } else if (NetworkUtil.isNetworkAvailable(getApplicationContext())) {
                initPopu("不佳", "网络连接不佳，请尝试一下措施：\n" +
                        "1.重启路由器，并靠近路由器重试\n" +
                        "2.切换4G网络重试");
            } else {
                initPopu("无网络", "网络连接不佳，请尝试一下措施：\n" +
                        "1.重启路由器，并靠近路由器重试\n" +
                        "2.切换4G网络重试");
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs 500 ms after the focus change and starts a run only when the window has focus and
        // isStart is set.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (hasFocus) {
                    if (isStart) {
                        //子线程获取网络请求
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Cleared before pinging so a true value from an earlier ping
                                // cannot pass this run's step-two check.
                                isNetwork = false;
                                //同步的方式去判断
                                isNetwork = NetworkUtil.ping();
                            }
                        }).start();

                        // Cleared right away so later focus changes during this run cannot start a
                        // second loop beside it.
                        isStart = false;
                        proges = 0;
                        ivOne.setVisibility(View.GONE);
                        skOne.setVisibility(View.VISIBLE);
                        ivTwo.setVisibility(View.GONE);
                        skTwo.setVisibility(View.GONE);
                        ivThree.setVisibility(View.GONE);
                        skThree.setVisibility(View.GONE);
                        ivFour.setVisibility(View.GONE);
                        skFour.setVisibility(View.GONE);

                        // Steps two to four start with the error icon; getNetWorkType replaces it
                        // with the passed icon only when a step is reached with a connection.
                        ivTwo.setImageResource(R.drawable.ic_network_error);
                        ivThree.setImageResource(R.drawable.ic_network_error);
                        ivFour.setImageResource(R.drawable.ic_network_error);
                        mRunnable = () -> {
                            // Pause requested by the listener at position 30; the loop ends here
                            // until the delayed recheck posts it again.
                            if (isStop) {
                                isStop = false;
                                mHandler.removeCallbacks(mRunnable);
                            } else {
                                // Reached after 100 ticks, or sooner when initPopu forces 100, and
                                // ends the loop without reposting.
                                if (proges == 100) {
                                    mHandler.removeCallbacks(mRunnable);
                                } else {
                                    //网络出现问题
                                    if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
                                        // A lost connection pushes the bar straight to 100 and
                                        // stops the loop.
                                        progess.setProgress(100);
                                        mHandler.removeCallbacks(mRunnable);
                                    } else {
                                        // One point per tick; on Wi-Fi at position 12 the next
                                        // tick comes after 0 to 399 ms, and at position 40 after 0
                                        // to 99 ms, while types other than 3 and 4 use 0 to 499 ms
                                        // at any position.
                                        progess.setProgress(++proges);
                                        Random random = new Random();
                                        if (NetworkUtil.getNetWorkType(getApplicationContext()) == 4) {
                                            //网络波动
                                            if (5 < position && position < 30) {
                                                delayMillis = random.nextInt(400);
                                            } else {
                                                delayMillis = random.nextInt(100);
                                            }
                                        } else if (NetworkUtil.getNetWorkType(getApplicationContext()) == 3) {
                                            if (5 < position && position < 30) {
                                                delayMillis = random.nextInt(400);
                                            } else {
                                                delayMillis = random.nextInt(100);
                                            }

                                        } else {
                                            delayMillis = random.nextInt(500);
                                        }
                                        mHandler.postDelayed(mRunnable, delayMillis);
                                    }

                                }
                            }

                        };
                        mHandler.post(mRunnable);
                    }
                }
            }
        }, 500);
    }

    @Override
    protected NetworkMonitoringPresenter createPresenter() {
        return new NetworkMonitoringPresenter();
    }

    /**
     * 加载弹出层
     */
    final void initPopu(String title, String content) {
        // Forcing 100 makes the running loop stop on its next tick, so the bar does not go on
        // behind the dialog.
        proges = 100;
        DialogUtil.showInCenter(getSupportFragmentManager(), R.layout.network_popu, new DialogUtil.ShowListener() {
            @Override
            public void onShow(ViewHolder holder, BaseDialog dialog) {
                TextView tvTitle = holder.getView(R.id.tv_title);
                TextView tvContent = holder.getView(R.id.tv_content);
                TextView btnCancel = holder.getView(R.id.btn_cancel);
                TextView btnCommit = holder.getView(R.id.btn_commit);
                tvTitle.setText(title);
                // Only the good result gets the dark title and centred content; every other title
                // is shown in red.
                if (title.equals("良好")) {
                    tvTitle.setTextColor(getResources().getColor(R.color.color_333333));
                    tvContent.setGravity(Gravity.CENTER);
                } else {
                    tvTitle.setTextColor(getResources().getColor(R.color.color_f85043));
                }
                tvContent.setText(content);
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel leaves the page entirely.
                        finish();
                        dialog.dismiss();
                    }
                });
                btnCommit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry resets the counter and re-arms isStart, so a new run starts the
                        // next time the window regains focus.
                        proges = 0;
                        isStart = true;
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //移除Handler
        if (mHandler != null) {
            // Drops pending ticks and delayed rechecks so none of them runs against this
            // activity's views after it is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
