package com.galvinex.base.ui.tools;

import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.teacher.R;

/**
 * 节拍器: ticks at the tempo typed in beats per minute, each tick a short tone, and counts the beats.
 * The first beat falls one interval after start (120 bpm for 10 s gives 20); start begins the count
 * again, stop holds it, and leaving the screen stops the ticking.
 */
@Route(path = "/base/ui/tools/SmallToolsActivity")
public class SmallToolsActivity extends AppCompatActivity {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ToneGenerator toneGenerator;
    private EditText etBpm;
    private TextView tvBeatCount;
    private long interval;
    /** When the next beat falls: beats keep to the tempo however long a beat's work takes. */
    private long nextBeat;
    private int beats;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            beats++;
            tvBeatCount.setText(String.valueOf(beats));
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 50);
            nextBeat += interval;
            handler.postAtTime(this, nextBeat);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small_tools);
        Toolbar toolbar = findViewById(R.id.toolbar_include);
        ((TextView) toolbar.findViewById(R.id.tv_title)).setText("节拍器");
        toolbar.setNavigationOnClickListener(v -> finish());
        toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
        etBpm = findViewById(R.id.et_bpm);
        tvBeatCount = findViewById(R.id.tv_beat_count);
        findViewById(R.id.tv_start).setOnClickListener(v -> start());
        findViewById(R.id.tv_stop).setOnClickListener(v -> {
            running = false;
            handler.removeCallbacks(tick);
        });
    }

    private void start() {
        String text = etBpm.getText().toString();
        int bpm = TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
        if (bpm <= 0) {
            ToastUtil.getInstance().showShort("请输入每分钟拍数");
            return;
        }
        handler.removeCallbacks(tick);
        interval = 60000L / bpm;
        nextBeat = SystemClock.uptimeMillis() + interval;
        beats = 0;
        tvBeatCount.setText("0");
        handler.postAtTime(tick, nextBeat);
        running = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (running) {
            nextBeat = SystemClock.uptimeMillis() + interval;
            handler.postAtTime(tick, nextBeat);
        }
    }

    @Override
    protected void onStop() {
        handler.removeCallbacks(tick);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(tick);
        toneGenerator.release();
        super.onDestroy();
    }
}
