/*
 * Runs the teacher's live-broadcast screen. It checks the room id and login token, asks for
 * microphone, camera and storage permissions, sets up the RTC engine, and asks the presenter for
 * room info once the IM client is connected. The screen has a preview mode (currentLiveMode 1),
 * which shows the create-options panel, and a live mode (2), which shows the main panel.
 * getRoomInfoSuccess either opens the camera preview or joins the room; setRoomData then starts
 * publishing, the like sync and the chat-room join. One Handler drives the countdowns, the
 * background pause check and the ten-second like sync.
 */
package com.galvinex.teacher.ui.live;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.rongcloud.rtc.api.RCRTCAudioRouteManager;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCVideoStream;
import cn.rongcloud.rtc.api.callback.IRCRTCStatusReportListener;
import cn.rongcloud.rtc.api.report.StatusBean;
import cn.rongcloud.rtc.api.report.StatusReport;
import cn.rongcloud.rtc.api.stream.RCRTCAudioInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCAudioOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCResourceState;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.common.im.bean.RongIMUserInfo;
import com.galvinex.base.data.net.ApiException;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.AppUtils;
import com.galvinex.base.utils.DateUtil;
import com.galvinex.base.utils.PermissionUtils;
import com.galvinex.base.utils.SoftKeyboardUtil;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.Utils;
import com.galvinex.base.widgets.InputBar;
import com.galvinex.base.widgets.dialog.CommonConfirmDialog;
import com.galvinex.base.widgets.dialog.InputBarDialog;
import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.LiveRoomMessageAdapter;
import com.galvinex.teacher.bean.LiveRoomInfoBean;
import com.galvinex.teacher.contract.LiveRoomContract;
import com.galvinex.teacher.databinding.ActivityTeacherLiveRoomLayoutBinding;
import com.galvinex.teacher.helper.LiveRoomAnimatorHelper;
import com.galvinex.teacher.presenter.live.LiveRoomPresenter;
import com.galvinex.teacher.widgets.dialog.LiveBeautyOptionsDialog;
import com.galvinex.teacher.widgets.dialog.LiveMicManagerDialog;
import com.galvinex.teacher.widgets.dialog.LiveRoomManagerDialog;
import com.galvinex.teacher.widgets.helper.VideoViewManager;
import com.galvinex.usercenter.helper.UserHelper;
import com.daya.live_teaching.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.rong.io.live.bean.User;
import com.rong.io.live.config.LiveConfig;
import com.rong.io.live.helper.LiveEventHelper;
import com.rong.io.live.helper.LiveMemberHelper;
import com.rong.io.live.helper.LiveMessageHelper;
import com.rong.io.live.helper.LiveRTCEngineInitHelper;
import com.rong.io.live.helper.LiveRoomMicMemberHelper;
import com.rong.io.live.message.RCChatJoinRoomMessage;
import com.rong.io.live.message.RCOnSnappingUpMessage;
import com.rong.io.live.message.RCUserAddLikeMessage;
import com.rong.io.live.message.RCUserSeatApplyMessage;
import com.rong.io.live.widget.LiveRoomMicIconView;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.rong.imkit.IMCenter;
import io.rong.imkit.picture.tools.DoubleUtils;
import io.rong.imkit.utils.helper.OpenChatHelper;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Serves as the presenter's view and handles clicks for every button wired in initView. It also
 * receives soft-keyboard changes and mic-member helper events. The presenter field used throughout
 * comes from BaseMVPActivity and is created by createPresenter.
 */
public class TeacherLiveRoomActivity extends BaseMVPActivity<ActivityTeacherLiveRoomLayoutBinding, LiveRoomPresenter> implements LiveRoomContract.LiveRoomView, View.OnClickListener, SoftKeyboardUtil.OnSoftInputChangedListener, LiveRoomMicMemberHelper.OnEventListener {

    /**
     * Shown when a countdown reaches zero or goes below it, instead of a formatted remaining time.
     */
    public static final String DEFAULT_TIME_TEXT = "00:00:00";

    /**
     * Intent extra for the room id. start writes it, and initData reads it and finishes the screen
     * when it is empty.
     */
    public static final String ROOMID_KEY = "roomid_key";
    /**
     * Delay in milliseconds between like syncs posted by syncAddLikeNum, so the total is pushed
     * every ten seconds.
     */
    public static final int SYNC_ADD_LIKE_TIME = 10000;
    /**
     * Tick length in milliseconds for both countdowns. Each tick subtracts exactly this amount
     * from countTimeTotal.
     */
    public static final int LIVE_TIME_COUNT_SPACE = 1000;
    /**
     * Message codes for the main and closing countdown ticks. They differ from
     * SEND_APP_BACKGROUND_MSG so that handleMessage can tell all three apart.
     */
    public static final int LIVE_TIME_COUNT = 1003;
    public static final int LIVE_TIME_COUNT_END_TIP = 1004;
    public String mRoomId = "";
    private LiveRoomMessageAdapter mMessageAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private LiveRoomManagerDialog mRoomManagerDialog;
    private LiveMicManagerDialog mLiveMicManagerDialog;
    private LiveBeautyOptionsDialog mOptionsDialog;
    private InputBarDialog mInputBarDialog;


    /**
     * Running like total. It is seeded from room info likeNum and grows with each incoming like
     * message. It reaches the view and the server only when mRunnable fires.
     */
    private int currentAddLikeCount = 0;
    private VideoViewManager mVideoViewManager;
    RelativeLayout flLiveView;
    /**
     * Raised whenever the IM connection is not CONNECTED. The connection listener then re-runs
     * presenter.init on the next CONNECTED and clears the flag, so the reload happens once per
     * reconnect.
     */
    private boolean isNeedRefresh = false;
    private LiveRoomInfoBean mRoomInfoBean;

    /**
     * Read by isPreviewMode, isLiveMode and switchMainUI. Its starting value of 1 makes the first
     * room load open the preview.
     */
    private int currentLiveMode = 1; // 1 配置模式  2 直播模式

    /**
     * onResume republishes only when this is 2 while the mode is also 2. updateVideoView resets it
     * to 1 after a publish refresh.
     */
    private int currentLiveStatus = 1; // 1 直播中  2 暂停中
    /**
     * Records whether the message list sat on its last item when scrolling last changed state. New
     * messages scroll into view only while this is true, so reading older messages is not
     * interrupted.
     */
    private boolean isAutoScrollToLast = true;
    /**
     * mUserId is sent with the join notification. mImUserId is used for isOwn checks, sender info
     * and filtering audio streams.
     */
    private String mUserId;
    private String mImUserId;

    RecyclerView recyclerMsg;
    ImageView ivReverseCamera;
    ImageView ivLiveBeauty;
    ImageView ivLiveShare;
    FrameLayout mFlCreateOptions;
    ConstraintLayout mCsMainLayout;
    TextView tvStartLive;
    TextView tvClose;
    TextView mTvRoomCreateName;
    TextView mTvNumPeople;
    TextView mTvOnMicNumTip;
    TextView mTvAddLikeCount;
    TextView mTvLiveDelay;
    ImageView mIvLiveDelay;
    ImageView mIvAvatar;
    FrameLayout mFlJoinBarrage;
    TextView mTvJoinBarrage;
    FrameLayout mFlSnapUpBarrage;
    TextView mTvSnapUpBarrage;
    LiveRoomMicIconView llMicContainer;
    private LiveRoomMicMemberHelper mRoomMicMemberHelper;
    private CommonConfirmDialog mConfirmDialog;
    /**
     * Local mute state. Only updateMicMode changes it, and it starts false, so the first tap
     * disables the microphone.
     */
    private boolean isDisAbleMic = false;

