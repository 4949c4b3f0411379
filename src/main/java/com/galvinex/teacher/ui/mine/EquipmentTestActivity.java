/*
 * Runs a step-by-step device check. Six EquipmentTestingBean steps are shown in a grid through
 * TestingListAdapter, and one Next button moves the counter cont through microphone recording,
 * speaker playback, the network check and the notification check. Each click changes bean states,
 * the title, the hint and the icon, then hands the list and cont to the adapter. AudioRecorder
 * records into a cache file that startPlaying reads back with MediaPlayer, so stopRecorder has to
 * run before startPlaying. The speaker step hides Next and waits for the Confirm or Cancel
 * listeners, which are attached at that moment.
 */
package com.galvinex.teacher.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvinex.base.bean.EquipmentTestingBean;
import com.galvinex.base.recorder.AudioRecorder;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.FileUtils;
import com.galvinex.base.utils.NetworkUtil;
import com.galvinex.base.widgets.DialogUtil;
import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.TestingListAdapter;
import com.galvinex.teacher.contract.EquipmentTestContract;
import com.galvinex.teacher.databinding.ActivityEquipmentTestBinding;
import com.galvinex.teacher.presenter.mine.EquipmentTestPresenter;

import io.rong.imkit.utils.StatusBarUtil;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;

@Route(path = "/ui/mine/EquipmentTestActivity")
public class EquipmentTestActivity extends BaseMVPActivity<ActivityEquipmentTestBinding, EquipmentTestPresenter> implements EquipmentTestContract.EquipmentTestView, View.OnClickListener {