    /**
     * Puts the room id under ROOMID_KEY, the only extra that initData reads.
     */
    public static void start(Context context, String roomId) {
        Intent intent = new Intent(context, TeacherLiveRoomActivity.class);
        intent.putExtra(ROOMID_KEY, roomId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keeps the display awake for as long as this activity's window is shown, so a long
        // broadcast does not dim or lock the screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Caches views from the two included layouts: viewCreateOptions is the preview panel and
        // viewMainLayout is the live panel. Both reverse-camera buttons lead to the same branch in
        // onClick.
        ivReverseCamera = viewBinding.viewCreateOptions.ivReverseCamera;
        ivLiveBeauty = viewBinding.viewCreateOptions.ivLiveBeauty;
        ivLiveShare = viewBinding.viewCreateOptions.ivLiveShare;
        tvStartLive = viewBinding.viewCreateOptions.tvStartLive;
        tvClose = viewBinding.viewCreateOptions.tvClose;
        mIvAvatar = viewBinding.viewMainLayout.ivAvatar;
        mTvRoomCreateName = viewBinding.viewMainLayout.tvRoomAuthorName;
        mTvNumPeople = viewBinding.viewMainLayout.tvNumPeople;
        flLiveView = viewBinding.flLiveView;
        recyclerMsg = viewBinding.viewMainLayout.recyclerMsg;
        mFlCreateOptions = viewBinding.viewCreateOptions.getRoot();
        mCsMainLayout = viewBinding.viewMainLayout.getRoot();
        mTvOnMicNumTip = viewBinding.viewMainLayout.tvOnMicNumTip;
        mTvAddLikeCount = viewBinding.viewMainLayout.tvAddLikeCount;
        mTvLiveDelay = viewBinding.viewMainLayout.tvLiveDelay;
        mIvLiveDelay = viewBinding.viewMainLayout.ivLiveDelay;
        mFlJoinBarrage = viewBinding.viewMainLayout.flJoinBarrage;
        mTvJoinBarrage = viewBinding.viewMainLayout.tvJoinBarrage;
        mFlSnapUpBarrage = viewBinding.viewMainLayout.flSnapUpBarrage;
        mTvSnapUpBarrage = viewBinding.viewMainLayout.tvSnapUpBarrage;
        llMicContainer = viewBinding.viewMainLayout.llMicContainer;
        viewBinding.viewMainLayout.mainIvReverseCamera.setOnClickListener(this);
        ivReverseCamera.setOnClickListener(this);
        ivLiveBeauty.setOnClickListener(this);
        ivLiveShare.setOnClickListener(this);
        tvStartLive.setOnClickListener(this);
        tvClose.setOnClickListener(this);
        viewBinding.viewMainLayout.tvInput.setOnClickListener(this);
        viewBinding.viewMainLayout.ivMic.setOnClickListener(this);
        viewBinding.viewMainLayout.iconFinishLive.setOnClickListener(this);
        viewBinding.viewMainLayout.ivMicMode.setOnClickListener(this);

    }

    @Override
    protected ActivityTeacherLiveRoomLayoutBinding getLayoutView() {
        return ActivityTeacherLiveRoomLayoutBinding.inflate(getLayoutInflater());
    }

    /**
     * Makes the status bar transparent with light text so it sits over the full-screen video.
     */
    public void setStatusBarColor() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .transparentStatusBar()
                .statusBarDarkFont(false, 0.2f)
                .autoDarkModeEnable(false)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
    }

    @Override
    public void initData() {
        // The room id and token are checked first, and the screen finishes and returns early if
        // either is empty. Nothing below runs without them.
        super.initData();
        mRoomId = getIntent().getStringExtra(ROOMID_KEY);
        if (TextUtils.isEmpty(mRoomId)) {
            ToastUtil.getInstance().show(this, "房间id不可为空");
            finish();
            return;
        }
        if (TextUtils.isEmpty(UserHelper.getUserToken())) {
            finish();
            return;
        }
        this.mUserId = UserHelper.getUserId();
        this.mImUserId = UserHelper.getImUserId();
        // Posted to the main-looper handler so the manager is created after this setup returns,
        // using whatever size flLiveView has at that time.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                checkVideoViewManager();
            }
        });

        mRoomMicMemberHelper = new LiveRoomMicMemberHelper();
        mRoomMicMemberHelper.setOnEventListener(this);
        mMessageAdapter = new LiveRoomMessageAdapter(this);
        mLinearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerMsg.setLayoutManager(mLinearLayoutManager);
        recyclerMsg.setAdapter(mMessageAdapter);


        // Requested last so that the helper, adapter and layout manager already exist when the
        // permission callback calls initLiveConfig.
        checkNeedPermission();
    }

    /**
     * Runs only after every permission is granted. Listeners are registered before
     * prepareInitRoom, so a connection change during the connect attempt reaches
     * connectStatusListener. The RTC engine is re-initialized only when LiveConfig.isNeedReInitRTC
     * is set.
     */
    private void initLiveConfig() {
        initListener();
        if (LiveConfig.isNeedReInitRTC) {
            LiveRTCEngineInitHelper.initRTC();
        }
        //开启美颜
        LiveRTCEngineInitHelper.openBeauty();
        // Paired with unInit in onDestroy.
        RCRTCAudioRouteManager.getInstance().init(Utils.getApp());

        prepareInitRoom();
    }

    // 检查权限
    private void checkNeedPermission() {
        // RxPermissions emits one boolean, which is true only when all three permissions are
        // granted.
        new RxPermissions(this)
                .request(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        initLiveConfig();
                    } else {
                        // Oups permission denied

                        CommonConfirmDialog dialog = new CommonConfirmDialog(this);
                        dialog.show();
                        dialog.setContent("直播需要麦克风、摄像头、储存权限，去设置？");
                        dialog.setConfirmText("去设置");
                        dialog.setOnConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                PermissionUtils.toSelfSetting(TeacherLiveRoomActivity.this);
                            }
                        });
                    }
                });

    }

    /**
     * Shows the regular countdown and hides the closing tip, so only one of the two time views is
     * visible after an update.
     */
    private void updateTimeText(String timeText) {
        if (viewBinding.viewMainLayout.tvTimeCount != null) {
            viewBinding.viewMainLayout.tvTimeCount.setVisibility(View.VISIBLE);
            viewBinding.viewMainLayout.tvTimeCountEndTip.setVisibility(View.GONE);
            viewBinding.viewMainLayout.tvTimeCount.setText(timeText);
        }
    }

    /**
     * Switches to the closing countdown view and prefixes the remaining time with its fixed label.
     */
    private void updateEndTimeTipText(String timeText) {
        if (viewBinding.viewMainLayout.tvTimeCountEndTip != null) {
            viewBinding.viewMainLayout.tvTimeCount.setVisibility(View.GONE);
            viewBinding.viewMainLayout.tvTimeCountEndTip.setVisibility(View.VISIBLE);
            viewBinding.viewMainLayout.tvTimeCountEndTip.setText("直播关闭: " + timeText);
        }
    }

    private void initListener() {
        IMCenter.getInstance().addConnectionStatusListener(connectStatusListener);
        SoftKeyboardUtil.registerSoftInputChangedListener(getWindow(), this);
        // Recomputed on each scroll state change. With 20 messages, a last fully visible position
        // of 19 turns auto-scroll on and 15 turns it off. With no messages, the layout manager
        // returns -1, which equals 0 - 1, so auto-scroll stays on.
        recyclerMsg.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mLinearLayoutManager != null && mMessageAdapter != null) {
                    int lastCompletelyVisibleItemPosition = mLinearLayoutManager.findLastCompletelyVisibleItemPosition();
                    if (lastCompletelyVisibleItemPosition == mMessageAdapter.getMessageSize() - 1) {
                        isAutoScrollToLast = true;
                    } else {
                        isAutoScrollToLast = false;
                    }
                }

            }
        });

    }

    /**
     * Registers a connection-stats listener, which onDestroy unregisters. It takes packet loss
     * from the video send entries and the round-trip time from the report, then passes both to
     * updateLiveDelayUI, which moves to the main thread.
     */
    private void bindLiveStatusReport() {
        RCRTCEngine.getInstance().registerStatusReportListener(new IRCRTCStatusReportListener() {
            @Override
            public void onConnectionStats(StatusReport statusReport) {
                super.onConnectionStats(statusReport);
                Map<String, StatusBean> statusVideoSends = statusReport.statusVideoSends;
                long loseRate = 0;
                // With several send streams, loseRate ends as the last iterated entry's
                // packetLostRate. With no entries it stays 0.
                for (Map.Entry<String, StatusBean> entry : statusVideoSends.entrySet()) {
                    StatusBean value = entry.getValue();
                    String uid = value.uid;
                    int frameWidth = value.frameWidth;
                    int frameHeight = value.frameHeight;
                    int frameRate = value.frameRate;
                    long bitRate = value.bitRate;
                    loseRate = value.packetLostRate;

                }
                if (statusReport != null) {
                    int rttTime = statusReport.rtt;//这里注意 大于999msec的话 定义为999 不能大于这个时间 影响UI

                    if (rttTime > 999) {
                        rttTime = 999;
                    }
                    // Example: an rtt of 1500 is capped to 999 before reaching the delay view.
                    updateLiveDelayUI(rttTime, loseRate);

                }

            }
        });
    }

    // 准备初始化房间
    private void prepareInitRoom() {
        // If IM is already connected, the room is loaded at once. Otherwise isNeedRefresh is
        // raised and connectIM is called, and the connection listener performs the init when
        // CONNECTED arrives.
        if (RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            isNeedRefresh = false;
            if (presenter != null) {
                presenter.init(mRoomId, true);
            }
        } else {
            isNeedRefresh = true;
            presenter.connectIM();
        }
    }


    /**
     * Used by the pause confirmation and by the background check. It sends action code -110, marks
     * the status paused, drops both countdown tick messages and cancels publishing. The like sync
     * runnable keeps running.
     */
    private void pauseLive() {
        if (presenter != null) {
            presenter.handleAction(-110);
            currentLiveStatus = 2;
            mHandler.removeMessages(LIVE_TIME_COUNT);
            mHandler.removeMessages(LIVE_TIME_COUNT_END_TIP);
            presenter.cancelPublish(null);
        }
    }

    /**
     * Creates the manager once, sized from flLiveView at that moment; later calls reuse the same
     * instance.
     */
    private void checkVideoViewManager() {
        if (mVideoViewManager == null) {
            mVideoViewManager = new VideoViewManager(flLiveView, flLiveView.getWidth(), flLiveView.getHeight());
            mVideoViewManager.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 主播端重试不做处理
                }
            });
        }
    }

    @Override
    protected LiveRoomPresenter createPresenter() {
        return new LiveRoomPresenter();
    }


    /**
     * Republishes only a live broadcast that was paused, for example by the background check. The
     * mode is set to 1 before startPublish; if publishing succeeds, refresh reaches
     * updateVideoView, which sets it back to 2.
     */
    @Override
    protected void onResume() {
        super.onResume();
        this.isOnResume = true;
        if (isLiveMode() && isLivePause()) {
            Log.i("pq", "onResume publish");
            currentLiveMode = 1;
            presenter.startPublish();
        }
    }

    /**
     * Set in onResume and cleared in onPause. The delayed background check reads it and skips
     * pausing if the screen came back within the delay.
     */
    private boolean isOnResume = false;


    /**
     * Only in live mode, this schedules SEND_APP_BACKGROUND_MSG 2000 ms later. The handler pauses
     * only if the activity is still not resumed and the app is in the background then, so a brief
     * pause that returns quickly keeps the stream going.
     */
    @Override
    protected void onPause() {
        super.onPause();
        this.isOnResume = false;
        if (isLiveMode()) {
            Message message = Message.obtain();
            message.what = SEND_APP_BACKGROUND_MSG;
            mHandler.sendMessageDelayed(message, 2000);
        }

    }

    @Override
    public void getRoomInfoSuccess(LiveRoomInfoBean data) {
        // Reached from the first load through presenter.init, and again after the start button
        // sets mode 2 and calls getRoomInfo. Null data closes the screen with a toast.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (data == null) {
            ToastUtils.showToast("获取房间信息失败,请退出重试");
            finish();
            return;
        }
        mRoomInfoBean = data;
        if (mMessageAdapter != null) {
            mMessageAdapter.setRoomAuthorId(data.speakerId);
        }
        int lookNum = data.lookNum;
        mTvNumPeople.setText(String.format("%s人", LiveMemberHelper.getMemberCountText(lookNum)));
        // Seeds the running total from the server so later like messages add onto it.
        currentAddLikeCount = data.likeNum;
        updateAddLikeCountView();
        Glide.with(this)
                .load(data.speakerPic)
                .placeholder(R.drawable.icon_teacher_default_head)
                .error(R.drawable.icon_teacher_default_head)
                .into(mIvAvatar);
        mTvRoomCreateName.setText(data.speakerName);
        if (presenter != null) {
            presenter.initPublishConfig();

            //注册event事件监听
            LiveEventHelper.getInstance().register(data.roomUid);
            Log.i("pq", "initPublishConfig");
            Log.i("pq", "isPreviewMode:" + isPreviewMode());
            // Mode 1 is the starting value and the value after a pause, so those loads reopen the
            // camera preview. After the start button sets mode 2, the same callback asks the
            // presenter to join the room for roomUid instead.
            if (isPreviewMode()) {
                openPreViewMode();
            } else {
                presenter.prepareJoinRoom(data.roomUid, true);
            }

        }

    }


    /**
     * Milliseconds left on the active countdown. Both countdowns share it, so starting one
     * overwrites the other's remainder.
     */
    private long countTimeTotal = 0;

    // 计算直播关闭前的倒计时
    private void handleEndTipTimeCount() {
        if (mRoomInfoBean == null) {
            return;
        }

        // Remaining time is liveEndTime plus the value from getExpiredCloseMinute, minus now,
        // floored at 0. The first tick comes one interval later. If the end time cannot be parsed,
        // the closing countdown is not started.
        Date date = DateUtil.str2Date(mRoomInfoBean.liveEndTime);
        long curTime = System.currentTimeMillis();
        if (date != null) {
            long closeDept = mRoomInfoBean.getExpiredCloseMinute();
            long l = date.getTime() + closeDept - curTime;
            if (l <= 0) {
                l = 0;
            }
            countTimeTotal = l;
            sendEndTipCountTimeMessage();
        }
    }

    /**
     * Starts the main countdown from liveEndTime minus now, floored at 0. Example: an end of
     * 20:00:00 with the clock at 19:58:30 gives 90000 ms, and the first tick one second later
     * shows 89000 ms formatted by DateUtil.convertDateTime. An end time already past drops below
     * zero on the first tick.
     */
    private void handleTimerCount() {
        if (mRoomInfoBean == null) {
            return;
        }

        Date date = DateUtil.str2Date(mRoomInfoBean.liveEndTime);
        long curTime = System.currentTimeMillis();

        if (date != null) {
            long l = date.getTime() - curTime;
            if (l <= 0) {
                l = 0;
            }
            countTimeTotal = l;
            sendCountTimeMessage();
        }
    }

    /**
     * Removes any pending tick first, so repeated calls never leave two ticks queued, which would
     * make the clock run twice as fast.
     */
    private void sendCountTimeMessage() {
        mHandler.removeMessages(LIVE_TIME_COUNT);
        Message message = Message.obtain();
        message.what = LIVE_TIME_COUNT;
        mHandler.sendMessageDelayed(message, LIVE_TIME_COUNT_SPACE);
    }

    /**
     * The same single-pending-tick rule for the closing countdown.
     */
    private void sendEndTipCountTimeMessage() {
        mHandler.removeMessages(LIVE_TIME_COUNT_END_TIP);
        Message message = Message.obtain();
        message.what = LIVE_TIME_COUNT_END_TIP;
        mHandler.sendMessageDelayed(message, LIVE_TIME_COUNT_SPACE);
    }

    private boolean isPreviewMode() {
        return currentLiveMode == 1;
    }

    private boolean isLiveMode() {
        return currentLiveMode == 2;
    }

    private boolean isLivePause() {
        return currentLiveStatus == 2;
    }

    /**
     * Called only with 1, from the pause confirmation. Mode 1 shows the preview panel and reopens
     * the camera preview; any other value republishes.
     */
    private void switchLiveMode(int targetMode) {
        currentLiveMode = targetMode;
        if (targetMode == 1) {// 切换为预览
            switchOpsLiveVideoMode("2");
            openPreViewMode();
        } else {
            presenter.startPublish();
        }
    }


    /**
     * Shows loading and swaps panels before opening the camera. openCameraSuccess hides the
     * loading view again.
     */
    private void openPreViewMode() {
        if (presenter != null) {
            showLoading();
            switchMainUI();
            presenter.openVideoPreview();
        }
    }

    /**
     * Exactly one panel is visible: mode 1 gives the create-options panel, and any other value
     * gives the live panel.
     */
    private void switchMainUI() {
        if (currentLiveMode == 1) {
            mFlCreateOptions.setVisibility(View.VISIBLE);
            mCsMainLayout.setVisibility(View.GONE);
        } else {
            mFlCreateOptions.setVisibility(View.GONE);
            mCsMainLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_close) {
            finish();

        } else if (i == R.id.iv_live_share) {
            // Opens a contact picker by route path for a result. onActivityResult turns a
            // successful pick into a share message.
            ARouter.getInstance().build("/rong/imkit/activity/SelectContactActivity").navigation(this, SHARE_LIVE_REQUEST_CODE);
        } else if (i == R.id.main_iv_reverse_camera || i == R.id.iv_reverse_camera) {
            presenter.reverseCamera();
        } else if (i == R.id.iv_live_beauty) {
            showBeautyOptionsDialog();
        } else if (i == R.id.tv_start_live) {
            // Drops rapid repeat taps so one press cannot trigger two publishes or two room
            // reloads.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            // Without room info the button does nothing. A paused broadcast republishes directly.
            // The first start sets mode 2 and reloads room info, so getRoomInfoSuccess joins the
            // room instead of previewing.
            if (mRoomInfoBean != null) {
                if (isLivePause()) {
                    presenter.startPublish();
                } else {
                    currentLiveMode = 2;
                    presenter.getRoomInfo(mRoomId);
                }
            }
        } else if (i == R.id.iv_mic) {
            showMicManagerDialog();
        } else if (i == R.id.tv_input) {
            showInputDialog();
        } else if (i == R.id.icon_finish_live) {
            showLiveRoomManagerDialog();
        } else if (i == R.id.iv_mic_mode) {
            updateMicMode();

        }

    }

    /**
     * Tells the presenter first, then flips the flag, shows a toast and swaps the icon to match
     * the new state.
     */
    private void updateMicMode() {
        if (isDisAbleMic) {
            presenter.setMicrophoneDisable(false);
            isDisAbleMic = false;
            ToastUtil.getInstance().showShort("您已开启麦克风");
            viewBinding.viewMainLayout.ivMicMode.setImageResource(R.drawable.icon_mic_mode_on);
        } else {
            presenter.setMicrophoneDisable(true);
            isDisAbleMic = true;
            ToastUtil.getInstance().showShort("您已关闭麦克风");
            viewBinding.viewMainLayout.ivMicMode.setImageResource(R.drawable.icon_mic_mode_off);
        }
    }

    /**
     * Removing before posting keeps at most one pending like sync. mRunnable calls this again,
     * forming a ten-second loop that lasts until onDestroy clears the handler.
     */
    private void syncAddLikeNum() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
            mHandler.postDelayed(mRunnable, SYNC_ADD_LIKE_TIME);
        }
    }

    private void updateAddLikeCountView() {
        if (mTvAddLikeCount != null) {
            // LiveMemberHelper.getStarsCountText formats the total before it goes into the string
            // resource.
            mTvAddLikeCount.setText(getString(R.string.live_room_add_like_count_str, LiveMemberHelper.getStarsCountText(currentAddLikeCount)));
        }
    }


    @Override
    public void syncMemberCount(String memberCount) {
        Log.i("pq", "syncMemberCount" + memberCount);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mTvNumPeople != null) {
            // Same formatting as the initial count in getRoomInfoSuccess, but from a string value
            // pushed by the presenter.
            mTvNumPeople.setText(String.format("%s人", LiveMemberHelper.getMemberCountText(memberCount)));
        }
    }

    @Override
    public void receiveJoinMessage(RCChatJoinRoomMessage msg) {
        if (checkActivityIsFinish()) {
            return;
        }
        if (msg == null) {
            return;
        }
        // A joining user is removed from the apply list. When the message carries no user id, the
        // id inside its user info is used instead.
        String targetUserId = msg.getUserId();
        if (TextUtils.isEmpty(targetUserId) && msg.getUserInfo() != null) {
            targetUserId = msg.getUserInfo().getUserId();
        }
        if (!TextUtils.isEmpty(targetUserId)) {
            delApplyUser(targetUserId);
        }
        //显示进入直播间
        if (isCanShowBarrage()) {
            mTvJoinBarrage.setText(getString(R.string.enter_live_tip_str, LiveMemberHelper.getMessageName(msg)));
            showBarrageViewAnim(mFlJoinBarrage);
        }
    }

    /**
     * True only when both the join and snap-up banners are hidden.
     */
    private boolean isCanShowBarrage() {
        return (mFlJoinBarrage.getVisibility() != View.VISIBLE && mFlSnapUpBarrage.getVisibility() != View.VISIBLE);
    }

    private void showBarrageViewAnim(View barrageView) {
        // Repeats the visibility check, then starts the animation and schedules both banners to
        // hide.
        if (mFlJoinBarrage.getVisibility() == View.VISIBLE || mFlSnapUpBarrage.getVisibility() == View.VISIBLE) {
            return;
        }
        LiveRoomAnimatorHelper.getInstance().startBarrageViewAnimation(this, barrageView);
        hideBarrageView();
    }

    private void hideBarrageView() {
        // Hides both banners whichever one was shown. For these 2000 ms, new banners of either
        // kind are refused.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mFlJoinBarrage != null) {
                    mFlJoinBarrage.setVisibility(View.GONE);
                }
                if (mFlSnapUpBarrage != null) {
                    mFlSnapUpBarrage.setVisibility(View.GONE);
                }
            }
        }, 2000);
    }

    @Override
    public void receiveSnapUpMessage(RCOnSnappingUpMessage msg) {
        if (checkActivityIsFinish()) {
            return;
        }
        if (msg == null) {
            return;
        }
        // Shares the one-banner-at-a-time rule with join messages.
        if (isCanShowBarrage()) {
            mTvSnapUpBarrage.setText(getString(R.string.live_snap_up_tip_str, LiveMemberHelper.getMessageName(msg)));
            showBarrageViewAnim(mFlSnapUpBarrage);

        }
    }

    @Override
    public void liveRoomOffline() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ToastUtil.getInstance().show(this, "直播已结束");
        finish();
    }

    @Override
    public void getRoomInfoError(Throwable throwable) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Any failure closes the screen, but only an ApiException shows its message first.
        if (throwable instanceof ApiException) {
            ApiException e = (ApiException) throwable;
            ToastUtil.getInstance().show(this, e.getErrmsg());
        }
        finish();
    }

    @Override
    public void onAddLikeMessage(RCUserAddLikeMessage message) {
        if (isFinishing() || isDestroyed() || message == null) {
            return;
        }
        Log.i("pq", "receive addlikeNum:" + message.getCounts());
        // Only accumulates. The view and server see the new total at the next ten-second sync.
        currentAddLikeCount += message.getCounts();
    }

    @Override
    public void addMessageContent(io.rong.imlib.model.Message message, boolean isReset) {
        Log.i("pq", "收到需要显示msg:" + message);
        if (mMessageAdapter != null) {
            mMessageAdapter.addMessage(message);
            if (mLinearLayoutManager != null) {
                // Posted to the list so the scroll runs after the new item has been handed to the
                // adapter. It happens only while isAutoScrollToLast is true.
                recyclerMsg.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isAutoScrollToLast) {
                            if (recyclerMsg != null) {
                                recyclerMsg.scrollToPosition(mMessageAdapter.getItemCount() - 1);
                            }
                        } else {
                            Log.i("pq", "收到消息,不触发滚动");
                        }
                    }
                });

            }
        }
    }

    @Override
    public void setRoomData(LiveRoomInfoBean data) {
        // Runs after the room is joined. It registers stats, starts publishing unless paused,
        // starts the like loop, announces the join and joins the chat room. On chat-room success
        // the presenter sends action code -100 and the default message; a failure is only logged.
        if (presenter != null) {
            bindLiveStatusReport();
            startPublish();
            syncAddLikeNum();

            presenter.notifyJoinRoomAction(mRoomId, mUserId);
            presenter.joinChartRoom(data.roomUid, new IRongCoreCallback.OperationCallback() {
                @Override
                public void onSuccess() {
                    Log.i("pq", "加入聊天房间成功");

                    if (presenter != null) {
                        presenter.handleAction(-100);
                        presenter.sendDefaultMessage();
                    }

                }


                @Override
                public void onError(IRongCoreEnum.CoreErrorCode e) {
                    Log.i("pq", "加入聊天房间fail:" + e);

                }

            });
        }

    }

    //开始推流
    private void startPublish() {
        // The mode becomes 2 even when paused, so a paused broadcast stays in live mode until the
        // start button or onResume republishes.
        currentLiveMode = 2;
        if (isLivePause()) {
            return;
        }
        if (presenter != null) {
            presenter.startPublish();
        }
    }

    @Override
    public void onPublishSuccess() {
        Log.i("pq", "onPublishSuccess");
        // After a successful publish, this starts the main countdown and rebuilds video views and
        // the on-mic list from the current streams.
        switchOpsLiveVideoMode("1");
        handleTimerCount();
        refresh();
    }

    @Override
    public View getContentView() {
        return flLiveView;
    }

    @Override
    public void addVideoPreview(RCRTCVideoView localView) {
        // Creates the manager here too if the deferred call from initData has not run yet. Only
        // the local preview view is passed, with false, where updateVideoView passes true.
        checkVideoViewManager();
        if (mVideoViewManager != null) {
            ArrayList<RCRTCVideoView> videoViewList = new ArrayList<>();
            videoViewList.add(localView);
            mVideoViewManager.update(videoViewList, false);

        } else {
            Log.i("pq", "mVideoViewManager == null");
        }

    }

    @Override
    public void openCameraSuccess(Boolean isJoinRoom) {
        // Ends the loading view shown by openPreViewMode.
        hideLoading();
        Log.i("pq", "openCameraSuccess:" + isJoinRoom);

    }

    @Override
    public void openCameraError(String errorMessage) {
        Log.i("pq", "openCameraError:" + errorMessage);
        // Posted to the main-looper handler so the toast is shown from that thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.getInstance().show(TeacherLiveRoomActivity.this, errorMessage);
            }
        });

    }

    @Override
    public void onUserJoinRoom(RCRTCRemoteUser user) {

    }

    @Override
    public void onUserLeftRoomMic(RCRTCRemoteUser user) {
        // A remote user leaving the mic or going offline gets the same cleanup as a switch to
        // audience.
        if (presenter != null && user != null) {
            delOnMicUser(user.getUserId());
        }

    }

    @Override
    public void onUserOfflineRoomMic(RCRTCRemoteUser user) {
        if (presenter != null && user != null) {
            delOnMicUser(user.getUserId());
        }
    }

    private void delOnMicUser(String targetUserId) {
        // On the UI thread, this unsubscribes the user's streams, drops the user from the on-mic
        // list and refreshes the mic UI.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRoomMicMemberHelper != null) {
                    presenter.unSubscribeStream(targetUserId, null);
                    mRoomMicMemberHelper.delOnMicUser(targetUserId);
                    updateMicManagerData();
                }
            }
        });
    }

    private void delApplyUser(String targetUserId) {
        // On the UI thread, this drops the user from the apply list and refreshes the dialog,
        // icons and badge.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRoomMicMemberHelper.delApplyUser(targetUserId);
                updateMicManagerData();
            }
        });
    }

    @Override
    public void onSwitchRole(String tragetId, RCRTCLiveRole role) {
        Log.i("pq", "receive onSwitchRole:" + role.getType());
        // Only a switch to audience is handled, and it is treated as leaving the mic.
        if (role.getType() == RCRTCLiveRole.AUDIENCE.getType()) {
            if (presenter != null) {
                delOnMicUser(tragetId);
            }
        }
    }

    @Override
    public void onSeatApplyMessage(RCUserSeatApplyMessage applyMessage) {
        if (isFinishing() || isDestroyed() || applyMessage == null) {
            return;
        }
        String teacherId = applyMessage.getTeacherId();
        // Seat messages addressed to another teacher's IM id are ignored. Type 3 adds the audience
        // member to the apply list, type 4 removes them, and any other type changes nothing.
        if (!isOwn(teacherId)) {
            return;
        }
        // 申请连麦
        if (applyMessage.getType() == 3) {
            User user = new User();
            user.setUserName(applyMessage.getAudienceName());
            user.setUserId(applyMessage.getAudienceId());
            user.setPortrait(applyMessage.getAudienceAvatar());
            mRoomMicMemberHelper.addApplyUser(user);
            updateMicManagerData();

        }

        // 取消申请
        if (applyMessage.getType() == 4) {
            User user = new User();
            user.setUserName(applyMessage.getAudienceName());
            user.setUserId(applyMessage.getAudienceId());
            user.setPortrait(applyMessage.getAudienceAvatar());
            mRoomMicMemberHelper.delApplyUser(user, false);
            updateMicManagerData();

        }


    }

    @Override
    public void onRemoteUserPublishResource(String userId) {
        // Passing nulls makes refreshAudio fetch the audio streams from the presenter itself
        // before rebuilding the on-mic list.
        refreshAudio(null, null);
    }


    @Override
    public void getFriendInfoSuccess(RongIMUserInfo userInfo) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Answers getMicUserInfo. It merges the name and avatar into the helper's user, then
        // redraws the dialog's on-mic list and the mic icons.
        User user = new User();
        user.setUserId(userInfo.getFriendId());
        user.setUserName(userInfo.getFriendNickname());
        user.setPortrait(userInfo.getFriendAvatar());
        mRoomMicMemberHelper.refreshUserInfo(user);
        if (mLiveMicManagerDialog != null) {
            mLiveMicManagerDialog.setOnMicListData(mRoomMicMemberHelper.getOnMicUsers());
        }
        if (llMicContainer != null) {
            llMicContainer.refreshUIByUser(mRoomMicMemberHelper.getOnMicUsers());
        }

    }

    @Override
    public void onUserLeaveRoom(String targetUseId) {
        if (presenter != null) {
            // A user leaving the room is removed only from the apply list; on-mic cleanup comes
            // through the RTC callbacks.
            if (mRoomMicMemberHelper != null && !TextUtils.isEmpty(targetUseId)) {
                delApplyUser(targetUseId);
            }
        }
    }

    @Override
    public void getMicUserInfo(String targetUserId) {
        if (presenter != null) {
            // The lookup result comes back through getFriendInfoSuccess.
            presenter.getUserInfoByUserId(targetUserId);
        }
    }

    private void updateMicManagerData() {
        //刷新请求连麦
        if (mLiveMicManagerDialog != null) {
            mLiveMicManagerDialog.setApplyListData(mRoomMicMemberHelper.getOnApplyMicUsers());
            mLiveMicManagerDialog.setOnMicListData(mRoomMicMemberHelper.getOnMicUsers());
        }
        // 刷新上麦的人数
        if (llMicContainer != null) {
            llMicContainer.refreshUIByUser(mRoomMicMemberHelper.getOnMicUsers());
        }
        // 请求上麦人数UI
        if (mTvOnMicNumTip != null) {
            ArrayList<User> onApply = mRoomMicMemberHelper.getOnApplyMicUsers();
            // The badge is hidden when the apply list is null or empty. Example: three pending
            // applicants show 3.
            if (onApply != null && onApply.size() > 0) {
                mTvOnMicNumTip.setVisibility(View.VISIBLE);
                mTvOnMicNumTip.setText(String.valueOf(onApply.size()));
            } else {
                mTvOnMicNumTip.setVisibility(View.GONE);
            }

        }


    }

    //是否是自身
    private boolean isOwn(String targetId) {
        // Compares against the IM user id rather than mUserId. TextUtils.equals also treats two
        // nulls as equal.
        return TextUtils.equals(targetId, mImUserId);
    }


    private void refresh() {
        // The presenter fills the four lists in place. Video lists go to updateVideoView and audio
        // lists to refreshAudio, so both read the same snapshot.
        ArrayList<RCRTCVideoOutputStream> videoOutputStreamList = new ArrayList<>();
        ArrayList<RCRTCVideoInputStream> videoInputStreams = new ArrayList<>();
        ArrayList<RCRTCAudioInputStream> audioInputStreams = new ArrayList<>();
        ArrayList<RCRTCAudioOutputStream> audioOutputStreams = new ArrayList<>();
        presenter.getAllStreams(videoOutputStreamList, videoInputStreams, audioInputStreams, audioOutputStreams);
        updateVideoView(videoOutputStreamList, videoInputStreams, audioInputStreams);
        refreshAudio(audioInputStreams, audioOutputStreams);
    }


    private void refreshAudio(List<RCRTCAudioInputStream> audioInputStreamList, List<RCRTCAudioOutputStream> rcrtcAudioOutputStreams) {
        // If either list is null, both are re-read from the presenter.
        if (audioInputStreamList == null || rcrtcAudioOutputStreams == null) {
            audioInputStreamList = new ArrayList<>();
            ArrayList<RCRTCAudioOutputStream> audioOutputStreams = new ArrayList<>();

            presenter.getAudioStreams(audioInputStreamList, audioOutputStreams);
        }
        // 将所有的onMic的人清空, 然后重新加入进去
        mRoomMicMemberHelper.delAllOnMicUser();
        // Every audio input stream except the speaker's becomes an on-mic user, and none are added
        // while mRoomInfoBean is null. Example: streams from the speaker and two students give two
        // on-mic users.
        for (int i = 0; i < audioInputStreamList.size(); i++) {
            RCRTCAudioInputStream targetStream = audioInputStreamList.get(i);
            if (targetStream.getMediaType() == RCRTCMediaType.AUDIO) {
                String targetId = targetStream.getUserId();
                if (mRoomInfoBean != null && !TextUtils.equals(mRoomInfoBean.speakerId, targetId)) {
                    User user = mRoomMicMemberHelper.createUser(targetId);
                    mRoomMicMemberHelper.addOnMicUser(user);
                }
            }
        }

        // The list may be rebuilt off the main thread, but the views are refreshed on it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateMicManagerData();
            }
        });
    }

    public void updateVideoView(List<RCRTCVideoOutputStream> localOutputStream, List<RCRTCVideoInputStream> rcrtcVideoInputStreams, List<RCRTCAudioInputStream> audioInputStreamList) {
        // Posted to the main looper. It marks the broadcast live, shows the live panel, and gives
        // every local output and remote input video stream a new RCRTCVideoView. The manager
        // receives them with local streams first.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                currentLiveStatus = 1;
                currentLiveMode = 2;
                switchMainUI();
                List<RCRTCVideoStream> list = new ArrayList<>();
                list.addAll(localOutputStream);
                list.addAll(rcrtcVideoInputStreams);

                ArrayList<RCRTCVideoView> videoViewList = new ArrayList<>();
                ArrayList<String> accompanyVideoUserId = new ArrayList<>();

                for (int index = 0; index < list.size(); index++) {
                    RCRTCVideoStream rcrtcVideoStream = list.get(index);
                    RCRTCVideoView videoView = new RCRTCVideoView(TeacherLiveRoomActivity.this);
                    rcrtcVideoStream.setVideoView(videoView);
                    videoViewList.add(videoView);

                }
                //添加音频信息
                for (int i = 0; i < audioInputStreamList.size(); i++) {
                    RCRTCAudioInputStream inputStream = audioInputStreamList.get(i);
                    if (inputStream.getMediaType() == RCRTCMediaType.AUDIO) {
                        String userId = inputStream.getUserId();
                        if (!TextUtils.equals(mImUserId, userId)) {
                            if (mRoomInfoBean != null) {
                                if (TextUtils.equals(mRoomInfoBean.speakerId, userId)) {
                                    RCRTCResourceState resourceState = inputStream.getResourceState();
                                } else {
                                    accompanyVideoUserId.add(userId);
                                }

                            }

                        }

                    }
                }
                mVideoViewManager.update(videoViewList, true);
            }
        });

    }


    private void showCommonTipDialog(String tip, String confirmText, View.OnClickListener listener) {
        // One shared confirm dialog is reused. Content, button text and listener are replaced on
        // every call, so the latest caller's action is the one that runs.
        if (mConfirmDialog == null) {
            mConfirmDialog = new CommonConfirmDialog(this);
        }
        if (!mConfirmDialog.isShowing()) {
            mConfirmDialog.show();
        }
        mConfirmDialog.setContent(tip);
        mConfirmDialog.setConfirmText(confirmText);
        mConfirmDialog.setOnConfirmClickListener(listener);
    }

    private void showLiveRoomManagerDialog() {

        // The listener is attached only when the dialog is first created. Pause and finish each go
        // through the shared confirm dialog.
        if (mRoomManagerDialog == null) {
            mRoomManagerDialog = new LiveRoomManagerDialog(this);
            mRoomManagerDialog.setOnEventListener(new LiveRoomManagerDialog.OnEventListener() {
                @Override
                public void onPauseLive() {
                    showCommonTipDialog(getString(R.string.live_pause_tip_str), getString(R.string.pause_live), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mConfirmDialog != null) {
                                mConfirmDialog.dismiss();
                            }
                            if (mRoomManagerDialog != null) {
                                mRoomManagerDialog.dismiss();
                            }
                            // pauseLive runs first, so the status is already 2 when preview mode
                            // returns. The next start tap then republishes directly.
                            pauseLive();
                            switchLiveMode(1);
                        }
                    });

                }

                @Override
                public void onFinishLive() {
                    showCommonTipDialog(getString(R.string.finish_live_tip_str), getString(R.string.live_finish_str), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mRoomManagerDialog != null) {
                                mRoomManagerDialog.dismiss();
                            }
                            if (mConfirmDialog != null) {
                                mConfirmDialog.dismiss();
                            }
                            // 发送消息关闭
                            if (presenter != null) {
                                // The close notice is sent before finish, so it goes out ahead of
                                // the leave notice in onDestroy.
                                presenter.notifyCloseLiveRoomAction(mRoomId);
                            }
                            finish();
                        }
                    });


                }
            });
        }
        if (!mRoomManagerDialog.isShowing()) {
            mRoomManagerDialog.show();
        }
    }

    private void showMicManagerDialog() {
        if (mLiveMicManagerDialog == null) {
            mLiveMicManagerDialog = new LiveMicManagerDialog(this);
            mLiveMicManagerDialog.setOnEventListener(new LiveMicManagerDialog.OnEventListener() {
                @Override
                public void onAgreeApply(User data) {
                    ArrayList<User> onMicMembers = mRoomMicMemberHelper.getOnMicUsers();
                    // No more than four users may be on the mic. With four already on, approval is
                    // refused with a toast and the applicant stays in the apply list.
                    if (onMicMembers != null && onMicMembers.size() >= 4) {
                        ToastUtil.getInstance().showShort("最多支持4人上麦哦~");
                        return;
                    }
                    // Sends action code -109 with the user, then moves them out of the apply list.
                    presenter.handleAction(-109, data);
                    if (mRoomMicMemberHelper != null) {
                        mRoomMicMemberHelper.delApplyUser(data, true);
                    }
                    updateMicManagerData();
                }

                @Override
                public void onUnderMic(User data) {
                    // Sends action code -111 with the user before removing them locally.
                    presenter.handleAction(-111, data);
                    if (mRoomMicMemberHelper != null) {
                        mRoomMicMemberHelper.delOnMicUser(data);
                    }
                    updateMicManagerData();
                }

                @Override
                public void onRefuseAllMicApply() {
                    if (mRoomMicMemberHelper != null) {
                        // Clears the local apply list before sending action code -113.
                        mRoomMicMemberHelper.delAllApplyUser();
                    }
                    updateMicManagerData();
                    if (presenter != null) {
                        presenter.handleAction(-113);
                    }
                }

                @Override
                public void onSwitchMicMode(boolean isOpenAllMic) {
                    // Turning all-mic on clears the apply list. In either case the server receives
                    // the mode as 1 or 0, and action code -112 carries the boolean.
                    if (isOpenAllMic) {
                        if (mRoomMicMemberHelper != null) {
                            mRoomMicMemberHelper.delAllApplyUser();
                        }
                        updateMicManagerData();
                    }
                    if (presenter != null) {
                        presenter.syncMicMode(mRoomId, isOpenAllMic ? 1 : 0);
                        presenter.handleAction(-112, isOpenAllMic);
                    }
                }

                @Override
                public void onUnderAllMic() {
                    // Clears the on-mic users and the helper's user cache, then sends action code
                    // -114.
                    if (mRoomMicMemberHelper != null) {
                        mRoomMicMemberHelper.delAllOnMicUser();
                        mRoomMicMemberHelper.delAllUserCache();
                    }
                    updateMicManagerData();
                    if (presenter != null) {
                        presenter.handleAction(-114);
                    }
                }
            });
        }
        if (!mLiveMicManagerDialog.isShowing()) {
            mLiveMicManagerDialog.show();
        }
        // Lists are pushed on every open, so the dialog shows current data even if updates
        // happened while it was closed.
        mLiveMicManagerDialog.setApplyListData(mRoomMicMemberHelper.getOnApplyMicUsers());
        mLiveMicManagerDialog.setOnMicListData(mRoomMicMemberHelper.getOnMicUsers());
    }

    private void showBeautyOptionsDialog() {
        if (mOptionsDialog == null) {
            // The preview panel is hidden while the dialog shows and made visible again on
            // dismiss.
            mOptionsDialog = new LiveBeautyOptionsDialog(this);
            mOptionsDialog.setFragmentActivity(this);
            mOptionsDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    mFlCreateOptions.setVisibility(View.GONE);
                }
            });
            mOptionsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mFlCreateOptions.setVisibility(View.VISIBLE);
                }
            });

        }

        if (!mOptionsDialog.isShowing()) {
            mOptionsDialog.show();
        }
    }


    private void showInputDialog() {
        // Needs room info. A send is refused when the text is empty, over 40 characters, or when
        // LiveMessageHelper reports sending too quickly; returning true means the message went to
        // sendTextMessage.
        if (mRoomInfoBean == null) {
            return;
        }
        if (mInputBarDialog == null) {
            mInputBarDialog = new InputBarDialog(this, new InputBar.InputBarListener() {
                @Override
                public boolean onClickSend(String text) {
                    if (TextUtils.isEmpty(text)) {
                        ToastUtil.getInstance().show(TeacherLiveRoomActivity.this, "消息不能为空");
                        return false;
                    }
                    // Example: a 41-character message is refused, while exactly 40 is allowed.
                    if (text.length() > 40) {
                        ToastUtil.getInstance().show(TeacherLiveRoomActivity.this, "聊天消息需在40个字以内哦");
                        return false;
                    }
                    boolean quickAction = LiveMessageHelper.isQuickAction();
                    if (quickAction) {
                        ToastUtil.getInstance().show(TeacherLiveRoomActivity.this, "您说话太快啦");
                        return false;
                    }
                    sendTextMessage(text);
                    return true;
                }

                @Override
                public boolean onClickEmoji() {
                    return false;
                }
            });
            // The keyboard input is requested only after the dialog window is showing.
            mInputBarDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    if (mInputBarDialog != null) {
                        mInputBarDialog.showInput();
                    }
                }
            });
        }
        if (!mInputBarDialog.isShowing()) {
            mInputBarDialog.show();
        }
    }

    private void sendTextMessage(String text) {
        if (presenter != null) {
            TextMessage message = TextMessage.obtain(text);
            // Attaches this user's IM id and name as sender info, without a portrait.
            message.setUserInfo(new UserInfo(mImUserId, UserHelper.getUserName(), null));
            presenter.sendMessage(message);
        }
    }

    private void updateLiveDelayUI(int rtt, long loseRate) {
        if (mHandler != null) {
            // Posted to the main thread because stats arrive through the engine's listener. A loss
            // rate of exactly 100 shows the network error text. Otherwise rtt up to 100 is normal,
            // 101 to 200 is middle and higher is high; for example rtt 150 gives middle, and a
            // capped 999 gives high.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mTvLiveDelay != null && mIvLiveDelay != null) {
                        if (loseRate == 100) {
                            mTvLiveDelay.setText(getString(R.string.net_error_tip));
                            mIvLiveDelay.setImageResource(R.drawable.icon_live_delay_high);
                            return;
                        }
                        mTvLiveDelay.setText(getString(R.string.live_delay_text, rtt));

                        if (rtt <= 100) {
                            mIvLiveDelay.setImageResource(R.drawable.icon_live_delay_normal);
                        } else if (rtt <= 200) {
                            mIvLiveDelay.setImageResource(R.drawable.icon_live_delay_middle);
                        } else {
                            mIvLiveDelay.setImageResource(R.drawable.icon_live_delay_high);

                        }
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // The leave notice goes out before super.onDestroy. After it, all pending handler work is
        // removed, including the like loop and both countdowns, and every listener registered
        // during setup is released.
        if (presenter != null) {
            presenter.notifyLeaveRoomAction();
        }
        switchOpsLiveVideoMode("2");
        super.onDestroy();
        if (mVideoViewManager != null) {
            mVideoViewManager.onRelease();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (connectStatusListener != null) {
            IMCenter.getInstance().removeConnectionStatusListener(connectStatusListener);
        }
        SoftKeyboardUtil.unregisterSoftInputChangedListener(getWindow());
        LiveEventHelper.getInstance().unRegister();
        RCRTCAudioRouteManager.getInstance().unInit();
        RCRTCEngine.getInstance().unregisterStatusReportListener();
        LiveRoomAnimatorHelper.getInstance().releaseAnimator();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful share pick with a target id and a conversation type sends the live
        // share card. A missing type defaults to -1 and is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == SHARE_LIVE_REQUEST_CODE) {
            if (data != null) {
                String targetId = data.getStringExtra("targetId");
                int targetType = data.getIntExtra("conversation", -1);
                if (mRoomInfoBean != null && !TextUtils.isEmpty(targetId) && targetType != -1) {
                    OpenChatHelper.sendShareLiveMessage(targetId, targetType, mRoomInfoBean.roomUid, mRoomInfoBean.speakerPic, mRoomInfoBean.speakerName, mRoomInfoBean.liveRemark);
                }
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSoftInputChanged(int height) {
        Log.i("pq", "height" + height);
        // A height of 0 means the keyboard was hidden, and the input dialog is dismissed with it.
        if (height == 0) {
            Log.i("pq", "SoftInput hide");
            if (mInputBarDialog != null && mInputBarDialog.isShowing()) {
                mInputBarDialog.dismiss();
            }

        } else {
            Log.i("pq", "SoftInput show");
        }
    }

    @Override
    public void showFinishView() {
    }

    private void switchOpsLiveVideoMode(String status) {
    }

    @Override
    public void addMessageList(List<MessageContent> messageContents, boolean isReset) {
    }

    // 非临时房间且设置了关闭延迟时, 需要继续关闭倒计时
    private boolean checkIsNeedRecount() {
        // Without room info there is no closing countdown to start.
        if (mRoomInfoBean == null) {
            return false;
        }
        return !TextUtils.equals(mRoomInfoBean.roomType, "TEMP") && mRoomInfoBean.expiredCloseMinute != 0;
    }

    private boolean checkActivityIsFinish() {
        return isFinishing() || isDestroyed();
    }


    /**
     * Kicked, signed-out and timeout states end the screen. Every status other than CONNECTED
     * raises isNeedRefresh, so the next CONNECTED reloads the room once, and NETWORK_UNAVAILABLE
     * also warns the user. It is registered in initListener and removed in onDestroy.
     */
    private RongIMClient.ConnectionStatusListener connectStatusListener =
            new RongIMClient.ConnectionStatusListener() {

                @Override
                public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
                    Log.i("pq", "LiveRoomActivity receive ConnectionStatus:" + status);
                    if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT
                            || status == RongIMClient.ConnectionStatusListener.ConnectionStatus.SIGN_OUT
                            || status == RongIMClient.ConnectionStatusListener.ConnectionStatus.TIMEOUT) {
                        ToastUtil.getInstance().showShort("您的网络状态异常,请重试");
                        finish();
                    }
                    if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                        if (presenter != null && isNeedRefresh) {
                            isNeedRefresh = false;
                            presenter.init(mRoomId, true);
                        }
                    } else {
                        isNeedRefresh = true;
                    }
                    if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE) {
                        ToastUtil.getInstance().showShort("您的网络已断开,请检查网络~");
                    }

                }
            };


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    public static final int SEND_APP_BACKGROUND_MSG = 1001;
    public static final int SHARE_LIVE_REQUEST_CODE = 1002;

    /**
     * Looper.myLooper is read while the activity is constructed on the main thread, so every
     * message and runnable here runs on that thread.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case SEND_APP_BACKGROUND_MSG:
                    // Pauses only if the activity is still not resumed and the app has gone to the
                    // background when the delayed check fires.
                    if (!isOnResume && AppUtils.isApplicationInBackground(TeacherLiveRoomActivity.this)) {
                        Log.i("pq", "onPause publish");
                        pauseLive();
                    }
                    break;
                case LIVE_TIME_COUNT:
                    // Example: with 2500 ms left, the display shows 1500, then 500, then reaches
                    // -500. That stops this countdown and either starts the closing countdown or
                    // shows zeros; returning without rescheduling ends the chain.
                    countTimeTotal -= LIVE_TIME_COUNT_SPACE;
                    if (countTimeTotal <= 0) {
                        if (checkIsNeedRecount()) {
                            handleEndTipTimeCount();
                        } else {
                            updateTimeText(DEFAULT_TIME_TEXT);
                        }
                        return;
                    }
                    String timeText = DateUtil.convertDateTime(countTimeTotal);
                    updateTimeText(timeText);
                    sendCountTimeMessage();
                    break;
                case LIVE_TIME_COUNT_END_TIP:
                    // The same tick logic for the closing countdown. When it runs out only the
                    // zero text is shown, and nothing follows it.
                    countTimeTotal -= LIVE_TIME_COUNT_SPACE;
                    if (countTimeTotal <= 0) {
                        updateEndTimeTipText(DEFAULT_TIME_TEXT);
                        return;
                    }
                    String endTimeText = DateUtil.convertDateTime(countTimeTotal);
                    updateEndTimeTipText(endTimeText);
                    //每秒倒计时
                    sendEndTipCountTimeMessage();
                    break;

            }
        }
    };

    /**
     * The ten-second like sync refreshes the count view, sends the full running total to the
     * server, passes it with action code -107 to the presenter, and then schedules itself again.
     * It sends the whole total each time, not the change since the last sync.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            Log.i("pq", "sync add like:" + currentAddLikeCount);
            //更新点赞数UI
            updateAddLikeCountView();

            if (presenter != null) {
                // 同步给服务器并发送消息
                presenter.syncAddLikeNum("" + currentAddLikeCount, mRoomId);

                presenter.handleAction(-107, currentAddLikeCount);

            }
            //每十秒同步数据
            syncAddLikeNum();
        }
    };
}