    /**
     * Holds the six steps built in initData, indexed 0 to 5 in display order; onClick reaches
     * every step by these fixed indices, so reordering or removing entries in initData changes
     * what each list.get call refers to.
     */
    private List<EquipmentTestingBean> list = new LinkedList<>();
    private RecyclerView recyclerView;
    TestingListAdapter adapter;
    /**
     * Step counter read by onClick: 1 shows the intro, 2 and 3 cover recording, 4 waits for the
     * network check, 5 for the notification check and 6 finishes; it is also passed to the adapter
     * on each update.
     */
    private int cont = 1;
    private AudioRecorder mAudioRecorder;
    private File mAudioFile;
    /**
     * Set by startRecorder and cleared by stopRecorder; onClick reads it to decide whether a click
     * in cases 2 and 3 starts or stops recording.
     */
    private boolean isRecording = false;
    private String mFileName = null;
    private String mFilePath = null;
    private String fileLength;
    private boolean isPlaying = false;
    private Handler mHandler = new Handler();
    /**
     * Created for each playback in startPlaying and released and nulled by stopPlaying, so a null
     * value means there is no player to stop.
     */
    private MediaPlayer mMediaPlayer = null;
    private Timer timer;
    private int recorderSecondsElapsed;
    private int playerSecondsElapsed;
    private ImageView ivIcon;
    private TextView tvTitle;
    private TextView tvHint;
    private Button btnCancel;
    private Button btnConfirm;
    private Button btnNext;

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "设备检测");
        ivIcon = viewBinding.imageView;
        tvTitle = viewBinding.tvTitle;
        tvHint = viewBinding.tvHint;
        btnCancel = viewBinding.btnCancel;
        btnConfirm = viewBinding.btnConfirm;
        btnNext = viewBinding.btnNext;
        recyclerView = viewBinding.recyclerView;
        // Only Next gets its listener here; Confirm and Cancel get theirs inside onClick once the
        // speaker step is reached.
        btnNext.setOnClickListener(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 状态栏图标颜色
        StatusBarUtil.setStatusBarDarkTheme(this,true);

    }

    @Override
    public void initData() {
        super.initData();
        // Cleared first so a repeated initData call does not append a second set of six steps.
        list.clear();
        // Each index gets its own text and icon; step 0 starts at state 3 and the others at 4, and
        // onClick later sets 3 on the step on screen, 1 where a check passes and 2 where it fails.
        for (int i = 0; i < 6; i ++) {
            EquipmentTestingBean bean = new EquipmentTestingBean();
            if (i == 0) {
                bean.setName("设备检测");
                bean.setContent("为确保您能正常上课，现在进行声音测试");
                bean.setIcon(R.drawable.icon_testing_phone);
                bean.setState(3);
            }
            if (1 == i) {
                bean.setName("手机话筒检测");
                bean.setContent("请按录音并念出下方文字\n“我正在测试话筒与扬声器”");
                bean.setIcon(R.drawable.icon_testing_recorder);
                bean.setState(4);
            }
            if (2 == i) {
                bean.setName("扬声器检测");
                bean.setContent("录音内容播放中请听是否有声音");
                bean.setIcon(R.drawable.icon_testing_play);
                bean.setState(4);
            }

            if (3 == i) {
                bean.setName("设备检测成功");
                bean.setContent("恭喜您！话筒与扬声器测试已通过");
                bean.setIcon(R.drawable.icon_recorder_success);
                bean.setState(4);
            }

            if (4 == i) {
                bean.setName("网络检测成功");
                bean.setContent("您当前的网络状态良好");
                bean.setIcon(R.drawable.icon_testing_network);
                bean.setState(4);
            }

            if (5 == i) {
                bean.setName("通知权限");
                bean.setContent("通知权限未开启，可能错过上课提醒哦！快去开启通知权限吧~");
                bean.setIcon(R.drawable.icon_testing_notice);
                bean.setState(4);
            }

            list.add(bean);
        }

        // With the default span size of one per item, the six steps fill a single row of six
        // columns.
        GridLayoutManager manager = new GridLayoutManager(this, 6);
        recyclerView.setLayoutManager(manager);
        adapter = new TestingListAdapter(this, list);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_next:
                // Every Next click marks the intro step as passed, whatever step is current.
                list.get(0).setState(1);
                switch (cont) {
                    case 1:
                        cont = 2;
                        tvTitle.setText(list.get(1).getName());
                        SpannableString spannableString = new SpannableString(list.get(1).getContent());
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_f97215));
                        // Offset 12 skips the eleven instruction characters and the newline, so
                        // the orange colour covers only the quoted sentence to be read aloud.
                        spannableString.setSpan(colorSpan, 12, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvHint.setText(spannableString);
                        list.get(1).setState(3);
                        btnNext.setText("开始录音");
                        ivIcon.setImageResource(list.get(1).getIcon());
                        break;

                    case 2:
                    case 3:

                        // Cases 2 and 3 share this branch: the first click starts recording and
                        // sets cont to 3, and the next click stops recording, plays it back and
                        // sets cont to 4.
                        if (!isRecording) {
                            cont = 3;
                            startRecorder();
                            btnNext.setText("停止录音");
                        } else {
                            cont = 4;
                            // The recorder is stopped before playback so the file is finished when
                            // startPlaying opens the same path.
                            stopRecorder();
                            startPlaying();
                            btnNext.setText("下一步");
                            btnConfirm.setVisibility(View.VISIBLE);
                            btnCancel.setVisibility(View.VISIBLE);
                            btnNext.setVisibility(View.GONE);

                            tvTitle.setText(list.get(2).getName());
                            tvHint.setText(list.get(2).getContent());
                            ivIcon.setImageResource(list.get(2).getIcon());

                            list.get(1).setState(1);
                            list.get(2).setState(3);

                            // Cancel marks steps 1 to 3 as failed and makes the network step
                            // current, then shows Next again; cont is already 4, so the next click
                            // runs the network check. The listener calls setData itself because it
                            // runs after onClick's own final update.
                            btnCancel.setOnClickListener(v -> {
                                stopPlaying();
                                list.get(1).setState(2);
                                list.get(2).setState(2);
                                list.get(3).setState(2);
                                list.get(4).setState(3);

                                tvTitle.setText("设备检测失败");
                                tvHint.setText("话筒或者扬声器故障,请检查设备是否处于静音或者音量过低");
                                btnNext.setVisibility(View.VISIBLE);
                                btnConfirm.setVisibility(View.GONE);
                                btnCancel.setVisibility(View.GONE);
                                adapter.setData(list, cont);
                            });
                            // Confirm marks the speaker and success steps as passed and also
                            // brings back Next, which leads to the network check.
                            btnConfirm.setOnClickListener(v -> {
                                stopPlaying();
                                list.get(2).setState(1);
                                list.get(3).setState(1);
                                list.get(4).setState(3);

                                tvTitle.setText(list.get(3).getName());
                                tvHint.setText(list.get(3).getContent());
                                ivIcon.setImageResource(list.get(3).getIcon());
                                btnNext.setVisibility(View.VISIBLE);
                                btnConfirm.setVisibility(View.GONE);
                                btnCancel.setVisibility(View.GONE);
                                adapter.setData(list, cont);
                            });
                        }
                        break;

                    case 4:
                        cont = 5;
                        btnNext.setText("下一步");
                        ivIcon.setImageResource(list.get(4).getIcon());
                        // The notification step is made current here already, so the adapter shows
                        // it as next while the network result is on screen.
                        list.get(5).setState(3);
                        if (NetworkUtil.isNetworkAvailable(this)) {
                            // Only types 3 and 4 from NetworkUtil.getNetWorkType count as passing;
                            // any other type while connected gives the slow-network message.
                            if (NetworkUtil.getNetWorkType(this) == 3 || NetworkUtil.getNetWorkType(this) == 4) {
                                list.get(4).setState(1);
                                tvTitle.setText(list.get(4).getName());
                                tvHint.setText(list.get(4).getContent());
                            } else {
                                list.get(4).setState(2);
                                tvTitle.setText("网络检测失败");
                                tvHint.setText("当前网络不畅，请检查网络状态");
                            }
                        } else {
                            list.get(4).setState(2);
                            tvTitle.setText("网络检测失败");
                            tvHint.setText("当前无网络连接，请检查网络状态");
                        }
                        break;

                    case 5:
                        cont = 6;
                        tvTitle.setText(list.get(5).getName());
                        ivIcon.setImageResource(list.get(5).getIcon());
                        btnNext.setText("完成检测");
                        // When notifications are off, the step fails and a dialog offers to open
                        // system settings; cancelling only dismisses it, leaving the screen on the
                        // finish step.
                        if (isNotificationEnabled(this)) {
                            list.get(5).setState(1);
                            tvHint.setText("通知权限已开启，再也不会错过上课提醒了");
                        } else {
                            list.get(5).setState(2);
                            tvHint.setText(list.get(5).getContent());

                            DialogUtil.showInCenter(getSupportFragmentManager(), R.layout.common_popu, (holder, dialog) -> {
                                TextView tvTitle = holder.getView(R.id.tv_title);
                                TextView tvContent = holder.getView(R.id.tv_content);
                                TextView btnCancel = holder.getView(R.id.btn_cancel);
                                TextView btnCommit = holder.getView(R.id.btn_commit);

                                tvTitle.setText("是开启通知权限？");
                                tvContent.setText("");
                                btnCancel.setOnClickListener(v -> {
                                    dialog.dismiss();
                                });
                                btnCommit.setOnClickListener(v -> {
                                    // Commit finishes this activity before opening the settings
                                    // screen, so coming back from settings does not return to the
                                    // test.
                                    finish();
                                    dialog.dismiss();
                                    gotoSet();
                                });

                            });
                        }
                        break;

                    case 6:
                        finish();
                        break;
                    default:
                        break;
                }
                // Pushes the changed states and the new cont to the adapter after every Next
                // click, including the click that calls finish.
                adapter.setData(list, cont);
                break;
        }
    }

    @Override
    protected ActivityEquipmentTestBinding getLayoutView() {
        return ActivityEquipmentTestBinding.inflate(getLayoutInflater());
    }

    @Override
    protected EquipmentTestPresenter createPresenter() {
        return new EquipmentTestPresenter();
    }


    /**
     * 开始录音
     */
    private void startRecorder() {
        isRecording = true;
        // Any running playback is stopped first; the recording always goes to the same AAC file
        // name in the app cache directory.
        stopPlaying();
        mFileName = "/麦克风测试.aac";
        mFilePath = FileUtils.getCacheDir(this);
        File file = new File(mFilePath+mFileName);
        mAudioFile = file;
        mAudioRecorder = AudioRecorder.getInstance();
        // Microphone input with ADTS-framed AAC output, matching the .aac file that startPlaying
        // opens from the same path.
        mAudioRecorder.prepareRecord(MediaRecorder.AudioSource.MIC, MediaRecorder.OutputFormat.AAC_ADTS, MediaRecorder.AudioEncoder.AAC, file);
        mAudioRecorder.startRecord();

    }

    /**
     * 停止录音
     */
    private void stopRecorder() {
        isRecording = false;
        // The null check covers onDestroy running before any recording was started.
        if (null != mAudioRecorder) {
            mAudioRecorder.stopRecord();
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the recorder and the player, then deletes the recording file if one was created
        // during this screen.
        stopRecorder();
        stopPlaying();
        if (mAudioFile != null) {
            FileUtils.deleteFile(mAudioFile);
        }
    }





    /**
     * 开始播放
     */
    private void startPlaying() {

        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(mFilePath+mFileName);
            mMediaPlayer.prepare();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mMediaPlayer.start();
                }
            });
        } catch (IOException e) {
            // On an IOException the player is released and nulled, so a later stopPlaying finds
            // nothing to stop.
            e.printStackTrace();
            mMediaPlayer.release();
            mMediaPlayer = null;
            return;
        }



        /**
         * 设置播放监听器
         */
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Releasing on completion means a later stopPlaying from Confirm, Cancel or
                // onDestroy finds mMediaPlayer null and does nothing.
                stopPlaying();
            }
        });
    }


    private void pausePlaying() {
        mMediaPlayer.pause();
    }

    /**
     * 继续播放
     */
    private void resumePlaying() {
        mMediaPlayer.start();
    }

    /**
     * 停止播放
     */
    private void stopPlaying() {
        // The player is stopped, reset and released in that order, and then the field is nulled so
        // the released player is not reached again.
        if (mMediaPlayer != null && mHandler != null) {
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
            isPlaying = !isPlaying;
        }
    }


    /**
     * Any exception from the compat call is caught and reported as notifications disabled.
     */
    private boolean isNotificationEnabled(Context context) {
        boolean isOpened = false;
        try {
            isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpened;
    }

    /**
     * 前往系统设置界面去开启
     */
    private void gotoSet() {
        Intent intent = new Intent();
        // Android O and later pass the package through the APP_PACKAGE extra; Lollipop up to O use
        // the same action with app_package and app_uid; older versions open the app details screen
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        }
        // NEW_TASK is set on the intent; in the dialog path this activity has already been
        // finished before the call.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


}
